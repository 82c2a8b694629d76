/*
 * Fills a ChildLoansSectionProviderParams builder from two captured objects. The loaded payload of
 * the PageLoadState.Success becomes the child loans container, and the mapper's journey
 * configuration becomes the journey configuration. It is a one-argument Kotlin function object, so
 * callers invoke it with the builder and get Unit back.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChildLoansSectionConfigurer extends Lambda implements Function1 {

    final PageLoadState.Success sectionProvider;

    final ParentLoanSummaryStateMapper loansRepository;

    public ChildLoansSectionConfigurer(PageLoadState.Success sectionProvider, ParentLoanSummaryStateMapper loansRepository) {
        super(1);
        this.sectionProvider = sectionProvider;
        this.loansRepository = loansRepository;
    }

    /**
     * Both values are read when configure runs, not when this object is built.
     */
    public final void configure(@NotNull ChildLoansSectionProviderParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$ChildLoansSectionProviderParams");
        builder.setChildLoansContainer(this.sectionProvider.getLoadedPayload());
        builder.setJourneyConfiguration(this.loansRepository.getJourneyConfig());
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException if invoke receives anything other than this builder
        // type.
        configure((ChildLoansSectionProviderParams.Builder) obj);
        return Unit.INSTANCE;
    }
}
