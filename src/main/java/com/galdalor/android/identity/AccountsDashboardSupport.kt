package com.galdalor.android.identity

import android.graphics.drawable.Drawable
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.galdalor.android.design.state.StateView
import com.galdalor.deferredresources.DeferredText

/** What the dashboard tiles' view model ([AccountsDashboardViewModel.stateFlow]) shows. */
internal sealed class DashboardState {
    object Loading : DashboardState()
    data class Tiles(val tiles: List<AccountTileModel>) : DashboardState()
    /** An error the tile shows without a retry. */
    data class Error(val state: TransactionTileState) : DashboardState()
    /** An error the tile shows with a retry ([AccountsDashboardViewModel.retryLoadDashboard]). */
    data class ErrorWithAction(val state: TransactionTileState) : DashboardState()
}

/** A tile's error state, which its error mappers read (the loading failed, or nothing to show). */
internal typealias TransactionTileState = ReplaceCardScreenState

/** What a tile's error mappers read beside the state: the accounts journey's configuration. */
internal typealias DashboardDependencies = AccountsAndTransactionsConfiguration

/** The accounts journey instance a tile belongs to (its arguments' launch args). */
internal typealias InstanceId = AccountDetailsState

/** A list binder of the tiles' [ViewBinderAdapter]. */
internal typealias ItemBinder = ModelItemCallback2

internal fun ItemBinder.itemClass(): Class<out Any> = modelClass

/** The fragment's argument of type [T] (the launch args it was given), or null without one. */
@Suppress("DEPRECATION")
internal inline fun <reified T> Fragment.args(): Lazy<T?> = lazy {
    arguments?.keySet()?.firstNotNullOfOrNull { arguments?.get(it) as? T }
}

/** The product summary's tiles: one a product kind that has products, with its aggregated balance and its accounts. */
internal fun dashboardTiles(summary: ProductSummary2): List<AccountTileModel> {
    fun tile(id: String, name: String?, balance: AggregatedBalance?, products: List<Parcelable>) =
        if (products.isEmpty()) null else AccountTileModel(
            id, name ?: id, balance?.value, balance?.currency, null, products.map(::tileAccount),
        )
    return listOfNotNull(
        summary.currentAccounts?.let { tile("currentAccounts", it.name, it.aggregatedBalance, it.products) },
        summary.savingsAccounts?.let { tile("savingsAccounts", it.name, it.aggregatedBalance, it.products) },
        summary.termDeposits?.let { tile("termDeposits", it.name, it.aggregatedBalance, it.products) },
        summary.loans?.let { tile("loans", it.name, it.aggregatedBalance, it.products) },
        summary.creditCards?.let { tile("creditCards", it.name, it.aggregatedBalance, it.products) },
        summary.debitCards?.let { tile("debitCards", it.name, it.aggregatedBalance, it.products) },
        summary.investmentAccounts?.let { tile("investmentAccounts", it.name, it.aggregatedBalance, it.products) },
    ) + summary.customProducts.mapIndexedNotNull { i, it -> tile("custom$i", it.name, it.aggregatedBalance, it.products) }
}

private fun tileAccount(product: Parcelable): AccountTileModel.Account = when (product) {
    is CurrentAccount2 -> AccountTileModel.Account(product.name.orEmpty(), product.bookedBalance, product.currency)
    is SavingsAccount2 -> AccountTileModel.Account(product.name.orEmpty(), product.bookedBalance, product.currency)
    is CreditCard2 -> AccountTileModel.Account(product.name.orEmpty(), product.bookedBalance, product.currency)
    is SearchResultDetails -> AccountTileModel.Account(product.name.orEmpty(), product.bookedBalance, product.currency)
    is DescriptionSource -> AccountTileModel.Account(product.name.orEmpty(), product.bookedBalance, product.currency)
    is InvestmentAccount3 -> AccountTileModel.Account(product.name.orEmpty(), product.currentInvestmentValue, product.currency)
    is DebitCard2 -> AccountTileModel.Account(product.name.orEmpty(), null, null)
    else -> AccountTileModel.Account("", null, null)
}

/** The total balance tile's error view data, read from the mapper's params. */
internal class TotalBalanceTileErrorViewData(private val params: TotalBalanceTileErrorUiDataMapperParams) {
    fun icon(state: TransactionTileState, dependencies: DashboardDependencies): IconResource? = params.image(state, dependencies)
    fun title(state: TransactionTileState, dependencies: DashboardDependencies): DeferredText? = params.title(state, dependencies)
    fun subtitle(state: TransactionTileState, dependencies: DashboardDependencies): DeferredText? = params.message(state, dependencies)
    fun buttonText(state: TransactionTileState, dependencies: DashboardDependencies): DeferredText? =
        params.primaryButtonText(state, dependencies)
}

internal val TotalBalanceTileErrorUiDataMapper.errorViewData: TotalBalanceTileErrorViewData
    get() = TotalBalanceTileErrorViewData(params)

/** Fills the state view with a title, a subtitle and an icon, and a button calling [primaryActionClickListener]. */
internal fun StateView.setStateTemplate(
    title: String,
    subtitle: String,
    icon: Drawable?,
    buttonText: String? = null,
    primaryActionClickListener: (() -> Unit)? = null,
) = StateViewHelper.setTemplateWithAction(this, title, subtitle, buttonText, icon, primaryActionClickListener, null)

/** The total balance tile's carousel adapter: its tiles, each opening the tile's total balance dialog. */
internal fun TotalBalanceTileFragment.tilesAdapter(
    @Suppress("UNUSED_PARAMETER") configuration: TotalBalanceTileConfiguration,
): ViewBinderAdapter = DashboardTilesFactory(this).invoke()

/** A [ViewBinder] that binds its items of [T] into holders of [VH] ([bindModel]). */
internal abstract class ModelViewBinder<T : Any, VH : androidx.recyclerview.widget.RecyclerView.ViewHolder>(itemClass: Class<T>) :
    ViewBinder<T>(itemClass) {
    abstract fun bindModel(model: T, viewHolder: VH)

    @Suppress("UNCHECKED_CAST")
    override fun bindItem(model: Any?, holder: androidx.recyclerview.widget.RecyclerView.ViewHolder) = bindModel(model as T, holder as VH)
}
