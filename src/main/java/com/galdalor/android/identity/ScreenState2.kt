package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * State of the account details screen (AccountDetailsViewModel.state), rendered by
 * AccountDetailsStateHandler2. Abstract rather than sealed: the maskable attribute states
 * (MaskableAttributeItem, MaskableAttributeItem2) are Java subclasses.
 */
abstract class ScreenState2 : CreditLimitResult() {
    /**
     * Carries no data.
     */
    object DefaultState : ScreenState2()

    /** The product is being loaded. */
    object Loading : ScreenState2()

    /** The product could not be loaded because there is no connection. */
    object Failure : ScreenState2()

    /** No product was found. */
    object Empty : ScreenState2()

    /**
     * The product is loaded: its detail [sections], the summary stack rows ([headerRows]), the usage
     * card ([uiAccountUsageRepresentation]), the row action flags, the product itself and the texts
     * read out for the summary stack ([summaryStackA11YDeferredList]).
     */
    class Success(
        val sections: List<AccountDetailsSection2>,
        val headerRows: List<SummaryStackItem>,
        val uiAccountUsageRepresentation: AccountUsageRepresentation?,
        val actionFlags: ActionFlags,
        val productData: ProductData,
        val summaryStackA11YDeferredList: List<DeferredText>?,
    ) : ScreenState2() {

        /** [isUnMaskingEnabled]: the rows may offer to unmask their values. */
        class ActionFlags(val isUnMaskingEnabled: Boolean)

        /** The shown product. */
        class ProductData(val product: ParcelableMarker2)
    }
}
