/*
 * Fills an ExternalProductItem2 builder from an ExternalProductItem, so the copy can be passed
 * wherever a Kotlin one-argument function on that builder is expected. invoke casts its argument
 * and hands it to configure.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.arrangementclient2.model.ExternalProductItem;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Copies an external product item; its product kind goes through the mapper.
 */
public final class ExternalProductConfigurer extends Lambda implements Function1 {

    final ExternalProductItem item;

    final ProductMapper mapper;

    public ExternalProductConfigurer(ExternalProductItem item, ProductMapper mapper) {
        // The 1 is the arity Kotlin's Lambda base records for this one-argument function.
        super(1);
        this.item = item;
        this.mapper = mapper;
    }

    public final void configure(@NotNull ExternalProductItem2.ExternalProductItemBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        // The other fields are copied as they are; only the product kind is converted.
        builder.setExternalId(item.getExternalId());
        builder.setExternalTypeId(item.getExternalTypeId());
        builder.setTypeName(item.getTypeName());
        builder.setProductKind(mapper.toExternalProductKind(item.getProductKind()));
        builder.setAdditions(item.getAdditions());
    }

    @Override
    public Object invoke(Object builder) {
        // Any argument that is not an ExternalProductItem2 builder fails here with a
        // ClassCastException.
        configure((ExternalProductItem2.ExternalProductItemBuilder) builder);
        // Function1 must return a value, so the Unit singleton stands for "no result".
        return Unit.INSTANCE;
    }
}
