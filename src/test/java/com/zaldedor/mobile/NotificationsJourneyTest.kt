/*
 * Drives the notifications journey inside the signed-in app. It covers the unread badge, the
 * notification list with its paging, deletion and mark-all-read, and each account's alert settings
 * with their switches, channels and low balance amount. The journey gets its data from the three
 * adapter classes near the end, which turn the generated notifications, product summary and
 * notification preference clients into the journey's types; notificationsJourney declares them
 * into the notifications Koin scope before the journey is built. Each test acts through the views
 * and then checks the server's own state through the same clients, run through offMain because the
 * client answers on the main looper. Waits go through waitFor, which the tests use to repeat a
 * block until it yields a non-null value, which is why many Boolean checks are wrapped in takeIf.
 */
package com.zaldedor.mobile

import com.galdalor.android.Backbase
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import android.widget.TextView
import com.google.android.material.switchmaterial.SwitchMaterial
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import com.galdalor.android.identity.NotificationsScope
import com.galdalor.engagementchannels.notifications.screen.notification_list.NotificationListScreen
import com.galdalor.android.identity.AccountGroupItem
import com.galdalor.android.identity.AccountListItem2
import com.galdalor.android.identity.EmptyHolder2
import com.galdalor.android.identity.NotificationAccountsViewModel
import com.galdalor.android.identity.SeparatorItem
import com.galdalor.android.identity.UseCaseRegistry
import com.galdalor.engagementchannels.notifications.AccountsGrouping
import com.galdalor.android.identity.Account
import com.galdalor.android.identity.AccountsGroup
import com.galdalor.android.identity.LoadSource
import com.galdalor.android.identity.AccountNotificationSettingsViewModel
import com.galdalor.android.identity.AccountNotificationState
import com.galdalor.android.identity.CallError
import com.galdalor.android.identity.CallSuccess
import com.galdalor.android.identity.GetPreferencesRequest
import com.galdalor.android.identity.PreferenceUpdate
import com.galdalor.android.identity.SuspendHandler
import com.galdalor.android.identity.UpdatePreferencesRequest
import com.galdalor.android.client.gen2.arrangementclient2.model.ProductSummaryItem
import com.galdalor.android.client.gen2.engagementclient1.api.NotificationPreferenceApi
import com.galdalor.android.client.gen2.engagementclient1.api.NotificationPreferenceApiParams
import com.galdalor.android.client.gen2.engagementclient1.model.DeliveryChannelRequest
import com.galdalor.android.client.gen2.engagementclient1.model.NotificationPreferencePutRequest
import com.galdalor.android.client.gen2.engagementclient1.model.NotificationPreferencePostRequest
import com.galdalor.android.client.gen2.arrangementclient2.api.ProductSummaryApi
import com.galdalor.android.client.gen2.arrangementclient2.api.ProductSummaryApiParams
import com.galdalor.engagementchannels.notifications.dto.AccountType
import com.galdalor.engagementchannels.notifications.NotificationsConfiguration
import com.galdalor.engagementchannels.notifications.NotificationsJourney
import com.galdalor.engagementchannels.notifications.notificationsJourneyModule
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.TypeQualifier
import org.robolectric.shadows.ShadowDialog
import com.galdalor.engagementchannels.core.R as CoreR
import com.galdalor.engagementchannels.notifications.R as NotificationsR
import com.galdalor.android.client.notificationclient2.api.NotificationsApi
import com.galdalor.android.client.notificationclient2.model.MarkAsReadPutRequestBody
import com.galdalor.android.client.notificationclient2.model.NotificationsGetResponseBody
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.design.badge.BadgedNotificationIcon
import com.galdalor.android.identity.ApiResult
import com.galdalor.android.identity.BadgeCountUpdater
import com.galdalor.android.identity.GetUnreadNotificationsRequest
import com.galdalor.android.identity.ActionResult
import com.galdalor.android.identity.LoggingNetworkDBSDataProvider
import com.galdalor.android.identity.NotificationListItem
import com.galdalor.android.identity.NotificationOrigin
import com.galdalor.android.identity.NotificationsViewModel
import com.galdalor.android.identity.PaymentDetailProvider
import com.galdalor.engagementchannels.notifications.dto.Level
import com.galdalor.engagementchannels.core.list.ListViewModelState
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers
import com.galdalor.android.identity.UnreadNotificationsCount
import com.galdalor.android.identity.UnreadNotificationsUseCase
import com.galdalor.android.identity.suspendAwait
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.galdalor.android.retail.journey.app.universal.NavigationMode
import com.galdalor.android.retail.journey.app.universal.UniversalApplicationConfiguration
import com.galdalor.android.retail.journey.payments.UseCaseResult
import com.squareup.moshi.Moshi
import androidx.lifecycle.lifecycleScope
import kotlin.concurrent.thread
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The framework's notifications, which the app does not wire: ana's notifications on the stand-in (raised by her
 * card payments and card changes) through the built notifications client, as an app that embeds the journey hands
 * its use cases in.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class NotificationsJourneyTest {

    /**
     * With the app's own configuration, any unread notification shows as a dot, which the bell
     * stores as -1. Once the server has marked all of them read, the count drops to 0. Each check
     * builds its own updater over the same bell, so the second result shows only what the second
     * fetch found.
     */
    @Test
    fun theUnreadCountMarksTheMoreToolbarsBellUntilAllAreRead() = SignedInApp.run {
        val api = notificationsApi()
        // The configuration is the app's own, taken from Koin, so its display mode is the one the
        // More toolbar uses.
        val config = GlobalContext.get().get<UniversalApplicationConfiguration>()
        val bell = BadgedNotificationIcon(activity)
        // the app's display mode shows a dot (-1) while any notification is unread
        assertEquals(-1, badgeAfterUpdate(BadgeCountUpdater(ClientUnreadNotifications(api), config, bell), bell))
        // markAllAsRead runs through offMain so that its answer can arrive while the main looper
        // keeps turning.
        offMain { api.markAllAsRead().suspendAwait() }
        assertEquals(0, badgeAfterUpdate(BadgeCountUpdater(ClientUnreadNotifications(api), config, bell), bell))
    }

    /**
     * A configuration built with ofOne makes the bell show the real unread count. Stopping the
     * server then makes the fetch fail, ClientUnreadNotifications turns that into a Failure, and
     * the bell falls back to 0.
     */
    @Test
    fun theCountModeShowsTheNumberAndAFailedCountClearsTheBell() = SignedInApp.run {
        val api = notificationsApi()
        val counting = UniversalApplicationConfiguration.Builder().apply {
            unreadNotificationsDisplayMode = NavigationMode.NavigationModeFactory.instance.ofOne()
        }.build()
        val bell = BadgedNotificationIcon(activity)
        // The expected count comes straight from the server, so the test holds for any number of
        // unread notifications ana has, as long as it is above zero.
        val unread = offMain { (api.getUnreadCount().suspendAwait() as ApiResult.Success).data.unread }
        assertEquals(true, unread > 0)
        assertEquals(unread, badgeAfterUpdate(BadgeCountUpdater(ClientUnreadNotifications(api), counting, bell), bell))
        // With the server stopped, the next update's request fails.
        server.stop()
        assertEquals(0, badgeAfterUpdate(BadgeCountUpdater(ClientUnreadNotifications(api), counting, bell), bell))
    }

    /**
     * The first unread notification on the server is the one opened, and its message text is what
     * finds its row. The mark must show before the tap and be gone after it, both in the list and
     * on the server.
     */
    @Test
    fun theListShowsHerNotificationsAndOpeningOneMarksItReadOnTheServer() = SignedInApp.run {
        val api = notificationsApi()
        val unread = offMain { serverList(api) }.first { !it.read }
        showJourney(activity, "notifications", server.baseUrl())
        val row = row(view(LIST)!!, CoreR.id.recycler, unread.message)!!
        assertEquals(View.VISIBLE, row.findViewById<View>(NotificationsR.id.unreadIconView)!!.visibility)
        row.performClick()
        // shown read at once, and read on the server
        assertNotNull(waitFor { unreadMarks(unread.message).takeIf { View.GONE in it } })
        // The server is polled until it reports that id as read.
        assertEquals(true, waitFor { offMain { serverList(api) }.first { it.id == unread.id }.read.takeIf { it } })
    }

    /**
     * A long press opens a bottom sheet with the delete action. Choosing it closes the sheet
     * before the server answers, and the server is then polled until the notification's id is
     * gone.
     */
    @Test
    fun deletingOneFromItsSheetRemovesItFromTheServer() = SignedInApp.run {
        val api = notificationsApi()
        val doomed = offMain { serverList(api) }.first()
        showJourney(activity, "notifications", server.baseUrl())
        row(view(LIST)!!, CoreR.id.recycler, doomed.message)!!.performLongClick()
        val sheet = waitFor { ShadowDialog.getLatestDialog() as? BottomSheetDialog }!!
        assertEquals("Delete", sheet.findViewById<TextView>(NotificationsR.id.actionTitle)!!.text.toString())
        sheet.findViewById<View>(NotificationsR.id.notification_delete)!!.performClick()
        // Checked straight after the tap with no wait, so the sheet must close synchronously.
        assertEquals(false, sheet.isShowing)
        assertEquals(true, waitFor { offMain { serverList(api) }.none { it.id == doomed.id }.takeIf { it } })
    }

    /**
     * Mark all read is used from the toolbar menu only once the list has paged to its end and
     * stopped loading. Then both the server and the shown rows must report every notification
     * read.
     */
    @Test
    fun markAllReadFromTheMenuClearsTheUnreadAndTheListShowsThemRead() = SignedInApp.run {
        val api = notificationsApi()
        val first = offMain { serverList(api) }.first()
        showJourney(activity, "notifications", server.baseUrl())
        // The first notification's row must be in the list before the list's state is polled.
        row(view(LIST)!!, CoreR.id.recycler, first.message)!!
        // a refresh asked for while a page loads is dropped (the list's rule): the shown list pages on to its end, so the
        // menu is used once it has reached it
        waitFor { listModel().getLiveData().value?.takeIf { it.endReached && it.state != ListViewModelState.Loading && it.state != ListViewModelState.LoadingInitial } }!!
        view(LIST)!!.findViewById<Toolbar>(NotificationsR.id.toolbar)!!.menu.performIdentifierAction(NotificationsR.id.menu_notifications_mark_all_read, 0)
        // Every notification on the server must be read before the list is checked.
        assertEquals(true, waitFor { offMain { serverList(api) }.all { it.read }.takeIf { it } })
        // the list reloads and shows them read
        assertNotNull(waitFor { unreadMarks(first.message).takeIf { View.GONE in it } })
    }

    /**
     * With a page size of two and five notifications on the server, the pages bring two, two and
     * one, so the rows grow to 2, then 4, then 5. A further page comes back empty and sets
     * endReached.
     */
    @Test
    fun eachNextPageIsAppendedUntilAnEmptyPageEndsTheList() = SignedInApp.run {
        val api = notificationsApi()
        // The view model is built directly over ClientNotifications rather than through the
        // journey, so paging is checked without the list screen.
        val model = NotificationsViewModel(ClientNotifications(api), pageSize = 2)
        // A do-nothing observer keeps the LiveData active for the whole test.
        model.getLiveData().observeForever {}
        model.refresh()
        for (size in listOf(2, 4, 5)) {
            waitFor { model.rows().takeIf { it.size == size } }!!
            model.stop()
        }
        waitFor { model.getLiveData().value?.takeIf { it.endReached } }!!
        // The rows must hold the server's notifications in the server's own order, each id once.
        assertEquals(offMain { serverList(api) }.map { it.id }, model.rows().map { it.id })
    }

    /**
     * The toolbar's back button on the list takes the journey off the activity. In
     * notificationsJourney, the exit callback handed to the journey's module removes the journey
     * fragment.
     */
    @Test
    fun theListsBackButtonLeavesTheJourneyForTheApp() = SignedInApp.run {
        showJourney(activity, "notifications", server.baseUrl())
        val toolbar = view(LIST)!!.findViewById<Toolbar>(NotificationsR.id.toolbar)!!
        // The navigation button is told apart from the other toolbar children only by being an
        // image button; its content description is checked here.
        assertEquals("Back", toolbar.navigationContentDescription)
        // the toolbar's navigation button is its first image button
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()
        assertNotNull(waitFor { activity.supportFragmentManager.fragments.none { it is NotificationsJourney }.takeIf { it } })
    }

    /**
     * With the server stopped before the journey opens, the first page request fails, and the list
     * shows its error title and message instead of rows.
     */
    @Test
    fun aFailedFirstPageShowsTheListsErrorState() = SignedInApp.run {
        server.stop()
        showJourney(activity, "notifications", server.baseUrl())
        assertNotNull(waitFor { textContaining(view(LIST)!!, "Something went wrong") })
        assertNotNull(textContaining(view(LIST)!!, "The notifications could not be loaded."))
    }

    /**
     * Every notification is deleted on the server first, so the list opens empty, and its
     * mark-all-read item must then be hidden.
     */
    @Test
    fun withNoNotificationsTheListSaysSoAndOffersNoMarkAllRead() = SignedInApp.run {
        val api = notificationsApi()
        // The deletions run one after another inside a single offMain call.
        offMain { serverList(api).forEach { api.deleteNotification(it.id).suspendAwait() } }
        showJourney(activity, "notifications", server.baseUrl())
        assertNotNull(waitFor { textContaining(view(LIST)!!, "No notifications") })
        val markAllRead = view(LIST)!!.findViewById<Toolbar>(NotificationsR.id.toolbar)!!.menu.findItem(NotificationsR.id.menu_notifications_mark_all_read)
        assertEquals(false, markAllRead.isVisible)
    }

    /**
     * The settings show one row per account the product summary returns. Tapping the first account
     * opens its own notification settings, with its name, its masked number and the bank's
     * defaults.
     */
    @Test
    fun theMenusSettingsOpenHerAccountsAndATappedAccountOpensItsSettings() = SignedInApp.run {
        // The accounts are fetched first with the same business-function query ClientAccounts
        // uses, so the expected rows match what the journey loads.
        val accounts = offMain { (productSummaryApi(activity).getArrangementsByBusinessFunction(ACCOUNTS).suspendAwait() as ApiResult.Success).data }
        showJourney(activity, "notifications", server.baseUrl())
        waitFor { view(LIST) }!!.findViewById<Toolbar>(NotificationsR.id.toolbar)!!.menu.performIdentifierAction(NotificationsR.id.menu_notifications_settings, 0)
        val settings = waitFor { view(SETTINGS) }!!
        assertEquals("Notification settings", settings.findViewById<Toolbar>(NotificationsR.id.toolbar)!!.title.toString())
        // Select an account shows only once the accounts have loaded, so the rows are read after
        // it.
        assertNotNull(waitFor { textContaining(view(SETTINGS)!!, "Select an account") })
        for (account in accounts) assertNotNull(row(view(SETTINGS)!!, CoreR.id.recycler, account.name!!))
        val first = accounts.first()
        // its number as the configuration says: the BBAN, masked but for its last four
        assertNotNull(StartTest.findText(row(view(SETTINGS)!!, CoreR.id.recycler, first.name!!)!!, "\u2022\u2022\u2022\u2022 " + first.BBAN!!.takeLast(4)))
        // the tapped account, handed to the journey, opens its settings
        row(view(SETTINGS)!!, CoreR.id.recycler, first.name!!)!!.performClick()
        val account = waitFor { view(ACCOUNT) }!!
        assertEquals("Account notifications", account.findViewById<Toolbar>(NotificationsR.id.toolbar)!!.title.toString())
        assertEquals(first.name, account.findViewById<TextView>(NotificationsR.id.account_name_text_view)!!.text.toString())
        // The account screen masks the same digits with four asterisks instead of bullets, for
        // example **** 7890.
        assertEquals("**** " + first.BBAN!!.takeLast(4), account.findViewById<TextView>(NotificationsR.id.account_number_text_view)!!.text.toString())
        // the bank's defaults for her account: low balance off, new transactions by push
        assertNotNull(StartTest.findText(row(account, CoreR.id.recycler, "Low balance")!!, "Off"))
        assertNotNull(StartTest.findText(row(account, CoreR.id.recycler, "New transactions")!!, "Push notifications"))
        val toolbar = account.findViewById<Toolbar>(NotificationsR.id.toolbar)!!
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()
        // Back from the account screen counts only once its fragment is gone and the settings view
        // is found again.
        assertNotNull(waitFor { findFragment(activity.supportFragmentManager, ACCOUNT).let { if (it == null) view(SETTINGS) else null } })
    }

    /**
     * The list loads while the server is running. Stopping it before the settings are opened makes
     * only the accounts load fail.
     */
    @Test
    fun accountsThatCannotBeLoadedShowTheSettingsErrorState() = SignedInApp.run {
        showJourney(activity, "notifications", server.baseUrl())
        waitFor { view(LIST) }!!
        server.stop()
        view(LIST)!!.findViewById<Toolbar>(NotificationsR.id.toolbar)!!.menu.performIdentifierAction(NotificationsR.id.menu_notifications_settings, 0)
        assertNotNull(waitFor { view(SETTINGS)?.let { textContaining(it, "Something went wrong") } })
    }

    /**
     * The view model is built directly, with a configuration that groups by account type and shows
     * only savings and current accounts. It reads through ClientAccounts and a handler from
     * UseCaseRegistry, and its rows are compared with labels built from the server's accounts.
     */
    @Test
    fun settingsGroupHerAccountsByTypeInTheFixedOrderAndLeaveOutTypesNotDisplayed() = SignedInApp.run {
        val config = NotificationsConfiguration.Builder().apply {
            accountsGrouping = AccountsGrouping.ACCOUNT_TYPE
            displayedAccounts = listOf(AccountType.SAVINGS_ACCOUNT, AccountType.CURRENT_ACCOUNT)
        }.build()
        val accounts = offMain { (productSummaryApi(activity).getArrangementsByBusinessFunction(ACCOUNTS).suspendAwait() as ApiResult.Success).data }
        val model = NotificationAccountsViewModel(config, UseCaseRegistry.getSuspendHandler(), ClientAccounts(productSummaryApi(activity)), Dispatchers.IO)
        model.getLiveData().observeForever {}
        model.stop()
        // The rows are awaited as the first non-empty list the LiveData holds.
        val rows = waitFor { model.getLiveData().value?.data?.takeIf { it.isNotEmpty() } }!!
        // byKind keeps the server's order of ids within one kind, which is the order expected
        // inside each group.
        val byKind = { kind: String -> accounts.filter { it.productKindName == kind }.map { it.id } }
        // current accounts first although listed second, each group under its title; her credit card left out
        assertEquals(listOf("space", "header", "Current Account") + byKind("Current Account") + "Savings Account" + byKind("Savings Account") + "space",
            rows.map { when (it) {
                is EmptyHolder2 -> "space"
                is SeparatorItem -> "header"
                is AccountGroupItem -> it.name
                else -> (it as AccountListItem2).account.id
            } })
        // A credit card is among her accounts, so its absence from the rows above comes from the
        // configuration and not from missing data.
        assertEquals(true, accounts.any { it.productKindName == "Credit Card" })
    }

    /**
     * A configuration that shows only loans takes the default's place in the notifications scope
     * after the journey is shown. The settings then find no account to list, and back returns to
     * the list.
     */
    @Test
    fun withNoAccountOfADisplayedTypeTheSettingsSaySoAndBackReturnsToTheList() = SignedInApp.run {
        showJourney(activity, "notifications", server.baseUrl())
        // With its last argument true, declare replaces the configuration that
        // notificationsJourney put in the scope. The settings screen, opened afterwards, reads the
        // new one.
        GlobalContext.get().getScope("notifications").declare(NotificationsConfiguration.Builder().apply {
            displayedAccounts = listOf(AccountType.LOAN)
        }.build(), null, null, true)
        waitFor { view(LIST) }!!.findViewById<Toolbar>(NotificationsR.id.toolbar)!!.menu.performIdentifierAction(NotificationsR.id.menu_notifications_settings, 0)
        assertNotNull(waitFor { view(SETTINGS)?.let { textContaining(it, "No accounts") } })
        assertNotNull(textContaining(view(SETTINGS)!!, "There are no accounts to set notifications for."))
        val toolbar = view(SETTINGS)!!.findViewById<Toolbar>(NotificationsR.id.toolbar)!!
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()
        assertNotNull(waitFor { findFragment(activity.supportFragmentManager, SETTINGS).let { if (it == null) view(LIST) else null } })
    }

    /**
     * Setting LAUNCH_ACTION_NOTIFICATION_SETTINGS in the journey's arguments before it is shown
     * makes it open on the settings screen, with no list fragment under it.
     */
    @Test
    fun aJourneyStartedForTheSettingsOpensThemInPlaceOfTheList() = SignedInApp.run {
        val journey = notificationsJourney(activity).apply {
            arguments = android.os.Bundle().apply { putBoolean(NotificationsJourney.LAUNCH_ACTION_NOTIFICATION_SETTINGS, true) }
        }
        showJourneyAlone(activity, journey)
        assertNotNull(waitFor { view(SETTINGS)?.let { textContaining(it, "Select an account") } })
        // the list is taken off the journey's back stack
        assertEquals(null, findFragment(activity.supportFragmentManager, LIST))
    }

    /**
     * Her first account's preferences are changed straight on the server. A view model for each of
     * two accounts must then report only the preferences whose conditions name that account.
     */
    @Test
    fun anAccountsSettingsShowOnlyItsOwnPreferencesAndTheirEnabledChannels() = SignedInApp.run {
        val accounts = offMain { (productSummaryApi(activity).getArrangementsByBusinessFunction(ACCOUNTS).suspendAwait() as ApiResult.Success).data }
        // The first two accounts become the journey's Account type, both typed as current
        // accounts.
        val (first, second) = accounts.take(2).map { Account(it.id, it.name, it.BBAN, it.IBAN, null, it.currency, AccountType.CURRENT_ACCOUNT) }
        val api = preferencesApi(activity)
        // her first account's new transaction alert by SMS and e-mail, its low balance alert switched on with no channel
        offMain {
            // All her preferences are fetched once. change picks the one of the given kind whose
            // conditions contain the first account's id, and puts it back as active with the given
            // channels and its conditions unchanged.
            val all = (api.getNotificationPreferences(NotificationPreferenceApiParams.GetNotificationPreferences()).suspendAwait() as ApiResult.Success).data.notificationPreferences
            suspend fun change(kind: String, channels: List<DeliveryChannelRequest>) = all.first { it.generalNotificationId == kind && it.userConditions?.conditions?.values?.contains(first.id) == true }
                .let { api.updateNotificationPreference(NotificationPreferenceApiParams.UpdateNotificationPreference(it.id!!,
                    NotificationPreferencePutRequest(true, channels, it.userConditions?.conditions))) }.suspendAwait()
            change("new-transaction-occurred", listOf(DeliveryChannelRequest("SMS", true), DeliveryChannelRequest("EMAIL", true), DeliveryChannelRequest("PUSH", false)))
            // The low balance alert is made active with only push listed, and push switched off,
            // so no channel is enabled.
            change("account-balance-low", listOf(DeliveryChannelRequest("PUSH", false)))
        }
        // statuses builds a view model over ClientPreferences for one account, waits for its
        // success state, and turns the built items into pairs of title and status.
        val statuses = { account: Account ->
            val model = AccountNotificationSettingsViewModel(NotificationsConfiguration.Builder().build(), Dispatchers.IO, account, ClientPreferences(api))
            val state = model.observeAccountSettings(account).also { it.observeForever {} }
            val loaded = waitFor { state.value as? AccountNotificationState.AccountNotificationSuccessState }!!
            model.buildNotificationItems(loaded, activity, {}, {}, {}).map { it.title to it.notificationStatus }
        }
        // An active alert with no enabled channel reads Off, and SMS with e-mail reads SMS, Email.
        // The second account keeps the bank's defaults.
        assertEquals(listOf("Low balance" to "Off", "New transactions" to "SMS, Email"), statuses(first))
        assertEquals(listOf("Low balance" to "Off", "New transactions" to "Push notifications"), statuses(second))
    }

    /**
     * The low balance alert is switched on, an amount of 150 is saved through the amount screen,
     * and both the card and the server's alert must show it.
     */
    @Test
    fun herAccountsLowBalanceAlertSwitchedOnWithAnAmountIsSavedOnTheServer() = SignedInApp.run {
        val first = offMain { (productSummaryApi(activity).getArrangementsByBusinessFunction(ACCOUNTS).suspendAwait() as ApiResult.Success).data }.first()
        val low = openAlert(first.name!!, "Low balance", LOW_BALANCE)
        // the bank's default: off, so neither the amount nor the channels show
        assertEquals(false, low.findViewById<SwitchMaterial>(NotificationsR.id.allowSwitch)!!.isChecked)
        assertEquals(View.GONE, low.findViewById<View>(NotificationsR.id.balanceView)!!.visibility)
        // Switching it on saves the alert on the server as active, with push enabled.
        low.findViewById<SwitchMaterial>(NotificationsR.id.allowSwitch)!!.performClick()
        assertNotNull(waitFor { alertOnServer("account-balance-low", first.id)?.takeIf { it.active && it.channels.any { c -> c.channel == "PUSH" && c.enabled } } })
        // the amount card opens the amount screen; the saved amount is the alert's on the server and shows on the card
        waitFor { low.findViewById<View>(NotificationsR.id.balanceView)!!.takeIf { it.visibility == View.VISIBLE } }!!.performClick()
        val amount = waitFor { view(AMOUNT) }!!
        amount.findViewById<EditText>(NotificationsR.id.amountEditText)!!.setText("150")
        // Saving 150 shows as 150.00 on the card, and the server keeps the amount condition as the
        // string 150.
        amount.findViewById<View>(NotificationsR.id.saveAmountButton)!!.performClick()
        assertNotNull(waitFor { view(LOW_BALANCE)?.findViewById<TextView>(NotificationsR.id.amountTextView)?.takeIf { it.text.contains("150.00") } })
        assertNotNull(waitFor { alertOnServer("account-balance-low", first.id)?.takeIf { it.active && it.userConditions?.conditions?.get("amount") == "150" } })
    }

    /**
     * Switching off asks for confirmation. Cancel leaves the switch on and the server's alert
     * active, while confirming stores the alert as inactive and hides the channels.
     */
    @Test
    fun switchingTheLowBalanceAlertOffAsksFirstAndACancelKeepsItOn() = SignedInApp.run {
        val first = offMain { (productSummaryApi(activity).getArrangementsByBusinessFunction(ACCOUNTS).suspendAwait() as ApiResult.Success).data }.first()
        val low = openAlert(first.name!!, "Low balance", LOW_BALANCE)
        val switch = low.findViewById<SwitchMaterial>(NotificationsR.id.allowSwitch)!!
        switch.performClick()
        assertNotNull(waitFor { alertOnServer("account-balance-low", first.id)?.takeIf { it.active } })
        switch.performClick()
        // The dialog's negative button is its cancel.
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertNotNull(waitFor { switch.isChecked.takeIf { it } })
        assertEquals(true, alertOnServer("account-balance-low", first.id)!!.active)
        switch.performClick()
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertNotNull(waitFor { alertOnServer("account-balance-low", first.id)?.takeIf { !it.active } })
        assertEquals(View.GONE, low.findViewById<View>(NotificationsR.id.channelsView)!!.visibility)
    }

    /**
     * Leaving the amount screen by its back button discards the typed 75. The card still reads
     * 0.00, and the server keeps the amount 0 that it stored when the alert was switched on.
     */
    @Test
    fun theAmountScreensCloseDropsTheTypedAmount() = SignedInApp.run {
        val (first, amount) = openLowBalanceAmount()
        amount.findViewById<EditText>(NotificationsR.id.amountEditText)!!.setText("75")
        val toolbar = amount.findViewById<Toolbar>(NotificationsR.id.toolbar)!!
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()
        assertNotNull(waitFor { findFragment(activity.supportFragmentManager, AMOUNT).let { if (it == null) view(LOW_BALANCE) else null } })
        assertNotNull(waitFor { view(LOW_BALANCE)?.findViewById<TextView>(NotificationsR.id.amountTextView)?.takeIf { it.text.contains("0.00") } })
        assertEquals("0", alertOnServer("account-balance-low", first.id)!!.userConditions?.conditions?.get("amount"))
    }

    /**
     * Save with an empty field neither closes the amount screen nor changes the stored amount of
     * 0.
     */
    @Test
    fun theAmountScreensSaveWithTheAmountClearedKeepsTheScreenAndSavesNothing() = SignedInApp.run {
        val (first, amount) = openLowBalanceAmount()
        amount.findViewById<EditText>(NotificationsR.id.amountEditText)!!.setText("")
        amount.findViewById<View>(NotificationsR.id.saveAmountButton)!!.performClick()
        assertNotNull(findFragment(activity.supportFragmentManager, AMOUNT))
        assertEquals("0", alertOnServer("account-balance-low", first.id)!!.userConditions?.conditions?.get("amount"))
    }

    /**
     * By default the new transaction alert is on by push with SMS off. Turning SMS on must reach
     * the server with push and SMS both enabled.
     */
    @Test
    fun herAccountsNewTransactionAlertBySmsToo() = SignedInApp.run {
        val first = offMain { (productSummaryApi(activity).getArrangementsByBusinessFunction(ACCOUNTS).suspendAwait() as ApiResult.Success).data }.first()
        val alert = openAlert(first.name!!, "New transactions", NEW_TRANSACTION)
        // the bank's default: on, by push
        assertEquals(true, alert.findViewById<SwitchMaterial>(NotificationsR.id.allowSwitch)!!.isChecked)
        val sms = alert.findViewById<View>(NotificationsR.id.smsChannel)!!.findViewById<SwitchMaterial>(NotificationsR.id.channelSwitch)!!
        assertEquals(false, sms.isChecked)
        sms.performClick()
        // the view model sends its settings after a short pause (its debounce) on the main looper
        assertNotNull(waitFor { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); alertOnServer("new-transaction-occurred", first.id)?.takeIf { it.active && listOf("PUSH", "SMS").all { name -> it.channels.any { c -> c.channel == name && c.enabled } } } })
    }

    /**
     * Push is the only enabled channel for new transactions by default, so switching it off asks
     * for confirmation first.
     */
    @Test
    fun switchingTheNewTransactionAlertsLastChannelOffAsksFirst() = SignedInApp.run {
        val first = offMain { (productSummaryApi(activity).getArrangementsByBusinessFunction(ACCOUNTS).suspendAwait() as ApiResult.Success).data }.first()
        val alert = openAlert(first.name!!, "New transactions", NEW_TRANSACTION)
        val push = alert.findViewById<View>(NotificationsR.id.pushChannel)!!.findViewById<SwitchMaterial>(NotificationsR.id.channelSwitch)!!
        // push is its only channel: switching it off asks first, and Cancel turns it back on with nothing saved
        push.performClick()
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertNotNull(waitFor { push.isChecked.takeIf { it } })
        // Advancing 500 ms gives any debounced send time to run, so the server check below would
        // see a change that Cancel should have prevented.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        assertEquals(true, alertOnServer("new-transaction-occurred", first.id)!!.channels.single { it.channel == "PUSH" }.enabled)
    }

    /**
     * The low balance alert is switched on first, which enables push as its only channel, and then
     * the same confirmation as for new transactions is checked.
     */
    @Test
    fun switchingTheLowBalanceAlertsLastChannelOffAsksFirst() = SignedInApp.run {
        val first = offMain { (productSummaryApi(activity).getArrangementsByBusinessFunction(ACCOUNTS).suspendAwait() as ApiResult.Success).data }.first()
        val low = openAlert(first.name!!, "Low balance", LOW_BALANCE)
        low.findViewById<SwitchMaterial>(NotificationsR.id.allowSwitch)!!.performClick()
        assertNotNull(waitFor { alertOnServer("account-balance-low", first.id)?.takeIf { it.active } })
        val push = low.findViewById<View>(NotificationsR.id.pushChannel)!!.findViewById<SwitchMaterial>(NotificationsR.id.channelSwitch)!!
        assertNotNull(waitFor { push.isChecked.takeIf { it } })
        // push is its only channel: switching it off asks first, and Cancel turns it back on with the server's alert kept
        push.performClick()
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertNotNull(waitFor { push.isChecked.takeIf { it } })
        assertEquals(true, alertOnServer("account-balance-low", first.id)!!.channels.single { it.channel == "PUSH" }.enabled)
    }

    /**
     * With the server stopped, the save after switching on fails, and the switch goes back to off.
     */
    @Test
    fun aLowBalanceAlertThatCannotBeSavedTurnsItsSwitchBackOff() = SignedInApp.run {
        val first = offMain { (productSummaryApi(activity).getArrangementsByBusinessFunction(ACCOUNTS).suspendAwait() as ApiResult.Success).data }.first()
        val switch = openAlert(first.name!!, "Low balance", LOW_BALANCE).findViewById<SwitchMaterial>(NotificationsR.id.allowSwitch)!!
        server.stop()
        switch.performClick()
        assertNotNull(waitFor { switch.isChecked.takeIf { !it } })
    }

    /**
     * The server stops after the account screen has loaded, so only the low balance screen's own
     * load fails. Its state view shows and its content stays hidden.
     */
    @Test
    fun aLowBalanceAlertThatCannotBeLoadedShowsTheErrorState() = SignedInApp.run {
        val first = offMain { (productSummaryApi(activity).getArrangementsByBusinessFunction(ACCOUNTS).suspendAwait() as ApiResult.Success).data }.first()
        showJourney(activity, "notifications", server.baseUrl())
        waitFor { view(LIST) }!!.findViewById<Toolbar>(NotificationsR.id.toolbar)!!.menu.performIdentifierAction(NotificationsR.id.menu_notifications_settings, 0)
        row(waitFor { view(SETTINGS) }!!, CoreR.id.recycler, first.name!!)!!.performClick()
        // The row is found while the server still runs, and it is tapped only after the server has
        // stopped.
        val lowBalanceRow = row(waitFor { view(ACCOUNT) }!!, CoreR.id.recycler, "Low balance")!!
        server.stop()
        lowBalanceRow.performClick()
        val low = waitFor { view(LOW_BALANCE)?.takeIf { it.findViewById<View>(NotificationsR.id.state_view)!!.visibility == View.VISIBLE } }!!
        assertEquals(View.GONE, low.findViewById<View>(NotificationsR.id.content)!!.visibility)
    }

    /**
     * A failed save of a channel change replaces the content with the error state. The clock is
     * advanced on each poll so that the debounced send runs.
     */
    @Test
    fun aNewTransactionAlertThatCannotBeSavedShowsTheErrorState() = SignedInApp.run {
        val first = offMain { (productSummaryApi(activity).getArrangementsByBusinessFunction(ACCOUNTS).suspendAwait() as ApiResult.Success).data }.first()
        val alert = openAlert(first.name!!, "New transactions", NEW_TRANSACTION)
        server.stop()
        alert.findViewById<View>(NotificationsR.id.smsChannel)!!.findViewById<SwitchMaterial>(NotificationsR.id.channelSwitch)!!.performClick()
        assertNotNull(waitFor { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); alert.findViewById<View>(NotificationsR.id.state_view)!!.takeIf { it.visibility == View.VISIBLE } })
        assertEquals(View.GONE, alert.findViewById<View>(NotificationsR.id.content)!!.visibility)
    }

    /** Her first account's low balance alert switched on, and its amount screen opened from the amount card. */
    private fun SignedInApp.openLowBalanceAmount(): Pair<ProductSummaryItem, View> {
        // The alert is switched on first because the amount card is shown only while the alert is
        // active.
        val first = offMain { (productSummaryApi(activity).getArrangementsByBusinessFunction(ACCOUNTS).suspendAwait() as ApiResult.Success).data }.first()
        val low = openAlert(first.name!!, "Low balance", LOW_BALANCE)
        low.findViewById<SwitchMaterial>(NotificationsR.id.allowSwitch)!!.performClick()
        assertNotNull(waitFor { alertOnServer("account-balance-low", first.id)?.takeIf { it.active } })
        waitFor { low.findViewById<View>(NotificationsR.id.balanceView)!!.takeIf { it.visibility == View.VISIBLE } }!!.performClick()
        val amount = waitFor { view(AMOUNT) }!!
        // The account is returned as well, so that the caller can read its alert on the server.
        return first to amount
    }

    /** The alert [row] of her account [name]'s settings, opened from the list's settings, once its [screen] has loaded it. */
    private fun SignedInApp.openAlert(name: String, row: String, screen: String): View {
        // Each step waits for the next screen's view and then taps the row whose text matches. The
        // last wait also requires the alert screen's content to be visible, so a screen that is
        // still loading or showing its error state is not returned.
        showJourney(activity, "notifications", server.baseUrl())
        waitFor { view(LIST) }!!.findViewById<Toolbar>(NotificationsR.id.toolbar)!!.menu.performIdentifierAction(NotificationsR.id.menu_notifications_settings, 0)
        row(waitFor { view(SETTINGS) }!!, CoreR.id.recycler, name)!!.performClick()
        row(waitFor { view(ACCOUNT) }!!, CoreR.id.recycler, row)!!.performClick()
        return waitFor { view(screen)?.takeIf { it.findViewById<View>(NotificationsR.id.content)!!.visibility == View.VISIBLE } }!!
    }

    /** Her alert of the kind [kind] for the account [accountId] as the server keeps it. */
    private fun SignedInApp.alertOnServer(kind: String, accountId: String) = offMain {
        (preferencesApi(activity).getNotificationPreferences(NotificationPreferenceApiParams.GetNotificationPreferences(kind)).suspendAwait() as ApiResult.Success)
            .data.notificationPreferences.firstOrNull { it.userConditions?.conditions?.values?.contains(accountId) == true }
    }

    /**
     * Screens are found by these fully qualified class names. ACCOUNTS repeats the query
     * ClientAccounts builds, so the expected accounts match what the settings load.
     */
    private companion object {
        const val ACCOUNT = "com.galdalor.engagementchannels.notifications.screen.account.AccountNotificationSettingsScreen"
        const val LOW_BALANCE = "com.galdalor.engagementchannels.notifications.screen.low_balance.LowBalanceNotificationSettingsScreen"
        const val NEW_TRANSACTION = "com.galdalor.engagementchannels.notifications.screen.new_transaction.NewTransactionNotificationSettingsScreen"
        const val AMOUNT = "com.galdalor.engagementchannels.notifications.screen.set_low_balance_amount.SetLowBalanceAmountScreen"
        const val LIST = "com.galdalor.engagementchannels.notifications.screen.notification_list.NotificationListScreen"
        const val SETTINGS = "com.galdalor.engagementchannels.notifications.screen.notification_settings.NotificationSettingsScreen"
        val ACCOUNTS = ProductSummaryApiParams.GetArrangementsByBusinessFunction("Product Summary", "Product Summary", "view")
    }

    /** The unread marks' visibility of the list's rows showing [text] (a row rebound after a change may stand beside its old view while that animates out). */
    private fun SignedInApp.unreadMarks(text: String): List<Int> {
        row(view(LIST)!!, CoreR.id.recycler, text)
        val list = view(LIST)!!.findViewById<RecyclerView>(CoreR.id.recycler)!!
        // Every child whose text matches is kept, so the result may hold two entries for one
        // notification. Callers therefore test whether GONE is among them.
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { StartTest.findText(it, text) != null }
            .map { it.findViewById<View>(NotificationsR.id.unreadIconView)!!.visibility }
    }


    /**
     * The list's view model is taken from the shown list screen through its static accessor. The
     * cast fails if no list screen is found.
     */
    private fun SignedInApp.listModel() = NotificationListScreen.getViewModelStatic(screen(LIST) as NotificationListScreen)

    /**
     * Keeps only the notification rows, skipping other item types in the data, and returns their
     * origins.
     */
    private fun NotificationsViewModel.rows() =
        getLiveData().value?.data.orEmpty().filterIsInstance<NotificationListItem>().map { it.origin as NotificationOrigin }

    /**
     * A failed response is cast to Success and throws, failing the test at the call.
     */
    private suspend fun serverList(api: NotificationsApi) = (api.getNotifications().suspendAwait() as ApiResult.Success).data

    private fun SignedInApp.notificationsApi() = notificationsApi(activity)

    /** The bell's count once [updater] has run as the More toolbar runs it (on the main thread, in the activity's scope). */
    private fun SignedInApp.badgeAfterUpdate(updater: BadgeCountUpdater, bell: BadgedNotificationIcon): Int {
        // The update runs in the activity's lifecycle scope, and the job is polled until it
        // completes before the bell is read, so badgeCount holds this update's result.
        val job = activity.lifecycleScope.launch { updater.update() }
        waitFor { job.isCompleted.takeIf { it } }!!
        return bell.badgeCount
    }

    /** Runs [block] off the main thread (the client answers there), waiting for it while the main looper runs. */
    private fun <T> SignedInApp.offMain(block: suspend () -> T): T {
        var result: Result<T>? = null
        // runCatching keeps any exception, and getOrThrow rethrows it on the calling thread, so
        // the test fails there.
        thread { result = runCatching { runBlocking { block() } } }
        return waitFor { result }!!.getOrThrow()
    }
}

