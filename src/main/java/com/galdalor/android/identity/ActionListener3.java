/*
 * Callback interface that receives the chosen StatementsFilterSelection when an action fires.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface ActionListener3 {
    void onAction(@NotNull StatementsFilterSelection selection);
}
