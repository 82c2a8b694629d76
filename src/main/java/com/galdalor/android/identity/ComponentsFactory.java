/*
 * Lazily builds a ProductRouter. Each invoke constructs ten route providers and passes them to the
 * router in first-to-tenth order. All ten share the one ProductRouteHost given at construction.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ComponentsFactory extends Lambda implements Function0 {
    final ProductRouteHost mapper;

    public ComponentsFactory(ProductRouteHost routeHost) {
        super(0);
        this.mapper = routeHost;
    }

    @Override
    @NotNull
    public final ProductRouter invoke() {
        // A new router and a new set of providers are made on every call, because nothing is
        // cached in this object.
        return new ProductRouter(new FirstRouteProvider(this.mapper), new SecondRouteProvider(this.mapper), new ThirdRouteProvider(this.mapper), new FourthRouteProvider(this.mapper), new FifthRouteProvider(this.mapper), new SixthRouteProvider(this.mapper), new SeventhRouteProvider(this.mapper), new EighthRouteProvider(this.mapper), new NinthRouteProvider(this.mapper), new TenthRouteProvider(this.mapper));
    }
}
