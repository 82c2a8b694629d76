/*
 * Maps a CardType to drawable resources wrapped as IconResource.Resource. logoFor picks this
 * module's logo drawables, and iconFor picks icons from the common app R class. Both methods
 * handle MASTER_CARD and VISA and throw NoWhenBranchMatchedException for any other constant.
 */
package com.zaldedor.mobile.sca;

import com.zaldedor.mobile.sca.domain.model.CardType;
import com.galdalor.android.identity.IconResource;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class CardTypeUiKt {
    @NotNull
    public static final IconResource logoFor(@NotNull CardType cardType) {
        int n;
        // A null cardType throws here, with an exception naming "<this>", before the switch runs.
        Intrinsics.checkNotNullParameter(cardType, "<this>");
        switch (cardType) {
            case MASTER_CARD:
                n = R.drawable.masterdcard_idcheck_logo;
                break;
            case VISA:
                n = R.drawable.visa_secure_logo;
                break;
            // Reached only by CardType constants other than MASTER_CARD and VISA.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return new IconResource.Resource(n);
    }

    @NotNull
    public static final IconResource iconFor(@NotNull CardType cardType) {
        int n;
        Intrinsics.checkNotNullParameter(cardType, "<this>");
        switch (cardType) {
            case MASTER_CARD:
                n = com.galdalor.android.retail.app.common.R.drawable.ic_mastercard_icon;
                break;
            case VISA:
                n = com.galdalor.android.retail.app.common.R.drawable.ic_visa_icon;
                break;
            // Same fallback as logoFor: a new CardType constant needs a case here too.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return new IconResource.Resource(n);
    }
}
