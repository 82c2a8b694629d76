package com.galdalor.android.identity;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The financial insights use case: the user's spending per category for the given parameters.
 */
public interface IncomeExpenseAnalyzerUseCase {
    @Nullable
    Object execute(@NotNull SpendingCategoriesParams params, @NotNull Continuation continuation);

}
