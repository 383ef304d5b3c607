/*
 * Screen where an employer publishes a companion demand or edits an existing one, collecting type,
 * city, address and hourly pay. initData picks the mode and, when editing, loads the stored demand
 * for CompanionSelectListener; the rows open pickers whose listener classes write back into this
 * activity's public fields. The city can also come from locating: a permission request leads to
 * startLocation, the first usable fix goes to the address lookup, and locating stops. submit
 * checks the fields, locks against repeat taps and sends either a save or an update, each with its
 * own observer.
 */
package cn.com.jw.nursing.employer;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;

import java.util.ArrayList;
import java.util.HashMap;

import app.callback.ActionDispatcher;
import app.callback.DispatchListener;
import app.callback.LiveDataBuilder;
import app.core.LocationHelper;
import app.core.PrefsStore;
import app.dialog.AmountPickerDialog;
import app.dialog.CityPickerDialog2;
import app.dialog.ItemPickerDialog2;
import app.dialog.TwoLineDialog;
import app.nursing.CompanionClientConfigDetailLoadContinuation;
import app.nursing.SaveCompanionClientConfig;
import app.nursing.UpdateCompanionClientConfig;
import app.nursing.demand.CompanionSelectListener;
import app.nursing.demand.LocationPermissionCallback;
import app.nursing.demand.PubDemandHiltActivity;
import app.nursing.demand.PubDemandObserver;
import app.nursing.demand.SalaryRangeListener;
import app.permission.PermissionHelper;
import cn.com.jw.BaseApplication;
import cn.com.jw.R;
import cn.com.jw.data.Item;
import cn.com.jw.model.MainViewModel;
import cn.com.jw.model.nursing.NursingModel;

/**
 * 雇主端：陪护需求发布 / 修改。Extra "type" 0 (or none) publishes a new demand; any other value
 * edits the demand whose id is in extra "id".
 */
public final class EmployerPubDemandActivity extends PubDemandHiltActivity implements View.OnClickListener {
    /**
     * Set in createContentView, and initData and initListeners read it, so the layout must be
     * inflated before they run.
     */
    public Binding binding;

    /** 0 = publish, other = edit. */
    public int mode;
    /**
     * Sent as "id" on update; a missing id extra becomes the text "null" through String.valueOf.
     */
    public String demandId = "";

    /** Companion types, loaded on the first tap on the type row (DispatchListener case 12). */
    public final ArrayList<Item> companionTypes = new ArrayList<>();
    /**
     * Sent as companionType, and an empty value stops submit with a toast.
     */
    public String companionType = "";
    /**
     * The type picker's handler (ActionDispatcher case 12) stores the chosen type here; a choice
     * made there replaces the type loaded for editing.
     */
    public String optionValue = "";
    /** The type picker, which ActionDispatcher case 12 dismisses. */
    public Dialog dialog;

    /**
     * submit requires cityId, and cityName is sent along with it unchecked.
     */
    public String cityId = "";
    public String cityName = "";
    /** Set when the city comes from the picker rather than from locating. */
    public boolean citySelected;
    /**
     * submit requires salaryMin, while salaryMax is sent as it stands, even when empty.
     */
    public String salaryMin = "";
    public String salaryMax = "";

    /** Submit lock, cleared by the result observers. */
    public boolean isPublishing;
    /** Explains why the location permission is asked for; dismissed in onDestroy. */
    public TwoLineDialog permissionDialog;

    public NursingModel nursingModel;
    public MainViewModel mainViewModel;
    public LocationHelper locationHelper;

