/*
 * Serves as the Kotlin builder block for LoanTypeProviderParams: invoke casts its argument to the
 * builder, and configure copies the loan product and journey configuration from the held
 * announcement params.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Fills the loan type provider params from the screen-loaded announcement params. */
public final class LoanTypeParamsInit extends Lambda implements Function1 {
    final ScreenLoadedAccessibilityAnnouncementProviderParams params;

    public LoanTypeParamsInit(ScreenLoadedAccessibilityAnnouncementProviderParams params) {
        super(1);
        this.params = params;
    }

    public final void configure(@NotNull LoanTypeProviderParams.Builder builder) {
        // A null builder throws here, before either value is copied.
        Intrinsics.checkNotNullParameter(builder, "$this$LoanTypeProviderParams");
        builder.setLoanProduct(this.params.getLoanProduct());
        builder.setJourneyConfig(this.params.getJourneyConfig());
    }

    @Override
    public Object invoke(Object builder) {
        configure((LoanTypeProviderParams.Builder) builder);
        // Unit.INSTANCE is returned because Function1.invoke must return an object.
        return Unit.INSTANCE;
    }
}
