package com.galdalor.android.identity

import androidx.core.view.isVisible
import com.facebook.shimmer.ShimmerFrameLayout
import com.galdalor.android.design.icon.IconView

/**
 * What the transaction details screen shows beside the view model's data: the quick actions of
 * the transaction and its icon.
 */
internal class TransactionDetailsPresenter(
    private val configuration: AccountsAndTransactionsConfiguration,
    private val viewModel: TransactionDetailsViewModel,
) {

    /**
     * Built on first use, when the view model holds the transaction: the configuration's quick
     * actions provider gives the buttons, and every button runs with the same parameters.
     */
    val quickActionsState: TransactionDetailsQuickActionsState by lazy {
        val providerParams = TransactionDetailsQuickActionButtonProviderParams.Builder().apply {
            transactionItem = viewModel.transactionItem
            configuration = this@TransactionDetailsPresenter.configuration
        }.build()
        TransactionDetailsQuickActionsState(
            configuration.transactions.transactionDetailsScreen.quickActionsProvider.createItems(providerParams),
            TransactionDetailsQabActionParams.Builder().apply {
                configuration = this@TransactionDetailsPresenter.configuration
                transactionItem = viewModel.transactionItem
            }.build(),
        )
    }

    /**
     * The transaction icon in the style the transaction's billing status selects (no merchant
     * logo): background shape and colour, icon colour. The shimmer and the surrogate give way to it.
     */
    suspend fun bindTransactionIcon(iconShimmer: ShimmerFrameLayout, iconSurrogate: IconView, iconView: IconView) {
        val context = iconView.context
        iconView.background = viewModel.createAction(false)?.loadDrawable(context)
        iconView.backgroundTintList = viewModel.createPrimaryAction(false).resolveColorStateList(context)
        iconView.iconColor = viewModel.createSecondaryAction(false).resolveColor(context)
        iconShimmer.hideShimmer()
        iconSurrogate.isVisible = false
        iconView.isVisible = true
    }
}
