/*
 * Handles the storage permission request for avatar picking. When every permission is granted it
 * opens the picture selector for one gallery image with circular crop and compression, and it
 * routes the result to AvatarPickCallback. Otherwise it shows a toast, and on permanent denial it
 * also opens the system permission page.
 */
package app.favorites;

import app.core.ImageEngine;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureSelectionConfig;

import cn.com.jw.ui.mine.BasicInfoActivity;

import java.util.List;

// 相册取得照片权限
public final class BasicInfoStoragePermissionCallback implements com.hjq.permissions.OnPermissionCallback {
  public final BasicInfoActivity activity;

  public BasicInfoStoragePermissionCallback(BasicInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onGranted(List<String> list, boolean z) {
    // A partial grant only warns; the picker is not opened and the permission dialog stays up.
    if (!z) {
      activity.showToast("获取部分权限成功，但部分权限未正常授予");
    }
    else {
      PictureSelector selector = PictureSelector.create(activity);
      PictureSelectionModel selectionModel = new PictureSelectionModel(selector, 1);
      PictureSelectionConfig config = selectionModel.getConfig();
      config.enableCrop = true;
      config.circleDimmedLayer = true;
      // With isCamera false the picker has no camera entry, so images come only from existing
      // media.
      config.isCamera = false;
      config.isCompress = true;
      config.selectionMode = 1;
      // One selectable image means AvatarPickCallback receives a single item.
      config.maxSelectNum = 1;
      selectionModel.imageEngine(ImageEngine.create());
      selectionModel.forResult(new AvatarPickCallback(activity));
      if (activity.permissionDialog != null) {
        activity.permissionDialog.dismiss();
      }
    }
  }

  @Override
  public final void onDenied(List<String> list, boolean z) {
    if (z) {
      activity.showToast("被永久拒绝授权，请手动授予存储权限");
      com.hjq.permissions.XXPermissions.startPermissionActivity(activity.context, list);
    }
    else {
      activity.showToast("获取存储读取权限失败");
    }
    if (activity.permissionDialog != null) {
      activity.permissionDialog.dismiss();
    }
  }
}
