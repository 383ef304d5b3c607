/*
 * Holds the views of two screens in one type that also extends TeacherSettingBinding; which
 * constructor ran decides which fields are filled, and the rest stay null. inflate() checks the
 * six home views one id at a time in nested ifs, keeping the current id so that a failure names
 * it, then calls the seven-argument constructor. Besides its own fields, the settings constructor
 * fills the inherited costInput and costContainer, so the same price views can also be read
 * through the TeacherSettingBinding type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import cn.com.jw.R;
import cn.com.jw.view.AutomaticWrapLayout;

/**
 * One binding class for two layouts. inflate() is the parent's course home (fragment_parent_home):
 * location, search, category texts, tab indicator and pager; the location and category texts are
 * also read as cityText and titleText. The eleven-argument constructor is the teacher's lesson
 * settings screen (activity_teacher_setting), which binds its own views.
 */
public final class FragmentBinding extends TeacherSettingBinding {
    /**
     * Set by both constructors; every other field here belongs to one screen only.
     */
    public final View root;

    /**
     * Home-screen fields, filled only by the seven-argument constructor.
     */
    public TextView tvLocation;
    public TextView cityText;
    public TextView tvSearch;
    public TextView tvCategory;
    public TextView titleText;
    public ImageView ivCategory;
    public MagicIndicator indicator;
    public MagicIndicator magicIndicator;
    public ViewPager viewPager;

    /**
     * Settings-screen fields, filled only by the eleven-argument constructor; root and rootLayout
     * are separate arguments and may be different views.
     */
    public AppCompatEditText priceInput;
    public AppCompatTextView typesView;
    public AppCompatTextView citiesView;
    public AutomaticWrapLayout cityFlow;
    public AutomaticWrapLayout categoryFlow;
    public RecyclerView timeList;
    public TitleBarBinding titleBar;
    public TextView priceHint;
    public TextView submitView;
    public LinearLayout rootLayout;

    public FragmentBinding(LinearLayout root, TextView tvLocation, TextView tvSearch, TextView tvCategory,
                           ImageView ivCategory, MagicIndicator indicator, ViewPager viewPager) {
        this.root = root;
        this.tvLocation = tvLocation;
        // Aliases hold the same view, so setting text through cityText changes tvLocation.
        this.cityText = tvLocation;
        this.tvSearch = tvSearch;
        this.tvCategory = tvCategory;
        this.titleText = tvCategory;
        this.ivCategory = ivCategory;
        this.indicator = indicator;
        this.magicIndicator = indicator;
        this.viewPager = viewPager;
    }

    public FragmentBinding(LinearLayout root, AppCompatEditText priceInput, AppCompatTextView typesView,
                           AppCompatTextView citiesView, AutomaticWrapLayout cityFlow, AutomaticWrapLayout categoryFlow,
                           RecyclerView timeList, TitleBarBinding titleBar, TextView priceHint, TextView submitView,
                           LinearLayout rootLayout) {
        this.root = root;
        this.priceInput = priceInput;
        this.typesView = typesView;
        this.citiesView = citiesView;
        this.cityFlow = cityFlow;
        this.categoryFlow = categoryFlow;
        this.timeList = timeList;
        this.titleBar = titleBar;
        this.priceHint = priceHint;
        this.submitView = submitView;
        this.rootLayout = rootLayout;
        // The price row's unit label (tv_price) shows only with a cost, as EventDispatcher reads it.
        this.costInput = priceInput;
        // priceHint is both its own field and the inherited costContainer, so either name reaches
        // the same view.
        this.costContainer = priceHint;
    }

    public View getRoot() {
        return root;
    }

    public static FragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps view as the LinearLayout root used in the cast below; attaching
        // happens only afterwards, through addView.
        View view = inflater.inflate(R.layout.fragment_parent_home, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Lookups run in the order tv_city, tv_search, tv_subject, iv_more, magic_tablayout,
        // viewpager; the first absent one ends the chain with id still set to it.
        int id = R.id.tv_city;
        TextView tvLocation = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvLocation != null) {
            id = R.id.tv_search;
            TextView tvSearch = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvSearch != null) {
                id = R.id.tv_subject;
                TextView tvCategory = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvCategory != null) {
                    id = R.id.iv_more;
                    ImageView ivCategory = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (ivCategory != null) {
                        id = R.id.magic_tablayout;
                        MagicIndicator indicator = (MagicIndicator) ViewBindings.findChildViewById(view, id);
                        if (indicator != null) {
                            id = R.id.viewpager;
                            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, id);
                            if (viewPager != null) {
                                // Reached only when all six views exist; a view of the wrong type
                                // under one of these ids throws ClassCastException at its cast
                                // above instead.
                                return new FragmentBinding((LinearLayout) view, tvLocation, tvSearch, tvCategory, ivCategory, indicator, viewPager);
                            }
                        }
                    }
                }
            }
        }
        // For example, with tv_subject missing, id is R.id.tv_subject here and the message names
        // it.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
