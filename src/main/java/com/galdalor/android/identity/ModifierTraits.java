/*
 * Declares modifier queries for byte-code descriptions, using Byte Buddy's Ownership,
 * SyntheticState and Visibility types. Every method except isAbstract is marked as overriding a
 * supertype method, so the interface mostly restates inherited contracts.
 */
package com.galdalor.android.identity;

import net.bytebuddy.description.modifier.Ownership;
import net.bytebuddy.description.modifier.SyntheticState;
import net.bytebuddy.description.modifier.Visibility;

public interface ModifierTraits extends BaseModifierTraits {
    @Override
    boolean isStatic();

    @Override
    int getModifiers();

    @Override
    boolean isSynthetic();

    @Override
    SyntheticState getSyntheticState();

    @Override
    Visibility getVisibility();

    boolean isAbstract();

    @Override
    boolean isFinal();

    @Override
    boolean isNative();

    @Override
    boolean isStrictfp();

    @Override
    Ownership getOwnership();

    @Override
    boolean isSealed();

    @Override
    boolean isEnum();

    @Override
    boolean isVolatile();
}
