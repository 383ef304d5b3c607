package app.teacher;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;

import android.content.Intent;
import android.view.View;

import app.adapter.ItemAdapter;
import cn.com.jw.data.Image;
import cn.com.jw.teacher.parent.ImageViewShowActivity;
import cn.com.jw.teacher.teacher.PersonalStyleActivity;

import java.util.ArrayList;

/**
 * image的添加逻辑
 */
public final class PersonalStyleImageClickListener implements ItemAdapter.OnItemClickListener, photo.upload.ImageAdapter.ImageClickListener {

    /**
     * Item clicks either preview an image or start the add-photo permission flow.
     */
    public final PersonalStyleActivity activity;

    public PersonalStyleImageClickListener(PersonalStyleActivity activity) {
        this.activity = activity;
    }

    /** The photo grid's cell tap (it gives only the position): handled as an item click. */
    @Override
    public void onImageClick(int position) {
        onItemClick(null, null, position);
    }

    @Override
    public void onItemClick(ItemAdapter adapter, View view, int position) {
        // Non-section items open the preview; a section item is the add slot.
        // The grid shows activity.images, so the tapped cell is read from it.
        if (!activity.images.get(position).isSection()) {
            Intent intent = new Intent(activity.context, ImageViewShowActivity.class);
            var imgs = new ArrayList<String>();
            // All photos are passed to the preview, with the clicked position as the start index.
            for (Image image : activity.images) {
                imgs.add(image.getPhoto());
            }
            // index is the adapter position, so it matches imgs only when positions line up with
            // activity.images.
            intent.putExtra("index", position);
            intent.putStringArrayListExtra("imgs", imgs);
            activity.startActivity(intent);
        } else {
            // The explanation dialog appears only when the permission is missing; the request
            // below runs in both cases.
            if (!app.permission.PermissionHelper.hasPermission(activity.context, READ_EXTERNAL_STORAGE)) {
                activity.twoLineDialog = new app.dialog.TwoLineDialog(activity.context, "存储权限使用说明", "用于选取图片上传风采照片");
                activity.twoLineDialog.show();
            }

            String[] ss = new String[]{READ_EXTERNAL_STORAGE};
            var permission = new app.permission.PermissionHelper(activity);
            // A single group holding only READ_EXTERNAL_STORAGE.
            permission.addPermissionGroups(new String[][]{ss});
            // The result is handled by PersonalStylePermissionCallback.
            permission.setCallback(new PersonalStylePermissionCallback(activity));
        }
    }
}
