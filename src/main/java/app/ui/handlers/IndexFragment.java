/*
 * One page of a guide sequence, chosen by an index passed through the fragment arguments.
 * createView inflates the page and binds its image and two text views, failing fast if any is
 * missing; initViews reads the index and picks the image and whether the first text shows;
 * initData makes the texts, and on page 2 the image, open MainActivity and finish the host
 * activity. initData reads index as set by initViews, so initViews must run first.
 */
package app.ui.handlers;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base.BaseFragment;
import app.binding.FooterBinding;

import cn.com.jw.MainActivity;

import androidx.viewbinding.ViewBindings;

import cn.com.jw.R;

/**
 * Guide page for the given index; every tap leads on to MainActivity.
 */
public class IndexFragment extends BaseFragment {

    public int index = 0;
    /**
     * Non-null only between createView and onDestroyView.
     */
    public FooterBinding binding;

    /**
     * Storing the index in the arguments keeps it across fragment recreation.
     */
    public static IndexFragment newInstance(int index) {
        IndexFragment f = new IndexFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        f.setArguments(args);
        return f;
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131558547, container, false);
        // id always names the lookup about to run, so if one fails the error reports that view's
        // resource name.
        int id = R.id.image;
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
        if (image != null) {
            id = 2131362625;
            TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131362625);
            if (firstText != null) {
                id = 2131362707;
                TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131362707);
                if (secondText != null) {
                    binding = new FooterBinding((RelativeLayout) view, image, firstText, secondText, 2);

                    return (RelativeLayout) binding.root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        binding = null;
    }

    @Override
    public final void initViews() {
        // A missing argument reads as 0, the first page.
        this.index = requireArguments().getInt("index", 0);

        ((TextView) binding.firstText).setVisibility(View.VISIBLE);
        // An index outside 0 to 2 leaves the image as inflated and the first text visible.
        switch (index) {
            case 0:
                ((ImageView) binding.image).setBackgroundResource(2131689474);
                break;
            case 1:
                ((ImageView) binding.image).setBackgroundResource(2131689475);
                break;
            case 2:
                ((ImageView) binding.image).setBackgroundResource(2131689476);
                ((TextView) binding.firstText).setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public final void initData() {
        ((TextView) binding.secondText).setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), MainActivity.class));
            getActivity().finish();
        });
        ((TextView) binding.firstText).setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), MainActivity.class));
            getActivity().finish();
        });
        // Only page 2 makes the image itself a tap target.
        if (index == 2) {
            ((ImageView) binding.image).setOnClickListener(v -> {
                startActivity(new Intent(getActivity(), MainActivity.class));
                getActivity().finish();
            });
        }
    }

}
