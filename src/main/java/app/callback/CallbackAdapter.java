package app.callback;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.graphics.Point;
import android.os.SystemClock;
import android.text.TextUtils;

import app.base.BaseActivity;
import app.core.Navigator;
import app.dialog.ConfirmDialog;
import cn.com.jw.data.ApiResult;
import cn.com.jw.data.Response;
import cn.com.jw.nursing.employer.NursingDetailActivity;
import cn.com.jw.teacher.parent.TeacherDetailActivity;
import cn.com.jw.ui.mine.ShowBuyViewActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The types of first and second depend on kind and on the method. Each cast holds only for the
 * kind that method expects.
 */
public final class CallbackAdapter implements y.b_2.c_2, androidx.lifecycle.y_2, b8.p_2.a_2, y7.f_2.g_2.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackAdapter(Object first, Object second, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object e(y.b_2.a_2 completer) {
        switch (this.kind) {
            case 0:
                Objects.requireNonNull((u_2) this.first);
                SystemClock.elapsedRealtime();
                throw null;
            default:
                ((AtomicReference) this.first).set(completer);
                return ((String) this.second) + "-cancellation";
        }
    }

    @Override
    public final void d(Object obj) {
        switch (this.kind) {
            case 4:
                ((d6.b_2) obj).C0();
                return;
            case 5:
                ((d6.b_2) obj).N0();
                return;
            case 6:
                ((d6.b_2) obj).u0();
                return;
            case 7:
                ((d6.b_2) obj).q0();
                return;
            case 8:
                ((d6.b_2) obj).t0();
                return;
            case 9:
                // Kind 9 passes second to c(...) before calling P(). Every other kind makes a
                // single call on the listener.
                f6.e_2 counters = (f6.e_2) this.second;
                d6.b_2 listener = (d6.b_2) obj;
                listener.c(counters);
                listener.P();
                return;
            default:
                ((d6.b_2) obj).a0();
                return;
        }
    }

    @Override
    public final List a(int group, e7.l0_2 trackGroup, int[] formatSupport) {
        // For a(...), first must be the parameters and second the mixed-support array, indexed by
        // group.
        y7.f_2.c_2 parameters = (y7.f_2.c_2) this.first;
        int[] mixedSupports = (int[]) this.second;
        g9.m0_2<Integer> ordering = y7.f_2.j;
        int mixedSupport = mixedSupports[group];
        int targetWidth = parameters.i;
        int targetHeight = parameters.j;
        boolean allowRotation = parameters.k;
        // Smallest pixel count among formats that still cover 98% of the target size.
        int maxPixels;
        // If either target dimension is Integer.MAX_VALUE, the limit stays MAX_VALUE and every
        // track counts as within the viewport.
        if (targetWidth != Integer.MAX_VALUE && targetHeight != Integer.MAX_VALUE) {
            maxPixels = Integer.MAX_VALUE;
            for (int index = 0; index < trackGroup.a; index++) {
                c6.l0_2 format = trackGroup.d[index];
                int width = format.q;
                // Formats with a non-positive width or height never set the limit.
                if (width > 0) {
                    int height = format.r;
                    if (height > 0) {
                        int boundWidth;
                        int boundHeight;
                        // With rotation allowed, a format whose orientation differs from the
                        // target's swaps the bounds. A 1080x1920 format against a 1920x1080 target
                        // is fitted into 1080x1920.
                        if (allowRotation && (width > height) != (targetWidth > targetHeight)) {
                            boundHeight = targetWidth;
                            boundWidth = targetHeight;
                        } else {
                            boundWidth = targetWidth;
                            boundHeight = targetHeight;
                        }
                        // Cross-multiplying compares aspect ratios without division. The wider
                        // side is clamped to its bound and the other side is rounded up with (a +
                        // b - 1) / b. Example: 1000x500 into 1920x1080 gives 1080000 >= 960000, so
                        // point is (1920, 960).
                        int scaledWidth = width * boundHeight;
                        int scaledHeight = height * boundWidth;
                        Point point;
                        if (scaledWidth >= scaledHeight) {
                            int ignored = b8.g0_2.a;
                            point = new Point(boundWidth, (scaledHeight + width - 1) / width);
                        } else {
                            int ignored = b8.g0_2.a;
                            point = new Point((scaledWidth + height - 1) / height, boundHeight);
                        }
                        int formatWidth = format.q;
                        int formatHeight = format.r;
                        int pixels = formatWidth * formatHeight;
                        // Both sides must reach (int)(bound * 0.98). For point (1920, 1080) the
                        // thresholds are 1881 and 1058, so 1920x1080 (2073600 pixels) qualifies
                        // and 1280x720 does not.
                        if (formatWidth >= (int) (point.x * 0.98F) && formatHeight >= (int) (point.y * 0.98F)
                                && pixels < maxPixels) {
                            maxPixels = pixels;
                        }
                    }
                }
            }
        } else {
            maxPixels = Integer.MAX_VALUE;
        }
        g9.u_2.b_2 listCompanion = g9.u_2.b;
        g9.h_2.b(4, "initialCapacity");
        Object[] contents = new Object[4];
        int index = 0;
        int size = 0;
        while (index < trackGroup.a) {
            c6.l0_2 format = trackGroup.d[index];
            int width = format.q;
            int height;
            int pixelCount;
            // A -1 in either dimension gives pixelCount -1, which fails any real limit.
            if (width != -1 && (height = format.r) != -1) {
                pixelCount = width * height;
            } else {
                pixelCount = -1;
            }
            boolean withinViewport = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
            int support = formatSupport[index];
            y7.f_2.h_2 trackInfo = new y7.f_2.h_2(group, trackGroup, index, parameters, support, mixedSupport,
                    withinViewport);
            // One entry is added per track, in track order. The array starts with room for 4 and
            // grows when full.
            int newSize = size + 1;
            if (contents.length < newSize) {
                contents = Arrays.copyOf(contents, g9.s_2.b_2.a(contents.length, newSize));
            }
            contents[size] = trackInfo;
            index++;
            size = newSize;
        }
        return g9.u_2.h(contents, size);
    }

    @Override
    public final void h(Object obj) {
        switch (this.kind) {
            case 2: {
                NursingDetailActivity detailActivity = (NursingDetailActivity) this.first;
                String confirm = (String) this.second;
                ApiResult dataResult = (ApiResult) obj;
                NursingDetailActivity.Launcher launcher = NursingDetailActivity.launcher;
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                Intrinsics.checkNotNullParameter(confirm, "$confirm");
                // The busy flag is cleared before any code is checked, so it resets on every
                // outcome.
                detailActivity.busy = false;
                if (dataResult.code.equals("200")) {
                    // With code 200, an empty confirm string asks the user to accept the point
                    // cost first. A non-empty one dials the returned number directly.
                    if (TextUtils.isEmpty(confirm)) {
                        Response response = (Response) dataResult.data;
                        if (response != null) {
                            int score = response.getIntegralSpent();
                            ConfirmDialog confirmDialog = new ConfirmDialog(detailActivity.activity, "温馨提示", a0.g_2.e("联系对方需扣除", score, "积分一次，是否确认"), "确定", "取消", new NursingDetailActivity.CallConfirmCallback(detailActivity));
                            confirmDialog.show();
                            return;
                        }
                        return;
                    }
                    Response response2 = (Response) dataResult.data;
                    if (response2 != null) {
                        String phone = response2.getMobileNum();
                        BaseActivity baseActivity = detailActivity.activity;
                        Intrinsics.checkNotNullExpressionValue(baseActivity, "mContext");
                        Navigator.call(baseActivity, "tel:" + phone);
                        return;
                    }
                    return;
                } else if (dataResult.code.equals("201")) {
                    detailActivity.showToast(dataResult.message.toString());
                    return;
                } else if (dataResult.code.equals("202")) {
                    ConfirmDialog confirmDialog2 = new ConfirmDialog(detailActivity.activity, "拨打提示", "您当前权限不足，需要帮助请联系客服", "联系客服", "取消", new NursingDetailActivity.PermissionDialogCallback(detailActivity));
                    confirmDialog2.show();
                    return;
                } else if (dataResult.code.equals("203")) {
                    Response response3 = (Response) dataResult.data;
                    if (response3 != null) {
                        detailActivity.startActivity(new Intent(detailActivity.activity, ShowBuyViewActivity.class).putExtra("integralSpent", response3.getIntegralSpent()));
                        return;
                    }
                    return;
                } else if (dataResult.code.equals("205")) {
                    Response response4 = (Response) dataResult.data;
                    if (response4 != null) {
                        String phone2 = response4.getMobileNum();
                        BaseActivity baseActivity2 = detailActivity.activity;
                        Intrinsics.checkNotNullExpressionValue(baseActivity2, "mContext");
                        Navigator.call(baseActivity2, "tel:" + phone2);
                        return;
                    }
                    return;
                } else {
                    detailActivity.showToast(dataResult.message.toString());
                    return;
                }
            }
            default: {
                // This follows the same flow as kind 2 for the teacher screen. It clears
                // requesting instead of busy and uses its own dialog listeners.
                TeacherDetailActivity detailActivity = (TeacherDetailActivity) this.first;
                String confirm = (String) this.second;
                ApiResult dataResult = (ApiResult) obj;
                TeacherDetailActivity.Launcher teacherDetailActivity = TeacherDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                Intrinsics.checkNotNullParameter(confirm, "$confirm");
                detailActivity.requesting = false;
                if (dataResult.code.equals("200")) {
                    if (TextUtils.isEmpty(confirm)) {
                        Response response = (Response) dataResult.data;
                        if (response != null) {
                            int score = response.getIntegralSpent();
                            ConfirmDialog confirmDialog = new ConfirmDialog(detailActivity.activity, "温馨提示", a0.g_2.e("联系对方需扣除", score, "积分一次，是否确认"), "确定", "取消", new TeacherDetailActivity.CallConfirmListener(detailActivity));
                            confirmDialog.show();
                            return;
                        }
                        return;
                    }
                    Response response2 = (Response) dataResult.data;
                    if (response2 != null) {
                        String phone = response2.getMobileNum();
                        BaseActivity baseActivity = detailActivity.activity;
                        Intrinsics.checkNotNullExpressionValue(baseActivity, "mContext");
                        Navigator.call(baseActivity, "tel:" + phone);
                        return;
                    }
                    return;
                } else if (dataResult.code.equals("201")) {
                    detailActivity.showToast(dataResult.message.toString());
                    return;
                } else if (dataResult.code.equals("202")) {
                    ConfirmDialog confirmDialog2 = new ConfirmDialog(detailActivity.activity, "拨打提示", "您当前权限不足，需要帮助请联系客服", "联系客服", "取消", new TeacherDetailActivity.LoginPromptListener(detailActivity));
                    confirmDialog2.show();
                    return;
                } else if (dataResult.code.equals("203")) {
                    Response response3 = (Response) dataResult.data;
                    if (response3 != null) {
                        detailActivity.startActivity(new Intent(detailActivity.activity, ShowBuyViewActivity.class).putExtra("integralSpent", response3.getIntegralSpent()));
                        return;
                    }
                    return;
                } else if (dataResult.code.equals("205")) {
                    Response response4 = (Response) dataResult.data;
                    if (response4 != null) {
                        String phone2 = response4.getMobileNum();
                        BaseActivity baseActivity2 = detailActivity.activity;
                        Intrinsics.checkNotNullExpressionValue(baseActivity2, "mContext");
                        Navigator.call(baseActivity2, "tel:" + phone2);
                        return;
                    }
                    return;
                } else {
                    detailActivity.showToast(dataResult.message.toString());
                    return;
                }
            }
        }
    }
}
