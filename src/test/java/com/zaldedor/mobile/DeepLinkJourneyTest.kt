package com.zaldedor.mobile

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.galdalor.android.identity.AppDeepLink
import com.galdalor.android.identity.IntentDataParser
import com.galdalor.android.identity.ScaDeepLinkData
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.zaldedor.mobile.common.utils.Realm
import com.zaldedor.mobile.sca.R as ScaR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Deep links: a `zaldedor:` link reaches MainActivity (its VIEW intent filter) and the app's resolver, IntentDataParser
 * with the "deepLinkResolvers" interceptors, tells an SCA link (its transactionId), a referral link and any other link
 * apart; MainActivity then opens the payment authorization for that transaction or the referrals journey.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class DeepLinkJourneyTest {

    @Test
    fun scaLinkOpensTheAuthorizationOfItsTransaction() = SignedInApp.run {
        val card = server.bank.cardsOf(server.bank.userByName("ana")).first()
        server.bank.cardPaymentToAuthorize(card, "Shop One", "10.00")
        val second = server.bank.cardPaymentToAuthorize(card, "Shop Two", "20.00")
        nav.navigate(R.id.bottomMenuScreen)
        open("zaldedor://sca?transactionId=" + second.id)
        val screen = waitFor { view(AUTHORIZATION) }!!
        assertEquals("Shop Two", screen.findViewById<TextView>(ScaR.id.description)!!.text.toString())
        assertEquals("€20.00", screen.findViewById<TextView>(ScaR.id.amount)!!.text.toString())
    }

    @Test
    fun referralLinkOpensTheReferrals() = SignedInApp.run(Realm.AUT) {
        nav.navigate(R.id.bottomMenuScreen)
        open("zaldedor://referral")
        assertNotNull(shown(REFERRALS, "ZAL1BCDC"))
    }

    @Test
    fun theResolverTellsTheLinksApart() {
        val parser = GlobalContext.get().get<IntentDataParser>()
        fun parse(link: String?) = parser.parse(Intent(Intent.ACTION_VIEW, link?.let(Uri::parse)))
        // the interceptors' order: the SCA step claims a link first
        assertEquals(ScaDeepLinkData("t-1"), parse("zaldedor://referral?transactionId=t-1"))
        assertEquals(AppDeepLink(Uri.parse("zaldedor://accounts")), parse("zaldedor://accounts"))
        assertNull(parse(null))
    }

    /** Hands [link] to the app as the system does: to the activity its VIEW filter names, as a new intent (singleTask). */
    private fun SignedInApp.open(link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(activity.packageName)
        assertEquals(MainActivity::class.java.name, intent.resolveActivity(activity.packageManager)?.className)
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, intent)
    }

    private companion object {
        const val AUTHORIZATION = "com.zaldedor.mobile.sca.ui.main.PaymentAuthorizationScreen"
        const val REFERRALS = "com.zaldedor.mobile.referral.presentation.screen.info.ReferralInfoScreen"
    }
}
