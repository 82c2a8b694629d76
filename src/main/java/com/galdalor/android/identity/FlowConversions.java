/*
 * Converts an AccountItem into one of several product models, such as credit card, current
 * account, debit card, investment, loan and savings models, and rebuilds a UserPreferences2 from
 * an existing one. Each method checks its receiver for null, wraps it in a type-specific
 * configurer or mapper, and hands that to the matching DSL build function, which returns the
 * model. The names echo reactive types, but every method returns a plain model synchronously.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class FlowConversions {

    @NotNull
    public static final CreditCard2 toFlow (@NotNull AccountItem accountItem) {

        // The "<this>" name marks the argument as an extension receiver for Kotlin callers. A null
        // receiver throws with that name.
        Intrinsics.checkNotNullParameter(accountItem, "<this>");

        return CreditCardDslKt.build(new CreditCardConfigurer(accountItem));
    }

    @NotNull
    public static final CurrentAccount2 toFlowable(@NotNull AccountItem accountItem) {

        Intrinsics.checkNotNullParameter(accountItem, "<this>");

        return SettingsDslKt.build(new CurrentAccountMapper(accountItem));
    }

    @NotNull
    public static final DebitCard2 toSingle (@NotNull AccountItem accountItem) {

        Intrinsics.checkNotNullParameter(accountItem, "<this>");

        return ConfigDslKt3.buildConfig(new DebitCardConfigurer(accountItem));
    }

    @NotNull
    public static final GeneralAccount2 toMaybe (@NotNull AccountItem accountItem) {

        Intrinsics.checkNotNullParameter(accountItem, "<this>");

        return DslBuilder9.build(new ProductSummaryAccountMapper(accountItem));
    }

    @NotNull
    public static final InvestmentAccount3 toCompletable (@NotNull AccountItem accountItem) {

        Intrinsics.checkNotNullParameter(accountItem, "<this>");

        return InvestmentAccountDslKt.build(new InvestmentAccountConfigurer(accountItem));
    }

    @NotNull
    public static final DescriptionSource toObservable (@NotNull AccountItem accountItem) {

        Intrinsics.checkNotNullParameter(accountItem, "<this>");

        // Unlike the other conversions, the loan case returns a DescriptionSource from
        // ProductDslKt.LoanProduct.
        return ProductDslKt.LoanProduct(new LoanProductConfigurer(accountItem));
    }

    @NotNull
    public static final SavingsAccount2 toSubject(@NotNull AccountItem accountItem) {

        Intrinsics.checkNotNullParameter(accountItem, "<this>");

        return SavingsAccountDslKt.build(new SavingsAccountConfigurer(accountItem));
    }

    /**
     * Separate from toCompletable: this one yields the term deposit model (SearchResultDetails) through its own DSL and
     * configurer.
     */
    @NotNull
    public static final SearchResultDetails toLiveData (@NotNull AccountItem accountItem) {

        Intrinsics.checkNotNullParameter(accountItem, "<this>");

        return InvestmentAccount2DslKt.build(new InvestmentAccount2Configurer(accountItem));
    }

    @NotNull
    public static final UserPreferences2 toSharedFlowable (@NotNull UserPreferences2 userPreferences) {

        Intrinsics.checkNotNullParameter(userPreferences, "<this>");

        // Input and output share a type. BlockBuilder builds the result starting from the given
        // preferences through UserPreferencesCopier.
        return BlockBuilder.build(new UserPreferencesCopier(userPreferences));
    }
}
