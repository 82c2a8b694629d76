package com.galdalor.android.identity

internal class RequestHandlerImpl(private val handler: CurrencyFormatter3? = null) : ResponseResolver {

    /**
     * Constructs a [ResponseHandle] for the [FilterChipRepresentationParams.filterOption] of [params].
     *
     * The specific [ResponseHandle] produced depends on the filter option type; unsupported
     * types produce null.
     */
    override fun resolve(params: FilterChipRepresentationParams): ResponseHandle? {
        with(params.filterOption) {
            // Branches are checked in order. An option matching several types takes the first
            // matching branch. Unmatched types return null.
            return when {
                // handler may be null and is passed on as is. Only amount options use it.
                this is AmountFilterOption -> FormRequestHandler.create(
                    handler,
                    params.product,
                    this
                )
                this is BookingDateFilterOption -> FilterChipFactory.createFilterChipRepresentation(this)
                this is CreditDebitFilterOption -> createCreditDebitFilterChip(this)
                else -> null
            }
        }
    }
}
