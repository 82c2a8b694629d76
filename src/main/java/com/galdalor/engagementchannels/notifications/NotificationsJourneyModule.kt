package com.galdalor.engagementchannels.notifications

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.galdalor.android.identity.Account
import com.galdalor.android.identity.AccountNotificationSettingsViewModel
import com.galdalor.android.identity.CardDetailDefinition
import com.galdalor.android.identity.CustomNotificationSettingsScreenArgs
import com.galdalor.android.identity.CustomNotificationSettingsViewModel
import com.galdalor.android.identity.DefaultCoroutineContext
import com.galdalor.android.identity.GoBackDefinition
import com.galdalor.android.identity.ItemCallback
import com.galdalor.android.identity.LowBalanceNavigator
import com.galdalor.android.identity.LowBalanceNotificationSettingsScreenArgs
import com.galdalor.android.identity.LowBalanceNotificationSettingsViewModel
import com.galdalor.android.identity.NewTransactionNotificationSettingsScreenArgs
import com.galdalor.android.identity.NewTransactionNotificationSettingsViewModel
import kotlinx.coroutines.Dispatchers
import com.galdalor.android.identity.NavigationNotificationHandler
import com.galdalor.android.identity.Navigable
import com.galdalor.android.identity.NavigateUpNavigator
import com.galdalor.android.identity.NavigationResultCallback
import com.galdalor.android.identity.NotificationAccountsViewModel
import com.galdalor.android.identity.NotificationsQualifiers
import com.galdalor.android.identity.NotificationListState
import com.galdalor.android.identity.NotificationsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * What the notifications journey's list screen looks up in Koin: its view model over the journey's notifications use
 * case (JourneyDependencies.notifications, from [journeyScope], the notifications scope), the journey's configuration
 * (also from [journeyScope]), the way to the settings, what opens a notification (the journey's default, NavigationNotificationHandler), and the way out of the journey, which the app that shows the
 * journey gives ([goBack]); and what the settings screen looks up (its accounts' view model, the way back, where a
 * tapped account goes); and what an account's settings screen looks up (its view model over the preferences use case,
 * for the account it shows); and what the low balance screen looks up (its view model for the account, its way back and
 * its way to the amount screen), and the new transaction and custom settings screens' view models. That app loads it.
 */
fun notificationsJourneyModule(journeyScope: Scope, goBack: () -> Unit): Module = module(override = true) {
    viewModel { NotificationsViewModel(journeyScope.get()) }
    factory<NotificationsConfiguration> { journeyScope.get() }
    viewModel { GoBackDefinition(goBack) }
    viewModel { (navController: NavController) -> NotificationListState(navController) }
    factory<CardDetailDefinition> { (navController: NavController) -> NavigationNotificationHandler(navController) }
    // the notification settings screen: its accounts over the journey's accounts and preferences use cases, the way
    // back to the list, where a tapped account goes, and the journey's flag for leaving through its router (off)
    viewModel { NotificationAccountsViewModel(journeyScope.get(), journeyScope.get(), journeyScope.get()) }
    factory<Navigable> { (navController: NavController) -> NavigateUpNavigator(navController) }
    viewModel { NavigationResultCallback() }
    factory(NotificationsQualifiers.featureFlag()) { false }
    // an account's notification settings: its view model for the tapped account (the way back is the Navigable above)
    viewModel { (account: Account) ->
        AccountNotificationSettingsViewModel(journeyScope.get(), DefaultCoroutineContext, account, journeyScope.get())
    }
    // an account's low balance alert: its view model over the preferences use case, the way back, the way to the amount
    viewModel { (args: LowBalanceNotificationSettingsScreenArgs) ->
        LowBalanceNotificationSettingsViewModel(journeyScope.get(), args, DefaultCoroutineContext)
    }
    factory { (navController: NavController) -> LowBalanceNavigator(navController) }
    factory<ItemCallback> { (fragment: Fragment) -> LowBalanceNavigator(fragment.findNavController()) }
    // an account's new transaction alert: its view model over the preferences use case (the way back is the Navigable)
    viewModel { (args: NewTransactionNotificationSettingsScreenArgs) ->
        NewTransactionNotificationSettingsViewModel(journeyScope.get(), args, Dispatchers.Main)
    }
    // an account's custom alert (a kind the configuration names): its view model (the way back is the Navigable)
    viewModel { (args: CustomNotificationSettingsScreenArgs) -> CustomNotificationSettingsViewModel(journeyScope.get(), args) }
}
