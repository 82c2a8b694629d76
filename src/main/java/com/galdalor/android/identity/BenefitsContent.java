/*
 * One SealedBase8 case that carries a list of BenefitDto; the constructor rejects a null list and
 * stores the given list without copying it.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final
class BenefitsContent extends SealedBase8 {

    @NotNull
    private final List<BenefitDto> benefits;

    public BenefitsContent(@NotNull List<BenefitDto> benefits) {
        super();
        Intrinsics.checkNotNullParameter(benefits, "benefits");
        this.benefits = benefits;
    }

    @NotNull
    public final List<BenefitDto> getBenefits() {
        return this.benefits;
    }
}
