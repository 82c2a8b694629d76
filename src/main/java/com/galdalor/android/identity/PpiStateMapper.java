/*
 * Converts a PpiStateDto to the matching domain PpiState, one constant to one.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.ppi.data.dto.PpiStateDto;
import com.zaldedor.mobile.ppi.domain.model.PpiState;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PpiStateMapper {
    @NotNull
    public final PpiState toPpiState(@NotNull PpiStateDto ppiStateDto) {
        Intrinsics.checkNotNullParameter(ppiStateDto, "ppiStateDto");


        switch (ppiStateDto) {
            case Pending:
                return PpiState.PENDING;
            case Active:
                return PpiState.ACTIVE;
            case Cancelled:
                return PpiState.CANCELLED;
        }
        // Reached only if the DTO holds a constant not handled above, which then fails with
        // NoWhenBranchMatchedException instead of returning a value.
        throw new NoWhenBranchMatchedException();
    }
}
