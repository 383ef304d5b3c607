/*
 * Supplies the activity's own ViewModelStore to MyCollectActivity's NursingModel lazy, so the
 * model is kept in and cleared with that activity's store.
 */
package cn.com.jw.nursing.employer;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * MyCollectActivity视图模型存储提供者
 * 实现Function0接口，用于提供ViewModelStore
 */
public final class MyCollectStoreSupplier extends Lambda implements Function0 {
    
    /** 组件实例 */
    public final ComponentActivity activity;

    public MyCollectStoreSupplier(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @java.lang.Override
    public final Object invoke() {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        // Throws at once if the store is null, so ViewModelLazy never receives one.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
