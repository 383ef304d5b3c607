/*
 * Supplies the activity's default CreationExtras when invoked, serving as the extras source for
 * the ViewModelLazy that ParentPubManageActivity builds.
 */
package cn.com.jw.teacher.parent;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelExtrasProducer extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModels;

    public ViewModelExtrasProducer(ComponentActivity $receiver) {
        super(0);
        this.$this_viewModels = $receiver;
    }

    @Override
    public final Object invoke() {
        // Read at invoke time, not at construction, so the extras reflect the activity's state
        // when the model is first created.
        CreationExtras creationExtras = this.$this_viewModels.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(creationExtras, "this.defaultViewModelCreationExtras");
        return creationExtras;
    }
}
