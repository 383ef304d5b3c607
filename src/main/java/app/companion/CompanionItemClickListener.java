/*
 * Item click handler for the companion style image grid. Tapping a normal image opens a
 * full-screen viewer with every photo path from the activity's images list and the tapped index.
 * Tapping a section item requests storage and camera permissions and hands the result to
 * PermissionCallback. If either permission is missing, an explanation dialog is shown first.
 */
package app.companion;

import android.content.Intent;
import android.view.View;

import cn.com.jw.data.Image;
import cn.com.jw.nursing.companion.CompanionStyleActivity;
import cn.com.jw.teacher.parent.ImageViewShowActivity;

import java.util.ArrayList;

import app.dialog.TwoLineDialog;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.hjq.permissions.XXPermissions;

public final class CompanionItemClickListener implements BaseQuickAdapter.OnItemClickListener<Image> {
    public final CompanionStyleActivity activity;

    public CompanionItemClickListener(CompanionStyleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(BaseQuickAdapter<Image, ?> adapter, View view, int position) {
        CompanionStyleActivity a = activity;
        int i = CompanionStyleActivity.NO_RESULT;
        Intrinsics.checkNotNullParameter(a, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        Image resource = adapter.getItems().get(position);
        boolean isSection = resource.isSection();
        if (!isSection) {
            Intent intent = new Intent(a.context, ImageViewShowActivity.class);
            ArrayList<String> list = new ArrayList<>();
            // The extra index is the adapter position, but this list comes from a.images, so both
            // must hold the same items in the same order for the viewer to open on the tapped
            // photo.
            for (Image image : a.images) {
                list.add(image.getPhoto());
            }
            intent.putExtra("index", position);
            intent.putStringArrayListExtra("imgs", list);
            a.startActivity(intent);
            return;
        }

        // The explanation dialog is skipped only when both permissions are already granted.
        boolean b = XXPermissions.isGranted(a.context, "android.permission.MANAGE_EXTERNAL_STORAGE") &&
                XXPermissions.isGranted(a.context, "android.permission.CAMERA");
        if (!b) {
            TwoLineDialog dialog = new TwoLineDialog(a.context, "存储和相机权限使用说明", "用于拍照和选取图片上传风采照片");
            // Kept on the activity so PermissionCallback can dismiss it when the request finishes.
            a.tipDialog = dialog;
            dialog.show();
        }
        XXPermissions helper = XXPermissions.with(a);
        helper.permission("android.permission.MANAGE_EXTERNAL_STORAGE");
        helper.permission("android.permission.CAMERA");
        // Requests storage and camera permissions regardless, so granted users go straight to the picker.
        helper.request(new PermissionCallback(a));
    }
}
