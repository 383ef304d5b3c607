/*
 * Receives the picture picker's result for the avatar, turns the chosen image into a local file
 * path and uploads it. Each picked item yields either its cropped path or its original path. A
 * path that contains "content" is treated as a content URI and resolved to a file path through the
 * resolver's "_data" column. The last path found is wrapped in a multipart part and sent with the
 * stored user id through UpdateUserHeadCoroutine, and the outcome goes to BasicInfoObserver on the
 * owning activity.
 */
package app.favorites;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import app.core.PrefsStore;
import app.callback.LiveDataBuilder;
import app.viewmodel.tasks.UpdateUserHeadCoroutine;

import cn.com.jw.model.MainViewModel;
import cn.com.jw.ui.mine.BasicInfoActivity;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

// 取得裁剪图片之后
public final class AvatarPickCallback implements OnResultCallbackListener<LocalMedia> {
    public final BasicInfoActivity activity;

    public AvatarPickCallback(BasicInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    // get result list
    public final void onResult(List<LocalMedia> result) {
        // Stays empty if the list has no items; with the picker limited to one selection, the loop
        // sets it once.
        String path = "";
        Iterator it = result.iterator();
        while (it.hasNext()) {
            LocalMedia media = (LocalMedia) it.next();
            if (media.isCut()) {
                String cutPath = media.getCutPath();
                // This is a substring test, so any path containing "content" anywhere is sent
                // through the resolver.
                if (cutPath.contains("content")) {
                    Uri uri = Uri.parse(cutPath);
                    ContentResolver contentResolver = activity.getContentResolver();
                    String[] as = new String[]{"_data"};
                    // Only the "_data" column is requested, and the first row's value replaces the
                    // URI string.
                    Cursor query = contentResolver.query(uri, as, null, null, null);
                    query.moveToFirst();
                    String string = query.getString(query.getColumnIndex(as[0]));
                    query.close();
                    cutPath = string;
                }
                path = cutPath;
            }
            else {
                // Uncropped items use their original path, resolved the same way.
                String cutPath = media.getPath();
                if (cutPath.contains("content")) {
                    Uri uri = Uri.parse(cutPath);
                    ContentResolver contentResolver = activity.getContentResolver();
                    String[] as = new String[]{"_data"};
                    Cursor query = contentResolver.query(uri, as, null, null, null);
                    query.moveToFirst();
                    String string = query.getString(query.getColumnIndex(as[0]));
                    query.close();
                    cutPath = string;
                }
                path = cutPath;
            }
        }

        BasicInfoActivity activity = this.activity;
        File file = new File(path);
        MediaType mediaType = MediaType.get("image/*");
        RequestBody body = RequestBody.create(file, mediaType);
        // The file name is used both as the form field name and as the uploaded file name.
        MultipartBody.Part part = MultipartBody.Part.createFormData(file.getName(), file.getName(), body);
        HashMap<String, String> params = new HashMap<>();
        PrefsStore instance = PrefsStore.getInstance();
        // userId falls back to an empty string when no id is stored.
        params.put("userId", instance.get("user_id", "").toString());
        MainViewModel model = activity.getMainViewModel();
        // The request is exposed as LiveData observed with the activity as lifecycle owner, so
        // BasicInfoObserver gets the result only while the activity is active.
        LiveDataBuilder.liveData(new UpdateUserHeadCoroutine(model, params, part, null)).observe(activity, new BasicInfoObserver(activity, 1));
    }

    /**
     * Cancelling the picker does nothing, and no upload is made.
     */
    @Override
    // cancel pick
    public final void onCancel() {
    }
}
