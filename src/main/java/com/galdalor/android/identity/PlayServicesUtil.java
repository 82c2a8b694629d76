/*
 * Non-instantiable static facade whose methods forward to static helpers of its superclass or to
 * the instance returned by a.x(). It covers error notification, error dialogs, pending intents,
 * messages, and remote context and resources. The dialog methods share one path: the convenience
 * overloads fill in a null listener or fragment and end in showErrorDialogForFragment or
 * getErrorDialogWithListener.
 */
package com.galdalor.android.identity;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.HideFirstParty;
import com.google.android.gms.common.util.VisibleForTesting;

public final class PlayServicesUtil extends com.google.android.gms.common.b {
    @NonNull
    public static final String GMS_ERROR_DIALOG = "GooglePlayServicesErrorDialog";
    @Deprecated
    @NonNull
    public static final String GOOGLE_PLAY_SERVICES_PACKAGE = "com.google.android.gms";
    @NonNull
    public static final String GOOGLE_PLAY_STORE_PACKAGE = "com.android.vending";
    @Deprecated
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = com.google.android.gms.common.b.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    /**
     * Private, so the class cannot be instantiated from outside.
     */
    private PlayServicesUtil() {
    }

    @Deprecated
    public static void notifyPlayServicesError(int i, @NonNull Context context) {
        com.google.android.gms.common.a availability = com.google.android.gms.common.a.x();
        // If either superclass check o or p holds for the context and code, J is called with the
        // context only; otherwise C is also given the code.
        if (com.google.android.gms.common.b.o(context, i) || com.google.android.gms.common.b.p(context, i)) {
            availability.J(context);
        } else {
            availability.C(context, i);
        }
    }

    @Deprecated
    @NonNull
    public static PendingIntent getErrorResolutionPendingIntent(int i, @NonNull Context context, int i2) {
        return com.google.android.gms.common.b.f(i, context, i2);
    }

    @Deprecated
    @NonNull
    @VisibleForTesting
    public static String getErrorMessage(int i) {
        return com.google.android.gms.common.b.g(i);
    }

    @NonNull
    public static Context getRemoteContext(@NonNull Context context) {
        return com.google.android.gms.common.b.i(context);
    }

    @NonNull
    public static Resources getRemoteResources(@NonNull Context context) {
        return com.google.android.gms.common.b.j(context);
    }

    @Deprecated
    @HideFirstParty
    public static int getPlayServicesAvailability(@NonNull Context context) {
        return com.google.android.gms.common.b.l(context);
    }

    @Deprecated
    @KeepForSdk
    public static int checkAvailability(@NonNull Context context, int i) {
        return com.google.android.gms.common.b.m(context, i);
    }

    @Deprecated
    public static boolean isUserRecoverableError(int i) {
        return com.google.android.gms.common.b.s(i);
    }

    @Deprecated
    @Nullable
    public static Dialog getErrorDialog(int i, @NonNull Activity activity, int i2) {
        // Same as the listener variant with a null cancel listener.
        return getErrorDialogWithListener(i, activity, i2, null);
    }

    @Deprecated
    @Nullable
    public static Dialog getErrorDialogWithListener(int i, @NonNull Activity activity, int i2, @Nullable DialogInterface.OnCancelListener onCancelListener) {
        // When o holds for the activity and code, the code is replaced by 18 before the dialog is
        // requested from t.
        if (true == com.google.android.gms.common.b.o(activity, i)) {
            i = 18;
        }
        return com.google.android.gms.common.a.x().t(activity, i, i2, onCancelListener);
    }

    @Deprecated
    public static boolean showErrorDialog(int i, @NonNull Activity activity, int i2) {
        return showErrorDialogWithListener(i, activity, i2, null);
    }

    @Deprecated
    public static boolean showErrorDialogWithListener(int i, @NonNull Activity activity, int i2, @Nullable DialogInterface.OnCancelListener onCancelListener) {
        // Passes a null fragment, which takes the direct branch in showErrorDialogForFragment.
        return showErrorDialogForFragment(i, activity, null, i2, onCancelListener);
    }

    public static boolean showErrorDialogForFragment(int i, @NonNull Activity activity, @Nullable Fragment fragment, int i2, @Nullable DialogInterface.OnCancelListener onCancelListener) {
        // The same code replacement as in getErrorDialogWithListener is applied before either
        // branch.
        if (true == com.google.android.gms.common.b.o(activity, i)) {
            i = 18;
        }
        com.google.android.gms.common.a availability = com.google.android.gms.common.a.x();
        if (fragment == null) {
            // Without a fragment, B handles the whole request and its boolean is returned as is.
            return availability.B(activity, i, i2, onCancelListener);
        }
        // With a fragment, E builds a dialog from what c3l.c makes of the fragment, e's result and
        // the request code. A null dialog gives false; otherwise the dialog is passed to H under
        // GMS_ERROR_DIALOG and true is returned.
        Dialog dialog = availability.E(activity, i, c3l.c(fragment, com.google.android.gms.common.a.x().e(activity, i, "d"), i2), onCancelListener);
        if (dialog == null) {
            return false;
        }
        availability.H(activity, dialog, GMS_ERROR_DIALOG, onCancelListener);
        return true;
    }
}
