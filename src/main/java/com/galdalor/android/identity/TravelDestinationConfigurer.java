/*
 * Function object that fills a TravelDestination builder from the captured destination, copying
 * code and name and keeping only the regions whose codes are in the captured list.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TravelDestinationConfigurer extends Lambda implements Function1 {
    final List<String> regionCodes;
    final TravelDestination destination;

    public TravelDestinationConfigurer(TravelDestination travelDestination, List<String> list) {
        super(1);
        this.destination = travelDestination;
        this.regionCodes = list;
    }

    public final void configure(@NotNull TravelDestination.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$TravelDestination");
        builder.setCode(this.destination.getCode());
        builder.setName(this.destination.getName());
        List<TravelDestinationRegion> regions = this.destination.getRegions();
        ArrayList arrayList = null;
        // Null regions stay null rather than empty; regions with no matching code give an empty
        // list, and the code list must be non-null when regions exist.
        if (regions != null) {
            List<String> list = this.regionCodes;
            arrayList = new ArrayList();
            for (Object next : regions) {
                // Example: regions A, B, C with codes [C, A] keep A and C, in the destination's
                // order.
                if (list.contains(((TravelDestinationRegion) next).getCode())) {
                    arrayList.add(next);
                }
            }
        }
        builder.setRegions(arrayList);
    }

    @Override
    public Object invoke(Object obj) {
        configure((TravelDestination.Builder) obj);
        return Unit.INSTANCE;
    }
}
