/*
 * Drives a PhoneInputView under Robolectric through its public properties and its own child views.
 * The country dialog is found through ShadowDialog, filtered through its SearchView and picked by
 * clicking a row, and the number is typed into the subscriber field. Each test builds a fresh host
 * first. idle() has to run after every click or content change that posts work; otherwise the
 * dialog or list is not yet in the state the next assertion reads.
 */
package com.galdalor.android.design.phone

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.design.R
import com.galdalor.android.design.country.formatter.PhoneFormatter
import com.zaldedor.mobile.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The phone input view, which no screen of the app places, shown by a plain host activity in the app's theme: the
 * user picks a country in its dialog and types a number, and the view gives the number with the country's code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneInputViewTest {

    /**
     * Runs the tasks queued on the paused main looper, such as layout passes and the showing of
     * the dialog.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The theme is set before the view is built, so the view inflates with that theme's
     * attributes.
     */
    private fun host(): PhoneInputView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(com.zaldedor.mobile.R.style.Theme_Zaldedor_Light)
        return PhoneInputView(activity).also { activity.setContentView(it); idle() }
    }

    /**
     * Only the rows the RecyclerView has laid out are its children, not every adapter item.
     */
    private fun RecyclerView.rows(): List<View> = (0 until childCount).map { getChildAt(it) }

    @Test
    fun aCountryPickedInTheDialogAndATypedNumberGiveTheNumberWithItsCode() {
        val view = host()
        assertEquals("US" to "+1", view.countryCode to view.requireViewById<TextView>(R.id.country_name).text.toString())

        view.requireViewById<View>(R.id.country_code_input_text).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.requireViewById<SearchView>(R.id.search_view).setQuery("germ", false)
        // The filtered list may not be laid out at once, so the lookup goes through waitFor until
        // exactly one laid-out row is named Germany.
        val germany = waitFor { dialog.requireViewById<RecyclerView>(R.id.countries).rows()
            .singleOrNull { it.findViewById<TextView>(R.id.name)?.text == "Germany" } }!!
        assertEquals("+49", germany.requireViewById<TextView>(R.id.phone_code).text.toString())
        germany.performClick()
        idle()

        assertFalse(dialog.isShowing)
        assertEquals("DE" to "+49", view.countryCode to view.requireViewById<TextView>(R.id.country_name).text.toString())
        view.requireViewById<EditText>(R.id.subscriber_number).setText("030 1234-567")
        // The space and hyphen are dropped and the leading zero is kept: "030 1234-567" reads back
        // as "0301234567".
        assertEquals("+49 0301234567", "${view.countryCodeNumber} ${view.subscriberNumber}")
    }

    @Test
    fun codesAreNormalisedTheSelectionStaysListedAndTheNumberKeepsItsMaximumDigits() {
        val view = host()
        view.countries = hashSetOf("de", "fr")
        assertEquals(setOf("DE", "FR"), view.countries)
        // The earlier US selection is not in the new set, yet a listed code is selected
        // afterwards.
        assertTrue(view.countryCode in view.countries)
        view.countryCode = "it"
        // Selecting a code outside the set adds it, so the set grows to three.
        assertEquals("IT" to setOf("DE", "FR", "IT"), view.countryCode to view.countries)
        assertThrows(IllegalArgumentException::class.java) { view.countries = hashSetOf() }
        assertThrows(IllegalArgumentException::class.java) { view.countryCode = "XX" }

        view.subscriberNumberMaxDigits = 4
        view.setSubscriberNumber("12345")
        assertEquals("1234", view.subscriberNumber)

        // the dialog lists the view's countries, and a search that matches none shows the empty state instead
        view.requireViewById<View>(R.id.country_code_input_text).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        val list = dialog.requireViewById<RecyclerView>(R.id.countries)
        val names = list.rows().mapNotNull { it.findViewById<TextView>(R.id.name)?.text?.toString() }
        assertEquals(setOf("Italy", "France", "Germany"), names.toSet())
        dialog.requireViewById<SearchView>(R.id.search_view).setQuery("zzz", false)
        // takeIf turns false into null, so waitFor keeps waiting until the list is GONE.
        assertTrue(waitFor { (list.visibility == View.GONE).takeIf { it } } == true)
        assertEquals(View.VISIBLE, dialog.requireViewById<View>(R.id.no_countries_found).visibility)
    }

    @Test
    fun aFormattedNumberAtItsMaximumDigitsKeepsThemAll() {
        val view = host()
        // Groups the digits in threes from the right. "12345" reversed is "54321", which chunks
        // into "543" and "21", joins as "543 21" and reverses back to "12 345".
        view.subscriberNumberFormatter = object : PhoneFormatter {
            override fun format(countryCode: String, subscriberNumber: String) =
                subscriberNumber.reversed().chunked(3).joinToString(" ").reversed()
        }
        view.setSubscriberNumber("1234")
        view.subscriberNumberMaxDigits = 5
        // Five digits now fit the limit, and the formatter's space is not counted as a digit, so
        // no digit is cut.
        view.requireViewById<EditText>(R.id.subscriber_number).append("5")
        assertEquals("12 345", view.subscriberNumber)
    }
}
