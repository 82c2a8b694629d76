/*
 * Zero-argument lambda that supplies Koin definition parameters holding the NavController found
 * from the request PIN screen, so an injected dependency can receive it.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.cardsmanagement.requestpin.RequestPinScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RequestPinNavControllerProvider2 extends Lambda implements Function0 {
    final RequestPinScreen screen;

    public RequestPinNavControllerProvider2(RequestPinScreen $screen) {
        super(0);
        this.screen = $screen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // findNavController runs on each invoke, so the screen must be hosted in navigation by
        // then, or the lookup throws.
        return DefinitionParametersKt.parametersOf(FragmentKt.findNavController(this.screen));
    }
}
