/*
 * Keeps the list of menu providers and runs the given callback after every add or remove, so the
 * menu can be rebuilt. Removing a provider also detaches any lifecycle observer stored for it in
 * observers.
 */
package app.view;

import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuProviderRegistry {
   /**
    * Copy-on-write, so the list can be iterated while providers change; duplicates are allowed,
    * and remove drops only the first match.
    */
   public final CopyOnWriteArrayList<MenuProvider> providers =
         new CopyOnWriteArrayList<MenuProvider>();
   public final HashMap observers = new HashMap();
   public final Runnable invalidateCallback;

   public MenuProviderRegistry(Runnable invalidateCallback) {
      this.invalidateCallback = invalidateCallback;
   }

   public final void addMenuProvider(MenuProvider provider) {
      this.providers.add(provider);
      this.invalidateCallback.run();
   }

   public static final class LifecycleContainer {
      public final Lifecycle lifecycle;
      public LifecycleEventObserver observer;

      public LifecycleContainer(Lifecycle lifecycle, LifecycleEventObserver observer) {
         this.lifecycle = lifecycle;
         this.observer = observer;
         // The observer is registered on construction, so clearObserver must run to undo it.
         lifecycle.addObserver(observer);
      }

      public final void clearObserver() {
         this.lifecycle.removeObserver(this.observer);
         this.observer = null;
      }
   }

   public final void removeMenuProvider(MenuProvider provider) {
      this.providers.remove(provider);
      MenuProviderRegistry.LifecycleContainer container =
            (MenuProviderRegistry.LifecycleContainer)this.observers.remove(provider);
      if(container != null) {
         container.clearObserver();
      }

      this.invalidateCallback.run();
   }
}
