package com.galdalor.android.identity;

import com.galdalor.android.benefits.R;
import com.galdalor.android.benefits.domain.model.BenefitIconType;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public abstract class BenefitIconMapper {

    @NotNull
    public static final DrawableProvider toBenefitIcon(@NotNull BenefitIconType benefitIconType) {
        int iconRes;
        Intrinsics.p(benefitIconType, "<this>");
        switch (benefitIconType) {
            case LOCAL_OFFER:
                iconRes = R.drawable.ic_local_offer;
                break;
            case PROTECTION:
                iconRes = R.drawable.ic_protection;
                break;
            // Every BenefitIconType needs its own case. A constant added without one reaches this
            // branch and fails at runtime, not at compile time.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return new DrawableProvider.ResourceDrawable(iconRes, false, (String) null, 6, null);
    }
}
