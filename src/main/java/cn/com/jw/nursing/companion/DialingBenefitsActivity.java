/*
 * Screen with a title bar, two tappable rows and text fields. createContentView builds the
 * binding, which initView, initData and initListeners then read without a null check, so it must
 * run first. initData shows the "right" intent extra. The listeners close the screen, open
 * AccompanyingSettingActivity or DialingRecordActivity, or post an Event on the default EventBus
 * and then close.
 */
package cn.com.jw.nursing.companion;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.ActivityTypesBinding;
import app.util.CommonUtils;

import cn.com.jw.data.Event;

import cn.com.jw.R;

import org.greenrobot.eventbus.EventBus;
import app.binding.TitleBarBinding;

import app.base.BaseActivity;
/**
 * Extends BaseActivity, whose createContentView and init hooks this class overrides.
 */
public class DialingBenefitsActivity extends BaseActivity {

    /**
     * Null until createContentView assigns it; every init method dereferences it directly.
     */
    public ActivityTypesBinding binding;

    @Override
    public final View createContentView() {
        // Each required view is looked up in turn, with its id recorded in i first, so a missing
        // view makes the throw at the end name it.
        View inflate = getLayoutInflater().inflate(2131558439, null, false);
        int i = 2131362177;
        RelativeLayout relativeLayout = (RelativeLayout) CommonUtils.findViewByIdRecursive(inflate, 2131362177);
        if (relativeLayout != null) {
            i = 2131362178;
            RelativeLayout relativeLayout2 = (RelativeLayout) CommonUtils.findViewByIdRecursive(inflate, 2131362178);
            if (relativeLayout2 != null) {
                i = R.id.top;
                View findViewById = CommonUtils.findViewByIdRecursive(inflate, R.id.top);
                if (findViewById != null) {
                    // The top view gets its own TitleBarBinding, whose titleText both initView and
                    // initListeners use.
                    TitleBarBinding bind = TitleBarBinding.bind(findViewById);
                    i = 2131362562;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) CommonUtils.findViewByIdRecursive(inflate, 2131362562);
                    if (appCompatTextView != null) {
                        i = 2131362563;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) CommonUtils.findViewByIdRecursive(inflate, 2131362563);
                        if (appCompatTextView2 != null) {
                            i = 2131362564;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) CommonUtils.findViewByIdRecursive(inflate, 2131362564);
                            if (appCompatTextView3 != null) {
                                i = 2131362565;
                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) CommonUtils.findViewByIdRecursive(inflate, 2131362565);
                                if (appCompatTextView4 != null) {
                                    i = 2131362667;
                                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) CommonUtils.findViewByIdRecursive(inflate, 2131362667);
                                    if (appCompatTextView5 != null) {
                                        i = 2131362668;
                                        AppCompatTextView appCompatTextView6 = (AppCompatTextView) CommonUtils.findViewByIdRecursive(inflate, 2131362668);
                                        if (appCompatTextView6 != null) {
                                            // The cast assumes the inflated root is a
                                            // LinearLayout; getRoot returns it as the content
                                            // view.
                                            ActivityTypesBinding chipBinding = new ActivityTypesBinding((LinearLayout) inflate, relativeLayout, relativeLayout2, bind, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6);
                                            this.binding = chipBinding;
                                            return chipBinding.getRoot();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; i still holds that view's id for getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initView() {
        ((AppCompatTextView) binding.titleBar.titleText).setText("拨号权益");
    }

    /**
     * getStringExtra returns null if the launching intent carried no "right" extra.
     */
    @Override
    public final void initData() {
        ((AppCompatTextView)binding.rightText).setText(getIntent().getStringExtra("right"));
    }

    /**
     * Tapping the title text acts as the back control and finishes the screen.
     */
    @Override
    public final void initListeners() {
        ((AppCompatTextView) binding.titleBar.titleText).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DialingBenefitsActivity.this.finish();
            }
        });
        ((RelativeLayout) binding.dailingContact).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Opens the settings screen on top of this one, which stays open.
                DialingBenefitsActivity.this.startActivity(new Intent(DialingBenefitsActivity.this.mContext, AccompanyingSettingActivity.class));
            }
        });

        ((RelativeLayout) binding.dailingTimeLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The Event goes to subscribers registered on the default EventBus before this
                // screen finishes; no fields are set on it here.
                EventBus.getDefault().post(new Event());

                DialingBenefitsActivity.this.finish();
            }
        });
        ((AppCompatTextView)binding.recordText).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Opens the record screen without the "from" extra that DemandDetailActivity sets.
                DialingBenefitsActivity.this.startActivity(new Intent(DialingBenefitsActivity.this.mContext, DialingRecordActivity.class));
            }
        });
    }
}
