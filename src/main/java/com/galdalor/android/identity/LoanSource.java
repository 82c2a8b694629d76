package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

/**
 * Loan data source. Each method takes a Continuation1 alongside its request and returns a nullable
 * Object.
 */
public interface LoanSource {
    @Nullable
    Object getUnmaskedAttribute(@NotNull GetUnmaskedAttributeRequestParams getUnmaskedAttributeRequestParams, @NotNull Continuation continuation);

    @Nullable
    Object loadCardImage(@NotNull CardImage cardImage, @NotNull Continuation continuation);

    @Nullable
    Object getLoans(@NotNull LoanRequestParams loanRequestParams, @NotNull Continuation continuation);

    /** Saves a new value of an arrangement's editable field (the account field editor's alias). */
    @Nullable
    Object submit(@NotNull FieldUpdateParams fieldUpdateParams, @NotNull Continuation continuation);

    /** Saves a product's user preferences (whether it is shown; the edit accounts screen). */
    @Nullable
    Object fetch(@NotNull PreferenceSource preferences, @NotNull Continuation continuation);
}
