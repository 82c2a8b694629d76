package com.zaldedor.mobile

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.client.transactionclient2.api.CategoryTotalsApi
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.design.amount.input.InputAmountView
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.identity.ApiResult
import com.galdalor.android.identity.BudgetCategoryArguments
import com.galdalor.android.identity.BudgetEntryViewModel
import com.galdalor.android.identity.BudgetItem
import com.galdalor.android.identity.BudgetLimitViewModel
import com.galdalor.android.identity.BudgetNavigationTarget
import com.galdalor.android.identity.BudgetsUseCase
import com.galdalor.android.identity.CardCallback
import com.galdalor.android.identity.CardViewModel
import com.galdalor.android.identity.CategoryActionHandler
import com.galdalor.android.identity.CategoryDetailsExitParams
import com.galdalor.android.identity.CategoryDetailsScreenEntryParams
import com.galdalor.android.identity.CategorySummary
import com.galdalor.android.identity.CreateBudgetPostRequestParams
import com.galdalor.android.identity.CreateBudgetSuccessEntryParams
import com.galdalor.android.identity.CreateBudgetSuccessExitParams
import com.galdalor.android.identity.CreateBudgetSuccessListener
import com.galdalor.android.identity.CurrencyParams
import com.galdalor.android.identity.DateProvider
import com.galdalor.android.identity.DefaultDispatcherContext
import com.galdalor.android.identity.DispatchedContext
import com.galdalor.android.identity.DispatcherHolder
import com.galdalor.android.identity.EditBudgetAmountScreenEntryParams
import com.galdalor.android.identity.ExitCallback
import com.galdalor.android.identity.ExitParams
import com.galdalor.android.identity.FinancialInsightsJourneyConfiguration
import com.galdalor.android.identity.FinancialInsightsJourneyScope
import com.galdalor.android.identity.FinancialInsightsViewModel
import com.galdalor.android.identity.GetBudgetCategoriesParams
import com.galdalor.android.identity.IncomeExpenseAnalyzerUseCase
import com.galdalor.android.identity.InsightsCheckable
import com.galdalor.android.identity.InsightsNavigator
import com.galdalor.android.identity.LimitFlow
import com.galdalor.android.identity.Money
import com.galdalor.android.identity.Navigator
import com.galdalor.android.identity.PeriodState
import com.galdalor.android.identity.PresenterCallback
import com.galdalor.android.identity.ReportNavigator
import com.galdalor.android.identity.ResultCallback2
import com.galdalor.android.identity.ScopedScreenNavigator
import com.galdalor.android.identity.SelectBudgetCategoryViewModel
import com.galdalor.android.identity.SetBudgetAmountArgs
import com.galdalor.android.identity.SetBudgetAmountParams
import com.galdalor.android.identity.SetBudgetAmountPresenter
import com.galdalor.android.identity.SetBudgetAmountSharedState
import com.galdalor.android.identity.SetBudgetAmountViewModel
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
import com.galdalor.android.retail.journey.financialinsights.category.details.CategoryDetailsScreen
import com.galdalor.android.retail.journey.financialinsights.budget.selectcategory.SelectBudgetCategoryScreen
import com.galdalor.android.retail.journey.financialinsights.budget.setamount.SetBudgetAmountScreen
import com.galdalor.android.retail.journey.financialinsights.success.CreateBudgetSuccessScreen
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.math.BigDecimal
import java.net.URI
import java.time.LocalDate

