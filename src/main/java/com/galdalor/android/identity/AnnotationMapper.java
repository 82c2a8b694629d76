/*
 * Resolves one annotation descriptor through the shared AnnotationResolver. It passes along the
 * context and strictness flag it reads from the owning AnnotationsWithOwner, and the result may be
 * null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Maps an {@link AnnotationDescriptor} to a {@link ResolvedAnnotation} using the context and
 * strictness of the owning {@link AnnotationsWithOwner}.
 */
public final class AnnotationMapper extends LambdaBase implements SingleArgBlock {
    /**
     * The owner is kept by reference, and its context and strict flag are read on each call, so
     * later changes to the owner are seen.
     */
    final AnnotationsWithOwner this$0;

    public AnnotationMapper(AnnotationsWithOwner annotations_with_owner) {
        super(1);
        this.this$0 = annotations_with_owner;
    }

    @Nullable
    public final ResolvedAnnotation invoke(@NotNull AnnotationDescriptor annotation_desc) {
        ParameterChecks.checkParameter(annotation_desc, "annotation");
        return AnnotationResolver.INSTANCE.resolve(annotation_desc, AnnotationsWithOwner.access$getContext$p(this.this$0), AnnotationsWithOwner.access$isStrict$p(this.this$0));
    }

    @Override
    public Object invoke(Object o) {
        // This untyped entry point casts to AnnotationDescriptor and throws ClassCastException for
        // anything else.
        return invoke((AnnotationDescriptor) o);
    }
}
