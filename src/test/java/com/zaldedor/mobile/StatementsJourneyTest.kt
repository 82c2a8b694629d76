package com.zaldedor.mobile

import android.view.View
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import java.time.YearMonth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Account statements (More -2): the middle screen finds ana's account, the journey opens its list with the
 * statements the stand-in server keeps for it, and a tapped statement opens its preview, which downloads its PDF.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class StatementsJourneyTest {

    @Test
    fun statementsListShowsLastMonthsStatementAndOpensIt() = SignedInApp.run {
        nav.navigate(R.id.statementsMainGraph)
        val list = "com.galdalor.android.retail.journey.accountstatements.list.AccountStatementListScreen"
        var row: View? = shown(list, "Statement " + YearMonth.now().minusMonths(1))
        assertNotNull(row)
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()
        assertNotNull(screen("com.galdalor.android.retail.journey.accountstatements.preview.AccountStatementPreviewScreen"))
        val pdf = waitFor { activity.cacheDir.listFiles()?.firstOrNull { it.name.endsWith(".pdf") && it.length() > 0 } }
        assertEquals("%PDF", pdf!!.readBytes().copyOfRange(0, 4).toString(Charsets.US_ASCII))
    }
}
