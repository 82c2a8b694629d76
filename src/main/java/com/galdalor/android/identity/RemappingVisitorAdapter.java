/*
 * Method visitor placed in front of another visitor that maps type, member and descriptor names
 * through a TypeRemapper before passing each event on through super. Each visit method picks the
 * remapper call that fits its argument. Annotation visits wrap the returned visitor in a
 * RemappingAnnotationVisitor with the same remapper, and a null result is returned as it is. Frame
 * and invokedynamic values are mapped into new arrays, so the caller's arrays are never modified.
 */
package com.galdalor.android.identity;

public final class RemappingVisitorAdapter extends ByteCodeMethodVisitor {
    protected final TypeRemapper remapper;

    public RemappingVisitorAdapter(ByteCodeMethodVisitor byteCodeMethodVisitor, TypeRemapper typeRemapper) {
        // Uses a fixed default api value, 589824, which visitMethodInsn later compares against
        // 327680.
        this(589824, byteCodeMethodVisitor, typeRemapper);
    }

    /**
     * Copies only on need: the first String entry triggers a copy of the first i entries, and each
     * String in it is then replaced by its mapping. An array with no strings comes back as the
     * same object. Example: ["A", 1] with i 2 yields a new array holding the mapped "A" and the
     * same 1.
     */
    private Object[] remapArgs(int i, Object[] objArr) {
        if (objArr == null) {
            return objArr;
        }
        Object[] objArr2 = null;
        for (int i2 = 0; i2 < i; i2++) {
            if (objArr[i2] instanceof String) {
                if (objArr2 == null) {
                    objArr2 = new Object[i];
                    System.arraycopy(objArr, 0, objArr2, 0, i);
                }
                objArr2[i2] = this.remapper.remapValue((String) objArr[i2]);
            }
        }
        return objArr2 != null ? objArr2 : objArr;
    }

    @Override // com.galdalor.android.identity.ByteCodeMethodVisitor
    public void visitMethodInsn(int i, String str, String str2, String str3, boolean z) {
        int i2 = this.api;
        // Names are mapped when the api value is at least 327680 or bit 256 is set in the opcode
        // argument; otherwise the call passes through unmapped.
        if (i2 >= 327680 || (i & 256) != 0) {
            // The method name is mapped with the original owner and descriptor, before either of
            // them is remapped.
            super.visitMethodInsn(i, this.remapper.remapValue(str), this.remapper.mapMethodName(str, str2, str3), this.remapper.mapMethodDescriptor(str3), z);
        } else {
            super.visitMethodInsn(i, str, str2, str3, z);
        }
    }

    @Override // com.galdalor.android.identity.ByteCodeMethodVisitor
    public void visitMultiANewArrayInsn(String str, int i) {
        // The array descriptor goes through mapSignature; the dimension count passes through
        // unchanged.
        super.visitMultiANewArrayInsn(this.remapper.mapSignature(str), i);
    }

    @Override // com.galdalor.android.identity.ByteCodeMethodVisitor
    public AnnotationVisitorBase visitParameterAnnotation(int i, String str, boolean z) {
        AnnotationVisitorBase annotationVisitor = super.visitParameterAnnotation(i, this.remapper.mapSignature(str), z);
        // The wrapper receives the original, unmapped descriptor, while the wrapped visitor was
        // given the mapped one.
        return annotationVisitor != null ? wrapWithName(str, annotationVisitor) : annotationVisitor;
    }

    @Override // com.galdalor.android.identity.ByteCodeMethodVisitor
    public AnnotationVisitorBase visitTryCatchAnnotation(int i, TypePath typePath, String str, boolean z) {
        AnnotationVisitorBase annotationVisitor = super.visitTryCatchAnnotation(i, typePath, this.remapper.mapSignature(str), z);
        return annotationVisitor != null ? wrapWithName(str, annotationVisitor) : annotationVisitor;
    }

    @Override // com.galdalor.android.identity.ByteCodeMethodVisitor
    public void visitTryCatchBlock(FieldType fieldType, FieldType fieldType2, FieldType fieldType3, String str) {
        // A null exception type stays null instead of going to the remapper.
        super.visitTryCatchBlock(fieldType, fieldType2, fieldType3, str == null ? null : this.remapper.remapValue(str));
    }

    @Override // com.galdalor.android.identity.ByteCodeMethodVisitor
    public AnnotationVisitorBase visitTypeAnnotation(int i, TypePath typePath, String str, boolean z) {
        AnnotationVisitorBase annotationVisitor = super.visitTypeAnnotation(i, typePath, this.remapper.mapSignature(str), z);
        return annotationVisitor != null ? wrapWithName(str, annotationVisitor) : annotationVisitor;
    }

    @Override // com.galdalor.android.identity.ByteCodeMethodVisitor
    public void visitTypeInsn(int i, String str) {
        super.visitTypeInsn(i, this.remapper.remapValue(str));
    }

    @Deprecated
    public AnnotationVisitorBase wrapWithoutName(AnnotationVisitorBase annotationVisitor) {
        return new RemappingAnnotationVisitor(this.api, null, annotationVisitor, this.remapper);
    }

