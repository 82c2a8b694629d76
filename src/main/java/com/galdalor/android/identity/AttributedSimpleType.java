/*
 * A simple type that wraps a delegate type and carries an attributes holder alongside it;
 * replacing the delegate yields a new instance that keeps the same attributes.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class AttributedSimpleType extends DelegatingSimpleType2 {
    @NotNull
    private final TypeConstructorHolder attributes;

    public AttributedSimpleType(@NotNull KotlinType delegate, @NotNull TypeConstructorHolder attributes) {
        super(delegate);
        KotlinChecks.checkParameter(delegate, "delegate");
        KotlinChecks.checkParameter(attributes, "attributes");
        this.attributes = attributes;
    }

    @Override
    @NotNull
    public TypeConstructorHolder getAttributes() {
        return this.attributes;
    }

    @Override
    @NotNull
    public AttributedSimpleType replaceDelegate(@NotNull KotlinType delegate) {
        KotlinChecks.checkParameter(delegate, "delegate");
        // A new object is returned, so this instance keeps its own delegate.
        return new AttributedSimpleType(delegate, getAttributes());
    }
}
