package com.galdalor.android.identity

/**
 * Reads UseCaseRegistry on each call; the scope and parameters are ignored.
 */
public object UpcomingPaymentsDefault : BinaryFunction<Scope, ParametersHolder, ListingRepository> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): ListingRepository {
        return UseCaseRegistry.upcomingPaymentsUseCase
    }
}
