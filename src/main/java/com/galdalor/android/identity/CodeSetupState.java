/*
 * Holds a primary and a secondary passcode as an immutable pair. getActivePasscode returns the
 * primary until primary.isFull() reports true, and returns the secondary from then on. New states
 * come from copy or copyDefault rather than from changing this one. equals and hashCode depend on
 * both passcodes by position.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CodeSetupState {
    @NotNull
    private final Passcode2 primaryPasscode;
    @NotNull
    private final Passcode2 secondaryPasscode;
    
    public CodeSetupState(@NotNull final Passcode2 primaryPasscode, @NotNull final Passcode2 secondaryPasscode) {
        Intrinsics.checkNotNullParameter(primaryPasscode, "primaryPasscode");
        Intrinsics.checkNotNullParameter(secondaryPasscode, "secondaryPasscode");
        this.primaryPasscode = primaryPasscode;
        this.secondaryPasscode = secondaryPasscode;
    }
    
    /**
     * For each bit set in mask, fills in that argument from the current instance: bit 0x1 keeps
     * the existing primary and bit 0x2 keeps the existing secondary. The Object argument is
     * ignored. For example, mask 1 with a new secondary gives the old primary and the new
     * secondary, and mask 3 returns an equal copy whatever is passed. A null argument whose bit is
     * clear reaches copy and is rejected there.
     */
    public static CodeSetupState copyDefault(final CodeSetupState codeSetupState, Passcode2 primaryPasscode, Passcode2 secondaryPasscode, final int mask, final Object o) {
        if ((mask & 0x1) != 0x0) {
            primaryPasscode = codeSetupState.primaryPasscode;
        }
        if ((mask & 0x2) != 0x0) {
            secondaryPasscode = codeSetupState.secondaryPasscode;
        }
        return codeSetupState.copy(primaryPasscode, secondaryPasscode);
    }
    
    @NotNull
    public final Passcode2 component1() {
        return this.primaryPasscode;
    }
    
    @NotNull
    public final Passcode2 component2() {
        return this.secondaryPasscode;
    }
    
    @NotNull
    public final CodeSetupState copy(@NotNull final Passcode2 primaryPasscode, @NotNull final Passcode2 secondaryPasscode) {
        Intrinsics.checkNotNullParameter(primaryPasscode, "primaryPasscode");
        Intrinsics.checkNotNullParameter(secondaryPasscode, "secondaryPasscode");
        return new CodeSetupState(primaryPasscode, secondaryPasscode);
    }
    
    /**
     * Only the primary is tested. Once it is full, the secondary is returned even if the secondary
     * is also full.
     */
    @NotNull
    public final Passcode2 getActivePasscode() {
        Passcode2 passcode2;
        if (this.primaryPasscode.isFull()) {
            passcode2 = this.secondaryPasscode;
        }
        else {
            passcode2 = this.primaryPasscode;
        }
        return passcode2;
    }
    
    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CodeSetupState)) {
            return false;
        }
        final CodeSetupState codeSetupState = (CodeSetupState)o;
        return Intrinsics.areEqual(this.primaryPasscode, codeSetupState.primaryPasscode) && Intrinsics.areEqual(this.secondaryPasscode, codeSetupState.secondaryPasscode);
    }
    
    @NotNull
    public final Passcode2 getPrimary() {
        return this.primaryPasscode;
    }
    
    @NotNull
    public final Passcode2 getSecondary() {
        return this.secondaryPasscode;
    }
    
    @Override
    public int hashCode() {
        // Computed as primary hash times 31 plus secondary hash, so swapping the two passcodes
        // normally changes the hash, matching equals.
        return this.primaryPasscode.hashCode() * 31 + this.secondaryPasscode.hashCode();
    }
    
    @NotNull
    @Override
    public String toString() {
        return "CodeSetupState(primaryPasscode=" + this.primaryPasscode + ", secondaryPasscode=" + this.secondaryPasscode + ")";
    }
}
