/*
 * Supplies the activity's default ViewModelProvider.Factory as the factory producer of
 * MyCollectActivity's NursingModel lazy; it is used once, when the model is first created.
 */
package cn.com.jw.nursing.employer;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * MyCollectActivity工厂提供者
 * 实现Function0接口，用于提供ViewModelProvider.Factory
 */
public final class MyCollectFactorySupplier extends Lambda implements Function0 {
    
    /** 组件实例 */
    public final ComponentActivity activity;

    public MyCollectFactorySupplier(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @java.lang.Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        // Fails fast on a null factory rather than later, inside the provider.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
