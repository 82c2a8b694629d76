package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.AccountDetailsScreen
import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.tooltip_icon.TooltipScreen

/** A tooltip tap: the tapped row's tooltip opens in its popup. */
class TooltipHandler(private val screen: AccountDetailsScreen) : (SectionRowSelection.SectionRow) -> Unit {
    override fun invoke(selection: SectionRowSelection.SectionRow) {
        // The shown product (also when the screen was opened by id): the popup finds the row's tooltip from it.
        val product = (screen.arrangementViewModel.state.value as? ScreenState2.Success)?.productData?.product ?: return
        TooltipScreen().apply {
            arguments = TooltipScreen.createArguments(
                TooltipScreenEntryParams(product, selection.section, selection.row),
            )
        }.show(screen.childFragmentManager, TOOLTIP_TAG)
    }

    private companion object {
        const val TOOLTIP_TAG = "AccountDetailsScreen.tooltip"
    }
}
