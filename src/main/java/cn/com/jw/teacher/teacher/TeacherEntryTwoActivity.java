/*
 * Setup screen where the user picks course categories through TeacherTypesActivity and cities
 * through a CityPickerDialog, enters a cost and toggles cells of a 7-by-3 grid, then saves them
 * with TeacherModel. createContentView builds the binding, initView fills the grid and registers
 * the result launcher, initData requests stored settings, and initListeners routes clicks to
 * onClick, which switches on view id. State lives in selectedCategories, cities and dateItems; the
 * tag rows are redrawn from the first two, and submit joins all three into comma lists. Another
 * button opens TeacherMainActivity and finishes without saving.
 */
package cn.com.jw.teacher.teacher;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.FilterPanelBinding;
import app.callback.ActionDispatcher;
import app.callback.CallbackDispatcher;
import app.callback.DispatchListener;
import app.companion.TeacherClickListener;
import app.dialog.CityPickerDialog;
import app.parentui.CategoryRemoveListener;
import app.teacher.ActivityResultHandler;
import app.teacher.HiltActivityBase2;
import app.util.CommonUtils;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import cn.com.jw.data.City;
import cn.com.jw.data.Event;
import cn.com.jw.data.Item;
import cn.com.jw.model.teacher.TeacherModel;
import cn.com.jw.view.AutomaticWrapLayout;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.EventBus;

import app.text.StringUtils;
import app.core.PrefsStore;

public final class TeacherEntryTwoActivity extends HiltActivityBase2 implements View.OnClickListener {
    /** Read by the merged dispatcher classes (the shrunk build's class-init marker). */
    public static final int defaultState = 0;
    public static final int $stable = 0;
    public FilterPanelBinding binding;
    public ItemAdapter adapter;
    public ActivityResultLauncher<Intent> typesLauncher;
    public CityPickerDialog cityDialog;
    /**
     * Set before a save request is sent; while true, further taps on the submit view return at
     * once.
     */
    public boolean submitting;
    /**
     * The 21 grid cells in display order; click positions index straight into this list, and each
     * entry's isSelect is the grid's only selection state.
     */
    public final ArrayList<Item> dateItems = new ArrayList<>();
    /**
     * Resolves TeacherModel on the first getValue call, through the three provider objects built
     * in the constructor.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * Comma lists read by loadSelectedCategories; the nth entries of categoryValues, categoryIds
     * and its names argument together describe one category.
     */
    public String categoryValues;
    public String categoryIds;
    /**
     * Chosen categories in tag order; the tag row, the extras for TeacherTypesActivity and the
     * submitted list are all built from it, so they share its order.
     */
    public final ArrayList<Item> selectedCategories;
    public String costText;
    public final ArrayList<City> cities;
    public String regionIds;
    public String extraValue;

