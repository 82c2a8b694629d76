/*
 * Holder for a username and password as char arrays, with Kotlin data-class style helpers:
 * component accessors, copy with a defaults mask, equals, hashCode and toString.
 */
package com.galdalor.android.identity;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class UserCredentials2 {

    @NotNull
    private final char[] userName;
    @NotNull
    private final char[] password;

    public UserCredentials2(@NotNull char[] userName, @NotNull char[] password) {
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(password, "password");
        // The caller's arrays are kept as they are, not copied, so wiping or changing them later
        // changes this object too.
        this.userName = userName;
        this.password = password;
    }

    // Each set bit in mask keeps the current value of the matching argument.
    public static UserCredentials2 copy$default(UserCredentials2 userCredentials, char[] userName, char[] password, int mask, Object obj) {
        // Example: mask 2 keeps the stored password and takes the passed userName; mask 3 keeps
        // both.
        if ((mask & 1) != 0) {
            userName = userCredentials.userName;
        }
        if ((mask & 2) != 0) {
            password = userCredentials.password;
        }
        return userCredentials.copy(userName, password);
    }

    @NotNull
    public final char[] component1() {
        return this.userName;
    }

    @NotNull
    public final char[] component2() {
        return this.password;
    }

    @NotNull
    public final UserCredentials2 copy(@NotNull char[] userName, @NotNull char[] password) {
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(password, "password");
        return new UserCredentials2(userName, password);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserCredentials2)) {
            return false;
        }
        UserCredentials2 userCredentials = (UserCredentials2) obj;
        // areEqual falls back to Object.equals, which compares arrays by reference, so two
        // instances with equal contents in different arrays are not equal.
        if (!Intrinsics.areEqual(this.userName, userCredentials.userName)) {
            return false;
        }
        return Intrinsics.areEqual(this.password, userCredentials.password);
    }

    @NotNull
    public final char[] getPassword() {
        return this.password;
    }

    @NotNull
    public final char[] getUserName() {
        return this.userName;
    }

    @Override
    public int hashCode() {
        // Content-based hash, 31 times the userName hash plus the password hash; equal objects
        // share the same arrays, so they still get equal hashes.
        return Arrays.hashCode(this.password) + (Arrays.hashCode(this.userName) * 31);
    }

    @Override
    @NotNull
    public String toString() {
        // Arrays.toString lists each char, so a name "ab" prints as userName=[a, b].
        return "UserCredentials(userName=" + Arrays.toString(this.userName) + ", password=" + Arrays.toString(this.password) + ")";
    }
}
