package com.galdalor.android.identity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class LazyAnnotationDescriptor extends mf9 {

    @NotNull
    private final ConditionalAction allValueArgumentsLazy;
    /**
     * PROPERTIES[0] describes the allValueArguments property that z() reads through the lazy
     * value.
     */
    static final KProperty[] PROPERTIES = {aqe.u(new PropertyReferenceAdapter(Reflection.getOrCreateKotlinClass(LazyAnnotationDescriptor.class), "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))};

    @Override
    @NotNull
    public Map<yqb, PropertyResult> z() {
        // Computed through allValueArgumentsLazy on access rather than in the constructor.
        return (Map) LazyExtensionsKt.getOrInvoke(this.allValueArgumentsLazy, this, PROPERTIES[0]);
    }

    public LazyAnnotationDescriptor(@NotNull if9 annotation, @NotNull LazyResolverContext c) {
        super(c, annotation, t0h.a.L);
        Intrinsics.checkNotNullParameter(annotation, "annotation");
        Intrinsics.checkNotNullParameter(c, "c");
        // The lazy value is created from the type settings of c.
        this.allValueArgumentsLazy = c.getTypeSettings().f(new CurrencyMapProvider(this));
    }
}
