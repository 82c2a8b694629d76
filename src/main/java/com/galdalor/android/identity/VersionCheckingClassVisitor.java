/*
 * ASM class visitor that, in visit, records a flag derived from the class file version through
 * ClassFileVersion, then wraps each method visitor in CompatibleMethodVisitor while that flag is
 * false.
 */
package com.galdalor.android.identity;

import net.bytebuddy.ClassFileVersion;
import net.bytebuddy.utility.nullability.MaybeNull;

public final class VersionCheckingClassVisitor extends ClassVisitor {
    private boolean visited;

    public VersionCheckingClassVisitor(ClassVisitor classVisitor) {
        super(AsmConfig.ASM_API, classVisitor);
    }

    @Override
    public void visit(int version, int modifiers, String internalName, @MaybeNull String genericSignature, @MaybeNull String superClassName, @MaybeNull String[] interfaceName) {
        this.visited = ClassFileVersion.t(version).h(ClassFileVersion.f);
        super.visit(version, modifiers, internalName, genericSignature, superClassName, interfaceName);
    }

    @Override
    @MaybeNull
    public MethodVisitor visitMethod(int modifiers, String internalName, String descriptor, @MaybeNull String genericSignature, @MaybeNull String[] exceptionNames) {
        MethodVisitor methodVisitor = super.visitMethod(modifiers, internalName, descriptor, genericSignature, exceptionNames);
        // visit must run first: until it does, visited is false and every method visitor is
        // wrapped; a null visitor from the delegate is returned as null.
        return !this.visited && methodVisitor != null ? new CompatibleMethodVisitor(methodVisitor) : methodVisitor;
    }
}
