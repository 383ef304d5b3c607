/*
 * A teaching-settings screen. initView builds a 7-by-3 grid of toggleable time slots and registers
 * the result launcher, and initData asks the view model for the stored user's settings. onClick
 * opens the category picker activity or the city picker dialog, or submits. The selection lives in
 * selectedCategories, selectedCities and the isSelect flags of timeSlots: the render methods turn
 * it into tag views, and submit turns it into comma-joined, encoded parameters. initView and
 * initListeners dereference binding and adapter, so createContentView must run first and initView
 * before initListeners.
 */
package cn.com.jw.teacher.teacher;

import android.content.Context;
import android.content.Intent;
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

import app.teacher.ActivityResultHandler;
import app.teacher.TeacherSettingActivityBase;

import app.binding.FragmentBinding;

import app.callback.CallbackDispatcher;
import app.callback.DispatchListener;
import app.callback.EventDispatcher;
import app.callback.StringJoiner;

import cn.com.jw.data.City;
import cn.com.jw.data.Item;
import cn.com.jw.model.teacher.TeacherModel;
import cn.com.jw.view.AutomaticWrapLayout;

import cn.com.jw.R;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import app.dialog.CityPickerDialog;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Reflection;

import app.companion.ActionClickListener;
import app.companion.TeacherClickListener;

import kotlin.text.StringsKt;

import app.binding.TitleBarBinding;

import app.base.BaseActivity;
import app.core.PrefsStore;
public final class TeacherSettingActivity extends TeacherSettingActivityBase implements View.OnClickListener {
    /** Read by the merged dispatcher classes (the shrunk build's class-init marker). */
    public static final int DEFAULT_VALUE = 0;

