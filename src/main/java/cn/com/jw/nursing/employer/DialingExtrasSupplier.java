/*
 * Supplies the activity's default CreationExtras as the extras producer of
 * DialingRecordsActivity's MainViewModel lazy; ViewModelLazy calls it on the first access to the
 * model.
 */
package cn.com.jw.nursing.employer;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * DialingRecordsActivity ViewModel扩展参数提供者
 * 实现Function0接口，用于提供CreationExtras
 */
public final class DialingExtrasSupplier extends Lambda implements Function0 {
    
    /** 组件实例 */
    public final ComponentActivity activity;

    public DialingExtrasSupplier(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @java.lang.Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
        // Throws at once if the platform returns null, instead of handing null to the provider.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
