package com.galdalor.android.identity

import android.content.Context

/**
 * The current screen width in dp, as IdemiaIssuerFactory hands it to the card secure display header.
 */
fun Context.getScreenWidthDp(): Float = resources.configuration.screenWidthDp.toFloat()
