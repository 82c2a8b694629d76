/*
 * Immutable value of three non-null strings (address, data protection officer and name) with
 * field-wise equality, hashing and a string form. Null checks run in the constructor through
 * SharedOutlines and again in copy, so no instance holds a null field. copy$default lets a caller
 * replace only some fields and take the rest from an existing instance.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PredefinedUIProcessingCompany {
    @NotNull
    private final String address;
    @NotNull
    private final String dataProtectionOfficer;
    @NotNull
    private final String name;

    public PredefinedUIProcessingCompany(@NotNull String address, @NotNull String dataProtectionOfficer, @NotNull String name) {
        SharedOutlines.checkParametersNotNull(address, "address", dataProtectionOfficer, "dataProtectionOfficer", name, "name");
        this.address = address;
        this.dataProtectionOfficer = dataProtectionOfficer;
        this.name = name;
    }

    /**
     * Bits of i pick which arguments come from the source rather than the call: 1 for address, 2
     * for dataProtectionOfficer, 4 for name. For i = 5, address and name come from the source and
     * only str2 is used. obj is never read.
     */
    public static PredefinedUIProcessingCompany copy$default(PredefinedUIProcessingCompany predefinedUIProcessingCompany, String str, String str2, String str3, int i, Object obj) {
        if ((i & 1) != 0) {
            str = predefinedUIProcessingCompany.address;
        }
        if ((i & 2) != 0) {
            str2 = predefinedUIProcessingCompany.dataProtectionOfficer;
        }
        if ((i & 4) != 0) {
            str3 = predefinedUIProcessingCompany.name;
        }
        return predefinedUIProcessingCompany.copy(str, str2, str3);
    }

    @NotNull
    public final String component1() {
        return this.address;
    }

    @NotNull
    public final String component2() {
        return this.dataProtectionOfficer;
    }

    @NotNull
    public final String component3() {
        return this.name;
    }

    @NotNull
    public final PredefinedUIProcessingCompany copy(@NotNull String address, @NotNull String dataProtectionOfficer, @NotNull String name) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(dataProtectionOfficer, "dataProtectionOfficer");
        Intrinsics.checkNotNullParameter(name, "name");
        return new PredefinedUIProcessingCompany(address, dataProtectionOfficer, name);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PredefinedUIProcessingCompany)) {
            return false;
        }
        PredefinedUIProcessingCompany predefinedUIProcessingCompany = (PredefinedUIProcessingCompany) obj;
        if (!Intrinsics.areEqual(this.address, predefinedUIProcessingCompany.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dataProtectionOfficer, predefinedUIProcessingCompany.dataProtectionOfficer)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, predefinedUIProcessingCompany.name);
    }

    @NotNull
    public final String getAddress() {
        return this.address;
    }

    @NotNull
    public final String getDataProtectionOfficer() {
        return this.dataProtectionOfficer;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        // Starts from the address hash times 31, passes that running result, the
        // dataProtectionOfficer field and 31 to DataClassOutlines.hashWith, then adds the name
        // hash without a further multiplier.
        int result = this.address.hashCode() * 31;
        result = DataClassOutlines.hashWith(this.dataProtectionOfficer, result, 31);
        return this.name.hashCode() + result;
    }

    @Override
    @NotNull
    public String toString() {
        // The builder already holds the prefix, address and dataProtectionOfficer. The name and
        // the closing ')' are handed to SharedOutlines.appendAndBuild to finish the string.
        return SharedOutlines.appendAndBuild(new StringBuilder("PredefinedUIProcessingCompany(address=").append(this.address)
                .append(", dataProtectionOfficer=").append(this.dataProtectionOfficer).append(", name="), this.name, ')');
    }
}
