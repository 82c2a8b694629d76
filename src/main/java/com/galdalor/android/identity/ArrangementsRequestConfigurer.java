/*
 * Configuration block for the arrangements client. configure copies each
 * GetArrangementsRequestParams field onto the GetArrangementsByBusinessFunction builder. invoke is
 * the untyped Function1 entry point: it casts the builder, applies configure and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.arrangementclient2.api.ProductSummaryApiParams;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Copies the journey's arrangement request parameters onto the client request builder. Sort fields
 * and direction go through the mapper; the page number has no client counterpart.
 */
public final class ArrangementsRequestConfigurer extends Lambda implements Function1 {

    final GetArrangementsRequestParams params;

    /**
     * Converts the journey's order-by fields and sort direction into the client's types.
     */
    final ProductMapper mapper;

    public ArrangementsRequestConfigurer(GetArrangementsRequestParams params, ProductMapper mapper) {
        // super(1) makes this a one-argument lambda whose only argument is the builder.
        super(1);
        this.params = params;
        this.mapper = mapper;
    }

    public final void configure(@NotNull ProductSummaryApiParams.GetArrangementsByBusinessFunction.Builder builder) {
        // The checked name is the Kotlin extension receiver, so a null builder fails with that
        // name.
        Intrinsics.checkNotNullParameter(builder, "$this$arrangementsByBusinessFunction");
        builder.setBusinessFunction(params.getBusinessFunction());
        builder.setResourceName(params.getResourceName());
        builder.setPrivilege(params.getPrivilege());
        builder.setContentLanguage(params.getContentMinusLanguage());
        builder.setWithLatestBalances(params.getWithLatestBalances());
        builder.setMaskIndicator(params.getMaskIndicator());
        builder.setDebitAccount(params.getDebitAccount());
        builder.setCreditAccount(params.getCreditAccount());
        builder.setExternalTransferAllowed(params.getExternalTransferAllowed());
        builder.setProductKindName(params.getProductKindName());
        builder.setLegalEntityIds(params.getLegalEntityIds());
        builder.setSourceId(params.getSourceId());
        builder.setFavorite(params.getFavorite());
        builder.setSearchTerm(params.getSearchTerm());
        builder.setCustomOrder(params.getCustomOrder());
        builder.setFavoriteFirst(params.getFavoriteFirst());
        // from takes precedence when it is non-null; otherwise page is sent as from. For example,
        // from=null and page=2 sends 2, while from=0 and page=2 sends 0.
        builder.setFrom(params.getFrom() != null ? params.getFrom() : params.getPage());
        builder.setSize(params.getSize());
        builder.setCursor(params.getCursor());
        // Only the order-by fields and the direction go through the mapper; every other field is
        // copied as is.
        builder.setOrderBy(mapper.toOrderByFields(params.getOrderBy()));
        builder.setDirection(mapper.toSortDirection(params.getDirection()));
        builder.setIgnoredProductKindNames(params.getIgnoredProductKindNames());
    }

    @Override
    public Object invoke(Object builder) {
        configure((ProductSummaryApiParams.GetArrangementsByBusinessFunction.Builder) builder);
        // Returning Unit lets Kotlin callers treat this as a Builder.() -> Unit block.
        return Unit.INSTANCE;
    }
}
