/*
 * Base StackManipulation whose isValid always returns true, so a subclass only has to supply
 * apply.
 */
package com.galdalor.android.identity;

import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.bytecode.StackManipulation;

public abstract class AbstractStackManipulation
implements StackManipulation {
    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public abstract StackManipulation.a apply(MethodVisitorLike methodVisitor, Implementation.d implementationContext);
}
