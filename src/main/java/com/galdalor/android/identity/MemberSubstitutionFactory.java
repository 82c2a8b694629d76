/*
 * Creates a Byte Buddy member substitution for the given type description, method definition and
 * type pool.
 */
package com.galdalor.android.identity;

import net.bytebuddy.asm.MemberSubstitution$Substitution;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.pool.TypePool;

public interface MemberSubstitutionFactory {
    MemberSubstitution$Substitution make(TypeDescription typeDescription, MethodDefinition methodDefinition, TypePool typePool);
}
