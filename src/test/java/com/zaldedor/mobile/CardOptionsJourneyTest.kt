package com.zaldedor.mobile

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.galdalor.android.identity.ActivateCardCvvEntryParams
import com.galdalor.android.identity.Amount2
import com.galdalor.android.identity.CardItem2
import com.galdalor.android.identity.CardSpendingLimit
import com.galdalor.android.identity.ListQuickActionsProvider
import com.galdalor.android.identity.SpendingLimitEditParams
import com.galdalor.android.identity.SpendingLimitsEntryParams
import com.galdalor.android.retail.journey.cardsmanagement.spendinglimits.selectchannel.SpendingLimitsSelectChannelScreen
import com.galdalor.android.design.amount.input.InputAmountView
import com.galdalor.android.identity.CardManagementUseCase
import com.galdalor.android.identity.CardScope
import com.galdalor.android.identity.ChangePinScreenArgs
import com.galdalor.android.identity.ChoiceSource
import com.galdalor.android.identity.RequestPinScreenArgs
import com.galdalor.android.identity.SessionTimer
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import org.junit.Assert.assertEquals
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.galdalor.android.client.gen2.cardsclient2.api.CardsApi
import com.galdalor.android.client.gen2.cardsclient2.api.TravelNoticesApi
import com.galdalor.android.client.gen2.cardsclient2.api.TravelNoticesApiParams
import com.galdalor.android.client.gen2.cardsclient2.model.Contact
import com.galdalor.android.client.gen2.cardsclient2.model.Destination
import com.galdalor.android.client.gen2.cardsclient2.model.TravelNotice as ClientTravelNotice
import com.galdalor.android.identity.ApiResult
import com.galdalor.android.identity.CardsTravelNoticeUseCase
import com.galdalor.android.identity.CardsTravelDestinationsUseCase
import com.galdalor.android.identity.TravelDestination
import com.galdalor.android.identity.TravelDestinationItem
import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.details.TravelNoticeDetailsScreen
import android.widget.EditText
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import java.time.ZoneOffset
import org.junit.Assert.assertFalse
import com.galdalor.android.identity.DataRequest
import com.galdalor.android.identity.DeleteTravelNoticeParams
import com.galdalor.android.identity.OperationResult
import com.galdalor.android.utils.net.response.Response
import com.galdalor.android.identity.TravelNotice2
import com.galdalor.android.identity.TravelNoticeContact
import com.galdalor.android.identity.TravelNoticeNavigator6
import com.galdalor.android.identity.TravelNoticeSource
import com.galdalor.android.identity.suspendAwait
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import com.galdalor.android.identity.ApiCall
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.TypeQualifier
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The cards management journey's own card options, which the app's card details do not list: a host that keeps the
 * journey's defaults opens them in the journey's graph (here from the My card tab's journey, ana signed in).
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class CardOptionsJourneyTest {

    // an inactive card: a wrong CVV is refused and the card stays inactive; its CVV activates it, and the success
    // screen that follows returns to the card details
    @Test
    fun activateAnInactiveCardWithItsCvvAfterAWrongOne() = SignedInApp.run {
        val card = server.bank.cardsOf(server.bank.userByName("ana")).first()
        val screen = openActivateCard(card)
        fun key(name: String) = screen.findViewById<View>(id("cardsManagementJourney_passcodeKeyboard_${name}Button"))!!.performClick()
        val activate = screen.findViewById<View>(id("cardsManagementJourney_activateCardCvvScreen_activateCardButton"))!!
        "999".forEach { key(it.toString()) }
        activate.performClick()
        assertNotNull(snackbar(screen, "The card could not be activated. Please try again."))
        assertEquals("Inactive", card.status)
        repeat(3) { key("delete") }
        "123".forEach { key(it.toString()) }
        activate.performClick()
        assertNotNull(screen(SUCCESS))
        assertEquals("Active", card.status)
        // its button returns to the card details
        clickText(view(SUCCESS)!!.findViewById(id("cardsManagementJourney_successScreen_button")))
        assertNotNull(waitFor { screen(DETAILS)?.takeIf { findFragment(activity.supportFragmentManager, SUCCESS) == null } })
    }

    // a CVV of fewer digits than the card's is not sent: the screen asks for the full code and the card stays inactive
    @Test
    fun anIncompleteCvvIsNotSent() = SignedInApp.run {
        val card = server.bank.cardsOf(server.bank.userByName("ana")).first()
        val screen = openActivateCard(card)
        "12".forEach { screen.findViewById<View>(id("cardsManagementJourney_passcodeKeyboard_${it}Button"))!!.performClick() }
        screen.findViewById<View>(id("cardsManagementJourney_activateCardCvvScreen_activateCardButton"))!!.performClick()
        assertNotNull(snackbar(screen, "Enter the full CVV code."))
        assertEquals("Inactive", card.status)
    }

    // the change PIN screens (the CVV taken before them): a confirmation that differs from the new PIN is refused and
    // cleared, the same PIN again changes it, and the success screen returns to the card details
    @Test
    fun changeThePinAfterAConfirmationThatDiffers() = SignedInApp.run {
        val card = server.bank.cardsOf(server.bank.userByName("ana")).first()
        val oldPin = card.pin
        enterNewPin(openChangePin(card, "123"), "1357")
        val confirm = waitFor { view(CONFIRM_PIN) }!!
        "1358".forEach { key(confirm, it.toString()) }
        confirm.findViewById<View>(id("cardsManagementJourney_confirmPinScreen_confirmButton"))!!.performClick()
        assertNotNull(snackbar(confirm, "The PIN codes do not match."))
        assertEquals(oldPin, card.pin)
        "1357".forEach { key(confirm, it.toString()) }
        confirm.findViewById<View>(id("cardsManagementJourney_confirmPinScreen_confirmButton"))!!.performClick()
        assertNotNull(screen(CHANGE_PIN_SUCCESS))
        assertEquals("1357", card.pin)
        clickText(view(CHANGE_PIN_SUCCESS)!!.findViewById(id("cardsManagementJourney_successScreen_button")))
        assertNotNull(waitFor { screen(DETAILS)?.takeIf { findFragment(activity.supportFragmentManager, CHANGE_PIN_SUCCESS) == null } })
    }

    // back from the confirmation returns to the new PIN's screen, which stays: the entered PIN's navigation is read once
    @Test
    fun backFromTheConfirmationStaysOnTheNewPin() = SignedInApp.run {
        val card = server.bank.cardsOf(server.bank.userByName("ana")).first()
        enterNewPin(openChangePin(card, "123"), "1357")
        assertNotNull(waitFor { view(CONFIRM_PIN) })
        activity.onBackPressedDispatcher.onBackPressed()
        assertNotNull(waitFor { view(CHANGE_PIN)?.takeIf { findFragment(activity.supportFragmentManager, CONFIRM_PIN) == null } })
        waitFor(1000) { null }
        assertNull(findFragment(activity.supportFragmentManager, CONFIRM_PIN))
    }

    // a CVV that is not the card's does not authorize the new PIN: the confirmation reports the failure and the PIN stays
    @Test
    fun aWrongCvvDoesNotChangeThePin() = SignedInApp.run {
        val card = server.bank.cardsOf(server.bank.userByName("ana")).first()
        val oldPin = card.pin
        enterNewPin(openChangePin(card, "999"), "2468")
        val confirm = waitFor { view(CONFIRM_PIN) }!!
        "2468".forEach { key(confirm, it.toString()) }
        confirm.findViewById<View>(id("cardsManagementJourney_confirmPinScreen_confirmButton"))!!.performClick()
        assertNotNull(snackbar(confirm, "The PIN could not be changed. Please try again."))
        assertEquals(oldPin, card.pin)
    }

    // the request PIN screen shows the card holder's delivery address; the request with the card's CVV orders a new PIN
    // and the success screen returns to the card details
    @Test
    fun requestANewPinToTheDeliveryAddress() = SignedInApp.run {
        val card = server.bank.cardsOf(server.bank.userByName("ana")).first()
        val screen = openRequestPin(card, "123")
        val address = waitFor { screen.findViewById<TextView>(id("cardsManagementJourney_requestPinScreen_addressTextView"))!!.text.takeIf { it.isNotEmpty() } }
        assertNotNull(address)
        screen.findViewById<View>(id("cardsManagementJourney_requestPinScreen_requestNewPinButton"))!!.performClick()
        assertNotNull(screen(REQUEST_PIN_SUCCESS))
        clickText(view(REQUEST_PIN_SUCCESS)!!.findViewById(id("cardsManagementJourney_successScreen_button")))
        assertNotNull(waitFor { screen(DETAILS)?.takeIf { findFragment(activity.supportFragmentManager, REQUEST_PIN_SUCCESS) == null } })
    }

    // a CVV that is not the card's does not order a PIN: the screen reports the failure and stays
    @Test
    fun aWrongCvvDoesNotRequestAPin() = SignedInApp.run {
        val card = server.bank.cardsOf(server.bank.userByName("ana")).first()
        val screen = openRequestPin(card, "999")
        assertNotNull(waitFor { screen.findViewById<TextView>(id("cardsManagementJourney_requestPinScreen_addressTextView"))!!.text.takeIf { it.isNotEmpty() } })
        screen.findViewById<View>(id("cardsManagementJourney_requestPinScreen_requestNewPinButton"))!!.performClick()
        assertNotNull(waitFor { StartTest.findText(screen.rootView, "The PIN could not be requested. Please try again.") })
        assertNull(findFragment(activity.supportFragmentManager, REQUEST_PIN_SUCCESS))
    }

    // with no card selected in the app's card management, its address source has no address: the screen shows the
    // no-address alert instead of an address
    @Test
    fun noSelectedCardShowsTheNoAddressAlert() = SignedInApp.run {
        val card = server.bank.cardsOf(server.bank.userByName("ana")).first()
        val screen = openRequestPin(card, "123", selectCard = false)
        assertNotNull(waitFor { StartTest.findText(screen.rootView, "No delivery address") })
        assertEquals("", screen.findViewById<TextView>(id("cardsManagementJourney_requestPinScreen_addressTextView"))!!.text.toString())
    }

    // the journey's default option of a debit card (change PIN) takes the card's CVV first: the full CVV opens the
    // change PIN screen in its place, which changes the PIN with that CVV
    @Test
    fun changeThePinFromTheDebitCardsOptionAfterItsCvv() = SignedInApp.run {
        val card = server.bank.cardsOf(server.bank.userByName("ana")).first { it.type == "Debit" }
        val cvv = openOption(card, 14, ENTER_CVV_CHANGE_PIN)
        "123".forEach { key(cvv, it.toString()) }
        enterNewPin(waitFor { view(CHANGE_PIN) }!!, "2580")
        val confirm = waitFor { view(CONFIRM_PIN) }!!
        "2580".forEach { key(confirm, it.toString()) }
        confirm.findViewById<View>(id("cardsManagementJourney_confirmPinScreen_confirmButton"))!!.performClick()
        assertNotNull(screen(CHANGE_PIN_SUCCESS))
        assertEquals("2580", card.pin)
        assertNull(findFragment(activity.supportFragmentManager, ENTER_CVV_CHANGE_PIN))
    }

    // the journey's default option of a credit card (request PIN) takes the card's CVV first: the full CVV opens the
    // request PIN screen, whose request that CVV authorizes
    @Test
    fun requestAPinFromTheCreditCardsOptionAfterItsCvv() = SignedInApp.run {
        val card = server.bank.cardsOf(server.bank.userByName("ana")).first { it.type == "Credit" }
        val cvv = openOption(card, 16, ENTER_CVV_REQUEST_PIN, selectCard = true)
        "123".forEach { key(cvv, it.toString()) }
        val screen = waitFor { view(REQUEST_PIN) }!!
        assertNotNull(waitFor { screen.findViewById<TextView>(id("cardsManagementJourney_requestPinScreen_addressTextView"))!!.text.takeIf { it.isNotEmpty() } })
        screen.findViewById<View>(id("cardsManagementJourney_requestPinScreen_requestNewPinButton"))!!.performClick()
        assertNotNull(screen(REQUEST_PIN_SUCCESS))
    }

    // an incomplete CVV opens nothing; the CVV screen's close returns to the card details
    @Test
    fun anIncompleteCvvOpensNothingAndTheCloseReturns() = SignedInApp.run {
        val card = server.bank.cardsOf(server.bank.userByName("ana")).first { it.type == "Debit" }
        val cvv = openOption(card, 14, ENTER_CVV_CHANGE_PIN)
        "12".forEach { key(cvv, it.toString()) }
        waitFor(1000) { null }
        assertNull(findFragment(activity.supportFragmentManager, CHANGE_PIN))
        val appBar = cvv.findViewById<ViewGroup>(id("cardsManagementJourney_enterCvvScreen_appBarLayout"))!!
        allViews(appBar).first { it.contentDescription?.toString() == "Back" }.performClick()
        assertNotNull(waitFor { screen(DETAILS)?.takeIf { findFragment(activity.supportFragmentManager, ENTER_CVV_CHANGE_PIN) == null } })
    }

    // a limit within its range is changed on the server and the screen closes; an amount above the limit's maximum is
    // refused on the input and the limit stays
    @Test
    fun aSpendingLimitIsChangedWithinItsRangeAndOneAboveItsMaximumIsRefused() = SignedInApp.run {
        val card = server.bank.cardsOf(server.bank.userByName("ana")).first()
        val limit = card.limits.first { it.channel == "ATM" }
        val edit = openEditLimit(card, limit, limit.max)
        val input = edit.findViewById<InputAmountView>(id("cardsManagementJourney_spendingLimitEditDetailsScreen_inputAmountView"))!!
        val update = edit.findViewById<View>(id("cardsManagementJourney_spendingLimitEditDetailsScreen_button"))!!
        input.setAmount(limit.max.add(java.math.BigDecimal.ONE))
        update.performClick()
        assertEquals("The amount is above the maximum.", waitFor { input.error }?.toString())
        assertEquals(0, java.math.BigDecimal("600").compareTo(limit.amount))
        input.setAmount(java.math.BigDecimal("800"))
        update.performClick()
        assertNotNull(waitFor { true.takeIf { findFragment(activity.supportFragmentManager, EDIT_LIMIT) == null } })
        assertEquals(0, java.math.BigDecimal("800").compareTo(limit.amount))
    }

    // an amount the screen allows but the server refuses (the host's limit says a higher maximum than the card's) shows
    // the update's error snackbar, the screen stays and the limit is not changed
    @Test
    fun aLimitTheServerRefusesShowsTheErrorAndStays() = SignedInApp.run {
        val card = server.bank.cardsOf(server.bank.userByName("ana")).first()
        val limit = card.limits.first { it.channel == "ATM" }
        val edit = openEditLimit(card, limit, limit.max.multiply(java.math.BigDecimal.TEN))
        edit.findViewById<InputAmountView>(id("cardsManagementJourney_spendingLimitEditDetailsScreen_inputAmountView"))!!
            .setAmount(limit.max.add(java.math.BigDecimal.ONE))
        edit.findViewById<View>(id("cardsManagementJourney_spendingLimitEditDetailsScreen_button"))!!.performClick()
        assertNotNull(snackbar(edit, "The limit could not be updated. Try again."))
        assertNotNull(findFragment(activity.supportFragmentManager, EDIT_LIMIT))
        assertEquals(0, java.math.BigDecimal("600").compareTo(limit.amount))
    }

    // an amount below the limit's minimum (the host's limit says one) is refused on the input and nothing is sent
    @Test
    fun anAmountBelowTheLimitsMinimumIsRefused() = SignedInApp.run {
        val card = server.bank.cardsOf(server.bank.userByName("ana")).first()
        val limit = card.limits.first { it.channel == "ATM" }
        val edit = openEditLimit(card, limit, limit.max, min = java.math.BigDecimal("100"))
        val input = edit.findViewById<InputAmountView>(id("cardsManagementJourney_spendingLimitEditDetailsScreen_inputAmountView"))!!
        input.setAmount(java.math.BigDecimal("50"))
        edit.findViewById<View>(id("cardsManagementJourney_spendingLimitEditDetailsScreen_button"))!!.performClick()
        assertEquals("The amount is below the minimum.", waitFor { input.error }?.toString())
        assertEquals(0, java.math.BigDecimal("600").compareTo(limit.amount))
    }

    // the limit's own amount again has nothing to change: the screen closes; so does its app bar's close on a new amount,
    // which is not sent
    @Test
    fun theSameAmountAndTheCloseButtonCloseTheScreenWithoutAChange() = SignedInApp.run {
        val card = server.bank.cardsOf(server.bank.userByName("ana")).first()
        val limit = card.limits.first { it.channel == "ATM" }
        var edit = openEditLimit(card, limit, limit.max)
        edit.findViewById<View>(id("cardsManagementJourney_spendingLimitEditDetailsScreen_button"))!!.performClick()
        assertNotNull(waitFor { true.takeIf { findFragment(activity.supportFragmentManager, EDIT_LIMIT) == null } })
        screen(DETAILS)!!.findNavController().navigate(id("cardsManagementJourney_spendingLimitsEditLimitScreen"), Bundle().apply {
            putParcelable(EDIT_LIMIT_KEY, SpendingLimitEditParams(editParams(card, limit, limit.max, limit.min)))
        })
        edit = waitFor { view(EDIT_LIMIT) }!!
        edit.findViewById<InputAmountView>(id("cardsManagementJourney_spendingLimitEditDetailsScreen_inputAmountView"))!!
            .setAmount(java.math.BigDecimal("700"))
        allViews(edit.findViewById(id("cardsManagementJourney_spendingLimitEditDetailsScreen_appBarLayout"))!!)
            .first { it.contentDescription?.toString() == "Close" }.performClick()
        assertNotNull(waitFor { true.takeIf { findFragment(activity.supportFragmentManager, EDIT_LIMIT) == null } })
        assertEquals(0, java.math.BigDecimal("600").compareTo(limit.amount))
    }

    // the spending limits of a card by channel (the host opens the channel screen with the card's limits): a channel
    // lists its frequencies with their amounts, a frequency opens its limit in the edit screen, and the changed limit's
    // card comes back to the frequency screen, which shows the new amount; its app bar's back returns to the channels
    @Test
    fun aLimitChosenByChannelAndFrequencyIsChangedAndShownAgain() = SignedInApp.run {
        val card = server.bank.cardsOf(server.bank.userByName("ana")).first()
        val channels = openChannels(card)
        assertNotNull(row(channels, channelList, "In-store payments"))
        assertNotNull(row(channels, channelList, "Online payments"))
        clickText(row(channels, channelList, "ATM withdrawals"))
        val frequencies = waitFor { view(SELECT_FREQUENCY) }!!
        assertNull(row(frequencies, frequencyList, "Monthly limit", millis = 500))
        clickText(row(frequencies, frequencyList, "Daily limit"))
        val edit = waitFor { view(EDIT_LIMIT) }!!
        edit.findViewById<InputAmountView>(id("cardsManagementJourney_spendingLimitEditDetailsScreen_inputAmountView"))!!
            .setAmount(java.math.BigDecimal("800"))
        edit.findViewById<View>(id("cardsManagementJourney_spendingLimitEditDetailsScreen_button"))!!.performClick()
        assertNotNull(waitFor { true.takeIf { findFragment(activity.supportFragmentManager, EDIT_LIMIT) == null } })
        assertEquals(0, java.math.BigDecimal("800").compareTo(card.limits.first { it.channel == "ATM" }.amount))
        assertNotNull(row(view(SELECT_FREQUENCY)!!, frequencyList, "€800.00"))
        allViews(view(SELECT_FREQUENCY)!!.findViewById(id("cardsManagementJourney_selectFrequencyScreen_appBarLayout"))!!)
            .first { it.contentDescription?.toString() == "Back" }.performClick()
        assertNotNull(waitFor { view(SELECT_CHANNEL)?.takeIf { findFragment(activity.supportFragmentManager, SELECT_FREQUENCY) == null } })
    }

    // the changed limit's card comes back to the channel screen too: the channel chosen again lists its new amount
    @Test
    fun aChangedLimitIsShownWhenItsChannelIsChosenAgain() = SignedInApp.run {
        val card = server.bank.cardsOf(server.bank.userByName("ana")).first()
        clickText(row(openChannels(card), channelList, "In-store payments"))
        clickText(row(waitFor { view(SELECT_FREQUENCY) }!!, frequencyList, "€1,500.00"))
        val edit = waitFor { view(EDIT_LIMIT) }!!
        edit.findViewById<InputAmountView>(id("cardsManagementJourney_spendingLimitEditDetailsScreen_inputAmountView"))!!
            .setAmount(java.math.BigDecimal("1800"))
        edit.findViewById<View>(id("cardsManagementJourney_spendingLimitEditDetailsScreen_button"))!!.performClick()
        assertNotNull(waitFor { true.takeIf { findFragment(activity.supportFragmentManager, EDIT_LIMIT) == null } })
        screen(SELECT_FREQUENCY)!!.findNavController().popBackStack()
        val channels = waitFor { view(SELECT_CHANNEL)?.takeIf { findFragment(activity.supportFragmentManager, SELECT_FREQUENCY) == null } }!!
        clickText(row(channels, channelList, "In-store payments"))
        assertNotNull(row(waitFor { view(SELECT_FREQUENCY) }!!, frequencyList, "€1,800.00"))
    }

    // the card details' travel notice route opens the card's travel notices (the host registers the journey's travel
    // notice use case): a notice set for the card stands in the list with its destinations and dates
    @Test
    fun aTravelNoticeOfTheCardStandsInItsOverview() = SignedInApp.run {
        val card = server.bank.cardsOf(server.bank.userByName("ana")).first()
        val notices = travelNotices()
        await(notices.create(ClientTravelNotice(listOf(card.id), "2027-01-10", "2027-01-20", listOf(Destination("ES")))))
        val overview = openTravelNotices(notices, card)
        val row = row(overview, noticeList, "ES")!!
        assertTrue(row.findViewById<TextView>(id("cardsManagementJourney_travelNoticeOverviewItem_datesTextView"))!!.text.contains("2027"))
    }

    // a notice's delete icon asks first; deleting it removes it at the bank and the list is loaded again without it
    @Test
    fun aDeletedTravelNoticeLeavesTheOverview() = SignedInApp.run {
        val card = server.bank.cardsOf(server.bank.userByName("ana")).first()
        val notices = travelNotices()
        await(notices.create(ClientTravelNotice(listOf(card.id), "2027-02-01", "2027-02-05", listOf(Destination("PT")))))
        val overview = openTravelNotices(notices, card)
        val row = row(overview, noticeList, "PT")!!
        row.findViewById<View>(id("cardsManagementJourney_travelNoticeOverviewItem_deleteIcon"))!!.performClick()
        (waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }!!).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertNotNull(shown(TRAVEL_NOTICES, "No travel notices"))
        val left = await(notices.api.getTravelNotices(TravelNoticesApiParams.GetTravelNotices()))
        assertEquals(0, ((left as ApiResult.Success<*>).data as List<*>).size)
    }

    // a notice's row opens the notice: its destinations and its contact number
    @Test
    fun aTravelNoticeOpensFromItsRow() = SignedInApp.run {
        val card = server.bank.cardsOf(server.bank.userByName("ana")).first()
        val notices = travelNotices()
        await(notices.create(ClientTravelNotice(listOf(card.id), "2027-03-01", "2027-03-09", listOf(Destination("IT")),
            contact = Contact(phoneNumber = "+39 600 111 222"))))
        row(openTravelNotices(notices, card), noticeList, "IT")!!.performClick()
        val notice = waitFor { view(TRAVEL_NOTICE) }!!
        fun text(name: String) = notice.findViewById<TextView>(id("cardsManagementJourney_travelNoticeVisualizationScreen_$name"))!!.text.toString()
        assertEquals("IT", waitFor { text("destinations_valueTextView").takeIf { it.isNotEmpty() } })
        assertEquals("+39 600 111 222", text("contactNumber_valueTextView"))
    }

    // the overview's create action opens a new notice's details: a destination chosen on the destinations screen, both
    // dates, a contact number; the review shows them and its confirm creates the notice at the bank, then the success
    @Test
    fun aNewTravelNoticeIsCreatedFromTheOverview() = SignedInApp.run {
        val card = server.bank.cardsOf(server.bank.userByName("ana")).first()
        CardsManagementJourneyViewModel.sharedDependencies().declare<CardsTravelDestinationsUseCase>(HostDestinations)
        openTravelNotices(travelNotices(), card)
        clickText(shown(TRAVEL_NOTICES, "Create new notice"))
        val details = waitFor { view(NOTICE_DETAILS) }!!
        details.findViewById<View>(id("cardsManagementJourney_travelNoticeDetailsScreen_selectDestinationButton"))!!.performClick()
        clickText(row(waitFor { view(DESTINATIONS) }!!, id("cardsManagementJourney_travelDestinationSelectionScreen_recyclerView"), "Spain"))
        toolbar(view(DESTINATIONS)!!, "cardsManagementJourney_travelDestinationSelectionScreen_appBarLayout").menu.performIdentifierAction(1, 0)
        assertNotNull(shown(NOTICE_DETAILS, "Spain"))
        val from = LocalDate.now().plusDays(20)
        TravelNoticeDetailsScreen.accessViewModel(screen(NOTICE_DETAILS) as TravelNoticeDetailsScreen).run {
            updateDepartureDate(from)
            updateDate(from.plusDays(6))
        }
        details.findViewById<EditText>(id("cardsManagementJourney_travelNoticeDetailsScreen_contactNumberValue"))!!.setText("+34600111222")
        details.findViewById<View>(id("cardsManagementJourney_travelNoticeDetailsScreen_button"))!!.performClick()
        val review = waitFor { view(REVIEW) }!!
        assertEquals("ES", review.findViewById<TextView>(id("cardsManagementJourney_travelNoticeReviewScreen_destinations_valueTextView"))!!.text.toString())
        review.findViewById<View>(id("cardsManagementJourney_travelNoticeReviewScreen_button"))!!.performClick()
        assertNotNull(screen(NOTICE_SUCCESS))
        val created = (await(travelNotices().api.getTravelNotices(TravelNoticesApiParams.GetTravelNotices())) as ApiResult.Success<*>).data as List<*>
        val notice = created.single() as ClientTravelNotice
        assertEquals(listOf(from.toString(), from.plusDays(6).toString(), "ES", "+34600111222", card.id),
            listOf(notice.departureDate, notice.arrivalDate, notice.destinations.single().country, notice.contact?.phoneNumber, notice.cardIds.single()))
    }

    // continuing with no destination or date is refused: the missing data message, and nothing opens
    @Test
    fun aNewTravelNoticeNeedsItsDestinationsAndDates() = SignedInApp.run {
        val card = server.bank.cardsOf(server.bank.userByName("ana")).first()
        openTravelNotices(travelNotices(), card)
        clickText(shown(TRAVEL_NOTICES, "Create new notice"))
        val details = waitFor { view(NOTICE_DETAILS) }!!
        details.findViewById<View>(id("cardsManagementJourney_travelNoticeDetailsScreen_button"))!!.performClick()
        assertNotNull(snackbar(details, "Fill in all required fields."))
        assertNull(findFragment(activity.supportFragmentManager, REVIEW))
    }

    // a notice the bank refuses (here a return before the departure, set past the pickers) shows the review's error and
    // stays on the review; nothing is created
    @Test
    fun aTravelNoticeTheBankRefusesStaysOnTheReview() = SignedInApp.run {
        val card = server.bank.cardsOf(server.bank.userByName("ana")).first()
        CardsManagementJourneyViewModel.sharedDependencies().declare<CardsTravelDestinationsUseCase>(HostDestinations)
        val notices = travelNotices()
        openTravelNotices(notices, card)
        clickText(shown(TRAVEL_NOTICES, "Create new notice"))
        val details = waitFor { view(NOTICE_DETAILS) }!!
        val from = LocalDate.now().plusDays(20)
        TravelNoticeDetailsScreen.accessViewModel(screen(NOTICE_DETAILS) as TravelNoticeDetailsScreen).run {
            updateDestinations(listOf(TravelDestinationItem("PT", "Portugal")))
            updateDepartureDate(from)
            updateDate(from.minusDays(5))
        }
        details.findViewById<View>(id("cardsManagementJourney_travelNoticeDetailsScreen_button"))!!.performClick()
        val review = waitFor { view(REVIEW) }!!
        review.findViewById<View>(id("cardsManagementJourney_travelNoticeReviewScreen_button"))!!.performClick()
        assertNotNull(snackbar(review, "The travel notice could not be created. Try again."))
        assertNull(findFragment(activity.supportFragmentManager, NOTICE_SUCCESS))
        val left = await(notices.api.getTravelNotices(TravelNoticesApiParams.GetTravelNotices()))
        assertEquals(0, ((left as ApiResult.Success<*>).data as List<*>).size)
    }

    // the return date's picker takes no day before the departure date (nor the departure's picker one after the return)
    @Test
    fun aReturnDateBeforeTheDepartureIsRefused() = SignedInApp.run {
        val card = server.bank.cardsOf(server.bank.userByName("ana")).first()
        openTravelNotices(travelNotices(), card)
        clickText(shown(TRAVEL_NOTICES, "Create new notice"))
        val details = waitFor { view(NOTICE_DETAILS) }!!
        val from = LocalDate.now().plusDays(20)
        TravelNoticeDetailsScreen.accessViewModel(screen(NOTICE_DETAILS) as TravelNoticeDetailsScreen).updateDepartureDate(from)
        details.findViewById<View>(id("cardsManagementJourney_travelNoticeDetailsScreen_returnDateValue"))!!.performClick()
        val picker = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().firstOrNull() }!!
        val days = picker.requireArguments().getParcelable<CalendarConstraints>("CALENDAR_CONSTRAINTS_KEY")!!.dateValidator
        fun millis(day: LocalDate) = day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        assertFalse(days.isValid(millis(from.minusDays(1))))
        assertTrue(days.isValid(millis(from.plusDays(1))))
    }

    private fun toolbar(screen: View, appBar: String): androidx.appcompat.widget.Toolbar {
        fun find(view: View): androidx.appcompat.widget.Toolbar? = view as? androidx.appcompat.widget.Toolbar
            ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return find(screen.findViewById(id(appBar))!!)!!
    }

    /** The journey's travel destinations use case as a host hands it in. */
    private object HostDestinations : CardsTravelDestinationsUseCase {
        override suspend fun getTravelDestinations(): Any? =
            OperationResult.Success(listOf(TravelDestination("ES", "Spain", null), TravelDestination("PT", "Portugal", null)))
    }

    /** The journey's travel notice use case as a host hands it in: the bank's travel notices through the cards client. */
    private class HostTravelNotices(val api: TravelNoticesApi) : CardsTravelNoticeUseCase {
        fun create(notice: ClientTravelNotice) = api.createTravelNotice(TravelNoticesApiParams.CreateTravelNotice(notice))

        private fun notice(n: ClientTravelNotice) = TravelNotice2(n.id, n.cardIds, n.destinations.groupBy({ it.region ?: "" }, { it.country }),
            LocalDate.parse(n.departureDate), LocalDate.parse(n.arrivalDate), TravelNoticeContact(n.contact?.phoneNumber), n.additions)

        override suspend fun reset(): Any? = when (val result = api.getTravelNotices(TravelNoticesApiParams.GetTravelNotices()).suspendAwait()) {
            is ApiResult.Success<*> -> OperationResult.Success((result.data as List<*>).map { notice(it as ClientTravelNotice) })
            else -> OperationResult.Error(Response())
        }

        override suspend fun create(travelNotice: TravelNotice2): Any? {
            val sent = ClientTravelNotice(travelNotice.cardIds, travelNotice.departureDate.toString(), travelNotice.returnDate.toString(),
                travelNotice.destinationIds.flatMap { (region, countries) -> countries.map { Destination(it, region.ifEmpty { null }) } },
                contact = travelNotice.contact?.phoneNumber?.let { Contact(phoneNumber = it) })
            return when (val result = create(sent).suspendAwait()) {
                is ApiResult.Success<*> -> OperationResult.Success(notice(result.data as ClientTravelNotice))
                else -> OperationResult.Error(Response())
            }
        }

        override suspend fun fetch(params: DeleteTravelNoticeParams): Any? =
            when (api.deleteTravelNoticeById(TravelNoticesApiParams.DeleteTravelNoticeById(params.travelNoticeId)).suspendAwait()) {
                is ApiResult.Success<*> -> OperationResult.Success(Unit)
                else -> OperationResult.Error(Response())
            }

        override suspend fun process(value: DataRequest): Any? = OperationResult.Error(Response())
    }

    /** [call]'s answer, waited for with the main looper running (the client answers on it). */
    private fun <T : Any> SignedInApp.await(call: ApiCall<T>): ApiResult<T> {
        val result = CoroutineScope(Dispatchers.Unconfined).async { call.suspendAwait() }
        return waitFor { if (result.isCompleted) runBlocking { result.await() } else null }!!
    }

    private fun travelNotices(): HostTravelNotices {
        val cards = GlobalContext.get().get<CardsApi>()
        return HostTravelNotices(TravelNoticesApi(cards.context, cards.moshi, cards.parser, cards.serverUri, cards.provider))
    }

    /**
     * Registers [notices] in the journey's cards scope and opens the card's travel notices from the card details the way
     * its more options do (their route, TravelNoticeNavigator6, on the My card tab's journey).
     */
    private fun SignedInApp.openTravelNotices(notices: HostTravelNotices, card: standin.Bank.Card): View {
        CardsManagementJourneyViewModel.sharedDependencies().declare<CardsTravelNoticeUseCase>(notices)
        nav.navigate(R.id.bottomMenuScreen)
        tab("My card")
        assertNotNull(waitFor { view(DETAILS) })
        TravelNoticeNavigator6(screen(DETAILS)!!.findNavController()).navigateToTravelNotice(TravelNoticeSource(item(card)))
        return waitFor { view(TRAVEL_NOTICES) }!!
    }

    private val noticeList get() = id("cardsManagementJourney_travelNoticeOverviewScreen_recyclerView")

    /** Opens the journey's select channel screen with [card]'s limits from the My card tab's journey, as a host does. */
    private fun SignedInApp.openChannels(card: standin.Bank.Card): View {
        nav.navigate(R.id.bottomMenuScreen)
        tab("My card")
        val limits = card.limits.map { editParams(card, it, it.max, it.min) }
        screen(DETAILS)!!.findNavController().navigate(id("cardsManagementJourney_spendingLimitsSelectChannelScreen"),
            SpendingLimitsSelectChannelScreen.build(SpendingLimitsEntryParams(limits)))
        return waitFor { view(SELECT_CHANNEL) }!!
    }

    private val channelList get() = id("cardsManagementJourney_selectChannelScreen_recyclerView")
    private val frequencyList get() = id("cardsManagementJourney_selectFrequencyScreen_recyclerView")

    private fun editParams(card: standin.Bank.Card, limit: standin.Bank.Limit, max: java.math.BigDecimal, min: java.math.BigDecimal): CardSpendingLimit {
        fun amount(value: java.math.BigDecimal) =
            Amount2.Builder().setValue(value).setCurrency(java.util.Currency.getInstance("EUR")).build()
        return CardSpendingLimit(limit.id, card.id, amount(limit.amount), amount(max), limit.channel, limit.frequency, amount(min), null)
    }

    /** Opens the journey's spending limit edit screen for [limit] of [card], saying [max] (and [min]) as its range. */
    private fun SignedInApp.openEditLimit(card: standin.Bank.Card, limit: standin.Bank.Limit, max: java.math.BigDecimal,
                                          min: java.math.BigDecimal = limit.min): View {
        nav.navigate(R.id.bottomMenuScreen)
        tab("My card")
        val args = SpendingLimitEditParams(editParams(card, limit, max, min))
        screen(DETAILS)!!.findNavController().navigate(id("cardsManagementJourney_spendingLimitsEditLimitScreen"),
            Bundle().apply { putParcelable(EDIT_LIMIT_KEY, args) })
        return waitFor { view(EDIT_LIMIT) }!!
    }

    private fun allViews(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Runs the journey's default card option [option] (its action, ListQuickActionsProvider: 14 change PIN, 16 request
     * PIN) for [card] from the My card tab's journey and returns the CVV screen it opens ([cvvScreen]); [selectCard]
     * selects the card in the app's card management first (the request PIN screen's address source).
     */
    private fun SignedInApp.openOption(card: standin.Bank.Card, option: Int, cvvScreen: String, selectCard: Boolean = false): View {
        nav.navigate(R.id.bottomMenuScreen)
        tab("My card")
        assertNotNull(row(view(DETAILS)!!, id("cardsManagementJourney_cardDetailsScreen_recyclerView"), "Replace card"))
        if (selectCard) GlobalContext.get().get<CardManagementUseCase>().deactivateCard(card.id)
        ListQuickActionsProvider(option).navigate(item(card), screen(DETAILS)!!.findNavController())
        return waitFor { view(cvvScreen) }!!
    }

    /**
     * Opens the journey's request PIN screen for [card] with the [cvv] its host took, from the My card tab's journey;
     * [selectCard] selects it in the app's card management first.
     */
    private fun SignedInApp.openRequestPin(card: standin.Bank.Card, cvv: String, selectCard: Boolean = true): View {
        nav.navigate(R.id.bottomMenuScreen)
        tab("My card")
        // the app's card management source gives the address of the card its card options act on: the host selects the
        // card as the app's own options do (CardManagementNavigator)
        assertNotNull(row(view(DETAILS)!!, id("cardsManagementJourney_cardDetailsScreen_recyclerView"), "Replace card"))
        if (selectCard) GlobalContext.get().get<CardManagementUseCase>().deactivateCard(card.id)
        screen(DETAILS)!!.findNavController().navigate(id("cardsManagementJourney_requestPinScreen"),
            Bundle().apply { putParcelable(REQUEST_PIN_KEY, RequestPinScreenArgs(item(card), cvv.toCharArray())) })
        return waitFor { view(REQUEST_PIN) }!!
    }

    /**
     * Opens the journey's change PIN screen for [card] with the [cvv] its host took, from the My card tab's journey.
     */
    private fun SignedInApp.openChangePin(card: standin.Bank.Card, cvv: String): View {
        nav.navigate(R.id.bottomMenuScreen)
        tab("My card")
        screen(DETAILS)!!.findNavController().navigate(id("cardsManagementJourney_changePinScreen"),
            Bundle().apply { putParcelable(CHANGE_PIN_KEY, ChangePinScreenArgs(item(card), cvv.toCharArray())) })
        return waitFor { view(CHANGE_PIN) }!!
    }

    private fun enterNewPin(screen: View, pin: String) = pin.forEach { key(screen, it.toString()) }

    private fun key(screen: View, name: String) =
        screen.findViewById<View>(id("cardsManagementJourney_passcodeKeyboard_${name}Button"))!!.performClick()

    private fun item(card: standin.Bank.Card) = CardItem2(card.id, card.brand, card.type, card.status, null, null, card.masked(),
        card.subType, card.name, card.holder, null, card.expYear.toString(), card.expMonth.toString(), null, null, null)

    /** Makes [card] inactive and opens the journey's activate card screen for it from the My card tab's journey. */
    private fun SignedInApp.openActivateCard(card: standin.Bank.Card): View {
        card.status = "Inactive"
        nav.navigate(R.id.bottomMenuScreen)
        tab("My card")
        screen(DETAILS)!!.findNavController().navigate(id("cardsManagementJourney_activateCardCvvScreen"),
            Bundle().apply { putParcelable(ACTIVATE_KEY, ActivateCardCvvEntryParams(item(card))) })
        return waitFor { view(ACTIVATE) }!!
    }

    /** The snackbar [text] over [screen]: the screen shows it a quarter second after the error, so the clock moves on. */
    private fun snackbar(screen: View, text: String) =
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); StartTest.findText(screen.rootView, text) }

    private companion object {
        const val DETAILS = "com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsScreen"
        const val ACTIVATE = "com.galdalor.android.retail.journey.cardsmanagement.activatecard.cvv.ActivateCardCvvScreen"
        const val ACTIVATE_KEY = "cardsmanagement_journey_activate_card_cvv_screen_extra_key"
        const val SUCCESS = "com.galdalor.android.retail.journey.cardsmanagement.activatecard.success.ActivateCardSuccessScreen"
        const val REQUEST_PIN = "com.galdalor.android.retail.journey.cardsmanagement.requestpin.RequestPinScreen"
        const val REQUEST_PIN_KEY = "cardsmanagement_journey_request_pin_screen_extra_key"
        const val REQUEST_PIN_SUCCESS = "com.galdalor.android.retail.journey.cardsmanagement.success.RequestPinSuccessScreen"
        const val CHANGE_PIN = "com.galdalor.android.retail.journey.cardsmanagement.changepin.ChangePinScreen"
        const val CHANGE_PIN_KEY = "cardsmanagement_journey_change_pin_screen_extra_key"
        const val CONFIRM_PIN = "com.galdalor.android.retail.journey.cardsmanagement.confirmpin.ConfirmPinScreen"
        const val CHANGE_PIN_SUCCESS = "com.galdalor.android.retail.journey.cardsmanagement.success.ChangePinSuccessScreen"
        const val ENTER_CVV_CHANGE_PIN = "com.galdalor.android.retail.journey.cardsmanagement.entercvv.EnterCvvChangePinScreen"
        const val ENTER_CVV_REQUEST_PIN = "com.galdalor.android.retail.journey.cardsmanagement.entercvv.EnterCvvRequestPinScreen"
        const val EDIT_LIMIT = "com.galdalor.android.retail.journey.cardsmanagement.spendinglimits.edit.SpendingLimitsEditLimitScreen"
        const val EDIT_LIMIT_KEY = "cardsmanagement_journey_spending_limits_edit_limit_screen_key"
        const val SELECT_CHANNEL = "com.galdalor.android.retail.journey.cardsmanagement.spendinglimits.selectchannel.SpendingLimitsSelectChannelScreen"
        const val TRAVEL_NOTICE = "com.galdalor.android.retail.journey.cardsmanagement.travelnotice.visualization.TravelNoticeVisualizationScreen"
        const val TRAVEL_NOTICES = "com.galdalor.android.retail.journey.cardsmanagement.travelnotice.overview.TravelNoticeOverviewScreen"
        const val NOTICE_DETAILS = "com.galdalor.android.retail.journey.cardsmanagement.travelnotice.details.TravelNoticeDetailsScreen"
        const val DESTINATIONS = "com.galdalor.android.retail.journey.cardsmanagement.travelnotice.destinationselection.TravelDestinationSelectionScreen"
        const val REVIEW = "com.galdalor.android.retail.journey.cardsmanagement.travelnotice.review.TravelNoticeReviewScreen"
        const val NOTICE_SUCCESS = "com.galdalor.android.retail.journey.cardsmanagement.travelnotice.success.TravelNoticeSuccessScreen"
        const val SELECT_FREQUENCY = "com.galdalor.android.retail.journey.cardsmanagement.spendinglimits.selectfrequency.SpendingLimitsSelectFrequencyScreen"
    }
}
