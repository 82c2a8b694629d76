/*
 * Contract for a log sink that can be flushed and can hand back its contents as a LogBuffer, where
 * reading may fail with IOException.
 */
package com.galdalor.android.identity;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public interface LogWriter {
    public void flush();

    @NotNull
    public LogBuffer getLog() throws IOException;
}
