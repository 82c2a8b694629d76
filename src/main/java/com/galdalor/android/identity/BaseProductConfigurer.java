/*
 * Turns one client BaseProduct into the fields of a TransactionItem2.Builder and runs as a
 * one-argument Kotlin function, so it can be passed to any block that takes that builder.
 * configure copies the plain values one by one, and invoke is the untyped entry that forwards to
 * it. The mapper is called once for each nested value on every run.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.arrangementclient2.model.BaseProduct;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Copies one client sub-arrangement onto a TransactionItem2 builder; nested objects and child arrangements go through the mapper.
 */
public final class BaseProductConfigurer extends Lambda implements Function1 {

    /**
     * The source product, read again on every configure call, so one configurer always fills a
     * builder from the same product.
     */
    final BaseProduct item;

    final ProductMapper mapper;

    /**
     * The arity of 1 declares this Lambda as a one-argument function.
     */
    public BaseProductConfigurer(BaseProduct item, ProductMapper mapper) {
        super(1);
        this.item = item;
        this.mapper = mapper;
    }

    public final void configure(@NotNull TransactionItem2.Builder builder) {
        // A null builder fails here, with the parameter named, before any field is set.
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.setAccountOpeningDate(item.getAccountOpeningDate());
        builder.setAdditions(item.getAdditions());
        builder.setBankAlias(item.getBankAlias());
        builder.setBankBranchCode2(item.getBankBranchCode2());
        builder.setCrossCurrencyAllowed(item.getCrossCurrencyAllowed());
        builder.setExternalAccountStatus(item.getExternalAccountStatus());
        builder.setExternalTransferAllowed(item.getExternalTransferAllowed());
        builder.setFinancialInstitutionId(item.getFinancialInstitutionId());
        builder.setId(item.getId());
        builder.setLastSyncDate(item.getLastSyncDate());
        builder.setLastUpdateDate(item.getLastUpdateDate());
        builder.setName(item.getName());
        builder.setNextClosingDate(item.getNextClosingDate());
        builder.setOverdueSince(item.getOverdueSince());
        builder.setParentId(item.getParentId());
        builder.setProductKindName(item.getProductKindName());
        builder.setProductTypeName(item.getProductTypeName());
        builder.setRemainingPeriodicTransfers(item.getRemainingPeriodicTransfers());
        builder.setReservedAmount(item.getReservedAmount());
        builder.setSourceId(item.getSourceId());
        builder.setVisible(item.getVisible());
        // These five values are passed through the mapper rather than set directly. For example,
        // the sub-arrangements list goes to toBaseProducts before it reaches the builder.
        builder.setCardDetails(mapper.toCardDetails(item.getCardDetails()));
        builder.setInterestDetails(mapper.toInterestDetails(item.getInterestDetails()));
        builder.setState(mapper.toStateItem(item.getState()));
        builder.setSubArrangements(mapper.toBaseProducts(item.getSubArrangements()));
        builder.setUserPreferences(mapper.toUserPreferences(item.getUserPreferences()));
    }

    /**
     * The argument must be a TransactionItem2.Builder, or the cast throws ClassCastException. Unit
     * is returned because that is what a Kotlin caller of this Function1 expects.
     */
    @Override
    public Object invoke(Object builder) {
        configure((TransactionItem2.Builder) builder);
        return Unit.INSTANCE;
    }
}
