/*
 * View model for a welcome screen, tracked under the name Welcome, that routes two choices and an
 * optional completion listener. The existing-account choice calls onComplete on one router, and
 * the new-enrollment choice calls dispose on the other. dispatchCallback checks the optional
 * listener through ImplementationChecker before calling it.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class WelcomePresenter extends ScreenTrackingViewModel {
    @NotNull
    private final Disposable newEnrollmentRouter;
    /**
     * Optional; dispatchCallback is the only code that reads it.
     */
    @Nullable
    private final CompletionListener2 callback;
    @NotNull
    private final CompletionCallback3 existingAccountRouter;

    public WelcomePresenter(@NotNull CompletionCallback3 existingAccountRouter, @NotNull Disposable newEnrollmentRouter, @Nullable CompletionListener2 callback, @NotNull PayloadSerializer tracker) {
        super(tracker, "Welcome");
        Intrinsics.checkNotNullParameter(existingAccountRouter, "existingAccountRouter");
        Intrinsics.checkNotNullParameter(newEnrollmentRouter, "newEnrollmentRouter");
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.existingAccountRouter = existingAccountRouter;
        this.newEnrollmentRouter = newEnrollmentRouter;
        this.callback = callback;
    }

    public final void navigateToNewEnrollment() {
        this.newEnrollmentRouter.dispose();
    }

    public final void navigateToExistingAccount() {
        this.existingAccountRouter.onComplete();
    }

    @Nullable
    public final Unit dispatchCallback() {
        // The checker receives the listener, this class's name and the expected type. When it
        // returns null, onComplete is skipped and the method returns null instead of Unit, telling
        // the caller that nothing ran.
        CompletionListener2 requireImplementation = ImplementationChecker.requireImplementation(this.callback, ObjectUtils.getClassName(this), Reflection.getOrCreateKotlinClass(CompletionListener2.class));
        if (requireImplementation != null) {
            requireImplementation.onComplete();
            return Unit.INSTANCE;
        }
        return null;
    }
}
