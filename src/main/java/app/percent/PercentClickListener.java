/*
 * When clicked, it picks the target activity from the two ints and starts it with the adapter's
 * context; the intent carries no extras.
 */
package app.percent;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.com.jw.nursing.companion.AccompanyingSettingActivity;
import cn.com.jw.nursing.companion.CompanionBasicInfoActivity;
import cn.com.jw.teacher.teacher.TeacherBasicInfoActivity;
import cn.com.jw.teacher.teacher.TeacherSettingActivity;

/**
 * The "go to task" button of a profile progress card. Tag 0 is the profile card, any other tag the
 * settings card; from 1 is the teacher's page, any other value the companion's. The card opens
 * the screen where that part is filled in.
 */
public final class PercentClickListener implements View.OnClickListener {
    public final int from;
    public final int tag;
    public final PercentBannerAdapter adapter;

    public PercentClickListener(int from, int tag, PercentBannerAdapter adapter) {
        this.from = from;
        this.tag = tag;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The adapter is read only for its context, and only at click time.
        Context context = adapter.getContext();
        Class<?> target;
        // from must be exactly 1 to reach the teacher pages. From 1 with tag 0 opens
        // TeacherBasicInfoActivity; from 2 with tag 3 opens AccompanyingSettingActivity, since any
        // nonzero tag means settings.
        if (from == 1) {
            target = tag == 0 ? TeacherBasicInfoActivity.class : TeacherSettingActivity.class;
        } else {
            target = tag == 0 ? CompanionBasicInfoActivity.class : AccompanyingSettingActivity.class;
        }
        context.startActivity(new Intent(context, target));
    }
}
