/*
 * Base for a type that holds two fixed bounds and forwards its arguments, constructor holder,
 * scope, lookup key and nullability to whatever getDelegate returns. A subclass therefore decides
 * which view of the type those queries see by choosing the delegate. Both bounds are null-checked
 * at construction. toString renders through the debug renderer, and subclasses supply their own
 * renderType.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractFlexibleType extends SimpleTypeBase implements eu7 {
    @NotNull
    private final okg lowerBound;
    @NotNull
    private final okg upperBound;

    public AbstractFlexibleType(@NotNull okg lowerBound2, @NotNull okg upperBound2) {
        // The superclass receives null, and the bounds are checked only after this call because a
        // constructor's super call must come first.
        super(null);
        Intrinsics.checkNotNullParameter(lowerBound2, "lowerBound");
        Intrinsics.checkNotNullParameter(upperBound2, "upperBound");
        this.lowerBound = lowerBound2;
        this.upperBound = upperBound2;
    }

    @Override
    @NotNull
    public List<TypeProjection> getArguments() {
        return getDelegate().getArguments();
    }

    @Override
    @NotNull
    public TypeConstructorHolder getConstructorHolder() {
        return getDelegate().getConstructorHolder();
    }

    @Override
    @NotNull
    public CompositeScope getScope() {
        return getDelegate().getScope();
    }

    @Override
    @NotNull
    public LookupKey getLookupKey() {
        return getDelegate().getLookupKey();
    }

    @Override
    public boolean isNullable() {
        return getDelegate().isNullable();
    }

    @NotNull
    public abstract okg getDelegate();

    @NotNull
    public final okg getLowerBound() {
        return this.lowerBound;
    }

    @NotNull
    public final okg getUpperBound() {
        return this.upperBound;
    }

    @NotNull
    public abstract String renderType(@NotNull DescriptorRenderer descriptorRenderer, @NotNull DescriptorRendererOptions descriptorRendererOptions);

    @Override
    @NotNull
    public String toString() {
        return DescriptorRenderer.DEBUG_TEXT.renderType(this);
    }
}
