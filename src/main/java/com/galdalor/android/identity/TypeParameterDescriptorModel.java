/*
 * Describes a type parameter: its name, whether it is reified, its upper bounds, its annotations
 * and substitution.
 */
package com.galdalor.android.identity;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TypeParameterDescriptorModel extends ClassifierElement {
    @Override
    @NotNull
    Name getName();

    @Override
    boolean isReified();

    @NotNull
    Collection<ClassifierTypeElement> getUpperBounds();

    /**
     * May return null, so callers must handle a missing result.
     */
    @Override
    @Nullable
    AnnotationElement substituteWith(@NotNull AnnotationName typeSubstitutorModel);

    @Override
    @NotNull
    Collection getAnnotations();
}
