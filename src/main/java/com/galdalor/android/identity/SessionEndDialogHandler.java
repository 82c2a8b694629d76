/*
 * On completion, shows the session-expired dialog once, unless it is already flagged as shown or
 * the app is on one of three excluded destinations. onCompleted looks up the NavController and
 * DialogPresenter in the Koin root scope, sets the holder's shown flag before showing, and gives
 * the dialog a callback that runs SessionEndNavigator and then SessionEndDismissCallback. The
 * three static accessors expose the private fields to code holding a handler, which both callbacks
 * are given.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.ooba.manager.OutOfBandAuthManager;
import com.zaldedor.mobile.common.utils.DialogPresenter;
import org.koin.java.KoinJavaComponent;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class SessionEndDialogHandler implements Completable {
    @NotNull
    private final OutOfBandAuthManager oobaManager;
    @NotNull
    private final Resettable startNewAnalyticsSessionUseCase;
    @NotNull
    private final SessionEndDialogStateHolder sessionEndDialogStateHolder;

    /**
     * All three collaborators are required; a null one fails here, reported under its parameter
     * name.
     */
    public SessionEndDialogHandler(@NotNull OutOfBandAuthManager oobaManager, @NotNull Resettable startNewAnalyticsSessionUseCase, @NotNull SessionEndDialogStateHolder sessionEndDialogStateHolder) {
        Intrinsics.checkNotNullParameter(oobaManager, "oobaManager");
        Intrinsics.checkNotNullParameter(startNewAnalyticsSessionUseCase, "startNewAnalyticsSessionUseCase");
        Intrinsics.checkNotNullParameter(sessionEndDialogStateHolder, "sessionEndDialogStateHolder");
        this.oobaManager = oobaManager;
        this.startNewAnalyticsSessionUseCase = startNewAnalyticsSessionUseCase;
        this.sessionEndDialogStateHolder = sessionEndDialogStateHolder;
    }

    public static final OutOfBandAuthManager oobaManagerOf(SessionEndDialogHandler handler) {
        return handler.oobaManager;
    }

    public static final SessionEndDialogStateHolder dialogStateHolderOf(SessionEndDialogHandler handler) {
        return handler.sessionEndDialogStateHolder;
    }

    public static final Resettable analyticsSessionUseCaseOf(SessionEndDialogHandler handler) {
        return handler.startNewAnalyticsSessionUseCase;
    }

    @Override
    public void onCompleted() {
        int isAuthenticationJourney = 1;
        // The holder's flag is the guard against stacked dialogs: while it is true, a completion
        // returns at once.
        if (!this.sessionEndDialogStateHolder.isShown()) {
            Scope globalScope = KoinJavaComponent.getKoin().getScopeRegistry().getRootScope();
            KClass navControllerClass = Reflection.getOrCreateKotlinClass(NavController.class);
            // The NavController must be registered in the Koin root scope, or get throws before
            // any state is changed.
            NavController navController = (NavController) globalScope.get(navControllerClass, (Qualifier) null, (Function0) null);
            NavDestination currentDestination = navController.getCurrentDestination();
            int isSetupComplete = 0;
            // A null destination counts as not being on the authentication journey, so the check
            // falls through to the next two.
            if (currentDestination == null || currentDestination.getId() != com.zaldedor.mobile.R.id.authenticationJourney) {
                isAuthenticationJourney = 0;
            }
            // The dialog is not shown during authentication, card registration or setup completion.
            if (isAuthenticationJourney == 0) {
                NavDestination currentDestination2 = navController.getCurrentDestination();
                // The current destination is read again for each check with the same null rule, so
                // with no destination at all the dialog is shown.
                if (!(currentDestination2 != null && currentDestination2.getId() == com.zaldedor.mobile.R.id.cardRegistrationJourney)) {
                    NavDestination currentDestination3 = navController.getCurrentDestination();
                    if (currentDestination3 != null && currentDestination3.getId() == com.zaldedor.mobile.R.id.setupComplete) {
                        isSetupComplete = 1;
                    }
                    if (isSetupComplete == 0) {
                        // The flag is set before the dialog appears, so a completion that arrives
                        // while it is up is ignored.
                        this.sessionEndDialogStateHolder.setShown(true);
                        DialogPresenter dialogPresenter = (DialogPresenter) KoinJavaComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(DialogPresenter.class), (Qualifier) null, (Function0) null);
                        // The session-expired dialog cannot be cancelled: accepting ends the session,
                        // then the shown flag is cleared again.
                        Function0 endSession = new SessionEndNavigator(navController, this);
                        Function0 dismiss = new SessionEndDismissCallback(this);
                        dialogPresenter.showSessionExpired(() -> {
                            endSession.invoke();
                            dismiss.invoke();
                            return Unit.INSTANCE;
                        });
                    }
                }
            }
        }
    }
}
