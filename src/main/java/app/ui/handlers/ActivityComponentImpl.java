/*
 * Concrete activity-level component that keeps the app-wide ApiModule and the activity-retained
 * component it was built from, and passes both on to every factory it creates.
 * getHiltInternalFactoryFactory pairs a fixed set of view-model class names with a new
 * ComponentBuilder. fragmentComponentBuilder starts the fragment level with this instance as the
 * parent. The other overrides satisfy the injector and callback interfaces gathered by
 * AppComponent, and their bodies are empty.
 */
package app.ui.handlers;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Arrays;
import java.util.HashSet;

public final class ActivityComponentImpl extends AppComponent {
		/**
		 * Always the same object as this; fragmentComponentBuilder passes it down so fragment
		 * components link back to this activity component.
		 */
		public final ActivityComponentImpl self = this;

		public final ApiModule appComponent;

		public final ActivityRetainedComponent activityRetainedComponent;

		/**
		 * Both references are stored as given and shared with every builder this instance creates,
		 * so all components built from one activity use the same app-wide and retained parents.
		 */
		public ActivityComponentImpl(ApiModule appComponent, ActivityRetainedComponent activityRetainedComponent) {
			this.appComponent = appComponent;
			this.activityRetainedComponent = activityRetainedComponent;
		}

		@Override
		public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
			// Each call builds a new HashSet from the five fully qualified class names, so no
			// caller shares or changes another caller's set, and repeated names could not appear
			// twice. The ComponentBuilder receives the same two parent components this instance
			// holds.
			return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(new HashSet<>(Arrays.asList("cn.com.jw.model.bbs.BBSViewModel", "cn.com.jw.model.login.LoginViewModel", "cn.com.jw.model.MainViewModel", "cn.com.jw.model.nursing.NursingModel", "cn.com.jw.model.teacher.TeacherModel")), new ComponentBuilder(this.appComponent, this.activityRetainedComponent));
		}

		@Override
		public final void injectAccompanyingSetting() {}

		@Override
		public final void clear() {}

		@Override
		public final void injectCollect() {}

		@Override
		public final void inject() {}

		@Override
		public final void initialize() {}

		@Override
		public final void refresh() {}

		@Override
		public final void reload() {}

		@Override
		public final void reset() {}

		@Override
		public final void onRetry() {}

		@Override
		public final void onSelected() {}

		@Override
		public final void injectDialingRecordsActivity() {}

		@Override
		public final void injectActivity() {}

		@Override
		public final void injectMyCollectActivity() {}

		@Override
		public final void injectMyPointsActivity() {}

		@Override
		public final void finish() {}

		@Override
		public final void injectLoginActivity() {}

		@Override
		public final void startLoginCode() {}

		@Override
		public final void injectEmployerMainActivity() {}

		@Override
		public final void injectParentCollectActivity() {}

		@Override
		public final void injectParentDialingRecordActivity() {}

		@Override
		public final void onMainReady() {}

		@Override
		public final void injectDemandScreen() {}

		@Override
		public final void injectManageScreen() {}

		@Override
		public final void injectSearchScreen() {}

		@Override
		public final void injectDetailScreen() {}

		@Override
		public final void onLoadComplete() {}

		@Override
		public final void onCancel() {}

		@Override
		public final void onRefresh() {}

		@Override
		public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
			// A new builder on each call; its build() uses only this.self, so the resulting
			// fragment component depends on this exact activity component.
			return new FragmentComponentBuilder(this.appComponent, this.activityRetainedComponent, this.self);
		}

		@Override
		public final void onComplete() {}

		@Override
		public final void onReady() {}

		@Override
		public final void start() {}

		@Override
		public final void injectTeacherBasicInfoActivity() {}

		@Override
		public final void onSuccess() {}

		@Override
		public final void refresh3() {}

		@Override
		public final void load() {}

		@Override
		public final void injectTeacherCollectActivity() {}

		@Override
		public final void injectTeacherMainActivity() {}

		@Override
		public final void injectTeacherSelfIntroActivity() {}

		@Override
		public final void inject2() {}

		@Override
		public final void injectNoticeSetting() {}

		@Override
		public final void injectSetting() {}

		@Override
		public final void injectMainActivity() {}

		@Override
		public final void injectSplashActivity() {}

		public final void o() {}

		public final void p() {}

		public final void q() {}

		public final void r() {}

		public final void s() {}

		public final void t() {}

		public final void u() {}

		public final void v() {}

		public final void w() {}

		public final void x() {}

		public final void y() {}

		public final void z() {}

	}
