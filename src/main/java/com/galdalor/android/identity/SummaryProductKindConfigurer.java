/*
 * A one-argument Kotlin function object, written in Java, that fills a ProductKind builder from
 * the summary product kind item held since construction. invoke casts its argument to
 * ProductKind.Builder, copies the five fields through configure and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.arrangementclient2.model.SummaryProductKindItem;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Copies a summary product kind (id, external id, name, URI, additions) onto a ProductKind builder.
 */
public final class SummaryProductKindConfigurer extends Lambda implements Function1 {

    final SummaryProductKindItem item;

    public SummaryProductKindConfigurer(SummaryProductKindItem item) {
        // The arity passed to Lambda is 1, matching Function1.
        super(1);
        this.item = item;
    }

    public final void configure(@NotNull ProductKind.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.setId(item.getId());
        builder.setExternalKindId(item.getExternalKindId());
        builder.setKindName(item.getKindName());
        builder.setKindUri(item.getKindUri());
        builder.setAdditions(item.getAdditions());
    }

    @Override
    public Object invoke(Object builder) {
        // An argument that is not a ProductKind.Builder throws ClassCastException here.
        configure((ProductKind.Builder) builder);
        return Unit.INSTANCE;
    }
}
