/*
 * Reads a travel notice overview screen's entry parameters from its arguments bundle. Below
 * Android 13 it uses the key-based getParcelable, and from Android 13 on it uses
 * BundleParcelableReader. If the arguments or the parcelable are missing, requireNotNull throws
 * IllegalArgumentException, and a parcelable of another type fails the final cast.
 */
package com.galdalor.android.identity

import android.os.Build
import android.os.Parcelable
import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.overview.TravelNoticeOverviewScreen

public class TravelNoticeParamsProvider(
    private val screen: TravelNoticeOverviewScreen
) : () -> TravelNoticeOverviewScreenEntryParams {
    public override fun invoke(): TravelNoticeOverviewScreenEntryParams {
        val androidBundle = screen.arguments
        val bundleLocalSource = if (androidBundle != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                (androidBundle.getParcelable("cardsmanagement_journey_travel_notice_overview_screen_extra_key") as? Parcelable)
            } else {
                (BundleParcelableReader.readParcelable(
                    androidBundle
                ) as Parcelable?)
            }
        } else {
            null
        }
        return requireNotNull(bundleLocalSource) as TravelNoticeOverviewScreenEntryParams
    }
}
