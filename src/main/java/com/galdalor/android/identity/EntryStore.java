/*
 * Contract for a store of account items keyed by long: a suspend-style fetch that takes
 * institution filter parameters, and a map of the entries held.
 */
package com.galdalor.android.identity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public interface EntryStore {
    @Nullable
    Object fetchEntry(@NotNull FinancialInstitutionsFilterParams filterParams, @NotNull Continuation continuation);

    @NotNull
    Map<Long, AccountItem> getEntries();
}
