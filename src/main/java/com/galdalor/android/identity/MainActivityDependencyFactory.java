package com.galdalor.android.identity;

import com.zaldedor.mobile.MainActivity;
import com.zaldedor.mobile.common.utils.BrandStorage;
import com.zaldedor.mobile.common.utils.InitialBrandStorage;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

/**
 * Two-argument factory that builds a BrandToastPresenter from the scope's brand storages and build
 * info.
 */
public final class MainActivityDependencyFactory extends LambdaBase implements BinaryFunction {

    final MainActivity activity;

    public MainActivityDependencyFactory(MainActivity mainActivity) {
        super(2);
        this.activity = mainActivity;
    }

    @NotNull
    public final BrandToastPresenter create(@NotNull Scope2 scope, @NotNull v26 parametersHolder) {
        qa9.p(scope, "$this$single");
        qa9.p(parametersHolder, "it");
        BrandStorage brandStorage = (BrandStorage) scope.get(aqe.d(BrandStorage.class), null, null);
        InitialBrandStorage initialBrandStorage = (InitialBrandStorage) scope.get(aqe.d(InitialBrandStorage.class), null, null);
        // The activity is held only weakly, so the presenter does not keep a finished activity
        // from being collected.
        WeakReference reference = new WeakReference<>(this.activity);
        BuildInfo buildInfo = (BuildInfo) scope.get(aqe.d(BuildInfo.class), null, null);
        return new BrandToastPresenter(initialBrandStorage, brandStorage, reference, buildInfo);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope2) o, (v26) o1);
    }
}
