package com.zaldedor.mobile

import com.galdalor.android.client.transactionclient2.api.CategoryTotalsApi
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiResult
import com.galdalor.android.identity.CategoryDetailsScreenEntryParams
import com.galdalor.android.identity.CategorySummary
import com.galdalor.android.identity.Checkable
import com.galdalor.android.identity.DispatcherHolder
import com.galdalor.android.identity.FinancialInsightsJourneyConfiguration
import com.galdalor.android.identity.FinancialInsightsViewModel
import com.galdalor.android.identity.IncomeExpenseAnalyzerUseCase
import com.galdalor.android.identity.Money
import com.galdalor.android.identity.PeriodState
import com.galdalor.android.identity.PresenterCallback
import com.galdalor.android.identity.SpendingCategoriesItem
import com.galdalor.android.identity.SpendingCategoriesParams
import com.galdalor.android.identity.UseCaseRegistry
import com.galdalor.android.identity.WithdrawMoneyEntry
import com.galdalor.android.identity.serverUrlQualifier
import com.galdalor.android.identity.suspendAwait
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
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

    /** The view model as the journey builds it, with the host's use case for the spending slot. */
    private fun SignedInApp.insights(configuration: FinancialInsightsJourneyConfiguration): FinancialInsightsViewModel {
        val koin = GlobalContext.get()
        val api = CategoryTotalsApi(
            activity.application, koin.get<Moshi>(), koin.get<ResponseBodyParser>(),
            URI("${koin.get<String>(serverUrlQualifier())}/transaction-manager"), koin.get<DBSDataProvider>()
        )
        return FinancialInsightsViewModel(
            null, { LocalDate.now() }, HostSpending(api), UseCaseRegistry.getBudgetsUseCase(), Checkable { true },
            object : DispatcherHolder(Dispatchers.IO) {}, configuration, activity.application, PresenterCallback { _, _ -> }
        )
    }

    /** The month's Success state lists each category with its total as the books give it; returns the names in order. */
    private fun SignedInApp.assertSpending(viewModel: FinancialInsightsViewModel, configuration: FinancialInsightsJourneyConfiguration, month: LocalDate): List<String> {
        val from = month.withDayOfMonth(1)
        val to = from.plusMonths(1).minusDays(1)
        val user = server.bank.userByName("ana")
        val expected = LinkedHashMap<String, BigDecimal>()
        server.bank.txsOf(server.bank.accountsOf(user))
            .filter { !it.credit && !it.bookingDate.isBefore(from) && !it.bookingDate.isAfter(to) }
            .forEach { expected.merge(it.category ?: "Uncategorised", it.amount, BigDecimal::add) }
        assertTrue(expected.isNotEmpty())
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

    /** The host's spending use case: the category totals of the asked period from the transaction client. */
    private class HostSpending(private val api: CategoryTotalsApi) : IncomeExpenseAnalyzerUseCase {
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
}
