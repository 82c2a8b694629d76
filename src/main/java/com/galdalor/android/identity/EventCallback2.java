/*
 * Declares one callback that receives a TransactionItem event.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface EventCallback2 {
    void onEvent(@NotNull TransactionItem transactionItem);
}
