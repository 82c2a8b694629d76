/*
 * Describes a deprecated annotation whose argument map is built lazily. The constructor hands
 * DeprecatedAnnotationValues to the resolver context's type settings as the supplier of the value.
 * getAllValueArguments then reads that value through the single property reference built in the
 * static block.
 */
package com.galdalor.android.identity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AnnotationArguments extends BaseAnnotationDescriptor {
    static final KProperty[] allValueArgumentsProperties;

    @NotNull
    private final ConditionalAction allValueArguments;

    static {
        KProperty property = Reflection.u(new PropertyReferenceAdapter(Reflection.d(AnnotationArguments.class), "allValueArguments", "getAllValueArguments()Ljava/util/Map;"));
        allValueArgumentsProperties = new KProperty[]{property};
    }

    public AnnotationArguments(@Nullable AnnotationDescriptor annotationDescriptor, @NotNull LazyResolverContext resolverContext) {
        super(resolverContext, annotationDescriptor, BuiltinNames.FqNames.deprecated);
        Intrinsics.p(resolverContext, "c");
        this.allValueArguments = resolverContext.getTypeSettings().createLazyValue(DeprecatedAnnotationValues.INSTANCE);
    }

    @Override
    @NotNull
    public Map<Name, WrappedValue> getAllValueArguments() {
        // The cast to Map is unchecked, because the supplier declares StringConstantValue values
        // while this method returns WrappedValue values.
        return (Map) LazyExtensionsKt.getOrInvoke(this.allValueArguments, this, allValueArgumentsProperties[0]);
    }
}
