/*
 * Builds the product mapping container from the app configuration. A single ProductFlowFactory is
 * shared between the container and the loan product factory, and the loan mapper and loan
 * repository may be null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class ClientFactory2 {
    @NotNull
    public static final ProductMapperContainer create(@NotNull AppConfiguration configuration, @Nullable LoanMapper loanMapper, @Nullable LoanRepository loanRepository) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        // This one instance is passed to both the container and LoanProductFactory, so both work
        // from the same flow factory.
        ProductFlowFactory flowFactory = new ProductFlowFactory(configuration);
        return new ProductMapperContainer(flowFactory, new LoanProductFactory(flowFactory, loanMapper), new AccountListMapper(configuration, loanRepository));
    }

    /**
     * Default-argument entry point: bit 2 of mask replaces loanMapper with null and bit 4 replaces
     * loanRepository, while marker is never read. For example, mask 6 passes both as null, and
     * mask 0 passes both through.
     */
    public static ProductMapperContainer createDefault(AppConfiguration configuration, LoanMapper loanMapper, LoanRepository loanRepository, int mask, Object marker) {
        if ((mask & 2) != 0) {
            loanMapper = (LoanMapper)null;
        }

        if ((mask & 4) != 0) {
            loanRepository = (LoanRepository)null;
        }

        return create(configuration, loanMapper, loanRepository);
    }
}
