/*
 * Tints the given drawable in place with the colour that the neutral theme attribute resolves to
 * in the given context.
 */
package com.galdalor.android.identity

import android.content.Context
import android.graphics.drawable.Drawable
import com.galdalor.android.retail.journey.accounts_and_transactions.R

class NeutralTintBlock : (Drawable, Context) -> Unit {
    override fun invoke(drawable: Drawable, context: Context) {
        val tint = TextColor.AttributeColor(R.attr.colorNeutral_00)
        drawable.setTint(tint.resolveColor(context))
    }
}
