/*
 * Maps every card type to the same logo drawable resource, whatever card type is passed in.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.sca.R
import com.zaldedor.mobile.sca.domain.model.CardType

internal object DefaultLogoProvider : Function1<CardType, IconResource.Resource> {
    override fun invoke(it: CardType) = IconResource.Resource(R.drawable.masterdcard_idcheck_logo)
}
