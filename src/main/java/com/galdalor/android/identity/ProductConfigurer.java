/*
 * One-argument lambda that fills a Product.Builder from the captured ProductItem. External id,
 * type name, external type id and additions are copied as they are, and the product kind goes
 * through ProductMapper.toSummaryProductKind.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.arrangementclient2.model.ProductItem;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductConfigurer extends Lambda implements Function1 {
    final ProductItem product;
    final ProductMapper productMapper;

    public ProductConfigurer(ProductItem product, ProductMapper productMapper) {
        super(1);
        this.product = product;
        this.productMapper = productMapper;
    }

    public final void configureProduct(@NotNull Product.Builder builder) {
        // A null builder throws before any field is set.
        Intrinsics.checkNotNullParameter(builder, "$this$Product");
        builder.setExternalId(product.getExternalId());
        builder.setTypeName(product.getTypeName());
        builder.setExternalTypeId(product.getExternalTypeId());
        // The only field that is converted rather than copied.
        builder.setProductKind(productMapper.toSummaryProductKind(product.getProductKind()));
        builder.setAdditions(product.getAdditions());
    }

    @Override
    public Object invoke(Object o) {
        // Arguments that are not a Product.Builder fail the cast.
        configureProduct((Product.Builder) o);
        return Unit.INSTANCE;
    }
}
