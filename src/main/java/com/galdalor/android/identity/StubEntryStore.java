package com.galdalor.android.identity;

import java.util.Collections;
import java.util.Map;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The default financial institutions use case: every call logs that no implementation was provided and answers with a cancelled request.
 */
public final class StubEntryStore implements EntryStore {

    @Override
    @Nullable
    public Object fetchEntry(@NotNull FinancialInstitutionsFilterParams filterParams, @NotNull Continuation continuation) {
        return UseCaseRegistry.cancelledResult(StubEntryStore.class);
    }

    @Override
    @NotNull
    public Map<Long, AccountItem> getEntries() {
        UseCaseRegistry.warnMissingImplementation(StubEntryStore.class);
        return Collections.emptyMap();
    }
}
