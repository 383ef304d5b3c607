/*
 * Shared single insets listener that returns every insets object unchanged and consumes nothing.
 */
package app.view;

import java.util.WeakHashMap;

public final class InsetsPassThrough implements InsetsListener {
   public static final InsetsPassThrough INSTANCE = new InsetsPassThrough();

   @Override
   public final InsetsCompat onApplyWindowInsets(InsetsCompat insets) {
      WeakHashMap holders = ViewCompat.viewHolders;
      return insets;
   }
}
