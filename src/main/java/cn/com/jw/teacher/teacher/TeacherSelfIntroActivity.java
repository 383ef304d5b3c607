/*
 * Screen where a teacher edits a self-introduction. It preloads text from the "content" extra. A
 * TextWatcher keeps the footer button's selected and clickable state, the field's font size and
 * weight, and a character count in titleView in step with the text. A TeacherModel ViewModel is
 * reached through ViewModelLazy, which is built from providers of the activity's store, factory
 * and creation extras. The title and footer clicks go to ClickDispatcher and ViewClickListener
 * with codes 7 and 9.
 */
package cn.com.jw.teacher.teacher;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;

import cn.com.jw.model.teacher.TeacherModel;

import cn.com.jw.R;

import app.teacher.HiltActivityBase;

import kotlin.jvm.internal.Reflection;

import app.binding.ItemHeaderBinding;

import app.companion.ClickDispatcher;

import app.companion.ViewClickListener;

public final class TeacherSelfIntroActivity extends HiltActivityBase {
    /**
     * Lazily resolves TeacherModel through the activity's ViewModelStore the first time its value
     * is read.
     */
    public final ViewModelLazy viewModel;

    public ItemHeaderBinding binding;

    public boolean hasContent;

    /**
     * True while the introduction text is non-empty (the footer button is enabled then).
     */
    public boolean canSubmit;

    public static final int DEFAULT_VALUE = 0;

    public TeacherSelfIntroActivity() {
        ActivityFactoryProvider factoryProvider = new ActivityFactoryProvider(this);
        // The providers wrap the activity and defer the store, factory and extras lookups until
        // the lazy is read, rather than reading them during construction.
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(TeacherModel.class), new ViewModelStoreProvider(this), factoryProvider,
                new CreationExtrasProvider(this));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        ((AppCompatTextView) binding.topBar.titleText).setText("个人优势");
        // The extra may be absent; a null passed to setText leaves the field empty.
        String content = getIntent().getStringExtra("content");
        ((AppCompatEditText) binding.contentView).setText(content);
        Editable preloaded = ((AppCompatEditText) binding.contentView).getText();
        // Calls the watcher by hand so the footer, font and count match the preloaded text. A
        // 12-character extra gives canSubmit true, 16sp bold text and a count of 12. A null
        // Editable is passed as length 0.
        textWatcher.onTextChanged(preloaded, 0, 0, preloaded == null ? 0 : preloaded.length());
        binding.subtitleView.setHint(R.string.introduce_placeholder);
        ((AppCompatEditText) binding.contentView).setHint(R.string.introduce_placeholder_2);
    }

    @Override
    public final void initListeners() {
        ((AppCompatTextView) binding.topBar.titleText).setOnClickListener(new ClickDispatcher(this, 7));
        ((AppCompatEditText) binding.contentView).addTextChangedListener(textWatcher);

        // The footer only accepts clicks while the watcher has made it clickable, that is, while
        // the text is non-empty.
        binding.footerView.setOnClickListener(new ViewClickListener(this, 9));
    }

    /**
     * Created as a field initializer during construction, so it exists before initView invokes it.
     */
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Reads the field itself rather than the charSequence argument, so the manual call and
            // real edits both reflect the field's current contents.
            if (String.valueOf(((AppCompatEditText) binding.contentView).getText()).length() > 0) {
                canSubmit = true;
                binding.footerView.setSelected(true);
                binding.footerView.setClickable(true);
                ((AppCompatEditText) binding.contentView).setTextSize(16f);
                //加粗字体
                ((AppCompatEditText) binding.contentView).getPaint().setFakeBoldText(true);
            } else {
                canSubmit = false;
                binding.footerView.setSelected(false);
                binding.footerView.setClickable(false);
                ((AppCompatEditText) binding.contentView).setTextSize(14f);
                //重置加粗字体
                ((AppCompatEditText) binding.contentView).getPaint().setFakeBoldText(false);
            }
            // Shows the raw length, counting spaces and newlines: "ab c" shows 4.
            binding.titleView.setText(((AppCompatEditText) binding.contentView).getText().length() + "");
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    @Override
    public final View createContentView() {
        // binding is created here, and initView and initListeners dereference it, so this must run
        // before them.
        binding = ItemHeaderBinding.inflate(getLayoutInflater());
        // Assumes the inflated root is a LinearLayout.
        return (LinearLayout) binding.root;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((AppCompatEditText) binding.contentView).removeTextChangedListener(textWatcher);

    }
}
