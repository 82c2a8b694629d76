/*
 * Narrows the inherited getTypeDefinition so that it promises a non-null Byte Buddy
 * TypeDefinition.
 */
package com.galdalor.android.identity;

import javax.annotation.Nonnull;

import net.bytebuddy.description.type.TypeDefinition;

public interface TypeDefinitionHolder extends TypeDefinitionHolder2 {

    @Override
    @Nonnull
    TypeDefinition getTypeDefinition();
}
