package com.zaldedor.mobile

import android.Manifest
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.client.transactionclient2.api.CategoryTotalsApi
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.design.amount.input.InputAmountView
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.identity.ApiResult
import com.galdalor.android.identity.BudgetItem
import com.galdalor.android.identity.BudgetLimitViewModel
import com.galdalor.android.identity.BudgetsUseCase
import com.galdalor.android.identity.CategoryActionHandler
import com.galdalor.android.identity.CategoryDetailsExitParams
import com.galdalor.android.identity.CategoryDetailsScreenEntryParams
import com.galdalor.android.identity.CategorySummary
import com.galdalor.android.identity.CreateBudgetPostRequestParams
import com.galdalor.android.identity.CreateBudgetSuccessEntryParams
import com.galdalor.android.identity.CurrencyParams
import com.galdalor.android.identity.EditBudgetAmountScreenEntryParams
import com.galdalor.android.identity.ExitParams
import com.galdalor.android.identity.FinancialInsightsJourneyConfiguration
import com.galdalor.android.identity.FinancialInsightsScope
import com.galdalor.android.identity.FinancialInsightsViewModel
import com.galdalor.android.identity.GetBudgetCategoriesParams
import com.galdalor.android.identity.IncomeExpenseAnalyzerUseCase
import com.galdalor.android.identity.InsuranceDefinition
import com.galdalor.android.identity.LimitFlow
import com.galdalor.android.identity.Money
import com.galdalor.android.identity.PeriodState
import com.galdalor.android.identity.SpendingCategoriesItem
import com.galdalor.android.identity.SpendingCategoriesParams
import com.galdalor.android.identity.TransactionCategory
import com.galdalor.android.identity.UseCaseRegistry
import com.galdalor.android.identity.WithdrawMoneyEntry
import com.galdalor.android.identity.serverUrlQualifier
import com.galdalor.android.identity.suspendAwait
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.galdalor.android.retail.journey.financialinsights.FinancialInsightsJourney
import com.galdalor.android.retail.journey.financialinsights.budget.editamount.EditBudgetAmountScreen
import com.galdalor.android.retail.journey.financialinsights.budget.selectcategory.SelectBudgetCategoryScreen
import com.galdalor.android.retail.journey.financialinsights.budget.setamount.SetBudgetAmountScreen
import com.galdalor.android.retail.journey.financialinsights.category.details.CategoryDetailsScreen
import com.galdalor.android.retail.journey.financialinsights.financialInsightsJourneyModule
import com.galdalor.android.retail.journey.financialinsights.insights.InsightsScreen
import com.galdalor.android.retail.journey.financialinsights.success.CreateBudgetSuccessScreen
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.math.BigDecimal
import java.net.URI
import java.time.LocalDate

