package app.parentui;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import cn.com.jw.data.Item;
import cn.com.jw.teacher.parent.ParentPubDemandActivity;

import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.R;

import app.dialog.LoadingDialog;
import app.dialog.ToastUtil;
import fileutil.FileCopy;
import fileutil.FileNames;
import fileutil.SdkChecks;

import imagesave.MediaStoreSaveTask;
import imagesave.RemoteImageSaveTask;

import java.io.File;

import media.MimeTypes;

import kotlin.jvm.internal.Intrinsics;
import strings.StringValues;

import tasks.TaskRunner;

/**
 * One listener class serves two actions chosen by type: 0 toggles a teacher-type item, anything
 * else saves the previewed image.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object host;
    public final Object target;

    public ActionClickListener(Object target, Object host, int type) {
        this.type = type;
        this.target = target;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                Item item = (Item) target;
                ParentPubDemandActivity activity = (ParentPubDemandActivity) host;
                ParentPubDemandActivity.Launcher launcher = ParentPubDemandActivity.launcher;
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Flips selection, redraws the list, then records this item's value regardless of
                // the new state.
                item.isSelect ^= true;
                activity.renderTeacherTypes();
                String value = item.value;
                Intrinsics.checkNotNullExpressionValue(value, "item.value");
                activity.teacherOccupation = value;
                break;
            default:
                PictureExternalPreviewActivity previewActivity = (PictureExternalPreviewActivity) target;
                LoadingDialog dialog = (LoadingDialog) host;
                // Remote images are downloaded on a background task instead of being copied
                // locally.
                if (MimeTypes.isHttp(previewActivity.v)) {
                    previewActivity.w();
                    TaskRunner.execute(new RemoteImageSaveTask(previewActivity));
                } else if (SdkChecks.isAtLeastQ()) {
                    Uri parse;
                    // Content URIs are used as given; any other path is treated as a local file.
                    if (MimeTypes.isContent(previewActivity.v)) {
                        parse = Uri.parse(previewActivity.v);
                    } else {
                        parse = Uri.fromFile(new File(previewActivity.v));
                    }
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_display_name", FileNames.createFileName("IMG_"));
                    contentValues.put("datetaken", StringValues.toStringSafe(Long.valueOf(System.currentTimeMillis())));
                    contentValues.put("mime_type", previewActivity.w);
                    // On Android 10 and above the image goes through MediaStore into DCIM/Camera
                    // instead of a direct file path.
                    contentValues.put("relative_path", "DCIM/Camera");
                    ContentResolver resolver = previewActivity.getContentResolver();
                    Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    Uri insert = resolver.insert(contentUri, contentValues);
                    // A null insert means MediaStore refused the entry, so only an error toast is
                    // shown.
                    if (insert == null) {
                        ToastUtil.show(
                                        previewActivity, previewActivity.getString(R.string.picture_save_error));
                    } else {
                        TaskRunner.execute(new MediaStoreSaveTask(previewActivity, parse, insert));
                    }
                } else {
                    String suffix = MimeTypes.imageSuffix(previewActivity.w);
                    String state = Environment.getExternalStorageState();
                    File file;
                    // Without mounted external storage it falls back to the app's own pictures
                    // directory, which may be null.
                    if (state.equals("mounted")) {
                        file = Environment.getExternalStoragePublicDirectory(
                                        Environment.DIRECTORY_DCIM);
                    } else {
                        file = previewActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    }
                    if (file != null && !file.exists()) {
                        file.mkdirs();
                    }
                    String absolutePath;
                    // Only the public DCIM directory gets a Camera subfolder appended.
                    if (!SdkChecks.isAtLeastQ() && state.equals("mounted")) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(file.getAbsolutePath());
                        absolutePath = androidx.fragment.app.a_2.g(sb, File.separator, "Camera", File.separator);
                    } else {
                        absolutePath = file.getAbsolutePath();
                    }
                    File file2 = new File(absolutePath);
                    if (!file2.exists()) {
                        file2.mkdirs();
                    }
                    String fileName = FileNames.createFileName("IMG_") + suffix;
                    File file3 = new File(file2, fileName);
                    // The copy runs on the calling thread, before the dialog is dismissed.
                    FileCopy.copy(previewActivity.v, file3.getAbsolutePath());
                    previewActivity.D(file3.getAbsolutePath());
                }
                // The dialog is dismissed only while the activity is alive; a finishing activity
                // is left alone.
                if (!previewActivity.isFinishing()) {
                    dialog.dismiss();
                }
                return;
        }
    }
}
