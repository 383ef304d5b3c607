/*
 * Delegate for the custom XML login layout; ignores the created view.
 */
package app.login.verify;

import android.view.View;

import com.umeng.umverify.view.UMAbstractPnsViewDelegate;

public final class EmptyAuthViewDelegate extends UMAbstractPnsViewDelegate {
  @Override public void onViewCreated(View view) {

  }
}
