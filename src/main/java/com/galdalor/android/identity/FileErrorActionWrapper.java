/*
 * Adapts a file error handler that returns an OnErrorAction into a callback that returns nothing,
 * throwing TerminateException for the file when the handler answers TERMINATE.
 */
package com.galdalor.android.identity;

import java.io.File;
import java.io.IOException;

import kotlin.io.OnErrorAction;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FileErrorActionWrapper extends Lambda implements Function2 {
    final Function2 handler;


    public FileErrorActionWrapper(Function2 handler) {
        super(2);
        this.handler = handler;
    }


    public final void handleError(@NotNull File file, @NotNull IOException ioException) {
        Intrinsics.checkNotNullParameter(file, "f");
        Intrinsics.checkNotNullParameter(ioException, "e");
        // Any other answer lets the call return normally; only TERMINATE changes control flow, by
        // leaving through the exception.
        if (this.handler.invoke(file, ioException) == OnErrorAction.TERMINATE) {
            throw new TerminateException(file);
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        handleError((File) obj, (IOException) obj2);
        return Unit.INSTANCE;
    }
}
