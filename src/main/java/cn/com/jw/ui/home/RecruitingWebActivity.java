/*
 * Opens one of three recruitment web pages in a WebView built at runtime. initData reads the
 * "type" extra and builds two signed query strings that differ only in isHide: "true" for the page
 * shown, "false" for the share link. It then picks the address and title by type and loads the
 * page. Links starting with "tel" go to Navigator.call, Back walks the WebView history first, the
 * share icon hands shareUrl to a ServiceDialog, and onDestroy empties, detaches and destroys the
 * WebView.
 */
package cn.com.jw.ui.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import cn.com.jw.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import app.core.Navigator;
import app.core.PrefsStore;
import app.core.ServiceDialog;

import app.util.CommonUtils;

import sign.SignUtils;

import app.binding.RecruitingWebBinding;
import app.text.StringUtils;

import app.base.BaseActivity;
public class RecruitingWebActivity extends BaseActivity {
    public RecruitingWebBinding binding;
    public int pageType = 0;
    /**
     * Both URLs stay empty when the type is not 0, 1 or 2, so an empty URL is loaded and shared.
     */
    public String pageUrl = "";
    public String shareUrl = "";
    /**
     * Created in initData and nulled in onDestroy; onBackPressed checks for null in case initData
     * has not run.
     */
    public WebView webView;

    public static void start(Context context, int i) {
        Intent intent = new Intent(context, RecruitingWebActivity.class);
        intent.putExtra("type", i);
        context.startActivity(intent);
    }

    @Override
    public final void initData() {
        // A missing extra gives 0, the teacher page.
        this.pageType = getIntent().getIntExtra("type", 0);
        HashMap hashMap = new HashMap();
        hashMap.put("timestamp", System.currentTimeMillis() + "");
        hashMap.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
        hashMap.put("isHide", "true");
        hashMap.put("onceStr", generateNonce());
        // sign is evaluated before apiSign is put, so the signature covers only the four keys
        // above. With no stored user, userId is "".
        hashMap.put("apiSign", SignUtils.sign(hashMap));
        StringBuilder sb2 = new StringBuilder();
        sb2.append("?");
        ArrayList arrayList = new ArrayList();
        // HashMap iteration order is unspecified, so the pairs may not appear in insertion order.
        for (String str : (Set<String>) hashMap.keySet()) {
            arrayList.add(str + "=" + ((String) hashMap.get(str)));
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            sb2.append(((String) it.next()) + "&");
        }
        HashMap hashMap2 = new HashMap();
        // The second map draws its own timestamp and nonce, so its values and signature differ
        // from those of the page URL.
        hashMap2.put("timestamp", System.currentTimeMillis() + "");
        hashMap2.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
        hashMap2.put("isHide", "false");
        hashMap2.put("onceStr", generateNonce());
        hashMap2.put("apiSign", SignUtils.sign(hashMap2));
        StringBuilder sb3 = new StringBuilder();
        sb3.append("?");
        ArrayList arrayList2 = new ArrayList();
        for (String str2 : (Set<String>) hashMap2.keySet()) {
            arrayList2.add(str2 + "=" + ((String) hashMap2.get(str2)));
        }
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            sb3.append(((String) it2.next()) + "&");
        }
        // Each pair was appended with a trailing "&", e.g. "?a=1&b=2&". The map is never empty, so
        // cutting the last character gives "?a=1&b=2".
        String substring = sb2.substring(0, sb2.length() - 1);
        String substring2 = sb3.substring(0, sb3.length() - 1);
        // Types 0 and 1 share the title "入驻平台". Any other value leaves the title and both URLs
        // unchanged.
        int i = this.pageType;
        if (i != 0) {
            if (i == 1) {
                this.binding.tvTitle.setText("入驻平台");
                this.pageUrl = "https://api.example/api/share/h5/companionJoin" + substring;
                this.shareUrl = "https://api.example/api/share/h5/companionJoin" + substring2;
            } else if (i == 2) {
                this.binding.tvTitle.setText("城市合伙人");
                this.pageUrl = "https://api.example/api/share/h5/cityPartnerJoin" + substring;
                this.shareUrl = "https://api.example/api/share/h5/cityPartnerJoin" + substring2;
            }
        } else {
            this.binding.tvTitle.setText("入驻平台");
            this.pageUrl = "https://api.example/api/share/h5/teacherJoin" + substring;
            this.shareUrl = "https://api.example/api/share/h5/teacherJoin" + substring2;
        }
        // Wide viewport with overview mode makes the page fit the screen width. The WebView is
        // then added to the container from binding.
        this.webView = new WebView(this);
        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        this.webView.requestFocusFromTouch();
        this.webView.loadUrl(this.pageUrl);
        this.binding.webContainer.addView(this.webView);
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
                // Returning true stops the WebView from loading the tel link itself.
                if (str.startsWith("tel")) {
                    Navigator.call(RecruitingWebActivity.this.context, str);
                    return true;
                }
                // Any other URL is loaded into this same WebView, and the default handling's
                // result is returned.
                RecruitingWebActivity.this.webView.loadUrl(str);
                return super.shouldOverrideUrlLoading(webView, str);
            }
        });
    }

    @Override
    public final void initView() {

    }

    /**
     * Goes back one page while the WebView has history; otherwise the default back action runs.
     */
    @Override
    public final void onBackPressed() {
        WebView webView2 = this.webView;
        if (webView2 == null || !webView2.canGoBack()) {
            super.onBackPressed();
        } else {
            this.webView.goBack();
        }
    }

    /**
     * Loading empty HTML stops the current page. The WebView is then removed from its container
     * before destroy is called.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        WebView webView2 = this.webView;
        if (webView2 != null) {
            webView2.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            this.webView.setTag(null);
            this.webView.clearHistory();
            ((ViewGroup) this.webView.getParent()).removeView(this.webView);
            this.webView.destroy();
            this.webView = null;
        }
    }

    @Override
    public final void initListeners() {
        this.binding.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                RecruitingWebActivity.this.finish();
            }
        });
        this.binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The dialog gets shareUrl, the isHide=false variant of the page.
                new ServiceDialog(RecruitingWebActivity.this.context, RecruitingWebActivity.this.shareUrl).show();
            }
        });
    }

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(2131558467, null, false);
        int id = R.id.iv_autu;
        ImageView imageView = (ImageView) CommonUtils.findViewByIdRecursive(view, 2131362166);
        if (imageView != null) {
            id = R.id.tv_title;
            AppCompatTextView textView = (AppCompatTextView) CommonUtils.findViewByIdRecursive(view, 2131362709);
            if (textView != null) {
                id = R.id.web_view;
                FrameLayout frameLayout = (FrameLayout) CommonUtils.findViewByIdRecursive(view, 2131362765);
                if (frameLayout != null) {
                    this.binding = new RecruitingWebBinding((RelativeLayout) view, imageView, textView, frameLayout);
                    return (RelativeLayout) view;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final String generateNonce() {
        String str = "";
        for (int i = 0; i < 8; i++) {
            // Math.random() is below 1, so the index runs from 0 to 35 and stays in range. For
            // example, 0.5 gives 18, which is 'i', because 'a' sits at index 10.
            int index = (int) Math.floor(Math.random() * 36);
            str = StringUtils.toBuilder(str).append("0123456789abcdefghijklmnopqrstuvwxyz".charAt(index)).toString();
        }
        return str;
    }
}
