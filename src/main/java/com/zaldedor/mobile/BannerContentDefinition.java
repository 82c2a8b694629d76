/*
 * Koin definition lambda that produces a BannerContent by delegating to
 * BenefitsBannerFactory.INSTANCE. invoke receives an untyped scope and parameters, casts them, and
 * forwards them to create, which null-checks both and returns the built banner.
 */
package com.zaldedor.mobile;

import org.koin.core.scope.Scope;
import com.galdalor.android.identity.BannerContent;
import com.galdalor.android.identity.BenefitsBannerFactory;
import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BannerContentDefinition extends Lambda implements Function2 {
    public static final BannerContentDefinition INSTANCE = new BannerContentDefinition();

    public BannerContentDefinition() {
        super(2);
    }

    @NotNull
    public final BannerContent create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        // The string is only the name reported in the error if scope is null. A null scope stops
        // create before the banner factory is called.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // BenefitsBannerFactory.INSTANCE.buildBenefitsBanner() alone supplies the result, so scope and parametersHolder do not affect it.
        return BenefitsBannerFactory.INSTANCE.buildBenefitsBanner();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
