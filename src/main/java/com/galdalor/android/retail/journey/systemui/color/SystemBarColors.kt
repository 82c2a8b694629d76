package com.galdalor.android.retail.journey.systemui.color

import android.content.Context
import androidx.annotation.ColorInt
import com.galdalor.deferredresources.DeferredColor

/** The colour to draw behind the status bar. */
@ColorInt
fun DeferredColor.resolveStatusBarColor(context: Context): Int = resolve(context)

/** The colour to draw behind the navigation bar. */
@ColorInt
fun DeferredColor.resolveNavigationBarColor(context: Context): Int = resolve(context)
