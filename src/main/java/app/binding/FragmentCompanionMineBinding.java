/*
 * Gathers the views of two different pages in one mutable holder with no constructor of its own.
 * Every field starts null and is filled by a subclass constructor. Which set was filled decides
 * which fields a reader may use: reading the companion set on the parent's page, or the reverse,
 * yields null. Several fields hold the same view under a second name, so a change made through one
 * name shows through the other.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * The views of the two "mine" pages, held under the name ResponseObserver reads the companion's
 * page by. The pages' binding is MineFragmentBinding (FragmentMineBinding in between); its two
 * constructors fill one set of fields each, the other set stays null:
 * <ul>
 * <li>the companion's page (fragment_companion_mine, MineFragment2): banner, entries, title bar,
 * the profile progress area (progressLayout), the call, collect and points counts
 * (callCountView, collectCountView, integralView) and the public/hidden status texts (statusText
 * or publicSwitchView, descriptionText or publicStatusView);</li>
 * <li>the parent's page (fragment_mine, MineFragment): avatar (avatarImage), name (nameText),
 * entries and the service texts.</li>
 * </ul>
 */
public class FragmentCompanionMineBinding {
    /**
     * Typed as View because the two pages have different root types; it stays null until a
     * subclass constructor assigns it.
     */
    public View root;

    public BannerViewPager<?> bannerPager;
    public LinearLayout clBasicInfo;
    public LinearLayout clCardDetail;
    public LinearLayout itemCollect;
    public LinearLayout itemDialingRecord;
    public LinearLayout llParentOrders;
    public RelativeLayout nsvScroll;
    public TitleBarBinding titleBar;
    public AppCompatTextView tvAdvice;
    public TextView tvApplyingCompanionCardView;
    public TextView tvApprovedCompanionCardView;
    public TextView tvBalance;
    public AppCompatTextView tvCase;
    public AppCompatTextView tvCaseDetail;
    public AppCompatTextView tvContactService;
    /**
     * The fields from progressLayout to publicStatusView are set as aliases of other
     * companion-page fields by MineFragmentBinding, not to separate views.
     */
    public View progressLayout;
    public TextView statusText;
    public TextView descriptionText;
    public TextView callCountView;
    public TextView collectCountView;
    public TextView integralView;
    public TextView publicSwitchView;
    public TextView publicStatusView;

    public ShapeableImageView avatar;
    public LinearLayout basicInfo;
    public AppCompatTextView setting;
    public AppCompatTextView pubManage;
    public AppCompatTextView myCollect;
    public AppCompatTextView dialingRecords;
    public AppCompatTextView myPoints;
    public AppCompatTextView advice;
    public TextView beian;
    public LinearLayout teacher;
    public TextView servicePhone;
    public TextView secondaryText;
    public TextView qualificationImage;
    public AppCompatTextView hotline;
    public TextView licenseImage;
    /**
     * avatarImage and nameText are set to the same objects as avatar and secondaryText on the
     * parent's page.
     */
    public ShapeableImageView avatarImage;
    public TextView nameText;

    public View getRoot() {
        return root;
    }
}
