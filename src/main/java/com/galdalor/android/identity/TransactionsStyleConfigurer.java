/*
 * Fills the transaction style container builder with three icon styles, each built by
 * ConfigDsl6.buildConfig from its own configurer. The pending style uses fixed colour resources;
 * the regular and merchant-logo styles use theme attributes. getStyleConfiguration in
 * AccountsTransactionsConfigurations passes INSTANCE to the block builder.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionsStyleConfigurer extends Lambda implements Function1 {
    public static final TransactionsStyleConfigurer INSTANCE = new TransactionsStyleConfigurer();

    public TransactionsStyleConfigurer() {
        super(1);
    }

    public final void configureStyles(@NotNull TransactionsStyleConfigurationsContainer.Builder $this$TransactionsStyleConfigurationsContainer) {
        // A null builder throws before any style is built.
        Intrinsics.checkParameterIsNotNull($this$TransactionsStyleConfigurationsContainer, "$this$TransactionsStyleConfigurationsContainer");
        // Each call builds new TransactionIconStyleConfiguration objects, so no style instance is shared
        // between containers.
        TransactionIconStyleConfiguration pendingTransactionIconStyle = ConfigDsl6.buildConfig(PendingIconStyleConfigurer.INSTANCE);
        $this$TransactionsStyleConfigurationsContainer.setPendingTransactionIconStyle(pendingTransactionIconStyle);
        // The regular and merchant-logo styles come from configurers that set the same two theme
        // attributes, so they match unless one configurer changes.
        TransactionIconStyleConfiguration transactionIconStyle = ConfigDsl6.buildConfig(IconStyleAttrConfigurer.INSTANCE);
        $this$TransactionsStyleConfigurationsContainer.setTransactionIconStyle(transactionIconStyle);
        TransactionIconStyleConfiguration transactionIconMerchantLogoStyle = ConfigDsl6.buildConfig(FallbackIconStyleConfigurer.INSTANCE);
        $this$TransactionsStyleConfigurationsContainer.setTransactionIconMerchantLogoStyle(transactionIconMerchantLogoStyle);
    }

    @Override
    public Object invoke(Object p1) {
        // The cast throws ClassCastException for any other argument type.
        configureStyles((TransactionsStyleConfigurationsContainer.Builder) p1);
        return Unit.INSTANCE;
    }
}