/**
 * The host's part: the unread count over the built notifications client (`GET .../notifications/unread-count`), as
 * an app that embeds the journey hands it in through JourneyDependencies' unreadNotifications slot.
 */
private class ClientUnreadNotifications(private val api: NotificationsApi) : UnreadNotificationsUseCase {
    /**
     * Success passes the server's unread number on. Any error becomes a Failure with no cause,
     * which the count mode test sees as a bell of 0.
     */
    override suspend fun fetchBadgeCount(request: GetUnreadNotificationsRequest): UseCaseResult<UnreadNotificationsCount> =
        when (val result = api.getUnreadCount().suspendAwait()) {
            is ApiResult.Success -> UseCaseResult.Success(UnreadNotificationsCount(result.data.unread))
            is ApiResult.Error -> UseCaseResult.Failure(null)
        }
}

/**
 * The host's part: the notifications use case over the built notifications client (pages, read, delete), as an app
 * that embeds the journey hands it in through JourneyDependencies' notifications slot.
 */
internal class ClientNotifications(private val api: NotificationsApi) : PaymentDetailProvider {
    /**
     * Ids already passed through filterNewItems. The set is reset whenever page 0 loads
     * successfully.
     */
    private val handedOut = mutableSetOf<String>()

    /**
     * The page number is passed to the client's from parameter unchanged. A successful page 0
     * clears handedOut after its items are mapped, so a refresh counts ids afresh. An error is
     * returned as the ApiResult itself.
     */
    override suspend fun getPagedItems(page: Int, pageSize: Int): Any =
        when (val result = api.getNotifications(from = page, size = pageSize).suspendAwait()) {
            is ApiResult.Success -> result.data.map { it.toOrigin() }.also { if (page == 0) handedOut.clear() }
            is ApiResult.Error -> result
        }

