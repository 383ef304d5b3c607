/*
 * Abstract activity-level base with no members of its own. It gathers the entry-point, injector
 * and callback interfaces of the companion, favorites, home, login, nursing, parent, teacher and
 * advice screens. It also gathers Hilt's ActivityComponent,
 * DefaultViewModelFactories.ActivityEntryPoint and FragmentComponentManager's fragment-builder
 * entry point. ActivityComponentImpl is the concrete subclass that supplies every method these
 * interfaces declare.
 */
package app.ui.handlers;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The unqualified Refreshable is this package's interface declaring refresh3(); the qualified
 * app.companion, app.favorites and app.home Refreshable types are separate interfaces with the
 * same simple name.
 */
public abstract class AppComponent implements ActivityEntryPoint, Refreshable,
        app.companion.AccompanyingSettingEntryPoint, app.companion.Clearable, app.companion.CollectEntryPoint,
        app.companion.CompanionMainComponent, app.companion.CompanionStyleComponent,
        app.companion.DemandDetailComponent, app.companion.DialingRecordComponent, app.companion.Initializable,
        app.companion.Refreshable,
        app.companion.Reloadable, app.companion.Resettable, app.companion.Retryable, app.favorites.ClickCallback,
        app.favorites.DialingRecordsActivityInjector, app.favorites.FilterPanel,
        app.favorites.MyCollectActivityInjector, app.favorites.MyPointsActivityInjector,
        app.favorites.PubManageActivity_GeneratedInjector, app.home.Finishable, app.home.Refreshable,
        app.login.verify.LoginActivityEntryPoint, app.login.verify.LoginCodeController,
        app.nursing.demand.DialingRecordsActivityInjector, app.nursing.demand.EmployerMainActivityInjector,
        app.nursing.demand.Injectable, app.nursing.demand.MyCollectActivityInjector,
        app.nursing.demand.PubDemandActivityInjector, app.parentui.CollectActivityEntryPoint,
        app.parentui.DialingActivityEntryPoint, app.parentui.ParentMainCallback, app.parentui.PubDemandInjector,
        app.parentui.PubManageInjector, app.parentui.SearchTeachersInjector, app.parentui.TeacherDetailInjector,
        app.teacher.LoadCallback, app.teacher.OnCancelListener, app.teacher.OnRefreshListener,
        app.teacher.PersonalStyleActivity_GeneratedInjector, app.teacher.ReadyCallback, app.teacher.RefreshCallback,
        app.teacher.Start_GeneratedInjector, app.teacher.StringDefaults,
        app.teacher.StudentSourceDetailActivity_GeneratedInjector, app.teacher.SuccessExpActivity_GeneratedInjector,
        app.teacher.TeacherCollectComponent, app.teacher.TeacherMainActivityInjector,
        app.teacher.TeacherSelfIntroActivityInjector, app.teacher.TeacherTypesActivity_GeneratedInjector,
        app.teacher.TeacherWorkExpActivity_GeneratedInjector, app.ui.advice.ComponentInjector,
        app.ui.advice.NoticeSettingComponent, app.ui.advice.SettingComponent, Injectable, SplashInjectable,
        DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.android.components.ActivityComponent, GeneratedComponent {
}
