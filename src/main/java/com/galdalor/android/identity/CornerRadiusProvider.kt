package com.galdalor.android.identity

import android.content.Context
import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.deferredresources.DeferredDimension

/** The corner radius of the usage bar's segments (LinearChartView): the theme's small radius, in pixels. */
class CornerRadiusProvider(private val context: Context) : () -> Double {
    override fun invoke(): Double = DeferredDimension.Attribute(R.attr.radiusSmall).resolveExact(context).toDouble()
}