    /**
     * Marks each id as read with its own request, in order, and returns the list of results.
     */
    override suspend fun updateItemsInList(ids: List<String>): Any =
        ids.map { api.markAsRead(it, MarkAsReadPutRequestBody(read = true)).suspendAwait() }

    /**
     * Set.add returns false for an id already present, so only first sightings pass. After page 0
     * with ids a and b, a page 1 of b and c yields c only.
     */
    override suspend fun filterNewItems(items: List<Any>): List<Any> = items.filter { handedOut.add((it as NotificationOrigin).id) }

    /**
     * Being a getter, each read builds a new LiveData. Mark all read is sent once that LiveData is
     * observed, and its value is the call's result.
     */
    override val activeItems: LiveData<*> get() = liveData(Dispatchers.IO) { emit(api.markAllAsRead().suspendAwait()) }

    /**
     * Each call makes a LiveData that deletes the notification with that id when observed,
     * emitting the call's result.
     */
    override fun observeItem(id: String): LiveData<*> = liveData(Dispatchers.IO) { emit(api.deleteNotification(id).suspendAwait()) }

    /**
     * The level is matched by enum constant name, and a level with no matching Level constant
     * becomes null. The fourth argument is always null.
     */
    private fun NotificationsGetResponseBody.toOrigin() = NotificationOrigin(id, title, message, null,
        Level.entries.firstOrNull { it.name == level.name }, origin, link, createdOn, read)
}

