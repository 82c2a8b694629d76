/*
 * Abstract base that joins EnumFieldBase to the EnumField.Holder contract. It answers getSelf with
 * the instance itself and leaves the type-describing queries abstract for subclasses: modifiers,
 * superclass, super type, declared annotations, name and generic type.
 */
package com.galdalor.android.identity;

import javax.annotation.Nonnull;

import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.description.type.TypeDescription;

public abstract class AbstractTypeDescriptionBase extends EnumFieldBase implements EnumField.Holder {
    @Override
    public EnumField.Holder getSelf() {
        return this;
    }

    @Override
    public abstract int getModifiers();

    @Override
    @Nonnull
    public abstract TypeDefinition getSuperClass();

    @Override
    @Nonnull
    public abstract TypeDescription getSuperTypeDescription();

    @Override
    public abstract net.bytebuddy.description.annotation.i getDeclaredAnnotations();

    @Override
    public abstract String getName();

    @Override
    public abstract TypeDescription.Generic getType();
}
