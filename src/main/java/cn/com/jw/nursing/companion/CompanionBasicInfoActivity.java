/*
 * Shows a companion's basic profile and saves each edit to the server as it is made. initData
 * loads the resume for the stored user id. Rows either open other editing screens through one
 * shared result launcher, or open pickers whose callbacks call saveField. The string fields hold
 * the current values: pickers read them as preselection and saveField sends them. The public
 * toggle posts its own request, and the submitting flag holds back further taps. createContentView
 * must set binding before initView and initListeners read it.
 */
package cn.com.jw.nursing.companion;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelLazy;

import app.callback.ActionDispatcher;
import app.callback.CallbackDispatcher;
import app.callback.DispatchListener;
import app.callback.ResponseObserver;
import app.companion.CompanionBasicInfoBase;
import app.companion.CompanionBasicInfoCallback;
import app.companion.CompanionInfoResultListener;
import app.core.CityLookup;
import app.core.PrefsStore;
import app.binding.CompanionBasicInfoBinding;
import app.dialog.CityPickerDialog2;
import app.dialog.DatePickerDialog;
import app.dialog.ItemPickerDialog2;
import app.util.CommonUtils;

import cn.com.jw.data.Event;
import cn.com.jw.data.Item;
import cn.com.jw.data.Nursing;
import cn.com.jw.model.nursing.NursingModel;
import cn.com.jw.nursing.employer.NursingDetailActivity;

