/*
 * Lets the signed-in user edit their companion settings. On load it requests the saved settings
 * for the user id in PrefsStore. submitFilter is the one sender for three kinds of change, chosen
 * by its argument: the selected companion types, the chosen regions and the price typed into the
 * edit field. Type picks and price edits are sent as soon as they are made, with no separate save
 * step. The two status texts call updateStatus with 1 or 2. The fields typeItems, selectedItems,
 * cities, price and companionTypeIds hold the state shared by the dialogs, the tag rows and the
 * requests, and each response goes to the callback object passed to observe.
 */
package cn.com.jw.nursing.companion;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.base.BaseActivity;
import app.binding.AccompanyingSettingBinding;
import app.callback.DispatchListener;
import app.callback.EventDispatcher;
import app.callback.ResponseObserver;
import app.callback.StringJoiner;
import app.companion.AccompanyingSettingBase;
import app.companion.ActionClickListener;
import app.companion.ResultObserver;
import app.companion.TeacherClickListener;
import app.core.PrefsStore;
import app.dialog.CityPickerDialog;
import app.dialog.ItemPickerDialog;
import app.binding.TitleBarBinding;

import cn.com.jw.data.City;
import cn.com.jw.data.Item;
import cn.com.jw.model.nursing.NursingModel;
import cn.com.jw.view.AutomaticWrapLayout;

import cn.com.jw.R;

import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.text.StringsKt;
import app.text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every method that touches views reads binding, which only createContentView assigns. Each access
 * is guarded, so a call made before it throws Kotlin's UninitializedPropertyAccessException
 * instead of a plain NullPointerException.
 */
