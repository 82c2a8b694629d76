/*
 * Holds the latest exit navigation action for observers. postAction wraps a NavigationHandler in
 * an ExitNavActionData and posts it to a private MutableLiveData, and getAction exposes that same
 * object typed as read-only LiveData. ExitNavActionData is a value holder whose equality, hash and
 * text all come from its single action.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Exit navigation events that need to be posted.
 * <p>
 * Observers can receive these events through {@link #getAction()}.
 * <p>
 * The events are not consumed in this object; since they are held in a {@link LiveData}, a new observer
 * receives the last posted action again.
 */
public final class ExitNavigationEvents {

    public final static class ExitNavActionData {

        @NotNull
        private final NavigationHandler action;

        public ExitNavActionData(@NotNull NavigationHandler action) {
            Intrinsics.checkNotNullParameter(action, "action");
            this.action = action;
        }

        /**
         * Default-argument helper for copy. Bit 1 of mask means the caller left action out, so the
         * current action is reused. For example, mask 1 returns a copy with the same handler,
         * while mask 0 uses navigationHandler as given. marker is not read.
         */
        public static ExitNavActionData copy$default(ExitNavActionData exitNavActionData, NavigationHandler navigationHandler, int mask, Object marker) {
            if ((mask & 1) != 0) {
                navigationHandler = exitNavActionData.action;
            }
            return exitNavActionData.copyWithAction(navigationHandler);
        }

        @NotNull
        public final NavigationHandler component1() {
            return this.action;
        }

        @NotNull
        public final ExitNavActionData copyWithAction(@NotNull NavigationHandler action) {
            Intrinsics.checkNotNullParameter(action, "action");
            return new ExitNavActionData(action);
        }

        @NotNull
        public final NavigationHandler getExitNavAction() {
            return this.action;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ExitNavActionData)) {
                return false;
            }
            ExitNavActionData exitNavActionData = (ExitNavActionData) obj;
            if (!Intrinsics.areEqual(this.action, exitNavActionData.action)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // This matches equals, since both depend only on action, which the constructor check
            // keeps non-null.
            return ((Object) this.action).hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "ExitNavActionData(action=" + ((Object) this.action) + ')';
        }
    }


    @NotNull
    private final MutableLiveData<ExitNavActionData> mutableAction = new MutableLiveData<>();

    /**
     * This is the same instance as mutableAction, typed as LiveData so that outside code can
     * observe it but cannot set values.
     */
    @NotNull
    private final LiveData<ExitNavActionData> action = this.mutableAction;

    @NotNull
    public final LiveData<ExitNavActionData> getAction() {
        return this.action;
    }

    public final void postAction(@NotNull NavigationHandler action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // postValue may be called from any thread and delivers on the main thread. If several
        // actions are posted before delivery, observers see only the last one.
        this.mutableAction.postValue(new ExitNavActionData(action));
    }
}
