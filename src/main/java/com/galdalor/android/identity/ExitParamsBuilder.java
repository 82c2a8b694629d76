/*
 * Function1 that fills a CreatePocketGoalScreenExitParams builder. It sets the request params to
 * navigation args built from a CreatePocketPostRequestConfigurer that wraps the captured screen.
 * The invoke path casts its argument to that builder type, configures it and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.pockets.create.CreatePocketGoalScreen;

import com.galdalor.android.retail.journey.pockets.create.CreatePocketGoalScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExitParamsBuilder extends Lambda implements Function1 {
    final CreatePocketGoalScreen screen;

    public ExitParamsBuilder(CreatePocketGoalScreen createPocketGoalScreen) {
        super(1);
        screen = createPocketGoalScreen;
    }

    public final void configureExitParams(@NotNull CreatePocketGoalScreenExitParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$CreatePocketGoalScreenExitParams");
        builder.setRequestParams(NavArgsFactory.buildNavArgs(new CreatePocketPostRequestConfigurer(screen)));
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a CreatePocketGoalScreenExitParams.Builder fails here with
        // ClassCastException.
        configureExitParams((CreatePocketGoalScreenExitParams.Builder) obj);
        return Unit.INSTANCE;
    }
}