/**
 * Financial insights with ana signed in: the journey's view model, handed the host's spending use case over the built
 * category totals client, shows her spending of a month by category, with totals that match her booked debits.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class FinancialInsightsJourneyTest {

    @Test
    fun herSpendingThisMonthByCategoryMatchesHerTransactions() = SignedInApp.run {
        val configuration = FinancialInsightsJourneyConfiguration.Builder().build()
        val viewModel = insights(configuration)
        viewModel.loadMonth()
        assertSpending(viewModel, configuration, LocalDate.now())
        // the current month is the last one: the screen hides its next-period button
        assertTrue((viewModel.uiState.value as PeriodState.Success).isLastPeriodAvailable)
    }

    @Test
    fun theJourneyShowsHerSpendingByCategoryAndOpensACategory() = SignedInApp.run {
        val opened = java.util.concurrent.CopyOnWriteArrayList<CategoryDetailsScreenEntryParams>()
        // the journey's route to a category's details, on the journey's NavController, and the details' view model
        loadKoinModules(module {
            factory<CardViewModel>(FinancialInsightsJourneyScope.qualifier(), override = true) { (controller: androidx.navigation.NavController) ->
                CardViewModel { opened.add(it); controller.navigate(id("financialInsightsJourney_categoryDetailsScreen"), CategoryDetailsScreen.createArguments(it)) }
            }
            viewModel(override = true) { (entry: CategoryDetailsScreenEntryParams) -> detailsViewModel(entry, UseCaseRegistry.getBudgetsUseCase(), get()) }
        })
        val month = LocalDate.now()
        val (root, expected) = showInsights(month)
        // a tap on her first category opens its details for this month
        val first = expected.keys.first()
        var row: View = findText(root, first)!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(first, opened.single().spendingCategory!!.category)
        assertEquals(month, opened.single().period)
        // the category's details: its name and what she spent there this month
        val journey = activity.supportFragmentManager.fragments.filterIsInstance<FinancialInsightsJourney>().single()
        val details = waitFor {
            ShadowLooper.idleMainLooper()
            journey.childFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().childFragmentManager.fragments.filterIsInstance<CategoryDetailsScreen>().firstOrNull()
        }!!
        assertNotNull(waitFor { ShadowLooper.idleMainLooper(); texts(details.requireView()).takeIf { first in it && expected.getValue(first) in it } })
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
        val started = java.util.concurrent.CopyOnWriteArrayList<CurrencyParams>()
        loadKoinModules(module {
            factory<ResultCallback2>(FinancialInsightsJourneyScope.qualifier(), override = true) { ResultCallback2 { started.add(it) } }
        })
        val (root, _) = showInsights(LocalDate.now())
        // she has no budget this month: the budgets section offers to create one
        root.findViewById<View>(id("financialInsightsJourney_budgetSection_card"))!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("EUR", started.single().currencyCode)
    }

    @Test
    fun withTheAppsDefaultSpendingSlotTheScreenKeepsItsPlaceholders() = SignedInApp.run {
        // the app hands no spending use case in: its slot's default answers a cancelled request
        val journey = insightsJourney(activity.application, UseCaseRegistry.getIncomeExpenseAnalyzerUseCase())
        activity.supportFragmentManager.beginTransaction().add(id("appContent"), journey).commitNow()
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
        val viewModel = insights(configuration)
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
        val viewModel = insights(configuration)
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
        var updated: ExitParams? = null
        // what the journey's module gives the screen, with the host's budgets use case and routes
        loadKoinModules(module {
            single(override = true) { configuration }
            viewModel(override = true) { (params: EditBudgetAmountScreenEntryParams) ->
                BudgetLimitViewModel(params, InsightsCheckable { true }, budgets, DispatchedContext(Dispatchers.IO), configuration, PresenterCallback { _, _ -> })
            }
            factory<CardCallback>(FinancialInsightsJourneyScope.qualifier(), override = true) { CardCallback { updated = it } }
            factory<Navigator>(FinancialInsightsJourneyScope.qualifier(), override = true) { Navigator { } }
        })
        val navHost = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        val screen = EditBudgetAmountScreen().apply { arguments = EditBudgetAmountScreen.createArguments(EditBudgetAmountScreenEntryParams(budget)) }
        screen.showNow(navHost.childFragmentManager, "editBudgetAmount")
        ShadowLooper.idleMainLooper()
        val root = screen.requireView()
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
        // a new amount above what she spent: stored, and the journey's route gets the budget with what is left
        val limit = budget.spent.amount.add(BigDecimal("100"))
        amount.setAmount(limit)
        button.performClick()
        val exit = waitFor { ShadowLooper.idleMainLooper(); updated }!!
        assertEquals(0, limit.compareTo(budgets.stored.spendingLimit.amount))
        assertEquals(exit.budgetItem, budgets.stored)
        assertEquals(0, BigDecimal("100").compareTo(exit.budgetItem.available.amount))
    }

    @Test
    fun aBudgetCreatedForHerCategoryThroughTheSetAmountScreen() = SignedInApp.run {
        val configuration = FinancialInsightsJourneyConfiguration.Builder().build()
        val category = budgetOnHerTopCategory(BigDecimal.ONE)
        val budgets = HostBudgets(category)
        var created: SetBudgetAmountParams? = null
        // what the journey's module gives the screen, with the host's budgets use case and routes
        loadKoinModules(module {
            single(override = true) { configuration }
            viewModel(override = true) { (args: SetBudgetAmountArgs) ->
                SetBudgetAmountViewModel(args, budgets, InsightsCheckable { true }, DispatchedContext(Dispatchers.IO), configuration, PresenterCallback { _, _ -> })
            }
            factory<SetBudgetAmountPresenter>(FinancialInsightsJourneyScope.qualifier(), override = true) { SetBudgetAmountPresenter { created = it } }
            factory<SetBudgetAmountSharedState>(FinancialInsightsJourneyScope.qualifier(), override = true) { SetBudgetAmountSharedState { } }
        })
        val navHost = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        val args = CategoryDetailsExitParams.Builder().apply { categoryId = category.categoryId; categoryName = category.categoryName; currencyCode = "EUR" }.build()
        val screen = SetBudgetAmountScreen().apply { arguments = SetBudgetAmountScreen.createArguments(args) }
        navHost.childFragmentManager.beginTransaction().add(screen, "setBudgetAmount").commitNow()
        ShadowLooper.idleMainLooper()
        val root = screen.requireView()
        assertEquals(category.categoryName, root.findViewById<TextView>(id("financialInsightsJourney_setBudgetAmount_title"))!!.text.toString())
        val amount = root.findViewById<InputAmountView>(id("financialInsightsJourney_setBudgetAmount_inputAmount"))!!
        val button = root.findViewById<BackbaseButton>(id("financialInsightsJourney_setBudgetAmount_button"))!!
        // no amount: the screen's check refuses it, nothing is created
        button.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(configuration.setBudgetAmountScreen.inputAmountRequiredFieldErrorText.resolve(activity).toString(), amount.error.toString())
        assertEquals(BigDecimal.ONE, budgets.stored.spendingLimit.amount)
        // a limit: the budget is created and shown on with what is left of it
        amount.setAmount(BigDecimal("300"))
        button.performClick()
        val budget = waitFor { ShadowLooper.idleMainLooper(); created }!!.budget
        assertEquals(0, BigDecimal("300").compareTo(budget.spendingLimit.amount))
        assertEquals(0, BigDecimal("300").subtract(category.spent.amount).max(BigDecimal.ZERO).compareTo(budget.available.amount))
    }

    @Test
    fun aBudgetNotCreatedOrOfflineKeepsTheSetAmountScreenWithItsMessage() = SignedInApp.run {
        val configuration = FinancialInsightsJourneyConfiguration.Builder().build()
        val category = budgetOnHerTopCategory(BigDecimal.ONE)
        val created = java.util.concurrent.CopyOnWriteArrayList<SetBudgetAmountParams>()
        val online = java.util.concurrent.atomic.AtomicBoolean(true)
        // the app's default budgets use case creates nothing
        loadKoinModules(module {
            single(override = true) { configuration }
            viewModel(override = true) { (args: SetBudgetAmountArgs) ->
                SetBudgetAmountViewModel(args, UseCaseRegistry.getBudgetsUseCase(), InsightsCheckable { online.get() }, DispatchedContext(Dispatchers.IO), configuration, PresenterCallback { _, _ -> })
            }
            factory<SetBudgetAmountPresenter>(FinancialInsightsJourneyScope.qualifier(), override = true) { SetBudgetAmountPresenter { created.add(it) } }
            factory<SetBudgetAmountSharedState>(FinancialInsightsJourneyScope.qualifier(), override = true) { SetBudgetAmountSharedState { } }
        })
        val navHost = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        val args = CategoryDetailsExitParams.Builder().apply { categoryId = category.categoryId; categoryName = category.categoryName; currencyCode = "EUR" }.build()
        for ((connected, message) in listOf(true to configuration.setBudgetAmountScreen.errorToCreateBudgetText, false to configuration.commonErrors.noInternetConnectionMessage)) {
            online.set(connected)
            val screen = SetBudgetAmountScreen().apply { arguments = SetBudgetAmountScreen.createArguments(args) }
            navHost.childFragmentManager.beginTransaction().add(navHost.id, screen, "setBudgetAmount$connected").commitNow()
            ShadowLooper.idleMainLooper()
            screen.requireView().findViewById<InputAmountView>(id("financialInsightsJourney_setBudgetAmount_inputAmount"))!!.setAmount(BigDecimal("300"))
            screen.requireView().findViewById<BackbaseButton>(id("financialInsightsJourney_setBudgetAmount_button"))!!.performClick()
            waitFor { ShadowLooper.idleMainLooper(); findText(activity.window.decorView, message.resolve(activity).toString()) }!!
            assertTrue(screen.isAdded)
        }
        assertTrue(created.isEmpty())
    }

    @Test
    fun theCreatedBudgetsSuccessScreenHandsTheBudgetOnWhenDone() = SignedInApp.run {
        val configuration = FinancialInsightsJourneyConfiguration.Builder().build()
        val budget = budgetOnHerTopCategory(BigDecimal("300"))
        val done = java.util.concurrent.CopyOnWriteArrayList<CreateBudgetSuccessExitParams>()
        loadKoinModules(module {
            single(override = true) { configuration }
            single<PresenterCallback>(override = true) { PresenterCallback { _, _ -> } }
            factory<CreateBudgetSuccessListener>(FinancialInsightsJourneyScope.qualifier(), override = true) { CreateBudgetSuccessListener { done.add(it) } }
        })
        val navHost = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        val screen = CreateBudgetSuccessScreen().apply { arguments = CreateBudgetSuccessScreen.createArgs(CreateBudgetSuccessEntryParams(budget)) }
        screen.showNow(navHost.childFragmentManager, "createBudgetSuccess")
        ShadowLooper.idleMainLooper()
        val root = screen.requireView()
        val texts = texts(root)
        assertTrue(configuration.createBudgetSuccessScreen.uiDataMapper.title(budget).resolve(activity).toString() in texts)
        assertTrue(configuration.createBudgetSuccessScreen.uiDataMapper.subtitle(budget)!!.resolve(activity).toString() in texts)
        root.findViewById<View>(id("financialInsightsJourney_successScreen_button"))!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(budget, done.single().budget)
        // back hands the budget on the same way
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(budget, budget), done.map { it.budget })
    }

    @Test
    fun herBudgetsCategoryPickedFromTheCategoriesListed() = SignedInApp.run {
        val names = server.bank.txsOf(server.bank.accountsOf(server.bank.userByName("ana")))
            .filter { !it.credit }.mapNotNull { it.category }.distinct()
        val (root, selected) = selectCategory(HostCategories(names))
        val list = root.findViewById<RecyclerView>(id("financialInsightsJourney_selectBudgetCategoryScreen_recyclerView"))!!
        waitFor { ShadowLooper.idleMainLooper(); list.adapter?.itemCount?.takeIf { it == names.size && selected.isEmpty() } }!!
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        // the journey goes on with her category, for a budget in the entry's currency
        val selection = selected.single()!!
        assertEquals(names[1], selection.categoryName)
        assertEquals(2, selection.categoryId)
        assertEquals("EUR", selection.currencyCode)
    }

    @Test
    fun withNoCategoriesTheSelectScreenIsLeftWithoutOne() = SignedInApp.run {
        // the app's default categories slot answers a cancelled request
        val (root, selected) = selectCategory(UseCaseRegistry.getActionHandler())
        waitFor { ShadowLooper.idleMainLooper(); selected.firstOrNull { it == null }?.let { true } }
        assertEquals(listOf<SetBudgetAmountArgs?>(null), selected)
        assertEquals(View.VISIBLE, root.findViewById<View>(id("financialInsightsJourney_selectBudgetCategoryScreen_errorStateView"))!!.visibility)
    }

    @Test
    fun offlineTheSelectScreenKeepsItsPlaceholdersAndAsksForNoCategories() = SignedInApp.run {
        val asked = java.util.concurrent.atomic.AtomicInteger()
        val (root, selected) = selectCategory(object : CategoryActionHandler {
            override suspend fun handle(params: GetBudgetCategoriesParams): Any? {
                asked.incrementAndGet()
                return ApiResult.Success(emptyList<TransactionCategory>())
            }
        }, online = false)
        repeat(10) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        assertTrue(root.findViewById<RecyclerView>(id("financialInsightsJourney_selectBudgetCategoryScreen_recyclerView"))!!.adapter!!.itemCount > 0)
        assertEquals(0, asked.get())
        assertTrue(selected.isEmpty())
        assertTrue(root.findViewById<View>(id("financialInsightsJourney_selectBudgetCategoryScreen_errorStateView"))!!.visibility != View.VISIBLE)
    }

    /** The select budget category screen over the app's navigation host, with what the journey's module gives it; the selections the journey gets. */
    private fun SignedInApp.selectCategory(categories: CategoryActionHandler, online: Boolean = true): Pair<View, List<SetBudgetAmountArgs?>> {
        val configuration = FinancialInsightsJourneyConfiguration.Builder().build()
        val selected = java.util.concurrent.CopyOnWriteArrayList<SetBudgetAmountArgs?>()
        loadKoinModules(module {
            single(override = true) { configuration }
            viewModel(override = true) { (args: BudgetCategoryArguments) ->
                SelectBudgetCategoryViewModel(args, categories, InsightsCheckable { online }, DispatchedContext(Dispatchers.IO), configuration, PresenterCallback { _, _ -> })
            }
            factory<ScopedScreenNavigator>(FinancialInsightsJourneyScope.qualifier(), override = true) { ScopedScreenNavigator { selected.add(it) } }
            factory<BudgetNavigationTarget>(FinancialInsightsJourneyScope.qualifier(), override = true) { BudgetNavigationTarget { } }
        })
        val navHost = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        val screen = SelectBudgetCategoryScreen().apply { arguments = SelectBudgetCategoryScreen.createArguments(CurrencyParams("EUR")) }
        navHost.childFragmentManager.beginTransaction().add(screen, "selectBudgetCategory").commitNow()
        ShadowLooper.idleMainLooper()
        return screen.requireView() to selected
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
        val unchanged = limitEditor(budget, HostBudgets(budget), configuration, online = true)
        val unchangedEffects = collect(unchanged)
        unchanged.onAmountChanged(BigDecimal("200"))
        assertEquals(BudgetLimitViewModel.Effect.Dismiss, waitFor { ShadowLooper.idleMainLooper(); unchangedEffects.firstOrNull() })
        // offline: nothing is asked of the use case
        val budgets = HostBudgets(budget)
        val offline = limitEditor(budget, budgets, configuration, online = false)
        val offlineEffects = collect(offline)
        offline.onAmountChanged(BigDecimal("300"))
        val noInternet = waitFor { ShadowLooper.idleMainLooper(); offlineEffects.firstOrNull() } as BudgetLimitViewModel.Effect.ShowSnackbar
        assertEquals(configuration.commonErrors.noInternetConnectionMessage, noInternet.message)
        assertEquals(BigDecimal("200"), budgets.stored.spendingLimit.amount)
        // the app's default budgets use case stores nothing: the update error
        val unstored = limitEditor(budget, UseCaseRegistry.getBudgetsUseCase(), configuration, online = true)
        val unstoredEffects = collect(unstored)
        unstored.onAmountChanged(BigDecimal("300"))
        val failed = waitFor { ShadowLooper.idleMainLooper(); unstoredEffects.firstOrNull() } as BudgetLimitViewModel.Effect.ShowSnackbar
        assertEquals(configuration.editBudgetAmountScreen.errorToUpdateBudgetText, failed.message)
    }

    @Test
    fun aCategorysDetailsShowWhatSheSpentThereThisMonth() = SignedInApp.run {
        val configuration = FinancialInsightsJourneyConfiguration.Builder().build()
        val viewModel = insights(configuration)
        viewModel.loadMonth()
        val first = assertSpending(viewModel, configuration, LocalDate.now()).first()
        viewModel.selectIndex(0)
        val details = showDetails(configuration, viewModel.detailState.value as CategoryDetailsScreenEntryParams, UseCaseRegistry.getBudgetsUseCase())
        val spent = configuration.amountCurrencyFormatter(expectedSpending(LocalDate.now()).getValue(first), "EUR")
        val month = configuration.categoryDetailsScreen.uiDataMapper.periodText(LocalDate.now(), configuration).resolve(activity).toString()
        val shown = waitFor { ShadowLooper.idleMainLooper(); texts(details.root).takeIf { first in it && month in it && spent in it } }!!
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
        val details = showDetails(configuration, CategoryDetailsScreenEntryParams(LocalDate.now(), null, budget), budgets)
        val left = configuration.amountCurrencyFormatter(BigDecimal("100"), "EUR")
        val manage = configuration.categoryDetailsScreen.manageBudgetActionTitle.resolve(activity).toString()
        assertNotNull(texts(details.root).toString(), waitFor { ShadowLooper.idleMainLooper(); texts(details.root).takeIf { left in it && budget.categoryName in it && manage in it } })
        // manage → edit: the journey's route gets her budget
        findText(details.root, manage)!!.performClick()
        sheetItem("financialInsightsJourney_categoryDetailsScreenBottomSheet_editBudgetTextView").performClick()
        assertEquals(budget, waitFor { ShadowLooper.idleMainLooper(); details.edited.firstOrNull() }!!.budgetItem)
        // manage → remove, confirmed: removed, and the journey is left to refresh its budgets
        findText(details.root, manage)!!.performClick()
        sheetItem("financialInsightsJourney_categoryDetailsScreenBottomSheet_removeBudgetTextView").performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { ShadowLooper.idleMainLooper(); details.exits.firstOrNull() }!!.refreshBudgets)
        assertTrue(budgets.removed)
    }

    @Test
    fun withoutABudgetTheCardOffersOneAndARemovalNotDoneShowsTheScreensError() = SignedInApp.run {
        val configuration = FinancialInsightsJourneyConfiguration.Builder().build()
        val budget = budgetOnHerTopCategory(BigDecimal("500"))
        // a category with an id and no budget: the card offers a budget in the currency she spent in
        val category = WithdrawMoneyEntry(budget.categoryId, budget.categoryName, budget.spent)
        val offer = showDetails(configuration, CategoryDetailsScreenEntryParams(LocalDate.now(), category, null), UseCaseRegistry.getBudgetsUseCase())
        val create = configuration.categoryDetailsScreen.uiDataMapper.createBudgetTitle(budget.categoryName, configuration).resolve(activity).toString()
        waitFor { ShadowLooper.idleMainLooper(); findText(offer.root, create) }!!
        offer.root.findViewById<View>(id("financialInsightsJourney_categoryDetailsScreen_budgetCard"))!!.performClick()
        assertEquals(CategoryDetailsExitParams(budget.categoryId, budget.categoryName, "EUR"), waitFor { ShadowLooper.idleMainLooper(); offer.created.firstOrNull() })
        // a budget not removed: the screen's remove error, the journey stays
        val kept = showDetails(configuration, CategoryDetailsScreenEntryParams(LocalDate.now(), null, budget), HostBudgets(budget, removable = false))
        val manage = configuration.categoryDetailsScreen.manageBudgetActionTitle.resolve(activity).toString()
        waitFor { ShadowLooper.idleMainLooper(); findText(kept.root, manage) }!!.performClick()
        sheetItem("financialInsightsJourney_categoryDetailsScreenBottomSheet_removeBudgetTextView").performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        val failed = configuration.categoryDetailsScreen.removeBudgetFailureText.resolve(activity).toString()
        waitFor { ShadowLooper.idleMainLooper(); findText(activity.window.decorView, failed) }!!
        assertTrue(kept.exits.isEmpty())
    }

    @Test
    fun aPastMonthsBudgetShowsWhatWasLeftAndOffersNeitherManagingNorANewOne() = SignedInApp.run {
        val configuration = FinancialInsightsJourneyConfiguration.Builder().build()
        val lastMonth = LocalDate.now().minusMonths(1)
        val top = budgetOnHerTopCategory(BigDecimal.ONE)
        val budget = HostBudgets.withLimit(top, top.spent.amount.add(BigDecimal("100")))
        val manage = configuration.categoryDetailsScreen.manageBudgetActionTitle.resolve(activity).toString()
        // last month's budget: what was left of it, and no manage action
        val past = showDetails(configuration, CategoryDetailsScreenEntryParams(lastMonth, null, budget), HostBudgets(budget))
        val left = configuration.amountCurrencyFormatter(BigDecimal("100"), "EUR")
        val shown = waitFor { ShadowLooper.idleMainLooper(); texts(past.root).takeIf { left in it && budget.categoryName in it } }!!
        assertFalse(manage in shown)
        // a category with an id and no budget last month: no budget section, no offer of one
        val category = WithdrawMoneyEntry(budget.categoryId, budget.categoryName, budget.spent)
        val none = showDetails(configuration, CategoryDetailsScreenEntryParams(lastMonth, category, null), UseCaseRegistry.getBudgetsUseCase())
        val month = configuration.categoryDetailsScreen.uiDataMapper.periodText(lastMonth, configuration).resolve(activity).toString()
        val plain = waitFor { ShadowLooper.idleMainLooper(); texts(none.root).takeIf { month in it && budget.categoryName in it } }!!
        assertFalse(configuration.categoryDetailsScreen.budgetSectionTitle.resolve(activity).toString() in plain)
        assertFalse(configuration.categoryDetailsScreen.uiDataMapper.createBudgetTitle(budget.categoryName, configuration).resolve(activity).toString() in plain)
    }

    /** The category details screen and what reached the journey's routes from it. */
    private class Details(val root: View) {
        val exits = java.util.concurrent.CopyOnWriteArrayList<ExitCallback.ExitParams>()
        val created = java.util.concurrent.CopyOnWriteArrayList<CategoryDetailsExitParams>()
        val edited = java.util.concurrent.CopyOnWriteArrayList<EditBudgetAmountScreenEntryParams>()
    }

    /** The category details screen shown in the journey, with its view model as the journey builds it (the host's budgets use case) and each route. */
    private fun SignedInApp.showDetails(configuration: FinancialInsightsJourneyConfiguration, params: CategoryDetailsScreenEntryParams, budgets: BudgetsUseCase): Details {
        val routes = java.util.concurrent.atomic.AtomicReference<Details>()
        loadKoinModules(module {
            single(override = true) { configuration }
            viewModel(override = true) { (entry: CategoryDetailsScreenEntryParams) -> detailsViewModel(entry, budgets, configuration) }
            factory<ExitCallback>(FinancialInsightsJourneyScope.qualifier(), override = true) { ExitCallback { routes.get().exits.add(it) } }
            factory<InsightsNavigator>(FinancialInsightsJourneyScope.qualifier(), override = true) { InsightsNavigator { routes.get().created.add(it) } }
            factory<ReportNavigator>(FinancialInsightsJourneyScope.qualifier(), override = true) { ReportNavigator { routes.get().edited.add(it) } }
        })
        val navHost = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        val screen = CategoryDetailsScreen().apply { arguments = CategoryDetailsScreen.createArguments(params) }
        navHost.childFragmentManager.beginTransaction().add(navHost.id, screen, "categoryDetails").commitNow()
        ShadowLooper.idleMainLooper()
        return Details(screen.requireView()).also { routes.set(it) }
    }

    /** The category details screen's view model as the journey builds it, with the host's budgets use case. */
    private fun detailsViewModel(entry: CategoryDetailsScreenEntryParams, budgets: BudgetsUseCase, configuration: FinancialInsightsJourneyConfiguration) =
        BudgetEntryViewModel(
            DateProvider { LocalDate.now() }, budgets, InsightsCheckable { true }, DispatchedContext(Dispatchers.IO),
            DefaultDispatcherContext(Dispatchers.Main), entry, configuration, PresenterCallback { _, _ -> }
        )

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

    /** The edit budget amount screen's view model as the journey builds it. */
    private fun SignedInApp.limitEditor(budget: BudgetItem, budgets: BudgetsUseCase, configuration: FinancialInsightsJourneyConfiguration, online: Boolean) =
        BudgetLimitViewModel(
            EditBudgetAmountScreenEntryParams(budget), InsightsCheckable { online }, budgets, DispatchedContext(Dispatchers.IO),
            configuration, PresenterCallback { _, _ -> }
        )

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

    /** The view model as the journey builds it, with the host's use case for the spending slot. */
    private fun SignedInApp.insights(configuration: FinancialInsightsJourneyConfiguration) =
        journeyViewModel(null, configuration, activity.application)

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

