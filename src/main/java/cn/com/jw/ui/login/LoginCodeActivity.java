/*
 * Runs the verification-code step: initData reads the number passed in the "mobile" intent extra,
 * shows it, starts a 60-second resend countdown and attaches separatedListener to the code field.
 * When that field reports completion, onComplete shows a progress dialog and sends the number and
 * the entered code through LoginRequestCoroutine, with ResponseObserver handling the result. The
 * countdown runs on a java.util.Timer thread and reaches the views only through handler messages
 * whose arg1 carries the seconds left, and the view held in refreshLayout stays disabled until
 * arg1 reaches 0.
 */
package cn.com.jw.ui.login;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.binding.FragmentListBinding;
import app.callback.LiveDataBuilder;
import app.callback.ResponseObserver;
import app.companion.ClickDispatcher;
import app.login.LoginRequestCoroutine;
import app.login.verify.HiltLoginCodeActivity;
import app.ui.handlers.SkipClickListener;
import app.util.CommonUtils;

import cn.com.jw.model.login.LoginViewModel;
import cn.com.jw.view.edittext.SeparatedEditText;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class LoginCodeActivity extends HiltLoginCodeActivity {
    public static final int DEFAULT_VALUE = 0;

    /** Read by the login observer (ResponseObserver case 22); it carries no state. */
    public static final int CLASS_INIT = 0;
    public FragmentListBinding binding;
    public Handler handler;
    public final ViewModelLazy<LoginViewModel> loginViewModel$delegate;
    /**
     * Starts as "" and is replaced in initData; onComplete sends it as "mobileNum".
     */
    public String mobile;
    public boolean pending;
    public final SeparatedEditText.TextChangedListener separatedListener;
    /**
     * The running countdown timer, or null once a countdown has run out; startCountdown cancels
     * any previous one before starting another.
     */
    public Timer timer;

    /** Set while a code request is in flight; its observer (ResultDispatcher case 2) clears it. */
    public boolean countdownActive;

    public LoginCodeActivity() {
        Function0<ViewModelProvider.Factory> factoryProducer = new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                ViewModelProvider.Factory defaultViewModelProviderFactory = LoginCodeActivity.this.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
        };
        this.loginViewModel$delegate = new ViewModelLazy<LoginViewModel>(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
                ViewModelStore viewModelStore = LoginCodeActivity.this.getViewModelStore();
                return viewModelStore;
            }
        }, factoryProducer, new Function0<CreationExtras>() {
            @Override
            public final CreationExtras invoke() {
                CreationExtras defaultViewModelCreationExtras = LoginCodeActivity.this.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras;
            }
        });
        this.mobile = "";
        // onChange does nothing, so nothing is sent while the code is being typed; only onComplete
        // triggers the login request.
        this.separatedListener = new SeparatedEditText.TextChangedListener() {
            @Override
            public void onChange() {
            }

            @Override
            public void onComplete() {
                LoginCodeActivity loginCodeActivity = LoginCodeActivity.this;
                loginCodeActivity.showProgress(loginCodeActivity, "");
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("mobileNum", loginCodeActivity.mobile);
                // The code is read from the field when onComplete fires, so the request carries
                // exactly what the field holds at that moment.
                hashMap.put("verifyCode", String.valueOf(((SeparatedEditText) loginCodeActivity.binding.itemHeader).getText()));
                LoginViewModel loginViewModel = loginCodeActivity.getLoginViewModel();
                // The request runs inside a LiveData built from LoginRequestCoroutine, and
                // observing it with this activity ties delivery of the result to the activity's
                // lifecycle.
                LiveDataBuilder.liveData(new LoginRequestCoroutine(loginViewModel, hashMap, null)).observe(loginCodeActivity, new ResponseObserver(loginCodeActivity, 22));
            }
        };
        // Created in the constructor, so it is bound to the looper of the thread that builds the
        // activity, and the Timer thread's messages are applied on that thread.
        this.handler = new Handler() {
            @Override // android.os.Handler
            public void handleMessage(Message message) {
                // arg1 is the seconds left: 0 restores the resend text and enables the view, and
                // any other value shows a wait label with that number.
                if (message.arg1 == 0) {
                    ((TextView) LoginCodeActivity.this.binding.refreshLayout).setText("重新发送");
                    ((TextView) LoginCodeActivity.this.binding.refreshLayout).setEnabled(true);
                    return;
                }
                TextView textView = (TextView) LoginCodeActivity.this.binding.refreshLayout;
                StringBuilder builder = new StringBuilder("等待");
                builder.append(message.arg1);
                builder.append('s');
                // For arg1 = 42 the builder produces "等待42s", and the view stays disabled while it
                // shows.
                textView.setText(builder.toString());
                ((TextView) LoginCodeActivity.this.binding.refreshLayout).setEnabled(false);
            }
        };
    }

    public final LoginViewModel getLoginViewModel() {
        return this.loginViewModel$delegate.getValue();
    }

    /** The view model under the name the login observer (ResponseObserver case 22) uses. */
    public final LoginViewModel getViewModel() {
        return getLoginViewModel();
    }

    /** Closes the loading dialog shown while a code is checked (ResponseObserver case 22). */
    public final void dismissLoading() {
        dismissProgress();
    }

    /**
     * Replaces the current timer, if there is one, with a new one and schedules the countdown on it.
     */
    public final void startCountdown() {
        // Cancelling the previous timer stops its task, so two countdowns never post to the
        // handler at the same time.
        if (this.timer != null) {
            this.timer.cancel();
        }
        this.timer = new Timer();
        // The task keeps its own timer so it cancels that one, even if the field has since been
        // replaced by a newer countdown.
        final Timer ownTimer = this.timer;
        // Ticks once a second and posts the remaining seconds to the handler
        TimerTask timerTask = new TimerTask() {
            // Decremented before use, so the first tick posts 59 and the last posted value is 0,
            // about 59 seconds later.
            public int time = 60;

            @Override // java.util.TimerTask, java.lang.Runnable
            public void run() {
                int remaining = this.time - 1;
                this.time = remaining;
                // The tick after 0 yields -1, which stops the timer without posting, so the resend
                // state set for 0 stays in place.
                if (remaining < 0) {
                    ownTimer.cancel();
                    // Clears the field only if no newer countdown has replaced this timer, so an
                    // old task cannot null out a running one.
                    if (LoginCodeActivity.this.timer == ownTimer) {
                        LoginCodeActivity.this.timer = null;
                    }
                    return;
                }
                LoginCodeActivity.this.handler.obtainMessage(0, remaining, 0).sendToTarget();
            }
        };
        Timer timer = this.timer;
        // A delay of 0 posts the first value at once, then once every 1000 ms.
        timer.schedule(timerTask, 0L, 1000L);
    }

    @Override
    public void initListeners() {
        ((TextView) this.binding.refreshLayout).setOnClickListener(new ClickDispatcher(this, 14));
        ((ImageView) this.binding.recyclerView).setOnClickListener(new SkipClickListener(this, 14));
    }

    @Override
    public void initData() {
        // If the extra is absent, getStringExtra returns null and String.valueOf turns it into the
        // text "null", which is then shown and sent as the number.
        String valueOf = String.valueOf(getIntent().getStringExtra("mobile"));
        this.mobile = valueOf;
        ((TextView) this.binding.topBar).setText("6位验证码已发送至  " + valueOf);
        // The countdown starts as soon as the screen loads, so resend is unavailable for the first
        // 59 seconds.
        startCountdown();
        ((SeparatedEditText) this.binding.itemHeader).setTextChangedListener(this.separatedListener);
    }

    @Override
    public void initView() {
    }

    @Override
    public View createContentView() {
        View inflate = getLayoutInflater().inflate(2131558450, null, false);
        // Same checked-lookup chain as the login screen: missingId follows each lookup so the
        // exception names the first required view that was not found.
        int missingId = 2131362007;
        SeparatedEditText separatedEditText = (SeparatedEditText) CommonUtils.findViewByIdRecursive(inflate, 2131362007);
        if (separatedEditText != null) {
            missingId = 2131362583;
            ImageView imageView = (ImageView) CommonUtils.findViewByIdRecursive(inflate, 2131362583);
            if (imageView != null) {
                missingId = 2131362666;
                TextView textView = (TextView) CommonUtils.findViewByIdRecursive(inflate, 2131362666);
                if (textView != null) {
                    missingId = 2131362697;
                    TextView textView2 = (TextView) CommonUtils.findViewByIdRecursive(inflate, 2131362697);
                    if (textView2 != null) {
                        // The root is cast to LinearLayout, so the layout must have one at the top
                        // for this line to work.
                        this.binding = new FragmentListBinding((LinearLayout) inflate, separatedEditText, imageView, textView, textView2, 1);
                        LinearLayout root = this.binding.getRoot();
                        return root;
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and it throws instead of returning a view with
        // unbound parts.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
