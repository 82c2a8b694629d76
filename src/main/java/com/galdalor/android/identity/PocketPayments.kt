package com.galdalor.android.identity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.client.arrangementclient2.model.ProductSummaryItem
import com.galdalor.android.design.amount.input.InputAmountView
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.retail.journey.pockets.R
import com.galdalor.android.retail.journey.pockets.account_selector.AccountSelectorEntryParams
import com.galdalor.android.retail.journey.pockets.account_selector.AccountSelectorScreen
import com.galdalor.android.retail.journey.pockets.custom_views.EdgeCaseView
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.io.Serializable
import java.math.BigDecimal
import java.util.Currency

/*
 * Adding money to a pocket and withdrawing it, and the account selector both lead to: the pieces that no file holds,
 * written from the screens' and the flat view model's calls.
 */

/** The journey's configuration for a screen, from the journey's Koin. */
inline fun <reified T : Any> Fragment.journeyConfigurationProvider(): Lazy<T> = inject()

/** A screen's view model, given the screen's arguments (its entry params) as parameters. */
inline fun <reified T : ViewModel> Fragment.viewModelProvider(): Lazy<T> = viewModel {
    val arguments = requireArguments()
    parametersOf(*arguments.keySet().map { arguments.get(it) }.toTypedArray())
}

/** What the account selector shows. */
sealed class AccountSelectorState {
    object Loading : AccountSelectorState()
    object Error : AccountSelectorState()
    data class Loaded(val accounts: List<AccountSelectorListItem>) : AccountSelectorState()
    data class AccountSelected(val account: ProductSummaryItem) : AccountSelectorState()
}

/**
 * The account selector: the user's accounts from the pockets arrangements use case ([LogFormatter.getArrangements],
 * which answers a list of [ProductSummaryItem] or a failure), the entry's account marked.
 */
class AccountSelectorViewModel(
    private val arrangements: LogFormatter,
    private val configuration: PocketsJourneyConfiguration,
    private val dispatchers: DispatcherScope,
    private val entryParams: AccountSelectorEntryParams,
) : ViewModel() {
    private val mapper = AccountSelectorUiDataMapper.Builder().build()
    private var products: List<ProductSummaryItem> = emptyList()
    private val _accounts = MutableLiveData<AccountSelectorState>()
    val accounts: LiveData<AccountSelectorState> = _accounts

    /** The screen's title: the add money screen's or the withdraw money screen's account section title. */
    val title: DeferredText
        get() = when (entryParams.selectionType) {
            AccountSelectorEntryParams.Companion.SelectionType.FromAccount ->
                configuration.addMoneyScreenConfiguration.accountSectionTitle
            AccountSelectorEntryParams.Companion.SelectionType.ToAccount ->
                configuration.withdrawMoneyScreenConfiguration.accountSectionTitle
        }

    /** Loads the accounts; on the first load only when nothing is loaded yet. */
    fun loadAccounts(firstLoad: Boolean) {
        if (firstLoad && _accounts.value != null) return
        _accounts.value = AccountSelectorState.Loading
        viewModelScope.launch {
            val result = withContext(dispatchers.dispatcher) { arrangements.getArrangements() }
            if (result is List<*>) {
                products = result.filterIsInstance<ProductSummaryItem>()
                _accounts.value = AccountSelectorState.Loaded(products.map { it.toListItem() })
            } else {
                _accounts.value = AccountSelectorState.Error
            }
        }
    }

    fun onAccountSelected(item: AccountSelectorListItem) {
        products.find { it.id == item.id }?.let { _accounts.value = AccountSelectorState.AccountSelected(it) }
    }

    private fun ProductSummaryItem.toListItem() = AccountSelectorListItem(
        id,
        mapper.listItemTitle(this),
        mapper.listItemSubtitle(this),
        mapper.listItemSubtitle2(this, configuration),
        mapper.listItemSubtitle3(this, configuration),
        id == entryParams.accountId,
    )
}

/** The account selector's row. */
class AccountSelectorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val texts = listOf(
        R.id.pocketsJourney_accountSelectorItem_title,
        R.id.pocketsJourney_accountSelectorItem_subtitle,
        R.id.pocketsJourney_accountSelectorItem_subtitle2,
        R.id.pocketsJourney_accountSelectorItem_subtitle3,
    ).map { view.findViewById<TextView>(it)!! }
    private val selected = view.findViewById<ImageView>(R.id.pocketsJourney_accountSelectorItem_selected)!!

    fun bind(item: AccountSelectorListItem) {
        listOf(item.title, item.subtitle, item.subtitle2, item.subtitle3).zip(texts) { text, view ->
            view.text = text?.resolve(view.context)
            view.isVisible = text != null
        }
        selected.isVisible = item.isSelected
    }
}

class AccountSelectorDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any) =
        (oldItem as AccountSelectorListItem).id == (newItem as AccountSelectorListItem).id

    @android.annotation.SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
}

object InflaterUtils {
    @JvmStatic
    fun from(parent: ViewGroup, @Suppress("UNUSED_PARAMETER") name: String): LayoutInflater =
        LayoutInflater.from(parent.context)
}

/** The account selector's loading-failed content, its button calling [clickListener]. */
object ViewStateBinder {
    fun bind(edgeCaseView: EdgeCaseView, journeyConfig: PocketsJourneyConfiguration, clickListener: () -> Unit) =
        showGenericError(edgeCaseView, journeyConfig, clickListener)
}

/**
 * What the account selector hands back: the chosen account, or null when left without a choice. The previous screen's
 * saved state keeps it in memory (the account itself is not written out).
 */
class AccountSelectorExitParams(@Transient val account: ProductSummaryItem?) : Serializable {
    class Builder {
        var selectedAccount: ProductSummaryItem? = null
        fun build() = AccountSelectorExitParams(selectedAccount)
    }
}

/** The exit params that [block]'s configurator (AccountSelectorExitConfigurator) fills. */
@Suppress("UNCHECKED_CAST")
fun wrap(block: () -> Function1<*, *>): AccountSelectorExitParams =
    AccountSelectorExitParams.Builder().also { (block() as (AccountSelectorExitParams.Builder) -> Any?)(it) }.build()

/** The flat view model's live data. */
class MutableLiveEvent<T> : MutableLiveData<T>()

/** The outcome of a payment order. */
sealed class AmountResult {
    object Success : AmountResult()
    object Failure : AmountResult()
}

/**
 * The payment order of [AmountInputViewModel.submitAmount]: from the account into the pocket, or from the pocket to
 * the account ([fromPocket]), through the pockets payments use case ([PaymentFetcher.fetchValue], which answers a
 * failure or anything else on success).
 */
class SubmitAmountCoroutine(
    private val viewModel: AmountInputViewModel,
    private val type: String,
    private val account: ProductSummaryItem,
    private val fromPocket: Boolean,
    private val amount: BigDecimal,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pocket = AmountInputViewModel.getPocket(viewModel)
        val order = PocketPaymentOrder.PocketPaymentOrderBuilder().apply {
            paymentType = type
            this.pocket = pocket
            counterPartyAccount = PaymentOriginatorAccount.Builder().apply {
                id = account.id
                isReceiver = fromPocket
            }.build()
            this.amount = CurrencyAmount.Builder().apply {
                this.amount = this@SubmitAmountCoroutine.amount.toPlainString()
                currencyCode = pocket.balance.currencyCode
            }.build()
        }.build()
        val result = AmountInputViewModel.getUseCase(viewModel).fetchValue(order)
        AmountInputViewModel.getAmountLiveData(viewModel).postValue(false)
        AmountInputViewModel.getResultLiveData(viewModel).postValue(
            if (result is ApiResult2.ApiResponseResult) AmountResult.Failure else AmountResult.Success,
        )
    }
}

/** Adding money: the amount input's view model for money from an account into the entry's pocket. */
class AddMoneyViewModel(
    configuration: PocketsJourneyConfiguration,
    dispatchers: DispatcherScope,
    payments: PaymentFetcher,
    entryParams: AddMoneyEntryParams,
) : AmountInputViewModel(configuration, dispatchers, payments, entryParams.pocket) {
    val pocket: Pocket = entryParams.pocket
}

/** The withdraw money screen's payment state, from the configuration (its amount caption needs the pocket). */
fun PaymentScreenState(config: PocketsJourneyConfiguration): PaymentScreenState = config.withdrawMoneyScreenConfiguration.run {
    PaymentScreenState(
        navigationIcon, title, accountSectionTitle, accountSectionPlaceholder, accountSectionIndicatorIcon, amountSectionTitle,
        null, footNote, confirmActionTitle, failureTitle, failureSubtitle, failureIncompleteInputSubtitle,
        failureInsufficientBalanceSubtitle, failureAcknowledgeActionTitle, AddMoneyUiDataMapper.Builder().build().accountDetails(),
        true, paymentType,
    )
}

/** The add money screen's payment state, from the configuration. */
fun addMoneyPaymentScreenState(config: PocketsJourneyConfiguration): PaymentScreenState = config.addMoneyScreenConfiguration.run {
    PaymentScreenState(
        navigationIcon, title, accountSectionTitle, accountSectionPlaceholder, accountSectionIndicatorIcon, amountSectionTitle,
        null, footNote, confirmActionTitle, failureTitle, failureSubtitle, failureIncompleteInputSubtitle,
        failureInsufficientBalanceSubtitle, failureAcknowledgeActionTitle, uiDataMapper.accountDetails(), true, paymentType,
    )
}

