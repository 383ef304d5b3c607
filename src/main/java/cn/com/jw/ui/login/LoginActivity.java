/*
 * Runs the phone-number login screen: it inflates and checks its views, prefills the number saved
 * under "mobile", and keeps the view held in titleView enabled only while the input field has
 * text. Clicks land in onClick, which switches on the view ID to clear the field, toggle the
 * agreement flag inRead, leave the screen, open one of two web pages, or request a code through
 * LoginViewModel once inRead is set. The activity is registered on the default EventBus from
 * initView to onDestroy so that changeUI can close it. Leaving through the back key or through the
 * matching view starts MainActivity first only when the stored identity is "teacher".
 */
package cn.com.jw.ui.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.binding.FilterPanelBinding;
import app.callback.CallbackDispatcher;
import app.companion.ClickDispatcher;
import app.core.PrefsStore;
import app.login.verify.HiltLoginActivity;
import app.login.verify.LoginViewClickListener;
import app.ui.handlers.ClickHandler;
import app.ui.handlers.SkipClickListener;
import app.util.CommonUtils;

import cn.com.jw.MainActivity;
import cn.com.jw.data.Event;
import cn.com.jw.model.login.LoginViewModel;
import cn.com.jw.ui.setting.CommWebActivity;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class LoginActivity extends HiltLoginActivity implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    public FilterPanelBinding binding;
    /**
     * Agreement flag, false at start; onClick flips it on each tap of the view checked fifth in
     * createContentView and refuses to request a code while it is false.
     */
    public boolean inRead;
    /**
     * Guard against a second code request: onClick sets it just before calling getCode, and any
     * tap while it is true returns early.
     */
    public boolean last;
    /**
     * Nothing is built here; LoginViewModel is created or fetched from this activity's
     * ViewModelStore on the first getValue, which in the shown code happens in onClick.
     */
    public final ViewModelLazy<LoginViewModel> loginViewModel$delegate;
    /**
     * Shared by the input field. It is registered in initListeners and must be removed in
     * onDestroy.
     */
    public final TextWatcher watcher = new TextWatcher() {
        @Override // android.text.TextWatcher
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override // android.text.TextWatcher
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Only this field's text reaches the watcher, so both checks test the same text.
            // Typing "1" enables and selects titleView; clearing the field to length 0 falls
            // through and turns both states off.
            if (charSequence.length() != 0 && ((EditText) LoginActivity.this.getBinding().inputField).getText().length() != 0) {
                LoginActivity.this.getBinding().titleView.setEnabled(true);
                LoginActivity.this.getBinding().titleView.setSelected(true);
                return;
            }
            LoginActivity.this.getBinding().titleView.setSelected(false);
            LoginActivity.this.getBinding().titleView.setEnabled(false);
        }

        @Override // android.text.TextWatcher
        public void afterTextChanged(Editable editable) {
        }
    };

    /**
     * The three producers are handed to ViewModelLazy and run only when the model is first
     * requested, by which point the activity's store, default factory and creation extras are
     * available.
     */
    public LoginActivity() {
        Function0<ViewModelProvider.Factory> factoryProducer = new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                ViewModelProvider.Factory defaultViewModelProviderFactory = LoginActivity.this.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
        };
        this.loginViewModel$delegate = new ViewModelLazy<LoginViewModel>(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
                ViewModelStore viewModelStore = LoginActivity.this.getViewModelStore();
                return viewModelStore;
            }
        }, factoryProducer, new Function0<CreationExtras>() {
            @Override
            public final CreationExtras invoke() {
                CreationExtras defaultViewModelCreationExtras = LoginActivity.this.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras;
            }
        });
    }

    public final FilterPanelBinding getBinding() {
        return this.binding;
    }

    /**
     * Runs for each Event posted on the default EventBus while the activity is registered; it
     * finishes only when the event is marked finish and has type 2, and ignores every other event.
     */
    @Subscribe
    public final void changeUI(Event event) {
        if (event.isFinish() && event.getType() == 2) {
            finish();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Registering here is matched by unregister in onDestroy; changeUI receives events only
        // between these two calls.
        EventBus.getDefault().register(this);
        ((EditText) getBinding().inputField).setText(PrefsStore.getInstance().get("mobile", "").toString());
    }

    @Override
    public View createContentView() {
        // Inflates without a parent, then checks each required view in turn; the first lookup that
        // returns null stops the chain and leads to the exception at the end.
        View inflate = getLayoutInflater().inflate(2131558449, null, false);
        // Holds the ID currently being looked up, so after a failed lookup it names the view that
        // was not found.
        int missingId = 2131361921;
        TextView textView = (TextView) CommonUtils.findViewByIdRecursive(inflate, 2131361921);
        if (textView != null) {
            missingId = 2131362011;
            EditText editText = (EditText) CommonUtils.findViewByIdRecursive(inflate, 2131362011);
            if (editText != null) {
                missingId = 2131362092;
                TextView textView2 = (TextView) CommonUtils.findViewByIdRecursive(inflate, 2131362092);
                if (textView2 != null) {
                    missingId = 2131362150;
                    ImageView imageView = (ImageView) CommonUtils.findViewByIdRecursive(inflate, 2131362150);
                    if (imageView != null) {
                        missingId = 2131362161;
                        ImageView imageView2 = (ImageView) CommonUtils.findViewByIdRecursive(inflate, 2131362161);
                        if (imageView2 != null) {
                            missingId = 2131362214;
                            LinearLayout linearLayout = (LinearLayout) CommonUtils.findViewByIdRecursive(inflate, 2131362214);
                            if (linearLayout != null) {
                                missingId = 2131362397;
                                TextView textView3 = (TextView) CommonUtils.findViewByIdRecursive(inflate, 2131362397);
                                if (textView3 != null) {
                                    missingId = 2131362583;
                                    TextView textView4 = (TextView) CommonUtils.findViewByIdRecursive(inflate, 2131362583);
                                    if (textView4 != null) {
                                        missingId = 2131362663;
                                        TextView textView5 = (TextView) CommonUtils.findViewByIdRecursive(inflate, 2131362663);
                                        if (textView5 != null) {
                                            missingId = 2131362664;
                                            TextView textView6 = (TextView) CommonUtils.findViewByIdRecursive(inflate, 2131362664);
                                            if (textView6 != null) {
                                                // Reached only when all ten lookups succeed; the
                                                // inflated root must be a LinearLayout for this cast
                                                // to work.
                                                this.binding = new FilterPanelBinding((LinearLayout) inflate, textView, editText, textView2, imageView, imageView2, linearLayout, textView3, textView4, textView5, textView6);
                                                LinearLayout root = getBinding().getRoot();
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
        // Turns the missing ID into its resource name so the NullPointerException says which view
        // the layout lacks.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initListeners() {
        // Each view gets its own handler object; the inputField watcher is the only listener here
        // that this class both adds and removes.
        getBinding().titleView.setOnClickListener(new LoginViewClickListener(this, 0));
        getBinding().labelView.setOnClickListener(new ClickHandler(this, 14));
        ((TextView) getBinding().key).setOnClickListener(new ClickHandler(this, 14));
        ((TextView) getBinding().keyHint).setOnClickListener(new ClickDispatcher(this, 13));
        ((ImageView) getBinding().rightIcon).setOnClickListener(new SkipClickListener(this, 13));
        ((EditText) getBinding().inputField).addTextChangedListener(this.watcher);
        // The button starts as the prefilled phone leaves it: disabled while the field is empty.
        this.watcher.onTextChanged(((EditText) getBinding().inputField).getText(), 0, 0, 0);
        ((ImageView) getBinding().leftIcon).setOnClickListener(new LoginViewClickListener(this, 1));
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The case ids match the ids checked in createContentView.
        switch (view.getId()) {
            // Clears the number: titleView is switched off first, and clearing the text also fires
            // the watcher, which leaves it off.
            case 2131362150:
                getBinding().titleView.setSelected(false);
                getBinding().titleView.setEnabled(false);
                ((EditText) getBinding().inputField).getText().clear();
                return;
            // Flips the agreement flag and mirrors it in rightIcon's selected state, so each tap
            // alternates between agreed and not agreed.
            case 2131362161:
                boolean agreed = !this.inRead;
                this.inRead = agreed;
                ((ImageView) getBinding().rightIcon).setSelected(agreed);
                return;
            // Same exit as the back key: a stored identity of "teacher" first opens MainActivity,
            // and any other value, including the default "", only closes this screen.
            case 2131362583:
                String string = PrefsStore.getInstance().get("identity", "").toString();
                if ("teacher".equals(string)) {
                    startActivity(new Intent(this, MainActivity.class));
                }
                finish();
                return;
            // Both web cases open CommWebActivity and differ only in the page index passed, 0 here
            // and 1 below.
            case 2131362663:
                CommWebActivity.start(this, 0);
                return;
            case 2131362664:
                CommWebActivity.start(this, 1);
                return;
            // Code request: nothing is sent until inRead is true, and then only while last is
            // still false.
            case 2131361921:
                if (!this.inRead) {
                    showToast("请先阅读并同意用户协议和隐私条款");
                    return;
                }
                // Only one code request is sent
                if (this.last) {
                    return;
                }
                // Set before the request is sent, so a quick second tap returns early even if the
                // first request has not finished.
                this.last = true;
                // The number is sent as typed under "mobileNum"; this method does not check its
                // length or format.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("mobileNum", ((EditText) getBinding().inputField).getText().toString());
                this.loginViewModel$delegate.getValue().getCode(hashMap).observe(this, new CallbackDispatcher(this, 27));
                return;
            default:
                return;
        }
    }

    @Override
    public void onDestroy() {
        // Removing the watcher and unregistering from the bus undo initListeners and initView.
        super.onDestroy();
        ((EditText) getBinding().inputField).removeTextChangedListener(this.watcher);
        EventBus.getDefault().unregister(this);
    }

    @Override // android.app.Activity
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back key: teachers go back to the main screen, everyone leaves the login screen
        if (keyCode != 4 || keyEvent.getAction() != 0) {
            // Any key other than back, and any back action other than the press, goes to the
            // default handling.
            return super.onKeyDown(keyCode, keyEvent);
        }
        // The back press is consumed by returning true, so the default back handling does not also
        // run.
        String string = PrefsStore.getInstance().get("identity", "").toString();
        if ("teacher".equals(string)) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
        return true;
    }
}
