package com.galdalor.android.identity

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galdalor.android.design.button.ButtonGroup
import com.galdalor.android.design.icon.IconView
import com.galdalor.android.design.state.StateView
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.coroutines.launch

// The parent loan overview screen's helpers, written from ParentLoanOverviewScreen's calls.

/** The views of the parent loan overview screen, looked up once in onViewCreated. */
class ViewContainer(
    val root: View,
    val refreshView: SwipeRefreshLayout,
    val batchShimmer: View,
    val errorContainer: StateView,
    val batchInfoContainer: View,
    val batchHeader: View,
    val containerHeaderButtons: ConstraintLayout,
    val toolbar: MaterialToolbar,
    val qab1Icon: IconView,
    val qab1Label: TextView,
    val qab2Icon: IconView,
    val qab2Label: TextView,
    val qab3Icon: IconView,
    val qab3Label: TextView,
    val buttonGroup: ButtonGroup,
    val childLoansShimmerContainer: View,
    val childLoansContainer: View,
    val childLoansInfoContainer: View,
    val childLoansRecyclerContainer: RecyclerView,
    val childLoansLoadMoreButton: View,
    val childLoansErrorContainer: View,
) {
    /** The summary view in the header, replaced on each state. */
    var summarySectionView: View? = null
}

/**
 * The parent loan overview screen's view model as the screen calls it (the screen names it ChildLoansViewModel; the
 * file of that name is another version over a sections machinery in no file). The summary is the usage
 * representation of the loan's details (its extra loan info, which the journey's loan details use case gives, as that
 * version's summary section and the account details screen fetch it) from the overview's extra loan info usage
 * provider; the quick actions are the configuration's for the loan, the child loans the sub-arrangements that the
 * parent loan carries.
 */
class ParentLoanOverviewViewModel(
    private val configuration: AccountsAndTransactionsConfiguration,
    private val loanParcelable: LoanParcelable,
    private val loanDetails: SuspendActionHandler?,
) : ViewModel() {

    private val mutableState = MutableLiveData<ScreenState>()
    val state: LiveData<ScreenState> = mutableState

    fun load() = loadAllSections(isForced = true)

    fun loadAllSections(isForced: Boolean) {
        if (!isForced && mutableState.value is ScreenState.Loaded) return
        mutableState.value = ScreenState.Loading
        viewModelScope.launch { mutableState.value = buildState() }
    }

    fun reloadSummary() = loadAllSections(isForced = true)

    private suspend fun buildState(): ScreenState {
        val loan = loanParcelable.loan
        val overview = configuration.parentLoanOverview
        val details = loan.id?.let { loanDetails?.getLoanDetails(it) } as? DataState3<*>
        val usage = (details?.data as? LoanInfo)
            ?.let { overview.accountUsageRepresentationUiDataMapper.extraLoanInfoUsageRepresentationProvider.resolve(it, configuration) }
            ?: return ScreenState.SummaryFailed(
                overview.uiDataMapper.summarySectionErrorConfigurationProvider.create(
                    ParentLoanOverviewSectionErrorConfigurationProviderParams.ParentLoanOverviewSectionErrorConfigurationProviderParamsBuilder()
                        .apply { this.configuration = this@ParentLoanOverviewViewModel.configuration }.build(),
                ),
            )
        val quickActions = overview.uiDataMapper.qabProvider.provideActions(Query.Builder().build())
        val style = overview.loadMoreChildLoansActionConfiguration
        val childLoans = loan.subArrangements.orEmpty().map { child ->
            ChildLoanItemConfiguration.ChildLoanItemConfigurationBuilder().apply {
                mainRow = ChildLoanRowItem.Builder().apply {
                    title = TextConfiguration.Builder().apply {
                        textContent = DeferredText.Constant(child.name.orEmpty())
                        textColor = style.textColor
                        textAppearance = style.textAppearance
                    }.build()
                }.build()
                childExtraLoanInfo = LoanInfo(id = child.id.orEmpty(), loanType = child.productKindName.orEmpty())
            }.build()
        }
        return ScreenState.Loaded(usage, quickActions, childLoans)
    }

    sealed interface ScreenState {
        object Loading : ScreenState
        class SummaryFailed(val errorConfiguration: ErrorSectionConfiguration) : ScreenState
        class Loaded(
            val accountUsage: AccountUsageRepresentation,
            val quickActions: List<QuickActionButtonConfiguration>,
            val childLoans: List<ChildLoanItemConfiguration>,
        ) : ScreenState
    }
}

/** The child loan a row shows: its id, which the exit hands on. */
val ChildLoanItemConfiguration.account: String get() = childExtraLoanInfo.id

/** The exit of a selected child loan. */
fun childAccountSelected(block: ParentLoanChildAccountExitParams.Builder.() -> Unit): ParentLoanChildAccountExitParams =
    ParentLoanChildAccountExitParams.Builder().apply(block).build()

