/*
 * Shows one of eighteen fixed web pages, 0 to 17, inside an in-app WebView, picking the title and
 * URL from the "type" extra that start() puts on the launch Intent. createContentView builds the
 * binding. initData then fills url, creates the WebView, loads the page and adds the WebView to
 * the container view. Links that start with "tel" and JavaScript calls to the "android" object
 * both go to Navigator.call, and every other link loads in the same WebView. Back first moves
 * through the page history. onDestroy empties and destroys the WebView and drops the field.
 */
package cn.com.jw.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import cn.com.jw.R;

import app.binding.CommWebActivityBinding;

import app.core.Navigator;

import androidx.viewbinding.ViewBindings;

import app.binding.TitleBarBinding;

import app.base.BaseActivity;

public class CommWebActivity extends BaseActivity {
    /**
     * Set only by createContentView; initListeners and initData dereference it, so they depend on
     * that method having run first.
     */
    public CommWebActivityBinding binding;
    /**
     * Created in initData and set to null in onDestroy, which is why onBackPressed and onDestroy
     * check it for null.
     */
    public WebView webView;
    /**
     * Filled by the initData switch; if the type matches no case it keeps this initial value and
     * the title text is left unset.
     */
    public String url = "";

    @Override
    public final View createContentView() {
        // Each lookup first records its id in missingId, so the exception below names the first
        // required view that is absent; for example, if the top title view is found but 2131362588
        // is not, missingId is still 2131362588 when the throw runs.
        View view = getLayoutInflater().inflate(2131558433, null, false);
        int missingId = R.id.top;
        View titleView = ViewBindings.findChildViewById(view, R.id.top);
        if (titleView != null) {
            TitleBarBinding titleBar = TitleBarBinding.bind(titleView);
            missingId = 2131362588;
            TextView actionText = (TextView) ViewBindings.findChildViewById(view, 2131362588);
            if (actionText != null) {
                missingId = 2131362765;
                FrameLayout webContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131362765);
                if (webContainer != null) {
                    // Stores the binding in the field and returns its root as the content view.
                    return (binding = new CommWebActivityBinding((RelativeLayout) view, titleBar, actionText,
                            webContainer, 1)).getRoot();
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * The type chosen here is read back by initData under the same "type" key; SettingActivity
     * passes 0, 1, 4, 13, 14, 16 and 17.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, CommWebActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public final void initView() {

    }

    /**
     * A tap on the title view closes this screen.
     */
    @Override
    public final void initListeners() {
        ((AppCompatTextView) ((TitleBarBinding) binding.titleBar).title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public final void initData() {
        // A missing extra reads as 0 and so opens the case 0 page.
        switch (getIntent().getIntExtra("type", 0)) {
            case 0://登录注册协议
                ((AppCompatTextView) ((TitleBarBinding) binding.titleBar).title).setText("注册协议");
                // The millisecond timestamp gives each opening a different query string, so a
                // cached copy from an earlier visit is unlikely to be reused; only some cases add
                // it.
                url = "https://api.portal.example/api/common/userAgreementWqh.html?t=" + System.currentTimeMillis();
                break;
            case 1:
                ((AppCompatTextView) ((TitleBarBinding) binding.titleBar).title).setText("隐私政策");
                url = "https://api.portal.example/api/common/privacyWqh.html?t=" + System.currentTimeMillis();
                break;
            case 2:
                ((AppCompatTextView) ((TitleBarBinding) binding.titleBar).title).setText("陪护介绍");
                url = "https://api.portal.example/api/companion/employer/caregivers.html";
                break;
            case 3:
                ((AppCompatTextView) ((TitleBarBinding) binding.titleBar).title).setText("常见问题");
                url = "https://api.portal.example/api/teacher/teacher/question.html";
                break;
            case 4:
                ((AppCompatTextView) ((TitleBarBinding) binding.titleBar).title).setText("关于我们");
                url = "https://api.portal.example/api/common/aboutUs.html?t=" + System.currentTimeMillis();
                break;
            case 5:
                ((AppCompatTextView) ((TitleBarBinding) binding.titleBar).title).setText("入驻流程");
                url = "https://api.portal.example/api/teacher/teacher/entryProcess.html";
                break;
            case 6:
                ((AppCompatTextView) ((TitleBarBinding) binding.titleBar).title).setText("老师守则");
                url = "https://api.portal.example/api/teacher/teacher/rulesTeacher.html?t=" + System.currentTimeMillis();
                break;
            case 7:
                ((AppCompatTextView) ((TitleBarBinding) binding.titleBar).title).setText("了解我们");
                url = "https://api.portal.example/api/teacher/teacher/aboutUs.html?t=" + System.currentTimeMillis();
                break;
            case 8:
                ((AppCompatTextView) ((TitleBarBinding) binding.titleBar).title).setText("服务介绍");
                url = "https://api.portal.example/api/teacher/parent/services.html";
                break;
            case 9:
                ((AppCompatTextView) ((TitleBarBinding) binding.titleBar).title).setText("预约老师");
                url = "https://api.portal.example/api/teacher/parent/servicesTeacher.html";
                break;
            case 10:
                ((AppCompatTextView) ((TitleBarBinding) binding.titleBar).title).setText("入驻流程");
                url = "https://api.portal.example/api/companion/companion/entryProcess.html";
                break;
            case 11:
                ((AppCompatTextView) ((TitleBarBinding) binding.titleBar).title).setText("陪护守则");
                url = "https://api.portal.example/api/companion/companion/rules.html";
                break;
            case 12:
                ((AppCompatTextView) ((TitleBarBinding) binding.titleBar).title).setText("常见问题");
                url = "https://api.portal.example/api/companion/companion/question.html";
                break;
            case 13:
                ((AppCompatTextView) ((TitleBarBinding) binding.titleBar).title).setText("儿童隐私政策");
                url = "https://api.portal.example/api/common/childrenPrivacy.html";
                break;
            case 14:
                ((AppCompatTextView) ((TitleBarBinding) binding.titleBar).title).setText("账号注销");
                url = "https://api.portal.example/api/common/accRegistration.html?t=" + System.currentTimeMillis();
                ((TextView) binding.actionText).setVisibility(View.VISIBLE);
                break;

            case 15:
                ((AppCompatTextView) ((TitleBarBinding) binding.titleBar).title).setText("增值服务协议");
                url = "https://api.portal.example/api/common/valueServices.html";
                break;
            case 16:
                ((AppCompatTextView) ((TitleBarBinding) binding.titleBar).title).setText("已收集个人信息清单");
                url = "https://api.portal.example/api/common/personalInformation.html";
                break;

            case 17:
                ((AppCompatTextView) ((TitleBarBinding) binding.titleBar).title).setText("SDK共享清单");
                url = "https://api.portal.example/api/common/sdkList.html";
                break;
        }
        //配置webview
        webView = new WebView(this);

        // JavaScript is enabled because the page calls back through the interface registered under
        // the name "android"; wide viewport with overview mode fits wide pages to the screen
        // width.
        WebSettings settings = webView.getSettings();
        // 支持javascript
        settings.setJavaScriptEnabled(true);
        // 扩大比例的缩放
        settings.setUseWideViewPort(true);
        // 自适应屏幕
        settings.setLoadWithOverviewMode(true);
        // Requests focus even in touch mode, so that form fields in the page can take keyboard
        // input.
        webView.requestFocusFromTouch();
        //用WebView来加载我们的网页
        webView.loadUrl(url);
        //h5
        webView.addJavascriptInterface(new JsInterface(), "android");
        ((FrameLayout) binding.webContainer).addView(webView);
        // Links whose URL starts with "tel" go to Navigator.call, and returning true stops the
        // WebView from loading them itself; other URLs are loaded in this same WebView rather than
        // handed to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String uri) {
                if (uri.startsWith("tel")) {
                    Navigator.call(CommWebActivity.this, uri);
                    return true;
                }
                webView.loadUrl(uri);
                return super.shouldOverrideUrlLoading(view, uri);
            }
        });


        ((TextView) binding.actionText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // actionText is visible only for type 14, but the listener is attached whatever
                // the type.
                Navigator.callDefaultPhone(CommWebActivity.this);
            }
        });
    }


    /**
     * Js接口，h5跳转到拨打电话页面
     */
    public final class JsInterface {
        /**
         * Only methods with this annotation can be called from page JavaScript, as
         * android.feedback(value), through the name given to addJavascriptInterface.
         */
        @JavascriptInterface
        public void feedback(String mobile) {
            // Uses contains, not startsWith, so any value with "tel" anywhere in it is passed on
            // to Navigator.call.
            if (mobile.contains("tel")) {
                Navigator.call(CommWebActivity.this, mobile);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Back steps through the WebView history first and leaves the activity only when there is
        // no earlier page.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Loading an empty page and clearing the history come before removal and destroy; the
        // WebView is detached from its parent before destroy() is called on it.
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.setTag(null);
            webView.clearHistory();

            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            // Dropping the reference makes the null checks here and in onBackPressed skip the
            // destroyed WebView.
            webView = null;
        }
    }
}
