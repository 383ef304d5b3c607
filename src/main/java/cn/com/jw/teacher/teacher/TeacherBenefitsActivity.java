/*
 * Shows the dialing-benefits screen. createContentView inflates and binds the layout, initView
 * sets the title, initData fills the right-hand text from the launching intent, and initListeners
 * wires navigation. The name row opens teacher settings, the phone row posts an Event on EventBus
 * and closes the screen, the left text opens the dialing record list, and tapping the title closes
 * the screen.
 */
package cn.com.jw.teacher.teacher;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.base.BaseActivity;
import cn.com.jw.data.Event;
import cn.com.jw.nursing.companion.DialingRecordActivity;

import cn.com.jw.R;

import app.binding.TeacherBenefitsBinding;

import app.binding.TitleBarBinding;

import org.greenrobot.eventbus.EventBus;

public class TeacherBenefitsActivity extends BaseActivity {
    /**
     * Set only in createContentView. initView, initData and initListeners dereference it with no
     * check, so they throw NullPointerException if they run first.
     */
    public TeacherBenefitsBinding binding;

    @Override 
    public final View createContentView() {
        View viewInflate = getLayoutInflater().inflate(2131558476, null, false);
        // Holds the ID being looked up, so the exception at the end names the first view found
        // absent. The four AppCompatTextView lookups only check that those views exist; the views
        // are not kept.
        int id = 2131362177;
        RelativeLayout rlName = (RelativeLayout) ViewBindings.findChildViewById(viewInflate, 2131362177);
        if (rlName != null) {
            id = 2131362178;
            RelativeLayout rlPhone = (RelativeLayout) ViewBindings.findChildViewById(viewInflate, 2131362178);
            if (rlPhone != null) {
                id = R.id.top;
                View topView = ViewBindings.findChildViewById(viewInflate, R.id.top);
                if (topView != null) {
                    TitleBarBinding titleBarBinding = TitleBarBinding.bind(topView);
                    id = 2131362562;
                    if (((AppCompatTextView) ViewBindings.findChildViewById(viewInflate, 2131362562)) != null) {
                        id = 2131362563;
                        if (((AppCompatTextView) ViewBindings.findChildViewById(viewInflate, 2131362563)) != null) {
                            id = 2131362564;
                            if (((AppCompatTextView) ViewBindings.findChildViewById(viewInflate, 2131362564)) != null) {
                                id = 2131362565;
                                if (((AppCompatTextView) ViewBindings.findChildViewById(viewInflate, 2131362565)) != null) {
                                    id = 2131362667;
                                    AppCompatTextView tvLeft = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, 2131362667);
                                    if (tvLeft != null) {
                                        id = 2131362668;
                                        AppCompatTextView tvRight = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, 2131362668);
                                        if (tvRight != null) {
                                            // The layout root must be a LinearLayout, or this cast
                                            // throws ClassCastException.
                                            LinearLayout linearLayout = (LinearLayout) viewInflate;
                                            this.binding = new TeacherBenefitsBinding(linearLayout, rlName, rlPhone, titleBarBinding, tvLeft, tvRight);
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
        String resourceName = viewInflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override 
    public final void initView() {
        ((AppCompatTextView) this.binding.titleBar.tvTitle).setText("拨号权益");
    }

    @Override 
    public final void initData() {
        // Without a "right" extra, getStringExtra returns null and the text view shows nothing.
        this.binding.tvRight.setText(getIntent().getStringExtra("right"));
    }

    @Override 
    public final void initListeners() {
        ((AppCompatTextView) this.binding.titleBar.tvTitle).setOnClickListener(new View.OnClickListener() { 
            @Override 
            public final void onClick(View view) {
                finish();
            }
        });
        this.binding.rlName.setOnClickListener(new View.OnClickListener() { 
            @Override 
            public final void onClick(View view) {
                startActivity(new Intent(mContext, (Class<?>) TeacherSettingActivity.class));
            }
        });
        // Posts a new Event to the default bus and then finishes, whether or not anything is
        // subscribed.
        this.binding.rlPhone.setOnClickListener(new View.OnClickListener() { 
            @Override 
            public final void onClick(View view) {
                EventBus.getDefault().post(new Event());
                finish();
            }
        });
        this.binding.tvLeft.setOnClickListener(new View.OnClickListener() { 
            @Override 
            public final void onClick(View view) {
                DialingRecordActivity.LAUNCHER.start(TeacherBenefitsActivity.this.mContext);
            }
        });
    }
}
