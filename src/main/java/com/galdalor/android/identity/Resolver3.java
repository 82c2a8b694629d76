/*
 * Maps an item and an accounts-and-transactions configuration to an account usage representation,
 * or to null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Resolver3 {
   
   @Nullable
   AccountUsageRepresentation resolve(@NotNull ParcelableMarker2 item, @NotNull AccountsAndTransactionsConfiguration configuration);
}
