/*
 * Declares three getters, each returning a non-null DismissibleNextPageErrorUiMessage, named for
 * default, IO and main dispatchers.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface DispatcherProvider {

    @NotNull
    DismissibleNextPageErrorUiMessage getDefaultDispatcher();

    @NotNull
    DismissibleNextPageErrorUiMessage getIoDispatcher();

    @NotNull
    DismissibleNextPageErrorUiMessage getMainDispatcher();
}