/** The journey's view model as its module builds it, with the host's spending use case over the built category totals client. */
fun journeyViewModel(
    arrangementIds: List<String>?, configuration: FinancialInsightsJourneyConfiguration, application: android.app.Application,
    spending: IncomeExpenseAnalyzerUseCase = hostSpending(application),
) = FinancialInsightsViewModel(
    arrangementIds, { LocalDate.now() }, spending, UseCaseRegistry.getBudgetsUseCase(), InsightsCheckable { true },
    object : DispatcherHolder(Dispatchers.IO) {}, configuration, application, PresenterCallback { _, _ -> }
)

fun hostSpending(application: android.app.Application): HostSpending {
    val koin = GlobalContext.get()
    return HostSpending(CategoryTotalsApi(
        application, koin.get<Moshi>(), koin.get<ResponseBodyParser>(),
        URI("${koin.get<String>(serverUrlQualifier())}/transaction-manager"), koin.get<DBSDataProvider>()
    ))
}

/** The financial insights journey's host fragment, given what the journey's module gives it (its configuration and view model). */
fun insightsJourney(application: android.app.Application, spending: IncomeExpenseAnalyzerUseCase? = null): FinancialInsightsJourney {
    val configuration = FinancialInsightsJourneyConfiguration.Builder().build()
    loadKoinModules(module {
        single(override = true) { configuration }
        viewModel(override = true) { (arrangementIds: List<String>?) ->
            journeyViewModel(arrangementIds, configuration, application, spending ?: hostSpending(application))
        }
    })
    return FinancialInsightsJourney()
}
