/*
 * Configures a ChangeLimits request builder from change-limits parameters. As a one-argument
 * Kotlin function, invoke casts its argument to the builder and delegates to
 * configureChangeLimits. That method sets the card id, converts each Limit through the mapper into
 * a ChangeLimitsPostItem and sets the resulting list on the builder.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.cardsclient2.api.CardsApiParams;
import com.galdalor.android.client.gen2.cardsclient2.model.ChangeLimitsPostItem;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChangeLimitsBuilderConfigurator extends Lambda implements Function1 {
    final ChangeLimitsRequestParams limitSettings;
    final CardsApiParamsMapper mapper;

    public ChangeLimitsBuilderConfigurator(ChangeLimitsRequestParams changeLimitsRequestParams, CardsApiParamsMapper cardsApiParamsMapper) {
        super(1);
        this.limitSettings = changeLimitsRequestParams;
        this.mapper = cardsApiParamsMapper;
    }

    @Override
    public Object invoke(Object builder) {
        // An argument that is not a ChangeLimits builder fails here with a ClassCastException
        // before any field is set.
        configureChangeLimits((CardsApiParams.ChangeLimits.Builder) builder);
        return Unit.INSTANCE;
    }

    public final void configureChangeLimits(@NotNull CardsApiParams.ChangeLimits.Builder builder) {
        // A null builder throws from this check, so the builder is never left half-configured by a
        // null receiver.
        Intrinsics.checkNotNullParameter(builder, "$this$ChangeLimits");
        builder.setId(this.limitSettings.getCardId());
        Iterable limits = this.limitSettings.getLimits();
        CardsApiParamsMapper cardsApiParamsMapper = this.mapper;
        // Presizes the list to the number of limits.
        ArrayList<ChangeLimitsPostItem> arrayList = new ArrayList<>(this.limitSettings.getLimits().size());
        // Items keep the iteration order of getLimits; an empty limits collection yields an empty
        // list rather than null.
        for (Limit limit : (Iterable<Limit>) limits) {
            arrayList.add(cardsApiParamsMapper.toChangeLimitsPostItem(limit));
        }
        builder.setChangeLimitsPostItem(arrayList);
    }
}
