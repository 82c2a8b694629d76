package com.galdalor.android.identity;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The default upcoming payments use case: every call logs that no implementation was provided and answers with a cancelled request.
 */
public final class StubListingRepository implements ListingRepository {

    @Override
    @Nullable
    public Object queryItems(@NotNull PaymentOrderViewData paymentOrderViewData, @NotNull Continuation continuation) {
        return UseCaseRegistry.cancelledResult(StubListingRepository.class);
    }

    @Override
    @Nullable
    public Object queryItemsFiltered(@NotNull Filter[] filters, @NotNull Continuation continuation) {
        return UseCaseRegistry.cancelledResult(StubListingRepository.class);
    }
}
