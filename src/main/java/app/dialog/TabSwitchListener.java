/*
 * Tab click in CityPickerDialog2. After hideLines it shows line1 and emptyView, and sets cityList
 * to GONE so the list takes no space in the layout.
 */
package app.dialog;

import android.view.View;

public final class TabSwitchListener implements View.OnClickListener {
    public final CityPickerDialog2 dialog;

    public TabSwitchListener(CityPickerDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.hideLines();
        dialog.line1.setVisibility(View.VISIBLE);
        dialog.emptyView.setVisibility(View.VISIBLE);
        dialog.cityList.setVisibility(View.GONE);
    }
}