public final class AccompanyingSettingActivity extends AccompanyingSettingBase implements View.OnClickListener {
    /**
     * Set to 0 in the static block below. createContentView switches on it with only a default
     * branch, so the root is returned whenever all views are found.
     */
    public static final int DEFAULT_STATE;
    public AccompanyingSettingBinding binding;
    public CityPickerDialog cityDialog;
    /**
     * Raised by updateStatus. While it is true, onClick ignores taps on both status texts.
     */
    public boolean isBusy;
    public ItemPickerDialog typeDialog;
    /**
     * Builds the NursingModel on the first getValue from the activity's ViewModelStore, default
     * factory and default creation extras, which the three nested getters supply. The store keeps
     * the same model across configuration changes.
     */
    public final ViewModelLazy viewModel;
    /**
     * Options offered by the type dialog. onClick opens the dialog only when this list has
     * entries.
     */
    public final ArrayList<Item> typeItems = new ArrayList<>();
    /**
     * Current type selection. The picker callback rebuilds it, refreshTypeTags draws it and
     * submitFilter(0) turns it into the companionType id string.
     */
    public final ArrayList<Item> selectedItems = new ArrayList<>();
    public String extraText = "";
    public String remark = "";
    /**
     * Chosen regions. The list is handed to CityPickerDialog, drawn by refreshCityTags and joined
     * into the region value by submitFilter(1).
     */
    public final ArrayList<City> cities = new ArrayList<>();
    /**
     * Text of the price field, captured when the field loses focus. submitFilter sends it
     * unchanged for any kind other than 0 or 1.
     */
    public String price = "";
    /**
     * Rebuilt from selectedItems on every submitFilter(0), with a leading comma that is stripped
     * before sending.
     */
    public String companionTypeIds = "";

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Only wires up the lazy model. No NursingModel exists until getNursingModel is first called.
     */
    public AccompanyingSettingActivity() {
        FactoryGetter factoryGetter = new FactoryGetter(this);
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(NursingModel.class), new StoreGetter(this), factoryGetter,
                new ExtrasGetter(this));
    }

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(2131558429, null, false);
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int missingId = 2131362014;
        AppCompatEditText priceEdit = (AppCompatEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362014);
        if (priceEdit != null) {
            missingId = 2131362178;
            AppCompatTextView typeText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362178);
            if (typeText != null) {
                missingId = 2131362179;
                AppCompatTextView cityText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362179);
                if (cityText != null) {
                    missingId = 2131362195;
                    AutomaticWrapLayout firstTagLayout = (AutomaticWrapLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362195);
                    if (firstTagLayout != null) {
                        missingId = 2131362233;
                        AutomaticWrapLayout secondTagLayout = (AutomaticWrapLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362233);
                        if (secondTagLayout != null) {
                            missingId = R.id.top;
                            View titleView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.top);
                            if (titleView != null) {
                                // The title bar is a nested layout, so its own binding is built
                                // from the found view.
                                TitleBarBinding titleBar = TitleBarBinding.bind(titleView);
                                missingId = 2131362657;
                                TextView hintText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362657);
                                if (hintText != null) {
                                    missingId = 2131362690;
                                    AppCompatTextView statusTwoText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362690);
                                    if (statusTwoText != null) {
                                        missingId = 2131362691;
                                        TextView statusOneText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362691);
                                        if (statusOneText != null) {
                                            missingId = 2131362765;
                                            LinearLayout focusLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362765);
                                            if (focusLayout != null) {
                                                LinearLayout root;
                                                // All ten children were found. The binding keeps
                                                // them together with the LinearLayout root.
                                                binding = new AccompanyingSettingBinding(root = (LinearLayout) view,
                                                        priceEdit, typeText, cityText, firstTagLayout, secondTagLayout,
                                                        titleBar, hintText, statusTwoText, statusOneText, focusLayout);
                                                switch (DEFAULT_STATE) {
                                                    default:
                                                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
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
        }
        // missingId still holds the id assigned just before the lookup that failed. For example,
        // if the type text is absent, it is 2131362178 and that id's resource name goes into the
        // exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatTextView) binding.titleBar.titleText).setText("陪护设置");
    }

    @Override
    public final void initData() {
        // Requests the stored settings for the user id saved in PrefsStore, defaulting to an empty
        // string when none is stored. The response goes to EventDispatcher with code 2;
        // reloadSettings repeats this whole request.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
        getNursingModel().loadCompanionSetting(map).observe(this, new EventDispatcher(this, 2));
    }

    @Override
    public final void initListeners() {
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The type and city texts open their pickers through onClick. The id switch there decides
        // the action for every view registered in this method.
        binding.typeText.setOnClickListener(this);
        binding.cityText.setOnClickListener(this);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatTextView) binding.titleBar.titleText).setOnClickListener(this);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Losing focus is how the price gets saved: the text is captured, the keyboard is hidden
        // and, if the text is non-empty, submitFilter(2) sends it. Gaining focus only hides the
        // hint text.
        binding.priceEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    AccompanyingSettingActivity activity = AccompanyingSettingActivity.this;
                    if (activity.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activity.price = String.valueOf(activity.binding.priceEdit.getText());
                    BaseActivity.hideKeyboard(AccompanyingSettingActivity.this.context);
                    // An empty field is still recorded in price but is not sent.
                    if (TextUtils.isEmpty(AccompanyingSettingActivity.this.price)) {
                        return;
                    }
                    AccompanyingSettingActivity.this.submitFilter(2);
                } else {
                    if (AccompanyingSettingActivity.this.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AccompanyingSettingActivity.this.binding.hintText.setVisibility(View.GONE);
                }
            }
        });
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A tap on the surrounding layout removes focusability from the price field (see onClick).
        // The field then drops focus, which triggers the save above. A tap on the field restores
        // focusability.
        binding.focusLayout.setOnClickListener(this);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.priceEdit.setOnClickListener(this);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.statusTwoText.setOnClickListener(this);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.backButton.setOnClickListener(this);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatTextView) binding.statusOneText).setOnClickListener(this);
    }

    /**
     * The first call creates the model through viewModel. Later calls return the same instance.
     */
    public final NursingModel getNursingModel() {
        return (NursingModel) this.viewModel.getValue();
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The case ids match the views looked up in createContentView: 2131362014 is the price
        // field, 2131362178 the type text, 2131362179 the city text, 2131362690 and 2131362691 the
        // two status texts, and 2131362765 the focus layout.
        switch (view.getId()) {
            case 2131362014:
                {
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // A tap elsewhere may have made the field non-focusable, so it is made
                    // focusable again in both modes before requestFocus can take effect.
                    binding.priceEdit.setFocusable(true);
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.priceEdit.setFocusableInTouchMode(true);
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.priceEdit.requestFocus();
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.priceEdit.findFocus();
                    break;
                }
            case 2131362178:
                // Only when typeItems already has entries does a tap show the dialog. Otherwise
                // the type list is requested with noLimitFalg set to 1, the response goes to
                // DispatchListener with code 4, and this tap shows no dialog.
                if (typeItems.size() == 0) {
                    HashMap map = StringUtils.mapOf("noLimitFalg", "1");
                    getNursingModel().loadCompanionType(map).observe(this, new DispatchListener(this, 4));
                    break;
                }
                showTypeDialog();
                break;
            case 2131362179:
                (cityDialog = new CityPickerDialog(context, "陪护区域", cities, new ResponseObserver(this, 3))).show();
                break;
            case 2131362690:
                // While isBusy is set by an earlier updateStatus, this tap returns without
                // sending. statusTwoText sends status 2 and statusOneText sends status 1.
                if (isBusy) {
                    return;
                }
                updateStatus(2);
                break;
            case 2131362691:
                if (isBusy) {
                    return;
                }
                updateStatus(1);
                break;
            case 2131362709:
                finish();
                break;
            case 2131362765:
                {
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Removing focusability makes the price field give up focus. That fires its
                    // focus listener with hasFocus false, which saves the price.
                    binding.priceEdit.setFocusable(false);
                    break;
                }
            default:
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismisses any picker still referenced, so no dialog window outlives the activity, then
        // drops the references.
        Dialog cityDialog = this.cityDialog;
        if (cityDialog != null) {
            Intrinsics.checkNotNull(cityDialog);
            cityDialog.dismiss();
            this.cityDialog = null;
        }
        Dialog typeDialog = this.typeDialog;
        if (typeDialog != null) {
            Intrinsics.checkNotNull(typeDialog);
            typeDialog.dismiss();
            this.typeDialog = null;
        }
    }

    /**
     * Rebuilds the region tag row from scratch, with one inflated tag per entry of cities in list
     * order. Each tag's listener gets that entry's position, read before the increment, so the
     * first city gets 0.
     */
    public final void refreshCityTags() {
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.cityTags.removeAllViews();
        Iterator<City> iterator = cities.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            int nextIndex = index + 1;
            City city = iterator.next();
            View tagView = LayoutInflater.from(context).inflate(2131558581, null);
            ((TextView) tagView.findViewById(2131362712)).setText(city.cityName);
            tagView.setOnClickListener(new TeacherClickListener(index, this, 1));
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.cityTags.addView(tagView);
            index = nextIndex;
        }
    }

    /** Read by the area picker callback (ResponseObserver); it carries no state. */
    public static final int CLASS_INIT = 0;

    /** Loads the settings again (ResultObserver, after the types are saved). */
    public final void reloadSettings() {
        initData();
    }

    /** Sends the settings of the given kind, as submitFilter does (the area picker callback calls it). */
    public final void updateSaveButton(int type) {
        submitFilter(type);
    }

    /**
     * Rebuilds the type tag row from selectedItems the same way. Each tag's ActionClickListener
     * gets the item's position, starting at 0.
     */
    public final void refreshTypeTags() {
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.typeTags.removeAllViews();
        Iterator<Item> iterator = selectedItems.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            int nextIndex = index + 1;
            Item item = iterator.next();
            View tagView = LayoutInflater.from(context).inflate(2131558581, null);
            ((TextView) tagView.findViewById(2131362712)).setText(item.displayName);
            tagView.setOnClickListener(new ActionClickListener(index, this, 0));
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.typeTags.addView(tagView);
            index = nextIndex;
        }
    }

    // 0 saves the companion types, 1 the regions, anything else the price.
    public final void submitFilter(int type) {
        HashMap<String, String> map = new HashMap<>();
        // initData and updateStatus put userId from PrefsStore themselves. This request instead
        // passes the map to FormUtils.putPref with the user_id key and the request key userId.
        app.util.FormUtils.putPref("user_id", "", map, "userId");
        if (type != 0) {
            if (type != 1) {
                // Any kind other than 0 and 1, such as the 2 sent on focus loss, sends the raw
                // price text.
                map.put("price", price);
            } else {
                String regions = "";
                for (City city : cities) {
                    // The ids are joined with ',' and the result goes through removePrefix, the same call
                    // that is applied to the companion type ids below.
                    regions = StringJoiner.b(regions, ',').append(city.cityId).toString();
                }
                map.put("region", StringsKt.removePrefix(regions, ","));
                // With no cities the region is overwritten with an empty string, so the server
                // receives a blank value rather than whatever removePrefix makes of an empty join.
                if (cities.size() == 0) {
                    map.put("region", "");
                }
            }
        } else {
            // The id string is rebuilt from scratch on every save, so it always mirrors the
            // current selection. Each id is prefixed with a comma, giving ",3,7" for ids 3 and 7;
            // that leading comma is dropped by removePrefix.
            this.companionTypeIds = "";
            for (Item item : selectedItems) {
                this.companionTypeIds = this.companionTypeIds + "," + item.value;
            }
            map.put("companionType", StringsKt.removePrefix(this.companionTypeIds, ","));
        }
        // The same kind goes to ResultObserver along with the activity.
        getNursingModel().saveCompanionSetting(map).observe(this, new ResultObserver(type, this));
    }

    /**
     * isBusy is raised before the request, so onClick ignores further taps on the status texts.
     * The status is sent as its decimal string, 1 or 2 from the taps.
     */
    public final void updateStatus(int status) {
        this.isBusy = true;
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
        map.put("status", String.valueOf(status));
        getNursingModel().updateCompanionSettingStatus(map).observe(this, new ResultObserver(this, status));
    }

    /**
     * The dialog gets both the full option list and the current selection. Its callback reports
     * the new pick as two comma-separated strings, one of names and one of ids, in matching order.
     */
    public final void showTypeDialog() {
        (typeDialog = new ItemPickerDialog(context, typeItems, selectedItems, new ItemPickerDialog.ItemPickCallback() {
            @Override
            public final void onPicked(String name, String id) {
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(id, "id");
                AccompanyingSettingActivity.this.selectedItems.clear();
                ArrayList<String> names = new ArrayList<>();
                ArrayList<String> ids = new ArrayList<>();
                // A string is split on commas only when it contains one. A single value becomes a
                // one-entry list, and an empty string leaves the list empty, which clears the
                // selection.
                if (!TextUtils.isEmpty(name)) {
                    if (StringUtils.contains(name, ",")) {
                        names = (ArrayList<String>) StringUtils.split(name, new String[]{","});
                    } else {
                        names.add(name);
                    }
                }
                if (!TextUtils.isEmpty(id)) {
                    if (StringUtils.contains(id, ",")) {
                        ids = (ArrayList<String>) StringUtils.split(id, new String[]{","});
                    } else {
                        ids.add(id);
                    }
                }
                AccompanyingSettingActivity.this.selectedItems.clear();
                int index = 0;
                // Names and ids are paired by position, so id must hold at least as many entries
                // as name. For name "A,B" and id "3,7", the items are 3/A and 7/B, and
                // submitFilter(0) then sends 3,7.
                for (String entry : names) {
                    Item item = new Item();
                    item.value = ids.get(index);
                    item.displayName = names.get(index);
                    AccompanyingSettingActivity.this.selectedItems.add(item);
                    index++;
                }
                // The new selection is saved at once. The tag row is not redrawn in this callback.
                AccompanyingSettingActivity.this.submitFilter(0);
            }
        })).show();
    }

    /**
     * Supplies the activity's default CreationExtras to ViewModelLazy when the model is first
     * built. The check throws if the activity returns none.
     */
    public static final class ExtrasGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public final ComponentActivity activity;

        public ExtrasGetter(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final Object invoke() {
            androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
            return defaultViewModelCreationExtras;
        }
    }

    /**
     * Supplies the activity's default ViewModelProvider.Factory, which ViewModelLazy uses to
     * construct NursingModel.
     */
    public static final class FactoryGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public final ComponentActivity activity;

        public FactoryGetter(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final Object invoke() {
            ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }

    /**
     * Supplies the activity's ViewModelStore, where the model is kept and looked up, so the same
     * instance is returned across configuration changes.
     */
    public static final class StoreGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public final ComponentActivity activity;

        public StoreGetter(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final Object invoke() {
            ViewModelStore viewModelStore = activity.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
            return viewModelStore;
        }
    }

}
