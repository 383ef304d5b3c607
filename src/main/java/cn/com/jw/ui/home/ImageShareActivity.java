/*
 * Shows an invite poster screen. createContentView checks that each required child view exists and
 * wraps them in binding; initView sets the title text, initData loads a remote image into the
 * poster ImageView through Glide, and initListeners attaches click handlers, so these three need
 * createContentView to have run first. Helpers render a view into a mutable bitmap, copy a bitmap,
 * name a share request from the clock and hide the progress dialog.
 */
package cn.com.jw.ui.home;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import cn.com.jw.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.Objects;

import app.util.CommonUtils;

import app.binding.TitleBarBinding;

import app.binding.ItemHeaderBinding;

import app.companion.ClickDispatcher;
import app.companion.ClickHandler;
import app.companion.ViewClickListener;

import app.ui.handlers.SkipClickListener;

import app.base.BaseActivity;
/**
 * 邀请好友
 */
public final class ImageShareActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    /** Read by the share click (ViewClickListener case 11); it carries no state. */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set to an empty string by the constructor and replaced in initData just before Glide reads
     * it.
     */
    public String imageUrl;
    public boolean isSaved;
    public boolean isSaving;
    /**
     * Null until createContentView has run; initView, initData and initListeners all read it.
     */
    public ItemHeaderBinding binding;
    public final String imageName;
    public final String saveDir;

    /**
     * The save folder and file name under the names the save task (ImageSaveTask) and the storage
     * permission callback read; they hold the same values as saveDir and imageName.
     */
    public final String saveDirectory = Environment.getExternalStorageDirectory().toString() + "/DCIM/camera/";
    public final String fileName = "gaoyuanyuan.png";

    /**
     * The folder is fixed when the object is built: a storage root of "/storage/emulated/0" gives
     * "/storage/emulated/0/DCIM/camera/".
     */
    public ImageShareActivity() {
        this.imageUrl = "";
        this.imageName = "gaoyuanyuan.png";
        this.saveDir = Environment.getExternalStorageDirectory().toString() + "/DCIM/camera/";
    }

    /**
     * Returns "img" plus the current epoch milliseconds, e.g. "img1700000000000", so two calls in
     * the same millisecond give the same name; a null argument throws NullPointerException.
     */
    public static final String createImageName(ImageShareActivity imageShareActivity) {
        Objects.requireNonNull(imageShareActivity);
        return "img" + System.currentTimeMillis();
    }

    /**
     * A transaction name for a WeChat share request (the share handlers' name for createImageName).
     */
    public final String generateImageName() {
        return createImageName(this);
    }

    public final Bitmap getViewBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        // The cached bitmap is copied before the cache is turned off, because disabling it lets
        // the view release that bitmap.
        Bitmap drawingCache = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        // The copy is mutable ARGB_8888 so a Canvas can draw into it; a Canvas on an immutable
        // bitmap throws.
        Bitmap bitmap = drawingCache.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        // -1 is the color int 0xFFFFFFFF, opaque white. It overwrites the whole copy, then the
        // snapshot is drawn over it at the origin, so pixels that were transparent come out white.
        canvas.drawColor(-1);
        canvas.drawBitmap(drawingCache, 0.0f, 0.0f, null);
        return bitmap;
    }

    /**
     * The poster view as a bitmap, under the name the share threads call (see getViewBitmap).
     */
    public final Bitmap captureView(ImageView view) {
        return getViewBitmap(view);
    }

    /**
     * Hides the saving progress dialog; the save task calls it when the download ends.
     */
    public final void hideProgress() {
        dismissProgress();
    }

    /**
     * Both scale factors are 1, so a 400x600 input yields a 400x600 filtered copy.
     */
    public final Bitmap copyBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(1.0f, 1.0f); //长和宽放大缩小的比例
        Bitmap resizeBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return resizeBitmap;
    }

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(2131558445, null, false);
        // Before each lookup, id is set to the view being sought, so when a lookup returns null
        // the exception below names that resource. Lookups stop at the first missing view.
        int id = R.id.iv_code;
        ImageView imageView = (ImageView) CommonUtils.findViewByIdRecursive(view, 2131362128);
        if (imageView != null) {
            id = R.id.top;
            View topView = CommonUtils.findViewByIdRecursive(view, R.id.top);
            if (topView != null) {
                TitleBarBinding titleBar = TitleBarBinding.bind(topView);
                id = R.id.tv_code;
                TextView textView = (TextView) CommonUtils.findViewByIdRecursive(view, 2131362612);
                if (textView != null) {
                    id = R.id.tv_code_end;
                    TextView textView2 = (TextView) CommonUtils.findViewByIdRecursive(view, 2131362721);
                    if (textView2 != null) {
                        id = R.id.tv_code_start;
                        TextView textView3 = (TextView) CommonUtils.findViewByIdRecursive(view, 2131362725);
                        if (textView3 != null) {
                            this.binding = new ItemHeaderBinding((RelativeLayout) view, imageView, titleBar, textView, textView2, textView3);
                            return (RelativeLayout) view;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void initData() {
        // Loading through the application context ties the request to the app rather than to this
        // activity's lifecycle. centerCrop fills the ImageView and crops whatever overflows.
        this.imageUrl = "https://cdn.example/activity/gaoyuanyuan.png";
        RequestBuilder requestBuilder = (RequestBuilder) Glide.with(this.context.getApplicationContext())
                .load(this.imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        ((RequestBuilder) requestBuilder.centerCrop()).into((ImageView) this.binding.ivCode);
    }

    @Override
    public final void initView() {
        ((AppCompatTextView) this.binding.top.tvTitle).setText("邀请好友");
    }

    @Override
    public final void initListeners() {
        this.binding.top.tvTitle.setOnClickListener(new SkipClickListener(this, 11));
        this.binding.tvCodeEnd.setOnClickListener(new ClickDispatcher(this, 9));
        this.binding.tvCodeStart.setOnClickListener(new ViewClickListener(this, 11));
        this.binding.tvCode.setOnClickListener(new ClickHandler(this, 9));
    }
}
