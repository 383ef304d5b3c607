package com.luck.picture.lib;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector (io.github.lucksiege, not served): PictureExternalPreviewActivity,
 * which shows the images handed to it ({@link #EXTRA_PREVIEW_SELECT_LIST}: their paths, content
 * URIs or URLs; {@link #EXTRA_POSITION}: the one to open on), one page each, full screen, swiped,
 * with "n/count" at the top. {@link #downloadPath} and {@link #mimeType} are the shown image, for a save action.
 */
public class PictureExternalPreviewActivity extends ComponentActivity {
    public static final String EXTRA_PREVIEW_SELECT_LIST = "previewSelectList";
    public static final String EXTRA_POSITION = "position";

    /** The shown image's path, content URI or URL. */
    public String downloadPath;
    /** The shown image's MIME type. */
    public String mimeType;

    private final List<String> images = new ArrayList<>();
    private ViewPager2 pager;
    private TextView title;
    private ProgressBar progress;

    /** Opens the preview of these images on the one at that position. */
    public static void start(Context context, ArrayList<String> images, int position) {
        Intent intent = new Intent(context, PictureExternalPreviewActivity.class);
        intent.putStringArrayListExtra(EXTRA_PREVIEW_SELECT_LIST, images);
        intent.putExtra(EXTRA_POSITION, position);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> given = getIntent().getStringArrayListExtra(EXTRA_PREVIEW_SELECT_LIST);
        if (given != null) {
            images.addAll(given);
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        pager = new ViewPager2(this);
        pager.setAdapter(new PageAdapter());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        title = new TextView(this);
        title.setTextColor(Color.WHITE);
        title.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        title.setPadding(padding, padding, padding, padding);
        root.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        progress = new ProgressBar(this);
        progress.setVisibility(View.GONE);
        root.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                show(position);
            }
        });
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        if (position >= 0 && position < images.size()) {
            pager.setCurrentItem(position, false);
        }
        show(pager.getCurrentItem());
    }

    /** Makes the image at that position the shown one. */
    private void show(int position) {
        if (position < 0 || position >= images.size()) {
            downloadPath = null;
            mimeType = null;
            title.setText(null);
            return;
        }
        downloadPath = images.get(position);
        mimeType = mimeTypeOf(downloadPath);
        title.setText((position + 1) + "/" + images.size());
    }

    private String mimeTypeOf(String image) {
        if (image.startsWith("content:")) {
            String type = getContentResolver().getType(Uri.parse(image));
            if (type != null) {
                return type;
            }
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(image);
        String type = extension == null ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        return type != null ? type : "image/jpeg";
    }

    /** Shows that a save is under way. */
    public void showPleaseDialog() {
        // Only a spinner in the middle of the page shows here, where the library's
        // showPleaseDialog opens a loading dialog.
        progress.setVisibility(View.VISIBLE);
    }

    /**
     * A save finished in that file: the media scanner is told of it (so galleries list it) and
     * the path is shown.
     */
    public void onSaveFinished(String path) {
        progress.setVisibility(View.GONE);
        if (path == null) {
            return;
        }
        MediaScannerConnection.scanFile(getApplicationContext(), new String[]{path}, null, null);
        Toast.makeText(this, "图片已保存至 " + new File(path).getParent(), Toast.LENGTH_SHORT).show();
    }

    /** One full-screen image a page. */
    private final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // A tap on the image closes the preview.
            image.setOnClickListener(view -> finish());
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Glide.with(holder.itemView).load(images.get(position)).into((ImageView) holder.itemView);
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }
}
