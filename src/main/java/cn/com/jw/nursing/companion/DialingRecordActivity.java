/*
 * Shows dialing records as a paged, pull-to-refresh list in one of two modes, picked by the "from"
 * intent extra. Mode 0 uses a DemandRecordAdapter and opens DemandDetailActivity on tap; any other
 * value, which Launcher sets to 1, uses a DialingRecordAdapter, relabels the footer and opens
 * StudentSourceDetailActivity. createContentView must run before initView, and initView before
 * initListeners, because each reads the binding, mode and adapter fields set earlier. Every load
 * goes through loadRecords, which sends pageNo and the mode to MainViewModel and hands the answer
 * to ActionDispatcher case 8; refresh resets pageNo to 1 and load-more raises it.
 */
package cn.com.jw.nursing.companion;

import android.app.Activity;
import android.content.Intent;
import app.util.FormUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.DemandRecordAdapter;

import app.base.BaseActivity;
import cn.com.jw.R;
import cn.com.jw.data.DialingRecord;
import cn.com.jw.model.MainViewModel;
import cn.com.jw.teacher.teacher.StudentSourceDetailActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.binding.FragmentListBinding;

import app.dialog.ToastUtil;
import app.binding.FooterBinding;

import app.ui.handlers.ClickHandler;
import app.ui.handlers.SkipClickListener;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.callback.ActionDispatcher;

import app.adapter.ItemAdapter;

import app.nursing2.DialingRecordAdapter;

import app.binding.TitleBarBinding;

import app.companion.BaseCompanionActivity;
import app.ui.handlers.TitleClickHandler;

/**
 * Serves as both the refresh and the load-more listener; initView registers it on the
 * SmartRefreshLayout.
 */
public final class DialingRecordActivity extends BaseCompanionActivity implements OnRefreshLoadMoreListener {
    /**
     * Shared entry point that opens this screen in teacher mode (from = 1).
     */
    public static final Launcher LAUNCHER = new Launcher();
    /**
     * Null until createContentView runs; every later read checks it and throws an
     * uninitialized-property exception if it is still null.
     */
    public FragmentListBinding binding;
    /**
     * Set only in mode 0; in the other mode it stays null, and the mode 0 click path would throw.
     */
    public DemandRecordAdapter adapter;
    /**
     * Set only when source is not 0, to the same DialingRecordAdapter that is stored in
     * adapter_tc.
     */
    public DialingRecordAdapter tcAdapter;
    /** The record observer (ActionDispatcher) reads the list kind and the teacher-side adapter by these names. */
    public int type;
    /**
     * Same object as tcAdapter; initView assigns both together.
     */
    public DialingRecordAdapter adapter_tc;
    // 0 unless the activity was opened through Launcher, which passes 1
    public int source;
    /**
     * Before reading the adapter, the click handlers ignore any position at or past this list's
     * size.
     */
    public final ArrayList<DialingRecord> records = new ArrayList();

