/*
 * A lazily called provider for an annotation descriptor that resolves a value from the owner's
 * source and, if it finds one, maps the currency name to it.
 */
package com.galdalor.android.identity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class CurrencyMapProvider extends LambdaBase implements Function0 {
    final LazyAnnotationDescriptor owner;
    public CurrencyMapProvider(LazyAnnotationDescriptor descriptor) {
        super(0);
        this.owner = descriptor;
    }

    @Override
    @NotNull
    public final Map<Name, WrappedValue> invoke() {
        WrappedValue value = PropertyResolver.INSTANCE.resolve(this.owner.getSource());
        Map map;
        if (value != null) {
            map = MapFactory.mapOf(PairFactory.pairOf(CurrencyNames.INSTANCE
                    .currencyName(), value));
        } else {
            map = null;
        }

        // Never returns null: no resolved value gives emptyMap(), and a resolved value gives a
        // single-entry map.
        return map == null ? MapsKt.emptyMap() : map;
    }
}
