/*
 * Runs the settings screen. It binds the row and label views, shows a fixed version string and the
 * current cache size, and routes every tap through a single onClick that switches on the view id.
 * Most taps open CommWebActivity with a page type or start another activity. The version row
 * observes MainViewModel.loadVersion, and the cache row runs a DispatchRunnable on a lazily
 * created shared CachedExecutor. Logout clears the stored user id and login state, starts one-key
 * login only when the "from" extra read in initData was 1, posts a logout Event on EventBus and
 * finishes. The view model comes from a ViewModelLazy built in the constructor.
 */
package cn.com.jw.ui.setting;

import android.app.ActivityManager;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;

import cn.com.jw.data.Event;
import cn.com.jw.model.MainViewModel;

import cn.com.jw.R;

import app.home.ResultDispatcher;

import app.callback.DispatchRunnable;

import app.login.verify.OneKeyLoginManager;

import app.core.CachedExecutor;

import app.core.PrefsStore;

import app.ui.handlers.Callbacks;

import app.binding.ItemOrderBinding;

import java.util.HashMap;

import kotlin.jvm.internal.Reflection;

import app.ui.advice.BaseBindingActivity;

import androidx.viewbinding.ViewBindings;

import app.binding.TitleBarBinding;

import app.util.ActivityUtils;

import org.greenrobot.eventbus.EventBus;

public final class SettingActivity extends BaseBindingActivity implements View.OnClickListener {
    public ItemOrderBinding binding;
    /**
     * Value used for fromSource when the launch Intent has no "from" extra.
     */
    public static final int DEFAULT_FROM = 0;
    /**
     * Built in the constructor but resolved only on the first getValue call, which here happens
     * inside click handlers.
     */
    public final ViewModelLazy viewModel;
    /**
     * Read in initData; only the value 1 makes logout start one-key login.
     */
    public int fromSource;

