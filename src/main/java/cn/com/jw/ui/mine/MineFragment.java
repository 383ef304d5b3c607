/*
 * Drives the profile tab. createView binds the layout by hand, and initData routes taps on the
 * menu entries to onClick. onClick opens the matching screen, an external web page, the dialer or
 * the login flow. MainViewModel is obtained lazily from the hosting activity through the three
 * MineFragment$ lambdas, so it is shared with the activity. Each onResume requests user info for
 * the saved user id and hands the result to ResponseObserver with code 23, then refreshes the
 * service phone label.
 */
package cn.com.jw.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import app.core.PrefsStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.binding.MineFragmentBinding;
import app.core.Navigator;
import app.favorites.MineHiltFragment;
import app.login.verify.OneKeyLoginManager;

import cn.com.jw.BaseApplication;
import cn.com.jw.R;
import cn.com.jw.model.MainViewModel;
import cn.com.jw.teacher.teacher.TeacherEntryActivity;
import cn.com.jw.ui.setting.AdviceActivity;
import cn.com.jw.ui.setting.SettingActivity;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.HashMap;

import kotlin.jvm.internal.Reflection;

import app.callback.ResponseObserver;

import androidx.viewbinding.ViewBindings;


/**
 * 我的模块
 */
public final class MineFragment extends MineHiltFragment implements View.OnClickListener {

    /**
     * Set in createView; initData and onResume assume it is already non-null.
     */
    public MineFragmentBinding binding;

