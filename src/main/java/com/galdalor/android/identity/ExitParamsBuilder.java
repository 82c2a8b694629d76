package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.pockets.create.CreatePocketGoalScreen;

import org.jetbrains.annotations.NotNull;

public final class ExitParamsBuilder extends LambdaBase implements SingleArgBlock {
    final CreatePocketGoalScreen screen;

    public ExitParamsBuilder(CreatePocketGoalScreen createPocketGoalScreen) {
        super(1);
        screen = createPocketGoalScreen;
    }

    public final void configureExitParams(@NotNull CreatePocketGoalScreenExitParams.Builder builder) {
        Intrinsics.p(builder, "$this$CreatePocketGoalScreenExitParams");
        builder.setRequestParams(NavArgsFactory.buildNavArgs(new CreatePocketPostRequestConfigurer(screen)));
    }

    @Override
    public Object invoke(Object obj) {
        configureExitParams((CreatePocketGoalScreenExitParams.Builder) obj);
        return KotlinUnit.INSTANCE;
    }
}
