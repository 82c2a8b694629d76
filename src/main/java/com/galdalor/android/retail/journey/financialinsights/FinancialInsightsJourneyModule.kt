package com.galdalor.android.retail.journey.financialinsights

import androidx.navigation.NavController
import com.galdalor.android.identity.BudgetEntryViewModel
import com.galdalor.android.identity.BudgetInsightsNavigator
import com.galdalor.android.identity.BudgetLimitViewModel
import com.galdalor.android.identity.BudgetNavigation
import com.galdalor.android.identity.BudgetNavigationTarget
import com.galdalor.android.identity.CardCallback
import com.galdalor.android.identity.CardViewModel
import com.galdalor.android.identity.CategoryDetailsScreenEntryParams
import com.galdalor.android.identity.CreateBudgetSuccessEntryParams
import com.galdalor.android.identity.CreateBudgetSuccessListener
import com.galdalor.android.identity.CurrencyParams
import com.galdalor.android.identity.CurrentDateProvider
import com.galdalor.android.identity.DateProvider
import com.galdalor.android.identity.DefaultDispatcherContext
import com.galdalor.android.identity.DispatchedContext
import com.galdalor.android.identity.EditBudgetAmountScreenEntryParams
import com.galdalor.android.identity.ExitCallback
import com.galdalor.android.identity.FinancialInsightsJourneyConfiguration
import com.galdalor.android.identity.FinancialInsightsJourneyScope
import com.galdalor.android.identity.FinancialInsightsViewModel
import com.galdalor.android.identity.InsightsCheckable
import com.galdalor.android.identity.InsightsNavigator
import com.galdalor.android.identity.InsuranceDefinition
import com.galdalor.android.identity.Navigator
import com.galdalor.android.identity.PayloadSerializer
import com.galdalor.android.identity.PresenterCallback
import com.galdalor.android.identity.ReportNavigator
import com.galdalor.android.identity.ResultCallback2
import com.galdalor.android.identity.ScopedScreenNavigator
import com.galdalor.android.identity.ScreenFactory3
import com.galdalor.android.identity.SelectBudgetCategoryViewModel
import com.galdalor.android.identity.SetBudgetAmountArgs
import com.galdalor.android.identity.SetBudgetAmountPresenter
import com.galdalor.android.identity.SetBudgetAmountSharedState
import com.galdalor.android.identity.SetBudgetAmountViewModel
import com.galdalor.android.identity.isNetworkAvailable
import com.galdalor.android.retail.journey.financialinsights.budget.setamount.SetBudgetAmountScreen
import com.galdalor.android.retail.journey.financialinsights.category.details.CategoryDetailsScreen
import com.galdalor.android.retail.journey.financialinsights.success.CreateBudgetSuccessScreen
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * What the financial insights journey's screens look up in Koin. Its view models: the insights screen's (for the
 * accounts it is given), a category's details, the edit and set budget amount screens' and the budget category
 * picker's, each over the journey's use cases from [journeyScope] (the financial insights scope: the spending, budgets
 * and transaction categories use cases of the app's JourneyDependencies) with the device's network state, reporting
 * its screens to the app's analytics. The journey's configuration (also from [journeyScope]). Its routes, under the
 * journey's qualifier, on the NavController of the screen that asks: a category or budget to its details, a new budget
 * to the category picker, the picked category to its amount, a created budget to its success screen and from there
 * back to a fresh insights screen, the details' back (BudgetNavigation), create and edit, and the edit's close and its
 * new limit handed back to the details. The way out of the journey from its first screen ([exit]) is the app's.
 * The app that shows the journey loads it.
 */
fun financialInsightsJourneyModule(journeyScope: Scope, exit: InsuranceDefinition): Module = module(override = true) {
    factory<FinancialInsightsJourneyConfiguration> { journeyScope.get() }
    factory<PresenterCallback> {
        val analytics = getOrNull<PayloadSerializer>()
        PresenterCallback { scope, screenName -> analytics?.onStateChanged(scope, ScreenFactory3.createFinancialInsightsScreen(screenName)) }
    }
    viewModel { (arrangementIds: List<String>?) ->
        FinancialInsightsViewModel(
            arrangementIds, DateProvider { CurrentDateProvider.INSTANCE.currentLocalDate() }, journeyScope.get(), journeyScope.get(), network(), DispatchedContext(),
            get(), androidApplication(), get()
        )
    }
    viewModel { (entry: CategoryDetailsScreenEntryParams) ->
        BudgetEntryViewModel(
            DateProvider { CurrentDateProvider.INSTANCE.currentLocalDate() }, journeyScope.get(), network(), DispatchedContext(), DefaultDispatcherContext(), entry,
            get(), get()
        )
    }
    viewModel { (entry: EditBudgetAmountScreenEntryParams) ->
        BudgetLimitViewModel(entry, network(), journeyScope.get(), DispatchedContext(), get(), get())
    }
    viewModel { (args: SetBudgetAmountArgs) ->
        SetBudgetAmountViewModel(args, journeyScope.get(), network(), DispatchedContext(), get(), get())
    }
    viewModel { (args: CurrencyParams) ->
        SelectBudgetCategoryViewModel(args, journeyScope.get(), network(), DispatchedContext(), get(), get())
    }

    val journey = FinancialInsightsJourneyScope.qualifier()
    // the insights screen: its way out (the app's), a new budget, a category or budget's details
    factory(journey) { exit }
    factory<ResultCallback2>(journey) { (navController: NavController) -> BudgetInsightsNavigator(navController) }
    factory<CardViewModel>(journey) { (navController: NavController) ->
        CardViewModel { navController.navigate(R.id.financialInsightsJourney_action_insights_to_categoryDetails, CategoryDetailsScreen.createArguments(it)) }
    }
    // the category details: back (to a fresh insights screen once its budget is removed), a new budget, its budget's edit
    factory<ExitCallback>(journey) { (navController: NavController) -> BudgetNavigation.createRefreshBudgetsCallback(navController) }
    factory<InsightsNavigator>(journey) { (navController: NavController) -> BudgetNavigation.createSetBudgetAmountCallback(navController) }
    factory<ReportNavigator>(journey) { (navController: NavController) -> BudgetNavigation.createEditBudgetAmountCallback(navController) }
    // the edit budget amount screen: closed with its limit unchanged, or back to the details with the new limit
    factory<Navigator>(journey) { (navController: NavController) -> Navigator { navController.popBackStack() } }
    factory<CardCallback>(journey) { (navController: NavController) ->
        CardCallback {
            navController.previousBackStackEntry?.savedStateHandle?.set(CategoryDetailsScreen.KEY_UPDATED_BUDGET, it.budgetItem)
            navController.popBackStack()
        }
    }
    // the budget category picker: the category it is left with, kept on its back stack entry, then its amount (or back)
    factory<ScopedScreenNavigator>(journey) { (navController: NavController) ->
        ScopedScreenNavigator { navController.currentBackStackEntry?.savedStateHandle?.set(SELECTED_CATEGORY, it) }
    }
    factory<BudgetNavigationTarget>(journey) {
        BudgetNavigationTarget { navController ->
            val selection = navController.currentBackStackEntry?.savedStateHandle?.get<SetBudgetAmountArgs>(SELECTED_CATEGORY)
            if (selection == null) navController.popBackStack()
            else navController.navigate(R.id.financialInsightsJourney_action_selectBudgetCategory_to_setBudgetAmount, SetBudgetAmountScreen.createArguments(selection))
        }
    }
    // the set budget amount screen: the created budget to its success screen; the insights screen shows it once the
    // success screen is left (a fresh insights screen), so the other screens are told nothing more here
    factory<SetBudgetAmountPresenter>(journey) { (navController: NavController) ->
        SetBudgetAmountPresenter {
            navController.navigate(
                R.id.financialInsightsJourney_action_setBudgetAmount_to_createBudgetSuccess,
                CreateBudgetSuccessScreen.createArgs(CreateBudgetSuccessEntryParams(it.budget))
            )
        }
    }
    factory<SetBudgetAmountSharedState>(journey) { SetBudgetAmountSharedState { } }
    // the success screen, left by its button, its toolbar icon or back: a fresh insights screen with the new budget
    factory<CreateBudgetSuccessListener>(journey) { (navController: NavController) ->
        CreateBudgetSuccessListener { navController.navigate(R.id.financialInsightsJourney_action_to_insights_refreshBudgets) }
    }
}

/** The device's network state, as the journey's view models read it before they ask for anything. */
private fun Scope.network(): InsightsCheckable {
    val context = androidContext()
    return InsightsCheckable { isNetworkAvailable(context) }
}

/** The key of the budget category picker's selection on its back stack entry. */
private const val SELECTED_CATEGORY = "financialInsightsJourney_selectBudgetCategory_selection"
