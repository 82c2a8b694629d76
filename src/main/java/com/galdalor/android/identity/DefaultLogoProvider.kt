package com.galdalor.android.identity

import com.zaldedor.mobile.sca.R
import com.zaldedor.mobile.sca.domain.model.CardType

internal object DefaultLogoProvider : SingleArgBlock<CardType, IconResource.ResourceIcon> {
    /**
     * Ignores the card type, so every card gets the same drawable.
     */
    override fun invoke(it: CardType) = IconResource.ResourceIcon(R.drawable.masterdcard_idcheck_logo)
}
