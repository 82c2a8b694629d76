/*
 * Immutable parcelable holding telemetry settings: a root configuration, flags for method
 * invocation and timing telemetry, optional allow and deny lists of method keys, and a cap on
 * logged invocations. writeToParcel writes each field inside an object header, under the same
 * numeric id that its SafeParcelable field annotation and constructor parameter carry. CREATOR
 * rebuilds instances from that form. Because the ids tie the writer, the annotations and the
 * constructor together, changing one of them means changing all three.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class TelemetryConfigParcel extends AbstractSafeParcelable {
    @NonNull
    @KeepForSdk
    public static final Parcelable.Creator<TelemetryConfigParcel> CREATOR = new TelemetryConfigParcelCreator();

    @SafeParcelable.Field(getter = "getRootTelemetryConfiguration", id = 1)
    private final PinStatus rootTelemetryConfiguration;

    @SafeParcelable.Field(getter = "getMethodInvocationTelemetryEnabled", id = 2)
    private final boolean methodInvocationTelemetryEnabled;

    @SafeParcelable.Field(getter = "getMethodTimingTelemetryEnabled", id = 3)
    private final boolean methodTimingTelemetryEnabled;

    @Nullable
    @SafeParcelable.Field(getter = "getMethodInvocationMethodKeyAllowlist", id = 4)
    private final int[] methodInvocationMethodKeyAllowlist;

    /**
     * Upper bound on logged method invocations; no range is checked here, so zero or a negative
     * number is kept as given.
     */
    @SafeParcelable.Field(getter = "getMaxMethodInvocationsLogged", id = 5)
    private final int maxMethodInvocationsLogged;

    @Nullable
    @SafeParcelable.Field(getter = "getMethodInvocationMethodKeyDisallowlist", id = 6)
    private final int[] methodInvocationMethodKeyDisallowlist;

    @SafeParcelable.Constructor
    public TelemetryConfigParcel(
            @NonNull @SafeParcelable.Param(id = 1) PinStatus rootTelemetryConfiguration,
            @SafeParcelable.Param(id = 2) boolean methodInvocationTelemetryEnabled,
            @SafeParcelable.Param(id = 3) boolean methodTimingTelemetryEnabled,
            @Nullable @SafeParcelable.Param(id = 4) int[] methodInvocationMethodKeyAllowlist,
            @SafeParcelable.Param(id = 5) int maxMethodInvocationsLogged,
            @Nullable @SafeParcelable.Param(id = 6) int[] methodInvocationMethodKeyDisallowlist) {
        // Fields are assigned straight from the parameters with no checks, despite the
        // annotations.
        this.rootTelemetryConfiguration = rootTelemetryConfiguration;
        this.methodInvocationTelemetryEnabled = methodInvocationTelemetryEnabled;
        this.methodTimingTelemetryEnabled = methodTimingTelemetryEnabled;
        this.methodInvocationMethodKeyAllowlist = methodInvocationMethodKeyAllowlist;
        this.maxMethodInvocationsLogged = maxMethodInvocationsLogged;
        this.methodInvocationMethodKeyDisallowlist = methodInvocationMethodKeyDisallowlist;
    }

    @KeepForSdk
    public int getMaxMethodInvocationsLogged() {
        return this.maxMethodInvocationsLogged;
    }

    @Nullable
    @KeepForSdk
    public int[] getMethodInvocationMethodKeyAllowlist() {
        return this.methodInvocationMethodKeyAllowlist;
    }

    @Nullable
    @KeepForSdk
    public int[] getMethodInvocationMethodKeyDisallowlist() {
        return this.methodInvocationMethodKeyDisallowlist;
    }

    @KeepForSdk
    public boolean getMethodInvocationTelemetryEnabled() {
        return this.methodInvocationTelemetryEnabled;
    }

    @KeepForSdk
    public boolean getMethodTimingTelemetryEnabled() {
        return this.methodTimingTelemetryEnabled;
    }

    @NonNull
    public final PinStatus getRootTelemetryConfiguration() {
        return this.rootTelemetryConfiguration;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        // The returned position goes to finishObjectHeader after the last field, so every field
        // write must sit between these two calls.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        // The flags value i is passed through to the nested parcelable's own write.
        ParcelWriter.writeParcelable(parcel, 1, getRootTelemetryConfiguration(), i, false);
        ParcelWriter.writeBoolean(parcel, 2, getMethodInvocationTelemetryEnabled());
        ParcelWriter.writeBoolean(parcel, 3, getMethodTimingTelemetryEnabled());
        // The two key lists use ids 4 and 6, which match their constructor parameters, so a reader
        // can tell them apart.
        ParcelWriter.writeIntArray(parcel, 4, getMethodInvocationMethodKeyAllowlist(), false);
        ParcelWriter.writeInt(parcel, 5, getMaxMethodInvocationsLogged());
        ParcelWriter.writeIntArray(parcel, 6, getMethodInvocationMethodKeyDisallowlist(), false);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
