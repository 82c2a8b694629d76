/*
 * Declares account-statement calls as Kotlin suspend functions seen from Java, each taking a
 * Continuation and returning Object. The lookup by id, the lookup by download request and the
 * download by uid have no defaults. The statement-list methods have defaults that route to static
 * helpers. The params-based call unpacks its object into the legacy positional call, and the
 * legacy default throws. So an implementation must override either the params-based or the legacy
 * method to serve list requests, and must override the parameterless getAccountStatements, whose
 * default always throws.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accountstatements.AccountStatementsRequestParams;

import java.time.LocalDate;

import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;
import kotlin.jvm.JvmDefault;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public interface PasscodeAccountStatementsApi {
    /**
     * The return value is either the result or a suspension marker; in the second case the result
     * later goes to the continuation. This is the standard Kotlin convention for suspend functions
     * compiled for Java.
     */
    @Nullable
    Object getAccountStatementById(@NotNull String statementId, @NotNull Continuation continuation);

    @Nullable
    Object getAccountStatementsWithRequest(@NotNull AccountStatementDownloadRequestParams accountStatementDownloadRequestParams, @NotNull Continuation continuation);

    @kotlin.Deprecated(level = DeprecationLevel.WARNING, message = "This method has been deprecated. Use downloadAccountStatement with [AccountStatementDownloadRequestParams]", replaceWith = @ReplaceWith(expression = "useCase.downloadAccountStatement(\n                    AccountStatementDownloadRequestParams {\n                        uid = uid\n                    }\n                )", imports = {}))
    @Nullable
    Object downloadAccountStatement(@NotNull String uid, @NotNull Continuation continuation);

    @JvmDefault
    static Object getAccountStatementsDefault(PasscodeAccountStatementsApi api, Continuation continuation) {
        // The parameterless getAccountStatements reaches this default, which throws unless an
        // implementation overrides that method.
        throw new RuntimeException("Implementation needed");
    }

    @JvmDefault
    static Object getAccountStatementsByParamsDefault(PasscodeAccountStatementsApi api, AccountStatementsRequestParams accountStatementsRequestParams, Continuation continuation) {
        // Reads accountId, from, size, dateFrom and dateTo from the params in that order. The call
        // goes through api, so an override of getAccountStatementsLegacy receives them.
        return api.getAccountStatementsLegacy(accountStatementsRequestParams.getAccountId(), accountStatementsRequestParams.getFrom(), accountStatementsRequestParams.getSize(), accountStatementsRequestParams.getDateFrom(), accountStatementsRequestParams.getDateTo(), continuation);
    }

    @kotlin.Deprecated(level = DeprecationLevel.WARNING, message = "This method has been deprecated. Use getAccountStatements with [AccountStatementsRequestParams]", replaceWith = @ReplaceWith(expression = "getAccountStatements(accountStatementsRequestParams: AccountStatementsRequestParams)", imports = {}))
    @JvmDefault
    static Object getAccountStatementsDeprecatedDefault(PasscodeAccountStatementsApi api, String accountId, int from, int size, LocalDate dateFrom, LocalDate dateTo, Continuation continuation) {
        // Reached when the legacy method is not overridden. This includes calls through
        // getAccountStatementsByParams when that method is not overridden either.
        throw new RuntimeException("Don't implement this deprecated method. Instead, implement getAccountStatements(accountStatementsRequestParams: AccountStatementsRequestParams");
    }

    // Bits 8 and 16 of defaultsMask reset dateFrom and dateTo to their default null values.
    static Object getAccountStatementsDefaults(PasscodeAccountStatementsApi api, String accountId, int from, int size, LocalDate dateFrom, LocalDate dateTo, Continuation continuation, int defaultsMask, Object superCallMarker) {
        // A non-null marker signals a super call with defaults, which this form rejects before any
        // argument is read.
        if (superCallMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAccountStatements");
        }
        // e.g. defaultsMask 24 (8 | 16) passes null for both dates, mask 8 nulls only dateFrom,
        // and other bits leave every argument as given.
        return api.getAccountStatementsLegacy(accountId, from, size, (defaultsMask & 8) != 0 ? null : dateFrom, (defaultsMask & 0x10) != 0 ? null : dateTo, continuation);
    }

    @JvmDefault
    @Nullable
    default Object getAccountStatements(@NotNull Continuation continuation) {
        return PasscodeAccountStatementsApi.getAccountStatementsDefault(this, continuation);
    }

    @JvmDefault
    @Nullable
    default Object getAccountStatementsByParams(@NotNull AccountStatementsRequestParams accountStatementsRequestParams, @NotNull Continuation continuation) {
        return PasscodeAccountStatementsApi.getAccountStatementsByParamsDefault(this, accountStatementsRequestParams, continuation);
    }

    @kotlin.Deprecated(level = DeprecationLevel.WARNING, message = "This method has been deprecated. Use getAccountStatements with [AccountStatementsRequestParams]", replaceWith = @ReplaceWith(expression = "getAccountStatements(accountStatementsRequestParams: AccountStatementsRequestParams)", imports = {}))
    @JvmDefault
    @Nullable
    default Object getAccountStatementsLegacy(@Nullable String accountId, int from, int size, @Nullable LocalDate dateFrom, @Nullable LocalDate dateTo, @NotNull Continuation continuation) {
        return PasscodeAccountStatementsApi.getAccountStatementsDeprecatedDefault(this, accountId, from, size, dateFrom, dateTo, continuation);
    }
}
