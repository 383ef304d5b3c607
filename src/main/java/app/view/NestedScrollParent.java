/*
 * Nested-scrolling parent contract that adds, beside the inherited callbacks, overloads taking an
 * extra int type, so one parent can tell apart scroll sequences by that value.
 */
package app.view;

import android.view.View;

import androidx.core.view.NestedScrollingParent;

public interface NestedScrollParent extends NestedScrollingParent {
   void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);

   void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

   void onNestedScrollAccepted(View child, View target, int axes, int type);

   boolean onStartNestedScroll(View child, View target, int axes, int type);

   void onStopNestedScroll(View target, int type);
}