/** The built notifications client at the app's API root, as the app builds its other clients. */
internal fun notificationsApi(activity: FragmentActivity): NotificationsApi {
    val koin = GlobalContext.get()
    val backbase = Backbase.getInstance()!!
    // The client gets the app's Moshi and body parser from Koin, and a service URI under the app's
    // API root built by ClientFactorySupport.
    return NotificationsApi(activity, koin.get<Moshi>(), koin.get<ResponseBodyParser>(),
        ClientFactorySupport.serviceUri(backbase, "/notifications-service"), LoggingNetworkDBSDataProvider(activity.application), backbase)
}

/**
 * The host's part of the notifications journey (showJourney's "notifications", AppDriver's journey:notifications):
 * the notifications use case and the settings' accounts over the built clients and, as the app sets no notifications configuration, the
 * journey's default one, handed in to the notifications scope; the journey's Koin module loaded, its way out popping
 * the journey.
 */
/**
 * The host's part: the notification settings' accounts over the built product summary client, grouped by type (the
 * type from the product kind's name), as an app that embeds the journey hands them in through JourneyDependencies'
 * notificationAccounts slot.
 */
internal class ClientAccounts(private val api: ProductSummaryApi) : LoadSource {
    /**
     * Accounts are grouped by a type taken from the product kind's name, upper-cased with spaces
     * turned into underscores, so Current Account becomes CURRENT_ACCOUNT. A null kind fails at
     * !!, and a name with no matching AccountType makes valueOf throw. Groups keep the order in
     * which kinds first appear, and each takes its display name from its first item.
     */
    override suspend fun load(): Any? =
        when (val result = api.getArrangementsByBusinessFunction(
            ProductSummaryApiParams.GetArrangementsByBusinessFunction("Product Summary", "Product Summary", "view")).suspendAwait()) {
            is ApiResult.Success -> result.data.groupBy { AccountType.valueOf(it.productKindName!!.uppercase().replace(' ', '_')) }
                .map { (type, items) -> AccountsGroup(items.first().productKindName, type,
                    items.map { Account(it.id, it.name, it.BBAN, it.IBAN, null, it.currency, type) }) }
            is ApiResult.Error -> result
        }
}

