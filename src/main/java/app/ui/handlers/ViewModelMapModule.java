package app.ui.handlers;

import androidx.lifecycle.i0_2;

import cn.com.jw.model.MainViewModel;
import cn.com.jw.model.bbs.BBSViewModel;
import cn.com.jw.model.login.LoginViewModel;
import cn.com.jw.model.nursing.NursingModel;
import cn.com.jw.model.teacher.TeacherModel;

import g9.o0_2;

import java.util.Map;

/**
 * Exposes five view model providers keyed by fully qualified class name. The activity-retained
 * component passed in is not used.
 */
public final class ViewModelMapModule extends ViewModelComponent {

    public MapValueProvider bbsViewModelProvider;
    public MapValueProvider loginViewModelProvider;
    public MapValueProvider mainViewModelProvider;
    public MapValueProvider nursingModelProvider;
    public MapValueProvider teacherModelProvider;

    /**
     * Each index must match a case in MapValueProvider.get(); the field names follow the view
     * model each index builds.
     */
    public ViewModelMapModule(final ApiModule module, final ActivityRetainedComponent activityRetainedComponent) {
        this.bbsViewModelProvider = new MapValueProvider<>(module, 0);
        this.loginViewModelProvider = new MapValueProvider<>(module, 1);
        this.mainViewModelProvider = new MapValueProvider<>(module, 2);
        this.nursingModelProvider = new MapValueProvider<>(module, 3);
        this.teacherModelProvider = new MapValueProvider<>(module, 4);
    }

    @Override
    public final Map<String, uc.a_2<i0_2>> a() {
        final MapValueProvider bbs = bbsViewModelProvider;
        final MapValueProvider login = loginViewModelProvider;
        final MapValueProvider main = mainViewModelProvider;
        final MapValueProvider nursing = nursingModelProvider;
        final MapValueProvider teacher = teacherModelProvider;
        // Each key/provider pair goes through g9.h_2.a before the map is built, in the same order
        // as the array below.
        g9.h_2.a("cn.com.jw.model.bbs.BBSViewModel", bbs);
        g9.h_2.a("cn.com.jw.model.login.LoginViewModel", login);
        g9.h_2.a("cn.com.jw.model.MainViewModel", main);
        g9.h_2.a("cn.com.jw.model.nursing.NursingModel", nursing);
        g9.h_2.a("cn.com.jw.model.teacher.TeacherModel", teacher);
        // The 5 is the entry count. The array alternates key and provider, so it holds 10
        // elements; adding a view model means updating both.
        return o0_2.i(5,
                new Object[]{"cn.com.jw.model.bbs.BBSViewModel", bbs, "cn.com.jw.model.login.LoginViewModel", login,
                "cn.com.jw.model.MainViewModel", main, "cn.com.jw.model.nursing.NursingModel", nursing,
                "cn.com.jw.model.teacher.TeacherModel", teacher});
    }

    /**
     * Each get() builds a new view model from the service the index selects; any index outside 0
     * to 4 throws AssertionError.
     */
    public static final class MapValueProvider<T> implements uc.a_2<T>{

        public final ApiModule module;
        public final int index;

        public MapValueProvider(final ApiModule module, final int index) {
            this.module = module;
            this.index = index;
        }

        @Override
        public final T get() {
            @SuppressWarnings("unchecked") T value = null;

            switch (index) {
                case 0:
                    value = (T) new BBSViewModel(module.loginService.get());

                    break;
                case 1:
                    value = (T) new LoginViewModel(module.bbsService.get());

                    break;
                case 2:
                    value = (T) new MainViewModel(module.nursingService.get());

                    break;
                case 3:
                    value = (T) new NursingModel(module.teacherService.get());

                    break;
                case 4:
                    value = (T) new TeacherModel(module.mainService.get());

                    break;
                default:
                    throw new AssertionError(index);
            }

            return value;
        }
    }
}
