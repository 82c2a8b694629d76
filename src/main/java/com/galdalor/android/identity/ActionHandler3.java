/*
 * Declares one handler that takes a name, an arguments block and a callback block.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface ActionHandler3 {
    void handle(@NotNull String name, @NotNull SingleArgBlock arguments, @NotNull SingleArgBlock callback);
}