/** The built product summary client at the app's API root. */
internal fun productSummaryApi(activity: FragmentActivity): ProductSummaryApi {
    val koin = GlobalContext.get()
    val backbase = Backbase.getInstance()!!
    // Built like notificationsApi, with the arrangement service's path instead.
    return ProductSummaryApi(activity, koin.get<Moshi>(), koin.get<ResponseBodyParser>(),
        ClientFactorySupport.serviceUri(backbase, "/arrangement-manager"), LoggingNetworkDBSDataProvider(activity.application), backbase)
}

/**
 * The host's part: the notification preferences over the built engagement client (its get, update and create), as an app that embeds the journey hands them in through JourneyDependencies' notificationPreferences slot.
 */
internal class ClientPreferences(private val api: NotificationPreferenceApi) : SuspendHandler {
    /**
     * Passes the request's notification id, active flag and entity type as filters, with the third
     * parameter left null. The preferences list or the error response is wrapped for the journey.
     */
    override suspend fun handleGetPreferencesRequest(request: GetPreferencesRequest): Any? =
        when (val result = api.getNotificationPreferences(NotificationPreferenceApiParams.GetNotificationPreferences(
            request.generalNotificationId, request.isActive, null, request.entityType)).suspendAwait()) {
            is ApiResult.Success -> CallSuccess(result.data.notificationPreferences)
            is ApiResult.Error -> CallError(result.errorResponse)
        }

