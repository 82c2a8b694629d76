/*
 * Collection matcher that succeeds when either of two child matchers succeeds. Raw values given to
 * the constructors are first wrapped in EntitlementWildcardMatcher.
 */
package com.galdalor.android.identity;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class OrMatcher extends CollectionMatcher {

    @NotNull
    private final CollectionMatcher left;
    @NotNull
    private final CollectionMatcher right;

    public OrMatcher(@NotNull CollectionMatcher left, @NotNull CollectionMatcher right) {
        super(null);
        Intrinsics.checkNotNullParameter(left, "left");
        Intrinsics.checkNotNullParameter(right, "right");
        this.left = left;
        this.right = right;
    }

    /**
     * The Object overloads wrap only the sides that are not matchers, so OrMatcher(a, m) becomes
     * OrMatcher(new EntitlementWildcardMatcher(a), m).
     */
    public OrMatcher(Object left, Object right) {
        this(new EntitlementWildcardMatcher(left), new EntitlementWildcardMatcher(right));
    }

    public OrMatcher(Object left, @NotNull CollectionMatcher right) {
        this(new EntitlementWildcardMatcher(left), right);
    }

    public OrMatcher(@NotNull CollectionMatcher left, Object right) {
        this(left, new EntitlementWildcardMatcher(right));
    }

    @Override
    public boolean matches(@NotNull Collection<Object> collection) {
        Intrinsics.checkNotNullParameter(collection, "collection");
        // Short-circuits: right is not consulted when left already matches.
        return this.left.matches(collection) || this.right.matches(collection);
    }

    @Override
    @NotNull
    public String toString() {
        // Nesting shows as parentheses: an OrMatcher of OrMatcher(x, y) and z prints ((x or y) or
        // z).
        return "(" + this.left + " or " + this.right + ')';
    }
}
