/*
 * Wraps an optional identifier as a parcelable filter option whose equality and hash depend on the
 * identifier alone. A null identifier makes the option empty. getClearer produces such an empty
 * option by running the reset lambda on a fresh Builder and building from it. Builder is a mutable
 * holder whose build copies its current identifier into a new immutable option.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdentifierFilterOption implements FilterOption {

    @Nullable
    private final String identifier;

    public IdentifierFilterOption(@Nullable String identifier) {
        this.identifier = identifier;
    }

    @Nullable
    public final String getIdentifier() {
        return this.identifier;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdentifierFilterOption)) {
            return false;
        }
        return Intrinsics.areEqual(this.identifier, ((IdentifierFilterOption) obj).identifier);
    }

    @Override
    public int hashCode() {
        String str = this.identifier;
        if (str == null) {
            // Null hashes to 0, which matches equals treating two null identifiers as equal.
            return 0;
        }
        return str.hashCode();
    }

    @Override
    @NotNull
    public String id() {
        // A constant, the same for every instance whatever the identifier.
        return "BB_IdentifierFilterOption";
    }

    @Override
    public boolean isEmpty() {
        // Only null counts as empty; a blank string is still a set identifier.
        return this.identifier == null;
    }

    @Override
    @NotNull
    public String toString() {
        return "IdentifierFilterOption(identifier=" + this.identifier + ')';
    }

    public static final class IdentifierFilterOptionReset extends Lambda implements Function1 {

        public static final IdentifierFilterOptionReset INSTANCE = new IdentifierFilterOptionReset();

        public IdentifierFilterOptionReset() {
            super(1);
        }

        public final void clearIdentifier(@NotNull Builder builder) {
            Intrinsics.checkNotNullParameter(builder, "$this$IdentifierFilterOption");
            builder.setIdentifier(null);
        }

        @Override
        public Object invoke(Object obj) {
            // Casts the argument to Builder, so any other type throws ClassCastException; returns
            // Unit because Function1 must return a value.
            clearIdentifier((Builder) obj);
            return kotlin.Unit.INSTANCE;
        }
    }

    public static final class Builder {

        @Nullable
        private String identifier;

        @NotNull
        public final IdentifierFilterOption build() {
            return new IdentifierFilterOption(this.identifier);
        }

        @Nullable
        public final String getIdentifier() {
            return this.identifier;
        }

        public final void setIdentifier(@Nullable String identifier) {
            this.identifier = identifier;
        }
    }

    @Override
    @NotNull
    public FilterOption getClearer() {
        Builder builder = new Builder();
        IdentifierFilterOptionReset.INSTANCE.invoke(builder);
        return builder.build();
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Parcel.writeString accepts null, so an empty option is written as a null string.
        parcel.writeString(this.identifier);
    }

    @NotNull
    public static final Parcelable.Creator<IdentifierFilterOption> CREATOR = new TextParcelCreator();
}
