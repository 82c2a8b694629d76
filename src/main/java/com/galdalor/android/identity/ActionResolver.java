/*
 * Declares a single method that turns a CurrentAccount2 and a boolean flag into a non-null
 * AccountRowItem.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface ActionResolver {
    @NotNull
    AccountRowItem resolve(@NotNull final CurrentAccount2 p0, final boolean p1);
}
