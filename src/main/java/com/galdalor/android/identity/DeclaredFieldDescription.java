/*
 * Describes the modifiers of a declared field using Byte Buddy's modifier types: field
 * persistence, field manifestation and visibility, plus final, transient and volatile flags. It
 * also re-declares the members it inherits from ModifierElement, including the synthetic,
 * ownership and enumeration states, so callers holding this type can reach all of them directly.
 */
package com.galdalor.android.identity;

import net.bytebuddy.description.modifier.EnumerationState;
import net.bytebuddy.description.modifier.FieldManifestation;
import net.bytebuddy.description.modifier.FieldPersistence;
import net.bytebuddy.description.modifier.Ownership;
import net.bytebuddy.description.modifier.SyntheticState;
import net.bytebuddy.description.modifier.Visibility;

public interface DeclaredFieldDescription extends ModifierElement {
    FieldPersistence getFieldPersistence();

    FieldManifestation getFieldManifestation();

    Visibility getVisibility();

    boolean isFinal();

    boolean isTransient();

    boolean isVolatile();

    @Override
    boolean b();

    @Override
    int d();

    @Override
    boolean e();

    @Override
    SyntheticState getSyntheticState();

    @Override
    boolean j();

    @Override
    boolean k();

    @Override
    Ownership getOwnership();

    @Override
    boolean m();

    @Override
    boolean n();

    @Override
    boolean o();

    @Override
    boolean u();

    @Override
    EnumerationState getEnumerationState();
}
