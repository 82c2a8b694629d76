/*
 * Contract turning a savings account and a flag into an account row item.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface RequestFactory3 {
    @NotNull
    public abstract AccountRowItem createRequest(@NotNull SavingsAccount2 account, boolean bl);

}
