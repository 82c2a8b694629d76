/*
 * Builds the ProductRouter used to resolve product sections, giving every mapper the same UI data
 * mapper and configuration.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProductSectionFactoryKt {
    @NotNull
    public static final ProductRouter createProductSections(@NotNull AccountsAndTransactionsConfiguration configuration, @NotNull AccountUsageRepresentationUiDataMapper uiDataMapper) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(uiDataMapper, "uiDataMapper");
        // Arguments are positional, so their order must match the ProductRouter constructor; nine
        // mappers share one uiDataMapper and configuration, and InvalidProductLogger, which logs
        // and returns null, is passed last.
        return new ProductRouter(new ResponseMapperFunction(uiDataMapper, configuration), new ItemMapper(uiDataMapper, configuration), new ItemToAccountUsageRepresentationMapper(uiDataMapper, configuration), new AuthorizationMapper(uiDataMapper, configuration), new ItemTransformer(uiDataMapper, configuration), new ExtraLoanInfoMapper(uiDataMapper, configuration), new CreditCardMapper(uiDataMapper, configuration), new DebitCardMapper(uiDataMapper, configuration), new ItemResolverLambda(uiDataMapper, configuration), InvalidProductLogger.INSTANCE);
    }
}
