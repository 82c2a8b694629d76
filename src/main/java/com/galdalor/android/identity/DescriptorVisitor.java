/*
 * Declares callbacks for visiting class, classifier, constructor and field descriptors, plus a
 * lookup for an override by annotation name. DEFAULT gives callers one shared implementation to
 * use.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DescriptorVisitor {
    public static final DescriptorVisitor DEFAULT = new DefaultDescriptorVisitor();

    /**
     * May return null when no override applies to the given annotation name.
     */
    @Nullable
    ClassDescriptor5 findOverride(@NotNull AnnotationName annotationName);

    void visitClass(@NotNull JavaClassDescriptor javaClassDescriptor, @NotNull ClassDescriptor5 classDescriptor);

    void visitClassifier(@NotNull ClassifierDescriptor classifierDescriptor, @NotNull kotlin.reflect.jvm.internal.impl.descriptors.g descriptor);

    void visitConstructor(@NotNull Marker9 element, @NotNull kotlin.reflect.jvm.internal.impl.descriptors.c descriptor);

    void visitField(@NotNull PropertyDescriptorLike propertyDescriptorLike, @NotNull DescriptorContext descriptorContext);
}