    public TeacherEntryTwoActivity() {
        TeacherEntryTwoActivity$DefaultFactoryProvider factoryProducer = new TeacherEntryTwoActivity$DefaultFactoryProvider(this);
        // Only the providers are stored here; none of them runs until getValue, which has to wait
        // until the activity is attached.
        viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(TeacherModel.class),
                new TeacherEntryTwoActivity$ViewModelStoreProvider(this), factoryProducer,
                new TeacherEntryTwoActivity$CreationExtrasProvider(this));
        categoryValues = "";
        categoryIds = "";
        selectedCategories = new ArrayList<>();
        costText = "";
        cities = new ArrayList<>();
        regionIds = "";
        extraValue = "";
    }

    /**
     * Clears the category tag row and inflates one tag per selected category, so it must be called
     * after every change to selectedCategories for the row to match the list.
     */
    public final void refreshCategoryTags() {
        ((AutomaticWrapLayout) binding.extraView).removeAllViews();
        int index = 0;
        for (Item category : selectedCategories) {
            // Inflated without a parent, so the layout root's layout_ attributes are dropped and
            // addView supplies default layout params.
            View tagView = LayoutInflater.from(context).inflate(2131558581, null);
            TextView nameView = (TextView) tagView.findViewById(2131362712);
            nameView.setText(category.displayName);
            // The listener gets the tag's position, which points at the right category only while
            // the list is unchanged since this redraw.
            tagView.setOnClickListener(new CategoryRemoveListener(index, this));
            ((AutomaticWrapLayout) binding.extraView).addView(tagView);
            index++;
        }
    }

    /**
     * Same rebuild as refreshCategoryTags for cities, in the other wrap layout; each tag's
     * listener gets its position along with the constant 3.
     */
    public final void refreshCityTags() {
        ((AutomaticWrapLayout) binding.tagsView).removeAllViews();
        int index = 0;
        for (City city : cities) {
            View tagView = LayoutInflater.from(context).inflate(2131558581, null);
            TextView nameView = (TextView) tagView.findViewById(2131362712);
            nameView.setText(city.cityName);
            tagView.setOnClickListener(new TeacherClickListener(index, this, 3));
            ((AutomaticWrapLayout) binding.tagsView).addView(tagView);
            index++;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismisses a picker still showing so its window does not outlive the activity, then drops
        // the reference.
        if (cityDialog != null) {
            cityDialog.dismiss();
            cityDialog = null;
        }
    }

    /**
     * Builds FilterPanelBinding by looking up ten required children of the inflated layout in
     * turn; the first lookup that returns null ends the chain.
     */
    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(2131558480, null, false);
        // id always holds the id being looked up, so the exception below names exactly the view
        // that was missing.
        int id = 2131362014;
        AppCompatEditText editText = (AppCompatEditText) ViewBindings.findChildViewById(view, 2131362014);
        if (editText != null) {
            id = 2131362178;
            AppCompatTextView typesView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362178);
            if (typesView != null) {
                id = 2131362179;
                AppCompatTextView cityView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362179);
                if (cityView != null) {
                    id = 2131362195;
                    AutomaticWrapLayout wrapLayout = (AutomaticWrapLayout) ViewBindings.findChildViewById(view, 2131362195);
                    if (wrapLayout != null) {
                        id = 2131362233;
                        AutomaticWrapLayout wrapLayout1 = (AutomaticWrapLayout) ViewBindings.findChildViewById(view, 2131362233);
                        if (wrapLayout1 != null) {
                            id = 2131362401;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362401);
                            if (recyclerView != null) {
                                id = 2131362657;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362657);
                                if (textView != null) {
                                    id = 2131362672;
                                    TextView submitView = (TextView) ViewBindings.findChildViewById(view, 2131362672);
                                    if (submitView != null) {
                                        id = 2131362685;
                                        AppCompatTextView skipView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362685);
                                        if (skipView != null) {
                                            id = 2131362709;
                                            AppCompatTextView backView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362709);
                                            if (backView != null) {
                                                // The layout root must be a LinearLayout, or this
                                                // cast throws.
                                                LinearLayout root = (LinearLayout) view;
                                                binding = new FilterPanelBinding(root, editText, typesView, cityView, wrapLayout,
                                                        wrapLayout1, recyclerView, textView, submitView, skipView, backView);
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; if, say, the RecyclerView is absent, id still
        // holds its id and the message carries that resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Sets up the three-column grid with dividers, fills it with the 21 date cells and registers
     * the types result launcher.
     */
    @Override
    public final void initView() {
        ((RecyclerView) binding.inputField).setLayoutManager(new GridLayoutManager(context, 3));
        // Orientation 0 is horizontal and 1 vertical; both decorations use the same drawable, so
        // lines are drawn between columns and between rows.
        DividerItemDecoration heDivider = new DividerItemDecoration(context, 0);
        Drawable drawable = ContextCompat.getDrawable(context, 2131230942);
        // Throws if the drawable cannot be loaded instead of setting a null divider.
        Intrinsics.checkNotNull(drawable);
        heDivider.setDrawable(drawable);
        DividerItemDecoration veDivider = new DividerItemDecoration(context, 1);
        Drawable drawable1 = ContextCompat.getDrawable(context, 2131230942);
        Intrinsics.checkNotNull(drawable1);
        veDivider.setDrawable(drawable1);
        ((RecyclerView) binding.inputField).addItemDecoration(veDivider);
        ((RecyclerView) binding.inputField).addItemDecoration(heDivider);
        adapter = new ItemAdapter();
        ((RecyclerView) binding.inputField).setAdapter(adapter);
        // 7 rows of 3 time slots each
        for (int i = 1; i < 8; i++) {
            for (int ii = 0; ii < 3; ii++) {
                // Each cell is built with the text row-column, from "1-0" to "7-2", in row order
                // matching the grid's three columns.
                dateItems.add(new Item("", i + "-" + ii));
            }
        }
        // Click positions are used as dateItems indexes, which holds because the adapter shows
        // this list in this order.
        adapter.submitList(dateItems);
        // registerForActivityResult must run before the activity is started, which ties this call
        // to early setup.
        typesLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 0));
    }

    /**
     * Requests the saved settings for the stored user id and hands the result to
     * CallbackDispatcher.
     */
    @Override
    public final void initData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
        ((TeacherModel) viewModel$delegate.getValue()).loadTeacherSetting(param).observe(this, new CallbackDispatcher(this, 18));
    }

    /**
     * All clickable views share this activity as listener, so onClick's id cases decide the
     * action; adapter must already exist from initView.
     */
    @Override
    public final void initListeners() {
        ((AppCompatTextView) binding.labelView).setOnClickListener(this);
        ((AppCompatTextView) binding.rightIcon).setOnClickListener(this);
        ((AppCompatTextView) binding.hintView).setOnClickListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<Item>() {
            @Override
            public final void onClick(BaseQuickAdapter<Item, ?> baseQuickAdapter, View view, int position) {
                // Flips the cell's flag in dateItems; a second tap on the same cell undoes the
                // first.
                dateItems.get(position).isSelect = !dateItems.get(position).isSelect;
                RecyclerView.Adapter itemAdapter = adapter;
                // Only the tapped cell is rebound, which reapplies its state to the two views
                // onBindViewHolder marks.
                itemAdapter.notifyItemChanged(position);
            }
        });
        ((AppCompatTextView) binding.leftIcon).setOnClickListener(this);
        binding.valueView.setOnClickListener(this);
        ((AppCompatEditText) binding.panel).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean hasFocus) {
                // Losing focus hides the keyboard; gaining focus hides the title view.
                if (!hasFocus) {
                    app.base.BaseActivity.hideKeyboard(TeacherEntryTwoActivity.this.context);
                } else {
                    TeacherEntryTwoActivity.this.binding.titleView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Dispatches on the clicked view's id; most case ids match children looked up in
     * createContentView, plus one that only turns focusability off.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Edit text: both flags are set because setFocusable(false) in the last case also
            // clears focusable-in-touch-mode.
            case 2131362014:
                ((AppCompatEditText) binding.panel).setFocusable(true);
                ((AppCompatEditText) binding.panel).setFocusableInTouchMode(true);
                ((AppCompatEditText) binding.panel).requestFocus();
                ((AppCompatEditText) binding.panel).findFocus();
                break;
            // Types view: passes the current selection as three parallel comma lists so
            // TeacherTypesActivity can show it; the result comes back through typesLauncher.
            case 2131362178: {
                Intent intent = new Intent(context, TeacherTypesActivity.class);
                intent.putExtra("tag", 1);
                StringBuilder levels1 = new StringBuilder();
                StringBuilder selectValues = new StringBuilder();
                StringBuilder selectNames = new StringBuilder();
                for (Item category : selectedCategories) {
                    selectValues.append(',').append(category.value);
                    levels1.append(',').append(category.id);
                    selectNames.append(',').append(category.displayName);
                }
                // With nothing selected all three extras are empty strings.
                if (selectedCategories.size() == 0) {
                    intent.putExtra("upCourseCategory", "");
                    intent.putExtra("categoryLevels1", "");
                    intent.putExtra("upCourseCategoryName", "");
                } else {
                    // For values 3 and 8 the join is ",3,8" and the extra becomes "3,8"; ids and
                    // names follow in the same order.
                    intent.putExtra("upCourseCategory", UrlEncoder.encode(selectValues.toString()));
                    intent.putExtra("categoryLevels1", UrlEncoder.encode(levels1.toString()));
                    intent.putExtra("upCourseCategoryName", UrlEncoder.encode(selectNames.toString()));
                }
                typesLauncher.launch(intent);
                break;
            }
            case 2131362179:
                // A new dialog on each tap, kept in cityDialog so onDestroy can dismiss it; it is
                // handed the cities list holding the current choice.
                cityDialog = new CityPickerDialog(context, "", cities, new ActionDispatcher(this, 24));
                cityDialog.show();
                break;
            case 2131362672: {
                // A tap while a save is pending is ignored; at least one category is required, but
                // cities, cost and dates may be empty.
                if (submitting) {
                    return;
                }
                if (selectedCategories.size() == 0) {
                    showToast("请选择授课类型");
                    return;
                }
                submitting = true;
                HashMap<String, String> param = new HashMap<>();
                param.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
                StringBuilder sb = new StringBuilder();
                for (Item category : selectedCategories) {
                    sb.append(',').append(category.value);
                }
                param.put("upCourseCategory", UrlEncoder.encode(sb.toString()));
                // regionIds is a field and is reset here, so each submit builds the city ids from
                // the current selection only.
                regionIds = "";
                for (City city : cities) {
                    regionIds = regionIds + "," + city.cityId;
                }
                // Cities with ids 12 and 34 give ",12,34", sent as "12,34".
                param.put("upCourseRegion", UrlEncoder.encode(regionIds));
                // With no cities the region is sent as an empty string.
                if (cities.size() == 0) {
                    param.put("upCourseRegion", "");
                }
                // Cost is sent as typed, without trimming or number checks.
                param.put("upCourseCost", String.valueOf(((AppCompatEditText) binding.panel).getText()));
                StringBuilder s = new StringBuilder();
                // Only selected cells add their id, in grid order; with none selected upCourseDate
                // ends up empty.
                for (Item dateItem : dateItems) {
                    if (dateItem.isSelect) {
                        s.append(',').append(dateItem.id);
                    }
                }
                param.put("upCourseDate", UrlEncoder.encode(s.toString()));
                ((TeacherModel) viewModel$delegate.getValue()).saveTeacherSetting(param).observe(this, new DispatchListener(this, 25));
                break;
            }
            // Opens TeacherMainActivity, posts Event(true) on the default EventBus and finishes,
            // saving nothing.
            case 2131362685:
                startActivity(new Intent(context, TeacherMainActivity.class));
                EventBus.getDefault().post(new Event(true));
                finish();
                break;
            case 2131362709:
                goBack();
                break;
            // setFocusable(false) also clears focusable-in-touch-mode, which the edit text case
            // turns back on.
            case 2131362779:
                ((AppCompatEditText) binding.panel).setFocusable(false);
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds selectedCategories from categoryValues, categoryIds and names, then redraws the
     * tags; a list without a comma counts as one entry, and an empty categoryValues leaves no
     * categories.
     */
    public final void loadSelectedCategories(String names) {
        ArrayList arr1 = new ArrayList<>();
        ArrayList names1 = new ArrayList<>();
        ArrayList ids = new ArrayList<>();
        if (!TextUtils.isEmpty(categoryValues)) {
            if (StringUtils.contains(categoryValues, ",")) {
                arr1 = (ArrayList) StringUtils.split(categoryValues, new String[]{","});
            } else {
                arr1.add(categoryValues);
            }
        }
        if (!TextUtils.isEmpty(names)) {
            if (StringUtils.contains(names, ",")) {
                names1 = (ArrayList) StringUtils.split(names, new String[]{","});
            } else {
                names1.add(names);
            }
        }
        if (!TextUtils.isEmpty(categoryIds)) {
            if (StringUtils.contains(categoryIds, ",")) {
                ids = (ArrayList) StringUtils.split(categoryIds, new String[]{","});
            } else {
                ids.add(categoryIds);
            }
        }
        // Existing choices are dropped first, so the lists replace the selection rather than add
        // to it.
        selectedCategories.clear();
        int i = 0;
        // Entries are matched by position: categoryValues "3,8", names "Math,Art" and categoryIds
        // "1,2" give two categories; names and categoryIds need at least as many parts as
        // categoryValues or get throws.
        for (Object value : arr1) {
            Item category = new Item();
            category.value = (String) arr1.get(i);
            category.displayName = (String) names1.get(i);
            category.id = (String) ids.get(i);
            selectedCategories.add(category);
            i++;
        }
        refreshCategoryTags();
    }

    /**
     * Grid adapter for the date cells; each cell's look follows its item's isSelect.
     */
    public final class ItemAdapter extends BaseQuickAdapter {

        public ItemAdapter() {
            super();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
            return new QuickViewHolder(2131558603, viewGroup);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object data) {
            QuickViewHolder viewHolder = (QuickViewHolder) holder;
            Item item = (Item) data;
            ImageView findView = (ImageView) viewHolder.getView(2131362157);
            Intrinsics.checkNotNull(item);
            findView.setSelected(item.isSelect);
            viewHolder.getView(2131362765).setSelected(item.isSelect);
        }
    }

    /**
     * The comma lists as sent and as handed to TeacherTypesActivity. Each join starts with its
     * separator (",a,b"); this drops it ("a,b"), as the settings screen's shrunk md.j_2.B did (the
     * helper ViewClickListener 10 applies as removePrefix). TeacherTypesActivity splits the extras
     * on "," and parses each id, which fails on a percent-encoded or leading-"," list.
     */
    static final class UrlEncoder {
        /**
         * Drops one leading comma if present and returns other text unchanged, e.g. ",3,8" gives
         * "3,8".
         */
        static String encode(String text) {
            return kotlin.text.StringsKt.removePrefix(text, ",");
        }
    }

    /** The city tags after the city picker's choice (ActionDispatcher's name for refreshCityTags). */
    public final void refreshCityChips() {
        refreshCityTags();
    }
}
