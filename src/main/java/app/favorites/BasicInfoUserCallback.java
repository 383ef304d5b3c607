/*
 * Copies a profile answer into BasicInfoActivity. onChanged checks the code and that both data and
 * its user are present. It then writes the photo, name, sex, degree, city and address into the
 * activity's binding views. It also stores sex, degree id, city id and city name as activity
 * fields for the rest of the screen.
 */
package app.favorites;

import androidx.lifecycle.Observer;

import cn.com.jw.data.ApiResult;
import app.binding.BasicInfoBinding;
import app.util.ActivityUtils;

import cn.com.jw.data.Response;
import cn.com.jw.data.UserInfo;
import cn.com.jw.ui.mine.BasicInfoActivity;

/**
 * Fills BasicInfoActivity's form with the signed-in user's profile (type 0, the only one the
 * screen builds), so a save sends back what the user left unchanged.
 */
public final class BasicInfoUserCallback implements Observer<ApiResult<? extends Response>> {
    public final BasicInfoActivity activity;
    public final int type;

    public BasicInfoUserCallback(BasicInfoActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onChanged(ApiResult<? extends Response> result) {
        // Any failure leaves the form as it was, with no message; calling equals on the literal
        // also tolerates a null code.
        if (!"200".equals(result.code) || result.data == null || result.data.getMyUser() == null) {
            return;
        }
        UserInfo user = result.data.getMyUser();
        BasicInfoBinding binding = activity.binding;
        ActivityUtils.loadAvatar(activity, user.getUserPhoto(), binding.ivAvatar);
        binding.etName.setText(user.getUserName());
        // Sex 2 is the second label; anything else keeps the first, as initView does.
        activity.sex = user.getSex() == 2 ? 2 : 1;
        // Both labels are set each time, so exactly one ends up selected.
        binding.tvSexMan.setSelected(activity.sex == 1);
        binding.tvSexWoman.setSelected(activity.sex == 2);
        // Ids are kept beside the shown names, so the form can send the degree and city ids
        // without the user picking them again.
        activity.degreeId = user.getDegreeId();
        binding.tvDegree.setText(user.getDegreeName());
        activity.cityId = user.getCityId();
        activity.cityName = user.getCityName();
        binding.tvCity.setText(user.getCityName());
        binding.etAddress.setText(user.getDetailedAddress());
    }
}
