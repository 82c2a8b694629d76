/*
 * Lazily yields the type for an owner's annotation from its qualified name. It tries three sources
 * in order: a class lookup against the owner's module package, then Java class resolution through
 * the owner's components, then a fallback descriptor built from the name. When the owner has no
 * qualified name, it returns an error type naming the owner's Java class and attempts no lookup.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

import org.jetbrains.annotations.NotNull;

public final class DescriptorResolver extends Lambda implements Function0 {
    final DescriptorOwner owner;

    public DescriptorResolver(DescriptorOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    @NotNull
    public final KotlinType invoke() {
        ClassDescriptor classReferenceDescriptor;
        AnnotationName fqName = owner.getAnnotationName();
        if (fqName != null) {
            classReferenceDescriptor = ClassResolver.resolveClass(ClassResolver.INSTANCE, fqName,
                    DescriptorOwner.contextOf(owner).getModuleContext().getPackageFqName(), null, 4, null);
            // The Java class is consulted only when the first lookup returns null. A hit at that
            // step skips the fallback.
            if (classReferenceDescriptor == null) {
                JavaClassDescriptor javaClass = DescriptorOwner.javaClassOf(owner).resolve();
                if (javaClass != null) {
                    classReferenceDescriptor = DescriptorOwner.contextOf(owner).getComponents().getClassResolver()
                            .resolveJavaClass(javaClass);
                } else {
                    classReferenceDescriptor = null;
                }
                if (classReferenceDescriptor == null) {
                    classReferenceDescriptor = DescriptorOwner.fallbackDescriptor(owner, fqName);
                }
            }
        } else {
            return ErrorUtils.createErrorType(ErrorTypeKind.NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION, DescriptorOwner.javaClassOf(owner).toString());
        }
        // Whichever source produced the descriptor, the result is that descriptor's default type.
        return classReferenceDescriptor.getDefaultType();
    }
}
