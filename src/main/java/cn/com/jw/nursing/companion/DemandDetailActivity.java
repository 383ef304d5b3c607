/*
 * Shows the details of one demand and handles the actions on that screen. createContentView builds
 * the binding, which initListeners reads and throws without, so it must run first. initData reads
 * the id extra that Companion.start puts in and asks NursingModel for the detail, whose result
 * goes to an ActionDispatcher. onClick gates most actions on login and sends collect and call
 * requests through MainViewModel, sharing the demandId, targetUserId and requestPending fields.
 * Both view models come from ViewModelLazy holders, fed by the store, factory and extras suppliers
 * in this package.
 */
package cn.com.jw.nursing.companion;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;

import app.binding.ItemChipBinding;
import app.binding.ItemStatsBinding;
import app.callback.ActionDispatcher;
import app.callback.CallbackDispatcher;
import app.callback.EventDispatcher;
import app.callback.LiveDataBuilder;
import app.companion.ResultDispatcher;
import app.companion.DemandDetailActivityBase;
import app.core.CityLookup;
import app.core.Navigator;
import app.core.ServiceDialog;
import app.dialog.ItemPickerDialog2;
import app.login.verify.OneKeyLoginManager;
import app.nursing.LoadServiceConfigDetailContinuation;
import app.util.CommonUtils;

import cn.com.jw.data.Item;
import cn.com.jw.model.MainViewModel;
import cn.com.jw.model.nursing.NursingModel;

import cn.com.jw.R;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * Handles clicks itself, because initListeners registers this activity as the listener on six
 * views.
 */
public final class DemandDetailActivity extends DemandDetailActivityBase implements View.OnClickListener{
    /**
     * Single shared instance that holds the launcher for this screen.
     */
    public static final Companion companion = new Companion();

    /**
     * Null until createContentView assigns it; initListeners throws if it is still null.
     */
    public ItemChipBinding binding;
    public String demandId;
    // Guards against sending another call or collect request while one is pending
    public boolean requestPending;
    /**
     * The most recent report picker; each report click replaces it with a new dialog.
     */
    public ItemPickerDialog2 reportDialog;
    /**
     * Shared list that backs the report picker; each report click clears it and refills it.
     */
    public final ArrayList<Item> reportItems = new ArrayList<>();
    /**
     * Starts empty; it is sent as collectedUserId when collecting and as calledId when calling.
     */
    public String targetUserId;
    /**
     * Holds NursingModel lazily; initData triggers its creation.
     */
    public final ViewModelLazy nursingViewModel;
    /**
     * Holds MainViewModel lazily; read only through getMainViewModel.
     */
    public final ViewModelLazy mainViewModel;

    /**
     * Only builds the lazy holders. No view model exists until getValue is first called, and by
     * then the activity can supply its store, default factory and extras.
     */
    public DemandDetailActivity() {
        NursingModelFactory nursingModelFactory = new NursingModelFactory(this);
        this.nursingViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(NursingModel.class), (Function0) new NursingModelStore(this), (Function0) nursingModelFactory, (Function0) new NursingModelExtras(this));


