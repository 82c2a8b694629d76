/*
 * Pairs a one-argument predicate with the class descriptor of the arguments it is meant for, and
 * offers it through several matcher interfaces. matches runs the predicate and unboxes its Boolean
 * result. isAcceptable lets null through and hands other values to FeatureEligibility. withMapping
 * defers to MapWrapperDefaults. Equality, hashing and copying cover both fields, so two instances
 * built from the same predicate and descriptor can be used in place of each other.
 */
package com.galdalor.android.identity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ArgumentMatcher implements MapWrapper, ValueMatcher, Matcher {

    /**
     * Represents the function from matching a specific argument
     */
    @NotNull
    private final SingleArgBlock matchingFunc;

    /**
     * Matched arguments class type
     */
    @NotNull
    private final ClassDescriptor3 argumentType;

    public ArgumentMatcher(@NotNull SingleArgBlock singleargblock, @NotNull ClassDescriptor3 classdescriptor3) {
        Intrinsics.checkNotNullParameter(singleargblock, "matchingFunc");
        Intrinsics.checkNotNullParameter(classdescriptor3, "argumentType");
        matchingFunc = singleargblock;
        argumentType = classdescriptor3;
    }

    // Each set bit in the mask takes the value from the given matcher instead of the argument
    public static ArgumentMatcher copy$default(ArgumentMatcher matcher, SingleArgBlock singleargblock, ClassDescriptor3 classdescriptor3, int mask, Object unused) {
        return matcher.copy((mask & 1) != 0 ? matcher.matchingFunc : singleargblock, (mask & 2) != 0 ? matcher.argumentType() : classdescriptor3);
    }

    @Override
    public final boolean isAcceptable(@Nullable Object obj) {
        // A null argument is accepted at once, without reaching FeatureEligibility or the
        // predicate.
        if (obj == null) {
            return true;
        }
        return FeatureEligibility.isAcceptable(this, obj);
    }

    @NotNull
    public final SingleArgBlock getMatchingFunc() {
        return matchingFunc;
    }

    @Override
    @NotNull
    public final ClassDescriptor3 argumentType() {
        return argumentType;
    }

    @Override
    @NotNull
    public final MapWrapper withMapping(@NotNull Map<Object, ? extends Object> map) {
        return MapWrapperDefaults.withMapping(this, map);
    }

    @Override
    @NotNull
    public final MapWrapper alwaysMatch() {
        // Each call returns a new ConstantMatcher(true), which drops this matcher's predicate and
        // type.
        return new ConstantMatcher(true);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArgumentMatcher)) {
            return false;
        }
        ArgumentMatcher argumentmatcher = (ArgumentMatcher) obj;
        if (!Intrinsics.areEqual(matchingFunc, argumentmatcher.matchingFunc)) {
            return false;
        }
        if (!Intrinsics.areEqual(argumentType(), argumentmatcher.argumentType())) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean matches(@Nullable Object obj) {
        // The predicate's result is cast to Boolean and unboxed. A predicate returning any other
        // type throws ClassCastException, and a null result throws NullPointerException.
        return ((Boolean) matchingFunc.invoke(obj)).booleanValue();
    }

    @NotNull
    public final ClassDescriptor3 getArgumentType() {
        // Returns the same value as argumentType(). In the same way, matchingFuncValue returns the
        // same field as getMatchingFunc.
        return argumentType();
    }

    @NotNull
    public final ArgumentMatcher copy(@NotNull SingleArgBlock singleargblock, @NotNull ClassDescriptor3 classdescriptor3) {
        Intrinsics.checkNotNullParameter(singleargblock, "matchingFunc");
        Intrinsics.checkNotNullParameter(classdescriptor3, "argumentType");
        return new ArgumentMatcher(singleargblock, classdescriptor3);
    }

    @Override
    public final int hashCode() {
        int i;
        i = matchingFunc.hashCode();
        // Computes the predicate hash times 31 plus the descriptor hash; for hashes 2 and 5 that
        // gives 2*31+5 = 67. This stays consistent with equals, which compares the same two
        // fields.
        return argumentType().hashCode() + i * 31;
    }

    @NotNull
    public final SingleArgBlock matchingFuncValue() {
        return matchingFunc;
    }

    @Override
    @NotNull
    public final String toString() {
        // Shows only the descriptor's qualified name, so a descriptor for class a.B prints
        // matcher<a.B>(); the predicate does not appear.
        return "matcher<" + argumentType().getQualifiedName() + ">()";
    }
}
