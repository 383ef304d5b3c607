/*
 * Lets the user edit one free-text field, pre-filled from the intent's "content" extra, and keeps
 * the footer and a counter in step with that text. The base class drives the lifecycle:
 * createContentView inflates the binding first, and initData, initView, initListeners and the text
 * watcher all read it afterwards. The watcher built in the constructor restyles the field and
 * enables the footer whenever it holds text, and records this as hasContent. onBackClick reads
 * hasContent to choose between the exit dialog and closing. The NursingModel view model is
 * resolved lazily through three provider lambdas that each capture this activity.
 */
package cn.com.jw.nursing.companion;

import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelLazy;

import app.companion.BaseHiltActivity;
import app.companion.ClickHandler;
import app.binding.ItemHeaderBinding;

import cn.com.jw.model.nursing.NursingModel;

import kotlin.jvm.internal.Reflection;

public final class SelfIntroActivity extends BaseHiltActivity {

    /**
     * A Kotlin Lazy: the NursingModel is created or fetched only on the first getValue, from the
     * store, factory and extras the three providers return, so building it in the constructor
     * touches no lifecycle state.
     */
    public final ViewModelLazy viewModel;
    public ItemHeaderBinding binding;
    /**
     * True exactly when the field holds at least one character; only the text watcher assigns it.
     */
    public boolean hasContent;
    /** Set while the save request runs (the footer's guard); hasContent tracks the text only. */
    public boolean submitting;

    @Override
    public final View createContentView() {
        binding = ItemHeaderBinding.inflate(getLayoutInflater());
        return binding.rootGroup;
    }

    @Override
    public final void initData() {
        // TextView.setText treats a null extra as empty text, so a missing "content" leaves the
        // field blank rather than failing.
        String content = getIntent().getStringExtra("content");
        ((AppCompatEditText) binding.contentView).setText(content);
    }

    @Override
    public final void initListeners() {
        binding.topBar.titleView.setOnClickListener(new ClickHandler(this, 3));
        ((AppCompatEditText) binding.contentView).addTextChangedListener(this.textWatcher);
        binding.footerView.setOnClickListener(new app.ui.handlers.ClickHandler(this, 4));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Detaches the watcher registered in initListeners so the view no longer calls back into
        // this activity after destroy.
        ((AppCompatEditText) binding.contentView).removeTextChangedListener(this.textWatcher);
    }

    @Override
    public final void initView() {
        binding.topBar.titleView.setText("自我介绍");
    }

    public static final int DEFAULT_VALUE = 0;
    /**
     * Kept in a field so onDestroy can remove the same instance that initListeners added.
     */
    public final TextWatcher textWatcher;

    public SelfIntroActivity() {
        textWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Example: typing "a" gives length 1, so the footer becomes selected and clickable
                // and the text turns 16 and fake bold; deleting back to "" restores 14, plain text
                // and a disabled footer.
                if (String.valueOf(((AppCompatEditText) binding.contentView).getText()).length() > 0) {
                    hasContent = true;
                    binding.footerView.setSelected(true);
                    binding.footerView.setClickable(true);
                    ((AppCompatEditText) binding.contentView).setTextSize(16.0F);
                    TextPaint paint = ((AppCompatEditText) binding.contentView).getPaint();
                    paint.setFakeBoldText(true);
                } else {
                    hasContent = false;
                    binding.footerView.setSelected(false);
                    binding.footerView.setClickable(false);
                    ((AppCompatEditText) binding.contentView).setTextSize(14.0F);
                    TextPaint paint2 = ((AppCompatEditText) binding.contentView).getPaint();
                    paint2.setFakeBoldText(false);
                }
                // Runs on both branches, so the counter always shows the current character count
                // as text, e.g. "0" after clearing or "12" for twelve characters.
                binding.titleView.setText(((AppCompatEditText) binding.contentView).getText().length() + "");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        };

        // Each provider only keeps the activity; none of them runs until the lazy view model is
        // first resolved.
        SelfIntroFactoryProvider factoryProducer = new SelfIntroFactoryProvider(this);
        SelfIntroStoreProvider storeProducer = new SelfIntroStoreProvider(this);
        SelfIntroExtrasProvider extrasProducer = new SelfIntroExtrasProvider(this);

        viewModel = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(NursingModel.class),
                storeProducer,
                factoryProducer,
                extrasProducer
        );
    }

    /**
     * Back from the title: with text in the field the base's exit dialog asks first; an empty
     * field just closes.
     */
    public final void onBackClick() {
        // hasContent comes from the last text change, so it reflects the field as it is now,
        // including text set from the intent.
        if (hasContent) {
            showExitDialog();
        } else {
            finish();
        }
    }
}
