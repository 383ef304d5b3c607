package app.favorites;

import app.core.ImageEngine;

import cn.com.jw.ui.mine.BasicInfoActivity;

import java.util.List;

// 相册取得照片权限
public final class BasicInfoStoragePermissionCallback implements t9.g_2 {
  public final BasicInfoActivity activity;

  public BasicInfoStoragePermissionCallback(BasicInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(List<String> list, boolean z) {
    // With only partial permissions, the picker is not opened and the dialog stays up.
    if (!z) {
      activity.showToast("获取部分权限成功，但部分权限未正常授予");
    }
    else {
      z2.i_2 selector = new z2.i_2(activity);
      v9.q_2 selectionModel = new v9.q_2(selector, 1);
      ea.b_2 config = selectionModel.a;
      config.s0 = true;
      config.A0 = true;
      config.j0 = false;
      config.B0 = true;
      config.I = 1;
      config.J = 1;
      selectionModel.b(ImageEngine.create());
      // The picked image is handed to AvatarPickCallback for upload.
      selectionModel.a(new AvatarPickCallback(activity));
      if (activity.permissionDialog != null) {
        activity.permissionDialog.dismiss();
      }
    }
  }

  @Override
  public final void b(List<String> list, boolean z) {
    if (z) {
      // Permanent denial opens settings for the listed permissions.
      activity.showToast("被永久拒绝授权，请手动授予存储权限");
      t9.c0_2.e(activity.context, list);
    }
    else {
      activity.showToast("获取存储读取权限失败");
    }
    if (activity.permissionDialog != null) {
      activity.permissionDialog.dismiss();
    }
  }
}
