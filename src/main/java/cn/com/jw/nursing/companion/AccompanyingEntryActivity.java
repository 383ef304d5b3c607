/*
 * A profile screen where a companion edits personal and service details, and each field is posted
 * to the server on its own. createContentView builds the binding that every other method reads.
 * initView registers the launcher for the self-introduction editor, and initData asks for the
 * current profile and service info. initListeners routes taps to onClick and watches focus on the
 * two text inputs. Pickers, editors and the inputs end in updateProfileField, updateServiceField
 * or updateStatus, which post through NursingModel and hand the returned LiveData to a handler
 * object. The two chip rows are redrawn from the cities and selectedCompanionTypes lists.
 */
package cn.com.jw.nursing.companion;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import app.base.BaseActivity;
import app.binding.AccompanyingEntryBinding;
import app.callback.ActionDispatcher;
import app.callback.CallbackDispatcher;
import app.callback.DispatchListener;
import app.callback.StringJoiner;
import app.core.CityLookup;
import app.core.PrefsStore;
import app.dialog.CityPickerDialog;
import app.dialog.CityPickerDialog2;
import app.dialog.DatePickerDialog;
import app.dialog.ItemPickerDialog;
import app.dialog.ItemPickerDialog2;
import app.companion.AccompanyingClickListener;
import app.companion.AccompanyingEntryHandler;
import app.companion.AccompanyingEntryResultHandler;
import app.companion.BaseHiltBareActivity;
import app.companion.ClickDispatcher;
import app.companion.ResponseHandler;
import app.companion.SelectionResultHandler;
import app.companion.TeacherClickListener;

import cn.com.jw.R;
import cn.com.jw.data.City;
import cn.com.jw.data.Item;
import cn.com.jw.data.Nursing;
import cn.com.jw.model.nursing.NursingModel;
import cn.com.jw.view.AutomaticWrapLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.text.StringsKt;


/**
 * Serves as the click listener for most views in the layout, so onClick switches on the tapped
 * view's id.
 */
public final class AccompanyingEntryActivity extends BaseHiltBareActivity implements View.OnClickListener {

