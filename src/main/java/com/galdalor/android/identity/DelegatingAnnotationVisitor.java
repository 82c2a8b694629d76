/*
 * Wraps an annotation-argument visitor so that each visit call goes to it, and when visiting ends
 * reports the nested annotation to an outer argument visitor under a fixed argument name. The list
 * of annotation descriptors is shared with whoever built this object and is read only once, in
 * visitEnd, so it must be filled by then.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DelegatingAnnotationVisitor implements KotlinJvmBinaryClass.AnnotationArgumentVisitor {

    final KotlinJvmBinaryClass.AnnotationArgumentVisitor delegate;
    final AnnotationArgumentLoader.ArgumentVisitor outerVisitor;
    final Name argumentName;
    final ArrayList<AnnotationDescriptor> annotations;
    /**
     * Holds the same object as delegate. The visit methods use this field, while visitEnd uses
     * delegate.
     */
    private final KotlinJvmBinaryClass.AnnotationArgumentVisitor delegateImpl;

    public DelegatingAnnotationVisitor(KotlinJvmBinaryClass.AnnotationArgumentVisitor annotationArgumentVisitor, AnnotationArgumentLoader.ArgumentVisitor argumentVisitor, Name name, ArrayList<AnnotationDescriptor> arrayList) {
        this.delegate = annotationArgumentVisitor;
        this.outerVisitor = argumentVisitor;
        this.argumentName = name;
        this.annotations = arrayList;
        this.delegateImpl = annotationArgumentVisitor;
    }

    @Override
    public void visit(@Nullable Name name, @Nullable Object obj) {
        this.delegateImpl.visit(name, obj);
    }

    @Override
    public void visitEnum(@Nullable Name name, @NotNull ClassId classId, @NotNull Name name2) {
        // Non-null parameters are checked here before anything is forwarded, as in
        // visitClassLiteral and visitAnnotation.
        RuntimeChecks.checkNotNullParameter(classId, "enumClassId");
        RuntimeChecks.checkNotNullParameter(name2, "enumEntryName");
        this.delegateImpl.visitEnum(name, classId, name2);
    }

    @Override
    public void visitClassLiteral(@Nullable Name name, @NotNull MoneyValue moneyValue) {
        RuntimeChecks.checkNotNullParameter(moneyValue, "value");
        this.delegateImpl.visitClassLiteral(name, moneyValue);
    }

    @Override
    @Nullable
    public KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor visitArray(@Nullable Name name) {
        return this.delegateImpl.visitArray(name);
    }

    @Override
    @Nullable
    public KotlinJvmBinaryClass.AnnotationArgumentVisitor visitAnnotation(@Nullable Name name, @NotNull ClassId classId) {
        RuntimeChecks.checkNotNullParameter(classId, "classId");
        return this.delegateImpl.visitAnnotation(name, classId);
    }

    @Override
    public void visitEnd() {
        // The wrapped visitor finishes first, so any descriptor it adds to the shared list on
        // completion is already there when the list is read.
        this.delegate.visitEnd();
        // The value passed on is an AnnotationValue built from CollectionUtils2.single applied to
        // the collected list.
        this.outerVisitor.visitAnnotationValue(this.argumentName, new AnnotationValue(CollectionUtils2.single(this.annotations)));
    }
}
