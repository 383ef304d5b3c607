/*
 * Shows one image chosen by the caller. start puts an int type into the Intent, and initData reads
 * it back, sets the matching title and loads the matching remote image into the image view.
 * createContentView binds the layout by hand and fails fast if the image or title bar view is
 * missing.
 */
package cn.com.jw.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.base.BaseActivity;
import app.binding.SectionHolder;

import cn.com.jw.R;

import app.util.ActivityUtils;

import app.binding.TitleBarBinding;

import androidx.viewbinding.ViewBindings;

/**
 * 图片
 */
public class ImageShowActivity extends BaseActivity {

    /**
     * Filled by createContentView; initData and initListeners read its title bar and image view.
     */
    public SectionHolder binding;

    @Override
    public final View createContentView() {
        // id tracks which child is being looked up, so the exception below names the first one
        // absent.
        View view = getLayoutInflater().inflate(2131558447, null, false);
        int id = R.id.image;
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
        if (image != null) {
            id = R.id.top;
            View top = ViewBindings.findChildViewById(view, R.id.top);
            if (top != null) {
                TitleBarBinding titleBar = TitleBarBinding.bind(top);
                binding = new SectionHolder((LinearLayout) view, image, titleBar, 1);
                return binding.getLayout();
            }
        }
        // This is reached only after a null lookup. If image is missing, the message names
        // R.id.image; if only the title bar is missing, it names R.id.top.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
        String path;
        // Type 0, which is also the result when no extra was sent, shows the filing certificate.
        // Any other value, such as 1, shows the business licence.
        if (getIntent().getIntExtra("type", 0) == 0) {
            ((AppCompatTextView) ((TitleBarBinding) binding.third).title).setText("人力资源备案凭证");
            path = "https://api.service.example/api/images/system/rlzyba.jpg";
        } else {
            ((AppCompatTextView) ((TitleBarBinding) binding.third).title).setText("营业执照");
            path = "https://api.service.example/api/images/system/yyzz.jpg";
        }
        ActivityUtils.loadImage(this, path, (ImageView) binding.second);
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void initListeners() {
        ((AppCompatTextView) ((TitleBarBinding) binding.third).title).setOnClickListener(v -> ImageShowActivity.this.finish());
    }

    /**
     * MineFragment calls this with defaultType (0) or with 1.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ImageShowActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
