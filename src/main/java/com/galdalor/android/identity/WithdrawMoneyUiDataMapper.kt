package com.galdalor.android.identity

/**
 * The constructor is private, so instances come only from Builder.build; any function left unset
 * keeps its default.
 */
internal data class WithdrawMoneyUiDataMapper private constructor(
    val selectedAccountTitle: (PocketsJourneyConfiguration) -> String?,
    val selectedAccountSubtitle: (Pocket, PocketsJourneyConfiguration) -> BBListItemLabel?,
    val selectedAccountSubtitle2: (Pocket) -> String,
    val amountSectionFootNote: (Pocket, PocketsJourneyConfiguration) -> BBListItemLabel?,
) {

    class Builder {
        var selectedAccountTitle: (PocketsJourneyConfiguration) -> String? = defaultSelectedAccountTitle()
        var selectedAccountSubtitle: (Pocket, PocketsJourneyConfiguration) -> BBListItemLabel? =
            defaultSelectedAccountSubtitle()
        var selectedAccountSubtitle2: (Pocket) -> String = defaultSelectedAccountSubtitle2()
        var amountSectionFootNote: (Pocket, PocketsJourneyConfiguration) -> BBListItemLabel? =
            FootNoteMapper

        // Shows the pocket balance as the footnote when the balance parses as a number.
        object FootNoteMapper : (Pocket, PocketsJourneyConfiguration) -> BBListItemLabel? {
            override fun invoke(pocket: Pocket, configuration: PocketsJourneyConfiguration): BBListItemLabel? {
                // A balance that does not parse gives null here, so the footnote is left out
                // rather than showing an unformatted value.
                return pocket.balance.value.toBigDecimalOrNull()?.let { amount ->
                    BBListItemLabel(
                        configuration.withdrawMoneyScreenConfiguration.amountSectionFootNoteTitle,
                        configuration.currencyFormatter.format(amount, pocket.balance.currencyCode)
                    )
                }
            }
        }

        /**
         * Reads the functions set at this moment; later changes to the Builder do not reach a
         * mapper already built.
         */
        fun build() = WithdrawMoneyUiDataMapper(
            selectedAccountTitle = selectedAccountTitle,
            selectedAccountSubtitle = selectedAccountSubtitle,
            selectedAccountSubtitle2 = selectedAccountSubtitle2,
            amountSectionFootNote = amountSectionFootNote,
        )

    }
}
