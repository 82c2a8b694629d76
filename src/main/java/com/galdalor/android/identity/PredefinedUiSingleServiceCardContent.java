/*
 * Immutable card content holding one consent service layout, with value semantics: equality, hash
 * code and string form all derive from that single service. withService makes a copy with a
 * different layout. Its static default variant lets a caller omit the layout to reuse the current
 * one.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PredefinedUiSingleServiceCardContent extends PredefinedUiCardContent {
    @NotNull
    private final ConsentLayout service;

    public PredefinedUiSingleServiceCardContent(@NotNull ConsentLayout service) {
        super(null);
        // A null layout fails here with an exception naming "service", so the field is never null
        // and hashCode can call it directly.
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }

    /**
     * Bit 0 of mask marks the service as omitted. For example, mask 1 returns a new card carrying
     * this card's service, while mask 0 uses the layout passed in. The trailing Object argument is
     * ignored.
     */
    public static PredefinedUiSingleServiceCardContent withService$default(PredefinedUiSingleServiceCardContent predefinedUiSingleServiceCardContent, ConsentLayout consentLayout, int mask, Object obj) {
        if ((mask & 1) != 0) {
            consentLayout = predefinedUiSingleServiceCardContent.service;
        }
        return predefinedUiSingleServiceCardContent.withService(consentLayout);
    }

    @NotNull
    public final ConsentLayout component1() {
        return this.service;
    }

    @NotNull
    public final PredefinedUiSingleServiceCardContent withService(@NotNull ConsentLayout consentLayout) {
        Intrinsics.checkNotNullParameter(consentLayout, "service");
        // The result is always a new instance, even when the layout is the same one this card
        // already holds.
        return new PredefinedUiSingleServiceCardContent(consentLayout);
    }

    @NotNull
    public final ConsentLayout getService() {
        return this.service;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument fails the instanceof test, so it yields false rather than throwing.
        if (!(obj instanceof PredefinedUiSingleServiceCardContent)) {
            return false;
        }
        PredefinedUiSingleServiceCardContent instance = (PredefinedUiSingleServiceCardContent) obj;
        return Intrinsics.areEqual(this.service, instance.service);
    }

    @Override
    public int hashCode() {
        return this.service.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "PredefinedUISingleServiceCardContent(service=" + this.service + ")";
    }
}
