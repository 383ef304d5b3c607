/*
 * Shows a screen with a title bar and four tappable rows. createContentView checks that each
 * required view is present, stores the binding and fails with the name of the first missing one.
 * initView sets the title text. initListeners registers the activity itself as the click listener
 * for the title and the rows. onClick then switches on the view id: one id finishes the activity,
 * and each of the four row ids opens the system app-details settings page for this app's package.
 */
package cn.com.jw.ui.setting;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import cn.com.jw.R;

import androidx.viewbinding.ViewBindings;

import app.binding.TitleBarBinding;

import app.binding.PermissionsActivityBinding;

import app.base.BaseActivity;

public final class PermissonsActivity extends BaseActivity implements View.OnClickListener {
    public PermissionsActivityBinding binding;

    @Override
    public final View createContentView() {
        // missingId always holds the id being looked up, so the thrown message names the first
        // missing view; for example, if all four rows and the top view are found but 2131362561 is
        // not, the error reports 2131362561.
        View view = getLayoutInflater().inflate(2131558462, null, false);
        int missingId = 2131362177;
        RelativeLayout firstRow = (RelativeLayout) ViewBindings.findChildViewById(view, 2131362177);
        if (firstRow != null) {
            missingId = 2131362178;
            RelativeLayout secondRow = (RelativeLayout) ViewBindings.findChildViewById(view, 2131362178);
            if (secondRow != null) {
                missingId = 2131362179;
                RelativeLayout thirdRow = (RelativeLayout) ViewBindings.findChildViewById(view, 2131362179);
                if (thirdRow != null) {
                    missingId = 2131362180;
                    RelativeLayout fourthRow = (RelativeLayout) ViewBindings.findChildViewById(view, 2131362180);
                    if (fourthRow != null) {
                        missingId = R.id.top;
                        View titleView = ViewBindings.findChildViewById(view, R.id.top);
                        if (titleView != null) {
                            TitleBarBinding titleBar = TitleBarBinding.bind(titleView);
                            missingId = 2131362560;
                            // This view must be present for inflation to succeed, but it is not
                            // kept in the binding.
                            if ((TextView) ViewBindings.findChildViewById(view, 2131362560) != null) {
                                missingId = 2131362561;
                                TextView firstLabel = (TextView) ViewBindings.findChildViewById(view, 2131362561);
                                if (firstLabel != null) {
                                    missingId = 2131362562;
                                    TextView secondLabel = (TextView) ViewBindings.findChildViewById(view, 2131362562);
                                    if (secondLabel != null) {
                                        missingId = 2131362563;
                                        TextView thirdLabel = (TextView) ViewBindings.findChildViewById(view, 2131362563);
                                        if (thirdLabel != null) {
                                            missingId = 2131362564;
                                            TextView fourthLabel = (TextView) ViewBindings.findChildViewById(view, 2131362564);
                                            if (fourthLabel != null) {
                                                missingId = 2131362565;
                                                TextView fifthLabel = (TextView) ViewBindings.findChildViewById(view, 2131362565);
                                                if (fifthLabel != null) {
                                                    // The inflated root must be a LinearLayout; any
                                                    // other root type makes this cast throw
                                                    // ClassCastException.
                                                    LinearLayout root = (LinearLayout) view;
                                                    binding = new PermissionsActivityBinding(root, firstRow, secondRow,
                                                            thirdRow, fourthRow, titleBar, firstLabel, secondLabel,
                                                            thirdLabel, fourthLabel, fifthLabel);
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
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void initData() {
    }

    @Override
    public final void initListeners() {
        ((AppCompatTextView) binding.titleBar.title).setOnClickListener(this);
        binding.firstPermissionRow.setOnClickListener(this);
        binding.secondPermissionRow.setOnClickListener(this);
        binding.thirdPermissionRow.setOnClickListener(this);
        binding.fourthPermissionRow.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // A registered view whose id has no case here does nothing when tapped.
        switch (view.getId()) {
            case 2131362709:
                finish();
                break;
            // These four ids are the same ones looked up for the rows in createContentView, so
            // every row opens the same settings page.
            case 2131362177:
            case 2131362178:
            case 2131362179:
            case 2131362180:
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // Builds a "package:" URI holding this app's package name, which
                // ACTION_APPLICATION_DETAILS_SETTINGS uses to choose the app whose details page
                // the system settings screen shows.
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                break;
        }
    }

    @Override
    public final void initView() {
        ((AppCompatTextView) binding.titleBar.title).setText("权限授权管理");
    }
}
