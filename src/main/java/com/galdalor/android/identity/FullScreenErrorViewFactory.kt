package com.galdalor.android.identity

import com.galdalor.android.design.R
import com.galdalor.deferredresources.DeferredText

/**
 * The app's full-screen error texts (loading failed, no internet connection) for ConnectivityStateDefinition, from the
 * design system's bds_ strings. Nothing reads the image provider; it hands back the one loading-failed image there is,
 * whatever it is asked.
 */
object FullScreenErrorViewFactory {
    fun create(): FullScreenErrorViewConfiguration = FullScreenErrorViewConfiguration(
        DeferredText.Resource(R.string.bds_loading_failed_title),
        DeferredText.Resource(R.string.bds_no_internet_connection_title),
        DeferredText.Resource(R.string.bds_loading_failed_message),
        DeferredText.Resource(R.string.bds_no_internet_connection_message),
        { _: Any?, _: Any? -> IconResource.Resource(com.galdalor.android.retail.journey.contacts.R.drawable.rcj_ic_loading_failed) },
    )
}
