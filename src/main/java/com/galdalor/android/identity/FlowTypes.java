package com.galdalor.android.identity;

import com.galdalor.android.identity.IdentityFlowScreenTracker.BackStackFlowTracker;
import com.galdalor.android.identity.IdentityFlowScreenTracker.HistoryFlowTracker;
import com.galdalor.android.identity.journey.authentication.identity.IdentityFlowScreen;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Provides some type safe functions for the flow.
 */
public abstract class FlowTypes {

    /**
     * Calls the [action] function if the user is on a [IdentityFlowScreenTracker.HistoryFlowTracker].
     *
     * @param action the action to be performed if the user is on a [IdentityFlowScreenTracker.HistoryFlowTracker].
     * @param otherwise the action to be performed if the user is not on a [IdentityFlowScreenTracker.HistoryFlowTracker].
     */
    public static final void ifPendingFlow(@NotNull IdentityFlowManager identityFlow, @NotNull Function1 action, @NotNull Function0 otherwise) {
        Intrinsics.checkNotNullParameter(identityFlow, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(otherwise, "otherwise");
        // Exactly one of the two callbacks runs. The action receives the shared HistoryFlowTracker
        // singleton, not a tracker looked up from this flow; use findPendingFlow to get that one.
        if (isPendingFlow(identityFlow)) {
            action.invoke(HistoryFlowTracker.INSTANCE);
        } else {
            otherwise.invoke();
        }
    }

    /**
     * Calls the [action] function if the user is on a [IdentityFlowScreenTracker.HistoryFlowTracker].
     *
     * @param action the action to be performed if the user is on a [IdentityFlowScreenTracker.HistoryFlowTracker].
     * @param otherwise the action to be performed if the user is not on a [IdentityFlowScreenTracker.HistoryFlowTracker].
     */
    public static void ifPendingFlow$default(
            IdentityFlowManager identityFlow, Function1 action,
            Function0 otherwise, int mask, Object marker) {
        // bit 2 of the mask selects the default no-op for otherwise
        if ((mask & 2) != 0) {
            // When mask has value 2 set, the no-op replaces otherwise even if a non-null value was
            // passed. The marker argument is never read.
            otherwise = NoOpFlowScreenAction.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(identityFlow, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(otherwise, "otherwise");
        // From here on this is the same as ifPendingFlow. Keep the two bodies in step when the
        // branching changes.
        if (isPendingFlow(identityFlow)) {
            action.invoke(HistoryFlowTracker.INSTANCE);
        } else {
            otherwise.invoke();
        }
    }

    /**
     * Calls the [action] function if the user is on a [IdentityFlowScreenTracker.BackStackFlowTracker].
     *
     * @param action the action to be performed if the user is on a [IdentityFlowScreenTracker.BackStackFlowTracker].
     * @param otherwise the action to be performed if the user is not on a [IdentityFlowScreenTracker.BackStackFlowTracker].
     */
    public static final void ifCompletedFlow(@NotNull IdentityFlowManager identityFlow, @NotNull Function1 action, @NotNull Function0 otherwise) {
        Intrinsics.checkNotNullParameter(identityFlow, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(otherwise, "otherwise");
        // Same shape as ifPendingFlow, keyed on BackStackFlowTracker. The action receives the
        // singleton rather than this flow's own tracker.
        if (isCompletedFlow(identityFlow)) {
            action.invoke(BackStackFlowTracker.INSTANCE);
        } else {
            otherwise.invoke();
        }
    }

    /**
     * Calls the [action] function if the user is on a [IdentityFlowScreenTracker.BackStackFlowTracker].
     *
     * @param action the action to be performed if the user is on a [IdentityFlowScreenTracker.BackStackFlowTracker].
     * @param otherwise the action to be performed if the user is not on a [IdentityFlowScreenTracker.BackStackFlowTracker].
     */
    public static void ifCompletedFlow$default(
            IdentityFlowManager identityFlow, Function1 action,
            Function0 otherwise, int mask, Object marker) {
        // bit 2 of the mask selects the default no-op for otherwise
        if ((mask & 2) != 0) {
            // The completed variant defaults to NoOpFlowEventAction and the pending one to
            // NoOpFlowScreenAction. Both do nothing, so the outcome is the same.
            otherwise = NoOpFlowEventAction.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(identityFlow, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(otherwise, "otherwise");
        // From here on this is the same as ifCompletedFlow. Keep the two bodies in step.
        if (isCompletedFlow(identityFlow)) {
            action.invoke(BackStackFlowTracker.INSTANCE);
        } else {
            otherwise.invoke();
        }
    }

    /**
     * Returns the [HistoryFlowTracker] of this flow, or null when there is none.
     */
    @Nullable
    public static final HistoryFlowTracker findPendingFlow(@NotNull IdentityFlowManager identityFlow) {
        Intrinsics.checkNotNullParameter(identityFlow, "<this>");
        // The singleton serves as the lookup key. Null comes back both when nothing is found and
        // when the found tracker is of another type.
        IdentityFlowScreenTracker tracker = identityFlow.findFlow(HistoryFlowTracker.INSTANCE);
        return tracker instanceof HistoryFlowTracker ? (HistoryFlowTracker) tracker : null;
    }

    /**
     * Returns the [BackStackFlowTracker] of this flow, or null when there is none.
     */
    @Nullable
    public static final BackStackFlowTracker findCompletedFlow(@NotNull IdentityFlowManager identityFlow) {
        Intrinsics.checkNotNullParameter(identityFlow, "<this>");
        // As in findPendingFlow, a non-null result is always a BackStackFlowTracker.
        IdentityFlowScreenTracker tracker = identityFlow.findFlow(BackStackFlowTracker.INSTANCE);
        return tracker instanceof BackStackFlowTracker ? (BackStackFlowTracker) tracker : null;
    }

    /**
     * Checks whether the pending flow has a passwordUpdate -> termsAndConditions screens.
     */
    public static final boolean isPasswordThenTerms(@NotNull HistoryFlowTracker historyFlowTracker) {
        Intrinsics.checkNotNullParameter(historyFlowTracker, "<this>");
        return FlowTypes.matchesPasswordThenTerms(historyFlowTracker.getScreens());
    }

    /**
     * Checks whether the completed flow has passwordUpdate -> termsAndConditions screens.
     */
    public static final boolean isPasswordThenTerms(@NotNull BackStackFlowTracker backStackFlowTracker) {
        Intrinsics.checkNotNullParameter(backStackFlowTracker, "<this>");
        return FlowTypes.matchesPasswordThenTerms(backStackFlowTracker.getScreens());
    }

    /**
     * Shared by both isPasswordThenTerms overloads, so pending and completed flows follow one
     * rule.
     */
    private static final boolean matchesPasswordThenTerms(
            List<? extends IdentityFlowScreen> list) {
        // Both checks must hold. Screens are compared by enum identity, and the result depends
        // only on the two elements that B2 and q3 return.
        return CollectionsKt.firstOrNull(list) == IdentityFlowScreen.REQUIRED_PASSWORD_UPDATE &&
                CollectionsKt.lastOrNull(list) == IdentityFlowScreen.REQUIRED_TERMS_AND_CONDITIONS;
    }

    /**
     * Checks whether the pending flow contains a termsAndConditions screen.
     */
    public static final boolean containsTerms(@NotNull HistoryFlowTracker historyFlowTracker) {
        Intrinsics.checkNotNullParameter(historyFlowTracker, "<this>");
        List<IdentityFlowScreen> screens = historyFlowTracker.getScreens();
        boolean found = false;
        // An empty screen list gives false. The loop stops at the first
        // REQUIRED_TERMS_AND_CONDITIONS, so duplicates make no difference.
        if (!screens.isEmpty()) {
            Iterator<IdentityFlowScreen> iterator = screens.iterator();
            while (iterator.hasNext()) {
                IdentityFlowScreen it = iterator.next();
                if (it == IdentityFlowScreen.REQUIRED_TERMS_AND_CONDITIONS) {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }

    /**
     * Checks whether the completed flow contains a termsAndConditions screen.
     */
    public static final boolean containsTerms(@NotNull BackStackFlowTracker backStackFlowTracker) {
        Intrinsics.checkNotNullParameter(backStackFlowTracker, "<this>");
        List<IdentityFlowScreen> screens = backStackFlowTracker.getScreens();
        boolean found = false;
        // Same search as the pending overload, here over the completed flow's screens.
        if (!screens.isEmpty()) {
            Iterator<IdentityFlowScreen> iterator = screens.iterator();
            while (iterator.hasNext()) {
                IdentityFlowScreen it = iterator.next();
                if (it == IdentityFlowScreen.REQUIRED_TERMS_AND_CONDITIONS) {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }

    /**
     * Checks whether the pending flow contains a passwordUpdate screen.
     */
    public static final boolean containsPasswordUpdate(@NotNull HistoryFlowTracker historyFlowTracker) {
        Intrinsics.checkNotNullParameter(historyFlowTracker, "<this>");
        List<IdentityFlowScreen> screens = historyFlowTracker.getScreens();
        boolean found = false;
        // An empty list gives false. The search stops at the first REQUIRED_PASSWORD_UPDATE, so
        // duplicates make no difference.
        if (!screens.isEmpty()) {
            Iterator<IdentityFlowScreen> iterator = screens.iterator();
            while (iterator.hasNext()) {
                IdentityFlowScreen it = iterator.next();
                if (it == IdentityFlowScreen.REQUIRED_PASSWORD_UPDATE) {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }

    /**
     * Checks whether the completed flow contains a passwordUpdate screen.
     */
    public static final boolean containsPasswordUpdate(
            @NotNull BackStackFlowTracker backStackFlowTracker) {
        Intrinsics.checkNotNullParameter(backStackFlowTracker, "<this>");
        List<IdentityFlowScreen> screens = backStackFlowTracker.getScreens();
        boolean found = false;
        // Same search as the pending overload, here over the completed flow's screens.
        if (!screens.isEmpty()) {
            Iterator<IdentityFlowScreen> iterator = screens.iterator();
            while (iterator.hasNext()) {
                IdentityFlowScreen it = iterator.next();
                if (it == IdentityFlowScreen.REQUIRED_PASSWORD_UPDATE) {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }

    /**
     * Checks whether the [IdentityFlowScreenTracker.EmptyFlowTracker] flow is ongoing.
     */
    public static final boolean isNoneState(@NotNull IdentityFlowManager identityFlow) {
        Intrinsics.checkNotNullParameter(identityFlow, "<this>");
        // Each of the five state checks tests one tracker singleton. The state names differ from
        // the tracker names: none, loading, error, success and cancelled map to Empty, Ignoring,
        // Snapshot, Silent and Reset. That pairing is fixed only here.
        return identityFlow.isFlowOngoing(IdentityFlowScreenTracker.EmptyFlowTracker.INSTANCE);
    }

    /**
     * Checks whether the [IdentityFlowScreenTracker.IgnoringFlowTracker] flow is ongoing.
     */
    public static final boolean isLoadingState(@NotNull IdentityFlowManager identityFlow) {
        Intrinsics.checkNotNullParameter(identityFlow, "<this>");
        return identityFlow.isFlowOngoing(IdentityFlowScreenTracker.IgnoringFlowTracker.INSTANCE);
    }

    /**
     * Checks whether the [IdentityFlowScreenTracker.SnapshotFlowTracker] flow is ongoing.
     */
    public static final boolean isErrorState(@NotNull IdentityFlowManager identityFlow) {
        Intrinsics.checkNotNullParameter(identityFlow, "<this>");
        return identityFlow.isFlowOngoing(IdentityFlowScreenTracker.SnapshotFlowTracker.INSTANCE);
    }

    /**
     * Checks whether the [IdentityFlowScreenTracker.SilentFlowTracker] flow is ongoing.
     */
    public static final boolean isSuccessState(@NotNull IdentityFlowManager identityFlow) {
        Intrinsics.checkNotNullParameter(identityFlow, "<this>");
        return identityFlow.isFlowOngoing(IdentityFlowScreenTracker.SilentFlowTracker.INSTANCE);
    }

    /**
     * Checks whether the [IdentityFlowScreenTracker.ResetFlowTracker] flow is ongoing.
     */
    public static final boolean isCancelledState(@NotNull IdentityFlowManager identityFlow) {
        Intrinsics.checkNotNullParameter(identityFlow, "<this>");
        return identityFlow.isFlowOngoing(IdentityFlowScreenTracker.ResetFlowTracker.INSTANCE);
    }

    /**
     * Checks whether the user is on the [HistoryFlowTracker].
     */
    public static final boolean isPendingFlow(@NotNull IdentityFlowManager identityFlow) {
        Intrinsics.checkNotNullParameter(identityFlow, "<this>");
        // ifPendingFlow branches on this check, so changing it changes which callback runs there.
        return identityFlow.isFlowOngoing(IdentityFlowScreenTracker.HistoryFlowTracker.INSTANCE);
    }

    /**
     * Checks whether the user is on the [BackStackFlowTracker].
     */
    public static final boolean isCompletedFlow(@NotNull IdentityFlowManager identityFlow) {
        Intrinsics.checkNotNullParameter(identityFlow, "<this>");
        // ifCompletedFlow branches on this check, so changing it changes which callback runs
        // there.
        return identityFlow.isFlowOngoing(IdentityFlowScreenTracker.BackStackFlowTracker.INSTANCE);
    }

    /**
     * Disables the update password confirmation screen.
     */
    public static final void disable(@NotNull PostLoginActions postLoginActions) {
        Intrinsics.checkNotNullParameter(postLoginActions, "<this>");
        // Only the confirmation flag is cleared. Other post-login settings are left as they are.
        postLoginActions.setShowUpdatePasswordConfirmation(false);
    }
}
