package app.callback;

import kotlin.jvm.internal.Intrinsics;

import android.os.Environment;

import cn.com.jw.ui.setting.SettingActivity;

import com.luck.picture.lib.PictureSelectorActivity;

import java.util.Objects;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ImageFutureCache imageFutureCache = (ImageFutureCache) this.target;
                synchronized (imageFutureCache.lock) {
                    imageFutureCache.processingImage = null;
                    final c1_2 next = imageFutureCache.nextImage;
                    if (next != null) {
                        imageFutureCache.nextImage = null;
                        imageFutureCache.onImageAvailable(next);
                    }
                }
                return;
            case 1:
                x1_2 owner = (x1_2) this.target;
                owner.w = null;
                if (owner.a() != null) {
                    owner.o(owner.c(), owner.f);
                    owner.g();
                    return;
                }
                return;
            case 2:
                SettingActivity settingActivity = (SettingActivity) this.target;
                int i = SettingActivity.DEFAULT_FROM;
                nd.Intrinsics.h(settingActivity, "");
                e3.g_2.I(settingActivity.getCacheDir());
                if (Environment.getExternalStorageState().equals("mounted")) {
                    e3.g_2.I(settingActivity.getExternalCacheDir());
                }
                app.binding.ItemOrderBinding itemOrderBinding = settingActivity.binding;
                if (itemOrderBinding != null) {
                    itemOrderBinding.priceText.setText(e3.g_2.W(settingActivity.a));
                } else {
                    nd.Intrinsics.A("binding");
                    throw null;
                }
                return;
            case 3:
                e7.a0_2 period = (e7.a0_2) this.target;
                if (!period.L) {
                    e7.f0_2.a_2 callback = period.q;
                    Objects.requireNonNull(callback);
                    callback.b(period);
                    return;
                }
                return;
            case 4:
                com.google.android.exoplayer2.source.rtsp.f_2.b((com.google.android.exoplayer2.source.rtsp.f_2) this.target);
                return;
            case 5:
                ((z7.k_2) this.target).m.start();
                return;
            default:
                PictureSelectorActivity.e_2 selection = (PictureSelectorActivity.e_2) this.target;
                selection.activity.R(selection.a);
                return;
        }
    }

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
