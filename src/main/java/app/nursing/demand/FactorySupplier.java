/*
 * Supplies the ViewModelProvider.Factory used to create the fragment's NursingModel. It reads the
 * shared owner Lazy and uses that owner's default factory when the owner provides one. Otherwise,
 * or when that factory is null, it falls back to the fragment's own default factory. Nothing is
 * resolved until invoke runs.
 */
package app.nursing.demand;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class FactorySupplier extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment $me;
    public final Lazy<? extends ViewModelStoreOwner> $owner$delegate;

    public FactorySupplier(Fragment fragment, Lazy<? extends ViewModelStoreOwner> lazy) {
        super(0);
        $me = fragment;
        $owner$delegate = lazy;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ViewModelStoreOwner owner = $owner$delegate.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // Example: when the owner is the fragment itself, both branches return the fragment's
        // default factory.
        return (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) ? $me.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
    }
}
