/*
 * Initializer block for CreateBudgetSuccessExitParams.Builder that stores the success screen's
 * view model as the builder's screen data. The Object overload casts its argument and returns Unit
 * so the block can run as a plain Function1.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.financialinsights.success.CreateBudgetSuccessScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateBudgetSuccessExitParamsInit extends Lambda implements Function1 {
    final CreateBudgetSuccessScreen screen;

    public CreateBudgetSuccessExitParamsInit(CreateBudgetSuccessScreen createBudgetSuccessScreen) {
        super(1);
        this.screen = createBudgetSuccessScreen;
    }

    public final void apply(@NotNull CreateBudgetSuccessExitParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$CreateBudgetSuccessExitParams");
        // The view model is fetched when the block runs, not when the lambda is created.
        builder.setScreenData(CreateBudgetSuccessScreen.getScreenViewModel(this.screen));
    }

    @Override // com.galdalor.android.identity.SingleArgBlock
    public Object invoke(Object obj) {
        // Passing a builder of any other type makes this cast throw ClassCastException.
        apply((CreateBudgetSuccessExitParams.Builder) obj);
        return Unit.INSTANCE;
    }
}
