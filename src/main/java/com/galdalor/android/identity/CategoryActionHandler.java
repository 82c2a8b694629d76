/*
 * Suspending handler contract that takes budget-category parameters and a continuation, and
 * returns a result that may be null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public interface CategoryActionHandler {
   @Nullable
   Object handle(@NotNull GetBudgetCategoriesParams params, @NotNull Continuation continuation);
}
