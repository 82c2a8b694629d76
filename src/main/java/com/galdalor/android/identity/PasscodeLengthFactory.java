/*
 * Computes the Integer registered as a Single under the PasscodeLength qualifier by resolving
 * IdentityConfiguration's passcodeLength setting against the Application.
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

public final class PasscodeLengthFactory extends Lambda implements Function2 {
    public static final PasscodeLengthFactory INSTANCE = new PasscodeLengthFactory();

    public PasscodeLengthFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope)scope, (DefinitionParameters)parameters);
    }

    @NotNull
    public final Integer create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Being a Single, the value is resolved once per container. All four passcode view-model
        // factories then unbox that same number, so a configuration change after the first
        // resolution does not reach new screens.
        return ((IdentityConfiguration)$this$single.get(Reflection.getOrCreateKotlinClass(IdentityConfiguration.class), null, null)).getPasscodeLength().resolve((Context)$this$single.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