/**
 * Financial insights with ana signed in: the journey, handed the host's spending use case over the built category totals
 * client, shows her spending of a month by category, with totals that match her booked debits, and goes on through its
 * own screens (a category's details, a budget's category, amount, success and edit) as she taps them.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class FinancialInsightsJourneyTest {

    @Test
    fun herSpendingThisMonthByCategoryMatchesHerTransactions() = SignedInApp.run {
        val configuration = FinancialInsightsJourneyConfiguration.Builder().build()
        val viewModel = insights()
        viewModel.loadMonth()
        assertSpending(viewModel, configuration, LocalDate.now())
        // the current month is the last one: the screen hides its next-period button
        assertTrue((viewModel.uiState.value as PeriodState.Success).isLastPeriodAvailable)
    }

    @Test
    fun theJourneyShowsHerSpendingByCategoryAndOpensACategory() = SignedInApp.run {
        val month = LocalDate.now()
        val (root, expected) = showInsights(month)
        // a tap on her first category opens its details for this month
        val first = expected.keys.first()
        var row: View = findText(root, first)!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        val details = journeyScreen<CategoryDetailsScreen>()
        val entry = journeyNav().currentBackStackEntry!!.arguments!!.getParcelable<CategoryDetailsScreenEntryParams>(CategoryDetailsScreen.EXTRA_KEY)!!
        assertEquals(first, entry.spendingCategory!!.category)
        assertEquals(month, entry.period)
        // the category's details: its name and what she spent there this month
        assertNotNull(waitFor { ShadowLooper.idleMainLooper(); texts(details.requireView()).takeIf { first in it && expected.getValue(first) in it } })
        // back: the insights screen again, which stays (its last route is not taken again)
        activity.onBackPressedDispatcher.onBackPressed()
        journeyScreen<InsightsScreen>()
        repeat(10) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        assertEquals(id("financialInsightsJourney_insightsScreen"), journeyNav().currentDestination!!.id)
    }

    @Test
    fun anotherPeriodThroughTheScreensButtonsAndNoNextPastThisMonth() = SignedInApp.run {
        val (root, _) = showInsights(LocalDate.now())
        val next = root.findViewById<View>(id("financialInsightsJourney_insightsScreen_nextPeriod"))!!
        // this month is the last one: no next period
        assertEquals(View.INVISIBLE, next.visibility)
        root.findViewById<View>(id("financialInsightsJourney_insightsScreen_previousPeriod"))!!.performClick()
        shown(root, LocalDate.now().minusMonths(1))
        assertEquals(View.VISIBLE, next.visibility)
        next.performClick()
        shown(root, LocalDate.now())
        assertEquals(View.INVISIBLE, next.visibility)
    }

    @Test
    fun aNewBudgetStartsFromTheInsightsScreenInHerCurrency() = SignedInApp.run {
        val (root, _) = showInsights(LocalDate.now())
        hostGives(categories = HostCategories(listOf("Housing")))
        // she has no budget this month: the budgets section offers to create one, and the journey asks for its category
        root.findViewById<View>(id("financialInsightsJourney_budgetSection_card"))!!.performClick()
        journeyScreen<SelectBudgetCategoryScreen>()
        val args = journeyNav().currentBackStackEntry!!.arguments!!.getParcelable<CurrencyParams>(SelectBudgetCategoryScreen.EXTRA_KEY)!!
        assertEquals("EUR", args.currencyCode)
    }

    @Test
    fun withTheAppsDefaultSpendingSlotTheScreenKeepsItsPlaceholders() = SignedInApp.run {
        // the app hands no spending use case in: its slot's default answers a cancelled request
        val journey = insightsJourney(activity.application, spending = null)
        showJourneyAlone(activity, journey)
        repeat(10) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
        val root = journey.requireView()
        // the period is named, its amount keeps the shimmer in its place and no category is listed
        assertTrue(FinancialInsightsJourneyConfiguration.Builder().build().insightsScreen.monthDateFormatter.format(LocalDate.now()) in texts(root))
        assertEquals(View.VISIBLE, root.findViewById<View>(id("financialInsightsJourney_insightsScreen_periodAmount_shimmer"))!!.visibility)
        assertEquals(View.INVISIBLE, root.findViewById<View>(id("financialInsightsJourney_insightsScreen_periodAmount"))!!.visibility)
        assertTrue(expectedSpending(LocalDate.now()).keys.none { it in texts(root) })
    }

    /** The journey as AppDriver's journey:insights shows it, once the month's spending is on its screen; her totals by category, formatted. */
    private fun SignedInApp.showInsights(month: LocalDate): Pair<View, Map<String, String>> {
        showJourney(activity, "insights", server.baseUrl())
        val root = activity.supportFragmentManager.fragments.filterIsInstance<FinancialInsightsJourney>().single().requireView()
        return root to shown(root, month)
    }

    /** The journey's NavController. */
    private fun SignedInApp.journeyNav(): NavController =
        activity.supportFragmentManager.fragments.filterIsInstance<FinancialInsightsJourney>().single()
            .childFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().navController

    /** The screens in the journey's navigation host. */
    private fun SignedInApp.journeyScreens(): List<Fragment> =
        activity.supportFragmentManager.fragments.filterIsInstance<FinancialInsightsJourney>().single()
            .childFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().childFragmentManager.fragments

    /** The journey's screen of class [S] once it shows (not [shown]), waited for. */
    private inline fun <reified S : Fragment> SignedInApp.journeyScreen(shown: Fragment? = null): S = waitFor {
        ShadowLooper.idleMainLooper()
        journeyScreens().filterIsInstance<S>().firstOrNull { it !== shown && it.view != null && it.isResumed }
    }!!

    /** The journey shown (the host's spending), then its screen [destination] with [args], as the journey's routes open it. */
    private inline fun <reified S : Fragment> SignedInApp.open(destination: String, args: Bundle): S {
        if (activity.supportFragmentManager.fragments.none { it is FinancialInsightsJourney }) showInsights(LocalDate.now())
        journeyNav().navigate(id(destination), args)
        return journeyScreen()
    }

    /** The journey is at its screen [destination]. */
    private fun SignedInApp.assertAt(destination: String) =
        assertEquals(id(destination), waitFor { ShadowLooper.idleMainLooper(); journeyNav().currentDestination?.id?.takeIf { it == id(destination) } })

    /** Waits for the month's name, its total and each category with its total on the screen. */
    private fun SignedInApp.shown(root: View, month: LocalDate): Map<String, String> {
        val configuration = FinancialInsightsJourneyConfiguration.Builder().build()
        val spent = expectedSpending(month)
        val expected = spent.mapValues { configuration.amountCurrencyFormatter(it.value, "EUR") }
        val total = configuration.amountCurrencyFormatter(spent.values.fold(BigDecimal.ZERO, BigDecimal::add), "EUR")
        val name = configuration.insightsScreen.monthDateFormatter.format(month)
        waitFor { ShadowLooper.idleMainLooper(); texts(root).takeIf { t -> name in t && total in t && expected.all { it.key in t && it.value in t } } }!!
        return expected
    }

    @Test
    fun aMonthWithNoSpendingShowsTheEmptyState() = SignedInApp.run {
        val configuration = FinancialInsightsJourneyConfiguration.Builder().build()
        val viewModel = insights()
        viewModel.loadMonth()
        waitFor { viewModel.uiState.value as? PeriodState.Success }!!
        viewModel.nextMonth()
        val next = configuration.insightsScreen.monthDateFormatter.format(LocalDate.now().plusMonths(1))
        val empty = waitFor { ShadowLooper.idleMainLooper(); (viewModel.uiState.value as? PeriodState.Empty)?.takeIf { it.periodName == next } }!!
        assertTrue(empty.sectionItems.filterIsInstance<SpendingCategoriesItem>().single().items.isEmpty())
        assertEquals(configuration.amountCurrencyFormatter(BigDecimal.ZERO, "EUR"), empty.amount)
    }

    @Test
    fun thePreviousMonthAndOneOfItsCategories() = SignedInApp.run {
        val configuration = FinancialInsightsJourneyConfiguration.Builder().build()
        val viewModel = insights()
        viewModel.loadMonth()
        waitFor { viewModel.uiState.value as? PeriodState.Success }!!
        viewModel.previousMonth()
        val month = LocalDate.now().minusMonths(1)
        val first = assertSpending(viewModel, configuration, month).first()
        assertTrue(!(viewModel.uiState.value as PeriodState.Success).isLastPeriodAvailable)
        viewModel.selectIndex(0)
        val details = viewModel.detailState.value as CategoryDetailsScreenEntryParams
        assertEquals(first, details.spendingCategory!!.category)
        assertEquals(month, details.period)
    }

    @Test
    fun herBudgetsAmountEditedThroughItsScreen() = SignedInApp.run {
        val configuration = FinancialInsightsJourneyConfiguration.Builder().build()
        val budget = budgetOnHerTopCategory(BigDecimal("200"))
        val budgets = HostBudgets(budget)
        // her budget's details, then its edit, as the details' edit route opens it
        showDetails(CategoryDetailsScreenEntryParams(LocalDate.now(), null, budget), budgets)
        journeyNav().navigate(id("financialInsightsJourney_action_categoryDetails_to_editBudgetAmount"), EditBudgetAmountScreen.createArguments(EditBudgetAmountScreenEntryParams(budget)))
        val root = journeyScreen<EditBudgetAmountScreen>().requireView()
        assertEquals(budget.categoryName, root.findViewById<TextView>(id("financialInsightsJourney_editBudgetAmount_title"))!!.text.toString())
        val amount = root.findViewById<InputAmountView>(id("financialInsightsJourney_editBudgetAmount_inputAmount"))!!
        val button = root.findViewById<BackbaseButton>(id("financialInsightsJourney_editBudgetAmount_button"))!!
        assertEquals(0, BigDecimal("200").compareTo(amount.getAmount()))
        // no amount: refused on the screen, nothing stored
        amount.setAmount(null)
        button.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(configuration.editBudgetAmountScreen.inputAmountRequiredFieldErrorText.resolve(activity).toString(), amount.error.toString())
        assertEquals(BigDecimal("200"), budgets.stored.spendingLimit.amount)
        // a new amount above what she spent: stored, and the journey is back at the budget's details with what is left
        val limit = budget.spent.amount.add(BigDecimal("100"))
        amount.setAmount(limit)
        button.performClick()
        val details = journeyScreen<CategoryDetailsScreen>().requireView()
        assertAt("financialInsightsJourney_categoryDetailsScreen")
        assertEquals(0, limit.compareTo(budgets.stored.spendingLimit.amount))
        val left = configuration.amountCurrencyFormatter(BigDecimal("100"), "EUR")
        assertNotNull(waitFor { ShadowLooper.idleMainLooper(); texts(details).takeIf { left in it } })
    }

    @Test
    fun theEditAmountScreensUpIconReturnsToTheBudgetsDetails() = SignedInApp.run {
        val budget = budgetOnHerTopCategory(BigDecimal("200"))
        showDetails(CategoryDetailsScreenEntryParams(LocalDate.now(), null, budget), HostBudgets(budget))
        journeyNav().navigate(id("financialInsightsJourney_action_categoryDetails_to_editBudgetAmount"), EditBudgetAmountScreen.createArguments(EditBudgetAmountScreenEntryParams(budget)))
        // the app bar's toolbar: its up (close) icon leaves the edit for the budget's details
        val toolbar = journeyScreen<EditBudgetAmountScreen>().requireView()
            .findViewById<android.view.ViewGroup>(id("financialInsightsJourney_editBudgetAmount_appBarLayout"))!!.getChildAt(0) as android.view.ViewGroup
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()
        assertAt("financialInsightsJourney_categoryDetailsScreen")
    }

    @Test
    fun aBudgetCreatedForHerCategoryThroughTheSetAmountScreen() = SignedInApp.run {
        val configuration = FinancialInsightsJourneyConfiguration.Builder().build()
        val category = budgetOnHerTopCategory(BigDecimal.ONE)
        val budgets = HostBudgets(category)
        val args = CategoryDetailsExitParams.Builder().apply { categoryId = category.categoryId; categoryName = category.categoryName; currencyCode = "EUR" }.build()
        showInsights(LocalDate.now())
        hostGives(budgets = budgets)
        val root = open<SetBudgetAmountScreen>("financialInsightsJourney_setBudgetAmountScreen", SetBudgetAmountScreen.createArguments(args)).requireView()
        assertEquals(category.categoryName, root.findViewById<TextView>(id("financialInsightsJourney_setBudgetAmount_title"))!!.text.toString())
        val amount = root.findViewById<InputAmountView>(id("financialInsightsJourney_setBudgetAmount_inputAmount"))!!
        val button = root.findViewById<BackbaseButton>(id("financialInsightsJourney_setBudgetAmount_button"))!!
        // no amount: the screen's check refuses it, nothing is created
        button.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(configuration.setBudgetAmountScreen.inputAmountRequiredFieldErrorText.resolve(activity).toString(), amount.error.toString())
        assertEquals(BigDecimal.ONE, budgets.stored.spendingLimit.amount)
        // a limit: the budget is created and the journey shows it on its success screen with what is left of it
        amount.setAmount(BigDecimal("300"))
        button.performClick()
        journeyScreen<CreateBudgetSuccessScreen>()
        val budget = journeyNav().currentBackStackEntry!!.arguments!!.getParcelable<CreateBudgetSuccessEntryParams>(CreateBudgetSuccessScreen.EXTRA_KEY)!!.budget
        assertEquals(0, BigDecimal("300").compareTo(budget.spendingLimit.amount))
        assertEquals(0, BigDecimal("300").subtract(category.spent.amount).max(BigDecimal.ZERO).compareTo(budget.available.amount))
    }

    @Test
    fun aBudgetNotCreatedOrOfflineKeepsTheSetAmountScreenWithItsMessage() = SignedInApp.run {
        val configuration = FinancialInsightsJourneyConfiguration.Builder().build()
        val category = budgetOnHerTopCategory(BigDecimal.ONE)
        val args = CategoryDetailsExitParams.Builder().apply { categoryId = category.categoryId; categoryName = category.categoryName; currencyCode = "EUR" }.build()
        // the app's default budgets use case creates nothing
        val screen = open<SetBudgetAmountScreen>("financialInsightsJourney_setBudgetAmountScreen", SetBudgetAmountScreen.createArguments(args))
        for ((connected, message) in listOf(true to configuration.setBudgetAmountScreen.errorToCreateBudgetText, false to configuration.commonErrors.noInternetConnectionMessage)) {
            if (!connected) offline()
            screen.requireView().findViewById<InputAmountView>(id("financialInsightsJourney_setBudgetAmount_inputAmount"))!!.setAmount(BigDecimal("300"))
            screen.requireView().findViewById<BackbaseButton>(id("financialInsightsJourney_setBudgetAmount_button"))!!.performClick()
            waitFor { ShadowLooper.idleMainLooper(); findText(activity.window.decorView, message.resolve(activity).toString()) }!!
            assertAt("financialInsightsJourney_setBudgetAmountScreen")
        }
    }

    @Test
    fun theCreatedBudgetsSuccessScreenHandsTheBudgetOnWhenDone() = SignedInApp.run {
        val configuration = FinancialInsightsJourneyConfiguration.Builder().build()
        val budget = budgetOnHerTopCategory(BigDecimal("300"))
        showInsights(LocalDate.now())
        val insights = journeyScreen<InsightsScreen>()
        val screen = open<CreateBudgetSuccessScreen>("financialInsightsJourney_createBudgetSuccessScreen", CreateBudgetSuccessScreen.createArgs(CreateBudgetSuccessEntryParams(budget)))
        val root = screen.requireView()
        val texts = texts(root)
        assertTrue(configuration.createBudgetSuccessScreen.uiDataMapper.title(budget).resolve(activity).toString() in texts)
        assertTrue(configuration.createBudgetSuccessScreen.uiDataMapper.subtitle(budget)!!.resolve(activity).toString() in texts)
        // done: the journey's insights screen anew, which loads its budgets again
        root.findViewById<View>(id("financialInsightsJourney_successScreen_button"))!!.performClick()
        val fresh = journeyScreen<InsightsScreen>(insights)
        assertAt("financialInsightsJourney_insightsScreen")
        assertNull(journeyNav().previousBackStackEntry)
        // back does the same
        open<CreateBudgetSuccessScreen>("financialInsightsJourney_createBudgetSuccessScreen", CreateBudgetSuccessScreen.createArgs(CreateBudgetSuccessEntryParams(budget)))
        activity.onBackPressedDispatcher.onBackPressed()
        journeyScreen<InsightsScreen>(fresh)
        assertAt("financialInsightsJourney_insightsScreen")
        assertNull(journeyNav().previousBackStackEntry)
    }

    @Test
    fun herBudgetsCategoryPickedFromTheCategoriesListed() = SignedInApp.run {
        val names = server.bank.txsOf(server.bank.accountsOf(server.bank.userByName("ana")))
            .filter { !it.credit }.mapNotNull { it.category }.distinct()
        val root = selectCategory(HostCategories(names)).requireView()
        val list = root.findViewById<RecyclerView>(id("financialInsightsJourney_selectBudgetCategoryScreen_recyclerView"))!!
        waitFor { ShadowLooper.idleMainLooper(); list.adapter?.itemCount?.takeIf { it == names.size } }!!
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // the journey goes on to the amount of her category's budget, in the entry's currency
        journeyScreen<SetBudgetAmountScreen>()
        val selection = journeyNav().currentBackStackEntry!!.arguments!!.getParcelable<CategoryDetailsExitParams>(SetBudgetAmountScreen.EXTRA_KEY)!!
        assertEquals(names[1], selection.categoryName)
        assertEquals(2, selection.categoryId)
        assertEquals("EUR", selection.currencyCode)
    }

    @Test
    fun withNoCategoriesTheSelectScreenIsLeftWithoutOne() = SignedInApp.run {
        // the app's default categories slot answers a cancelled request: the picker is left, back to the insights screen
        showInsights(LocalDate.now())
        journeyNav().navigate(id("financialInsightsJourney_selectBudgetCategoryScreen"), SelectBudgetCategoryScreen.createArguments(CurrencyParams("EUR")))
        assertEquals(id("financialInsightsJourney_selectBudgetCategoryScreen"), journeyNav().currentDestination!!.id)
        assertAt("financialInsightsJourney_insightsScreen")
    }

    @Test
    fun offlineTheSelectScreenAsksForNoCategoriesAndIsLeftWithoutOne() = SignedInApp.run {
        val asked = java.util.concurrent.atomic.AtomicInteger()
        showInsights(LocalDate.now())
        offline()
        hostGives(categories = object : CategoryActionHandler {
            override suspend fun handle(params: GetBudgetCategoriesParams): Any? {
                asked.incrementAndGet()
                return ApiResult.Success(emptyList<TransactionCategory>())
            }
        })
        journeyNav().navigate(id("financialInsightsJourney_selectBudgetCategoryScreen"), SelectBudgetCategoryScreen.createArguments(CurrencyParams("EUR")))
        assertAt("financialInsightsJourney_insightsScreen")
        assertEquals(0, asked.get())
    }

    /** The journey's select budget category screen for a budget in euros, with the host's categories use case. */
    private fun SignedInApp.selectCategory(categories: CategoryActionHandler): SelectBudgetCategoryScreen {
        if (activity.supportFragmentManager.fragments.none { it is FinancialInsightsJourney }) showInsights(LocalDate.now())
        hostGives(categories = categories)
        return open("financialInsightsJourney_selectBudgetCategoryScreen", SelectBudgetCategoryScreen.createArguments(CurrencyParams("EUR")))
    }

    /** The host's categories use case: the expense categories her bookings carry. */
    private class HostCategories(private val names: List<String>) : CategoryActionHandler {
        override suspend fun handle(params: GetBudgetCategoriesParams): Any? =
            if (params.categoryType != "EXPENSE") ApiResult.Success(emptyList<TransactionCategory>())
            else ApiResult.Success(names.mapIndexed { i, name -> TransactionCategory(i + 1, name, "EXPENSE", null, null, null, null, null) })
    }

    @Test
    fun aLimitUnchangedOnlyClosesAndOneNotStoredShowsTheScreensSnackbar() = SignedInApp.run {
        val configuration = FinancialInsightsJourneyConfiguration.Builder().build()
        val budget = budgetOnHerTopCategory(BigDecimal("200"))
        // the unchanged limit: nothing asked of the use case, the screen only closes
        val unchanged = limitEditor(budget, HostBudgets(budget))
        val unchangedEffects = collect(unchanged)
        unchanged.onAmountChanged(BigDecimal("200"))
        assertEquals(BudgetLimitViewModel.Effect.Dismiss, waitFor { ShadowLooper.idleMainLooper(); unchangedEffects.firstOrNull() })
        // the app's default budgets use case stores nothing: the update error
        val unstored = limitEditor(budget, UseCaseRegistry.getBudgetsUseCase())
        val unstoredEffects = collect(unstored)
        unstored.onAmountChanged(BigDecimal("300"))
        val failed = waitFor { ShadowLooper.idleMainLooper(); unstoredEffects.firstOrNull() } as BudgetLimitViewModel.Effect.ShowSnackbar
        assertEquals(configuration.editBudgetAmountScreen.errorToUpdateBudgetText.resolve(activity).toString(), failed.message.resolve(activity).toString())
        // offline: nothing is asked of the use case
        val budgets = HostBudgets(budget)
        offline()
        val offline = limitEditor(budget, budgets)
        val offlineEffects = collect(offline)
        offline.onAmountChanged(BigDecimal("300"))
        val noInternet = waitFor { ShadowLooper.idleMainLooper(); offlineEffects.firstOrNull() } as BudgetLimitViewModel.Effect.ShowSnackbar
        assertEquals(configuration.commonErrors.noInternetConnectionMessage.resolve(activity).toString(), noInternet.message.resolve(activity).toString())
        assertEquals(BigDecimal("200"), budgets.stored.spendingLimit.amount)
    }

    @Test
    fun aCategorysDetailsShowWhatSheSpentThereThisMonth() = SignedInApp.run {
        val configuration = FinancialInsightsJourneyConfiguration.Builder().build()
        val viewModel = insights()
        viewModel.loadMonth()
        val first = assertSpending(viewModel, configuration, LocalDate.now()).first()
        viewModel.selectIndex(0)
        val details = showDetails(viewModel.detailState.value as CategoryDetailsScreenEntryParams, null)
        val spent = configuration.amountCurrencyFormatter(expectedSpending(LocalDate.now()).getValue(first), "EUR")
        val month = configuration.categoryDetailsScreen.uiDataMapper.periodText(LocalDate.now(), configuration).resolve(activity).toString()
        val shown = waitFor { ShadowLooper.idleMainLooper(); texts(details).takeIf { first in it && month in it && spent in it } }!!
        // her spending categories carry no budget id: no budget section
        assertFalse(configuration.categoryDetailsScreen.budgetSectionTitle.resolve(activity).toString() in shown)
    }

    @Test
    fun herBudgetsDetailsShowWhatIsLeftOpenItsEditAndRemoveIt() = SignedInApp.run {
        val configuration = FinancialInsightsJourneyConfiguration.Builder().build()
        val top = budgetOnHerTopCategory(BigDecimal.ONE)
        // a limit 100 above what she spent there: 100 left to spend
        val budget = HostBudgets.withLimit(top, top.spent.amount.add(BigDecimal("100")))
        val budgets = HostBudgets(budget)
        val details = showDetails(CategoryDetailsScreenEntryParams(LocalDate.now(), null, budget), budgets)
        val left = configuration.amountCurrencyFormatter(BigDecimal("100"), "EUR")
        val manage = configuration.categoryDetailsScreen.manageBudgetActionTitle.resolve(activity).toString()
        assertNotNull(texts(details).toString(), waitFor { ShadowLooper.idleMainLooper(); texts(details).takeIf { left in it && budget.categoryName in it && manage in it } })
        // manage → edit: the journey's edit screen for her budget
        findText(details, manage)!!.performClick()
        sheetItem("financialInsightsJourney_categoryDetailsScreenBottomSheet_editBudgetTextView").performClick()
        journeyScreen<EditBudgetAmountScreen>()
        val edited = journeyNav().currentBackStackEntry!!.arguments!!.getParcelable<EditBudgetAmountScreenEntryParams>(EditBudgetAmountScreen.EXTRA_KEY)!!
        assertEquals(budget, edited.budgetItem)
        // back at the details: manage → remove, confirmed: removed, and the journey is back at a fresh insights screen
        journeyNav().popBackStack()
        val again = journeyScreen<CategoryDetailsScreen>().requireView()
        waitFor { ShadowLooper.idleMainLooper(); findText(again, manage) }!!.performClick()
        sheetItem("financialInsightsJourney_categoryDetailsScreenBottomSheet_removeBudgetTextView").performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertAt("financialInsightsJourney_insightsScreen")
        assertTrue(budgets.removed)
    }

    @Test
    fun withoutABudgetTheCardOffersOneAndARemovalNotDoneShowsTheScreensError() = SignedInApp.run {
        val configuration = FinancialInsightsJourneyConfiguration.Builder().build()
        val budget = budgetOnHerTopCategory(BigDecimal("500"))
        // a category with an id and no budget: the card offers a budget in the currency she spent in
        val category = WithdrawMoneyEntry(budget.categoryId, budget.categoryName, budget.spent)
        val offer = showDetails(CategoryDetailsScreenEntryParams(LocalDate.now(), category, null), null)
        val create = configuration.categoryDetailsScreen.uiDataMapper.createBudgetTitle(budget.categoryName, configuration).resolve(activity).toString()
        waitFor { ShadowLooper.idleMainLooper(); findText(offer, create) }!!
        offer.findViewById<View>(id("financialInsightsJourney_categoryDetailsScreen_budgetCard"))!!.performClick()
        journeyScreen<SetBudgetAmountScreen>()
        assertEquals(
            CategoryDetailsExitParams(budget.categoryId, budget.categoryName, "EUR"),
            journeyNav().currentBackStackEntry!!.arguments!!.getParcelable<CategoryDetailsExitParams>(SetBudgetAmountScreen.EXTRA_KEY)
        )
        // a budget not removed: the screen's remove error, the journey stays at the details
        val kept = showDetails(CategoryDetailsScreenEntryParams(LocalDate.now(), null, budget), HostBudgets(budget, removable = false))
        val manage = configuration.categoryDetailsScreen.manageBudgetActionTitle.resolve(activity).toString()
        waitFor { ShadowLooper.idleMainLooper(); findText(kept, manage) }!!.performClick()
        sheetItem("financialInsightsJourney_categoryDetailsScreenBottomSheet_removeBudgetTextView").performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        val failed = configuration.categoryDetailsScreen.removeBudgetFailureText.resolve(activity).toString()
        waitFor { ShadowLooper.idleMainLooper(); findText(activity.window.decorView, failed) }!!
        assertAt("financialInsightsJourney_categoryDetailsScreen")
    }

    @Test
    fun aPastMonthsBudgetShowsWhatWasLeftAndOffersNeitherManagingNorANewOne() = SignedInApp.run {
        val configuration = FinancialInsightsJourneyConfiguration.Builder().build()
        val lastMonth = LocalDate.now().minusMonths(1)
        val top = budgetOnHerTopCategory(BigDecimal.ONE)
        val budget = HostBudgets.withLimit(top, top.spent.amount.add(BigDecimal("100")))
        val manage = configuration.categoryDetailsScreen.manageBudgetActionTitle.resolve(activity).toString()
        // last month's budget: what was left of it, and no manage action
        val past = showDetails(CategoryDetailsScreenEntryParams(lastMonth, null, budget), HostBudgets(budget))
        val left = configuration.amountCurrencyFormatter(BigDecimal("100"), "EUR")
        val shown = waitFor { ShadowLooper.idleMainLooper(); texts(past).takeIf { left in it && budget.categoryName in it } }!!
        assertFalse(manage in shown)
        // a category with an id and no budget last month: no budget section, no offer of one
        val category = WithdrawMoneyEntry(budget.categoryId, budget.categoryName, budget.spent)
        val none = showDetails(CategoryDetailsScreenEntryParams(lastMonth, category, null), UseCaseRegistry.getBudgetsUseCase())
        val month = configuration.categoryDetailsScreen.uiDataMapper.periodText(lastMonth, configuration).resolve(activity).toString()
        val plain = waitFor { ShadowLooper.idleMainLooper(); texts(none).takeIf { month in it && budget.categoryName in it } }!!
        assertFalse(configuration.categoryDetailsScreen.budgetSectionTitle.resolve(activity).toString() in plain)
        assertFalse(configuration.categoryDetailsScreen.uiDataMapper.createBudgetTitle(budget.categoryName, configuration).resolve(activity).toString() in plain)
    }

    /** The journey's category details screen for [params], with the host's budgets use case (null: the app's default); its view. */
    private fun SignedInApp.showDetails(params: CategoryDetailsScreenEntryParams, budgets: BudgetsUseCase?): View {
        if (activity.supportFragmentManager.fragments.none { it is FinancialInsightsJourney }) showInsights(LocalDate.now())
        hostGives(budgets = budgets ?: UseCaseRegistry.getBudgetsUseCase())
        val shown = journeyScreens().lastOrNull()
        journeyNav().navigate(id("financialInsightsJourney_categoryDetailsScreen"), CategoryDetailsScreen.createArguments(params))
        return journeyScreen<CategoryDetailsScreen>(shown).requireView()
    }

    /** An item of the manage budget sheet the screen shows. */
    private fun SignedInApp.sheetItem(name: String): View =
        waitFor { ShadowLooper.idleMainLooper(); ShadowDialog.getLatestDialog()?.findViewById<View>(id(name)) }!!

    /** Her budget for the category she spent most on this month, with what she spent there. */
    private fun SignedInApp.budgetOnHerTopCategory(limit: BigDecimal): BudgetItem {
        val from = LocalDate.now().withDayOfMonth(1)
        val (category, spent) = server.bank.txsOf(server.bank.accountsOf(server.bank.userByName("ana")))
            .filter { !it.credit && !it.bookingDate.isBefore(from) }
            .groupBy { it.category ?: "Uncategorised" }.mapValues { e -> e.value.fold(BigDecimal.ZERO) { a, t -> a.add(t.amount) } }
            .maxByOrNull { it.value }!!
        return HostBudgets.withLimit(BudgetItem("budget-1", 1, category, money(limit), money(spent), BigDecimal.ZERO, money(limit), money(BigDecimal.ZERO)), limit)
    }

    /** The edit budget amount screen's view model as the journey's module builds it, with the host's budgets use case. */
    private fun limitEditor(budget: BudgetItem, budgets: BudgetsUseCase): BudgetLimitViewModel {
        insightsHost(null, budgets)
        return GlobalContext.get().get { parametersOf(EditBudgetAmountScreenEntryParams(budget)) }
    }

    /** The device without a network, as the journey's network check reads it. */
    private fun SignedInApp.offline() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
    }

    /** The screen's effects, as its collector sees them from now on. */
    private fun collect(viewModel: BudgetLimitViewModel): List<BudgetLimitViewModel.Effect> {
        val effects = java.util.concurrent.CopyOnWriteArrayList<BudgetLimitViewModel.Effect>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { viewModel.actions.collect { effects.add(it) } }
        return effects
    }

    /** The host's budgets use case: her budget of one category, its limit stored with what is left of it against what she spent. */
    private class HostBudgets(budget: BudgetItem, private val removable: Boolean = true) : BudgetsUseCase by UseCaseRegistry.getBudgetsUseCase() {
        var stored: BudgetItem = budget
        var removed = false

        override suspend fun getBudgetsContribution(period: LocalDate, categoryId: Int): List<BudgetItem> =
            listOf(stored).filter { !removed && it.categoryId == categoryId }

        override suspend fun deleteBudgetTemplate(budgetCategoryTemplateId: Int): Boolean {
            removed = removable && !removed && budgetCategoryTemplateId == stored.categoryId
            return removed
        }

        override suspend fun updateBudget(limit: LimitFlow): ExitParams? {
            if (limit.id != stored.id || limit.currency != stored.spendingLimit.currencyCode) return null
            stored = withLimit(stored, limit.amount)
            return ExitParams(stored)
        }

        override suspend fun createBudget(params: CreateBudgetPostRequestParams): BudgetItem? {
            if (params.categoryId != stored.categoryId) return null
            stored = withLimit(stored, params.spendingLimit.amount)
            return stored
        }

        companion object {
            fun withLimit(budget: BudgetItem, limit: BigDecimal): BudgetItem {
                val spent = budget.spent.amount
                val left = limit.subtract(spent)
                return BudgetItem(
                    budget.id, budget.categoryId, budget.categoryName, money(limit), budget.spent,
                    spent.multiply(BigDecimal(100)).divide(limit, 2, java.math.RoundingMode.HALF_UP),
                    money(left.max(BigDecimal.ZERO)), money(left.negate().max(BigDecimal.ZERO))
                )
            }
        }
    }

    /** The insights screen's view model as the journey's module builds it, with the host's spending use case. */
    private fun SignedInApp.insights(): FinancialInsightsViewModel {
        insightsHost(hostSpending(activity.application))
        return GlobalContext.get().get { parametersOf(null) }
    }

    /** Her debits of the month summed by category, as the books hold them. */
    private fun SignedInApp.expectedSpending(month: LocalDate): Map<String, BigDecimal> {
        val from = month.withDayOfMonth(1)
        val to = from.plusMonths(1).minusDays(1)
        val expected = LinkedHashMap<String, BigDecimal>()
        server.bank.txsOf(server.bank.accountsOf(server.bank.userByName("ana")))
            .filter { !it.credit && !it.bookingDate.isBefore(from) && !it.bookingDate.isAfter(to) }
            .forEach { expected.merge(it.category ?: "Uncategorised", it.amount, BigDecimal::add) }
        assertTrue(expected.isNotEmpty())
        return expected
    }

    private fun texts(view: View): List<String> =
        if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.takeIf { it.isShown }?.text?.toString())

    private fun findText(view: View, text: String): View? =
        if (view is android.view.ViewGroup) (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else view.takeIf { it is TextView && it.isShown && it.text.toString() == text }

    /** The month's Success state lists each category with its total as the books give it; returns the names in order. */
    private fun SignedInApp.assertSpending(viewModel: FinancialInsightsViewModel, configuration: FinancialInsightsJourneyConfiguration, month: LocalDate): List<String> {
        val expected = expectedSpending(month)
        val state = waitFor {
            ShadowLooper.idleMainLooper()
            (viewModel.uiState.value as? PeriodState.Success)?.takeIf { it.periodName == configuration.insightsScreen.monthDateFormatter.format(month) }
        }!!
        val categories = state.sectionItems.filterIsInstance<SpendingCategoriesItem>().single().items
        val shown = categories.associate { it.name.resolve(activity).toString() to it.amount.resolve(activity).toString() }
        assertEquals(expected.mapValues { configuration.amountCurrencyFormatter(it.value, "EUR") }, shown)
        assertEquals(configuration.amountCurrencyFormatter(expected.values.fold(BigDecimal.ZERO, BigDecimal::add), "EUR"), state.amount)
        return categories.map { it.name.resolve(activity).toString() }
    }

}

