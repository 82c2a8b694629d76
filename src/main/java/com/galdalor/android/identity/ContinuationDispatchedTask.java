/*
 * Base for StateAction tasks: subclasses must supply request creation, result access, event
 * handling and detach handling, while onReset is an optional no-op hook.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ContinuationDispatchedTask extends StateAction {

    @Nullable
    public abstract PendingResult createRequest(@Nullable StateAction.Task task);

    @Nullable
    public abstract Object getResult();

    public abstract void handleEvent(@NotNull TaskEvent event);

    public abstract void onDetach();

    public void onReset() {}
}
