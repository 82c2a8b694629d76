package com.zaldedor.mobile

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.platform.app.InstrumentationRegistry
import androidx.viewpager2.widget.ViewPager2
import com.galdalor.android.identity.BBAuthenticatorPresenter
import com.galdalor.android.identity.CardExtraOptionRouter
import com.galdalor.android.identity.CardItem2
import com.galdalor.android.identity.PaymentCardFront
import com.galdalor.android.identity.PaymentCardFrontContent
import com.galdalor.android.identity.ReplaceCardSelectReasonParams
import com.galdalor.android.identity.journey.authentication.R as IdentityR
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.galdalor.android.plugins.storage.persistent.EncryptedStorageComponent
import com.galdalor.android.retail.journey.cardsmanagement.dtos.LockStatus
import com.galdalor.deferredresources.DeferredText
import com.google.firebase.messaging.RemoteMessage
import com.zaldedor.mobile.common.utils.Brand
import com.zaldedor.mobile.common.utils.Realm
import com.zaldedor.mobile.push.service.ZaldedorFcmPushService
import com.zaldedor.mobile.sca.R as ScaR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The rules and branches of the My card jobs, their pushes and deep links: what a card shows in each state (locked,
 * new, under replacement), what the replacement does for each reason, without an address and when the server refuses
 * it, the card display's refused token, which pushes are shown and how, and a link that waits for the sign-in.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class CardsRulesJourneyTest {

    // a locked card says so on its front and in the details' alert, and its switch is on; switching it off unlocks
    // the card on the server, and the card no longer says it is locked
    @Test
    fun aLockedCardSaysSoAndItsSwitchUnlocksIt() = SignedInApp.run {
        val card = server.bank.cardsOf(server.bank.userByName("ana")).first()
        card.lockStatus = "LOCKED"
        nav.navigate(R.id.bottomMenuScreen)
        tab("My card")
        val lock = waitFor { view(DETAILS)?.findViewById<CompoundButton>(id("card_management_journey_cardLock_switch"))?.takeIf { it.isShown } }!!
        assertNotNull(shown(DETAILS, "Your card is locked"))
        assertNotNull(waitFor { textsOf(view(DETAILS)!!).firstOrNull { it.trim() == "Locked" } })
        assertEquals(true, lock.isChecked)
        lock.performClick()
        assertNotNull(waitFor { card.lockStatus.takeIf { it == "UNLOCKED" } })
        assertNotNull(waitFor { view(DETAILS)?.findViewById<CompoundButton>(id("card_management_journey_cardLock_switch"))?.takeIf { it.isShown && !it.isChecked && it.isEnabled } })
        assertNotNull(waitFor { view(DETAILS)!!.takeIf { v -> "Your card is locked" !in textsOf(v) && textsOf(v).none { it.trim() == "Locked" } } })
    }

    // pulling to refresh fetches the cards again: a card locked meanwhile (on another device) shows its lock in the
    // options and the alert as on its front
    @Test
    fun aRefreshShowsTheCardLockedMeanwhileInItsOptions() = SignedInApp.run {
        val card = server.bank.cardsOf(server.bank.userByName("ana")).first()
        nav.navigate(R.id.bottomMenuScreen)
        tab("My card")
        assertNotNull(waitFor { view(DETAILS)?.findViewById<CompoundButton>(id("card_management_journey_cardLock_switch"))?.takeIf { it.isShown && !it.isChecked } })
        card.lockStatus = "LOCKED"
        (screen(DETAILS) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertNotNull(waitFor { textsOf(view(DETAILS)!!).firstOrNull { it.trim() == "Locked" } })
        assertNotNull(shown(DETAILS, "Your card is locked"))
        assertNotNull(waitFor { view(DETAILS)?.findViewById<CompoundButton>(id("card_management_journey_cardLock_switch"))?.takeIf { it.isShown && it.isChecked } })
    }

    // a new card (the replacement of a lost one) says it is new, ahead of its lock; it cannot be replaced again: the
    // Replace card option says so and opens no reasons
    @Test
    fun aNewCardSaysItIsNewAndCannotBeReplacedAgain() = SignedInApp.run {
        val card = server.bank.cardsOf(server.bank.userByName("ana")).first()
        card.replacementStatus = "New"
        card.lockStatus = "LOCKED"
        nav.navigate(R.id.bottomMenuScreen)
        tab("My card")
        assertNotNull(shown(DETAILS, "This is your new card"))
        assertNull(StartTest.findText(view(DETAILS)!!, "Your card is locked"))
        clickText(StartTest.findText(row(view(DETAILS)!!, id(OPTIONS_LIST), "Replace card")!!, "Replace card"))
        assertNotNull(waitFor { dialogShowing<AlertDialog>(activity.getString(R.string.card_replacement_not_available_message)) })
        assertNull(findFragment(activity.supportFragmentManager, REASONS))
    }

    // replacing ana's second card because it is damaged: the reasons are for that card, the address confirmation is
    // titled for the reason and says the card stays active; when the server refuses the order, the screen says the
    // card could not be replaced and stays, its order button there to try again
    @Test
    fun aDamagedCardsReplacementThatTheServerRefusesStaysToBeTriedAgain() = SignedInApp.run {
        val cards = server.bank.cardsOf(server.bank.userByName("ana"))
        nav.navigate(R.id.bottomMenuScreen)
        tab("My card")
        val pager = waitFor { view(DETAILS)?.findViewById<ViewPager2>(id("cardsManagementJourney_cardDetailsScreen_viewPager"))?.takeIf { it.adapter?.itemCount == 2 } }!!
        pager.currentItem = 1
        waitFor(1000) { null as Unit? }
        clickText(StartTest.findText(row(view(DETAILS)!!, id(OPTIONS_LIST), "Replace card")!!, "Replace card"))
        val reasons = waitFor { view(REASONS) }!!
        assertEquals(cards[1].id, screen(REASONS)!!.requireArguments().getParcelable<ReplaceCardSelectReasonParams>(REASONS_KEY)!!.card.id)
        row(reasons, id("cardsManagementJourney_replaceCardScreen_recyclerView"), "Damaged")!!.performClick()
        assertNotNull(shown(ADDRESS, "Replace damaged card"))
        assertNotNull(shown(ADDRESS, "Your card stays active"))
        server.bank.cards.remove(cards[1].id)
        val order = view(ADDRESS)!!.findViewById<View>(id("cardsManagementJourney_replaceCardAddressConfirmationScreen_orderNewCardButton"))!!
        order.performClick()
        assertNotNull(waitFor { StartTest.findText(activity.window.decorView, "The card could not be replaced. Please try again.") })
        assertNotNull(screen(ADDRESS))
        assertNotNull(waitFor { order.takeIf { it.isShown && it.isEnabled } })
    }

    // without a postal address the replacement cannot be ordered: the address confirmation says no address was found,
    // and its link leads to the contact form
    @Test
    fun withoutAnAddressTheReplacementLeadsToTheContactForm() = SignedInApp.run {
        val ana = server.bank.userByName("ana")!!
        ana.street = ""; ana.town = ""; ana.postCode = ""; ana.country = ""
        nav.navigate(R.id.bottomMenuScreen)
        tab("My card")
        clickText(StartTest.findText(row(view(DETAILS)!!, id(OPTIONS_LIST), "Replace card")!!, "Replace card"))
        row(view(REASONS)!!, id("cardsManagementJourney_replaceCardScreen_recyclerView"), "Stolen")!!.performClick()
        assertNotNull(shown(ADDRESS, "No address found"))
        assertEquals(false, view(ADDRESS)!!.findViewById<View>(id("cardsManagementJourney_replaceCardAddressConfirmationScreen_orderNewCardButton"))!!.isShown)
        clickText(shown(ADDRESS, "Contact us"))
        assertNotNull(screen(CONTACT_FORM))
    }

    // the card number display: when the server refuses the display token, the screen says it could not load it;
    // trying again, once the server gives the token, shows the card's number to copy
    @Test
    fun aCardDisplayTokenTheServerRefusesShowsTheErrorAndTryAgainLoadsIt() = SignedInApp.run {
        nav.navigate(R.id.bottomMenuScreen)
        tab("My card")
        assertNotNull(screen(DETAILS))
        val card = server.bank.cardsOf(server.bank.userByName("ana")).first()
        server.bank.cards.remove(card.id)
        GlobalContext.get().get<CardExtraOptionRouter>().onCardItemSelected(
            CardItem2.Builder().withId(card.id).withBrand(card.brand).withType(card.type).withStatus(card.status)
                .withMaskedNumber(card.masked()).build()
        )
        clickText(shown(CSD_OPTIONS, "View card number"))
        val retry = shown(CSD_DETAILS, "Try again")
        assertNotNull(retry)
        assertNull(StartTest.findText(view(CSD_DETAILS)!!, "Copy card number")?.takeIf { it.isShown })
        server.bank.cards[card.id] = card
        clickText(retry)
        assertNotNull(shown(CSD_DETAILS, "Copy card number"))
    }

    // payment pushes: the first names its merchant and amount, the next ones (while it is still there) say several
    // payments wait; opening the notification shows the payment to approve, and the next push names its payment again
    @Test
    fun paymentPushesSaySeveralPaymentsWaitUntilTheNotificationIsOpened() = withStandInServer { server ->
        val (activity, nav) = enrolMarco()
        assertNotNull(waitFor { nav.currentDestination?.takeIf { it.id == R.id.bottomMenuScreen } })
        val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        fun shownText() = shadowOf(manager).getNotification(SCA_NOTIFICATION)?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString()
        push(payment("Shop One", "10.5", "EUR"))
        assertEquals("Payment to Shop One of €10.50 is waiting for your approval.", shownText())
        push(payment("Shop Two", "20", "EUR"))
        assertEquals("Several card payments are waiting for your approval.", shownText())
        // the tap: the notification's intent reaches the running app, which opens the payment waiting for approval
        val marco = server.bank.userByName("marco")!!
        server.bank.cardPaymentToAuthorize(server.bank.cardsOf(marco).first(), "Shop Two", "20.00")
        shadowOf(manager).getNotification(SCA_NOTIFICATION)!!.contentIntent.send()
        val opened = shadowOf(activity.application).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, opened)
        val authorization = waitFor { findFragment(activity.supportFragmentManager, AUTHORIZATION)?.view }!!
        assertEquals("Shop Two", authorization.findViewById<TextView>(ScaR.id.description)!!.text.toString())
        push(payment("Shop Three", "30", "EUR"))
        assertEquals("Payment to Shop Three of €30.00 is waiting for your approval.", shownText())
    }

    // the pushes no handler takes show nothing: a payment without its currency, an alert of another preference type
    @Test
    fun pushesThatNoHandlerTakesShowNothing() = withStandInServer {
        val (activity, nav) = enrolMarco()
        assertNotNull(waitFor { nav.currentDestination?.takeIf { it.id == R.id.bottomMenuScreen } })
        val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        push(RemoteMessage.Builder("marco@fcm.example").addData("amount", "10").addData("merchantName", "Shop One").build())
        push(RemoteMessage.Builder("marco@fcm.example")
            .addData("routing", "{\"data\":{\"preferenceType\":\"BalanceAlert\"}}")
            .addData("title", "Balance").addData("body", "Your balance is low").addData("id", "7").build())
        assertEquals(emptyList<Notification>(), shadowOf(manager).allNotifications)
        // the same alert as a spend alert is shown
        push(RemoteMessage.Builder("marco@fcm.example")
            .addData("routing", "{\"data\":{\"preferenceType\":\"SpentAlert\"}}")
            .addData("title", "Spend alert").addData("body", "You spent 45.00 EUR").addData("id", "7").build())
        assertNotNull(shadowOf(manager).getNotification(7))
    }

    // a sign-in request's push opened while the app waits for marco's passcode is kept: once he signs in, the request
    // is shown to approve
    @Test
    fun anOutOfBandPushOpenedBeforeTheSignInIsShownOnceSignedIn() = withStandInServer { server ->
        val (_, _, first) = enrolMarcoAndSignOut()
        GlobalContext.get().get<EncryptedStorageComponent>().setItem("advz.username", "marco")
        first.pause().stop().destroy()
        val controller = startApp()
        val activity = controller.get()
        val login = waitFor { findFragment(activity.supportFragmentManager, LOGIN) }!!
        openOutOfBandPush(server, activity, controller)
        assertNull(findFragment(activity.supportFragmentManager, OOB_SESSION))
        val passcode = passcodeAuthenticator()
        assertNotNull(waitFor { Unit.takeIf { BBAuthenticatorPresenter.isAuthenticatorVisible(passcode) } })
        enterPasscode(login.requireView().findViewById(IdentityR.id.authenticationJourney_loginScreen_passcodeKeyboard)!!)
        assertNotNull(waitFor { findFragment(activity.supportFragmentManager, OOB_SESSION) })
    }

    // a referral link that starts the app before the sign-in is kept: once lukas (Austria) signs in, the referrals open
    @Test
    fun aReferralLinkBeforeTheSignInOpensTheReferralsOnceSignedIn() = withStandInServer {
        storeRegistration("zaldedor-aut", Realm.AUT, Brand.FREE_AT)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("zaldedor://referral")).setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val activity = startApp(link).get()
        val login = waitFor { findFragment(activity.supportFragmentManager, USERNAME) }!!.requireView()
        assertNull(findFragment(activity.supportFragmentManager, REFERRALS))
        submitLogin(login, "lukas", "Passw0rd4")
        val referrals = waitFor { findFragment(activity.supportFragmentManager, REFERRALS)?.view?.let { StartTest.findText(it, "ZAL1BCDC") } }
        assertNotNull(referrals)
        assertEquals(R.id.referralsJourney, activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController.currentDestination?.id)
    }

    // the card's front: the expiry always (month padded, the year's last two digits), the holder from 330dp, the
    // number (its last four) from 350dp, the locked banner only on a locked card
    @Test
    fun theCardFrontShowsMoreTheWiderTheScreen() {
        val card = CardItem2.Builder().withId("card-9").withBrand("visa").withType("Debit").withStatus("Active")
            .withMaskedNumber("**** **** **** 4321").withHolder("ANA GARCIA").withExpiryMonth("3").withExpiryYear("2027")
            .withLockStatus(LockStatus.Locked).build()
        fun front(width: Float) = PaymentCardFront.Builder().also { PaymentCardFrontContent(width, card).configureFront(it) }.build()
        val context = RuntimeEnvironment.getApplication()
        fun DeferredText?.text() = this?.resolve(context)?.toString()
        val narrow = front(320f)
        assertEquals("03/27", narrow.textFour.text())
        assertNull(narrow.textOne)
        assertNull(narrow.textTwo)
        assertNotNull(narrow.statusViewContent)
        val middle = front(340f)
        assertEquals("ANA GARCIA", middle.textTwo.text())
        assertNull(middle.textOne)
        assertEquals("•••• •••• •••• 4321", front(360f).textOne.text())
        val unlocked = CardItem2.Builder().withId("card-8").withBrand("visa").withType("Debit").withStatus("Active").withMaskedNumber("4321").build()
        assertNull(PaymentCardFront.Builder().also { PaymentCardFrontContent(360f, unlocked).configureFront(it) }.build().statusViewContent)
    }

    private fun push(message: RemoteMessage) =
        Robolectric.buildService(ZaldedorFcmPushService::class.java).create().get().onMessageReceived(message)

    private fun payment(merchant: String, amount: String, currency: String) = RemoteMessage.Builder("marco@fcm.example")
        .addData("amount", amount).addData("merchantName", merchant).addData("currency", currency).build()

    /** The texts shown under [view]. */
    private fun textsOf(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    private companion object {
        const val DETAILS = "com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsScreen"
        const val OPTIONS_LIST = "cardsManagementJourney_cardDetailsScreen_recyclerView"
        const val REASONS = "com.galdalor.android.retail.journey.cardsmanagement.replacecard.selectreason.ReplaceCardSelectReasonScreen"
        const val REASONS_KEY = "cardsmanagement_journey_replace_card_screen_extra_key"
        const val ADDRESS = "com.galdalor.android.retail.journey.cardsmanagement.replacecard.addressconfirmation.ReplaceCardAddressConfirmationScreen"
        const val CONTACT_FORM = "com.zaldedor.mobile.contact_form.screen.ContactFormScreen"
        const val CSD_OPTIONS = "com.galdalor.android.card_management_extension_idemia.ui.csd.options.CsdOptionsScreen"
        const val CSD_DETAILS = "com.galdalor.android.card_management_extension_idemia.ui.csd.details.CsdDetailsScreen"
        const val LOGIN = "com.galdalor.android.identity.journey.authentication.login.LoginScreen"
        const val OOB_SESSION = "com.zaldedor.mobile.ooba.screens.session.OutOfBandSessionScreen"
        const val USERNAME = "com.galdalor.android.identity.journey.authentication.username.UsernameScreen"
        const val REFERRALS = "com.zaldedor.mobile.referral.presentation.screen.info.ReferralInfoScreen"
        const val AUTHORIZATION = "com.zaldedor.mobile.sca.ui.main.PaymentAuthorizationScreen"
        const val SCA_NOTIFICATION = -245
    }
}
