/*
 * Returns one fixed logo drawable for any card type; ScreenConfig.Builder uses it as its secondary
 * logo default.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.sca.R
import com.zaldedor.mobile.sca.domain.model.CardType

internal object FallbackLogoProvider : Function1<CardType, IconResource.Resource> {
    override fun invoke(it: CardType) = IconResource.Resource(R.drawable.masterdcard_idcheck_logo)
}