private fun money(amount: BigDecimal) = Money(amount, "EUR", null)

/** The host's spending use case: the category totals of the asked period from the transaction client. */
class HostSpending(private val api: CategoryTotalsApi) : IncomeExpenseAnalyzerUseCase {
    override suspend fun execute(params: SpendingCategoriesParams): Any? {
        val result = api.fetchCategoryTotals(
            params.creditDebitIndicator, params.periodStartDate.toString(), params.periodEndDate.toString(),
            params.arrangementIds, params.intervalDuration, params.parentCategory
        ).suspendAwait()
        if (result !is ApiResult.Success) return result
        val body = result.data
        fun money(amount: String, currency: String) = Money(BigDecimal(amount), currency, null)
        return ApiResult.Success(
            CategorySummary(
                body.total?.let { money(it.amount, it.currencyCode) } ?: money("0", "EUR"),
                body.items.map { WithdrawMoneyEntry(null, it.category, money(it.totalAmount.amount, it.totalAmount.currencyCode)) }
            )
        )
    }
}

fun hostSpending(application: android.app.Application): HostSpending {
    val koin = GlobalContext.get()
    return HostSpending(CategoryTotalsApi(
        application, koin.get<Moshi>(), koin.get<ResponseBodyParser>(),
        URI("${koin.get<String>(serverUrlQualifier())}/transaction-manager"), koin.get<DBSDataProvider>()
    ))
}

