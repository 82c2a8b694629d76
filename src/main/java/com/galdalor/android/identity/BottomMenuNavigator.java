/*
 * Routes the three bottom-menu entries to their journeys. Each call pulls a NavController from the
 * Koin root scope and navigates by action id, and nothing is cached between calls, so the
 * controller registered in Koin at call time is the one used. Only the statements route first
 * resolves a Context from the same scope and refreshes the app locale with it.
 */
package com.galdalor.android.identity;

import org.koin.java.KoinJavaComponent;

import android.content.Context;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * This class handles navigation of BottomMenu.
 */
public final class BottomMenuNavigator implements BottomMenuRouter {

    @NotNull
    private final AppLocaleManager languageHandler;

    public BottomMenuNavigator(@NotNull AppLocaleManager languageHandler) {
        Intrinsics.checkNotNullParameter(languageHandler, "languageHandler");
        this.languageHandler = languageHandler;
    }

    /**
     * Navigate to Statements Screen.
     */
    @Override // com.galdalor.android.identity.BottomMenuRouter
    public void navigateToStatements(@Nullable String accountId) {
        org.koin.core.Koin koinApplication = KoinJavaComponent.getKoin();

        // Lookups are by class with no qualifier or parameters, so Koin throws if the root scope
        // has no definition of that type.
        Context context = (Context) koinApplication.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(Context.class), null, null);

        // This runs before navigate, so the statements destination is created after the locale has
        // been refreshed.
        languageHandler.refreshLocale(context);

        NavController navController = (NavController) koinApplication.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(NavController.class), null, null);

        navController.navigate(com.zaldedor.mobile.R.id.action_bottomMenuScreen_to_statementsJourney);
    }

    /**
     * Navigate to Benefits Overview Screen.
     */
    @Override // com.galdalor.android.identity.BottomMenuRouter
    public void navigateToBenefits() {
        final NavController navController = (NavController) KoinJavaComponent.getKoin().getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(NavController.class), null, null);

        navController.navigate(com.zaldedor.mobile.R.id.action_bottomMenuScreen_to_benefitsJourney);
    }

    @Override // com.galdalor.android.identity.BottomMenuRouter
    public void navigateToReferrals() {
        final NavController navController = (NavController) KoinJavaComponent.getKoin().getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(NavController.class), null, null);

        navController.navigate(com.zaldedor.mobile.R.id.action_to_referralsJourney);
    }
}
