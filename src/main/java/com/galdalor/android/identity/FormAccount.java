/*
 * An immutable value with a required arrangement id and name and an optional number. It has
 * data-class members: componentN accessors, copy with a bitmask-driven default variant, and
 * equality, hashing and toString over all three fields.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class FormAccount {
    @NotNull
    private final String arrangementId;
    @NotNull
    private final String name;
    @Nullable
    private final String number;

    /**
     * Each set bit in mask keeps the existing field instead of the passed argument: bit 1 keeps
     * arrangementId, bit 2 keeps name, bit 4 keeps number. For example, mask 5 with name "X" gives
     * the original arrangementId and number with name "X". The last parameter is not used.
     */
    public static FormAccount copy$default(FormAccount formAccount, String arrangementId, String name, String number, int mask, Object obj) {
        if ((mask & 1) != 0) {
            arrangementId = formAccount.arrangementId;
        }
        if ((mask & 2) != 0) {
            name = formAccount.name;
        }
        if ((mask & 4) != 0) {
            number = formAccount.number;
        }
        return formAccount.copy(arrangementId, name, number);
    }

    @NotNull
    public final String component1() {
        return this.arrangementId;
    }

    @NotNull
    public final String component2() {
        return this.name;
    }

    @Nullable
    public final String component3() {
        return this.number;
    }

    @NotNull
    public final FormAccount copy(@NotNull String arrangementId, @NotNull String name, @Nullable String number) {
        // Copies pass the same non-null checks as construction, so a null arrangementId or name
        // throws.
        Intrinsics.checkNotNullParameter(arrangementId, "arrangementId");
        Intrinsics.checkNotNullParameter(name, "name");
        return new FormAccount(arrangementId, name, number);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormAccount)) {
            return false;
        }
        FormAccount formAccount = (FormAccount) obj;
        return Intrinsics.areEqual(this.arrangementId, formAccount.arrangementId) && Intrinsics.areEqual(this.name, formAccount.name) && Intrinsics.areEqual(this.number, formAccount.number);
    }

    @Override
    public int hashCode() {
        int hashCode = this.arrangementId.hashCode();
        int hashCode2 = this.name.hashCode();
        String str3 = this.number;
        // Uses the usual 31-multiplier combination, with a null number counting as 0. For example,
        // field hashes 1, 2 and null give (1*31 + 2)*31 = 1023.
        return ((((hashCode * 31) + hashCode2) * 31) + (str3 != null ? str3.hashCode() : 0));
    }

    @Override
    @NotNull
    public String toString() {
        return "FormAccount(arrangementId=" + this.arrangementId + ", name=" + this.name + ", number=" + this.number + ")";
    }

    public FormAccount(@NotNull String arrangementId, @NotNull String name, @Nullable String number) {
        Intrinsics.checkNotNullParameter(arrangementId, "arrangementId");
        Intrinsics.checkNotNullParameter(name, "name");
        this.arrangementId = arrangementId;
        this.name = name;
        this.number = number;
    }

    @NotNull
    public final String getArrangementId() {
        return this.arrangementId;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getNumber() {
        return this.number;
    }
}