    /**
     * The request's id must be a UUID string, or UUID.fromString throws. Null channels are sent as
     * an empty list.
     */
    override suspend fun handleUpdatePreferencesRequest(request: UpdatePreferencesRequest): Any? =
        when (val result = api.updateNotificationPreference(NotificationPreferenceApiParams.UpdateNotificationPreference(java.util.UUID.fromString(request.id),
            NotificationPreferencePutRequest(request.isActive, request.channels.orEmpty().map { DeliveryChannelRequest(it.channel, it.enabled) }, request.userConditions))).suspendAwait()) {
            is ApiResult.Success -> CallSuccess(result.data)
            is ApiResult.Error -> CallError(result.errorResponse)
        }
    /**
     * Creates a new preference that is always active, with push as its only enabled channel and
     * its conditions taken from the request's parameters.
     */
    override suspend fun handlePreferenceUpdate(request: PreferenceUpdate): Any? =
        when (val result = api.createNotificationPreference(NotificationPreferenceApiParams.CreateNotificationPreference(
            NotificationPreferencePostRequest(request.name, true, listOf(DeliveryChannelRequest("PUSH", true)), conditions = request.parameters))).suspendAwait()) {
            is ApiResult.Success -> CallSuccess(result.data)
            is ApiResult.Error -> CallError(result.errorResponse)
        }
}

