/*
 * Receives the pictures chosen in the picture selector and appends them to the companion style
 * activity's images. It first drops the last entry of images. For each result it takes the cropped
 * path if the media was cut, or the plain path otherwise. Any path containing "content" is
 * resolved to a file path through the content resolver's _data column. After all images are added
 * it refreshes the adapter and starts uploadNextImage.
 */
package app.companion;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.jw.data.Image;
import cn.com.jw.nursing.companion.CompanionStyleActivity;

import java.util.ArrayList;
import java.util.List;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import kotlin.jvm.internal.Intrinsics;

public final class MediaSelectCallback implements OnResultCallbackListener<LocalMedia> {
    public final CompanionStyleActivity activity;

    public MediaSelectCallback(CompanionStyleActivity a) {
        this.activity = a;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onResult(List<LocalMedia> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        ArrayList<Image> images = this.activity.images;
        // images must not be empty: with size 0 the index is -1 and remove throws
        // IndexOutOfBoundsException.
        images.remove(images.size() - 1);
        for (LocalMedia media : result) {
            String path;
            if (media.isCut()) {
                path = media.getCutPath();
                Intrinsics.checkNotNullExpressionValue(path, "media.cutPath");
                // Any path that contains "content" anywhere is parsed as a URI and queried, not
                // only paths that start with a content scheme.
                if (path.contains("content")) {
                    Uri uri = Uri.parse(path);
                    ContentResolver contentResolver = this.activity.getContentResolver();
                    Intrinsics.checkNotNullExpressionValue(contentResolver, "contentResolver");
                    String[] projection = {"_data"};
                    Intrinsics.checkNotNull(uri);
                    Cursor cursor = contentResolver.query(uri, projection, null, null, null);
                    Intrinsics.checkNotNull(cursor);
                    // The query must return at least one row, and only the first row's _data value
                    // is used as the path.
                    cursor.moveToFirst();
                    path = cursor.getString(cursor.getColumnIndex(projection[0]));
                    Intrinsics.checkNotNullExpressionValue(path, "cursor.getString(columnIndex)");
                    cursor.close();
                }
            } else {
                path = media.getPath();
                Intrinsics.checkNotNullExpressionValue(path, "media.path");
                if (path.contains("content")) {
                    Uri uri = Uri.parse(path);
                    ContentResolver contentResolver = this.activity.getContentResolver();
                    Intrinsics.checkNotNullExpressionValue(contentResolver, "contentResolver");
                    String[] projection = {"_data"};
                    Intrinsics.checkNotNull(uri);
                    Cursor cursor = contentResolver.query(uri, projection, null, null, null);
                    Intrinsics.checkNotNull(cursor);
                    cursor.moveToFirst();
                    path = cursor.getString(cursor.getColumnIndex(projection[0]));
                    Intrinsics.checkNotNullExpressionValue(path, "cursor.getString(columnIndex)");
                    cursor.close();
                }
            }
            Image image = new Image();
            image.setPhoto(path);
            this.activity.images.add(image);
        }
        RecyclerView.Adapter adapter = this.activity.adapter;
        // The adapter is refreshed before uploadNextImage so the grid already lists the new
        // images; if the adapter is unset, this throws instead.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            this.activity.uploadNextImage();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
