/*
 * Converts a PPI status transfer object into the domain status, handing the state to a state
 * mapper and copying the date.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.ppi.data.dto.PpiStateDto;
import com.zaldedor.mobile.ppi.data.dto.PpiStatusDto;
import com.zaldedor.mobile.ppi.domain.model.PpiState;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PpiStatusMapper {

    @NotNull
    private final PpiStateMapper stateMapper;

    public PpiStatusMapper(@NotNull PpiStateMapper ppiStateMapper) {
        Intrinsics.checkNotNullParameter(ppiStateMapper, "ppiStateMapper");
        stateMapper = ppiStateMapper;
    }

    @NotNull
    public final PpiStatus toModel(@NotNull PpiStatusDto ppiStatusDto) {
        Intrinsics.checkNotNullParameter(ppiStatusDto, "ppiStatusDto");
        PpiStateDto ppiStateDto = ppiStatusDto.getStatus();
        // A missing status stays null instead of being mapped, so the model can carry a null state
        // together with a date.
        PpiState ppiState = ppiStateDto != null ? stateMapper.toPpiState(ppiStateDto) : null;
        return new PpiStatus(ppiState, ppiStatusDto.getDate());
    }

}