/**
 * What the host hands in to the financial insights journey's scope: its spending, budgets and categories use cases
 * (each left at the app's default when null) and the journey's configuration (its own defaults); the journey's module
 * is then loaded, with the host's way out of the journey from its first screen ([exit]).
 */
fun insightsHost(
    spending: IncomeExpenseAnalyzerUseCase?, budgets: BudgetsUseCase? = null, categories: CategoryActionHandler? = null,
    exit: InsuranceDefinition = InsuranceDefinition { },
): Scope {
    val scope = hostGives(spending, budgets, categories)
    scope.declare(FinancialInsightsJourneyConfiguration.Builder().build(), null, null, true)
    loadKoinModules(financialInsightsJourneyModule(scope, exit))
    return scope
}

/** The journey's scope, with the host's use cases that are not null declared in it. */
fun hostGives(spending: IncomeExpenseAnalyzerUseCase? = null, budgets: BudgetsUseCase? = null, categories: CategoryActionHandler? = null): Scope {
    val scope = GlobalContext.get().getOrCreateScope("insights", TypeQualifier(FinancialInsightsScope::class))
    spending?.let { scope.declare(it, null, null, true) }
    budgets?.let { scope.declare(it, null, null, true) }
    categories?.let { scope.declare(it, null, null, true) }
    return scope
}

/** The financial insights journey's host fragment, as an app that embeds it shows it: the host's spending use case over the built category totals client (or none: the app's default), the way out removing the journey. */
fun insightsJourney(application: android.app.Application, spending: IncomeExpenseAnalyzerUseCase? = hostSpending(application)): FinancialInsightsJourney {
    val journey = FinancialInsightsJourney()
    insightsHost(spending, exit = InsuranceDefinition { journey.parentFragmentManager.beginTransaction().remove(journey).commit() })
    return journey
}