import cn.com.jw.R;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class CompanionBasicInfoActivity extends CompanionBasicInfoBase implements View.OnClickListener {

    /**
     * Null until createContentView inflates it.
     */
    public CompanionBasicInfoBinding binding;
    /**
     * Null until set; the self intro click does nothing while it is null.
     */
    public Nursing nursing;
    /**
     * The dialogs are kept in fields so onDestroy can dismiss them; each click replaces the
     * previous instance.
     */
    public DatePickerDialog birthDateDialog;
    public CityPickerDialog2 cityDialog;
    public ItemPickerDialog2 ethnicGroupDialog;
    /**
     * Holds the bare number without the unit: typing 170 leaves height "170", the box "170cm", and
     * saveField(1) sends "170".
     */
    public String height = "";
    /**
     * The city picker gets the name and id as its current selection, and saveField(2) sends both.
     */
    public String homeCityId = "";
    public String homeCityName = "";
    public String ethnicGroupName = "";
    public String ethnicGroupId = "";
    /**
     * Passed to the date picker as its starting date and sent by saveField(0).
     */
    public String birthDate = "";
    public boolean isPublic = false;
    /** The public toggle's state as the info observer (ActionDispatcher 4) sets it from the server. */
    public boolean publicSelected = false;
    /** The date the birth date picker returned (ResponseObserver 4 sets it before updateSaveButton(0)). */
    public String startTime;
    /** Read by the date picker callback (ResponseObserver 4); it carries no state. */
    public static final int CLASS_INIT = 0;
    /** Read by the city picker callback (CompanionBasicInfoCallback); it carries no state. */
    public static final int defaultCode = 0;
    /**
     * Set true when a public status request starts; while it is true, toggle taps send nothing.
     */
    public boolean submitting = false;

    /**
     * Every row that starts an editing screen launches through this, so all their results reach
     * CompanionInfoResultListener.
     */
    public ActivityResultLauncher<Intent> resultLauncher;
    /** The same launcher, under the name the row clicks (ActionClickListener2, ExperienceClickListener) read. */
    public ActivityResultLauncher<Intent> editLauncher;

    @Override
    public final View createContentView() {
        binding = CompanionBasicInfoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Builds NursingModel on first getValue from this activity's view model store, default factory
     * and creation extras.
     */
    public final ViewModelLazy<NursingModel> viewModel$delegate = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(NursingModel.class),
            new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider(this),
            new CreationExtrasProvider(this)
    );

    @Override
    public final void initView() {
        binding.titleBar.titleText.setText("个人简介");
        // 注册结果回调
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new CompanionInfoResultListener(this)
        );
        editLauncher = resultLauncher;
        // EventBus needs at least one @Subscribe method to register a class, which update
        // provides; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void initData() {
        HashMap<String, String> params = new HashMap<>();
        // An empty default turns a missing user id into an empty userId parameter rather than a
        // null.
        params.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
        getViewModel().loadCompanionResume(params).observe(this, new ActionDispatcher(this, 4));
    }

    @Override
    public final void initListeners() {
        binding.titleBar.titleText.setOnClickListener(this);
        binding.selfIntroValue.setOnClickListener(this);
        binding.publicToggle.setOnClickListener(this);
        binding.workExpRow.setOnClickListener(this);
        binding.expRow.setOnClickListener(this);
        binding.highlightsRow.setOnClickListener(this);
        binding.accompanyingSettingRow.setOnClickListener(this);
        binding.nursingDetailRow.setOnClickListener(this);
        binding.styleRow.setOnClickListener(this);
        binding.birthDateRow.setOnClickListener(this);
        binding.heightEdit.setOnClickListener(this);
        // Leaving the box stores its text in height and hides the keyboard; an empty box is
        // neither saved nor given a unit.
        binding.heightEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                height = String.valueOf(binding.heightEdit.getText());
                hideKeyboard(mContext);
                if (TextUtils.isEmpty(height)) { return; }
                // The box now reads differently from height, so the heightEdit click puts the bare
                // number back before editing.
                binding.heightEdit.setText(height + "cm");
                saveField(1);
            }
        });
        binding.nativePlaceRow.setOnClickListener(this);
        binding.ethnicGroupRow.setOnClickListener(this);
        binding.dismissArea.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tit:
                finish();
                break;
            case R.id.selfIntroValue:
                // Reads nursing, which is set once the resume has loaded; a tap before then does
                // nothing.
                if (nursing == null) { break; }
                Intent intent = new Intent(mContext, SelfIntroActivity.class);
                intent.putExtra("content", nursing.getPersonalProfile());
                resultLauncher.launch(intent);
                break;
            case R.id.nursingDetailRow:
                String userId = PrefsStore.getInstance().get("user_id", "").toString();
                Intent intent5 = new Intent(mContext, NursingDetailActivity.class);
                intent5.putExtra("from", 0);
                intent5.putExtra("userId", userId);
                mContext.startActivity(intent5);
                break;
            case R.id.accompanyingSettingRow:
                startActivity(new Intent(mContext, AccompanyingSettingActivity.class));
                break;
            case R.id.workExpRow:
                Intent intent1 = new Intent(mContext, WorkExpActivity.class);
                resultLauncher.launch(intent1);
                break;
            case R.id.expRow:
                Intent intent2 = new Intent(mContext, CompanionExpActivity.class);
                resultLauncher.launch(intent2);
                break;
            case R.id.highlightsRow:
                Intent intent3 = new Intent(mContext, MyHighlightsActivity.class);
                resultLauncher.launch(intent3);
                break;
            case R.id.publicToggle:
                // The flag flips before the submitting check, so a tap during a pending request
                // still changes isPublic locally without sending it.
                // The server's state, as last loaded, is where the toggle starts from.
                isPublic = publicSelected;
                // Example: publicSelected false gives isPublic true, which is sent as publicStatus
                // "0".
                isPublic = !isPublic;
                publicSelected = isPublic;
                if (submitting) { return; }
                submitting = true;
                HashMap<String, String> params = new HashMap<>();
                params.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
                // "0" is sent when the profile becomes public, "1" when it becomes private.
                if (isPublic) { params.put("publicStatus", "0"); }
                else { params.put("publicStatus", "1"); }
                getViewModel().updateCompanionPublicstatus(params).observe(this, new CompanionBasicInfoCallback(this));
                break;
            case R.id.dismissArea:
                // Dropping focusability takes focus off the height box, which runs its focus
                // listener and saves the height.
                binding.heightEdit.setFocusable(false);
                break;
            case R.id.styleRow:
                Intent intent4 = new Intent(mContext, CompanionStyleActivity.class);
                resultLauncher.launch(intent4);
                break;
            case R.id.birthDateRow:
                birthDateDialog = new DatePickerDialog(mContext, birthDate, new ResponseObserver(this, 4));
                birthDateDialog.show();
                break;
            case R.id.nativePlaceRow:
                cityDialog = new CityPickerDialog2(mContext, "籍贯", homeCityName, homeCityId, new CompanionBasicInfoCallback(this));
                cityDialog.show();
                break;
            case R.id.ethnicGroupRow:
                ArrayList<Item> items = new ArrayList<>();
                // In each row the first entry becomes the item value and the second the name shown
                // in the picker.
                String ethnicGroups[][] = new CityLookup().ethnicGroups;
                for (String[] item : ethnicGroups) {
                    Item item1 = new Item();
                    item1.value = item[0];
                    item1.displayName = item[1];
                    items.add(item1);
                }
                ethnicGroupDialog = new ItemPickerDialog2(mContext, "民族", items, new DispatchListener(this, 6));
                ethnicGroupDialog.show();
                break;
            // 身高输入框：恢复可编辑状态并显示不带单位的数值
            case R.id.heightEdit:
                // Focusability is turned back on here because the dismiss area turned it off;
                // without this the box could not be edited again.
                binding.heightEdit.setFocusable(true);
                binding.heightEdit.setFocusableInTouchMode(true);
                binding.heightEdit.requestFocus();
                binding.heightEdit.findFocus();
                // Shows the value without "cm", so the user edits just the number.
                binding.heightEdit.setText(height);
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Each dialog is dismissed and dropped so it does not outlive the activity.
        if (birthDateDialog != null) {
            birthDateDialog.dismiss();
            birthDateDialog = null;
        }
        if (cityDialog != null) {
            cityDialog.dismiss();
            cityDialog = null;
        }
        if (ethnicGroupDialog != null) {
            ethnicGroupDialog.dismiss();
            ethnicGroupDialog = null;
        }
    }

    @Subscribe
    public final void update(Event event) {
        // 收到事件后无需处理
    }

    /**
     * type picks the field sent with userId: 0 birth date, 1 height, 2 native place, and any other
     * value the ethnic group.
     */
    public final void saveField(final int type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
        switch (type) {
            case 0:
                params.put("birthDate", birthDate);
                break;
            case 1:
                params.put("height", height);
                break;
            case 2:
                params.put("homeCityId", homeCityId);
                params.put("homeCityName", homeCityName);
                break;
            default:
                // Example: type 3, or any value other than 0 to 2, sends the ethnic group id and
                // name.
                params.put("ethnicGroupId", ethnicGroupId);
                params.put("ethnicGroupName", ethnicGroupName);
                break;
        }
        // Results of each save go to CallbackDispatcher with code 4.
        getViewModel().saveCompanionCenter(params).observe(CompanionBasicInfoActivity.this, new CallbackDispatcher(this, 4));
    }

    /**
     * Saves a field after a picker callback (ResponseObserver 4): type 0 takes the picked date as the
     * birth date first; the types are those of saveField.
     */
    public final void updateSaveButton(int type) {
        // Only the date path copies startTime; the other types send values already stored in their
        // fields.
        if (type == 0) {
            birthDate = startTime;
        }
        saveField(type);
    }

    /**
     * The first call creates the view model; later calls return that same instance.
     */
    public final NursingModel getViewModel() {
        return viewModel$delegate.getValue();
    }
}
