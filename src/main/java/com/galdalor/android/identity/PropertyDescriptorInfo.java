/*
 * Descriptor for a property. It re-declares members inherited from ClassifierDescriptor with
 * nullability annotations, and adds the property's type and whether the property is delegated.
 */
package com.galdalor.android.identity;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PropertyDescriptorInfo extends ClassifierDescriptor {
    @Override
    boolean isStatic();

    @Override
    boolean isDeprecated();

    @Override
    @NotNull
    JavaClassDescriptor getDefaultType();

    @Override
    @NotNull
    Collection getAnnotations();

    @Override
    @NotNull
    Name getName();

    @NotNull
    AnnotatedDescriptor3 getType();

    @Override
    @NotNull
    VisibilityValue getVisibility();

    /**
     * The result may be null, so callers must handle an annotation that is not present.
     */
    @Override
    @Nullable
    AnnotationDescriptor findAnnotation(@NotNull AnnotationName annotationName);

    @Override
    boolean isAbstract();

    boolean isDelegated();

    @Override
    boolean isFinal();
}
