/*
 * Builds the mine pages' binding by filling inherited fields. One constructor stores the companion
 * page's views and the other the parent page's, and each leaves the other set null. Both
 * constructors also copy some views into second fields, so readers that expect different names
 * reach the same view. These aliases couple fields: setting text through statusText also changes
 * what publicSwitchView and tvCase show, because all three are one view.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Binding of the two "mine" pages, built by MineFragment2 (the companion's page) and MineFragment
 * (the parent's page), one constructor each. The dispatchers read it as FragmentMineBinding and
 * FragmentCompanionMineBinding, which hold the views.
 */
public class MineFragmentBinding extends FragmentMineBinding {

    /**
     * The companion's page. tv_status and tv_status_desc are the public/hidden status texts and
     * lay_view the profile progress area.
     */
    public MineFragmentBinding(LinearLayout root, BannerViewPager<?> bannerPager, LinearLayout clBasicInfo, LinearLayout clCardDetail, LinearLayout itemCollect, LinearLayout itemDialingRecord, LinearLayout llParentOrders, RelativeLayout nsvScroll, TitleBarBinding titleBar, AppCompatTextView tvAdvice, TextView tvApplyingCompanionCardView, TextView tvApprovedCompanionCardView, TextView tvBalance, AppCompatTextView tvCase, AppCompatTextView tvCaseDetail, AppCompatTextView tvContactService) {
        // getRoot returns this LinearLayout typed as View.
        this.root = root;
        this.bannerPager = bannerPager;
        this.clBasicInfo = clBasicInfo;
        this.clCardDetail = clCardDetail;
        this.itemCollect = itemCollect;
        this.itemDialingRecord = itemDialingRecord;
        this.llParentOrders = llParentOrders;
        this.nsvScroll = nsvScroll;
        this.titleBar = titleBar;
        this.tvAdvice = tvAdvice;
        this.tvApplyingCompanionCardView = tvApplyingCompanionCardView;
        this.tvApprovedCompanionCardView = tvApprovedCompanionCardView;
        this.tvBalance = tvBalance;
        this.tvCase = tvCase;
        this.tvCaseDetail = tvCaseDetail;
        this.tvContactService = tvContactService;
        // The progress area is the same RelativeLayout as nsvScroll, so hiding one hides the
        // other.
        this.progressLayout = nsvScroll;
        // statusText and publicSwitchView both point to tvCase, and descriptionText and
        // publicStatusView both point to tvCaseDetail, so four fields share two views.
        this.statusText = tvCase;
        this.descriptionText = tvCaseDetail;
        this.publicSwitchView = tvCase;
        this.publicStatusView = tvCaseDetail;
        // tv_dialing_record, tv_collect and tv_right hold the call, collect and points counts.
        this.callCountView = tvApprovedCompanionCardView;
        this.collectCountView = tvApplyingCompanionCardView;
        this.integralView = tvBalance;
    }

    /**
     * The parent's page. tv_name (secondaryText) is the user name the profile observer fills.
     */
    public MineFragmentBinding(RelativeLayout root, ShapeableImageView avatar, LinearLayout basicInfo, AppCompatTextView setting, AppCompatTextView pubManage, AppCompatTextView myCollect, AppCompatTextView dialingRecords, AppCompatTextView myPoints, AppCompatTextView advice, TextView beian, LinearLayout teacher, TextView servicePhone, TextView secondaryText, TextView qualificationImage, AppCompatTextView hotline, TextView licenseImage) {
        this.root = root;
        this.avatar = avatar;
        this.basicInfo = basicInfo;
        this.setting = setting;
        this.pubManage = pubManage;
        this.myCollect = myCollect;
        this.dialingRecords = dialingRecords;
        this.myPoints = myPoints;
        this.advice = advice;
        this.beian = beian;
        this.teacher = teacher;
        this.servicePhone = servicePhone;
        this.secondaryText = secondaryText;
        this.qualificationImage = qualificationImage;
        this.hotline = hotline;
        this.licenseImage = licenseImage;
        // avatarImage and nameText duplicate avatar and secondaryText. The companion-page fields,
        // including the banner, the title bar and the count views, stay null on this page.
        this.avatarImage = avatar;
        this.nameText = secondaryText;
    }
}
