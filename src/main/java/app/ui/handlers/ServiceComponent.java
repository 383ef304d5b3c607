/*
 * Abstract application-level base with no members, joining Hilt's SingletonComponent with app and
 * fragment-context entry points and the retained-component builder entry point.
 */
package app.ui.handlers;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceComponent implements AppEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent,
        ApplicationInjector, SingletonComponent {
}
