/*
 * Writes each message to standard output on its own line; a null message prints as null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

public final class ConsolePrinter implements ConsoleOutput {
    @Override
    public void printLine(@Nullable String message) {
        System.out.println((Object) message);
    }
}