    /**
     * Resolves MainViewModel on the first getValue call in loadRecords, from this activity's
     * ViewModelStore with its default factory and creation extras; later calls reuse that model.
     */
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreProvider(this), new DefaultFactoryProvider(this), new CreationExtrasProvider(this));
    /**
     * Page number sent to the server, starting at 1; onRefresh sets it back to 1, and onLoadMore
     * raises it by one before loading.
     */
    public int pageNo = 1;

    /**
     * Reloads the first page. The refresh indicator is closed as soon as loadRecords returns,
     * without waiting for the observer to receive data.
     */
    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Throws for a null layout before any state changes.
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        this.pageNo = 1;
        loadRecords();
        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }

    /**
     * Loads the next page; like onRefresh, it closes the load-more indicator right after the
     * request is issued.
     */
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        // The page is raised before the request, so page 2 is asked for on the first load-more. A
        // failed load is rolled back (ActionDispatcher case 8).
        this.pageNo = this.pageNo + 1;
        loadRecords();
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }

    @Override
    public final void initView() {
        // This must be read before any adapter is chosen; initListeners and loadRecords branch on
        // the same value.
        this.source = getIntent().getIntExtra("from", 0);
        // In this class, type is written only here and always equals source.
        this.type = this.source;
        FragmentListBinding fragmentListBinding = this.binding;
        if (fragmentListBinding != null) {
            ((AppCompatTextView) ((TitleBarBinding) fragmentListBinding.titleBar).titleText).setText("拨号记录");
            FragmentListBinding fragmentListBinding2 = this.binding;
            if (fragmentListBinding2 != null) {
                ((RecyclerView) fragmentListBinding2.recyclerView).setLayoutManager(new LinearLayoutManager(this));
                // Mode 0: the demand-record adapter, whose clicks open demand details.
                if (this.source == 0) {
                    DemandRecordAdapter demandRecordAdapter = new DemandRecordAdapter();
                    this.adapter = demandRecordAdapter;
                    FragmentListBinding fragmentListBinding3 = this.binding;
                    if (fragmentListBinding3 != null) {
                        ((RecyclerView) fragmentListBinding3.recyclerView).setAdapter(demandRecordAdapter);
                    } else {
                        // The helper always throws, so the throw null after it is never reached;
                        // it only ends the branch for Java's flow rules. The same pattern follows
                        // each binding check below.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // Any non-zero mode: one DialingRecordAdapter, kept under both field names.
                    DialingRecordAdapter dialingRecordAdapter = new DialingRecordAdapter();
                    this.tcAdapter = dialingRecordAdapter;
                    this.adapter_tc = dialingRecordAdapter;
                    FragmentListBinding fragmentListBinding4 = this.binding;
                    if (fragmentListBinding4 != null) {
                        ((RecyclerView) fragmentListBinding4.recyclerView).setAdapter(dialingRecordAdapter);
                        FragmentListBinding fragmentListBinding5 = this.binding;
                        if (fragmentListBinding5 != null) {
                            ((TextView) ((FooterBinding) fragmentListBinding5.footer).labelText).setText(R.string.teacher_chat);
                            FragmentListBinding fragmentListBinding6 = this.binding;
                            if (fragmentListBinding6 != null) {
                                ((TextView) ((FooterBinding) fragmentListBinding6.footer).sourcesText).setText("查看生源");
                                FragmentListBinding fragmentListBinding7 = this.binding;
                                if (fragmentListBinding7 != null) {
                                    ((TextView) ((FooterBinding) fragmentListBinding7.footer).settingsText).setText("授课设置");
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                FragmentListBinding fragmentListBinding8 = this.binding;
                if (fragmentListBinding8 != null) {
                    ((SmartRefreshLayout) fragmentListBinding8.refreshLayout).setOnRefreshLoadMoreListener(this);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final View createContentView() {
        // The binding is stored here, and initView and initListeners read it later. Calling them
        // before this throws an uninitialized-property error.
        FragmentListBinding inflate = FragmentListBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        // The root LinearLayout becomes the activity's content view.
        LinearLayout linearLayout = inflate.getRootLayout();
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
        return linearLayout;
    }

    @Override
    public final void initListeners() {
        // Must match the branch taken in initView. The mode 0 path reads adapter and the other
        // path reads tcAdapter, and either throws if its field was never set.
        if (this.source == 0) {
            ItemAdapter demandAdapter = this.adapter;
            if (demandAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // Demand mode: a tap opens the tapped record's demand detail page.
            demandAdapter.onItemClickListener = new ItemAdapter.OnItemClickListener<DialingRecord>() {
                @Override
                public final void onItemClick(ItemAdapter<DialingRecord, ?> baseAdapter, View view, int position) {
                    Intrinsics.checkNotNullParameter(view, "view");
                    // Stale or out-of-range positions return without showing a toast.
                    if (position >= DialingRecordActivity.this.records.size()) {
                        return;
                    }
                    ItemAdapter recordAdapter = DialingRecordActivity.this.adapter;
                    if (recordAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // The item is read again by position before each use; checkNotNull throws if
                    // the adapter has nothing at that position.
                    Object item = recordAdapter.getItem(position);
                    Intrinsics.checkNotNull(item);
                    // Removed or offline records only show a toast
                    if (((DialingRecord) item).getDelStatus() != 1) {
                        ItemAdapter recordAdapter2 = DialingRecordActivity.this.adapter;
                        if (recordAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        Object item2 = recordAdapter2.getItem(position);
                        Intrinsics.checkNotNull(item2);
                        // Both flags must differ from 1 to open the page. Example: delStatus 0
                        // with isDel 0 opens it; delStatus 1, or delStatus 0 with isDel 1, falls
                        // through to the toast.
                        if (((DialingRecord) item2).isDel() != 1) {
                            DemandDetailActivity.Companion launcher = DemandDetailActivity.companion;
                            BaseActivity context = DialingRecordActivity.this.mContext;
                            Intrinsics.checkNotNullExpressionValue(context, "mContext");
                            ItemAdapter recordAdapter3 = DialingRecordActivity.this.adapter;
                            if (recordAdapter3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            Object item3 = recordAdapter3.getItem(position);
                            Intrinsics.checkNotNull(item3);
                            // The record's needId is the only value passed to the detail page.
                            launcher.start(context, ((DialingRecord) item3).getNeedId());
                            return;
                        }
                    }
                    // Reached when either flag is 1.
                    ToastUtil.showCustomToast(DialingRecordActivity.this.mContext, "该需求已下线，暂无法访问");
                }
            };
        } else {
            // Teacher mode: the same checks apply, but a tap opens the student-source detail page.
            // The error text names adapter_tc because that field holds the same object as
            // tcAdapter.
            ItemAdapter teacherAdapter = this.tcAdapter;
            if (teacherAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter_tc");
                throw null;
            }
            teacherAdapter.onItemClickListener = new ItemAdapter.OnItemClickListener<DialingRecord>() {
                @Override
                public final void onItemClick(ItemAdapter<DialingRecord, ?> baseAdapter, View view, int position) {
                    Intrinsics.checkNotNullParameter(view, "view");
                    if (position >= DialingRecordActivity.this.records.size()) {
                        return;
                    }
                    ItemAdapter recordAdapter = DialingRecordActivity.this.tcAdapter;
                    if (recordAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter_tc");
                        throw null;
                    }
                    Object item = recordAdapter.getItem(position);
                    Intrinsics.checkNotNull(item);
                    // Removed or offline records only show a toast
                    if (((DialingRecord) item).getDelStatus() != 1) {
                        ItemAdapter recordAdapter2 = DialingRecordActivity.this.tcAdapter;
                        if (recordAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter_tc");
                            throw null;
                        }
                        Object item2 = recordAdapter2.getItem(position);
                        Intrinsics.checkNotNull(item2);
                        if (((DialingRecord) item2).isDel() != 1) {
                            StudentSourceDetailActivity.Launcher launcher = StudentSourceDetailActivity.LAUNCHER;
                            BaseActivity context = DialingRecordActivity.this.mContext;
                            Intrinsics.checkNotNullExpressionValue(context, "mContext");
                            ItemAdapter recordAdapter3 = DialingRecordActivity.this.tcAdapter;
                            if (recordAdapter3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter_tc");
                                throw null;
                            }
                            Object item3 = recordAdapter3.getItem(position);
                            Intrinsics.checkNotNull(item3);
                            // Passes needId, as in demand mode.
                            launcher.start(context, ((DialingRecord) item3).getNeedId());
                            return;
                        }
                    }
                    ToastUtil.showCustomToast(DialingRecordActivity.this.mContext, "该需求已下线，暂无法访问");
                }
            };
        }
        // From here on the code runs in both modes: the title text and both footer texts get click
        // handlers.
        FragmentListBinding fragmentListBinding = this.binding;
        if (fragmentListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatTextView) ((TitleBarBinding) fragmentListBinding.titleBar).titleText).setOnClickListener(new TitleClickHandler(this, 1));
        FragmentListBinding fragmentListBinding2 = this.binding;
        if (fragmentListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) ((FooterBinding) fragmentListBinding2.footer).sourcesText).setOnClickListener(new ClickHandler(this, 2));
        FragmentListBinding fragmentListBinding3 = this.binding;
        if (fragmentListBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) ((FooterBinding) fragmentListBinding3.footer).settingsText).setOnClickListener(new SkipClickListener(this, 2));
    }

    @Override
    public final void initData() {
        // The first load uses pageNo 1, the field's starting value.
        loadRecords();
    }

    public final void loadRecords() {
        HashMap hashMap = new HashMap();
        FormUtils.putPref("user_id", "", hashMap, "userId");
        // The mode picks moduleType: "2" for mode 0 and "1" otherwise; type is "2" in both.
        // Example: teacher mode on the third page sends moduleType 1, type 2, pageNo "3" and
        // pageSize "10", plus the entry added by FormUtils.putPref.
        if (this.source == 0) {
            hashMap.put("moduleType", "2");
            hashMap.put("type", "2");
        } else {
            hashMap.put("moduleType", "1");
            hashMap.put("type", "2");
        }
        hashMap.put("pageNo", String.valueOf(this.pageNo));
        // Fixed page size of 10 records.
        hashMap.put("pageSize", "10");
        ((MainViewModel) this.viewModel$delegate.getValue()).loadUserCallRecordList(hashMap).observe(this, new ActionDispatcher(this, 8));
    }

    /**
     * Opens this screen with from = 1, which selects teacher mode in initView.
     */
    public static final class Launcher {
        public final void start(Activity activity) {
            // Throws for a null activity; the message calls it context.
            Intrinsics.checkNotNullParameter(activity, "context");
            Intent intent = new Intent(activity, DialingRecordActivity.class);
            intent.putExtra("from", 1);
            activity.startActivity(intent);
        }
    }
}
