/*
 * Base for Byte Buddy visitor wrappers that leaves wrap to subclasses and passes ASM writer and
 * reader flags through unchanged.
 */
package com.galdalor.android.identity;

import net.bytebuddy.asm.AsmVisitorWrapper;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.pool.TypePool;

public abstract class AbstractVisitorWrapper implements AsmVisitorWrapper {
    @Override
    public abstract ClassVisitor wrap(TypeDescription typeDescription, ClassVisitor classVisitor, Implementation.d implementationContext, TypePool typePool, FieldList fields, MethodList methods, int writerFlags, int readerFlags);

    @Override
    public int mergeWriter(int flags) {
        return flags;
    }

    @Override
    public int mergeReader(int flags) {
        return flags;
    }
}
