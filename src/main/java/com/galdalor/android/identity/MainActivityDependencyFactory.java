/*
 * A two-argument Koin definition lambda that builds a BrandToastPresenter from the scope's
 * BrandStorage, InitialBrandStorage and BuildInfo plus the MainActivity captured at construction.
 * invoke casts its arguments to Scope and DefinitionParameters and delegates to create; the
 * parameters are null-checked but otherwise unused.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.zaldedor.mobile.MainActivity;
import com.zaldedor.mobile.common.utils.BrandStorage;
import com.zaldedor.mobile.common.utils.InitialBrandStorage;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MainActivityDependencyFactory extends Lambda implements Function2 {

    final MainActivity activity;

    public MainActivityDependencyFactory(MainActivity mainActivity) {
        super(2);
        this.activity = mainActivity;
    }

    @NotNull
    public final BrandToastPresenter create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Each dependency is resolved by its Kotlin class with no qualifier and no parameters, so
        // the scope must hold a definition for it when this runs.
        BrandStorage brandStorage = (BrandStorage) scope.get(Reflection.getOrCreateKotlinClass(BrandStorage.class), null, null);
        InitialBrandStorage initialBrandStorage = (InitialBrandStorage) scope.get(Reflection.getOrCreateKotlinClass(InitialBrandStorage.class), null, null);
        // The presenter receives only a weak reference, so it does not by itself keep the activity
        // reachable.
        WeakReference reference = new WeakReference<>(this.activity);
        BuildInfo buildInfo = (BuildInfo) scope.get(Reflection.getOrCreateKotlinClass(BuildInfo.class), null, null);
        // The presenter is built from all four values in this fixed argument order.
        return new BrandToastPresenter(brandStorage, initialBrandStorage, reference, buildInfo);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (DefinitionParameters) o1);
    }
}
