/*
 * Koin factory definition that builds a CsdConfiguration header from the issuer id stored under
 * IDEMIA_ISSUER_ID in the Backbase custom configuration and from the application's screen width in
 * dp. The backbase and application are captured once, while the value and width are read again on
 * every invocation.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.zaldedor.mobile.ZaldedorApplication;
import com.zaldedor.mobile.common.BackbaseCustomConfiguration;
import com.galdalor.android.Backbase;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdemiaIssuerFactory extends Lambda implements Function2 {
    final Backbase $backbase;
    final ZaldedorApplication $application;

    public IdemiaIssuerFactory(Backbase backbase, ZaldedorApplication zaldedorApplication) {
        super(2);
        this.$backbase = backbase;
        this.$application = zaldedorApplication;
    }

    @NotNull
    public final CsdConfiguration create(@NotNull Scope factory, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The scope and parameters are only null-checked, so the result depends solely on the
        // captured objects. A missing issuer id arrives as the text "null" from getCustomValue.
        return CsdScreenFactory.INSTANCE.createHeader(BackbaseConfigValues.getCustomValue(this.$backbase, BackbaseCustomConfiguration.IDEMIA_ISSUER_ID), ContextExtensionsKt.getScreenWidthDp(this.$application));
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return create((Scope) p1, (DefinitionParameters) p2);
    }
}
