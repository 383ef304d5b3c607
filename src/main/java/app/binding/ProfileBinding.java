/*
 * Holds the teacher's basic information screen: the photo or switch image, name and profile rows,
 * list containers, texts, the intro video player and the save and preview buttons. The activity
 * passes twenty-seven views in. The constructor then gives many of them second names used by the
 * résumé and video callbacks. Every alias is the same object as a primary field, so showing,
 * hiding or filling a view through either name affects the one on-screen view. No state is kept
 * apart from these references.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Binding of the teacher's basic information screen (activity_teacher_basic_info), built by
 * TeacherBasicInfoActivity: photo, name, the profile entries, the intro video and the save and
 * preview buttons. The teaching age picker's result is written to tvTeachAge, read as
 * selectedText.
 */
public final class ProfileBinding {
    public final LinearLayout root;
    public final ImageView imageView;
    public final AppCompatTextView tvNameDetail;
    public final RelativeLayout rlName;
    public final LinearLayout llOpyPfl;
    public final LinearLayout llOccupation;
    public final LinearLayout llOfs;
    public final LinearLayout llPersonalStyle;
    public final LinearLayout llServiceObj;
    public final RelativeLayout rlAge;
    public final RelativeLayout rlNurseRange;
    public final LinearLayout llEdu;
    public final TitleBarBinding titleBar;
    public final TextView tvCompus;
    public final AppCompatTextView tvEduExp;
    public final AppCompatTextView tvFeatures;
    public final AppCompatTextView tvHighlights;
    public final TextView tvPreview;
    public final TextView tvSave;
    public final TextView tvSetting;
    public final TextView tvSuccessDesc;
    public final AppCompatTextView tvSuexp;
    public final TextView tvTeachAge;
    public final AppCompatTextView tvUploadVideo;
    public final AppCompatTextView tvWorkExp;
    public final StyledPlayerView videoView;
    public final LinearLayout videoViewLayout;

    /**
     * The alias fields from here down take no constructor parameter; each is assigned from a
     * primary field and is never a distinct view.
     */
    public final TextView selectedText;
    public final TextView occupationView;
    public final ImageView publicToggle;

    /**
     * The résumé callbacks' names for the same views: the occupation text, the teaching age row
     * (hidden for occupation 1) and text, the self-introduction, the work, education, success case
     * (with its header), highlight and feature lists, and the style picture count.
     */
    public final TextView occupationText;
    public final RelativeLayout occupationDetailLayout;
    public final TextView teachAgeText;
    public final TextView profileText;
    public final LinearLayout workExpContainer;
    public final LinearLayout educationContainer;
    public final LinearLayout caseContainer;
    /** The video row, the upload button and the player again, as the video picker's listener reads them. */
    public final LinearLayout videoLayout;
    public final AppCompatTextView addVideoView;
    public final StyledPlayerView playerView;
    public final TextView caseHeader;
    public final LinearLayout tagContainer;
    public final LinearLayout featureContainer;
    public final TextView styleCountText;
    public final TextView imageCountText;

    /**
     * Takes twenty-seven views in a fixed order, many of them sharing the TextView,
     * AppCompatTextView or LinearLayout type. A misordered call compiles and also misdirects every
     * alias derived from that slot.
     */
    public ProfileBinding(LinearLayout root, ImageView imageView, AppCompatTextView tvNameDetail, RelativeLayout rlName, LinearLayout llOpyPfl, LinearLayout llOccupation, LinearLayout llOfs, LinearLayout llPersonalStyle, LinearLayout llServiceObj, RelativeLayout rlAge, RelativeLayout rlNurseRange, LinearLayout llEdu, TitleBarBinding titleBar, TextView tvCompus, AppCompatTextView tvEduExp, AppCompatTextView tvFeatures, AppCompatTextView tvHighlights, TextView tvPreview, TextView tvSave, TextView tvSetting, TextView tvSuccessDesc, AppCompatTextView tvSuexp, TextView tvTeachAge, AppCompatTextView tvUploadVideo, AppCompatTextView tvWorkExp, StyledPlayerView videoView, LinearLayout videoViewLayout) {
        this.root = root;
        this.imageView = imageView;
        this.tvNameDetail = tvNameDetail;
        this.rlName = rlName;
        this.llOpyPfl = llOpyPfl;
        this.llOccupation = llOccupation;
        this.llOfs = llOfs;
        this.llPersonalStyle = llPersonalStyle;
        this.llServiceObj = llServiceObj;
        this.rlAge = rlAge;
        this.rlNurseRange = rlNurseRange;
        this.llEdu = llEdu;
        this.titleBar = titleBar;
        this.tvCompus = tvCompus;
        this.tvEduExp = tvEduExp;
        this.tvFeatures = tvFeatures;
        this.tvHighlights = tvHighlights;
        this.tvPreview = tvPreview;
        this.tvSave = tvSave;
        this.tvSetting = tvSetting;
        this.tvSuccessDesc = tvSuccessDesc;
        this.tvSuexp = tvSuexp;
        this.tvTeachAge = tvTeachAge;
        this.tvUploadVideo = tvUploadVideo;
        this.tvWorkExp = tvWorkExp;
        this.videoView = videoView;
        this.videoViewLayout = videoViewLayout;
        // videoLayout, addVideoView and playerView are the same objects as videoViewLayout,
        // tvUploadVideo and videoView.
        this.videoLayout = videoViewLayout;
        this.addVideoView = tvUploadVideo;
        this.playerView = videoView;
        // selectedText and teachAgeText both point at tvTeachAge, so the teaching age picker's
        // result shows on that one text.
        this.selectedText = tvTeachAge;
        // tv_career shows the occupation; iv_state is the public/hidden switch.
        this.occupationView = tvCompus;
        this.publicToggle = imageView;
        // The lists are matched by id: lay_work_exp, lay_edu_exp, lay_success_exp, lay_highlights,
        // lay_features; lay1 holds the self-introduction and tv_style the style count.
        this.occupationText = tvCompus;
        // occupationDetailLayout is the same view as rlAge, so hiding it by this name hides the
        // teaching age row.
        this.occupationDetailLayout = rlAge;
        this.teachAgeText = tvTeachAge;
        this.profileText = tvNameDetail;
        this.workExpContainer = llEdu;
        this.educationContainer = llOpyPfl;
        this.caseContainer = llServiceObj;
        this.caseHeader = tvSuexp;
        this.tagContainer = llOfs;
        this.featureContainer = llOccupation;
        // styleCountText and imageCountText are one view, tvSuccessDesc. Whichever name is written
        // last decides what it shows.
        this.styleCountText = tvSuccessDesc;
        this.imageCountText = tvSuccessDesc;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
