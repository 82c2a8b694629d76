/*
 * Builds and shows a themed Material alert dialog for a Fragment, resolving the title, message and
 * both button labels from DeferredText against the fragment's context. Each button is wired to a
 * DialogActionListener that holds its Kotlin action, and the click handlers below run an action
 * and then dismiss the dialog. The defaults variant settles the cancelable flag from a bit mask
 * and then delegates to showAlertDialog.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.content.DialogInterface;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import androidx.fragment.app.Fragment;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class AlertDialogs {

    /**
     * Every parameter is null-checked before any dialog work, the fragment under the name <this>
     * because it acts as the receiver. The fragment must be attached, since each label calls
     * requireContext, which throws otherwise. The dialog is shown at once and no handle is
     * returned.
     */
    public static final void showAlertDialog(@NotNull Fragment fragment, @NotNull DeferredText title,
                                             @NotNull DeferredText message, @NotNull DeferredText positiveButtonText,
                                             @NotNull Function0 positiveButtonAction, @NotNull DeferredText negativeButtonText,
                                             @NotNull Function0 negativeButtonAction, boolean cancelableOnTouchOutside) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(positiveButtonText, "positiveButtonText");
        Intrinsics.checkNotNullParameter(positiveButtonAction, "positiveButtonAction");
        Intrinsics.checkNotNullParameter(negativeButtonText, "negativeButtonText");
        Intrinsics.checkNotNullParameter(negativeButtonAction, "negativeButtonAction");
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(fragment.requireContext(),
                com.galdalor.engagementchannels.notifications.R.style.MaterialAlertDialogStyle);
        Context titleContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(titleContext, "requireContext()");
        CharSequence titleText = title.resolve(titleContext);
        materialAlertDialogBuilder.setTitle(titleText);

        Context messageContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(messageContext, "requireContext()");
        CharSequence messageText = message.resolve(messageContext);
        materialAlertDialogBuilder.setMessage(messageText);

        Context positiveContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(positiveContext, "requireContext()");
        CharSequence positiveText = positiveButtonText.resolve(positiveContext);
        materialAlertDialogBuilder.setPositiveButton(positiveText, (DialogInterface.OnClickListener)(new DialogActionListener(positiveButtonAction, 11)));

        Context negativeContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(negativeContext, "requireContext()");
        CharSequence negativeText = negativeButtonText.resolve(negativeContext);
        materialAlertDialogBuilder.setNegativeButton(negativeText, (DialogInterface.OnClickListener)(new DialogActionListener(negativeButtonAction, 12)));

        // With false, back presses and outside touches do not cancel the dialog, so the user can
        // leave it only through a button.
        materialAlertDialogBuilder.setCancelable(cancelableOnTouchOutside).show();
    }

    /**
     * When bit 64 of mask is set, cancelable is forced to false; otherwise the passed value is
     * kept, and no other bit has an effect here. For example, mask 64 with cancelable true gives a
     * non-cancelable dialog, while mask 0 leaves it cancelable.
     */
    public static void showAlertDialogWithDefaults(Fragment fragment, DeferredText title,
                                                   DeferredText message, DeferredText positiveButtonText,
                                                   Function0 positiveButtonAction,
                                                   DeferredText negativeButtonText,
                                                   Function0 negativeButtonAction, boolean cancelable,
                                                   int mask, Object marker) {
        if ((mask & 64) != 0) {
            cancelable = false;
        }
        showAlertDialog(fragment, title, message, positiveButtonText, positiveButtonAction, negativeButtonText, negativeButtonAction, cancelable);
    }


    /**
     * Runs the action first and dismisses afterwards, so if the action throws, the dismiss call is
     * skipped and the dialog stays up.
     */
    private static final void positiveClick(Function0 positiveButtonAction, DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(positiveButtonAction, "$positiveButtonAction");
        positiveButtonAction.invoke();
        dialogInterface.dismiss();
    }

    /**
     * Forwards unchanged to the private positive handler.
     */
    public static void onPositiveClick(Function0 action, DialogInterface dialogInterface, int which) {
        positiveClick(action, dialogInterface, which);
    }

    /**
     * Same order as the positive handler: the negative action runs, then the dialog is dismissed.
     */
    private static final void negativeClick(Function0 negativeButtonAction, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(negativeButtonAction, "$negativeButtonAction");
        negativeButtonAction.invoke();
        dialog.dismiss();
    }

    public static void onNegativeClick(Function0 action, DialogInterface dialog, int which) {
        negativeClick(action, dialog, which);
    }
}
