/*
 * An abstract visibility that hands comparison, the flag query and its text form to a
 * VisibilityValue delegate. Subclasses supply the delegate, a name, the opposite visibility and
 * the rule for matching.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class Visibility2 {
    /**
     * The result is whatever the two delegates' compareWith returns, including null.
     */
    @Nullable
    public final Integer compareVisibility(@NotNull final Visibility2 obj) {
        Intrinsics.checkNotNullParameter((Object) obj, "visibility");
        return this.getDelegate()
                .compareWith(obj.getDelegate());
    }

    public final boolean getHasFlag() {
        return this.getDelegate().hasFlag();
    }

    @NotNull
    public abstract VisibilityValue getDelegate();

    @NotNull
    public abstract String getName();

    @NotNull
    public abstract Visibility2 getOpposite();

    /**
     * Abstract check that subclasses define for a context, scope, member and flag; the first
     * argument may be null.
     */
    public abstract boolean matches(@Nullable final Context2 p0, @NotNull final Scope3 p1, @NotNull final CallableMemberDescriptor3 p2, final boolean p3);

    @NotNull
    @Override
    public final String toString() {
        return this.getDelegate().toString();
    }
}
