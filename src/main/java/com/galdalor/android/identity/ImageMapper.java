/*
 * Static converters that turn an AccountArrangementItem2 into one product model per kind, plus one
 * that rebuilds a UserPreferences2. Each method rejects a null argument, wraps it in a
 * kind-specific filler, mapper or copier, and passes that to the matching builder entry point. The
 * class has no fields, so calls share no state and can come in any order.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Converters from an account arrangement item to one product model each, through that model's
 * builder block; and the copy of the item's user preferences they share.
 */
public abstract class ImageMapper {

    @NotNull
    public static final UserPreferences2 toUserPreferences(@NotNull UserPreferences2 userPreferences) {
        // The Kotlin runtime check throws a NullPointerException for a null argument before any
        // builder runs; every method here starts with it.
        Intrinsics.checkNotNullParameter(userPreferences, "<this>");
        // Builds a new UserPreferences2 through BlockBuilder, with the given preferences as the
        // copier's source.
        return BlockBuilder.build(new UserPreferencesCopier(userPreferences));
    }

    @NotNull
    public static final CreditCard2 toCreditCardProduct(@NotNull AccountArrangementItem2 item) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        // Each product converter follows this same shape, and only the filler type and the build
        // entry point change.
        return CreditCardDslKt.build(new CreditCardFiller(item));
    }

    @NotNull
    public static final CurrentAccount2 toCurrentAccountProduct(@NotNull AccountArrangementItem2 item) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        return SettingsDslKt.build(new CurrentAccountMapper2(item));
    }

    @NotNull
    public static final DebitCard2 toDebitCardProduct(@NotNull AccountArrangementItem2 item) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        return ConfigDslKt3.buildConfig(new DebitCardConfigurator(item));
    }

    @NotNull
    public static final GeneralAccount2 toGeneralAccountProduct(@NotNull AccountArrangementItem2 item) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        return DslBuilder9.build(new GeneralAccountFiller(item));
    }

    @NotNull
    public static final InvestmentAccount3 toInvestmentAccountProduct(@NotNull AccountArrangementItem2 item) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        return InvestmentAccountDslKt.build(new InvestmentAccountFiller(item));
    }

    @NotNull
    public static final DescriptionSource toLoanProduct(@NotNull AccountArrangementItem2 item) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        // The declared return type is DescriptionSource, the type ProductDslKt.LoanProduct yields,
        // not a loan-named type.
        return ProductDslKt.LoanProduct(new LoanFiller(item));
    }

    @NotNull
    public static final SavingsAccount2 toSavingsAccountProduct(@NotNull AccountArrangementItem2 item) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        return SavingsAccountDslKt.build(new SavingsAccountPopulator(item));
    }

    @NotNull
    public static final SearchResultDetails toTermDepositProduct(@NotNull AccountArrangementItem2 item) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        // Term deposits are built through InvestmentAccount2DslKt and typed as
        // SearchResultDetails.
        return InvestmentAccount2DslKt.build(new TermDepositFiller(item));
    }
}
