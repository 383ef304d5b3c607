/*
 * Listens to an image download for ImageShareActivity, showing its progress messages and updating
 * the activity's isSaving and isSaved flags, which ImageSharePermissionCallback reads to choose
 * between restarting and starting the next download. The tag given to the constructor is the
 * download's file name in that callback.
 */
package app.home;

import android.content.Intent;
import android.net.Uri;

import cn.com.jw.ui.home.ImageShareActivity;

import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadListener;

import java.io.File;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ImageSaveTask extends DownloadListener {
    public final ImageShareActivity activity;

    public ImageSaveTask(String tag, ImageShareActivity imageShareActivity) {
        super(tag);
        this.activity = imageShareActivity;
    }

    @Override
    public final void onError(Progress progress) {
        Intrinsics.checkNotNullParameter(progress, "progress");
        ImageShareActivity imageShareActivity = this.activity;
        imageShareActivity.showProgress(imageShareActivity.activity, "\u4fdd\u5b58\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
        Objects.requireNonNull(this.activity);
        ImageShareActivity imageShareActivity2 = this.activity;
        // After a failure isSaved is true, so the next granted request restarts the download.
        imageShareActivity2.isSaved = true;
        imageShareActivity2.isSaving = false;
    }

    @Override
    public final void onProgress(Progress progress) {
        Intrinsics.checkNotNullParameter(progress, "progress");
    }

    @Override
    public final void onStart(Progress progress) {
        Intrinsics.checkNotNullParameter(progress, "progress");
        ImageShareActivity imageShareActivity = this.activity;
        imageShareActivity.showProgress(imageShareActivity.activity, "\u4fdd\u5b58\u4e2d");
        Objects.requireNonNull(this.activity);
        // This listener only ever sets isSaving to false.
        this.activity.isSaving = false;
    }

    @Override
    public final void onFinish(File obj, Progress progress) {
        Intrinsics.checkNotNullParameter(obj, "file");
        Intrinsics.checkNotNullParameter(progress, "progress");
        this.activity.hideProgress();
        // The message is followed by the save directory path.
        this.activity.showToast(new StringBuilder("\u56fe\u7247\u5df2\u4fdd\u5b58\u81f3").append(this.activity.saveDirectory).toString());
        Objects.requireNonNull(this.activity);
        ImageShareActivity imageShareActivity = this.activity;
        imageShareActivity.isSaved = false;
        imageShareActivity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                Uri.parse(new StringBuilder("file://").append(this.activity.saveDirectory).toString())));
    }
}
