/*
 * Something that may expose a TypeDefinition; the getter can return null.
 */
package com.galdalor.android.identity;

import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.utility.nullability.MaybeNull;

public interface TypeDefinitionHolder2 {
    @MaybeNull
    TypeDefinition getTypeDefinition();
}
