/*
 * Receives the media chosen in the picker and loads it into the basic info screen's video player.
 * Each item's path comes from its compressed copy when there is one, otherwise from the original.
 * Content URIs are turned into file paths before an ExoPlayer is built for them. The player is
 * prepared but left paused, and the add-video view is hidden in favour of the video layout.
 */
package app.teacher;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

import cn.com.jw.teacher.teacher.TeacherBasicInfoActivity;

import java.util.List;

import com.luck.picture.lib.entity.LocalMedia;

import com.luck.picture.lib.listener.OnResultCallbackListener;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;


public final class MediaListListener implements OnResultCallbackListener<LocalMedia> {
    public final TeacherBasicInfoActivity activity;

    /**
     * Cancelling the picker changes nothing on the screen.
     */
    @Override
    public final void onCancel() {
    }

    @Override
    public final void onResult(List<LocalMedia> result) {
        for (LocalMedia media : result) {
            String path;
            if (media.isCompressed()) {
                path = media.getCompressPath();
                // A content:// URI is resolved to a file path through the _data column.
                if (path.startsWith("content")) {
                    Uri uri = Uri.parse(path);
                    ContentResolver contentResolver = activity.getContentResolver();
                    String[] projection = {"_data"};
                    Cursor cursor = contentResolver.query(uri, projection, null, null, null);
                    cursor.moveToFirst();
                    // Reads the path from the _data column of the first row, then closes the
                    // cursor.
                    path = cursor.getString(cursor.getColumnIndex(projection[0]));
                    cursor.close();
                }
            } else {
                path = media.getPath();
                // Resolves the original path the same way as the compressed one above.
                if (path.startsWith("content")) {
                    Uri uri = Uri.parse(path);
                    ContentResolver contentResolver = activity.getContentResolver();
                    String[] projection = {"_data"};
                    Cursor cursor = contentResolver.query(uri, projection, null, null, null);
                    cursor.moveToFirst();
                    path = cursor.getString(cursor.getColumnIndex(projection[0]));
                    cursor.close();
                }
            }
            activity.binding.videoLayout.setVisibility(View.VISIBLE);
            activity.binding.addVideoView.setVisibility(View.GONE);
            // A new player is built for each item and stored on the activity, so with several
            // items the last one stays attached to the view.
            activity.player = new ExoPlayer.Builder(activity.context).build();
            // The "file:" prefix makes a file URI from the plain path; for example, /sdcard/v.mp4
            // becomes file:/sdcard/v.mp4.
            MediaItem item = MediaItem.fromUri("file:" + path);
            activity.player.setMediaItem(item);
            activity.player.prepare();
            // Prepared but paused, so playback does not start on its own.
            activity.player.setPlayWhenReady(false);
            activity.binding.playerView.setPlayer(activity.player);
        }
    }

    public MediaListListener(TeacherBasicInfoActivity activity) {
        this.activity = activity;
    }
}
