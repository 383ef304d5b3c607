/*
 * A view model whose constructor checks that the repository is not null and then keeps nothing
 * from it.
 */
package cn.com.jw.model.bbs;

import app.repository.Repository;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class BBSViewModel extends ViewModel {

    public BBSViewModel(Repository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
    }

}
