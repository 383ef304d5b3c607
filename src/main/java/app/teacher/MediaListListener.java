package app.teacher;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

import cn.com.jw.teacher.teacher.TeacherBasicInfoActivity;

import java.util.List;

import media.MediaItem;

import picker.OnResultCallback;

import player.BaseVideoPlayer;
import player.PlayableItem;
import player.VideoPlayer;
import player.VideoPlayerImpl;

import textutil.StringChecks;

/**
 * Loads each picked video into the activity's player and leaves it prepared but paused.
 */
public final class MediaListListener implements OnResultCallback {
    public final TeacherBasicInfoActivity activity;

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onResult(List result) {
        // Each item builds a new player and rebinds playerView, so with several items only the
        // last one stays shown.
        for (MediaItem media : (List<MediaItem>) result) {
            String path;
            // A compressed item plays its compressPath, and any other item plays its original
            // path.
            if (media.isCompressed()) {
                path = media.compressPath;
                // A content:// URI is resolved to a file path through the _data column.
                if (StringChecks.startsWith(path, "content")) {
                    Uri uri = Uri.parse(path);
                    ContentResolver contentResolver = activity.getContentResolver();
                    String[] projection = {"_data"};
                    Cursor cursor = contentResolver.query(uri, projection, null, null, null);
                    cursor.moveToFirst();
                    path = cursor.getString(cursor.getColumnIndex(projection[0]));
                    cursor.close();
                }
            } else {
                path = media.path;
                // Same _data lookup as the compressed branch.
                if (StringChecks.startsWith(path, "content")) {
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
            activity.player = new VideoPlayer.Builder(activity.context).build();
            // The "file:" prefix turns the resolved path into a file URI.
            PlayableItem item = PlayableItem.fromUri("file:" + path);
            ((BaseVideoPlayer) activity.player).setMediaItem(item);
            ((VideoPlayerImpl) activity.player).prepare();
            ((VideoPlayerImpl) activity.player).setPlayWhenReady(false);
            activity.binding.playerView.setPlayer(activity.player);
        }
    }

    public MediaListListener(TeacherBasicInfoActivity activity) {
        this.activity = activity;
    }
}
