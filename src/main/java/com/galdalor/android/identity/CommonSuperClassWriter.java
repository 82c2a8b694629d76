/*
 * Finds the class two types have in common by resolving both through a Byte Buddy TypePool instead
 * of loading them. Names arrive with slash separators and are turned into dotted names before
 * lookup. The chosen description's r() value is the result.
 */
package com.galdalor.android.identity;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.pool.TypePool;

public final class CommonSuperClassWriter extends BaseClassWriter {
    private final TypePool typePool;

    @Override
    public String getCommonSuperClass(String type1, String type2) {
        TypeDescription firstDescription = this.typePool.describe(type1.replace('/', '.')).resolve();
        TypeDescription secondDescription = this.typePool.describe(type2.replace('/', '.')).resolve();
        if (firstDescription.K1(secondDescription)) {
            return firstDescription.r();
        } else if (firstDescription.R0(secondDescription)) {
            return secondDescription.r();
        } else if (firstDescription.I() || secondDescription.I()) {
            return TypeDescription.J.r();
        } else {
            // Walk up the superclass chain of the first type
            do {
                // Each step replaces the first description with the one reached through T() and
                // U(), until K1 holds against the second.
                TypeDescription.Generic superType = firstDescription.T();
                if (superType == null) {
                    // A null from T() means the walk has run out of types, so TypeDescription.J
                    // supplies the result.
                    return TypeDescription.J.r();
                }
                firstDescription = superType.U();
            } while (!firstDescription.K1(secondDescription));
            return firstDescription.r();
        }
    }

    public CommonSuperClassWriter(int flags, TypePool typePool) {
        super(flags);
        this.typePool = typePool;
    }

    public CommonSuperClassWriter(ClassReader classReader, int flags, TypePool typePool) {
        super(classReader, flags);
        this.typePool = typePool;
    }
}
