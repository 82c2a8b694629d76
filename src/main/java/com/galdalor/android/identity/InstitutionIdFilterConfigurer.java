/*
 * Fills a FinancialInstitutionsFilterParams builder with the financial institution ids of all
 * products in the captured ProductSummary2. Each product is mapped through
 * AccountIdResolver.financialInstitutionIdOf, null ids are dropped, and the list is passed to
 * setIds.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InstitutionIdFilterConfigurer extends Lambda implements Function1 {
    final ProductSummary2 source;

    public InstitutionIdFilterConfigurer(ProductSummary2 searchParams) {
        super(1);
        this.source = searchParams;
    }

    public final void configure(@NotNull FinancialInstitutionsFilterParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$FinancialInstitutionsFilterParams");
        Iterable iterable = this.source.getAllProducts();
        ArrayList<Long> destination = new ArrayList<>();
        // Order follows getAllProducts and duplicates are kept; for example, products giving 7,
        // null, 7 produce [7, 7].
        for (Object next : iterable) {
            Long id = AccountIdResolver.financialInstitutionIdOf((ParcelableMarker2) next);
            if (id != null) {
                destination.add(id);
            }
        }
        builder.setIds(destination);
    }

    @Override
    public Object invoke(Object obj) {
        configure((FinancialInstitutionsFilterParams.Builder) obj);
        return Unit.INSTANCE;
    }
}