    public AnnotationVisitorBase wrapWithName(String str, AnnotationVisitorBase annotationVisitor) {
        // Builds the named wrapper and leaves it to unwrapIfSame, given an unnamed wrapper of the
        // same visitor, to decide which of the two is returned.
        return new RemappingAnnotationVisitor(this.api, str, annotationVisitor, this.remapper).unwrapIfSame(wrapWithoutName(annotationVisitor));
    }

    @Override // com.galdalor.android.identity.ByteCodeMethodVisitor
    public AnnotationVisitorBase visitAnnotation(String str, boolean z) {
        AnnotationVisitorBase annotationVisitor = super.visitAnnotation(this.remapper.mapSignature(str), z);
        return annotationVisitor != null ? wrapWithName(str, annotationVisitor) : annotationVisitor;
    }

    @Override // com.galdalor.android.identity.ByteCodeMethodVisitor
    public AnnotationVisitorBase visitAnnotationDefault() {
        AnnotationVisitorBase annotationVisitor = super.visitAnnotationDefault();
        // The default-value visitor has no descriptor, so the wrapper gets a null name.
        return annotationVisitor != null ? wrapWithName(null, annotationVisitor) : annotationVisitor;
    }

    @Override // com.galdalor.android.identity.ByteCodeMethodVisitor
    public void visitFieldInsn(int i, String str, String str2, String str3) {
        // The field name is mapped with the original owner, name and descriptor; the descriptor is
        // then mapped on its own.
        super.visitFieldInsn(i, this.remapper.remapValue(str), this.remapper.mapTypeName(str, str2, str3), this.remapper.mapSignature(str3));
    }

    @Override // com.galdalor.android.identity.ByteCodeMethodVisitor
    public void visitFrame(int i, int i2, Object[] objArr, int i3, Object[] objArr2) {
        // Local and stack arrays are mapped separately, each up to its own count.
        super.visitFrame(i, i2, remapArgs(i2, objArr), i3, remapArgs(i3, objArr2));
    }

    @Override // com.galdalor.android.identity.ByteCodeMethodVisitor
    public AnnotationVisitorBase visitInsnAnnotation(int i, TypePath typePath, String str, boolean z) {
        AnnotationVisitorBase annotationVisitor = super.visitInsnAnnotation(i, typePath, this.remapper.mapSignature(str), z);
        return annotationVisitor != null ? wrapWithName(str, annotationVisitor) : annotationVisitor;
    }

    @Override // com.galdalor.android.identity.ByteCodeMethodVisitor
    public void visitInvokeDynamicInsn(String str, String str2, MemberReference memberReference, Object... objArr) {
        // Every bootstrap argument is mapped into a new array; the handle goes through remapAny
        // and is cast back, so remapAny must return a MemberReference for it.
        Object[] objArr2 = new Object[objArr.length];
        for (int i = 0; i < objArr.length; i++) {
            objArr2[i] = this.remapper.remapAny(objArr[i]);
        }
        // The name is mapped with the original descriptor, and only then is the descriptor itself
        // mapped.
        super.visitInvokeDynamicInsn(this.remapper.mapModuleName(str, str2), this.remapper.mapMethodDescriptor(str2), (MemberReference) this.remapper.remapAny(memberReference), objArr2);
    }

    @Override // com.galdalor.android.identity.ByteCodeMethodVisitor
    public void visitLdcInsn(Object obj) {
        // Constants of every type go through remapAny.
        super.visitLdcInsn(this.remapper.remapAny(obj));
    }

    @Override // com.galdalor.android.identity.ByteCodeMethodVisitor
    public void visitLocalVariable(String str, String str2, String str3, FieldType fieldType, FieldType fieldType2, int i) {
        // The variable name passes through unchanged; the descriptor goes through mapSignature and
        // the generic signature through remapString with true.
        super.visitLocalVariable(str, this.remapper.mapSignature(str2), this.remapper.remapString(str3, true), fieldType, fieldType2, i);
    }

    @Override // com.galdalor.android.identity.ByteCodeMethodVisitor
    public AnnotationVisitorBase visitLocalVariableAnnotation(int i, TypePath typePath, FieldType[] fieldTypeArr, FieldType[] fieldTypeArr2, int[] iArr, String str, boolean z) {
        AnnotationVisitorBase annotationVisitor = super.visitLocalVariableAnnotation(i, typePath, fieldTypeArr, fieldTypeArr2, iArr, this.remapper.mapSignature(str), z);
        return annotationVisitor != null ? wrapWithName(str, annotationVisitor) : annotationVisitor;
    }

    /**
     * The api value is kept by the base class as this.api, which visitMethodInsn and the
     * annotation wrappers read.
     */
    public RemappingVisitorAdapter(int i, ByteCodeMethodVisitor byteCodeMethodVisitor, TypeRemapper typeRemapper) {
        super(i, byteCodeMethodVisitor);
        this.remapper = typeRemapper;
    }
}
