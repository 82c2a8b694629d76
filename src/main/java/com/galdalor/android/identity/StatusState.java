/*
 * PeripheralVisualState variant carrying one required PeripheralStatus. The superclass constructor
 * is given null, and a null status is rejected by the not-null check.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class StatusState extends PeripheralVisualState {
    @NotNull
    private final PeripheralStatus status;

    public StatusState(@NotNull PeripheralStatus status) {
        super(null);
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
    }

    @NotNull
    public final PeripheralStatus getStatus() {
        return this.status;
    }
}
