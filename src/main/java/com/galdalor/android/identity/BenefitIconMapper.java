/*
 * Maps a benefit icon type to a drawable resource and wraps the id in an IconResource.Resource.
 */
package com.galdalor.android.identity;

import com.galdalor.android.benefits.R;
import com.galdalor.android.benefits.domain.model.BenefitIconType;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class BenefitIconMapper {

    @NotNull
    public static final IconResource toBenefitIcon(@NotNull BenefitIconType benefitIconType) {
        int iconRes;
        Intrinsics.checkNotNullParameter(benefitIconType, "<this>");
        switch (benefitIconType) {
            case LOCAL_OFFER:
                iconRes = R.drawable.ic_local_offer;
                break;
            case PROTECTION:
                iconRes = R.drawable.ic_protection;
                break;
            // Cannot be reached for the two constants handled above. Any constant added to
            // BenefitIconType later throws NoWhenBranchMatchedException here until it gets its own
            // case.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return new IconResource.Resource(iconRes);
    }
}
