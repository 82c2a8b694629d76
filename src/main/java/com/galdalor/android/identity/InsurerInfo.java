/*
 * Holds an insurer's name, two address lines, phone and email as an immutable value with
 * field-by-field equality. Instances change only by copying: copy builds a new instance from five
 * values, and copyWithDefaults picks each value from either the arguments or the source instance
 * by bit mask. The componentN methods and the named getters expose the same five fields.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * 保险信息
 */
public final class InsurerInfo {
    @NotNull
    private final String name;
    @NotNull
    private final String address1;
    @NotNull
    private final String address2;
    @NotNull
    private final String phone;
    @NotNull
    private final String email;

    /**
     * All five strings must be non-null; an empty string is accepted.
     */
    public InsurerInfo(@NotNull String name, @NotNull String address1, @NotNull String address2, @NotNull String phone, @NotNull String email) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(address1, "address1");
        Intrinsics.checkNotNullParameter(address2, "address2");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(email, "email");
        this.name = name;
        this.address1 = address1;
        this.address2 = address2;
        this.phone = phone;
        this.email = email;
    }

    /**
     * Bit 1 keeps name, 2 keeps address1, 4 keeps address2, 8 keeps phone and 16 keeps email from
     * instance; a clear bit takes the argument instead. For example, mask 5 keeps name and
     * address2 and uses the passed address1, phone and email, while mask 31 returns an equal copy.
     * An argument whose bit is clear must be non-null, or copy rejects it.
     */
    public static InsurerInfo copyWithDefaults(InsurerInfo instance, String name, String address1,
                                               String address2, String phone, String email,
                                               int mask, Object arg) {
        if ((mask & 1) != 0) {
            name = instance.name;
        }

        if ((mask & 2) != 0) {
            address1 = instance.address1;
        }

        if ((mask & 4) != 0) {
            address2 = instance.address2;
        }

        if ((mask & 8) != 0) {
            phone = instance.phone;
        }

        if ((mask & 16) != 0) {
            email = instance.email;
        }

        return instance.copy(name, address1, address2, phone, email);
    }

    /**
     * component1 to component5 follow constructor order: name, address1, address2, phone, email.
     */
    @NotNull
    public final String component1() {
        return this.name;
    }

    @NotNull
    public final String component2() {
        return this.address1;
    }

    @NotNull
    public final String component3() {
        return this.address2;
    }

    @NotNull
    public final String component4() {
        return this.phone;
    }

    @NotNull
    public final String component5() {
        return this.email;
    }

    @NotNull
    public final InsurerInfo copy(@NotNull String name, @NotNull String address1, @NotNull String address2,
                                  @NotNull String phone, @NotNull String email) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(address1, "address1");
        Intrinsics.checkNotNullParameter(address2, "address2");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(email, "email");
        return new InsurerInfo(name, address1, address2, phone, email);
    }

    /**
     * The named getters return the same fields as the components, under different names.
     */
    @NotNull
    public final String getAddressLine() {
        return this.address1;
    }

    @NotNull
    public final String getSecondAddress() {
        return this.address2;
    }

    @NotNull
    public final String getEmailAddress() {
        return this.email;
    }

    @NotNull
    public final String getInsurerName() {
        return this.name;
    }

    @NotNull
    public final String getPhoneNumber() {
        return this.phone;
    }

    /**
     * Combines the fields in declaration order with multiplier 31, which keeps it consistent with
     * equals; int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        int hash = ((this.name.hashCode() * 31 + this.address1.hashCode()) * 31 + this.address2.hashCode()) * 31 + this.phone.hashCode();
        return hash * 31 + this.email.hashCode();
    }

    /**
     * Equal only to another InsurerInfo whose five strings are all equal; comparison stops at the
     * first mismatch.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsurerInfo)) {
            return false;
        }
        InsurerInfo info = (InsurerInfo) obj;
        if (!Intrinsics.areEqual(this.name, info.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address1, info.address1)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.address2, info.address2)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.phone, info.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, info.email)) {
            return false;
        }
        return true;
    }

    /**
     * Prints every field, as in InsurerInfo(name=A, address1=B, address2=C, phone=D, email=E).
     */
    @Override
    @NotNull
    public String toString() {
        String name = this.name;
        String address1 = this.address1;
        String address2 = this.address2;
        String phone = this.phone;
        String email = this.email;
        StringBuilder builder = (new StringBuilder())
                .append("InsurerInfo(name=")
                .append(name)
                .append(", address1=")
                .append(address1)
                .append(", address2=").append(address2)
                .append(", phone=").append(phone)
                .append(", email=").append(email)
                .append(")");
        return builder.toString();
    }
}
