/*
 * Immutable pair of a MapWrapper matcher and an arbitrary signature object, with value semantics
 * in the style of a data class: component accessors, copy, and equality and hash over both fields.
 * The constructor and copy pass both fields through Checks.checkNotNullParameter before storing
 * them. copyDefault resolves which fields to keep from a bit mask and then calls copy.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SignedMatcher {
    @NotNull
    private final MapWrapper matcher;
    @NotNull
    private final Object signature;

    public SignedMatcher(@NotNull MapWrapper matcher, @NotNull Object signature) {
        Checks.checkNotNullParameter(matcher, "matcher");
        Checks.checkNotNullParameter(signature, "signature");
        this.matcher = matcher;
        this.signature = signature;
    }

    public static SignedMatcher copyDefault(SignedMatcher signedMatcher, MapWrapper matcher, Object signature, int mask, Object marker) {
        // Bit value 1 in mask keeps the existing matcher and bit value 2 keeps the existing
        // signature; a clear bit takes the argument instead. Example: mask 2 with a new matcher
        // gives a copy with the new matcher and the old signature.
        return signedMatcher.copy((mask & 1) != 0 ? signedMatcher.matcher : matcher, (mask & 2) != 0 ? signedMatcher.signature : signature);
    }

    @NotNull
    public final MapWrapper getMatcher() {
        return this.matcher;
    }

    @NotNull
    public final Object getSignature() {
        return this.signature;
    }

    @NotNull
    public final SignedMatcher copy(@NotNull MapWrapper matcher, @NotNull Object signature) {
        Checks.checkNotNullParameter(matcher, "matcher");
        Checks.checkNotNullParameter(signature, "signature");
        return new SignedMatcher(matcher, signature);
    }

    @NotNull
    public final MapWrapper component1() {
        return this.matcher;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignedMatcher)) {
            return false;
        }
        SignedMatcher m = (SignedMatcher) obj;
        // Both fields must compare equal through Checks.areEqual; identity is checked first only
        // as a shortcut.
        if (!Checks.areEqual(this.matcher, m.matcher)) {
            return false;
        }
        if (!Checks.areEqual(this.signature, m.signature)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final Object component2() {
        return this.signature;
    }

    @Override
    public int hashCode() {
        int hash = this.matcher.hashCode() * 31;
        // Combines the fields as matcher.hashCode() * 31 + signature.hashCode(); for example,
        // hashes 2 and 5 give 67. Equal instances hash alike because equals compares the same two
        // fields.
        return this.signature.hashCode() + hash;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SignedMatcher(matcher=");
        sb.append(this.matcher);
        sb.append(", signature=");
        // MessageFormatter2 appends the signature and the closing parenthesis and returns the
        // finished string.
        return MessageFormatter2.appendValue(sb, this.signature, ')');
    }
}
