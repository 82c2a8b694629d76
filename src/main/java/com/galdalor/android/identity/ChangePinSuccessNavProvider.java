/*
 * Zero-argument function that supplies Koin DefinitionParameters for a ChangePinSuccessScreen,
 * holding the screen's NavController.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.cardsmanagement.success.ChangePinSuccessScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChangePinSuccessNavProvider extends Lambda implements Function0 {
    final ChangePinSuccessScreen screen;
    
    public ChangePinSuccessNavProvider(final ChangePinSuccessScreen screen) {
        super(0);
        this.screen = screen;
    }
    
    @NotNull
    @Override
    public final DefinitionParameters invoke() {
        // The NavController is looked up on each invoke, not at construction, so the fragment must
        // be inside a navigation host when this is called.
        return DefinitionParametersKt.parametersOf(FragmentKt.findNavController(this.screen));
    }
}
