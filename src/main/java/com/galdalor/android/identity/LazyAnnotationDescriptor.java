/*
 * Annotation descriptor that defers its value-argument map: the constructor stores a holder made
 * by the context's type settings, and z reads the map through it using the property reference in
 * PROPERTIES.
 */
package com.galdalor.android.identity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class LazyAnnotationDescriptor extends mf9 {

    @NotNull
    private final ConditionalAction allValueArgumentsLazy;
    static final bx9[] PROPERTIES = {aqe.u(new PropertyReferenceAdapter(aqe.d(LazyAnnotationDescriptor.class), "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))};

    @Override
    @NotNull
    public Map<yqb, PropertyResult> z() {
        return (Map) LazyExtensionsKt.getOrInvoke(this.allValueArgumentsLazy, this, PROPERTIES[0]);
    }

    public LazyAnnotationDescriptor(@NotNull if9 annotation, @NotNull LazyResolverContext c) {
        qa9.p(annotation, "annotation");
        qa9.p(c, "c");
        super(c, annotation, t0h.a.L);
        // The holder is created only after super has run, from a CurrencyMapProvider bound to this
        // instance.
        this.allValueArgumentsLazy = c.getTypeSettings().f(new CurrencyMapProvider(this));
    }
}
