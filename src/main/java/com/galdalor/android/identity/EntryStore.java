package com.galdalor.android.identity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface EntryStore {
    @Nullable
    Object fetchEntry(@NotNull FinancialInstitutionsFilterParams filterParams, @NotNull Continuation1 continuation);

    @NotNull
    Map<Long, AccountItem> getEntries();
}
