/*
 * Decides whether to show an in-app card message for one label and shows it as a dialog fragment.
 * b(message) uses the new message if one is given, or else the last card stored for the label, and
 * keeps it in c. It then checks the daily show-time record and the show limit. Types 5 and 6 are
 * shown at once with no image. Other types start an image download whose callback, a(Bitmap[]),
 * shows the card with the image as PNG bytes. Each successful show stores the current time under
 * KEY_LAST_SHOW_CARD_TS_ followed by the label.
 */
package com.umeng.message.proguard;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import com.umeng.message.entity.UInAppMessage;
import com.umeng.message.inapp.IUmengInAppMsgCloseCallback;
import com.umeng.message.inapp.InAppMessageManager;
import com.umeng.message.inapp.UmengCardMessage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Calendar;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应用内卡片消息类
 */
public final class av implements a6_2, c2_2 {
    /**
     * Used to get the manager, to build the cached image path and to get the fragment manager that
     * shows the card.
     */
    public final Activity a;
    /**
     * The label is the suffix of every stored key here, the "label" argument and the fragment tag.
     */
    public final String b;
    public final IUmengInAppMsgCloseCallback d;
    /**
     * Set by b before any download starts, and read by a(Bitmap[]) when the download calls back.
     */
    public UInAppMessage c;

    public av(Activity activity, String label, IUmengInAppMsgCloseCallback closeCallback) {
        this.a = activity;
        this.b = label;
        this.d = closeCallback;
    }

    /**
     * 图片加载完成后展示卡片
     */
    @Override
    public final void a(Bitmap[] bitmaps) {
        Bitmap bitmap = bitmaps[0];
        if (bitmap != null) {
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                byte[] byteArray = baos.toByteArray();

                UmengCardMessage cardMessage = new UmengCardMessage();
                cardMessage.j = d;

                Bundle bundle = new Bundle();
                bundle.putString("label", this.b);
                bundle.putString("msg", c.getRaw().toString());
                bundle.putByteArray("bitmapByte", byteArray);

                cardMessage.setArguments(bundle);
                cardMessage.show(a.getFragmentManager(), this.b);
                InAppMessageManager.getInstance(a).a(1, c.msg_id);

                // 记录最近一次展示时间
                InAppMessageManager manager = InAppMessageManager.getInstance(a);
                String label = this.b;
                Objects.requireNonNull(manager);
                String key = "KEY_LAST_SHOW_CARD_TS_" + label;
                String timestamp = "" + System.currentTimeMillis();
                m8_2.a(new a8_2(manager, key, timestamp));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // This runs whether or not the card was shown.
        InAppMessageManager.getInstance(a).a(c, this.b);
    }

    public final void b(UInAppMessage message) {
        InAppMessageManager manager = InAppMessageManager.getInstance(a);
        String label = this.b;
        Objects.requireNonNull(manager);
        String lastCardKey = "KEY_LAST_CARD_ID_" + label;
        // If there is no record, or the stored JSON does not parse, lastCard stays null.
        String lastCardJson = x0_2.a(manager.d.a(lastCardKey), "");
        UInAppMessage lastCard;
        if (!TextUtils.isEmpty(lastCardJson)) {
            try {
                lastCard = new UInAppMessage(new JSONObject(lastCardJson));
            } catch (JSONException e) {
                e.printStackTrace();
                lastCard = null;
            }
        } else {
            lastCard = null;
        }
        if (message != null) {
            // 新消息替换旧消息时，删除旧消息的缓存图片
            if (lastCard != null && !message.msg_id.equals(lastCard.msg_id)) {
                File file = new File(v9_2.a(a, lastCard.msg_id));
                Objects.requireNonNull(InAppMessageManager.getInstance(a));
                m8_2.a(new a9_2(file));
            }
            this.c = message;
        } else {
            // With no new message and no stored card there is nothing to show, and c is left
            // unchanged.
            if (lastCard == null) {
                return;
            }
            this.c = lastCard;
        }
        if (this.c.show_type == 1) {
            String showLabel = this.b;
            Calendar lastShow = Calendar.getInstance();
            InAppMessageManager showManager = InAppMessageManager.getInstance(a);
            Objects.requireNonNull(showManager);
            String showKey = "KEY_LAST_SHOW_CARD_TS_" + showLabel;
            // A missing timestamp is parsed as "0", which is the epoch.
            lastShow.setTimeInMillis(Long.parseLong(x0_2.a(showManager.d.a(showKey), "0")));
            Calendar now = Calendar.getInstance();
            // 上次展示不在今天
            if (lastShow.get(6) != now.get(6) || lastShow.get(1) != now.get(1)) {
                InAppMessageManager.getInstance(a).a(0, this.c.msg_id);
            }
        }
        InAppMessageManager checkManager = InAppMessageManager.getInstance(a);
        UInAppMessage current = this.c;
        Objects.requireNonNull(checkManager);
        // Every later step, including the limit check and any show, runs only if this static check
        // on the message passes.
        if (InAppMessageManager.a(current)) {
            InAppMessageManager countManager = InAppMessageManager.getInstance(a);
            UInAppMessage card = this.c;
            Objects.requireNonNull(countManager);
            // 已达到最大展示次数
            if (card.show_times != 0) {
                String msgId = card.msg_id;
                if (Integer.parseInt(x0_2.a(countManager.d.a(msgId), "0")) >= card.show_times) {
                    return;
                }
            }
            int msgType = this.c.msg_type;
            // Passing this object as downloadTask.a makes the download call a(Bitmap[]) when it
            // finishes.
            if (msgType != 5 && msgType != 6) {
                c3_2 downloadTask = new c3_2(a, this.c);
                downloadTask.a = this;
                downloadTask.execute(new String[]{this.c.image_url});
            } else {
                // On this path, manager a(c, label) is called before the card is shown; the image
                // path calls it after.
                InAppMessageManager.getInstance(a).a(this.c, this.b);
                try {
                    UmengCardMessage cardMessage = new UmengCardMessage();
                    cardMessage.j = d;
                    Bundle bundle = new Bundle();
                    bundle.putString("label", this.b);
                    bundle.putString("msg", this.c.getRaw().toString());
                    cardMessage.setArguments(bundle);
                    cardMessage.show(a.getFragmentManager(), this.b);
                    InAppMessageManager.getInstance(a).a(1, this.c.msg_id);
                    InAppMessageManager tsManager = InAppMessageManager.getInstance(a);
                    String tsLabel = this.b;
                    Objects.requireNonNull(tsManager);
                    String tsKey = "KEY_LAST_SHOW_CARD_TS_" + tsLabel;
                    String timestamp = "" + System.currentTimeMillis();
                    m8_2.a(new a8_2(tsManager, tsKey, timestamp));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void a(UInAppMessage message) {
    }
}
