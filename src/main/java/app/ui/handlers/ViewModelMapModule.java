/*
 * Supplies the map Hilt's view-model factory looks up by class name, each entry a MapValueProvider
 * that builds one view model from a repository taken from the application's ApiModule. These
 * providers are not cached, so every get() creates a fresh view model, while the repositories come
 * from ApiModule's DoubleCheck providers and are shared across all of them. ComponentBuilder
 * creates one instance per view-model component.
 */
package app.ui.handlers;

import androidx.lifecycle.ViewModel;

import cn.com.jw.model.MainViewModel;
import cn.com.jw.model.bbs.BBSViewModel;
import cn.com.jw.model.login.LoginViewModel;
import cn.com.jw.model.nursing.NursingModel;
import cn.com.jw.model.teacher.TeacherModel;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

public final class ViewModelMapModule extends ViewComponent {

    public MapValueProvider bbsViewModelProvider;
    public MapValueProvider loginViewModelProvider;
    public MapValueProvider mainViewModelProvider;
    public MapValueProvider nursingModelProvider;
    public MapValueProvider teacherModelProvider;

    public ViewModelMapModule(final ApiModule module, final ActivityRetainedComponent activityRetainedComponent) {
        this.bbsViewModelProvider = new MapValueProvider<>(module, 0);
        this.loginViewModelProvider = new MapValueProvider<>(module, 1);
        this.mainViewModelProvider = new MapValueProvider<>(module, 2);
        this.nursingModelProvider = new MapValueProvider<>(module, 3);
        this.teacherModelProvider = new MapValueProvider<>(module, 4);
    }

    @Override
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        final MapValueProvider bbs = bbsViewModelProvider;
        final MapValueProvider login = loginViewModelProvider;
        final MapValueProvider main = mainViewModelProvider;
        final MapValueProvider nursing = nursingModelProvider;
        final MapValueProvider teacher = teacherModelProvider;
        // Keyed by class name, in the order the view models are listed; adding a view model means
        // adding its entry here and its name in ActivityComponentImpl.
        final Map<String, Provider<ViewModel>> map = new LinkedHashMap<>();
        // Keys must equal each view model's fully qualified class name, since that is what the
        // factory looks up; a typo leaves that view model without a provider.
        map.put("cn.com.jw.model.bbs.BBSViewModel", bbs);
        map.put("cn.com.jw.model.login.LoginViewModel", login);
        map.put("cn.com.jw.model.MainViewModel", main);
        map.put("cn.com.jw.model.nursing.NursingModel", nursing);
        map.put("cn.com.jw.model.teacher.TeacherModel", teacher);
        return map;
    }

    /**
     * index picks the view model: 0 BBSViewModel with Repository, 1 LoginViewModel with
     * LoginRepository, 2 MainViewModel with UserRepository, 3 NursingModel with RemoteRepository,
     * 4 TeacherModel with TeacherRepository.
     */
    public static final class MapValueProvider<T> implements Provider<T>{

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
                    value = (T) new BBSViewModel(module.repository.get());

                    break;
                case 1:
                    value = (T) new LoginViewModel(module.loginRepository.get());

                    break;
                case 2:
                    value = (T) new MainViewModel(module.userRepository.get());

                    break;
                case 3:
                    value = (T) new NursingModel(module.remoteRepository.get());

                    break;
                case 4:
                    value = (T) new TeacherModel(module.teacherRepository.get());

                    break;
                default:
                    // The constructor creates only indexes 0 to 4; any other index means a
                    // provider with no case.
                    throw new AssertionError(index);
            }

            return value;
        }
    }
}
