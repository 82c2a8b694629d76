/*
 * Static factory for the appInit graph's navigation actions; the private constructor means the
 * class is never instantiated.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.cookies_management.ui.CookiesManagementFlow;

/**
 * The actions of the appInit graph.
 */
public final class AppInitDirections {
    private AppInitDirections() {
    }

    @NonNull
    public static ActionAppInitToCookiesManagementDialog actionAppInitToCookiesManagement(@NonNull CookiesManagementFlow cookiesManagementFlow) {
        // The flow is passed through unchanged, together with 0, to the action's constructor.
        return new ActionAppInitToCookiesManagementDialog(cookiesManagementFlow, 0);
    }
}
