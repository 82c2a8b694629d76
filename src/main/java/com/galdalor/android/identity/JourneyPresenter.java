/*
 * Keeps together, for one activity, the navigation controller, a coroutine scope and the theme,
 * dialog, locale, config and suspend collaborators it is constructed with. All fields are final
 * and assigned once in the constructor, and the class declares no methods, so an instance only
 * holds these references.
 */
package com.galdalor.android.identity;

import android.app.Activity;

import androidx.navigation.NavController;

import com.zaldedor.mobile.common.utils.DialogPresenter;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * The main activity's journey presenter, built by JourneyPresenterFactory from the activity and the
 * activity-wide collaborators. The activity is held weakly. No screen in the tree calls a member of
 * it yet.
 */
public final class JourneyPresenter {
    @NotNull
    private final NavController navController;
    @NotNull
    private final WeakReference<Activity> activityReference;
    /**
     * The coroutine scope is held strongly as given; the presenter starts nothing in it and does
     * not cancel it.
     */
    @NotNull
    private final CoroutineScope coroutineScope;
    @NotNull
    private final ThemeChangeDispatcher themeChangeDispatcher;
    @NotNull
    private final DialogPresenter dialogPresenter;
    @NotNull
    private final AppLocaleManager languageHandler;
    @NotNull
    private final ConfigRepository dispatcherHandler;
    @NotNull
    private final SuspendRepository suspendRepository;

    /**
     * Each argument is checked before any field is assigned, so a null one throws with that
     * parameter's name and no half-built presenter exists.
     */
    public JourneyPresenter(@NotNull NavController navController, @NotNull Activity activity, @NotNull CoroutineScope coroutineScope, @NotNull ThemeChangeDispatcher themeChangeDispatcher, @NotNull DialogPresenter dialogPresenter, @NotNull AppLocaleManager languageHandler, @NotNull ConfigRepository dispatcherHandler, @NotNull SuspendRepository suspendRepository) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(themeChangeDispatcher, "themeChangeDispatcher");
        Intrinsics.checkNotNullParameter(dialogPresenter, "dialogPresenter");
        Intrinsics.checkNotNullParameter(languageHandler, "languageHandler");
        Intrinsics.checkNotNullParameter(dispatcherHandler, "dispatcherHandler");
        Intrinsics.checkNotNullParameter(suspendRepository, "suspendRepository");
        this.navController = navController;
        // Only the activity goes through a WeakReference, so any reader of activityReference must
        // expect get() to return null once the activity has been collected; the other
        // collaborators are held strongly.
        this.activityReference = new WeakReference<>(activity);
        this.coroutineScope = coroutineScope;
        this.themeChangeDispatcher = themeChangeDispatcher;
        this.dialogPresenter = dialogPresenter;
        this.languageHandler = languageHandler;
        this.dispatcherHandler = dispatcherHandler;
        this.suspendRepository = suspendRepository;
    }
}
