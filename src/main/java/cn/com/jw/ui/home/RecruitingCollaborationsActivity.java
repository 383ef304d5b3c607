/*
 * Shows a menu of three recruitment entries. Tapping an entry opens RecruitingWebActivity with
 * type 0, 1 or 2, and tapping the title closes the screen. createContentView verifies the required
 * child views in a fixed order and stores them in binding, which initData and initListeners read,
 * so it must run before them.
 */
package cn.com.jw.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import cn.com.jw.R;

import app.util.CommonUtils;

import app.binding.TitleBarBinding;

import app.binding.RecruitingCollaborationsBinding;

import app.base.BaseActivity;
public class RecruitingCollaborationsActivity extends BaseActivity {
    /**
     * Null until createContentView builds it.
     */
    public RecruitingCollaborationsBinding binding;

    /**
     * The title view also acts as the back control, since initListeners makes a tap on it call
     * finish.
     */
    @Override
    public final void initData() {
        ((AppCompatTextView) binding.top.tvTitle).setText("招募合作");
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void initListeners() {
        ((AppCompatTextView) binding.top.tvTitle).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });

        binding.teacherLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // In RecruitingWebActivity.initData, type 0 selects the teacher page, 1 the
                // companion page and 2 the city partner page.
                cn.com.jw.ui.home.RecruitingWebActivity.start(context,0);
            }
        });

        binding.companionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                cn.com.jw.ui.home.RecruitingWebActivity.start(context,1);
            }
        });

        binding.cityPartnerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                cn.com.jw.ui.home.RecruitingWebActivity.start(context,2);
            }
        });
    }

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(2131558468, null, false);
        ImageView imageView = (ImageView) CommonUtils.findViewByIdRecursive(view, 2131362141);
        // Each id is set before its lookup, so the exception at the end names the first view that
        // is missing. The three ImageViews must exist, but they are not stored in binding.
        int id = R.id.iv_part;
        if (imageView != null) {
            id = R.id.iv_store;
            ImageView imageView2 = (ImageView) CommonUtils.findViewByIdRecursive(view, 2131362142);
            if (imageView2 != null) {
                id = R.id.iv_teacher;
                ImageView imageView3 = (ImageView) CommonUtils.findViewByIdRecursive(view, 2131362143);
                if (imageView3 != null) {
                    id = R.id.rl_part;
                    RelativeLayout relativeLayout = (RelativeLayout) CommonUtils.findViewByIdRecursive(view, 2131362177);
                    if (relativeLayout != null) {
                        id = R.id.rl_store;
                        RelativeLayout relativeLayout2 = (RelativeLayout) CommonUtils.findViewByIdRecursive(view, 2131362178);
                        if (relativeLayout2 != null) {
                            id = R.id.rl_teacher;
                            RelativeLayout relativeLayout3 = (RelativeLayout) CommonUtils.findViewByIdRecursive(view, 2131362179);
                            if (relativeLayout3 != null) {
                                id = R.id.top;
                                View topView = CommonUtils.findViewByIdRecursive(view, R.id.top);
                                if (topView != null) {
                                    // The root is cast to LinearLayout here and on return, so the
                                    // layout's root must be one.
                                    this.binding = new RecruitingCollaborationsBinding((LinearLayout) view, relativeLayout, relativeLayout2, relativeLayout3, TitleBarBinding.bind(topView));
                                    return (LinearLayout) view;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
