package com.galdalor.android.identity

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.design.country.provider.CountryFlagProvider
import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.deferredresources.DeferredPlurals
import com.galdalor.deferredresources.DeferredText
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * What the total balance tile and its dialog (TotalBalanceDialogFragment, TotalBalanceCardMapper, TutorialScreen2)
 * read of one tile: the balance of one product kind, over its accounts.
 */
@Parcelize
data class AccountTileModel(
    val id: String,
    val title: String,
    val totalBalance: String?,
    val currencyCode: String?,
    val countryCode: String?,
    val accounts: List<Account>,
) : Parcelable {
    /** One account of the tile's product kind, as the dialog's list shows it. */
    @Parcelize
    data class Account(val name: String, val balance: String?, val currencyCode: String?) : Parcelable
}

/** The leading and trailing texts of a total balance card are resolved against this context. */
typealias TotalBalanceContext = Context

/** Gives the dialog the tile it opens with: the one its arguments carry. */
internal class AggregatedBalanceViewModel private constructor(val accountTile: AccountTileModel) {
    companion object {
        fun create(fragment: Fragment, arguments: Bundle?): AggregatedBalanceViewModel {
            @Suppress("DEPRECATION")
            val tile = arguments?.getParcelable<AccountTileModel>(TotalBalanceDialogFragment.AGGREGATED_BALANCE_PER_PRODUCT_KIND)
                ?: error("${fragment.javaClass.simpleName} opened without its tile")
            return AggregatedBalanceViewModel(tile)
        }
    }
}

/**
 * A tile's card: its product kind as title, the total balance in the tile's currency as subtitle, and the
 * number of its accounts.
 */
internal class TotalBalanceCardMapper {
    fun map(tile: AccountTileModel): TotalBalanceCardItem = TotalBalanceCardItem.Builder().apply {
        title = DeferredText.Constant(tile.title)
        subTitle = tile.totalBalance?.let {
            DeferredText.Constant(CurrencyFormatter3.createFormatter(tile.currencyCode).format(BigDecimal(it)))
        }
        accessoryText = QuantifiedDeferredText(
            DeferredPlurals { context, quantity ->
                context.resources.getQuantityString(
                    R.plurals.accountsAndTransactions_totalBalanceTile_accounts_size, quantity, quantity
                )
            },
            tile.accounts.size
        )
    }.build()
}

/** The dialog's list of a tile's accounts: each row its name and balance. */
internal class AccountsAdapter(
    @Suppress("UNUSED_PARAMETER") configuration: TotalBalanceTileConfiguration,
) : ListAdapter<AccountTileModel.Account, AccountsAdapter.Holder>(Diff) {

    class Holder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(parent)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val account = getItem(position)
        holder.itemView.requireViewById<TextView>(android.R.id.text1).text = account.name
        holder.itemView.requireViewById<TextView>(android.R.id.text2).text =
            account.balance?.let { CurrencyFormatter3.createFormatter(account.currencyCode).format(BigDecimal(it)) }
    }

    private object Diff : DiffUtil.ItemCallback<AccountTileModel.Account>() {
        override fun areItemsTheSame(oldItem: AccountTileModel.Account, newItem: AccountTileModel.Account) =
            oldItem.name == newItem.name
        override fun areContentsTheSame(oldItem: AccountTileModel.Account, newItem: AccountTileModel.Account) =
            oldItem == newItem
    }
}

/** A country flag provider that hands each flag on from the one it wraps, with this provider's context. */
class CountryFlagProviderAdapter(private val wrapped: CountryFlagProvider) : CountryFlagProvider() {
    override fun valueOf(countryCode: String): IconResource {
        wrapped.context = context
        return wrapped.get(countryCode)
    }
}

/** The total balance tile's default error texts and image (TotalBalanceTileErrorUiDataMapperParams). */
internal object MapperDefaults {
    fun image(): (ReplaceCardScreenState, AccountsAndTransactionsConfiguration) -> IconResource? =
        { _, _ -> IconResource.Resource(R.drawable.accounts_transactions_journey_error_asset) }

    fun title(): (ReplaceCardScreenState, AccountsAndTransactionsConfiguration) -> DeferredText? =
        { _, _ -> DeferredText.Resource(R.string.accountsAndTransactions_errors_loadingFailure_title) }

    fun message(): (ReplaceCardScreenState, AccountsAndTransactionsConfiguration) -> DeferredText? =
        { _, _ -> DeferredText.Resource(R.string.accountsAndTransactions_errors_loadingFailure_subtitle) }
}

/** Builds a [TotalBalanceTileErrorUiDataMapper]: its params are set in [block], else the defaults. */
internal fun TotalBalanceTileErrorUiDataMapper(
    block: TotalBalanceTileErrorUiDataMapper.Builder.() -> Unit,
): TotalBalanceTileErrorUiDataMapper = TotalBalanceTileErrorUiDataMapper.Builder().apply(block).build()

/** Reads a [QuantifiedDeferredText] back from its parcel: the plurals first, then the quantity. */
class QuantifiedDeferredTextCreator : Parcelable.Creator<QuantifiedDeferredText> {
    override fun createFromParcel(parcel: Parcel): QuantifiedDeferredText = QuantifiedDeferredText(
        parcel.readValue(QuantifiedDeferredText::class.java.classLoader) as DeferredPlurals, parcel.readInt()
    )

    override fun newArray(size: Int): Array<QuantifiedDeferredText?> = arrayOfNulls(size)
}

/** Builds a total balance card's provider params ([TutorialScreen2]) from a block, as TotalBalanceTileViewHolder does. */
internal object TutorialScreenBuilders {
    @JvmStatic
    fun build(block: (TutorialScreen2.TutorialScreenBuilder) -> Unit): TutorialScreen2 =
        TutorialScreen2.TutorialScreenBuilder().also(block).build()
}

/** A total balance tile's click: hands the tile to the holder's click listener. */
internal class SwitchingClickListener(
    private val holder: TotalBalanceTileViewHolder,
    private val tile: AccountTileModel,
    @Suppress("UNUSED_PARAMETER") id: Int,
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) = TotalBalanceTileViewHolder.`onTileClicked$goto0`(holder, tile, view)
}