    /**
     * This is lazy, so the view model is created on the first getValue in onResume, not at
     * construction. All three lambdas call requireActivity, so the fragment must be attached by
     * then.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            MineFragment.this,
            Reflection.getOrCreateKotlinClass(MainViewModel.class),
            new MineFragment$a(this),
            new MineFragment$b(this),
            new MineFragment$c(this)
    );

    @Override
    public final void initViews() {
    }

    /**
     * Inflates with attachToRoot false so the fragment framework adds the view itself. The binding
     * is created only once every listed child has been found.
     */
    @Override
    public final View createView(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(2131558549, parent, false);
        int id;
        // Look up every child view; the first one missing ends up in the exception below
        missingId:
        {
            id = 2131362153;
            ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131362153);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.basic_info;
            LinearLayout basicInfo = (LinearLayout) ViewBindings.findChildViewById(view, R.id.basic_info);
            if (basicInfo == null) {
                break missingId;
            }
            id = 2131362228;
            // This lookup and two more below are checked for presence only and are not kept in the
            // binding.
            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362228) == null) {
                break missingId;
            }
            id = R.id.setting;
            AppCompatTextView setting = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.setting);
            if (setting == null) {
                break missingId;
            }
            id = R.id.pub_manage;
            AppCompatTextView pubManage = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.pub_manage);
            if (pubManage == null) {
                break missingId;
            }
            id = R.id.my_collect;
            AppCompatTextView myCollect = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.my_collect);
            if (myCollect == null) {
                break missingId;
            }
            id = R.id.dialing_records;
            AppCompatTextView dialingRecords = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.dialing_records);
            if (dialingRecords == null) {
                break missingId;
            }
            id = R.id.my_points;
            AppCompatTextView myPoints = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.my_points);
            if (myPoints == null) {
                break missingId;
            }
            id = R.id.advice;
            AppCompatTextView advice = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.advice);
            if (advice == null) {
                break missingId;
            }
            id = R.id.beian;
            TextView beian = (TextView) ViewBindings.findChildViewById(view, R.id.beian);
            if (beian == null) {
                break missingId;
            }
            id = R.id.teacher;
            LinearLayout teacher = (LinearLayout) ViewBindings.findChildViewById(view, R.id.teacher);
            if (teacher == null) {
                break missingId;
            }
            id = R.id.service_phone;
            TextView servicePhone = (TextView) ViewBindings.findChildViewById(view, R.id.service_phone);
            if (servicePhone == null) {
                break missingId;
            }
            id = 2131362645;
            TextView secondaryText = (TextView) ViewBindings.findChildViewById(view, 2131362645);
            if (secondaryText == null) {
                break missingId;
            }
            id = R.id.qualification_image;
            TextView qualificationImage = (TextView) ViewBindings.findChildViewById(view, R.id.qualification_image);
            if (qualificationImage == null) {
                break missingId;
            }
            id = R.id.hotline;
            AppCompatTextView hotline = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.hotline);
            if (hotline == null) {
                break missingId;
            }
            id = 2131362709;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362709) == null) {
                break missingId;
            }
            id = R.id.license_image;
            TextView licenseImage = (TextView) ViewBindings.findChildViewById(view, R.id.license_image);
            if (licenseImage == null) {
                break missingId;
            }
            id = 2131362766;
            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362766) == null) {
                break missingId;
            }
            // The cast requires the layout's top element to be a RelativeLayout.
            RelativeLayout root = (RelativeLayout) view;
            // Argument order must match MineFragmentBinding's constructor; the fields read by
            // initData and onResume come from here.
            binding = new MineFragmentBinding(root, avatar, basicInfo, setting, pubManage, myCollect,
                    dialingRecords, myPoints, advice, beian, teacher, servicePhone, secondaryText,
                    qualificationImage, hotline, licenseImage);
            return root;
        }
        // id holds the last value assigned before the break. For example, if setting is absent,
        // the message names R.id.setting.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * One shared listener, this fragment, serves all thirteen entries, and onClick tells them
     * apart by view id.
     */
    @Override
    public final void initData() {
        binding.basicInfo.setOnClickListener(this);
        binding.setting.setOnClickListener(this);
        binding.pubManage.setOnClickListener(this);
        binding.myCollect.setOnClickListener(this);
        binding.dialingRecords.setOnClickListener(this);
        binding.myPoints.setOnClickListener(this);
        binding.advice.setOnClickListener(this);
        binding.beian.setOnClickListener(this);
        binding.teacher.setOnClickListener(this);
        binding.servicePhone.setOnClickListener(this);
        binding.qualificationImage.setOnClickListener(this);
        binding.hotline.setOnClickListener(this);
        binding.licenseImage.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.basic_info:
                startActivity(new Intent(requireActivity(), BasicInfoActivity.class));
                break;

            case R.id.setting: {
                Intent intent = new Intent(requireActivity(), SettingActivity.class);
                startActivity(intent);
                break;
            }

            case R.id.pub_manage:
                startActivity(new Intent(requireActivity(), PubManageActivity.class));
                break;

            case R.id.my_collect:
                startActivity(new Intent(requireActivity(), MyCollectActivity.class));
                break;

            case R.id.dialing_records:
                startActivity(new Intent(requireActivity(), DialingRecordsActivity.class));
                break;

            case R.id.my_points:
                startActivity(new Intent(requireActivity(), MyPointsActivity.class));
                break;

            case R.id.advice:
                startActivity(new Intent(requireActivity(), AdviceActivity.class));
                break;

            // Opens an external web page in whatever app handles a VIEW intent. The catch keeps
            // the fragment running when startActivity throws, for example when no app can handle
            // the intent.
            case R.id.beian: {
                Context context = getContext();
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse("https://beian.miit.gov.cn/");
                    intent.setData(content_url);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }

            case R.id.teacher:
                // Teacher entry opens only for a logged-in user; otherwise the one-key login flow
                // starts instead.
                if (!Navigator.isLoggedIn()) {
                    OneKeyLoginManager.startOneKeyLogin(requireActivity());
                } else {
                    startActivity(new Intent(requireActivity(), TeacherEntryActivity.class));
                }
                break;

            // Both entries fall through to the same call, so the service phone line and the
            // hotline dial the same default number.
            case R.id.service_phone:
            case R.id.hotline:
                Navigator.callDefaultPhone(getContext());
                break;

            case R.id.qualification_image:
                // defaultType is 0, which ImageShowActivity shows as the filing certificate; the
                // licence entry below passes 1.
                ImageShowActivity.start(requireActivity(), defaultType);
                break;

            case R.id.license_image:
                ImageShowActivity.start(requireActivity(), 1);
                break;
        }
    }

    /**
     * This runs on every return to the tab, so the profile is requested again each time rather
     * than once.
     */
    @Override
    public final void onResume() {
        super.onResume();

        HashMap<String, String> paramsMap = new HashMap<>();
        // A missing user_id gives an empty string, which is still sent as the userId parameter.
        paramsMap.put("userId", PrefsStore.getInstance().get("user_id", "").toString());

        ((MainViewModel) viewModel.getValue()).loadUserInfo(paramsMap).observe(getViewLifecycleOwner(), new ResponseObserver(this, 23));

        // The number is read from the application instance on each resume. If telephone is null,
        // StringBuilder appends the text null.
        binding.servicePhone.setText(new StringBuilder("客服电话：")
                .append(BaseApplication.instance.telephone).toString());
    }

    /**
     * This is the image type sent by the qualification entry; 0 selects the filing certificate in
     * ImageShowActivity.
     */
    public static final int defaultType = 0;

    /**
     * Read by the profile observer (ResponseObserver case 23); it carries no state.
     */
    public static final int CLASS_INIT = 0;
}
