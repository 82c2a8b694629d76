/*
 * Extension-style combinators that build CollectionMatcher trees from UserEntitlement values,
 * pairing an entitlement with another entitlement or with an existing matcher, or negating one.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.feature_filter.entitlements.UserEntitlement;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class UserEntitlementCombinatorsKt {

    @NotNull
    public static final CollectionMatcher and(@NotNull UserEntitlement $this$and, @NotNull UserEntitlement other) {
        Intrinsics.checkNotNullParameter($this$and, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        // Wraps both operands in an AndMatcher; both must be non-null, or the checks throw first.
        return new AndMatcher($this$and, other);
    }

    @NotNull
    public static final CollectionMatcher or(@NotNull UserEntitlement $this$or, @NotNull UserEntitlement other) {
        Intrinsics.checkNotNullParameter($this$or, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        // Same shape as and, but builds an OrMatcher.
        return new OrMatcher($this$or, other);
    }

    @NotNull
    public static final CollectionMatcher not(@NotNull UserEntitlement $this$not) {
        Intrinsics.checkNotNullParameter($this$not, "<this>");
        // The entitlement is wrapped in an EntitlementWildcardMatcher once, and the returned
        // matcher reports the opposite of its result for each collection.
        final CollectionMatcher held = new EntitlementWildcardMatcher($this$not);
        // Matches only when the entitlement is not held, so its holders are left out.
        return new CollectionMatcher() {
            @Override
            public boolean matches(@NotNull Collection<Object> collection) {
                return !held.matches(collection);
            }
        };
    }

    @NotNull
    public static final CollectionMatcher and(@NotNull UserEntitlement $this$and, @NotNull CollectionMatcher other) {
        Intrinsics.checkNotNullParameter($this$and, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        // This overload takes a matcher as the right operand, so results of earlier calls can be
        // nested, as in and(a, or(b, c)).
        return new AndMatcher($this$and, other);
    }

    @NotNull
    public static final CollectionMatcher or(@NotNull UserEntitlement $this$or, @NotNull CollectionMatcher other) {
        Intrinsics.checkNotNullParameter($this$or, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        // Matcher overload of or, which allows nesting in the same way.
        return new OrMatcher($this$or, other);
    }


}
