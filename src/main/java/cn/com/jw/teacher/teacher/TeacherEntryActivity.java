/*
 * Runs a form screen: createContentView inflates item_detail into an ItemDetailBinding, initData
 * requests data for the stored user_id through a lazily created TeacherModel, and initListeners
 * makes this activity the click handler for eight views. A click either opens a cached age or
 * occupation picker, fetching the options first when the cache is empty, or launches a sub-screen
 * for a result, or navigates away and finishes. The binding and resultLauncher are shared state
 * set by createContentView and initView, so both must run before clicks or results arrive.
 * Returned results either set the introduction text or reload data, and submitInfo sends the
 * chosen occupation and teaching age.
 */
package cn.com.jw.teacher.teacher;

import app.text.StringUtils;

import android.content.Intent;
import android.os.BaseBundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;

import app.binding.ItemDetailBinding;
import app.callback.ActionDispatcher;
import app.callback.CallbackDispatcher;
import app.callback.EventDispatcher;
import app.callback.ResponseObserver;
import app.core.PrefsStore;
import app.dialog.ItemPickerDialog2;
import app.teacher.InjectedEntryBaseActivity;
import app.teacher.TeacherEntryObserver;
import app.util.CommonUtils;

import cn.com.jw.data.Event;
import cn.com.jw.model.teacher.TeacherModel;
import cn.com.jw.R;
import cn.com.jw.view.AutomaticWrapLayout;

