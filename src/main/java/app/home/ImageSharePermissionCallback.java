/*
 * Reacts to the storage permission result for ImageShareActivity: a denial shows a message and,
 * when permanent, opens the permission settings for the denied permissions; full approval
 * downloads the activity's image into its save directory under its file name.
 */
package app.home;

import cn.com.jw.ui.home.ImageShareActivity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.util.List;

public final class ImageSharePermissionCallback implements OnPermissionCallback {
    public final ImageShareActivity activity;

    public ImageSharePermissionCallback(ImageShareActivity imageShareActivity) {
        this.activity = imageShareActivity;
    }

    @Override
    public final void onDenied(List<String> list, boolean never) {
        if (never) {
            this.activity.showToast("\u88ab\u6c38\u4e45\u62d2\u7edd\u6388\u6743\uff0c\u8bf7\u624b\u52a8\u6388\u4e88\u6587\u4ef6\u7ba1\u7406\u6743\u9650");
            XXPermissions.startPermissionActivity(this.activity.activity, list);
        } else {
            this.activity.showToast("\u83b7\u53d6\u6587\u4ef6\u7ba1\u7406\u6743\u9650\u5931\u8d25");
        }
    }

    @Override
    public final void onGranted(List<String> list, boolean all) {
        // A partial grant shows a message and downloads nothing.
        if (!all) {
            this.activity.showToast("\u83b7\u53d6\u90e8\u5206\u6743\u9650\u6210\u529f\uff0c\u4f46\u90e8\u5206\u6743\u9650\u672a\u6b63\u5e38\u6388\u4e88");
            return;
        }
        ImageShareActivity imageShareActivity = this.activity;
        String imageUrl = imageShareActivity.imageUrl;
        GetRequest<File> request = new GetRequest<>(imageUrl);
        String fileName = imageShareActivity.fileName;
        // The file name serves as both the OkDownload tag and the listener key, so two images with
        // the same file name share one task tag.
        DownloadTask task = OkDownload.request(fileName, request);
        task.folder(imageShareActivity.saveDirectory);
        task.fileName(imageShareActivity.fileName);
        task.save();
        ImageSaveTask listener = new ImageSaveTask(fileName, imageShareActivity);
        task.listeners.put(fileName, listener);
        // Either flag set, as after a failed save, picks restart; an activity with both flags
        // false picks start.
        if (imageShareActivity.isSaving || imageShareActivity.isSaved) {
            task.restart();
        } else {
            task.start();
        }
    }
}
