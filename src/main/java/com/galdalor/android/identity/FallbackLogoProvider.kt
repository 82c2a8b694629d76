package com.galdalor.android.identity

import com.zaldedor.mobile.sca.R
import com.zaldedor.mobile.sca.domain.model.CardType

internal object FallbackLogoProvider : SingleArgBlock<CardType, IconResource.ResourceIcon> {
    /**
     * Same result as DefaultLogoProvider: one drawable whatever the card type.
     */
    override fun invoke(it: CardType) = IconResource.ResourceIcon(R.drawable.masterdcard_idcheck_logo)
}