private fun AddMoneyUiDataMapper.accountDetails() =
    SelectedAccountDetails(selectedAccountTitle, selectedAccountSubtitle, selectedAccountSubtitle2)

/**
 * The payment screen's views (pockets_journey_payment_common_screen) over an [AmountInputViewModel] and a
 * [PaymentScreenState]: the account card opens the account selector, whose choice comes back through the back stack;
 * confirm submits the amount (from the pocket when [fromPocket]); the view model's refusal shows the failure dialog
 * with the matching text; a done order calls the success listener.
 */
abstract class PaymentForm(
    private val rootView: View,
    private val viewModel: AmountInputViewModel,
    private val state: PaymentScreenState,
    private val fromPocket: Boolean,
    private val navController: NavController,
    private val lifecycleOwner: LifecycleOwner,
    private val currencyCode: String,
    confirmCaption: CharSequence? = null,
    amountCaption: DeferredText? = null,
) {
    private val context: Context = rootView.context
    private val toolbar = rootView.findViewById<MaterialToolbar>(R.id.pocketsJourney_paymentCommonScreen_toolbar)!!
    private val accountContainer =
        rootView.findViewById<MaterialCardView>(R.id.pocketsJourney_paymentCommonScreen_accountContainer)!!
    private val accountPlaceholder =
        rootView.findViewById<MaterialTextView>(R.id.pocketsJourney_paymentCommonScreen_accountSelectorCaption)!!
    private val accountContent = rootView.findViewById<Group>(R.id.pocketsJourney_paymentCommonScreen_accountContent)!!
    private val accountTexts = listOf(
        R.id.pocketsJourney_paymentCommonScreen_accountTitle,
        R.id.pocketsJourney_paymentCommonScreen_accountSubtitle,
        R.id.pocketsJourney_paymentCommonScreen_accountSubtitle2,
    ).map { rootView.findViewById<MaterialTextView>(it)!! }
    private val amountInput =
        rootView.findViewById<InputAmountView>(R.id.pocketsJourney_paymentCommonScreen_amountNumberInput)!!
    private val confirm = rootView.findViewById<BackbaseButton>(R.id.pocketsJourney_paymentCommonScreen_confirmAction)!!
    private var onSelectAccount: () -> Unit = {}
    private var onSuccess: () -> Unit = {}

    init {
        toolbar.title = state.title.resolve(context)
        toolbar.navigationIcon = state.navigationIcon.loadDrawable(context)
        toolbar.setNavigationOnClickListener { navController.navigateUp() }
        text(R.id.pocketsJourney_paymentCommonScreen_accountSelectorTitle, state.accountSelectorTitle)
        accountPlaceholder.text = state.accountSelectorCaption.resolve(context)
        rootView.findViewById<ShapeableImageView>(R.id.pocketsJourney_paymentCommonScreen_accountSelectorIndicatorIcon)!!
            .setImageDrawable(state.accountSelectorIndicatorIcon.loadDrawable(context))
        text(R.id.pocketsJourney_paymentCommonScreen_amountTitle, state.amountTitle)
        (amountCaption ?: state.amountSubtitle)?.let { text(R.id.pocketsJourney_paymentCommonScreen_amountCaption, it) }
        rootView.findViewById<MaterialTextView>(R.id.pocketsJourney_paymentCommonScreen_confirmCaption)!!.text =
            confirmCaption ?: state.confirmCaption.resolve(context)
        confirm.text = state.confirmActionTitle.resolve(context)
        confirm.isEnabled = state.isEnabled
        amountInput.setCurrency(Currency.getInstance(currencyCode))
        amountInput.setAmount(viewModel.selectedAmount)
        showAccount(viewModel.selectedInvoice)

        accountContainer.setOnClickListener { onSelectAccount() }
        confirm.setOnClickListener {
            viewModel.submitAmount(amountInput.getAmount(), fromPocket, state.paymentType)
        }
        navController.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<AccountSelectorExitParams>(AccountSelectorScreen.EXIT_EXTRA_KEY)
            ?.observe(lifecycleOwner) { exit ->
                exit.account?.let {
                    viewModel.selectedInvoice = it
                    showAccount(it)
                }
            }
        viewModel.error.observe(lifecycleOwner) { showFailure(it) }
        viewModel.amountState.observe(lifecycleOwner) { running -> confirm.isEnabled = running != true }
        viewModel.result.observe(lifecycleOwner) { result ->
            if (result is AmountResult.Success) onSuccess() else showFailure(PaymentState.Failed)
        }
    }

    fun setOnSelectAccountListener(listener: () -> Unit) {
        onSelectAccount = listener
    }

    fun setOnSuccessListener(listener: () -> Unit) {
        onSuccess = listener
    }

    private fun text(id: Int, text: DeferredText) {
        rootView.findViewById<MaterialTextView>(id)!!.text = text.resolve(context)
    }

    @Suppress("UNCHECKED_CAST")
    private fun showAccount(account: ProductSummaryItem?) {
        accountPlaceholder.isVisible = account == null
        accountContent.isVisible = account != null
        accountTexts.forEach { it.isVisible = account != null }
        if (account == null) return
        val details = state.uiDataMapperDelegate
        accountTexts[0].text = (details.title as (ProductSummaryItem) -> String)(account)
        accountTexts[1].text = (details.subtitle as (ProductSummaryItem, Context) -> String)(account, context)
        accountTexts[2].text = (details.secondarySubtitle as (ProductSummaryItem) -> String)(account)
    }

    /** Idle: no account or no amount; Loading: the amount is above the balance; Failed: the order was refused. */
    private fun showFailure(error: PaymentState) {
        val subtitle = when (error) {
            PaymentState.Idle -> state.failureIncompleteInputSubtitle
            PaymentState.Loading -> state.failureInsufficientBalanceSubtitle
            PaymentState.Failed -> state.failureSubtitle
        }
        MaterialAlertDialogBuilder(context)
            .setTitle(state.failureTitle.resolve(context))
            .setMessage(subtitle.resolve(context))
            .setPositiveButton(state.failureAcknowledgeActionTitle.resolve(context)) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}

/** The add money screen's form. */
class AddMoneyView(
    view: View,
    viewModel: AddMoneyViewModel,
    configuration: PocketsJourneyConfiguration,
    navController: NavController,
    lifecycleOwner: LifecycleOwner,
    stringProvider: StringProvider,
) : PaymentForm(
    view, viewModel, addMoneyPaymentScreenState(configuration), false, navController, lifecycleOwner,
    viewModel.pocket.balance.currencyCode,
    // the foot note over the confirm action: the string the screen hands in
    confirmCaption = stringProvider.invoke(),
)

/** The withdraw money screen's form: money from the pocket to the chosen account. */
class WithdrawMoneyPresenter(
    rootView: View,
    viewProvider: AmountInputViewModel,
    config: PocketsJourneyConfiguration,
    navController: NavController,
    lifecycleResOwner: LifecycleOwner,
    paymentScreenState: PaymentScreenState,
) : PaymentForm(
    rootView, viewProvider, paymentScreenState, true, navController, lifecycleResOwner,
    AmountInputViewModel.getPocket(viewProvider).balance.currencyCode,
    // the pocket's balance under the amount
    amountCaption = config.withdrawMoneyScreenConfiguration.uiDataMapper.amountSectionFootNote(AmountInputViewModel.getPocket(viewProvider), config),
) {
    fun setOnAccountSelectorClick(listener: () -> Unit) = setOnSelectAccountListener(listener)

    fun setOnSuccessClick(listener: () -> Unit) = setOnSuccessListener(listener)
}

/** The add money success screen's entry. */
class AddMoneySuccessEntryParamsBuilder {
    var pocket: Pocket? = null
    var amountTransferred: Amount4? = null
    fun build() = AddMoneySuccessEntryParams(requireNotNull(pocket), requireNotNull(amountTransferred))
}

fun buildAddMoneySuccessEntryParams(block: AddMoneySuccessEntryParamsBuilder.() -> Unit): AddMoneySuccessEntryParams =
    AddMoneySuccessEntryParamsBuilder().apply(block).build()

/** The withdraw money success screen's entry. */
class WithdrawSuccessParamsBuilder {
    var pocket: Pocket? = null
    var amount: Amount4? = null
    fun build(): WithdrawSuccessParams = WithdrawSuccessParams.Builder().also {
        it.pocket = pocket
        it.amountTransferred = amount
    }.build()
}

fun buildWithdrawSuccessParams(block: WithdrawSuccessParamsBuilder.() -> Unit): WithdrawSuccessParams =
    WithdrawSuccessParamsBuilder().apply(block).build()

/** The amount of the view model's last order, in the pocket's currency. */
val AmountInputViewModel.amount: Amount4
    get() = Amount4(selectedAmount ?: BigDecimal.ZERO, AmountInputViewModel.getPocket(this).balance.currencyCode)

/** An account number shown by its last four digits only (as is when it is that short). */
fun String?.maskedWithLastFourDigits(): String? = this?.let(AccountNumberMasker::mask)
