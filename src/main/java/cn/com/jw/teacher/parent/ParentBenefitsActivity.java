/*
 * Shows a dialing-benefits screen whose layout is bound by hand and whose controls navigate or
 * close it. createContentView finds each required child view and builds the binding from them; if
 * any one is missing, it fails and reports that view's id. The other lifecycle hooks use that
 * binding to set the title, fill the right-hand text from the "right" intent extra and attach
 * click handlers. Closing through the close layout also posts an Event on the event bus before
 * finishing.
 */
package cn.com.jw.teacher.parent;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.base.BaseActivity;
import cn.com.jw.data.Event;

import cn.com.jw.R;

import app.binding.ParentBenefitsBinding;

import org.greenrobot.eventbus.EventBus;

import app.binding.TitleBarBinding;

public class ParentBenefitsActivity extends BaseActivity {
    public ParentBenefitsBinding binding;

    @Override
    public final View createContentView() {
        View view = this.getLayoutInflater().inflate(2131558457, null, false);

        // Each lookup stores its id in id before the null check, so when a view is missing, id
        // still names that view for the error message. The order of the checks is close, publish,
        // top, right, record, history, wechat, rule1, then rule2.
        int id = R.id.close_layout;
        RelativeLayout closeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
        if (closeLayout != null) {
            id = R.id.publish_layout;
            RelativeLayout publishLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (publishLayout != null) {
                id = R.id.top;
                View header = ViewBindings.findChildViewById(view, id);
                if (header != null) {
                    // The header is a nested title-bar layout, so it gets its own binding.
                    TitleBarBinding titleBar = TitleBarBinding.bind(header);
                    id = R.id.right_text;
                    AppCompatTextView rightText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (rightText != null) {
                        id = R.id.record_text;
                        AppCompatTextView recordText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (recordText != null) {
                            id = R.id.history_text;
                            AppCompatTextView historyText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                            if (historyText != null) {
                                id = R.id.wechat_text;
                                AppCompatTextView wechatText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                if (wechatText != null) {
                                    id = R.id.rule1_text;
                                    AppCompatTextView rule1Text = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                    if (rule1Text != null) {
                                        id = R.id.rule2_text;
                                        AppCompatTextView rule2Text = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                        if (rule2Text != null) {
                                            // The root of this layout has to be a LinearLayout, or
                                            // this cast throws.
                                            LinearLayout root = (LinearLayout) view;
                                            this.binding = new ParentBenefitsBinding(root, closeLayout, publishLayout, titleBar,
                                                    rightText, recordText, historyText, wechatText, rule1Text, rule2Text);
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

        // Reached only when a lookup returned null; getResourceName turns that id into its
        // readable resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void initListeners() {
        ((AppCompatTextView) this.binding.header.title).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Tapping the title closes the screen, acting as a back control.
                ParentBenefitsActivity.this.finish();
            }
        });
        this.binding.publishLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Opens the publish-demand screen without finishing this one, so going back
                // returns here.
                ParentBenefitsActivity.this.startActivity(new Intent(ParentBenefitsActivity.this.mContext,
                        ParentPubDemandActivity.class));
            }
        });
        this.binding.closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The Event is posted before finish, so event-bus subscribers receive it as this
                // screen closes.
                EventBus.getDefault().post(new Event());
                ParentBenefitsActivity.this.finish();
            }
        });
        this.binding.recordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Opens the dialing record list, again leaving this screen on the back stack.
                ParentBenefitsActivity.this.startActivity(new Intent(ParentBenefitsActivity.this.mContext,
                        ParentDialingRecordActivity.class));
            }
        });
    }

    @Override
    public final void initView() {
        ((AppCompatTextView) this.binding.header.title).setText("拨号权益");
    }

    @Override
    public final void initData() {
        // Shows the "right" extra unchanged; if it is absent, null is passed, which a TextView
        // shows as empty text.
        this.binding.rightText.setText(this.getIntent().getStringExtra("right"));
    }
}