var ParentLoanChildAccountExitParams.Builder.account: String
    get() = childLoanId
    set(value) { childLoanId = value }

fun ListenerCallback.onChildAccountSelected(params: ParentLoanChildAccountExitParams) = onEvent(params)

/** A quick action's navigation parameters for the loan the screen shows. */
fun QuickActionNavigationParams(
    block: QuickActionNavigationParams.QuickActionNavigationParamsBuilder.() -> Unit,
): QuickActionNavigationParams = QuickActionNavigationParams.QuickActionNavigationParamsBuilder().apply(block).build()

var QuickActionNavigationParams.QuickActionNavigationParamsBuilder.entryParams: LoanParcelable
    get() = LoanParcelable(product as DescriptionSource)
    set(value) {
        journeyConfiguration = value
        product = value.loan
    }

fun QuickActionButtonConfiguration(block: QuickActionButtonConfiguration.Builder.() -> Unit): QuickActionButtonConfiguration =
    QuickActionButtonConfiguration.Builder().apply(block).build()

fun NavigationBinder.execute(navController: NavController, params: QuickActionNavigationParams) =
    navigate(navController, params)

/** The rounded background of a header quick action's icon. */
fun createRoundedBackground(context: Context): Drawable = GradientDrawable().apply {
    shape = GradientDrawable.OVAL
    setColor(TextColor.AttributeColor(android.R.attr.colorControlHighlight).resolveColor(context))
}

internal fun TextColor.resolve(context: Context): Int = resolveColor(context)

fun TextAppearance.resolveStyle(context: Context): Int = resolve(context)

fun AccountUsageCardBuilder.firstSection(section: AccountUsageRepresentationItem?) = withSectionOne(section)

fun AccountUsageCardBuilder.secondSection(sections: List<AccountUsageRepresentationItem>) = withSectionTwo(sections)

fun AccountUsageCardBuilder.thirdSection(section: AccountUsageNoCompletionItem?) = applySection(section, true)

fun AccountUsageCardBuilder.build(accessibilityLabel: DeferredText?, selectedSection: AccountUsageNoCompletionItem?) =
    withSelectedSection(selectedSection).buildCard(true, accessibilityLabel)

/** The screen's view tracking: the journey's screen name, with the shown loan's id as its details. */
fun androidx.fragment.app.Fragment.setupObservability(
    serializer: PayloadSerializer,
    journeyName: String,
    screenName: String,
    route: String?,
) = FragmentTrackerKt.trackScreenDetails(this, serializer, journeyName, screenName, route)

// The parent loan's quick action sheet (ParentLoanOverviewQuickActionItemsBottomSheetFragment), written from its calls.

/** The sheet's arguments: the parent loan the overview shows. */
typealias ParentLoanArgs = LoanParcelable

internal fun parentLoanArgsProvider(
    sheet: com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans.parent_overview.ParentLoanOverviewQuickActionItemsBottomSheetFragment,
): ParentLoanArgs = requireNotNull(
    sheet.requireArguments().getParcelable(
        com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans.parent_overview
            .ParentLoanOverviewQuickActionItemsBottomSheetFragment.KEY_SCREEN_ARGS,
    ),
)

/** The query a parent loan's quick actions are provided for. */
@Suppress("UNUSED_PARAMETER")
fun quickActionsQuery(loan: () -> ParentLoanArgs): Query = Query.Builder().build()

/** The parent loan overview's part of the journey configuration, as the quick action sheet reads it. */
class LoanMapper(val configuration: AccountsAndTransactionsConfiguration) {
    fun quickActionBottomSheetTitle(): DeferredText = configuration.parentLoanOverview.quickActionBottomSheetTitle

    fun uiDataMapper(): ParentLoanOverviewUiDataMapper = configuration.parentLoanOverview.uiDataMapper
}

val AccountsAndTransactionsConfiguration.loanMapper: LoanMapper get() = LoanMapper(this)

/** The journey instance's configuration, as the journey's screens inject it. */
fun loanMapperProvider(): LoanMapper {
    val koin = org.koin.core.context.GlobalContext.get()
    return LoanMapper(koin.get(qualifier = koin.get<AccountDetailsState>()))
}

fun accountsConfigurationProvider(loanMapper: LoanMapper): AccountsAndTransactionsConfiguration = loanMapper.configuration

fun overviewConfigurationProvider(
    quickActionBottomSheetTitle: DeferredText,
    uiDataMapper: ParentLoanOverviewUiDataMapper,
): ParentLoanOverviewConfiguration = ParentLoanOverviewConfiguration {
    this.quickActionBottomSheetTitle = quickActionBottomSheetTitle
    this.uiDataMapper = uiDataMapper
}
