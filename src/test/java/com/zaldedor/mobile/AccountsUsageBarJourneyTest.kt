package com.zaldedor.mobile

import android.graphics.Canvas
import android.graphics.Paint
import android.os.Parcel
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.galdalor.android.identity.AccountUsageRepresentationUiDataMapper
import com.galdalor.android.identity.AccountsAndTransactionsConfiguration
import com.galdalor.android.identity.ParcelableMarker2
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.galdalor.android.retail.journey.accounts_and_transactions.R as AtR

/**
 * A credit card's details show its usage card (the account usage card among the details' sections), whose bar is the
 * journey's LinearChartView: one rounded segment per share (used, the rest), side by side across the whole
 * bar; a share of nothing draws no segment.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class AccountsUsageBarJourneyTest {

    @Test
    fun aCreditCardsUsageBarDrawsItsSharesAcrossTheWholeBar() = SignedInApp.run {
        // ana has spent part of her card's limit
        server.bank.accounts["acc-2"]!!.balance = java.math.BigDecimal("-750.00")
        val (drawn, colours) = cardsUsageBar()
        // the used share and the rest, each in its own colour, from the left edge to the right one
        assertTrue(drawn.size >= 2)
        assertEquals(drawn.size, colours.size)
        assertEquals(1000f, drawn.maxOf { it.second }, 0.5f)
        assertEquals(0f, drawn.minOf { it.first }, 0.5f)
        assertTrue(drawn.all { it.second > it.first })
    }

    @Test
    fun anEmptyShareDrawsNoSegment() = SignedInApp.run {
        // her card unspent: no used share, so no sliver of it (a segment is never narrower than its rounded ends)
        val (drawn, _) = cardsUsageBar()
        val ends = 2 * TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, activity.resources.displayMetrics)
        assertTrue(drawn.isNotEmpty())
        assertTrue(drawn.all { it.second - it.first > ends + 0.5f })
        assertEquals(1000f, drawn.maxOf { it.second }, 0.5f)
        assertEquals(0f, drawn.minOf { it.first }, 0.5f)
    }

    @Test
    fun aCardWithNoCreditAtAllOpensItsDetails() = SignedInApp.run {
        // ana's card comes with no credit at all: a limit of nothing and nothing spent, so the bank sends 0.00 used
        // and 0.00 remaining
        server.bank.accounts["acc-2"]!!.apply {
            creditLimit = java.math.BigDecimal.ZERO
            balance = java.math.BigDecimal("0.00")
        }
        // its details show its figures and its usage card: no used share, the rest across the whole bar
        val (drawn, _) = cardsUsageBar()
        assertNotNull(shown(ACCOUNT_DETAILS, "Total credit limit: €0.00"))
        assertTrue(drawn.isNotEmpty())
        assertEquals(0f, drawn.minOf { it.first }, 0.5f)
        assertEquals(1000f, drawn.maxOf { it.second }, 0.5f)
    }

    @Test
    fun aMapperKeepingItsDefaultsResolvesAnAccountWithoutLooping() {
        val mapper = AccountUsageRepresentationUiDataMapper { }
        val configuration = AccountsAndTransactionsConfiguration.Builder().apply { accountUsageRepresentationUiDataMapper = mapper }.build()
        val account = object : ParcelableMarker2 { override fun writeToParcel(dest: Parcel, flags: Int) {}; override fun describeContents() = 0 }
        assertNull(mapper.currentAccountsUsageRepresentationProvider.resolve(account, configuration))
    }

    /** The card's bar from its details, drawn 1000 wide: each segment's left and right, and the colours. */
    private fun SignedInApp.cardsUsageBar(): Pair<List<Pair<Float, Float>>, Set<Int>> {
        nav.navigate(R.id.bottomMenuScreen)
        row(screen(ACCOUNTS)!!.requireView(), AtR.id.accountsAndTransactionsJourney_accountsScreen_productsListView, "Tarjeta YOU")!!.performClick()
        val bar = waitFor { screen(ACCOUNT_DETAILS)?.view?.let(::chart)?.takeIf { it.isShown } }!!
        bar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY))
        bar.layout(0, 0, 1000, 20)
        val drawn = mutableListOf<Pair<Float, Float>>()
        val colours = mutableSetOf<Int>()
        bar.draw(object : Canvas() {
            override fun drawRoundRect(left: Float, top: Float, right: Float, bottom: Float, rx: Float, ry: Float, paint: Paint) {
                drawn += left to right
                colours += paint.color
            }
        })
        return drawn to colours
    }

    private companion object {
        const val ACCOUNTS = "com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountsScreen"
        const val ACCOUNT_DETAILS = "com.galdalor.android.retail.journey.accounts_and_transactions.account_details.AccountDetailsScreen"
    }

    private fun chart(view: View): View? = when {
        view.javaClass.simpleName == "LinearChartView" -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { chart(view.getChildAt(it)) }
        else -> null
    }
}