    /**
     * Passed as the trailing int argument to AccompanyingEntryHandler, ClickDispatcher and each
     * TeacherClickListener built here.
     */
    public static final int DEFAULT_INDEX = 0;
    /** Read by the chip clicks (AccompanyingClickListener, TeacherClickListener); it carries no state. */
    public static final int DEFAULT_STATE = 0;
    /** The service region names as last loaded (AccompanyingEntryResultHandler stores them). */
    public String regionNames;
    /**
     * Built on the first getValue from the three provider objects, which supply this activity's
     * view-model store, default factory and default creation extras; getViewModel is its only
     * reader here.
     */
    public final ViewModelLazy<NursingModel> viewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(NursingModel.class),
            new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider(this),
            new CreationExtrasProvider(this)
    );

    /**
     * Set in createContentView. Every read is preceded by a null check that throws the Kotlin
     * uninitialized-property exception if it is still unset.
     */
    public AccompanyingEntryBinding binding;
    /**
     * Read only by the self-introduction case of onClick, which throws if nothing has assigned it
     * yet.
     */
    public Nursing nursing;
    /**
     * Registered in initView and launched from onClick to open SelfIntroActivity.
     */
    public ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Set to true by updateStatus. While it is true, the two status ids in onClick ignore taps,
     * and nothing in this class sets it back to false.
     */
    public boolean submitting;
    /**
     * Every companion type the picker offers. While this is empty, a tap on the companion-type row
     * requests the types instead of opening the dialog.
     */
    public final ArrayList<Item> companionTypeOptions = new ArrayList<>();
    /**
     * The current companion-type choice. It is drawn as chips, handed to the picker as its current
     * selection, and joined into the companionType parameter.
     */
    public final ArrayList<Item> selectedCompanionTypes = new ArrayList<>();
    public String draftN = "";
    /**
     * The four dialog fields keep the last dialog of each kind, so onDestroy can dismiss any that
     * is still open.
     */
    public DatePickerDialog birthDateDialog;
    public CityPickerDialog2 homeCityDialog;
    public ItemPickerDialog companionDialog;
    public ItemPickerDialog2 ethnicGroupDialog;

    /**
     * These strings hold the latest entered values, and the update methods read them when they
     * build request parameters.
     */
    public String remark = "";
    public String height = "";
    /**
     * Together with homeCityName, handed to the home-city picker as its starting choice, and sent
     * by updateProfileField(2).
     */
    public String homeCityId = "";
    public String homeCityName = "";
    public String ethnicGroupName = "";
    public String ethnicGroupId = "";
    /**
     * The date the date picker opens on, and the value updateProfileField(0) sends.
     */
    public String birthDate = "";
    /**
     * Chosen service regions, one chip each. Their cityId values make up the region parameter.
     */
    public final ArrayList<City> cities = new ArrayList<>();
    public String price = "";
    /**
     * Rebuilt from selectedCompanionTypes on every updateServiceField(0) call.
     */
    public String companionTypeIds = "";

    /**
     * Inflates the layout and looks up each required child view by id, with one nested null check
     * per lookup. missingId is updated before each lookup, so when a check fails the exception at
     * the end names the very view that was not found. Only when every view exists is the binding
     * built and the root returned.
     */
    @Override
    public final View createContentView() {
        // Inflated without a parent; the root of the layout becomes the content view returned
        // below.
        View view = getLayoutInflater().inflate(2131558428, null, false);
        int missingId = 2131362010;
        AppCompatEditText heightInput = (AppCompatEditText) ViewBindings.findChildViewById(view, 2131362010);
        if (heightInput != null) {
            missingId = 2131362014;
            AppCompatEditText priceInput = (AppCompatEditText) ViewBindings.findChildViewById(view, 2131362014);
            if (priceInput != null) {
                missingId = 2131362177;
                AppCompatTextView selfIntroEntry = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362177);
                if (selfIntroEntry != null) {
                    missingId = 2131362178;
                    AppCompatTextView companionTypeEntry = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362178);
                    if (companionTypeEntry != null) {
                        missingId = 2131362179;
                        AppCompatTextView serviceRegionEntry = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362179);
                        if (serviceRegionEntry != null) {
                            missingId = 2131362187;
                            RelativeLayout birthDateLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131362187);
                            if (birthDateLayout != null) {
                                missingId = 2131362195;
                                AutomaticWrapLayout regionChips = (AutomaticWrapLayout) ViewBindings.findChildViewById(view, 2131362195);
                                if (regionChips != null) {
                                    missingId = 2131362208;
                                    RelativeLayout homeCityLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131362208);
                                    if (homeCityLayout != null) {
                                        missingId = 2131362212;
                                        RelativeLayout ethnicGroupLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131362212);
                                        if (ethnicGroupLayout != null) {
                                            missingId = 2131362233;
                                            AutomaticWrapLayout companionTypeChips = (AutomaticWrapLayout) ViewBindings.findChildViewById(view, 2131362233);
                                            if (companionTypeChips != null) {
                                                missingId = 2131362562;
                                                // These three text views must exist, but they are
                                                // not kept in the binding.
                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362562) != null) {
                                                    missingId = 2131362563;
                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362563) != null) {
                                                        missingId = 2131362564;
                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362564) != null) {
                                                            missingId = 2131362586;
                                                            AppCompatTextView birthDateText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362586);
                                                            if (birthDateText != null) {
                                                                missingId = 2131362630;
                                                                AppCompatTextView homeCityText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362630);
                                                                if (homeCityText != null) {
                                                                    missingId = 2131362646;
                                                                    AppCompatTextView ethnicGroupText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362646);
                                                                    if (ethnicGroupText != null) {
                                                                        missingId = 2131362657;
                                                                        TextView priceHint = (TextView) ViewBindings.findChildViewById(view, 2131362657);
                                                                        if (priceHint != null) {
                                                                            missingId = 2131362672;
                                                                            TextView closeButton = (TextView) ViewBindings.findChildViewById(view, 2131362672);
                                                                            if (closeButton != null) {
                                                                                missingId = 2131362676;
                                                                                TextView selfIntroText = (TextView) ViewBindings.findChildViewById(view, 2131362676);
                                                                                if (selfIntroText != null) {
                                                                                    missingId = 2131362685;
                                                                                    AppCompatTextView saveAddButton = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362685);
                                                                                    if (saveAddButton != null) {
                                                                                        missingId = 2131362690;
                                                                                        AppCompatTextView offlineButton = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362690);
                                                                                        if (offlineButton != null) {
                                                                                            missingId = 2131362691;
                                                                                            TextView onlineButton = (TextView) ViewBindings.findChildViewById(view, 2131362691);
                                                                                            if (onlineButton != null) {
                                                                                                missingId = 2131362709;
                                                                                                AppCompatTextView draftButton = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362709);
                                                                                                if (draftButton != null) {
                                                                                                    missingId = 2131362765;
                                                                                                    LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362765);
                                                                                                    if (actionLayout != null) {
                                                                                                        // The binding takes the root as a LinearLayout, so
                                                                                                        // the layout's top view has to be one, or this cast
                                                                                                        // throws.
                                                                                                        LinearLayout root = (LinearLayout) view;
                                                                                                        binding = new AccompanyingEntryBinding(root,
                                                                                                                heightInput, priceInput, selfIntroEntry, companionTypeEntry,
                                                                                                                serviceRegionEntry, birthDateLayout, regionChips, homeCityLayout,
                                                                                                                ethnicGroupLayout, companionTypeChips, birthDateText, homeCityText,
                                                                                                                ethnicGroupText, priceHint, closeButton, selfIntroText,
                                                                                                                saveAddButton, offlineButton, onlineButton, draftButton,
                                                                                                                actionLayout);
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
            }
        }
        // Reached only when a lookup returned null; missingId still holds the id of that view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Registers the launcher for the self-introduction editor. The activity result API accepts
     * registration only before the activity is started, so this must not move into a click
     * handler.
     */
    @Override
    public final void initView() {
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public final void onActivityResult(ActivityResult result) {
                        Intrinsics.checkNotNullParameter(result, "result");
                        Intent data = result.getData();
                        // Only result code 1 with an intent is accepted. A cancel (0), and also
                        // the standard RESULT_OK (-1), leaves the text unchanged, so the editor
                        // has to return 1.
                        if (data == null || result.getResultCode() != 1) {
                            return;
                        }
                        Bundle extras = data.getExtras();
                        AccompanyingEntryBinding binding = AccompanyingEntryActivity.this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Throws if the returned intent has no extras. A missing content string is
                        // shown as empty text.
                        Intrinsics.checkNotNull(extras);
                        binding.selfIntroText.setText(extras.getString("content"));
                    }
                }
        );
    }

    /**
     * Sends two requests for the user_id kept in PrefsStore, read with an empty-string default.
     * The profile reply goes to AccompanyingEntryHandler with DEFAULT_INDEX, and the service info
     * reply goes to AccompanyingEntryResultHandler. Both are observed with this activity as
     * lifecycle owner, so replies are delivered only while it is at least started.
     */
    @Override
    public final void initData() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
        NursingModel viewModel = getViewModel();
        LiveData resultLiveData = viewModel.getProfile(hashMap);
        resultLiveData.observe(this, new AccompanyingEntryHandler(this, DEFAULT_INDEX));
        HashMap<String, String> hashMap1 = new HashMap<>();
        hashMap1.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
        LiveData liveData = getViewModel().getServiceInfo(hashMap1);
        liveData.observe(this, new AccompanyingEntryResultHandler(this)
                );
    }

    /**
     * Points most views at this activity's onClick, gives the action layout a ClickDispatcher, and
     * adds focus listeners to the price and height inputs. Each binding read repeats the null
     * check, so calling this before createContentView throws.
     */
    @Override
    public final void initListeners() {
        AccompanyingEntryBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.saveAddButton.setOnClickListener(this);
        AccompanyingEntryBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.closeButton.setOnClickListener(this);
        AccompanyingEntryBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.draftButton.setOnClickListener(this);
        AccompanyingEntryBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.selfIntroEntry.setOnClickListener(this);
        AccompanyingEntryBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding5.companionTypeEntry.setOnClickListener(this);
        AccompanyingEntryBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding6.companionTypeChips.setOnClickListener(this);
        AccompanyingEntryBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding7.serviceRegionEntry.setOnClickListener(this);
        AccompanyingEntryBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding8.actionLayout.setOnClickListener(new ClickDispatcher(this, DEFAULT_INDEX));
        AccompanyingEntryBinding binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding9.priceInput.setOnClickListener(this);
        AccompanyingEntryBinding binding10 = this.binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Price is saved on blur. Losing focus copies the text into price and hides the keyboard,
        // then sends the value through updateServiceField(2) if it is not empty. Gaining focus
        // only hides the price hint. A field cleared to empty updates price locally but sends
        // nothing.
        binding10.priceInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean z) {
                if (!z) {
                    AccompanyingEntryActivity accompanyingEntryActivity = AccompanyingEntryActivity.this;
                    AccompanyingEntryBinding currentBinding = accompanyingEntryActivity.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    accompanyingEntryActivity.price = String.valueOf(currentBinding.priceInput.getText());
                    BaseActivity.hideKeyboard(context);
                    if (TextUtils.isEmpty(price)) {
                        return;
                    }
                    updateServiceField(2);
                    return;
                }
                AccompanyingEntryBinding currentBinding2 = AccompanyingEntryActivity.this.binding;
                if (currentBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                currentBinding2.priceHint.setVisibility(View.GONE);
            }
        });
        AccompanyingEntryBinding binding11 = this.binding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding11.birthDateLayout.setOnClickListener(this);
        AccompanyingEntryBinding binding12 = this.binding;
        if (binding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding12.heightInput.setOnClickListener(this);
        AccompanyingEntryBinding binding13 = this.binding;
        if (binding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Height is saved on blur like price, but after the raw text is stored the field shows it
        // with a cm suffix. For input 170, height becomes 170, the field shows 170cm, and
        // updateProfileField(1) sends 170. Gaining focus does nothing here; the bare value comes
        // back only when onClick handles a tap on the field.
        binding13.heightInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean z) {
                if (!z) {
                    AccompanyingEntryActivity accompanyingEntryActivity = AccompanyingEntryActivity.this;
                    AccompanyingEntryBinding currentBinding = accompanyingEntryActivity.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    accompanyingEntryActivity.height = String.valueOf(currentBinding.heightInput.getText());
                    BaseActivity.hideKeyboard(context);
                    if (TextUtils.isEmpty(height)) {
                        return;
                    }
                    AccompanyingEntryBinding currentBinding2 = AccompanyingEntryActivity.this.binding;
                    if (currentBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    currentBinding2.heightInput.setText(height + "cm");
                    updateProfileField(1);
                }
            }
        });
        AccompanyingEntryBinding binding14 = this.binding;
        if (binding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding14.homeCityLayout.setOnClickListener(this);
        AccompanyingEntryBinding binding15 = this.binding;
        if (binding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding15.ethnicGroupLayout.setOnClickListener(this);
        AccompanyingEntryBinding binding16 = this.binding;
        if (binding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding16.onlineButton.setOnClickListener(this);
        AccompanyingEntryBinding binding17 = this.binding;
        if (binding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding17.offlineButton.setOnClickListener(this);
    }

    /**
     * Dispatches on the id of the tapped view. Each case returns at once, and ids not listed fall
     * through and do nothing.
     */
    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        switch (view.getId()) {
            // Makes the height field focusable and focuses it, then replaces the shown text with
            // the stored bare value, which drops the cm suffix added on blur.
            case R.id.et_height:
                AccompanyingEntryBinding binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.heightInput.setFocusable(true);
                AccompanyingEntryBinding binding3 = this.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.heightInput.setFocusableInTouchMode(true);
                AccompanyingEntryBinding binding4 = this.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.heightInput.requestFocus();
                AccompanyingEntryBinding binding5 = this.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding5.heightInput.findFocus();
                AccompanyingEntryBinding binding6 = this.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding6.heightInput.setText(this.height);
                return;
            // The same focusing steps as for height, but the typed text is left as it is.
            case R.id.et_price:
                AccompanyingEntryBinding binding7 = this.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding7.priceInput.setFocusable(true);
                AccompanyingEntryBinding binding8 = this.binding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding8.priceInput.setFocusableInTouchMode(true);
                AccompanyingEntryBinding binding9 = this.binding;
                if (binding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding9.priceInput.requestFocus();
                AccompanyingEntryBinding binding10 = this.binding;
                if (binding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding10.priceInput.findFocus();
                return;
            // A new home-city picker opens on the current name and id each time, and an
            // AccompanyingEntryResultHandler takes its choice. The new dialog replaces the stored
            // one that onDestroy dismisses.
            case R.id.lay_home_city:
                final CityPickerDialog2 cityPickerDialog2 = new CityPickerDialog2(context, "籍贯", homeCityName, homeCityId, new AccompanyingEntryResultHandler(this));
                this.homeCityDialog = cityPickerDialog2;
                cityPickerDialog2.show();
                return;
            // Opens the date picker at the current birthDate; a CallbackDispatcher built with 3
            // receives the picked date.
            case R.id.lay_birthday:
                final DatePickerDialog datePickerDialog = new DatePickerDialog(context, birthDate, new CallbackDispatcher(this, 3));
                this.birthDateDialog = datePickerDialog;
                datePickerDialog.show();
                return;
            // Builds the picker items from the ethnic-group table. Each row's first entry becomes
            // the item value and its second the display name, and an AccompanyingEntryHandler with
            // index 1 takes the choice.
            case R.id.lay_nation:
                ArrayList arrayList = new ArrayList();
                String[][] strArr = new CityLookup().ethnicGroups;
                Intrinsics.checkNotNullExpressionValue(strArr, "getInstence().ethnicGroups");
                int length = strArr.length;
                int i = 0;
                while (i < length) {
                    String[] strArr2 = strArr[i];
                    i++;
                    Item item = new Item();
                    item.value = strArr2[0];
                    item.displayName = strArr2[1];
                    arrayList.add(item);
                }
                ItemPickerDialog2 itemPickerDialog2 =
                        new ItemPickerDialog2(context, "民族", arrayList, new AccompanyingEntryHandler(this, 1));
                ethnicGroupDialog = itemPickerDialog2;
                itemPickerDialog2.show();
                return;
            // Companion types load on demand. Once companionTypeOptions is non-empty the picker
            // opens at once; otherwise a request with noLimitFalg set to 1 is sent and a
            // DispatchListener observes the reply.
            case R.id.lay2:
                if (companionTypeOptions.size() != 0) {
                    showCompanionDialog();
                    return;
                }
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("noLimitFalg", "1");
                NursingModel viewModel = getViewModel();
                LiveData resultLiveData = viewModel.getCompanionTypes(hashMap);
                resultLiveData.observe(this, new DispatchListener(this, 3));
                return;
            // Opens the self-introduction editor prefilled with the profile's personal profile
            // text. The edited text returns through the launcher registered in initView. This
            // throws if nursing or the launcher has not been set.
            case R.id.lay1:
                Intent intent = new Intent(context, SelfIntroActivity.class);
                Nursing nursing2 = this.nursing;
                if (nursing2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("nursing");
                    throw null;
                }
                intent.putExtra("content", nursing2.getPersonalProfile());
                ActivityResultLauncher<Intent> activityResultLauncher = this.resultLauncher;
                Intrinsics.checkNotNull(activityResultLauncher);
                activityResultLauncher.launch(intent);
                return;
            // Both this id and tv_skip open CompanionMainActivity and finish this screen, so going
            // back does not return here.
            case R.id.tv_save:
                startActivity(new Intent(context, CompanionMainActivity.class));
                finish();
                return;
            case R.id.tv_tit:
                saveDraft();
                return;
            // The two status ids send opposite values: tv_status1 sends 2 and tv_status2 sends 1.
            // Both are skipped once submitting is true.
            case R.id.tv_status1:
                if (submitting) {
                    return;
                }
                updateStatus(2);
                return;
            case R.id.tv_status2:
                if (submitting) {
                    return;
                }
                updateStatus(1);
                return;
            case R.id.tv_skip:
                startActivity(new Intent(context, CompanionMainActivity.class));
                finish();
                return;
            // The region picker gets the current cities list, and an ActionDispatcher built with 3
            // takes its result.
            case R.id.lay3:
                final CityPickerDialog cityPickerDialog = new CityPickerDialog(context, "陪护区域", cities, new ActionDispatcher(this, 3));
                cityPickerDialog.show();
                return;
            default:
                break;
        }

    }


    /**
     * Dismisses each dialog still referenced and clears its field. Each checkNotNull repeats the
     * null test just before it and cannot fail.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        Dialog dialog = this.birthDateDialog;
        if (dialog != null) {
            Intrinsics.checkNotNull(dialog);
            dialog.dismiss();
            birthDateDialog = null;
        }
        Dialog dialog2 = this.homeCityDialog;
        if (dialog2 != null) {
            Intrinsics.checkNotNull(dialog2);
            dialog2.dismiss();
            homeCityDialog = null;
        }
        Dialog dialog3 = this.ethnicGroupDialog;
        if (dialog3 != null) {
            Intrinsics.checkNotNull(dialog3);
            dialog3.dismiss();
            ethnicGroupDialog = null;
        }
        Dialog dialog4 = this.companionDialog;
        if (dialog4 != null) {
            Intrinsics.checkNotNull(dialog4);
            dialog4.dismiss();
            companionDialog = null;
        }
    }

    /**
     * Redraws the region row from scratch: it removes every chip, then inflates one per city in
     * list order. Each chip's AccompanyingClickListener gets its zero-based position, so cities A
     * and B give chips holding 0 and 1. After any change to cities, this must run again so the
     * positions keep matching the list.
     */
    public final void refreshCityChips() {
        AccompanyingEntryBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.regionChips.removeAllViews();
        Iterator<City> cityIterator = this.cities.iterator();
        int index = 0;
        while (cityIterator.hasNext()) {
            City city = cityIterator.next();
            int currentIndex = index + 1;
            View chip = LayoutInflater.from(context).inflate(R.layout.item_general_chip, null);
            TextView textView = (TextView) chip.findViewById(R.id.tv_item);
            textView.setText(city.cityName);

            chip.setOnClickListener(new AccompanyingClickListener(index, this));
            AccompanyingEntryBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.regionChips.addView(chip);
            index = currentIndex;
        }
    }

    /**
     * Rebuilds the companion-type row the same way from selectedCompanionTypes. Each chip's
     * TeacherClickListener holds its position and DEFAULT_INDEX.
     */
    public final void refreshCompanionTypeChips() {
        AccompanyingEntryBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.companionTypeChips.removeAllViews();
        Iterator<Item> selectedIterator = this.selectedCompanionTypes.iterator();
        int index = 0;
        while (selectedIterator.hasNext()) {
            Item item = selectedIterator.next();
            int currentIndex = index + 1;
            View chip = LayoutInflater.from(context).inflate(R.layout.item_general_chip, null);
            TextView textView = (TextView) chip.findViewById(R.id.tv_item);
            textView.setText(item.displayName);

            chip.setOnClickListener(new TeacherClickListener(index, this, DEFAULT_INDEX));
            AccompanyingEntryBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.companionTypeChips.addView(chip);
            index = currentIndex;
        }
    }

    /**
     * Sends one profile field together with the user id, chosen by type: 0 sends birthDate, 1
     * sends height, 2 sends homeCityId and homeCityName, and any other value sends ethnicGroupId
     * and ethnicGroupName. An AccompanyingEntryHandler with index 2 observes the reply.
     */
    public final void updateProfileField(int type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
        if (type == 0) {
            params.put("birthDate", birthDate);
        } else if (type == 1) {
            params.put("height", height);
        } else if (type != 2) {
            params.put("ethnicGroupId", ethnicGroupId);
            params.put("ethnicGroupName", ethnicGroupName);
        } else {
            params.put("homeCityId", homeCityId);
            params.put("homeCityName", homeCityName);
        }
        LiveData result = getViewModel().updateProfile(params);
        result.observe(this, new AccompanyingEntryHandler(this, 2));
    }

    /**
     * Sends one service field together with the user id, chosen by type: 0 sends companion types,
     * 1 sends regions, and any other value sends price. The same type is handed to the
     * ResponseHandler that observes the reply.
     */
    public final void updateServiceField(int type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
        if (type == 0) {
            // rebuilt from the current selection on every call
            companionTypeIds = "";
            // Each id gets a comma in front, and the leading comma is stripped after the loop: ids
            // 3 and 5 give ,3,5 and then 3,5. An empty selection sends an empty string.
            for (Item item : this.selectedCompanionTypes) {
                companionTypeIds = companionTypeIds + "," + item.value;
            }
            params.put("companionType", StringsKt.removePrefix(companionTypeIds, ","));
        } else if (type == 1) {
            // Region ids are built up through StringJoiner and any leading comma is removed. An
            // empty cities list is set to an empty region explicitly.
            String regionIds = "";
            for (City city : this.cities) {
                regionIds = StringJoiner.appendSeparator(regionIds, ',').append(city.cityId).toString();
            }
            params.put("region", StringsKt.removePrefix(regionIds, ","));
            if (this.cities.size() == 0) {
                params.put("region", "");
            }
        } else {
            params.put("price", price);
        }
        LiveData result = getViewModel().updateService(params);
        result.observe(this, new ResponseHandler(type, this));
    }

    /**
     * Marks a status request as under way, then posts the status (2 or 1 from onClick) for the
     * user. SelectionResultHandler receives the reply together with the requested status.
     */
    public final void updateStatus(int status) {
        submitting = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
        params.put("status", String.valueOf(status));
        LiveData result = getViewModel().updateStatus(params);
        result.observe(this, new SelectionResultHandler(this, status));
    }

    /**
     * Opens the picker over every loaded option, together with the current selection. The callback
     * gets the chosen names and ids as comma-joined strings. It rebuilds selectedCompanionTypes by
     * pairing names and ids by position, then saves through updateServiceField(0).
     */
    public final void showCompanionDialog() {
        ArrayList<Item> options = this.companionTypeOptions;
        ArrayList<Item> selected = this.selectedCompanionTypes;
        ItemPickerDialog.ItemPickCallback callback = new ItemPickerDialog.ItemPickCallback() {
            @Override
            public final void onPicked(String name, String id) {
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(id, "id");
                selectedCompanionTypes.clear();
                ArrayList nameList = new ArrayList();
                ArrayList idList = new ArrayList();
                // Names A,B and ids 3,5 become two items, 3 with A and 5 with B. An empty name
                // string leaves the selection empty, so an empty companionType is sent. The loop
                // runs over the names and indexes the ids by position, so the id list must be at
                // least as long.
                if (!TextUtils.isEmpty(name)) {
                    if (name.contains(",")) {
                        nameList = (ArrayList) StringsKt.split(name, new String[]{","}, false, 0);
                    } else {
                        nameList.add(name);
                    }
                }
                if (!TextUtils.isEmpty(id)) {
                    if (id.contains(",")) {
                        idList = (ArrayList) StringsKt.split(id, new String[]{","}, false, 0);
                    } else {
                        idList.add(id);
                    }
                }
                selectedCompanionTypes.clear();
                int index = 0;
                Iterator nameIterator = nameList.iterator();
                while (nameIterator.hasNext()) {
                    Object nameValue = nameIterator.next();
                    int currentIndex = index + 1;
                    Item item = new Item();
                    item.value = (String) idList.get(index);
                    item.displayName = (String) nameList.get(index);
                    selectedCompanionTypes.add(item);
                    index = currentIndex;
                }
                updateServiceField(0);
            }
        };
        ItemPickerDialog dialog = new ItemPickerDialog(context, options, selected, callback);
        companionDialog = dialog;
        dialog.show();
    }

    /**
     * Returns the NursingModel, which is created on the first call. Later calls return that same
     * instance for as long as this activity's view-model store holds it.
     */
    public final NursingModel getViewModel() {
        return viewModel.getValue();
    }

    /**
     * The title's action. Every field is saved as soon as it changes, so there is nothing left to
     * store; the screen just closes.
     */
    public final void saveDraft() {
        finish();
    }
}
