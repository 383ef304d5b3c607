/*
 * Shared by two screens whose views never coexist. Each constructor fills only its own screen's
 * fields and leaves the other screen's fields null. Fields are not final, and several names are
 * second references to one view. Screens reading fields of the other constructor get null.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.com.jw.view.AutomaticWrapLayout;

/**
 * One binding class for two screens that bind their own views: the companion's work bench
 * (banner, shortcuts, dialing record list with its empty footer) and the companion's service
 * settings (price, types, cities, order-taking status). The settings views are also read under
 * the names the result handlers use (priceInput, acceptView, rejectView, priceContainer).
 */
public final class AccompanyingSettingBinding {
    public final LinearLayout root;

    /**
     * Everything from here on is mutable and starts null; only root is final.
     */
    public AppBarLayout appbar;
    public View banner;
    public FooterBinding footer;
    /** The empty-list footer as the list callbacks read it. */
    public FooterBinding emptyView;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public TitleBarBinding top;
    public TextView callRecord;
    public TextView debriefing;
    public TextView contactList;
    public TextView voluntaryService;

    /**
     * priceEdit and priceInput end up as the same EditText when the settings constructor is used.
     */
    public AppCompatEditText priceEdit;
    public AppCompatEditText priceInput;
    public AppCompatTextView typeText;
    public AppCompatTextView cityText;
    public AutomaticWrapLayout cityTags;
    public AutomaticWrapLayout typeTags;
    public TitleBarBinding titleBar;
    public View backButton;
    public TextView hintText;
    public AppCompatTextView statusTwoText;
    public AppCompatTextView rejectView;
    public TextView statusOneText;
    public TextView acceptView;
    public LinearLayout focusLayout;
    public LinearLayout priceContainer;

    /**
     * Work-bench constructor: all settings fields, including priceInput and the title-bar fields,
     * remain null.
     */
    public AccompanyingSettingBinding(LinearLayout root, AppBarLayout appbar, View banner, FooterBinding footer,
                                      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TitleBarBinding top,
                                      TextView callRecord, TextView debriefing, TextView contactList,
                                      TextView voluntaryService) {
        this.root = root;
        this.appbar = appbar;
        this.banner = banner;
        this.footer = footer;
        this.emptyView = footer;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.top = top;
        this.callRecord = callRecord;
        this.debriefing = debriefing;
        this.contactList = contactList;
        this.voluntaryService = voluntaryService;
    }

    /**
     * Settings constructor: all work-bench fields remain null. titleBar must be non-null, because
     * its title is dereferenced below.
     */
    public AccompanyingSettingBinding(LinearLayout root, AppCompatEditText priceEdit, AppCompatTextView typeText,
                                      AppCompatTextView cityText, AutomaticWrapLayout cityTags,
                                      AutomaticWrapLayout typeTags, TitleBarBinding titleBar, TextView hintText,
                                      AppCompatTextView statusTwoText, TextView statusOneText, LinearLayout focusLayout) {
        this.root = root;
        this.priceEdit = priceEdit;
        this.priceInput = priceEdit;
        this.typeText = typeText;
        this.cityText = cityText;
        this.cityTags = cityTags;
        this.typeTags = typeTags;
        this.titleBar = titleBar;
        // The back button is the title bar's title view itself, so a click listener set through
        // backButton lands on that view.
        this.backButton = titleBar.title;
        this.hintText = hintText;
        this.statusTwoText = statusTwoText;
        // rejectView is statusTwoText and acceptView is statusOneText; both name pairs refer to
        // the same widgets.
        this.rejectView = statusTwoText;
        this.statusOneText = statusOneText;
        this.acceptView = statusOneText;
        this.focusLayout = focusLayout;
        // priceContainer is focusLayout under another name.
        this.priceContainer = focusLayout;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
