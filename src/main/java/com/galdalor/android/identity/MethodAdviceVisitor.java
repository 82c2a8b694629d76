/*
 * Method visitor that wraps a bytecode appender. Its own visitCode and visitEnd do nothing, and
 * visitMaxs only stores the sizes it receives. The apply method drives a different visitor through
 * the full method sequence with the appender's output. It returns the sizes this visitor last
 * stored, so those are meaningful only after visitMaxs has reached this instance.
 */
package com.galdalor.android.identity;

import net.bytebuddy.implementation.Implementation;

public final class MethodAdviceVisitor extends ByteCodeMethodVisitor {

    private final net.bytebuddy.implementation.bytecode.c appender;

    private int maxStack;

    private int maxLocals;

    /**
     * The wrapped visitor and the ASM API level go to the superclass. The appender is kept for
     * apply.
     */
    public MethodAdviceVisitor(ByteCodeMethodVisitor byteCodeMethodVisitor, net.bytebuddy.implementation.bytecode.c cVar) {
        super(AsmVersion.ASM_API, byteCodeMethodVisitor);
        this.appender = cVar;
    }

    // Applies the wrapped appender to the given visitor and returns the sizes recorded by this visitor.
    public net.bytebuddy.implementation.bytecode.c.a apply(ByteCodeMethodVisitor byteCodeMethodVisitor, Implementation.d context, MethodDefinition methodDefinition) {
        // The calls follow the order a method visitor expects: code start, the appender's
        // instructions, the max sizes from the appender's result, then the end.
        byteCodeMethodVisitor.visitCode();
        net.bytebuddy.implementation.bytecode.c.a size = this.appender.apply(byteCodeMethodVisitor, context, methodDefinition);
        byteCodeMethodVisitor.visitMaxs(size.b(), size.a());
        byteCodeMethodVisitor.visitEnd();
        // These fields are set only by visitMaxs. Before any such call both are 0.
        return new net.bytebuddy.implementation.bytecode.c.a(this.maxStack, this.maxLocals);
    }

    /**
     * Overridden as empty, so these calls stop here instead of running the superclass behaviour.
     */
    @Override
    public void visitCode() {
    }

    @Override
    public void visitEnd() {
    }

    @Override
    public void visitMaxs(int i2, int i3) {
        this.maxStack = i2;
        this.maxLocals = i3;
    }
}
