/*
 * Shows a cookie storage information dialog and closes it on request: show builds a listener from
 * the storage info plus a DismissDialogReference pointing back at this presenter, places a
 * UCCookiesView on a wrapped context inside an AlertDialog, and keeps that dialog so the static
 * dismiss, reachable from the reference, can close it through dismissDialog.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.usercentrics.sdk.ui.components.cookie.UCCookiesView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CookiesDialogPresenter {
    /**
     * Null until show runs, and null again after dismissDialog.
     */
    @Nullable
    private AlertDialog dialog;
    @NotNull
    private final PredefinedUIStorageInformationButtonInfo storageInformation;
    @NotNull
    private final ThemeConfig theme;

    public CookiesDialogPresenter(@NotNull ThemeConfig themeConfig, @NotNull PredefinedUIStorageInformationButtonInfo predefinedUIStorageInformationButtonInfo) {
        Intrinsics.p(themeConfig, "theme");
        Intrinsics.p(predefinedUIStorageInformationButtonInfo, "storageInformation");
        this.theme = themeConfig;
        this.storageInformation = predefinedUIStorageInformationButtonInfo;
    }

    public static final void dismiss(CookiesDialogPresenter cookiesDialogPresenter) {
        cookiesDialogPresenter.dismissDialog();
    }

    private final AlertDialog createDialog(Context context, View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, com.usercentrics.sdk.ui.R.style.DialogBaseTheme);
        builder.setCancelable(true);
        builder.setView(view);
        builder.create();
        AlertDialog dialog2 = builder.show();
        // Sized after show, when the window exists; -1 and -2 are MATCH_PARENT and WRAP_CONTENT,
        // so the dialog fills the width and wraps its content height.
        Window window = dialog2.getWindow();
        if (window != null) {
            window.setLayout(-1, -2);
        }
        Intrinsics.o(dialog2, "Builder(context, R.style\u2026s.WRAP_CONTENT)\n        }");
        return dialog2;
    }

    /**
     * Can be called repeatedly: with no dialog stored it only clears the field.
     */
    private final void dismissDialog() {
        AppCompatDialog appCompatDialog = this.dialog;
        if (appCompatDialog != null) {
            appCompatDialog.dismiss();
        }
        this.dialog = null;
    }

    public final void show(@NotNull Context context) {
        Intrinsics.p(context, "context");
        CookiesViewListener cookiesViewListener = new CookiesViewListener(this.storageInformation, new DismissDialogReference(this));
        this.dialog = createDialog(context, new UCCookiesView(ContextWrapperUtils.wrap(context), this.theme, cookiesViewListener));
    }
}
