/*
 * Receives the images chosen in the gallery picker that PersonalStylePermissionCallback opens, and
 * adds them to PersonalStyleActivity's image list. For each pick it takes the cropped path when
 * the image was cut and the original path otherwise. It turns content URIs into file paths through
 * the content resolver and wraps each path in an Image. After the loop it redraws the adapter and
 * starts uploadNextImage(), so the upload step sees every pick.
 */
package app.teacher;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.jw.data.Image;
import cn.com.jw.teacher.teacher.PersonalStyleActivity;

import com.luck.picture.lib.entity.LocalMedia;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.luck.picture.lib.listener.OnResultCallbackListener;

public final class PersonalStylePickResultCallback implements OnResultCallbackListener<LocalMedia> {

    public final PersonalStyleActivity activity;

    /**
     * Cancelling the picker leaves images and the adapter unchanged.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onResult(List<LocalMedia> result) {
        ArrayList images;

        // The list must be non-empty here: with zero entries the removal below becomes remove(-1),
        // which throws.
        images = this.activity.images;

        // drop the last entry before the picked images are appended
        images.remove((images.size() - 1));

        Iterator iterator = result.iterator();

        while(iterator.hasNext()) {
            LocalMedia media = (LocalMedia)iterator.next();

            String path;
            // A cropped image uses its crop output path, so the upload sends the edited version.
            if(media.isCut()) {
                path = media.getCutPath();
            } else {
                path = media.getPath();
            }

            // content URIs are resolved to a file path
            if (path.startsWith("content")) {
                Uri uri = Uri.parse(path);
                String[] proj = new String[] {"_data"};

                ContentResolver contentResolver = this.activity.getContentResolver();
                // Only the _data column is requested, and only the first row is read. The cursor
                // is closed as soon as the path has been copied out.
                Cursor cursor = contentResolver.query(uri, proj, null, null, null);
                cursor.moveToFirst();

                path = cursor.getString(cursor.getColumnIndex(proj[0]));
                cursor.close();
            }

            Image image = new Image();
            image.setPhoto(path);

            this.activity.images.add(image);
        }

        // A full data-set refresh follows, because rows were both removed and added.
        RecyclerView.Adapter adapter = this.activity.adapter;

        adapter.notifyDataSetChanged();

        // Called only after every pick has been appended, so uploading starts from the complete
        // list.
        this.activity.uploadNextImage();
    }

    public PersonalStylePickResultCallback(PersonalStyleActivity activity) {
        this.activity = activity;
    }
}
