/*
 * Static conversion helpers that turn data objects into domain or configuration objects. Most
 * conversions follow one pattern: a mapper or lambda object capturing the source is handed to a
 * builder's static build or create method, which returns the finished object. The account-limit,
 * extra-field and time-unit conversions return null for null input. The set conversion builds one
 * item per element and collapses the results into a set. The time-unit conversion goes through a
 * switch map indexed by enum ordinal. The receiver-style methods fail fast on a null receiver
 * through Intrinsics before building anything.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accountstatements.models.products.TimeUnit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConvertersKt {
    public static final AccountState toAccountState(AccountLimit accountLimit) {
        return wrapAccountLimit(accountLimit);
    }

    public static final TimeUnit toTimeUnit(com.galdalor.android.retail.journey.accounts_and_transactions.accounts.product_summary_dtos.common.TimeUnit unit) {
        return mapTimeUnit(unit);
    }

    /**
     * The set is raw, but the private helper iterates it as DebitCardItemDto, so any other element
     * type fails there with a ClassCastException.
     */
    public static final Set toDomainSet(Set set) {
        return wrapItemSet(set);
    }

    public static final UserPreferences3 toUserPreferences(ExtraFieldData extraFieldData) {
        return wrapExtraFieldData(extraFieldData);
    }

    private static final Set<DebitCardItem> wrapItemSet(Set<DebitCardItemDto> set) {
        // collectionSizeOrDefault returns the real size for any Collection, so the list is
        // presized exactly; the default of 10 never applies to a Set.
        Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(set, 10));
        for (DebitCardItemDto item : set) {
            collection.add(DebitCardItemBuilder.build(new DebitCardItemBuilderLambda(item)));
        }
        // toSet drops items that compare equal, so the result can be smaller than the input; for
        // example, two DTOs that build equal items yield a one-element set, and first-seen order
        // is kept.
        return CollectionsKt.toSet(collection);
    }

    private static final AccountState wrapAccountLimit(AccountLimit accountLimit) {
        if (accountLimit == null) {
            return null;
        }
        return ConfigBuilder7.build(new ProductStateConfigurer(accountLimit));
    }

    private static final TimeUnit mapTimeUnit(com.galdalor.android.retail.journey.accounts_and_transactions.accounts.product_summary_dtos.common.TimeUnit unit) {
        int index;
        if (unit == null) {
            index = -1;
        } else {
            // The switch map turns the DTO constant's ordinal into a branch number checked below;
            // for example, if it holds 3 for that ordinal, the result is Month.
            index = WhenMappings.$SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$accounts$product_summary_dtos$common$TimeUnit[unit.ordinal()];
        }
        TimeUnit mapped;
        if (index != -1) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            // Reached for 0 or any value outside 1 to 4, that is, an input
                            // constant the switch map gives no branch.
                            throw new NoWhenBranchMatchedException();
                        }
                        mapped = TimeUnit.Year;
                    } else {
                        mapped = TimeUnit.Month;
                    }
                } else {
                    mapped = TimeUnit.Week;
                }
            } else {
                mapped = TimeUnit.Day;
            }
        } else {
            // -1 is only ever set for a null input, so null maps to null instead of throwing.
            mapped = null;
        }
        return mapped;
    }

    private static final UserPreferences3 wrapExtraFieldData(ExtraFieldData extraFieldData) {
        return extraFieldData == null ? null : UserPreferencesBuilder.build(new UserPreferencesBuilderLambda(extraFieldData));
    }

    /**
     * Each receiver conversion below uses its own builder and mapper but follows this shape: check
     * the receiver, wrap it, build.
     */
    @NotNull
    public static final NetworkError toNetworkError(@NotNull CreditCard2 $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        return ConfigurationFactory.buildConfig(new CreditCardMapper($receiver));
    }

    @NotNull
    public static final CurrentAccount3 toCurrentAccount(@NotNull CurrentAccount2 $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        return PaymentConfigDsl.build(new CurrentAccountMapper($receiver));
    }

    @NotNull
    public static final ClientError toClientError(@NotNull DebitCard2 $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        return ClientErrorBuilder.build(new DebitCardMapper($receiver));
    }

    @NotNull
    public static final GeneralAccount3 toGeneralAccount(@NotNull GeneralAccount2 $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        return DslBuilders5.build(new GeneralAccountMapper2($receiver));
    }

    @NotNull
    public static final TimeoutError toTimeoutError(@NotNull InvestmentAccount3 $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        return TimeoutErrorFactory.create(new InvestmentAccountBuilderAction($receiver));
    }

    @NotNull
    public static final AnalyticsConfig toAnalyticsConfig(@NotNull DescriptionSource $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        return ConfigBuilders2.create(new DescriptionSourceMapper($receiver));
    }

    @NotNull
    public static final TermDepositAccount toTermDepositAccount(@NotNull SavingsAccount2 $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        return TermDepositAccountBuilder.build(new TermDepositAccountMapper($receiver));
    }

    @NotNull
    public static final ParseError2 toParseError(@NotNull SearchResultDetails $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        return ParseErrorBuilder.build(new SearchResultDetailsMapper($receiver));
    }
}
