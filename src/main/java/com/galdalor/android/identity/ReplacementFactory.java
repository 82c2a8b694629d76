/*
 * Creates a Byte Buddy MemberSubstitution replacement for an instrumented type and method, with a
 * type pool for resolving further types.
 */
package com.galdalor.android.identity;

import net.bytebuddy.asm.MemberSubstitution;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.pool.TypePool;

public interface ReplacementFactory {
    MemberSubstitution.Replacement make(TypeDescription instrumentedType, MethodDescription instrumentedMethod, TypePool typePool);
}