    public static final int DEFAULT_INDEX = 0;
    /**
     * Resolves TeacherModel through the three provider functions. The first getValue() obtains it
     * from this activity's ViewModelStore with the default factory and extras, and later calls
     * return the cached instance.
     */
    public final ViewModelLazy<TeacherModel> viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(TeacherModel.class), new StoreProvider(this), new FactoryProvider(this), new CreationExtrasProvider(this));

    /**
     * Set when a save request is sent; while it is true, further submit taps return at once.
     */
    public boolean submitting;
    public ActivityResultLauncher<Intent> resultLauncher;
    public FragmentBinding binding;
    /**
     * The 21 grid cells created in initView. Tapping a cell flips its isSelect flag, and submit
     * sends the ids of the flagged cells.
     */
    public final ArrayList<Item> timeSlots = new ArrayList<>();
    public TimeSlotAdapter adapter;
    public CityPickerDialog cityDialog;
    /**
     * A comma-separated list that setCategories splits and pairs by position with categoryIds and
     * the display names it is given.
     */
    public String categoryValues = "";
    public String categoryIds = "";
    public final ArrayList<Item> selectedCategories = new ArrayList<>();
    public final ArrayList<City> selectedCities = new ArrayList<>();
    public String placeholder = "";
    /**
     * Rebuilt from selectedCities on every submit as a comma-prefixed list: cities 10 and 20 give
     * ",10,20".
     */
    public String regionIds = "";
    public String remark = "";

    @Override
    public final void initView() {
        binding.titleBar.titleText.setText("授课设置");
        // Items are added in row order and the grid has three columns, so each row holds the three
        // slots of one first number. For example, position 4 is slot "2-1".
        binding.timeList.setLayoutManager(new GridLayoutManager(context, 3));
        final DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        divider.setDrawable(ContextCompat.getDrawable(context, 2131230942));

        final DividerItemDecoration divider2 = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        divider2.setDrawable(ContextCompat.getDrawable(context, 2131230942));
        binding.timeList.addItemDecoration(divider2);
        binding.timeList.addItemDecoration(divider);
        adapter = new TimeSlotAdapter();
        binding.timeList.setAdapter(adapter);
        // Builds 7 × 3 = 21 items from the strings "1-0" to "7-2", with the first number running 1
        // to 7 and the second 0 to 2.
        for (int i = 1, j; i < 8; i++) {
            for (j = 0; j < 3; j++) {
                timeSlots.add(new Item("", i + "-" + j));
            }
        }
        adapter.submitList(timeSlots);
        // Registered here because the Activity Result API rejects registration once the activity
        // has started. Results of launches made from onClick reach this handler.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 1));
    }

    @Override
    public final View createContentView() {
        // The required children are looked up in turn, and id is updated before each lookup. If a
        // child is absent, the exception names the first missing view; the binding is built only
        // when all of them are found.
        final View root = getLayoutInflater().inflate(2131558482, null, false);
        int id = 2131362014;
        final AppCompatEditText etPrice = ViewBindings.findChildViewById(root, 2131362014);
        if (etPrice != null) {
            id = 2131362178;
            final AppCompatTextView etSubTypes = ViewBindings.findChildViewById(root, 2131362178);
            if (etSubTypes != null) {
                id = 2131362179;
                final AppCompatTextView etTeachCities = ViewBindings.findChildViewById(root, 2131362179);
                if (etTeachCities != null) {
                    id = 2131362195;
                    final AutomaticWrapLayout flowCities = ViewBindings.findChildViewById(root, 2131362195);
                    if (flowCities != null) {
                        id = 2131362233;
                        final AutomaticWrapLayout flowTags = ViewBindings.findChildViewById(root, 2131362233);
                        if (flowTags != null) {
                            id = 2131362401;
                            final RecyclerView rv = ViewBindings.findChildViewById(root, 2131362401);
                            if (rv != null) {
                                id = R.id.top;
                                final View top = ViewBindings.findChildViewById(root, R.id.top);
                                if (top != null) {
                                    final TitleBarBinding titleBarBinding = TitleBarBinding.bind(top);
                                    id = 2131362657;
                                    final TextView topRightText1 = ViewBindings.findChildViewById(root, 2131362657);
                                    if (topRightText1 != null) {
                                        id = 2131362672;
                                        final TextView topRightText2 = ViewBindings.findChildViewById(root, 2131362672);
                                        if (topRightText2 != null) {
                                            // root is passed both as the binding root and as the
                                            // root-layout field, each time cast to LinearLayout,
                                            // so the inflated layout's top element must be a
                                            // LinearLayout.
                                            binding = new FragmentBinding((LinearLayout) root, etPrice, etSubTypes, etTeachCities, flowCities, flowTags, rv, titleBarBinding, topRightText1, topRightText2, (LinearLayout) root);
                                            return binding.getRoot();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void initData() {
        final HashMap<String, String> params = new HashMap<>();
        // adds the stored user id under "userId"
        params.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
        // The reply is observed with this activity as lifecycle owner and handed to
        // EventDispatcher.
        viewModel.getValue().getTeachSetting(params).observe(this, new EventDispatcher(this, 26));
    }

    @Override
    public final void initListeners() {
        binding.typesView.setOnClickListener(this);
        binding.titleBar.titleText.setOnClickListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<Item>() {

            @Override
            public void onClick(BaseQuickAdapter<Item, ?> adapter, View view, int index) {
                // index addresses timeSlots directly, which matches because this list is the one
                // submitted to the adapter. notifyItemChanged rebinds only that cell, so
                // onBindViewHolder redraws its selected state.
                timeSlots.get(index).isSelect = !timeSlots.get(index).isSelect;
                TeacherSettingActivity.this.adapter.notifyItemChanged(index);
            }
        });

        binding.submitView.setOnClickListener(this);
        binding.priceInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    BaseActivity.hideKeyboard(context);
                } else {
                    binding.priceHint.setVisibility(View.GONE);
                }
            }
        });
        binding.rootLayout.setOnClickListener(this);
        binding.priceInput.setOnClickListener(this);
        binding.citiesView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The nested conditions work out as follows. The first two ids change price input focus,
        // and the third opens the category picker. 2131362179 reaches the final else and opens the
        // city dialog, 2131362672 reaches the inner else and submits, 2131362709 calls goBack, and
        // any other id does nothing.
        int id = view.getId();
        if (id == 2131362779) {
            // If the input has focus, making it unfocusable clears that focus, and the focus
            // listener then hides the keyboard.
            binding.priceInput.setFocusable(false);
        } else if (id == 2131362014) {
            // Focusability, including in touch mode, must be restored first, because an
            // unfocusable view refuses requestFocus.
            binding.priceInput.setFocusable(true);
            binding.priceInput.setFocusableInTouchMode(true);
            binding.priceInput.requestFocus();
            binding.priceInput.findFocus();
        } else if (id == 2131362178) {
            // The picker receives the current selection as three comma-joined, encoded extras. Its
            // result returns through the launcher registered in initView.
            Intent intent = new Intent(context, TeacherTypesActivity.class);
            intent.putExtra("tag", 1);
            // Each string starts empty and gains a ',' before every element, so "a" and "b" become
            // ",a,b". The joined string then loses its leading ',' (UrlEncoder.encode).
            String allValues = "";
            String allIds = "";
            String allDisplayNames = "";
            for (final Item item : selectedCategories) {
                allValues = StringJoiner.append(allValues, ',').append(item.value).toString();
                allIds = StringJoiner.append(allIds, ',').append(item.id).toString();
                allDisplayNames = StringJoiner.append(allDisplayNames, ',').append(item.displayName).toString();
            }
            // With no categories selected, the three extras are sent as empty strings rather than
            // being passed through UrlEncoder.encode.
            if (selectedCategories.size() == 0) {
                intent.putExtra("upCourseCategory", "");
                intent.putExtra("categoryLevels1", "");
                intent.putExtra("upCourseCategoryName", "");
            } else {
                intent.putExtra("upCourseCategory", TeacherEntryTwoActivity.UrlEncoder.encode(allValues));
                intent.putExtra("categoryLevels1", TeacherEntryTwoActivity.UrlEncoder.encode(allIds));
                intent.putExtra("upCourseCategoryName", TeacherEntryTwoActivity.UrlEncoder.encode(allDisplayNames));
            }
            resultLauncher.launch(intent);
        } else if (id != 2131362179) {
            if (id != 2131362672) {
                if (id == 2131362709) {
                    goBack();
                }
            } else {
                if (submitting) {
                    return;
                }
                // At least one category is required; without one, a toast is shown and nothing is
                // sent.
                if (selectedCategories.size() == 0) {
                    showToast("请选择授课类型");
                    return;
                }
                // Set before the request is built, so a second tap during the save is stopped by
                // the check above.
                submitting = true;
                final HashMap<String, String> params = new HashMap<>();
                params.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
                String value = "";
                for (final Item item : selectedCategories) {
                    value = StringJoiner.append(value, ',').append(item.value).toString();
                }
                params.put("upCourseCategory", TeacherEntryTwoActivity.UrlEncoder.encode(value));
                regionIds = "";
                for (final City city : selectedCities) {
                    // regionIds is a field and is cleared above, so each submit sends only the
                    // currently selected cities.
                    regionIds = regionIds + "," + city.cityId;
                }
                // The encoded region list is replaced by an empty string when no city is selected.
                params.put("upCourseRegion", TeacherEntryTwoActivity.UrlEncoder.encode(regionIds));
                if (selectedCities.size() == 0) {
                    params.put("upCourseRegion", "");
                }
                params.put("upCourseCost", String.valueOf(binding.priceInput.getText()));
                String remarkSb = "";
                // Only the ids of selected slots are sent, for example ",1-0,3-2" before
                // UrlEncoder.encode is applied.
                for (final Item item : timeSlots) {
                    if (item.isSelect) {
                        remarkSb = StringJoiner.append(remarkSb, ',').append(item.id).toString();
                    }
                }
                params.put("upCourseDate", TeacherEntryTwoActivity.UrlEncoder.encode(remarkSb));
                viewModel.getValue().saveTeachSetting(params).observe(this, new CallbackDispatcher(this, 23));
            }
        } else {
            // The dialog is given the selectedCities list and is kept in cityDialog so that
            // onDestroy can dismiss it.
            cityDialog = new CityPickerDialog(context, "", selectedCities, new DispatchListener(this, 27));
            cityDialog.show();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed and the reference dropped.
        if (cityDialog != null) {
            cityDialog.dismiss();
            cityDialog = null;
        }
    }

    /**
     * Rebuilds the city tags from scratch, one inflated tag per selected city in list order. Each
     * listener is given its tag's position from 0, so the tags must be re-rendered whenever
     * selectedCities changes.
     */
    public final void renderCityTags() {
        binding.cityFlow.removeAllViews();

        int index = 0;
        for (City city : selectedCities) {
            final View tagView = LayoutInflater.from(context).inflate(2131558581, null);
            ((TextView) tagView.findViewById(2131362712)).setText(city.cityName);
            tagView.setOnClickListener(new ActionClickListener(index++, this, 2));
            binding.cityFlow.addView(tagView);
        }
    }

    /**
     * Splits categoryValues, displayText and categoryIds on commas into parallel lists, then
     * rebuilds selectedCategories by pairing entry i of each. For example, values "a,b", names
     * "X,Y" and ids "1,2" give the items (a, X, 1) and (b, Y, 2). The names and ids need at least
     * as many parts as the values, or get(index) throws IndexOutOfBoundsException. An empty
     * categoryValues leaves the selection empty.
     */
    public final void setCategories(String displayText) {
        ArrayList valueList = new ArrayList();
        ArrayList displayNameList = new ArrayList();
        ArrayList idList = new ArrayList();
        // Without a comma the whole string is one entry. Split with limit 0 keeps empty parts, so
        // a leading comma gives an empty first entry.
        if (!TextUtils.isEmpty(categoryValues)) {
            if (StringsKt.contains(categoryValues, ",", false)) {
                valueList = (ArrayList) StringsKt.split(categoryValues, new String[]{","}, false, 0);
            } else {
                valueList.add(categoryValues);
            }
        }

        if (!TextUtils.isEmpty(displayText)) {
            if (StringsKt.contains(displayText, ",", false)) {
                displayNameList = (ArrayList) StringsKt.split(displayText, new String[]{","}, false, 0);
            } else {
                displayNameList.add(displayText);
            }
        }

        if (!TextUtils.isEmpty(categoryIds)) {
            if (StringsKt.contains(categoryIds, ",", false)) {
                idList = (ArrayList) StringsKt.split(categoryIds, new String[]{","}, false, 0);
            } else {
                idList.add(categoryIds);
            }
        }

        // Cleared first so that the call replaces the selection instead of appending to it.
        selectedCategories.clear();

        int index = 0;
        for (String item : (ArrayList<String>) valueList) {
            final Item cat = new Item();
            cat.value = (String) valueList.get(index);
            cat.displayName = (String) displayNameList.get(index);
            cat.id = (String) idList.get(index);
            selectedCategories.add(cat);
            index++;
        }
        renderCategoryTags();
    }

    /**
     * Does the same rebuild as renderCityTags, but for selectedCategories, labelled by display
     * name.
     */
    public final void renderCategoryTags() {
        binding.categoryFlow.removeAllViews();

        int index = 0;
        for (Item item : selectedCategories) {
            final View tagView = LayoutInflater.from(context).inflate(2131558581, null);
            ((TextView) tagView.findViewById(2131362712)).setText(item.displayName);
            tagView.setOnClickListener(new TeacherClickListener(index++, this, 5));
            binding.categoryFlow.addView(tagView);
        }
    }

    /**
     * Binds every cell from one fixed item layout and marks two child views selected to match the
     * item's isSelect flag, which the item click listener toggles.
     */
    public final class TimeSlotAdapter extends BaseQuickAdapter {

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int layoutId) {
            return new QuickViewHolder(2131558603, viewGroup);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int index, Object model) {
            final QuickViewHolder viewHolder = (QuickViewHolder) holder;
            final Item cell = (Item) model;
            ((ImageView) viewHolder.getView(2131362157)).setSelected(cell.isSelect);
            viewHolder.getView(2131362765).setSelected(cell.isSelect);
        }
    }

    /*
     * Names the merged dispatchers use for this screen's members (EventDispatcher's settings
     * result): the region names it parses, the category line and the city tags.
     */
    public String regionNames = "";

    /**
     * Delegates to setCategories, so categoryValues and categoryIds must already hold lists that
     * match displayText.
     */
    public final void showCategoryName(String displayText) {
        setCategories(displayText);
    }

    public final void refreshCityTags() {
        renderCityTags();
    }
}