        this.mainViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), (Function0) new MainViewModelStore(this), (Function0) new MainViewModelFactory(this), (Function0) new MainViewModelExtras(this));
        // Both ids start empty rather than null, so request maps built before initData runs get
        // empty strings.
        demandId = "";
        targetUserId = "";
    }

    @Override
    public final View createContentView() {
        // Each required view is looked up in turn, with its id recorded in i just before the
        // lookup. If any lookup returns null, the throw after the nested checks names that first
        // missing view.
        View inflate = getLayoutInflater().inflate(2131558438, null, false);
        int i = R.id.bottom;
        View findViewById = CommonUtils.findViewByIdRecursive(inflate, R.id.bottom);
        if (findViewById != null) {
            ItemStatsBinding bind = ItemStatsBinding.bind(findViewById);
            i = 2131362153;
            ShapeableImageView findViewById2 = (ShapeableImageView) CommonUtils.findViewByIdRecursive(inflate, 2131362153);
            if (findViewById2 != null) {
                i = 2131362163;
                ImageView imageView = (ImageView) CommonUtils.findViewByIdRecursive(inflate, 2131362163);
                if (imageView != null) {
                    i = 2131362177;
                    // This view is only checked for presence and is not passed to the binding; the
                    // same holds at the two other unassigned checks.
                    if (((LinearLayout) CommonUtils.findViewByIdRecursive(inflate, 2131362177)) != null) {
                        i = 2131362246;
                        if (CommonUtils.findViewByIdRecursive(inflate, 2131362246) != null) {
                            i = 2131362579;
                            TextView textView = (TextView) CommonUtils.findViewByIdRecursive(inflate, 2131362579);
                            if (textView != null) {
                                i = 2131362595;
                                TextView textView2 = (TextView) CommonUtils.findViewByIdRecursive(inflate, 2131362595);
                                if (textView2 != null) {
                                    i = 2131362604;
                                    TextView textView3 = (TextView) CommonUtils.findViewByIdRecursive(inflate, 2131362604);
                                    if (textView3 != null) {
                                        i = 2131362645;
                                        AppCompatTextView appCompatTextView = (AppCompatTextView) CommonUtils.findViewByIdRecursive(inflate, 2131362645);
                                        if (appCompatTextView != null) {
                                            i = 2131362657;
                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) CommonUtils.findViewByIdRecursive(inflate, 2131362657);
                                            if (appCompatTextView2 != null) {
                                                i = 2131362709;
                                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) CommonUtils.findViewByIdRecursive(inflate, 2131362709);
                                                if (appCompatTextView3 != null) {
                                                    i = 2131362712;
                                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) CommonUtils.findViewByIdRecursive(inflate, 2131362712);
                                                    if (appCompatTextView4 != null) {
                                                        i = 2131362714;
                                                        if (((TextView) CommonUtils.findViewByIdRecursive(inflate, 2131362714)) != null) {
                                                            // The cast assumes the inflated root is a
                                                            // LinearLayout; it becomes both the binding root and
                                                            // the returned content view.
                                                            LinearLayout linearLayout = (LinearLayout) inflate;
                                                            ItemChipBinding chipBinding = new ItemChipBinding(linearLayout, bind, findViewById2, imageView, textView, textView2, textView3, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4);
                                                            this.binding = chipBinding;
                                                            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
                                                            return linearLayout;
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
        // Reached only when a lookup failed; i still holds that view's id, so getResourceName
        // names it in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initData() {
        // String.valueOf turns a missing extra into the text "null" rather than a null reference,
        // so demandId is never null after this.
        demandId = String.valueOf(getIntent().getStringExtra("id"));
        HashMap<String, String> hashMap = new HashMap<>();
        app.util.FormUtils.putPref("user_id", "", hashMap, "collectUserId");
        hashMap.put("id", demandId);
        // The first getValue creates NursingModel through the store, factory and extras suppliers;
        // later calls return the same instance.
        NursingModel nursingModel = (NursingModel) nursingViewModel.getValue();
        Objects.requireNonNull(nursingModel);
        // The result is observed with this activity as the lifecycle owner and handled by an
        // ActionDispatcher.
        LiveDataBuilder.liveDataOf(new LoadServiceConfigDetailContinuation(nursingModel, hashMap, null)).observe(this, new ActionDispatcher(this,7));
    }

    @Override
    public final void initListeners() {
        // Each step re-reads the field and fails with the property name if createContentView has
        // not yet set it.
        ItemChipBinding chipBinding = binding;
        if (chipBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // All six listeners are this activity, so onClick tells the views apart by id.
        chipBinding.tagText.setOnClickListener(this);
        chipBinding = binding;
        if (chipBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) chipBinding.header.secondText).setOnClickListener(this);
        chipBinding = binding;
        if (chipBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) chipBinding.header.firstText).setOnClickListener(this);
        chipBinding = binding;
        if (chipBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) chipBinding.header.header).setOnClickListener(this);
        chipBinding = binding;
        if (chipBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) chipBinding.header.thirdText).setOnClickListener(this);
        chipBinding = binding;
        if (chipBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        chipBinding.icon.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Throws if view is null, before any id is read.
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        // Dispatches on the clicked view's id; an id with no branch does nothing.
        if (id == 2131362163) {
            // A logged-out user is sent to one-key login instead, and the report dialog is not
            // built.
            if (!Navigator.isLoggedIn()) {
                OneKeyLoginManager.startOneKeyLogin(mContext);
                return;
            }
            // Clearing first stops repeated clicks from appending the same reasons again.
            reportItems.clear();
            String[][] reports = new CityLookup().reportReasons;
            Intrinsics.checkNotNullExpressionValue(reports, "getInstence().reports");
            int length = reports.length;
            // Each row of reportReasons needs at least two entries: index 0 becomes the value and
            // index 1 the display name, so a row {"a","b"} gives value "a" and displayName "b".
            for(int i = 0 ;i < length ;i++) {
                String[] report = reports[i];
                Item item = new Item();
                item.value = report[0];
                item.displayName = report[1];
                reportItems.add(item);
            }
            // The picker gets the shared reportItems list, and a CallbackDispatcher receives the
            // chosen reason.
            reportDialog = new ItemPickerDialog2(mContext, "举报投诉", reportItems, new CallbackDispatcher(this,7));
            reportDialog.show();
        } else if (id == 2131362598) {
            if (!Navigator.isLoggedIn()) {
                OneKeyLoginManager.startOneKeyLogin(mContext);
                return;
            } else if (requestPending) {
                return;
            } else {
                // Set before the request is built so that a second tap arriving meanwhile is
                // ignored.
                requestPending = true;
                HashMap<String, String> hashMap = new HashMap<>();
                app.util.FormUtils.putPref("user_id", "", hashMap, "collectUserId");
                hashMap.put("collectedUserId", targetUserId);
                hashMap.put("collectType", "2");
                hashMap.put("moduleType", "2");
                hashMap.put("needId", demandId);
                // The body carries the putPref entry under collectUserId, the target user, collect
                // and module type "2", and the demand id; an EventDispatcher handles the result.
                getMainViewModel().userCollectSave(hashMap).observe(this, new EventDispatcher(this,7));
                return;
            }
        } else if (id == 2131362683) {
            // This branch has no login check.
            new ServiceDialog(mContext).show();
        } else if (id == 2131362706) {
            if (!Navigator.isLoggedIn()) {
                OneKeyLoginManager.startOneKeyLogin(mContext);
                return;
            }
            Activity activity = this.mContext;
            Intrinsics.checkNotNullExpressionValue(activity, "mContext");
            // The intent is built from mContext and started by it, with the extra "from" set to 0.
            Intent intent = new Intent(activity, DialingRecordActivity.class);
            intent.putExtra("from", 0);
            activity.startActivity(intent);
        } else if (id == 2131362709) {
            // Closes this screen with no request.
            finish();
        } else if (id == 2131362588) {
            if (!Navigator.isLoggedIn()) {
                OneKeyLoginManager.startOneKeyLogin(mContext);
                return;
            }
            if (requestPending) {
                return;
            }
            requestCall("");
        }

    }

    /**
     * Sends a call-rights check for the target user on this demand and sets requestPending first.
     * With str "" from onClick no confirm key is sent; with "1" from CallConfirmListener the map
     * gains confirm=1.
     */
    public final void requestCall(String str) {
        requestPending = true;
        HashMap<String, String> hashMap = new HashMap<>();
        app.util.FormUtils.putPref("user_id", "", hashMap, "callerId");
        hashMap.put("calledId", targetUserId);
        hashMap.put("type", "2");
        hashMap.put("moduleType", "2");
        hashMap.put("needId", demandId);
        // The confirm key is added only for a non-empty str; null or "" leaves it out.
        if (!TextUtils.isEmpty(str)) {
            hashMap.put("confirm", str);
        }
        // str goes to the ResultDispatcher along with the observed result.
        getMainViewModel().checkUserRights(hashMap).observe(this, new ResultDispatcher(this,str,2));
    }

    /**
     * The first call creates MainViewModel through the MainViewModel suppliers; later calls return
     * the cached instance.
     */
    public final MainViewModel getMainViewModel() {
        return (MainViewModel) mainViewModel.getValue();
    }

    public static final class Companion {
        /**
         * Only entry point that supplies the "id" extra that initData reads; id must not be null.
         */
        public final void start(Activity activity, String id) {
            Intrinsics.checkNotNullParameter(id, "id");
            // The "id" extra set here is what initData reads into demandId.
            Intent intent = new Intent(activity, DemandDetailActivity.class);
            intent.putExtra("id", id);
            activity.startActivity(intent);
        }
    }
}
