package app.teacher;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import banner.BannerItemHolder;
import banner.BannerPagerState;
import checks.Checks;
import cn.com.jw.data.Work;
import cn.com.jw.teacher.teacher.TeacherBasicInfoActivity;
import cn.com.jw.teacher.teacher.TeacherWorkExpActivity;

import com.luck.picture.lib.PictureSelectorActivity;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;

import app.dialog.LoadingDialog;
import java.util.Objects;
import app.util.ActivityUtils;

/**
 * Shared click listener; mode picks which cast target and payload the handler expects, so mode and
 * argument types must match.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    public final Object payload;
    public final Object target;

    public ClickHandler(Object target, Object payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                TeacherBasicInfoActivity teacherBasicInfoActivity = (TeacherBasicInfoActivity) this.target;
                Work work = (Work) this.payload;
                Checks.checkNotNullParameter(teacherBasicInfoActivity, "this$0");
                Checks.checkNotNullParameter(work, "$work");
                Intent intent = new Intent(teacherBasicInfoActivity.context, TeacherWorkExpActivity.class);
                // from=1 and the work id tell the opened screen to edit this entry; the result
                // comes back through activityLauncher.
                intent.putExtra("from", 1);
                intent.putExtra("id", work.getId());
                ActivityResultLauncher<Intent> launcher = teacherBasicInfoActivity.activityLauncher;
                Checks.checkNotNull(launcher);
                launcher.launch(intent);
                return;
            case 1:
                PictureSelectorActivity pictureSelectorActivity = (PictureSelectorActivity) this.target;
                Dialog dialog = (LoadingDialog) this.payload;
                // The dialog is dismissed only while the activity is alive, which avoids a dismiss
                // on a window that is already gone.
                if (!pictureSelectorActivity.isFinishing()) {
                    dialog.dismiss();
                }
                ActivityUtils.openAppSettings(pictureSelectorActivity);
                // Flag set so the activity can tell, when it resumes, that the user was sent to
                // system settings.
                pictureSelectorActivity.isEnterSetting = true;
                return;
            default:
                BaseBannerAdapter<?> bannerAdapter = (BaseBannerAdapter<?>) this.target;
                RecyclerView.ViewHolder holder = (BannerItemHolder) this.payload;
                Objects.requireNonNull(bannerAdapter);
                int position = holder.getAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, for a holder that is no longer bound; such
                // clicks are ignored.
                if (!(bannerAdapter.mPageClickListener == null || position == -1)) {
                    // Maps the adapter position onto the real list index, because a looping banner
                    // can report positions past the list size.
                    int realPosition = Checks.toRealPosition(position, bannerAdapter.getListSize());
                    BannerPagerState pagerState = (BannerPagerState) bannerAdapter.mPageClickListener;
                    BannerViewPager viewPager = pagerState.viewPager;
                    BannerViewPager.OnPageClickListener clickListener = pagerState.clickListener;
                    boolean jumpToPage = pagerState.jumpToPage;
                    Objects.requireNonNull(viewPager);
                    clickListener.onPageClick(realPosition);
                    if (jumpToPage) {
                        // The jump uses the raw adapter position, not realPosition, because the
                        // pager works in adapter positions.
                        viewPager.mViewPager.setCurrentItem(position);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
