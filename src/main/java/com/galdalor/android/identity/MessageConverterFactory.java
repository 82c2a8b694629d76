/*
 * Builds an AccountRowItem for a GeneralAccount2 and a boolean flag.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface MessageConverterFactory {
    @NotNull
    AccountRowItem createConverter(@NotNull GeneralAccount2 account, boolean flag);
}
