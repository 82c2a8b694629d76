/*
 * Sharing strategy that ignores the given flag state and returns a flow of the single START
 * command, so sharing begins immediately.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.flow.SharingCommand;

import org.jetbrains.annotations.NotNull;

public final class EagerSharingStarted implements DurationSource {
    @Override
    @NotNull
    public CommandFlow start(@NotNull FlagState flagState) {
        return CoroutineSuspendHelper.flowOf(SharingCommand.START);
    }

    @Override
    @NotNull
    public String toString() {
        return "SharingStarted.Eagerly";
    }
}