/** The built engagement client (notification preferences) at the app's API root; its ids are UUIDs, which the app's Moshi has no adapter for. */
internal fun preferencesApi(activity: FragmentActivity): NotificationPreferenceApi {
    val koin = GlobalContext.get()
    val backbase = Backbase.getInstance()!!
    // A copy of the app's Moshi with a UUID adapter added, which writes and reads ids in their
    // string form.
    val moshi = koin.get<Moshi>().newBuilder().add(object {
        @com.squareup.moshi.ToJson fun toJson(id: java.util.UUID) = id.toString()
        @com.squareup.moshi.FromJson fun fromJson(id: String): java.util.UUID = java.util.UUID.fromString(id)
    }).build()
    // The same Moshi backs the response body parser, so error bodies are read with the UUID
    // adapter too.
    return NotificationPreferenceApi(activity, moshi, com.galdalor.android.clients.common.MoshiResponseBodyParser(moshi),
        ClientFactorySupport.serviceUri(backbase, "/engagement-service"), LoggingNetworkDBSDataProvider(activity.application), backbase)
}

/**
 * Creates the notifications scope if it is missing, then declares the notifications use case, the
 * default configuration, the accounts and the preferences into it. Each declaration may override
 * an earlier one, so a later journey in the same process gets new clients. It then loads the
 * journey's module with an exit callback that removes this journey's fragment through the
 * activity's fragment manager. The returned journey still has to be shown by the caller.
 */
internal fun notificationsJourney(activity: FragmentActivity): NotificationsJourney {
    val koin = GlobalContext.get()
    val scope = koin.getOrCreateScope("notifications", TypeQualifier(NotificationsScope::class))
    scope.declare<PaymentDetailProvider>(ClientNotifications(notificationsApi(activity)), null, null, true)
    scope.declare(NotificationsConfiguration.Builder().build(), null, null, true)
    scope.declare<LoadSource>(ClientAccounts(productSummaryApi(activity)), null, null, true)
    scope.declare<SuspendHandler>(ClientPreferences(preferencesApi(activity)), null, null, true)
    val journey = NotificationsJourney()
    loadKoinModules(notificationsJourneyModule(scope) { activity.supportFragmentManager.beginTransaction().remove(journey).commit() })
    return journey
}
