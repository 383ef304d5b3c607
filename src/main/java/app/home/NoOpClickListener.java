/*
 * A shared, stateless click handler whose onClick only reads a static constant of the location
 * list screen and otherwise does nothing.
 */
package app.home;

import android.view.View;

import cn.com.jw.ui.home.LocationListActivity;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        // Only touches LocationListActivity; the click itself does nothing
        int initialPage = LocationListActivity.INITIAL_PAGE;
    }
}
