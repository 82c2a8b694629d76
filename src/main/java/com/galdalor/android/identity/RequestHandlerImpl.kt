package com.galdalor.android.identity

internal class RequestHandlerImpl(private val handler: CurrencyFormatter3? = null) : ResponseResolver {

    /**
     * Constructs a [FilterChipRepresentation] for the [FilterChipRepresentationParams.filterOption] of [params].
     *
     * The specific [FilterChipRepresentation] produced depends on the filter option type; unsupported
     * types produce null.
     */
    override fun resolve(params: FilterChipRepresentationParams): FilterChipRepresentation? {
        with(params.filterOption) {
            // Branches are checked in order. An option matching several types takes the first
            // matching branch. Unmatched types return null.
            return when {
                // handler may be null and is passed on as is. Only amount options use it.
                this is AmountFilterOption -> FormRequestHandler.create(handler, this)
                this is BookingDateFilterOption -> FilterChipFactory.createFilterChipRepresentation(this)
                this is CreditDebitFilterOption -> CreditDebitFilterKt.createCreditDebitFilterChip(this)
                else -> null
            }
        }
    }
}
