/*
 * Runnable that carries a kind code and a target object and branches on the kind when run. Only
 * kind 2 does work; every other kind returns at once. For kind 2 the target must be a
 * SettingActivity. Its internal cache folder is deleted recursively, and its external cache folder
 * is deleted too when external storage reports "mounted". The recomputed cache size is then
 * written into the binding's price text.
 */
package app.callback;

import kotlin.jvm.internal.Intrinsics;

import android.os.Environment;

import java.io.File;

import app.util.ActivityUtils;
import cn.com.jw.ui.setting.SettingActivity;


import java.util.Objects;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                SettingActivity settingActivity = (SettingActivity) this.target;
                int i = SettingActivity.DEFAULT_FROM;
                Intrinsics.checkNotNullParameter(settingActivity, "");
                // Both folders are cleared before the size is measured, so the label shows the
                // size after deletion.
                deleteDir(settingActivity.getCacheDir());
                if (Environment.getExternalStorageState().equals("mounted")) {
                    deleteDir(settingActivity.getExternalCacheDir());
                }
                app.binding.ItemOrderBinding itemOrderBinding = settingActivity.binding;
                if (itemOrderBinding != null) {
                    itemOrderBinding.priceText.setText(ActivityUtils.getCacheSize(settingActivity.activity));
                } else {
                    // A null binding means the activity's views were never bound; this throws the
                    // uninitialized-property exception instead of setting text.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
        }
    }

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Deletes a cache folder with everything in it (the cache helper R8 merged away); a missing
     * folder is skipped.
     */
    private static void deleteDir(File dir) {
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        // Children are removed first because File.delete fails on a directory that still has
        // entries. A failed delete is ignored.
        dir.delete();
    }
}
