package com.galdalor.android.identity

import androidx.navigation.NavController
import com.zaldedor.mobile.R
import org.koin.java.KoinJavaComponent

/**
 * Brings up the referrals journey over the current screen. The NavController is looked up on
 * each call.
 */
class ReferralDialogProvider {

    fun show() {
        KoinJavaComponent.getKoin().get<NavController>().navigate(R.id.action_to_referralsJourney)
    }
}
