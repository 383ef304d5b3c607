/*
 * Abstract fragment-level base with no members that gathers the fragment injector, callback and
 * entry-point interfaces of the companion, favorites, hire, home, nursing, parent and teacher
 * screens. It also gathers Hilt's FragmentComponent and
 * DefaultViewModelFactories.FragmentEntryPoint.
 */
package app.ui.handlers;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class FragmentComponent implements app.companion.Confirmable, app.companion.Dismissable,
        app.companion.FragmentComponent, app.companion.Refreshable2, app.favorites.FragmentComponent,
        app.favorites.InjectedFragmentComponent, app.favorites.MineFragmentInjector, app.favorites.Refreshable,
        app.favorites.ReloadCallback, app.hire.SquareMainFragmentInjector, app.home.HomeEntryPoint,
        app.home.HomeFragmentEntryPoint, app.nursing.demand.EmployerDemandListFragmentInjector,
        app.nursing.demand.NursingEmployerFragmentInjector, app.nursing.demand.NursingHomeFragmentInjector,
        app.parentui.ParentCollectCallback, app.parentui.ParentFragmentInjector, app.parentui.ParentTaskCallback,
        app.parentui.TeacherParentInjector, app.teacher.FragmentInjector, app.teacher.OnConfirm_GeneratedInjector,
        app.teacher.OnFailureListener, DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.android.components.FragmentComponent, GeneratedComponent {
}
