package com.galdalor.android.identity

import android.net.Uri

/**
 * A deep link into the app that is neither an SCA nor a referral link; it is handed to the
 * navigation graph.
 */
data class AppDeepLink(val uri: Uri) : ControllerMarker