    /**
     * The providers only capture this activity; ViewModelLazy calls them to fetch the store,
     * factory and extras on first use, not during construction.
     */
    public SettingActivity() {
        DefaultFactoryProvider factoryProducer = new DefaultFactoryProvider(this);
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MainViewModel.class),
                new ViewModelStoreProvider(this), factoryProducer, new CreationExtrasProvider(this));
    }


    @Override
    public final void initView() {
        ((AppCompatTextView) ((TitleBarBinding) binding.titleBar).title).setText("设置");
        // The version label is a literal string; it is not read from the package info.
        binding.versionText.setText("V1.2.1");
        // The cache size is computed once, when the view is set up.
        binding.cacheSizeText.setText(ActivityUtils.getCacheSize(context));
    }

    @Override
    public final View createContentView() {
        // Each lookup stores its id in missingId before checking, so the exception names the first
        // absent view; for example, if both rows and the top view are found but 2131362576 is
        // missing, the message reports 2131362576.
        View view = getLayoutInflater().inflate(2131558472, null, false);
        int missingId = 2131362193;
        LinearLayout versionRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131362193);
        if (versionRow != null) {
            missingId = 2131362196;
            LinearLayout cacheRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131362196);
            if (cacheRow != null) {
                missingId = R.id.top;
                View titleView = ViewBindings.findChildViewById(view, R.id.top);
                if (titleView != null) {
                    TitleBarBinding titleBar = TitleBarBinding.bind(titleView);
                    missingId = 2131362576;
                    TextView aboutUsText = (TextView) ViewBindings.findChildViewById(view, 2131362576);
                    if (aboutUsText != null) {
                        missingId = 2131362578;
                        TextView cancelAccountText = (TextView) ViewBindings.findChildViewById(view, 2131362578);
                        if (cancelAccountText != null) {
                            missingId = 2131362587;
                            TextView cacheSizeText = (TextView) ViewBindings.findChildViewById(view, 2131362587);
                            if (cacheSizeText != null) {
                                missingId = 2131362594;
                                TextView childrenPrivacyText = (TextView) ViewBindings.findChildViewById(view, 2131362594);
                                if (childrenPrivacyText != null) {
                                    missingId = 2131362636;
                                    TextView logoutText = (TextView) ViewBindings.findChildViewById(view, 2131362636);
                                    if (logoutText != null) {
                                        missingId = 2131362647;
                                        TextView noticeSettingText = (TextView) ViewBindings.findChildViewById(view, 2131362647);
                                        if (noticeSettingText != null) {
                                            missingId = 2131362652;
                                            TextView permissionText = (TextView) ViewBindings.findChildViewById(view, 2131362652);
                                            if (permissionText != null) {
                                                missingId = 2131362653;
                                                TextView personalInfoText = (TextView) ViewBindings.findChildViewById(view, 2131362653);
                                                if (personalInfoText != null) {
                                                    missingId = 2131362659;
                                                    TextView privacyText = (TextView) ViewBindings.findChildViewById(view, 2131362659);
                                                    if (privacyText != null) {
                                                        missingId = 2131362660;
                                                        TextView agreementText = (TextView) ViewBindings.findChildViewById(view, 2131362660);
                                                        if (agreementText != null) {
                                                            missingId = 2131362673;
                                                            TextView sdkListText = (TextView) ViewBindings.findChildViewById(view, 2131362673);
                                                            if (sdkListText != null) {
                                                                missingId = 2131362720;
                                                                TextView versionText = (TextView) ViewBindings.findChildViewById(view, 2131362720);
                                                                if (versionText != null) {
                                                                    // The inflated root must be a LinearLayout, or this
                                                                    // cast throws ClassCastException.
                                                                    LinearLayout root = (LinearLayout) view;
                                                                    binding = new ItemOrderBinding(root, versionRow,
                                                                            cacheRow, titleBar, aboutUsText,
                                                                            cancelAccountText, cacheSizeText,
                                                                            childrenPrivacyText, logoutText,
                                                                            noticeSettingText, permissionText,
                                                                            personalInfoText, privacyText,
                                                                            agreementText, sdkListText, versionText);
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
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initListeners() {
        // The activity is the one listener for all these views; what a tap does is decided in
        // onClick by view id.
        binding.fourthItem.setOnClickListener((View.OnClickListener) this);
        binding.thirdItem.setOnClickListener((View.OnClickListener) this);
        binding.sixthItem.setOnClickListener((View.OnClickListener) this);
        binding.secondItem.setOnClickListener((View.OnClickListener) this);
        ((TextView) binding.tenthItem).setOnClickListener((View.OnClickListener) this);
        binding.firstItem.setOnClickListener((View.OnClickListener) this);
        ((AppCompatTextView) ((TitleBarBinding) binding.titleBar).title).setOnClickListener((View.OnClickListener) this);
        ((TextView) binding.eleventhItem).setOnClickListener((View.OnClickListener) this);
        binding.fifthItem.setOnClickListener((View.OnClickListener) this);
        binding.seventhItem.setOnClickListener((View.OnClickListener) this);
        ((TextView) binding.ninthItem).setOnClickListener((View.OnClickListener) this);
        binding.twelfthItem.setOnClickListener((View.OnClickListener) this);
        ((TextView) binding.eighthItem).setOnClickListener((View.OnClickListener) this);
    }

    @Override
    public void onClick(View view) {
        // The case ids match ids looked up in createContentView; a registered view whose id has no
        // case is ignored.
        switch (view.getId()) {
            case 2131362709:
                finish();
                break;
            case 2131362647:
                startActivity(new Intent(context, NoticeSettingActivity.class));
                break;
            // Each type passed to CommWebActivity.start is the value that its initData switch
            // selects on; for example, 16 opens the personalInformation page and 17, below, the
            // sdkList page.
            case 2131362653:
                CommWebActivity.start(context, 16);
                break;
            case 2131362660:
                CommWebActivity.start(context, 0);
                break;
            case 2131362659:
                CommWebActivity.start(context, 1);
                break;
            case 2131362576:
                CommWebActivity.start(context, 4);
                break;
            case 2131362673:
                CommWebActivity.start(context, 17);
                break;
            // The version result is observed with this activity as its owner and handed to a
            // ResultDispatcher built with this activity and 5.
            case 2131362193:
                ((MainViewModel) viewModel.getValue()).loadVersion().observe(this, new ResultDispatcher(this, 5));
                break;
            case 2131362196:
                // lazily create the shared executor
                if (CachedExecutor.instance == null) {
                    // The second null check inside the lock stops a thread that waited for the
                    // lock from replacing an instance another thread has just created.
                    synchronized (ActivityManager.class) {
                        if (CachedExecutor.instance == null) {
                            CachedExecutor.instance = new CachedExecutor();
                        }
                    }
                }
                // The DispatchRunnable runs on the executor, not on the thread that handled the
                // click.
                CachedExecutor.instance.execute(new DispatchRunnable(this, 2));
                break;
            case 2131362578:
                CommWebActivity.start(context, 14);
                break;
            case 2131362594:
                CommWebActivity.start(context, 13);
                break;
            case 2131362652:
                startActivity(new Intent(context, PermissonsActivity.class));
                break;
            case 2131362636:
                new HashMap<String, String>().put("userId", PrefsStore.getInstance().get("user_id", "").toString());
                ((MainViewModel) viewModel.getValue()).loadVersion().observe(this, Callbacks.SETTING_OBSERVER);
                // The stored user id is cleared and login_state set to false before any
                // navigation, so whatever opens next reads the logged-out state.
                PrefsStore.getInstance().put("user_id", "");
                PrefsStore.getInstance().put("login_state", false);
                // Only a launch with "from" equal to 1 goes on to one-key login; the default 0
                // just closes this screen.
                if (fromSource == 1) {
                    OneKeyLoginManager.startOneKeyLogin(this);
                }

                Event event = new Event();
                event.setIslogout(true);
                // Posted on the default EventBus so that subscribers elsewhere in the app learn of
                // the logout.
                EventBus.getDefault().post(event);
                // The screen finishes after the preferences are cleared and the event is posted.
                finish();
                break;
        }
    }

    @Override
    public final void initData() {
        // A missing extra gives DEFAULT_FROM (0).
        fromSource = getIntent().getIntExtra("from", DEFAULT_FROM);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

}
