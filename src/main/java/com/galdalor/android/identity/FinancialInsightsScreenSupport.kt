package com.galdalor.android.identity

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.appbar.AppBarLayout
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier

/**
 * Helpers the financial insights journey's budget screens call: their routes, resolved under the journey's
 * qualifier with the screen's NavController on first use, the configuration of the journey that holds them, and
 * their toolbar.
 */
fun Fragment.getGenericNavigator(qualifier: Qualifier): Lazy<Navigator> =
    lazy(LazyThreadSafetyMode.NONE) { getKoin().get<Navigator>(qualifier) { parametersOf(findNavController()) } }

fun Fragment.getNavigatorCallback(qualifier: Qualifier): Lazy<CardCallback> =
    lazy(LazyThreadSafetyMode.NONE) { getKoin().get<CardCallback>(qualifier) { parametersOf(findNavController()) } }

fun Fragment.getActionsViewModel(qualifier: Qualifier): Lazy<BudgetNavigationTarget> =
    lazy(LazyThreadSafetyMode.NONE) { getKoin().get<BudgetNavigationTarget>(qualifier) { parametersOf(findNavController()) } }

fun Fragment.getScreenViewModel(qualifier: Qualifier): Lazy<ScopedScreenNavigator> =
    lazy(LazyThreadSafetyMode.NONE) { getKoin().get<ScopedScreenNavigator>(qualifier) { parametersOf(findNavController()) } }

fun Fragment.provideContainingJourney(): Lazy<FinancialInsightsJourneyConfiguration> = inject()

/** The app bar's toolbar shows [title] and the navigation icon, whose tap goes to [onNavigationIconClickListener]. */
fun AppBarLayout.setupToolbar(
    journeyToolbarConfiguration: ToolbarConfiguration,
    title: DeferredText,
    navigationIcon: IconResource?,
    navigationIconContentDescription: DeferredText?,
    onNavigationIconClickListener: (View) -> Unit,
) {
    val toolbar = children.filterIsInstance<Toolbar>().first()
    toolbar.title = title.resolve(context)
    toolbar.navigationIcon = navigationIcon?.loadDrawable(context)
    toolbar.navigationContentDescription = navigationIconContentDescription?.resolve(context)
    toolbar.setNavigationOnClickListener(onNavigationIconClickListener)
}
