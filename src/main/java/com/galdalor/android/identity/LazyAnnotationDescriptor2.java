/*
 * Annotation descriptor whose map of value arguments is computed lazily. The constructor checks
 * both arguments, passes them to the base with no source element, and creates a lazy value from
 * the context's storage that is backed by a ConstantsMapProvider over this descriptor.
 * getAllValueArguments3 reads that value through getOrInvoke.
 */
package com.galdalor.android.identity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class LazyAnnotationDescriptor2 extends BaseAnnotationDescriptor {
    /**
     * Property reference for "allValueArguments", handed to getOrInvoke together with the lazy
     * value.
     */
    static final KProperty[] propertyDelegates = {Reflection.property1(new PropertyReferenceAdapter(Reflection.getOrCreateKotlinClass(LazyAnnotationDescriptor2.class), "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))};
    @NotNull
    private final LazyStorageValue2 allValueArgumentsLazy;

    public LazyAnnotationDescriptor2(@NotNull AnnotationDescriptor annotationDescriptor, @NotNull LazyResolverContext lazyResolverContext) {
        Intrinsics.checkNotNullParameter(annotationDescriptor, "annotation");
        Intrinsics.checkNotNullParameter(lazyResolverContext, "c");
        super(lazyResolverContext, annotationDescriptor, SourceElements.Holder.NO_SOURCE);
        this.allValueArgumentsLazy = lazyResolverContext.getTypeSettings().createLazy(new ConstantsMapProvider(this));
    }

    @Override
    @NotNull
    public Map<Name, PropertyResult> getAllValueArguments3() {
        // The raw cast gives the stored map its Name-to-PropertyResult type without any check.
        return (Map) LazyExtensionsKt.getOrInvoke(this.allValueArgumentsLazy, this, propertyDelegates[0]);
    }
}