    /** Sends the first fix to the address lookup, then stops locating. */
    public final BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null fix or a server-side location error is ignored, and the listener stays
            // registered for the next fix.
            if (location == null || location.getLocType() == BDLocation.TypeServerError) {
                return;
            }
            HashMap<String, String> params = new HashMap<>();
            // Coordinates go as decimal strings such as "31.23" and "121.47"; case 0 of
            // PubDemandObserver takes the address reply.
            params.put("lat", String.valueOf(location.getLatitude()));
            params.put("lng", String.valueOf(location.getLongitude()));
            mainViewModel.loadLocationToAddress(params).observe(EmployerPubDemandActivity.this, new PubDemandObserver(EmployerPubDemandActivity.this, 0));
            // Stopping after the first usable fix keeps later fixes from starting more lookups.
            if (locationHelper != null) {
                locationHelper.stop();
                locationHelper.unregisterListener(this);
            }
        }
    };

    @Override
    public View createContentView() {
        View root = getLayoutInflater().inflate(R.layout.activity_employer_pub_demand, null, false);
        binding = new Binding(root);
        return root;
    }

    @Override
    public void initView() {
        // Both models are scoped to this activity through ViewModelProvider, so they survive
        // configuration changes.
        nursingModel = new ViewModelProvider(this).get(NursingModel.class);
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
    }

    @Override
    public void initData() {
        // A missing "type" extra reads as 0, which means publish.
        mode = getIntent().getIntExtra("type", 0);
        if (mode == 0) {
            binding.tvPub.setText("立即发布");
            // Publish mode loads nothing, and the fields start empty.
            return;
        }
        binding.tvPub.setText("修改发布");
        demandId = String.valueOf(getIntent().getStringExtra("id"));
        HashMap<String, String> params = new HashMap<>();
        // The stored user_id, or "" when unset, is sent as text.
        params.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
        params.put("id", demandId);
        // The loaded detail goes to CompanionSelectListener, the same listener class the city
        // picker reports to.
        LiveDataBuilder.liveDataOf(new CompanionClientConfigDetailLoadContinuation(nursingModel, params, null)).observe(this, new CompanionSelectListener(this));
    }

    @Override
    public void initListeners() {
        // All six taps go to onClick, which switches on the view id.
        binding.tvTit.setOnClickListener(this);
        binding.layType.setOnClickListener(this);
        binding.layCity.setOnClickListener(this);
        binding.tvLocation.setOnClickListener(this);
        binding.laySalary.setOnClickListener(this);
        binding.tvPub.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_tit) {
            handleBack();
        } else if (id == R.id.lay_type) {
            // The list is loaded once; DispatchListener case 12 fills it and opens the picker.
            if (companionTypes.isEmpty()) {
                // An empty map asks for the type list.
                HashMap<String, String> params = new HashMap<>();
                nursingModel.loadCompanionType(params).observe(this, new DispatchListener(this, 12));
            } else {
                // Later taps reuse the stored list without a new request.
                showCompanionTypePicker();
            }
        } else if (id == R.id.lay_city) {
            // The picker receives the current city name and id, and the picked city comes back
            // through CompanionSelectListener.
            new CityPickerDialog2(context, cityName, cityId, new CompanionSelectListener(this)).show();
        } else if (id == R.id.tv_location) {
            // The explanation dialog appears only while the permission is missing, but the request
            // below is made on every tap.
            if (!PermissionHelper.isGranted(context, "android.permission.ACCESS_FINE_LOCATION")) {
                permissionDialog = new TwoLineDialog(context, "位置权限使用说明", "获取您的位置信息，是为了向您提供便捷的填写服务");
                permissionDialog.show();
            }
            PermissionHelper permissionHelper = new PermissionHelper(this);
            permissionHelper.permission("android.permission.ACCESS_FINE_LOCATION");
            permissionHelper.request(new LocationPermissionCallback(this));
        } else if (id == R.id.lay_salary) {
            // The dialog itself refuses a maximum below the minimum.
            new AmountPickerDialog(context, new SalaryRangeListener(this)).show();
        } else if (id == R.id.tv_pub) {
            submit();
        }
    }

    /** Opens the single-choice type list; the choice goes to ActionDispatcher case 12. */
    public final void showCompanionTypePicker() {
        // A new dialog is built on each tap over the same list.
        dialog = new ItemPickerDialog2(context, "陪护类型", companionTypes, new ActionDispatcher(this, 12));
        dialog.show();
    }

    /** Called by LocationPermissionCallback once the location permission is granted. */
    public final void startLocation() {
        // The explanation dialog is no longer needed once the permission is granted.
        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }
        // The location client is the one the application holds, not one made for this screen.
        locationHelper = BaseApplication.instance.locationHelper;
        // Without the shared client there is nothing to locate with; the city stays as it is.
        if (locationHelper == null) {
            return;
        }
        // The listener is registered before start so the first fix is not missed.
        locationHelper.registerListener(locationListener);
        locationHelper.setOption(locationHelper.getOption());
        locationHelper.start();
    }

    /**
     * Checks the required fields in order and shows only the first missing one; then publishes or
     * updates. The result goes to PubDemandObserver (publish) or SalaryRangeListener (update).
     */
    public final void submit() {
        // A second tap while a request is in flight does nothing.
        if (isPublishing) {
            return;
        }
        if (!TextUtils.isEmpty(optionValue)) {
            companionType = optionValue;
        }
        // Example: with a type chosen but no city, only the region toast shows, and pay is not
        // checked until a city is set.
        if (TextUtils.isEmpty(companionType)) {
            showToast("陪护类型不能为空");
            return;
        }
        if (TextUtils.isEmpty(cityId)) {
            showToast("所在地区不能为空");
            return;
        }
        if (TextUtils.isEmpty(salaryMin)) {
            showToast("时薪不能为空");
            return;
        }
        // The lock is set only after all checks pass, so a failed check leaves the button usable.
        isPublishing = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
        params.put("companionType", companionType);
        params.put("cityId", cityId);
        params.put("cityName", cityName);
        // The detailed address is optional and may be sent as an empty string.
        params.put("detailedAddress", binding.etAddress.getText().toString());
        params.put("salaryMinimum", salaryMin);
        params.put("salaryMaximum", salaryMax);
        if (mode == 0) {
            LiveDataBuilder.liveDataOf(new SaveCompanionClientConfig(nursingModel, params, null)).observe(this, new PubDemandObserver(this, 1));
        } else {
            // Only the update carries the demand id.
            params.put("id", demandId);
            LiveDataBuilder.liveDataOf(new UpdateCompanionClientConfig(nursingModel, params, null)).observe(this, new SalaryRangeListener(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helper is set only if locating was started; removing the listener stops it from
        // reaching this finished activity.
        if (locationHelper != null) {
            locationHelper.stop();
            locationHelper.unregisterListener(locationListener);
        }
        // Dismissed here so the dialog does not outlive the activity's window.
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
    }

    /**
     * Views of activity_employer_pub_demand. The type label is one view that the helpers know
     * under two names, tvCompanionType and tvOption.
     */
    public static final class Binding {
        public final LinearLayout root;
        public final TextView tvTit;
        public final View layType;
        public final TextView tvCompanionType;
        public final TextView tvOption;
        public final View layCity;
        public final TextView tvCity;
        public final TextView tvLocation;
        public final EditText etAddress;
        public final View laySalary;
        public final TextView tvSalaryMin;
        public final TextView tvSalaryMax;
        public final TextView tvPub;

        public Binding(View view) {
            // The layout's root must be a LinearLayout, or this cast throws.
            root = (LinearLayout) view;
            tvTit = view.findViewById(R.id.tv_tit);
            layType = view.findViewById(R.id.lay_type);
            tvCompanionType = view.findViewById(R.id.tv_type);
            // tvOption is the same view object, so text set through either name appears in the
            // same place.
            tvOption = tvCompanionType;
            layCity = view.findViewById(R.id.lay_city);
            tvCity = view.findViewById(R.id.tv_city);
            tvLocation = view.findViewById(R.id.tv_location);
            etAddress = view.findViewById(R.id.et_address);
            laySalary = view.findViewById(R.id.lay_salary);
            tvSalaryMin = view.findViewById(R.id.tv_salary_min);
            tvSalaryMax = view.findViewById(R.id.tv_salary_max);
            tvPub = view.findViewById(R.id.tv_pub);
        }
    }
}
