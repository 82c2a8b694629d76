/*
 * Comparator with no logic of its own: each compare passes the stored BinaryFunction and both
 * operands to KDeclarationContainerImpl.W and returns its result unchanged.
 */
package com.galdalor.android.identity;

import java.util.Comparator;

import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;

public final class ReflectComparator implements Comparator {
    private final BinaryFunction descriptor;

    public ReflectComparator(BinaryFunction binaryFunction) {
        this.descriptor = binaryFunction;
    }

    @Override
    public int compare(Object a, Object b) {
        return KDeclarationContainerImpl.W(descriptor, a, b);
    }
}
