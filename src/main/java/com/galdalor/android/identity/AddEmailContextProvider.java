/*
 * Supplies Koin definition parameters holding the AddEmailScreen's current context, read at each
 * invoke; requireContext means the screen must have a context when the parameters are requested.
 */
package com.galdalor.android.identity;


import org.koin.core.parameter.DefinitionParametersKt;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;

import com.galdalor.android.identity.journey.userprofile.email.add.AddEmailScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;

public final class AddEmailContextProvider extends Lambda implements Function0 {
    final AddEmailScreen this$0;

    public AddEmailContextProvider(AddEmailScreen addEmailScreen) {
        super(0);
        this.this$0 = addEmailScreen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return DefinitionParametersKt.parametersOf(this.this$0.requireContext());
    }
}
