/*
 * Immutable state variant that pairs a ReferralInfo with a locale string and exposes both through
 * getters.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.referral.domain.model.ReferralInfo;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ReferralInfoWithLocale extends ReferralInfoState {
    @NotNull
    private final String locale;
    @NotNull
    private final ReferralInfo referralInfo;

    public ReferralInfoWithLocale(@NotNull ReferralInfo referralInfo, @NotNull String str) {
        super(null);
        // Both checks run before any field is assigned, so a null argument throws and no instance
        // is created.
        Intrinsics.checkNotNullParameter(referralInfo, "referralInfo");
        Intrinsics.checkNotNullParameter(str, "locale");
        this.referralInfo = referralInfo;
        this.locale = str;
    }

    @NotNull
    public final String getLocale() {
        return this.locale;
    }

    @NotNull
    public final ReferralInfo getReferralInfo() {
        return this.referralInfo;
    }
}