import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class TeacherEntryActivity extends InjectedEntryBaseActivity implements View.OnClickListener {
    /** Read by the merged dispatcher classes (the shrunk build's class-init marker). */
    public static final int CLASS_INIT = 0;
    /** Read by the merged dispatcher classes (the shrunk build's class-init marker). */
    public static final int DEFAULT_VALUE = 0;

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Null until initView registers it; the three onClick cases that open sub-screens for a result
     * assert it is set, so initView must run before any of those clicks.
     */
    public ActivityResultLauncher<Intent> resultLauncher;

    /**
     * Set only by createContentView; each reader checks it and throws an uninitialized-property
     * error if the view was never created.
     */
    public ItemDetailBinding binding;

    /**
     * Holds the most recently built picker; each show call replaces it with a new dialog.
     */
    public ItemPickerDialog2 dialog;

    /**
     * Cached age options; an empty list means not fetched yet, so tapping old_price_text requests
     * them instead of opening the picker.
     */
    public ArrayList ageItems = new ArrayList();
    /**
     * Cached occupation options; while empty, the action_text tap fetches them instead of showing
     * the picker.
     */
    public final ArrayList occupationItems = new ArrayList();
    /** The same list under the name CallbackDispatcher's occupation result uses. */
    public final ArrayList items = occupationItems;
    /**
     * Resolved on first getValue, so the store, factory and extras producers run only then.
     */
    public final ViewModelLazy viewModel;

    /**
     * Introduction text taken from result code 1, sent back as the "content" extra when note_text
     * opens the intro screen.
     */
    public String content = "";
    /**
     * Values sent by submitInfo; they stay empty strings until something assigns them.
     */
    public String occupation = "";
    public String teachAge = "";

    public TeacherEntryActivity() {
        super();
        final ComponentActivity owner = this;
        final DefaultViewModelFactoryGetter factoryProducer = new DefaultViewModelFactoryGetter(owner);
        // Built here but not resolved: ComponentActivity cannot hand out its ViewModelStore before
        // it is attached to its application, so the three getter lambdas defer those calls to
        // first use.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TeacherModel.class),
                new ViewModelStoreGetter(owner),
                factoryProducer,
                new CreationExtrasGetter(owner));
    }

    // ==================== Methods ====================

    @Override
    public final void initView() {
        // The AndroidX result API requires registration before the activity reaches STARTED; this
        // one callback receives the results of all three screens launched through resultLauncher.
        this.resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback() {
                    @Override
                    public final void onActivityResult(Object o) {
                        ActivityResult result = (ActivityResult) o;
                        Intrinsics.checkNotNullParameter(result, "result");
                        // Code 1 carries the edited introduction text; RESULT_OK reloads the page data
                        if (result.getResultCode() == 1) {
                            Intent data = result.getData();
                            if (data != null) {
                                // A null Intent skips the update, but a null extras bundle is
                                // asserted below, so code 1 with an Intent lacking extras throws.
                                BaseBundle bundle = data.getExtras();
                                ItemDetailBinding currentBinding = TeacherEntryActivity.this.binding;
                                if (currentBinding == null) {
                                    // Binding is set in createContentView; reaching here without
                                    // it means the view was never inflated.
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                }
                                Intrinsics.checkNotNull(bundle);
                                currentBinding.ratingText.setText(bundle.getString("content"));
                                // String.valueOf stores a missing "content" value as the text
                                // null, whereas setText above received the null reference itself.
                                TeacherEntryActivity.this.content = String.valueOf(bundle.getString("content"));
                                currentBinding = TeacherEntryActivity.this.binding;
                                if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                }
                                // The rating text is made visible only after it has been filled,
                                // so it appears once an introduction has come back.
                                currentBinding.ratingText.setVisibility(View.VISIBLE);
                            }
                        } else if (result.getResultCode() == -1) {
                            // Any other code, such as RESULT_CANCELED (0), falls through with no
                            // effect.
                            TeacherEntryActivity.this.initData();
                        }
                    }
                });
    }

    @Override
    public final android.view.View createContentView() {
        // Inflated with no parent and not attached; the returned root and the binding field are
        // this method's only outputs.
        android.view.View rootView = getLayoutInflater().inflate(R.layout.item_detail, null, false);
        // id always holds the view currently being looked up, so when a lookup returns null the
        // nesting falls out with that id for the error; e.g. if kind_text is absent, id is
        // R.id.kind_text and the message names that resource.
        int id = R.id.count_text;
        AppCompatTextView countText = (AppCompatTextView) CommonUtils.findViewByIdRecursive(rootView, R.id.count_text);
        if (countText != null) {
            id = R.id.kind_text;
            AppCompatTextView kindText = (AppCompatTextView) CommonUtils.findViewByIdRecursive(rootView, R.id.kind_text);
            if (kindText != null) {
                id = R.id.note_text;
                AppCompatTextView noteText = (AppCompatTextView) CommonUtils.findViewByIdRecursive(rootView, R.id.note_text);
                if (noteText != null) {
                    id = R.id.action_text;
                    RelativeLayout actionText = (RelativeLayout) CommonUtils.findViewByIdRecursive(rootView, R.id.action_text);
                    if (actionText != null) {
                        id = R.id.name_text;
                        AutomaticWrapLayout nameText = (AutomaticWrapLayout) CommonUtils.findViewByIdRecursive(rootView, R.id.name_text);
                        if (nameText != null) {
                            id = R.id.subtitle_text;
                            LinearLayout subtitleText = (LinearLayout) CommonUtils.findViewByIdRecursive(rootView, R.id.subtitle_text);
                            if (subtitleText != null) {
                                id = R.id.old_price_text;
                                RelativeLayout oldPriceText = (RelativeLayout) CommonUtils.findViewByIdRecursive(rootView, R.id.old_price_text);
                                if (oldPriceText != null) {
                                    id = R.id.rating_text;
                                    TextView ratingText = (TextView) CommonUtils.findViewByIdRecursive(rootView, R.id.rating_text);
                                    if (ratingText != null) {
                                        id = R.id.price_text;
                                        AppCompatTextView priceText = (AppCompatTextView) CommonUtils.findViewByIdRecursive(rootView, R.id.price_text);
                                        if (priceText != null) {
                                            id = R.id.header;
                                            TextView header = (TextView) CommonUtils.findViewByIdRecursive(rootView, R.id.header);
                                            if (header != null) {
                                                id = R.id.time_text;
                                                TextView timeText = (TextView) CommonUtils.findViewByIdRecursive(rootView, R.id.time_text);
                                                if (timeText != null) {
                                                    id = R.id.badge;
                                                    AppCompatTextView badge = (AppCompatTextView) CommonUtils.findViewByIdRecursive(rootView, R.id.badge);
                                                    if (badge != null) {
                                                        id = R.id.divider;
                                                        AppCompatTextView divider = (AppCompatTextView) CommonUtils.findViewByIdRecursive(rootView, R.id.divider);
                                                        if (divider != null) {
                                                            id = R.id.title_text;
                                                            TextView titleText = (TextView) CommonUtils.findViewByIdRecursive(rootView, R.id.title_text);
                                                            if (titleText != null) {
                                                                id = R.id.tag_text;
                                                                AppCompatTextView tagText = (AppCompatTextView) CommonUtils.findViewByIdRecursive(rootView, R.id.tag_text);
                                                                if (tagText != null) {
                                                                    // The root is cast to LinearLayout, so a layout
                                                                    // whose root is another type throws
                                                                    // ClassCastException here.
                                                                    LinearLayout root = (LinearLayout) rootView;
                                                                    this.binding = new ItemDetailBinding(root,
                                                                            countText, kindText, noteText, actionText, nameText,
                                                                            subtitleText, oldPriceText, ratingText, priceText, header,
                                                                            timeText, badge, divider, titleText, tagText);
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

        // Reached only when some lookup returned null; getResourceName turns the remembered id
        // into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void initData() {
        // user_id defaults to an empty string, so without a stored id the request still goes out
        // with userId empty.
        HashMap params = new HashMap();
        params.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
        // Observed with this activity as lifecycle owner; since the RESULT_OK callback calls
        // initData again, each call registers a new observer.
        getTeacherModel().loadTeacherResume(params).observe(this, new ResponseObserver(this, 17));
    }

    @Override
    public final void initListeners() {
        // Requires createContentView to have run; the binding is re-read and checked before each
        // of the eight views gets this activity as its click listener.
        ItemDetailBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        ((AppCompatTextView) binding.divider).setOnClickListener(this);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        ((AppCompatTextView) binding.tagText).setOnClickListener(this);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        binding.actionText.setOnClickListener(this);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        ((RelativeLayout) binding.header).setOnClickListener(this);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        ((RelativeLayout) binding.badge).setOnClickListener(this);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        binding.oldPriceText.setOnClickListener(this);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        ((AppCompatTextView) binding.countText).setOnClickListener(this);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        binding.priceText.setOnClickListener(this);
    }

    @Override
    public void onClick(android.view.View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // note_text is bound as binding.actionText, whose listener initListeners attaches.
        switch (view.getId()) {
            case R.id.action_text:
                // Only an empty cache triggers the fetch, whose response goes to
                // CallbackDispatcher; if the list is still empty afterwards, the next tap fetches
                // again.
                if (occupationItems.size() == 0) {
                    HashMap params = new HashMap();
                    params.put("moduleType", "1");
                    params.put("noLimitFalg", "1");
                    getTeacherModel().loadTeacherType(params).observe(this, new CallbackDispatcher(this, 17));
                } else {
                    showOccupationDialog();
                }
                break;
            case R.id.badge:
                // Opens the main screen, posts Event(true) on the default EventBus for any
                // registered subscribers, then closes this screen.
                startActivity(new Intent(context, TeacherMainActivity.class));
                EventBus.getDefault().post(new Event(true));
                finish();
                break;
            case R.id.divider:
                Intent intent2 = new Intent(context, SuccessExpActivity.class);
                // Launched through resultLauncher so its result reaches the initView callback;
                // checkNotNull throws if initView has not registered the launcher yet.
                ActivityResultLauncher<Intent> launcher2 = this.resultLauncher;
                Intrinsics.checkNotNull(launcher2);
                launcher2.launch(intent2);
                break;
            case R.id.header:
                // Plain startActivity: no result comes back, and this screen finishes.
                startActivity(new Intent(context, TeacherEntryTwoActivity.class));
                finish();
                break;
            case R.id.note_text:
                Intent intent3 = new Intent(context, TeacherSelfIntroActivity.class);
                // Sends the current introduction text as the "content" extra; an edited value
                // comes back only through result code 1.
                intent3.putExtra("content", content);
                ActivityResultLauncher<Intent> launcher3 = this.resultLauncher;
                Intrinsics.checkNotNull(launcher3);
                launcher3.launch(intent3);
                break;
            case R.id.old_price_text:
                // Same lazy pattern as occupations: only an empty cache triggers a fetch, whose
                // response a TeacherEntryObserver handles.
                if (ageItems.size() == 0) {
                    HashMap params = StringUtils.mapOf("noLimitFalg", "1");
                    getTeacherModel().loadTeacherAgeByFilter(params).observe(this, new TeacherEntryObserver(this, 0));
                } else {
                    showAgeDialog();
                }
                break;
            case R.id.price_text:
                // No extras are sent; a RESULT_OK from this screen makes the callback reload
                // through initData.
                Intent intent4 = new Intent(context, TeacherHighlightsActivity.class);
                ActivityResultLauncher<Intent> launcher4 = this.resultLauncher;
                Intrinsics.checkNotNull(launcher4);
                launcher4.launch(intent4);
                break;
            case R.id.tag_text:
                // Closes the screen without submitting anything.
                finish();
                break;
        }
    }

    /**
     * Sends occupation and teachAge with the stored user id; values never assigned go as empty
     * strings, and the response goes to a TeacherEntryObserver built with 1 rather than the 0 used
     * for the age fetch.
     */
    public final void submitInfo() {
        HashMap params = new HashMap();
        params.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
        params.put("occupation", occupation);
        params.put("teachAge", teachAge);
        getTeacherModel().updateTeacherResume(params).observe(this, new TeacherEntryObserver(this, 1));
    }

    public final void showAgeDialog() {
        // A new dialog is built on every call over the current ageItems, with selections routed to
        // EventDispatcher; the previous reference is overwritten, not dismissed.
        dialog = new ItemPickerDialog2(context, "教龄",
                ageItems, new EventDispatcher(this, 22));
        ItemPickerDialog2 dialogActual = dialog;
        dialogActual.show();
    }

    public final void showOccupationDialog() {
        // Same as showAgeDialog but over occupationItems, with selections routed to
        // ActionDispatcher.
        dialog = new ItemPickerDialog2(context, "您的职业",
                occupationItems, new ActionDispatcher(this, 23));
        ItemPickerDialog2 dialogActual = dialog;
        dialogActual.show();
    }

    public final TeacherModel getTeacherModel() {
        // The first call creates or retrieves TeacherModel through the three getter lambdas; later
        // calls return the same instance, which lives in the activity's ViewModelStore across
        // configuration changes.
        return (TeacherModel) viewModel.getValue();
    }

    /** Shows the occupations once CallbackDispatcher has loaded them (its name for it). */
    public final void refreshList() {
        // Delegates directly, so the picker shows whatever occupationItems holds at that moment.
        showOccupationDialog();
    }
}
