/*
 * One-argument lambda that fills a CreatePocketPostRequestParams builder from a
 * CreatePocketGoalScreen. invoke casts its argument to the builder, runs configure and returns
 * Unit. configure builds the goal through a nested CreatePocketGoalRequestConfigurator on the same
 * screen, then copies the name and icon from the screen's request params.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.pockets.create.CreatePocketGoalScreen;

import com.galdalor.android.retail.journey.pockets.create.CreatePocketGoalScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreatePocketPostRequestConfigurer extends Lambda implements Function1 {
    final CreatePocketGoalScreen screen;

    public CreatePocketPostRequestConfigurer(CreatePocketGoalScreen $screen) {
        // Arity 1 matches the Function1 contract.
        super(1);
        this.screen = $screen;
    }

    public final void configure(@NotNull CreatePocketPostRequestParams.Builder $this$CreatePocketPostRequestParams) {
        Intrinsics.checkNotNullParameter($this$CreatePocketPostRequestParams, "$this$CreatePocketPostRequestParams");
        // The goal goes through its own configurator and ActionDslKt.build, while the name and
        // icon are read directly from the screen's arguments.
        $this$CreatePocketPostRequestParams.setGoal(ActionDslKt.build(new CreatePocketGoalRequestConfigurator(this.screen)));
        $this$CreatePocketPostRequestParams.setName(CreatePocketGoalScreen.argsOf(this.screen).getRequestParams().getName());
        $this$CreatePocketPostRequestParams.setIcon(CreatePocketGoalScreen.argsOf(this.screen).getRequestParams().getIcon());
    }

    @Override
    public Object invoke(Object p1) {
        // An argument that is not a builder fails with a ClassCastException.
        configure((CreatePocketPostRequestParams.Builder)p1);
        return Unit.INSTANCE;
    }
}
