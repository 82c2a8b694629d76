/*
 * A class visitor that fires three one-time hooks, onHeaderStart, onBodyStart and onCodeStart,
 * before the first visit call that reaches each stage. Each visit call is then forwarded to an
 * overridable on... method, which by default passes it to the parent visitor. Each hook runs at
 * most once, always in the order header, body, code, and visitEnd fires whichever hooks are still
 * pending. A few calls clear a flag without firing its hook.
 */
package com.galdalor.android.identity;

import net.bytebuddy.utility.nullability.MaybeNull;

public abstract class OrderedVisitor extends ClassVisitor {
    public OrderedVisitor(int api, ClassVisitor classVisitor) {
        super(api, classVisitor);
    }

    /**
     * The flag is cleared before the hook is called, so a hook that calls back into a visit method
     * does not fire itself again.
     */
    private void startCodeOnce() {
        if (this.codePending) {
            this.codePending = false;
            onCodeStart();
        }
    }

    private void startHeaderOnce() {
        if (this.headerPending) {
            this.headerPending = false;
            onHeaderStart();
        }
    }

    private void startBodyOnce() {
        if (this.bodyPending) {
            this.bodyPending = false;
            onBodyStart();
        }
    }

    public void onInnerClass(String str, @MaybeNull String str2, @MaybeNull String str3, int i) {
        super.visitInnerClass(str, str2, str3, i);
    }

    @MaybeNull
    public ByteCodeMethodVisitor onMethod(int i, String str, String str2, @MaybeNull String str3, @MaybeNull String[] strArr) {
        return super.visitMethod(i, str, str2, str3, strArr);
    }

    public void onSourceFile(String str) {
        super.j(str);
    }

    public void onNestHost(String str) {
        super.k(str);
    }

    public void onOuterClass(String str, @MaybeNull String str2, @MaybeNull String str3) {
        super.visitOuterClass(str, str2, str3);
    }

    public void onModule(String str) {
        super.m(str);
    }

    /**
     * Forwards to the parent's visitRecordComponent with the same three strings.
     */
    @MaybeNull
    public ClassAttributeWriter onDeclaredAnnotation(String str, String str2, @MaybeNull String str3) {
        return super.visitRecordComponent(str, str2, str3);
    }

    /**
     * Forwards to the parent's visitTypeAnnotation.
     */
    @MaybeNull
    public AnnotationVisitor onRecordComponent(int i, TypePath typePath, String str, boolean z) {
        return super.visitTypeAnnotation(i, typePath, str, z);
    }

    /**
     * Annotations fire the header and body hooks but leave code pending, so class-level
     * annotations are seen before onCodeStart.
     */
    @Override // com.galdalor.android.identity.ClassVisitor
    @MaybeNull
    public final AnnotationVisitor visitAnnotation(String str, boolean z) {
        startHeaderOnce();
        startBodyOnce();
        return createAnnotation(str, z);
    }

    /**
     * Attributes follow the same rule as annotations, leaving onCodeStart pending.
     */
    @Override // com.galdalor.android.identity.ClassVisitor
    public final void visitAttribute(AttributeWriter attributeWriter) {
        startHeaderOnce();
        startBodyOnce();
        onAttribute(attributeWriter);
    }

    /**
     * Fires every still-pending hook before onEndHook, so even a visit with no other calls runs
     * all three hooks.
     */
    @Override // com.galdalor.android.identity.ClassVisitor
    public final void visitEnd() {
        startHeaderOnce();
        startBodyOnce();
        startCodeOnce();
        onEndHook();
    }

    /**
     * Fields, methods, inner classes, nest host, module and record component calls all fire the
     * three hooks in order.
     */
    @Override // com.galdalor.android.identity.ClassVisitor
    @MaybeNull
    public final FieldVisitor visitField(int i, String str, String str2, @MaybeNull String str3, @MaybeNull Object obj) {
        startHeaderOnce();
        startBodyOnce();
        startCodeOnce();
        return onField(i, str, str2, str3, obj);
    }

    @Override // com.galdalor.android.identity.ClassVisitor
    public final void visitInnerClass(String str, @MaybeNull String str2, @MaybeNull String str3, int i) {
        startHeaderOnce();
        startBodyOnce();
        startCodeOnce();
        onInnerClass(str, str2, str3, i);
    }

    @Override // com.galdalor.android.identity.ClassVisitor
    @MaybeNull
    public final ByteCodeMethodVisitor visitMethod(int i, String str, String str2, @MaybeNull String str3, @MaybeNull String[] strArr) {
        startHeaderOnce();
        startBodyOnce();
        startCodeOnce();
        return onMethod(i, str, str2, str3, strArr);
    }

    /**
     * Clears headerPending without calling onHeaderStart, so onHeaderStart never fires once j has
     * run. For example, j followed by visitMethod fires only onBodyStart and then onCodeStart.
     */
    @Override // com.galdalor.android.identity.ClassVisitor
    public final void j(String str) {
        this.headerPending = false;
        onSourceFile(str);
    }

    @Override // com.galdalor.android.identity.ClassVisitor
    public final void k(String str) {
        startHeaderOnce();
        startBodyOnce();
        startCodeOnce();
        onNestHost(str);
    }

    /**
     * Can fire onHeaderStart, but clears bodyPending without calling onBodyStart, so onBodyStart
     * never fires after this call. onCodeStart stays pending.
     */
    @Override // com.galdalor.android.identity.ClassVisitor
    public final void visitOuterClass(String str, @MaybeNull String str2, @MaybeNull String str3) {
        startHeaderOnce();
        this.bodyPending = false;
        onOuterClass(str, str2, str3);
    }

    @Override // com.galdalor.android.identity.ClassVisitor
    public final void m(String str) {
        startHeaderOnce();
        startBodyOnce();
        startCodeOnce();
        onModule(str);
    }

    /**
     * This visit method is not final, so a subclass can override it and bypass the hooks.
     */
    @Override // com.galdalor.android.identity.ClassVisitor
    @MaybeNull
    public ClassAttributeWriter visitRecordComponent(String str, String str2, @MaybeNull String str3) {
        startHeaderOnce();
        startBodyOnce();
        startCodeOnce();
        return onDeclaredAnnotation(str, str2, str3);
    }

    @Override // com.galdalor.android.identity.ClassVisitor
    @MaybeNull
    public final AnnotationVisitor visitTypeAnnotation(int i, TypePath typePath, String str, boolean z) {
        startHeaderOnce();
        startBodyOnce();
        return onRecordComponent(i, typePath, str, z);
    }

    /**
     * The three hooks are empty by default; override them to act when a stage begins.
     */
    public void onCodeStart() {
    }

    public void onHeaderStart() {
    }

    public void onBodyStart() {
    }

    @MaybeNull
    public AnnotationVisitor createAnnotation(String str, boolean z) {
        return super.visitAnnotation(str, z);
    }

    public void onAttribute(AttributeWriter attributeWriter) {
        super.visitAttribute(attributeWriter);
    }

    public void onEndHook() {
        super.visitEnd();
    }

    @MaybeNull
    public FieldVisitor onField(int i, String str, String str2, @MaybeNull String str3, @MaybeNull Object obj) {
        return super.visitField(i, str, str2, str3, obj);
    }

    /**
     * All three flags start true and are only ever set false, so each hook fires at most once per
     * instance.
     */
    private boolean codePending = true;
    private boolean bodyPending = true;
    private boolean headerPending = true;
}
