/*
 * Non-instantiable helper that wraps CsdDetailsParams in the navigation action to the details
 * screen.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.card_management_extension_idemia.ui.csd.details.CsdDetailsParams;

public final class CsdDetailsParamsFactory {

    private CsdDetailsParamsFactory() {}

    @NonNull
    public static ActionCsdOptionsScreenToCsdDetailsScreen create(@NonNull CsdDetailsParams params) {
        // The second argument is fixed at 0 for every call.
        return new ActionCsdOptionsScreenToCsdDetailsScreen(params, 0);
    }
}
