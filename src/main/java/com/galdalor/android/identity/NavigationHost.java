/*
 * Keeps the seven collaborators it is constructed with in final fields and declares no other
 * members. It only holds them together behind NavigationHostContract.
 */
package com.galdalor.android.identity;

import android.content.Context;

import androidx.navigation.NavController;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * The main activity's navigation host: the collaborators NavigatorFactory5 hands it (the same set
 * SessionLaunchHandler gets). The Context is held weakly.
 */
public final class NavigationHost implements NavigationHostContract {
    /**
     * The WeakReference lets the Context be collected while this object is alive, so any code
     * reading it must handle get() returning null.
     */
    @NotNull
    private final WeakReference<Context> contextReference;
    @NotNull
    private final NavController navController;
    /**
     * The coroutine scope is only stored. This class never launches in it or cancels it.
     */
    @NotNull
    private final CoroutineScope coroutineScope;
    @NotNull
    private final ThemeChangeDispatcher themeHandler;
    @NotNull
    private final AppLocaleManager languageHandler;
    @NotNull
    private final SuspendRepository backbaseConfigHelper;
    @NotNull
    private final Resettable startNewAnalyticsSessionUseCase;

    public NavigationHost(@NotNull WeakReference<Context> contextReference, @NotNull NavController navController, @NotNull CoroutineScope coroutineScope, @NotNull ThemeChangeDispatcher themeHandler, @NotNull AppLocaleManager languageHandler, @NotNull SuspendRepository backbaseConfigHelper, @NotNull Resettable startNewAnalyticsSessionUseCase) {
        // Every argument is checked before any field is assigned. A null argument makes
        // construction fail, and the message names that parameter.
        Intrinsics.checkNotNullParameter(contextReference, "contextReference");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(themeHandler, "themeHandler");
        Intrinsics.checkNotNullParameter(languageHandler, "languageHandler");
        Intrinsics.checkNotNullParameter(backbaseConfigHelper, "backbaseConfigHelper");
        Intrinsics.checkNotNullParameter(startNewAnalyticsSessionUseCase, "startNewAnalyticsSessionUseCase");
        // The references are kept as passed in. Each field is final and never reassigned.
        this.contextReference = contextReference;
        this.navController = navController;
        this.coroutineScope = coroutineScope;
        this.themeHandler = themeHandler;
        this.languageHandler = languageHandler;
        this.backbaseConfigHelper = backbaseConfigHelper;
        this.startNewAnalyticsSessionUseCase = startNewAnalyticsSessionUseCase;
    }
}
