/*
 * Resolves the account detail sections for the given params; the result may be null.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Resolver2 {
    @Nullable
    List<AccountDetailsSection2> resolve(@NotNull AccountDetailsProviderParams accountDetailsProviderParams);
}
