/*
 * Builds the orders tab's view in code as a bare FrameLayout and fills it with one
 * SquareMainFragment through the child fragment manager. The fixed container id and SQUARE_TAG
 * work together. The id lets a restored child reattach to its container, and the tag lets
 * onViewCreated see that the child already exists.
 */
package app.favorites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import cn.com.jw.R;
import cn.com.jw.ui.square.SquareMainFragment;

/**
 * The parent shell's orders tab (MainActivity tab 2, shown only after login): it holds the square,
 * the tabbed list of published demands, as its one child page.
 */
public final class OrdersFragment extends Fragment {

    /**
     * Tag of the child square page, so a recreated tab finds the page it added before.
     */
    public static final String SQUARE_TAG = "square";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No layout file is inflated; the container is built with the inflater's context.
        FrameLayout root = new FrameLayout(inflater.getContext());
        // A fixed id, so the child page restored after a configuration change finds its container.
        root.setId(R.id.orders_container);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child is added once; after a configuration change the fragment manager restores it.
        if (getChildFragmentManager().findFragmentByTag(SQUARE_TAG) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(view.getId(), new SquareMainFragment(), SQUARE_TAG)
                    .commitNow();
        }
    }
}
