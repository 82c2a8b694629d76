package com.galdalor.android.identity;

import android.app.Application;

import com.zaldedor.mobile.common.utils.DialogPresenter;
import com.galdalor.android.Backbase;
import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Runs device-integrity and app-support checks and shows dialogPresenter's security dialog when
 * a check fails or a security violation is reported.
 */
public final class EnvironmentGuard {

    @NotNull private final Application application;
    @NotNull private final CoroutineScope coroutineScope;
    @NotNull private final Backbase backbase;
    @NotNull private final DialogPresenter dialogPresenter;
    @NotNull private final ComponentRegistry envVerification;
    @NotNull private final DispatcherHandler dispatcherHandler;

    public EnvironmentGuard(@NotNull Application application, @NotNull CoroutineScope coroutineScope, @NotNull Backbase backbase, @NotNull DialogPresenter dialogPresenter, @NotNull ComponentRegistry envVerification, @NotNull DispatcherHandler dispatcherHandler) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(backbase, "backbase");
        Intrinsics.checkNotNullParameter(dialogPresenter, "dialogPresenter");
        Intrinsics.checkNotNullParameter(envVerification, "envVerification");
        Intrinsics.checkNotNullParameter(dispatcherHandler, "dispatcherHandler");
        this.application = application;
        this.coroutineScope = coroutineScope;
        this.backbase = backbase;
        this.dialogPresenter = dialogPresenter;
        this.envVerification = envVerification;
        this.dispatcherHandler = dispatcherHandler;
    }

    /**
     * Static entry for the security violation listener. Any reported violation shows the security dialog,
     * whatever the response holds.
     */
    public static void handleSecurityViolation(EnvironmentGuard guard, Response response) {
        onSecurityViolation(guard, response);
    }

    public static final DispatcherHandler accessDispatcherHandler(EnvironmentGuard guard) {
        return guard.dispatcherHandler;
    }

    public static final ComponentRegistry accessEnvVerification(EnvironmentGuard guard) {
        return guard.envVerification;
    }

    public static final void accessDismissDialog(EnvironmentGuard guard) {
        guard.dismissDialog();
    }

    // Body of the security violation listener.
    private static final void onSecurityViolation(EnvironmentGuard guard, Response response) {
        // Throws if either argument is null, before any dismissal.
        Intrinsics.checkNotNullParameter(guard, "this$0");
        Intrinsics.checkNotNullParameter(response, "it");
        guard.dismissDialog();
    }

    @NotNull
    public final ActivityState resolveActivity() {
        // Initialized on first call only; later calls return the cached instance as is.
        ActivityState activity = envVerification.getCache();
        if (!activity.isInitialized()) {
            activity.initialize(application);
        }
        Intrinsics.checkNotNullExpressionValue(activity, "envVerification.activity…)\n            }\n        }");
        return activity;
    }

    /**
     * Every call starts a new task on the handler's dispatcher; concurrent calls are not merged.
     */
    public final void launchInCoroutine() {
        BuildersKt.launch(coroutineScope, dispatcherHandler.getDispatcher(), CoroutineStart.DEFAULT, new VerificationTask(this, null));
    }

    public final void registerSecurityListener() {
        // Every reported violation goes to this guard's handler.
        backbase.setSecurityViolationListener(response -> handleSecurityViolation(this, response));
    }

    public final void dismissIfCompromised() {
        // The check results are read only through the final isCompromised call, so the dialog
        // shows only when that returns true.
        if (envVerification.getStorageProvider(application).checkRoot().checkEmulator().checkDebugger().checkHooks().checkTampering().checkBinaries().checkPackages().checkProperties().checkPaths().checkMagisk().checkCloaking().isCompromised()) {
            dismissDialog();
        }
    }

    public final void dismissIfNotSupported() {
        // Shows the dialog when the check reports false for the base context.
        if (!envVerification.isAppInstalled(application.getBaseContext())) {
            dismissDialog();
        }
    }

    /**
     * Every path that shows the security dialog ends here.
     */
    private final void dismissDialog() {
        dialogPresenter.showSecurityViolation();
    }
}
