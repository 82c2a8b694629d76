/*
 * Reads values out of an account's additions map of ArrangementViewGroupVariant entries. It also
 * turns an AccountDto into each product type by passing a configurer to the matching builder. A
 * lookup gives null when the map is missing or the entry is absent, and a conversion passes its
 * boolean on to the configurer unchanged.
 */
package com.galdalor.android.identity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProductExtensionsKt {
    /**
     * The public entry points take a raw Map and delegate to the typed private lookups.
     */
    public static final String findByAccountNumber(Map findByAccountNumber, String str) {
        return findAccountNumberValue(findByAccountNumber, str);
    }

    public static final String findValue(Map findValue, String str) {
        return findValueByKey(findValue, str);
    }

    private static final String findAccountNumberValue(Map<String, ArrangementViewGroupVariant> map, String str) {
        ArrangementViewGroupVariant arrangementViewGroupVariant;
        String key;
        // Only the entry stored under "accountNumber" is checked. Its value is returned only if
        // that entry's own key equals str; otherwise the result is null, for example when the key
        // is "123" but str is "456".
        if (map != null && (arrangementViewGroupVariant = map.get("accountNumber")) != null && (key = arrangementViewGroupVariant.getKey()) != null && key.equals(str)) {
            return arrangementViewGroupVariant.getValue();
        }
        return null;
    }

    @Nullable
    public static final String getProductKindUri(@NotNull AccountDto accountDto) {
        Intrinsics.checkNotNullParameter(accountDto, "<this>");
        // The productKindUri entry's value comes from the DTO's additions, or null if it is
        // missing.
        return findValueByKey(accountDto.getAdditions(), "productKindUri");
    }

    private static final String findValueByKey(Map<String, ArrangementViewGroupVariant> map, String str) {
        ArrangementViewGroupVariant arrangementViewGroupVariant;
        // Any key is allowed here, and the result is null when the map or the entry is missing.
        if (map != null && (arrangementViewGroupVariant = map.get(str)) != null) {
            return arrangementViewGroupVariant.getValue();
        }
        return null;
    }

    @NotNull
    public static final CreditCard2 toFlow(@NotNull AccountDto accountDto, boolean z) {
        Intrinsics.checkNotNullParameter(accountDto, "<this>");
        // Each conversion below follows one pattern: the DTO and flag are wrapped in a
        // type-specific configurer, and the matching builder applies it. The method names do not
        // match the types they return.
        return CreditCardBuilders.build(new CreditCardAccountConfigurer(accountDto, z));
    }

    @NotNull
    public static final CurrentAccount2 toObservable(@NotNull AccountDto accountDto, boolean z) {
        Intrinsics.checkNotNullParameter(accountDto, "<this>");
        // Builds a CurrentAccount2 through CurrentAccountBuilders.
        return CurrentAccountBuilders.build(new CurrentAccountInitializer(accountDto, z));
    }

    @NotNull
    public static final DebitCard2 toSingle(@NotNull AccountDto accountDto, boolean z) {
        Intrinsics.checkNotNullParameter(accountDto, "<this>");
        // Builds a DebitCard2 through DebitCardBuilders.
        return DebitCardBuilders.build(new DebitCardAccountConfigurer(accountDto, z));
    }

    @NotNull
    public static final GeneralAccount2 toMaybe(@NotNull AccountDto accountDto, boolean z) {
        Intrinsics.checkNotNullParameter(accountDto, "<this>");
        // Builds a GeneralAccount2 through GeneralAccountBuilders.
        return GeneralAccountBuilders.build(new GeneralAccountConfigurer(accountDto, z));
    }

    @NotNull
    public static final InvestmentAccount3 toSubject(@NotNull AccountDto accountDto, boolean z) {
        Intrinsics.checkNotNullParameter(accountDto, "<this>");
        // Builds an InvestmentAccount3 through InvestmentAccountBuilders.
        return InvestmentAccountBuilders.build(new InvestmentAccountConfigurer(accountDto, z));
    }

    @NotNull
    public static final LoanProduct toDeferred(@NotNull AccountDto accountDto, boolean z) {
        Intrinsics.checkNotNullParameter(accountDto, "<this>");
        // Builds a LoanProduct through LoanProductBuilders.
        return LoanProductBuilders.build(new LoanAccountConfigurer(accountDto, z));
    }

    @NotNull
    public static final SavingsAccount2 toChannel(@NotNull AccountDto accountDto, boolean z) {
        Intrinsics.checkNotNullParameter(accountDto, "<this>");
        // Builds a SavingsAccount2 through SavingsAccountBuilders.
        return SavingsAccountBuilders.build(new SavingsAccountConfigurer(accountDto, z));
    }

    @NotNull
    public static final InvestmentAccount2 toStream(@NotNull AccountDto accountDto, boolean z) {
        Intrinsics.checkNotNullParameter(accountDto, "<this>");
        // Returns an InvestmentAccount2, yet it is built through TermDepositBuilders.
        return TermDepositBuilders.build(new TermDepositBuilderInitializer(accountDto, z));
    }
}
