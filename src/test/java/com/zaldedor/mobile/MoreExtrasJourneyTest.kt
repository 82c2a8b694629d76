package com.zaldedor.mobile

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.identity.BottomMenuRouter
import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Benefits (job 25), opened from the bottom menu through the app's registered BottomMenuRouter (BottomMenuNavigator):
 * the list the stand-in server gives for the app's language (ana's realm is ESP, so the texts are Spanish), and a
 * benefit's button opening its link.
 */
@OptIn(ExperimentalNavMenu::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApplication::class)
class MoreExtrasJourneyTest {

    @Test
    fun benefitsListAnasBenefitsInHerLanguage() = SignedInApp.run {
        nav.navigate(R.id.bottomMenuScreen)
        assertNotNull(screen(MENU))
        GlobalContext.get().get<BottomMenuRouter>().navigateToBenefits()
        assertNotNull(shown(BENEFITS, "Seguro de viaje"))
        assertEquals(2, screen(BENEFITS)!!.requireView().findViewById<RecyclerView>(R.id.benefitsRecyclerView)!!.adapter!!.itemCount)
        val row = shown(BENEFITS, "Incluido con tu tarjeta")!!.parent as View
        row.findViewById<View>(R.id.benefitActionButton)!!.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://zaldedor.example/benefits/travel", opened.dataString)
    }

    private companion object {
        const val MENU = "com.galdalor.android.retail.journey.app.common.menu.BottomMenuScreen"
        const val BENEFITS = "com.galdalor.android.benefits.ui.BenefitsScreen"
    }
}
