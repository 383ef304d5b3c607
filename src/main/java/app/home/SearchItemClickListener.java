/*
 * Opens a follow-up screen for one history entry when its view is clicked; the search screen's
 * mode picks the destination.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import cn.com.jw.teacher.parent.SearchTeachersActivity;
import cn.com.jw.ui.home.NearByActivity;
import cn.com.jw.ui.home.SearchActivity;

public final class SearchItemClickListener implements View.OnClickListener {
    /**
     * Index into historyItems fixed at construction, so it must still be valid when the click
     * arrives.
     */
    public final int position;
    public final SearchActivity activity;

    public SearchItemClickListener(SearchActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SearchActivity searchActivity = this.activity;
        int mode = searchActivity.mode;
        // Mode 0 opens NearByActivity, mode 1 starts SearchTeachersActivity with the entry as
        // keyword, and other modes do nothing.
        if (mode == 0) {
            NearByActivity.companion.start(searchActivity.mContext, 0, searchActivity.historyItems.get(this.position));
        } else if (mode == 1) {
            Intent intent = new Intent(searchActivity.mContext, SearchTeachersActivity.class);
            intent.putExtra("keyword", searchActivity.historyItems.get(this.position));
            searchActivity.startActivity(intent);
        }
    }
}
