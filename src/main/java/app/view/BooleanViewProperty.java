/*
 * Boolean view property keyed by a view tag. Reads and writes go through ViewCompat's flag helper,
 * and two values differ exactly when valuesEqual reports them unequal.
 */
package app.view;

import android.view.View;

public final class BooleanViewProperty extends ViewCompat.ViewProperty {
   public BooleanViewProperty(int tagKey) {
      super(tagKey, Boolean.class, 0, 28);
   }

   @Override
   public final Object getValue(View view) {
      return ViewCompat.ViewFlagsHelper.getBoolean(view);
   }

   public final void setValue(View view, Object value) {
      ViewCompat.ViewFlagsHelper.setBoolean(view, (Boolean)value);
   }

   public final boolean valuesDiffer(Object first, Object second) {
      return !this.valuesEqual((Boolean)first, (Boolean)second);
   }
}
