/*
 * Welcome-screen view model that passes the tracker and the screen name Welcome to its tracking
 * superclass and offers two actions: opening a new enrollment calls dispose on one router, and
 * opening an existing account calls onComplete on the other. The routers and tracker are
 * null-checked only after the superclass constructor has run.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class WelcomeScreen2 extends ScreenTrackingViewModel2 {
    @NotNull
    private final CompletionCallback3 existingAccountRouter;
    @NotNull
    private final Disposable newEnrollmentRouter;

    public WelcomeScreen2(@NotNull CompletionCallback3 existingAccountRouter, @NotNull Disposable newEnrollmentRouter,
            @NotNull PayloadSerializer tracker) {
        super(tracker, "Welcome");
        Intrinsics.checkNotNullParameter(existingAccountRouter, "existingAccountRouter");
        Intrinsics.checkNotNullParameter(newEnrollmentRouter, "newEnrollmentRouter");
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.existingAccountRouter = existingAccountRouter;
        this.newEnrollmentRouter = newEnrollmentRouter;
    }

    public final void openNewEnrollment() {
        this.newEnrollmentRouter.dispose();
    }

    public final void openExistingAccount() {
        this.existingAccountRouter.onComplete();
    }
}
