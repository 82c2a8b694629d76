/*
 * Computes the Boolean that IdentityModule registers as a Single under the ShowEnrollmentComplete
 * qualifier. It asks IdentityConfiguration's showEnrollmentCompleteScreen setting whether it is
 * enabled for the Application.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import android.app.Application;
import android.content.Context;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class BooleanFlagFactory extends Lambda implements Function2 {
    public static final BooleanFlagFactory INSTANCE = new BooleanFlagFactory();

    public BooleanFlagFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope)scope, (DefinitionParameters)parameters);
    }

    @NotNull
    public final Boolean create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The Application is resolved by its own class and passed where a Context is expected.
        // Being a Single, the result is computed once, so AuthSessionViewModelFactory, which reads
        // this value, does not see a later change to the setting.
        return ((IdentityConfiguration)$this$single.get(Reflection.getOrCreateKotlinClass(IdentityConfiguration.class), null, null)).getShowEnrollmentCompleteScreen().isEnabled((Context)$this$single.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
