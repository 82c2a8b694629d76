package com.zaldedor.mobile

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.google.android.material.textfield.TextInputLayout
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.zaldedor.mobile.common.utils.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The ends of PPI (job 40) and of the referrals (job 41), tapped through as the user does from the More tab: a user
 * without insurance accepts the terms and subscribes (the stand-in server then holds her insurance as active), in the
 * German realm (jonas) through its own opt-in, and in the Austrian realm lukas invites a friend with a message (the
 * server then holds the invitation).
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class PpiReferralJourneyTest {

    @Test
    fun ppiOptInSubscribesAna() = SignedInApp.run {
        val ana = server.bank.userByName("ana")
        ana.ppiStatus = null
        more("Payment protection")
        val optIn = waitFor { view(OPT_IN) }!!
        val terms = optIn.findViewById<CheckBox>(id("ppiTaCCheckboxValue"))!!
        terms.performClick()
        waitFor { terms.takeIf { it.isChecked } }!!
        optIn.findViewById<View>(id("ppiAgreementsButton"))!!.performClick()
        assertNotNull(screen(COMPLETED))
        assertEquals("Active", ana.ppiStatus)
    }

    /** In the German realm the PPI check opens the German opt-in: both declarations ticked, then subscribe. */
    @Test
    fun ppiGermanOptInSubscribesJonas() = SignedInApp.run(Realm.DEU) {
        val jonas = server.bank.userByName("jonas")
        jonas.ppiStatus = null
        more("Payment protection")
        val optIn = waitFor { view(OPT_IN_DE) }!!
        val terms = optIn.findViewById<CheckBox>(id("firstSectionCheckBox"))!!
        val waiver = optIn.findViewById<CheckBox>(id("secondSectionSubsectionCheckBox"))!!
        terms.performClick()
        // the waiver opens once the terms are ticked (and their mail asked for)
        waitFor { waiver.takeIf { it.isEnabled } }!!
        waiver.performClick()
        waitFor { waiver.takeIf { it.isChecked && terms.isChecked } }!!
        optIn.findViewById<View>(id("thirdSectionButton"))!!.performClick()
        assertNotNull(screen(COMPLETED))
        assertEquals("Active", jonas.ppiStatus)
    }

    /** An active insurance shows its status with the links below the insurer, each with its text. */
    @Test
    fun ppiStatusShowsAnasLinks() = SignedInApp.run {
        server.bank.userByName("ana").ppiStatus = "Active"
        more("Payment protection")
        assertNotNull(shown(STATUS, "Your insurance is active"))
        assertNotNull(shown(STATUS, "Terms and conditions"))
        assertNotNull(shown(STATUS, "Privacy policy"))
    }

    @Test
    fun referralSendsLukassInvitation() = SignedInApp.run(Realm.AUT) {
        val lukas = server.bank.userByName("lukas")
        more("Refer a friend")
        assertNotNull(shown(REFERRALS, "ZAL1BCDC"))
        view(REFERRALS)!!.findViewById<View>(id("referralContinueButton"))!!.performClick()
        // the friend form opens above the list: the friend's details, then the toolbar's approve item
        val friend = waitFor { view(FRIEND_FORM) }!!
        friend.findViewById<TextInputLayout>(id("friendFormNameContent"))!!.editText!!.setText("Bea")
        friend.findViewById<TextInputLayout>(id("friendFormSurnameContent"))!!.editText!!.setText("Ruiz")
        friend.findViewById<TextInputLayout>(id("friendFormEmailContent"))!!.editText!!.setText("bea@example.com")
        friend.findViewById<Toolbar>(id("toolbar"))!!.menu.performIdentifierAction(id("approveItem"), 0)
        val list = waitFor { view(FRIENDS_LIST) }!!
        assertNotNull(row(list, id("friendsList"), "bea@example.com"))
        list.findViewById<View>(id("continueButton"))!!.performClick()
        val form = waitFor { view(REFERRAL_FORM) }!!
        form.findViewById<TextInputLayout>(id("formContent"))!!.editText!!.setText("Join me at Zaldedor")
        form.findViewById<View>(id("continueButton"))!!.performClick()
        assertNotNull(screen(SUCCESS))
        assertEquals(listOf(mapOf("firstName" to "Bea", "lastName" to "Ruiz", "email" to "bea@example.com", "note" to "Join me at Zaldedor")), lukas.referrals)
    }


    private companion object {
        const val OPT_IN = "com.zaldedor.mobile.ppi.presentation.screen.optin.PpiOptInScreen"
        const val OPT_IN_DE = "com.zaldedor.mobile.ppi.presentation.screen.optin.de.PpiOptInScreenDe"
        const val STATUS = "com.zaldedor.mobile.ppi.presentation.screen.status.PpiStatusScreen"
        const val COMPLETED = "com.zaldedor.mobile.ppi.presentation.screen.completed.PpiSubscribeCompletedScreen"
        const val REFERRALS = "com.zaldedor.mobile.referral.presentation.screen.info.ReferralInfoScreen"
        const val FRIENDS_LIST = "com.zaldedor.mobile.referral.presentation.screen.friends.list.FriendsListScreen"
        const val FRIEND_FORM = "com.zaldedor.mobile.referral.presentation.screen.friends.form.FriendFormScreen"
        const val REFERRAL_FORM = "com.zaldedor.mobile.referral.presentation.screen.form.ReferralFormScreen"
        const val SUCCESS = "com.zaldedor.mobile.referral.presentation.screen.success.ReferralSuccessScreen"
    }
}
