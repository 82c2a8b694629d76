/*
 * Reads the travel-notice success screen's entry parameters from its fragment arguments, choosing
 * how to read the bundle by SDK level, and returns them as wvi.
 */
package com.galdalor.android.identity

import android.os.Build
import android.os.Parcelable

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.success.TravelNoticeSuccessScreen

internal class TravelNoticeSuccessEntryParamsProvider(
    private val screen: TravelNoticeSuccessScreen
) : () -> wvi {
    override fun invoke(): wvi {
        val bundle = screen.arguments
        val data = if (bundle == null) null else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ParcelableBundleReader.getEntryParams(bundle)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("cardsmanagement_journey_travel_notice_success_screen_extra_key") as? Parcelable
            }
        }

        // Missing arguments or a missing parcelable throw IllegalArgumentException here, before
        // the cast to wvi.
        return requireNotNull(
            value = data
        ) as wvi
    }
}
