/*
 * A contract for turning a search result's details into an account row item, with a flag that
 * marks whether the row is selected.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface ItemFactory3 {

    @NotNull
    AccountRowItem create(@NotNull SearchResultDetails searchResultDetails, boolean selected);
}
