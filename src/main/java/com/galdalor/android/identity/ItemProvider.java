/*
 * Supplies a non-null list of account detail sections built from the given params.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ItemProvider {

    @NotNull
    List<AccountDetailsSection2> getItems(@NotNull AccountDetailsProviderParams params);

}
