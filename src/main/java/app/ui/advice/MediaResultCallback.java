/*
 * Takes the images chosen in the picker and appends them to the advice activity's list. Each
 * result yields a path: the crop output when the media was cropped, the original path otherwise. A
 * path starting with content is replaced by the _data column its provider returns. The list is
 * then refreshed through the activity's adapter and uploadNextImage() is called, while cancelling
 * the picker does nothing.
 */
package app.ui.advice;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.jw.data.Image;
import cn.com.jw.ui.setting.AdviceActivity;

import java.util.List;

import com.luck.picture.lib.entity.LocalMedia;

import app.text.StringUtils;

import kotlin.jvm.internal.Intrinsics;
import com.luck.picture.lib.listener.OnResultCallbackListener;

public final class MediaResultCallback implements OnResultCallbackListener<LocalMedia> {
    @Override
    public final void onResult(List result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Drops the list's last entry before the new ones are appended, even when result is empty;
        // images must hold at least one entry, or this throws IndexOutOfBoundsException.
        this.activity.images.remove(this.activity.images.size() - 1);

        for (LocalMedia media : (List<LocalMedia>) result) {
            String path = "";
            if (media.isCut()) {
                path = media.getCutPath();
                Intrinsics.checkNotNullExpressionValue(path, "media.cutPath");
                // A content path is queried for its _data column, and the first row's value
                // replaces it; a null cursor or a null value throws.
                if (StringUtils.startsWith(path, "content")) {
                    Uri parse = Uri.parse(path);
                    ContentResolver contentResolver = this.activity.getContentResolver();
                    Intrinsics.checkNotNullExpressionValue(contentResolver, "contentResolver");
                    String[] strArr = {"_data"};
                    Intrinsics.checkNotNull(parse);
                    Cursor query = contentResolver.query(parse, strArr, null, null, null);
                    Intrinsics.checkNotNull(query);
                    query.moveToFirst();
                    String string = query.getString(query.getColumnIndex(strArr[0]));
                    Intrinsics.checkNotNullExpressionValue(string, "cursor.getString(columnIndex)");
                    path = string;
                    query.close();
                }
            } else {
                // Uncropped media use getPath(), resolved the same way as the crop path.
                path = media.getPath();
                Intrinsics.checkNotNullExpressionValue(path, "media.path");
                if (StringUtils.startsWith(path, "content")) {
                    Uri parse2 = Uri.parse(path);
                    ContentResolver contentResolver2 = this.activity.getContentResolver();
                    Intrinsics.checkNotNullExpressionValue(contentResolver2, "contentResolver");
                    String[] strArr2 = {"_data"};
                    Intrinsics.checkNotNull(parse2);
                    Cursor query2 = contentResolver2.query(parse2, strArr2, null, null, null);
                    Intrinsics.checkNotNull(query2);
                    query2.moveToFirst();
                    String string2 = query2.getString(query2.getColumnIndex(strArr2[0]));
                    Intrinsics.checkNotNullExpressionValue(string2, "cursor.getString(columnIndex)");
                    path = string2;
                    query2.close();
                }
            }
            Image image = new Image();
            image.setPhoto(path);
            this.activity.images.add(image);
        }
        RecyclerView.Adapter adapter = this.activity.adapter;
        if (adapter == null) {
            // adapter must already be assigned; otherwise the Kotlin uninitialized-property
            // exception is thrown, and no refresh or upload happens.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adapter.notifyDataSetChanged();
        this.activity.uploadNextImage();
    }

    public MediaResultCallback(AdviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
    }

    public final AdviceActivity activity;
}
