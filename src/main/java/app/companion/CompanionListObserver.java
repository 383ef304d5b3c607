/*
 * Turns a LiveData answer into the salary picker of CompanionListFragment. onChanged casts the
 * value to ApiResult and stops on any code other than "200" or on missing data. Otherwise it
 * writes the dictionary entries into the fragment's salaryItems and asks the fragment to show the
 * picker.
 */
package app.companion;

import androidx.lifecycle.Observer;

import app.hire.CompanionListFragment;
import cn.com.jw.data.ApiResult;
import cn.com.jw.data.Response;

/**
 * Result of the salary dictionary for the demand list's salary filter (kind 1): on "200" the
 * options are kept and the picker opens; other results leave the list empty, so the next tap asks
 * again.
 */
public final class CompanionListObserver implements Observer {
    public final CompanionListFragment target;
    public final int kind;

    public CompanionListObserver(CompanionListFragment target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        ApiResult result = (ApiResult) obj;
        if (!result.code.equals("200")) {
            return;
        }
        Response response = (Response) result.data;
        if (response == null) {
            return;
        }
        // Clearing before adding replaces the old options, so a repeated answer never doubles the
        // entries.
        target.salaryItems.clear();
        target.salaryItems.addAll(response.getDicList());
        target.showSalaryPicker();
    }
}
