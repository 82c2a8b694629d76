/*
 * Singleton exposing one custom payment journey type identified by "SCT_OWNACCOUNT". The instance
 * and the type are both created once in the static initializer, so getOwnAccountType returns the
 * same object on every call.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.PaymentJourneyType;

import org.jetbrains.annotations.NotNull;

public final class OwnAccountJourneyType {

    @NotNull
    public static final OwnAccountJourneyType instance;

    @NotNull
    private static final PaymentJourneyType.Custom ownAccountType;

    static {
        OwnAccountJourneyType ownAccountJourneyType = new OwnAccountJourneyType();
        instance = ownAccountJourneyType;
        ownAccountType = new PaymentJourneyType.Custom("SCT_OWNACCOUNT");
    }

    private OwnAccountJourneyType() {
    }

    @NotNull
    public final PaymentJourneyType.Custom getOwnAccountType() {
        return ownAccountType;
    }
}
