/*
 * Backs the view-model Factory definition keyed on PasscodeViewModel, which receives only the
 * passcode length as an int.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PasscodeConfigViewModelFactory extends Lambda implements Function2 {
    public static final PasscodeConfigViewModelFactory INSTANCE = new PasscodeConfigViewModelFactory();

    public PasscodeConfigViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope)scope, (DefinitionParameters)parameters);
    }

    @NotNull
    public final PasscodeViewModel create(@NotNull Scope $this$viewModel, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The length is the Integer Single under the PasscodeLength qualifier; a resolved 4, for
        // example, is cast to Number and unboxed to 4. Dropping the qualifier would make get look
        // for an unqualified Integer, which IdentityModule does not register.
        return new PasscodeViewModel(((Number)$this$viewModel.get(Reflection.getOrCreateKotlinClass(Integer.class), JourneyConfigKeys.getPasscodeLength(), null)).intValue());
    }
}
