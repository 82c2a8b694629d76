/*
 * Handles device deregistration by launching a coroutine that runs
 * InitializationCoroutineKt.initializeSession with this handler and the current Context. The
 * Context is held weakly, so nothing is launched once it has been collected. The static accessors
 * give code outside the class read access to the private collaborators.
 */
package com.galdalor.android.identity;

import android.content.Context;

import androidx.navigation.NavController;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SessionLaunchHandler implements DeviceDeregistrationHandler {
    @NotNull
    private final SuspendRepository backbaseConfigHelper;
    /**
     * Held weakly so this handler does not keep the Context alive. It can be cleared at any time,
     * which deregister checks.
     */
    @NotNull
    private final WeakReference<Context> contextReference;
    @NotNull
    private final CoroutineScope coroutineScope;
    @NotNull
    private final AppLocaleManager languageHandler;
    @NotNull
    private final NavController navController;
    @NotNull
    private final Resettable startNewAnalyticsSessionUseCase;
    @NotNull
    private final ThemeChangeDispatcher themeHandler;

    /**
     * Every argument is null-checked by name, so a missing collaborator fails at construction
     * rather than later inside the coroutine.
     */
    public SessionLaunchHandler(@NotNull WeakReference<Context> contextReference2, @NotNull NavController navController2, @NotNull CoroutineScope coroutineScope2, @NotNull ThemeChangeDispatcher themeHandler2, @NotNull AppLocaleManager languageHandler2, @NotNull SuspendRepository backbaseConfigHelper2, @NotNull Resettable startNewAnalyticsSessionUseCase2) {
        Intrinsics.checkNotNullParameter(contextReference2, "contextReference");
        Intrinsics.checkNotNullParameter(navController2, "navController");
        Intrinsics.checkNotNullParameter(coroutineScope2, "coroutineScope");
        Intrinsics.checkNotNullParameter(themeHandler2, "themeHandler");
        Intrinsics.checkNotNullParameter(languageHandler2, "languageHandler");
        Intrinsics.checkNotNullParameter(backbaseConfigHelper2, "backbaseConfigHelper");
        Intrinsics.checkNotNullParameter(startNewAnalyticsSessionUseCase2, "startNewAnalyticsSessionUseCase");
        this.contextReference = contextReference2;
        this.navController = navController2;
        this.coroutineScope = coroutineScope2;
        this.themeHandler = themeHandler2;
        this.languageHandler = languageHandler2;
        this.backbaseConfigHelper = backbaseConfigHelper2;
        this.startNewAnalyticsSessionUseCase = startNewAnalyticsSessionUseCase2;
    }

    /**
     * These are static methods that take the handler explicitly and just return the field.
     */
    public static final SuspendRepository getBackbaseConfigHelper(SessionLaunchHandler handler) {
        return handler.backbaseConfigHelper;
    }

    public static final AppLocaleManager getLanguageHandler(SessionLaunchHandler handler) {
        return handler.languageHandler;
    }

    public static final NavController getNavController(SessionLaunchHandler handler) {
        return handler.navController;
    }

    public static final Resettable getStartNewAnalyticsSessionUseCase(SessionLaunchHandler handler) {
        return handler.startNewAnalyticsSessionUseCase;
    }

    public static final ThemeChangeDispatcher getThemeHandler(SessionLaunchHandler handler) {
        return handler.themeHandler;
    }

    @Override
    public void deregister() {
        // The weak reference is read once, and that result is used for the launch, so it cannot
        // turn null in between.
        Context it = this.contextReference.get();
        // If the Context has already been collected, the call returns without starting anything.
        if (it != null) {
            // Once launched, the coroutine holds a strong reference to the Context for as long as
            // it runs. The context and start mode are the defaults.
            final Context context = it;
            // launch returns at once, and the work is cancelled if the scope is cancelled.
            // deregister therefore does not wait for initializeSession to finish.
            BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> InitializationCoroutineKt.initializeSession(this, context, scope, continuation));
        }
    }
}
