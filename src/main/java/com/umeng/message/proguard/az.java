/*
 * Reports one in-app message event, with nine values, through bb_2.a and queues the event for a
 * retry if that fails. run counts the report as successful only when the "success" string of the
 * result is "ok". If the call or the read throws, run logs a warning and passes an a7_2 task with
 * the same values to m8_2.a, using the manager for the tracker's context j.a. A result other than
 * "ok" without an exception ends run with nothing saved.
 */
package com.umeng.message.proguard;

import android.text.TextUtils;

import com.umeng.commonsdk.debug.UMLog;
import com.umeng.message.common.UPLog;
import com.umeng.message.inapp.InAppMessageManager;

import java.util.Objects;

public final class az implements Runnable {
    public final bb_2 j;
    public final String a;
    public final int b;
    public final int c;
    public final int d;
    public final int e;
    public final int f;
    public final int g;
    public final int h;
    public final int i;

    /**
     * The values are stored exactly as given, in the order the constructor parameters name them.
     */
    public az(bb_2 tracker, String msgId, int eventType, int sourceType, int position, int duration, int clickCount, int showCount, int closeType, int status) {
        this.j = tracker;
        this.a = msgId;
        this.b = eventType;
        this.c = sourceType;
        this.d = position;
        this.e = duration;
        this.f = clickCount;
        this.g = showCount;
        this.h = closeType;
        this.i = status;
    }

    @Override
    public final void run() {
        try {
            UMLog.mutlInfo("UmengInAppMessageTracker",
                    2,
                    new String[]{"track in app msg begin"});
            // getString throws if the key "success" is missing, and a null result throws too; both
            // cases go to the catch block.
            if (TextUtils.equals(bb_2.a(j, this.a, this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i)
                    .getString("success"), "ok")) {
                UMLog.mutlInfo("UmengInAppMessageTracker",
                        2,
                        new String[]{"track in app msg success"});
                return;
            }
        } catch (Exception e) {
            UPLog.w("UmengInAppMessageTracker",
                    "trackInAppMessage error:" + e.getMessage());

            // 上报失败，保存以便稍后重试
            InAppMessageManager manager = InAppMessageManager.getInstance(j.a);
            String msgId = this.a;
            int eventType = this.b;
            int sourceType = this.c;
            int position = this.d;
            int duration = this.e;
            int clickCount = this.f;
            int showCount = this.g;
            int closeType = this.h;
            int status = this.i;
            Objects.requireNonNull(manager);
            // An empty message id means nothing is saved, so that failed report is dropped.
            if (!TextUtils.isEmpty(msgId)) {
                m8_2.a(new a7_2(manager, msgId, eventType, sourceType, position, duration, clickCount, showCount, closeType, status));
            }
        }
    }
}
