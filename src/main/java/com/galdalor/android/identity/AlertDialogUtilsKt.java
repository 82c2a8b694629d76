/*
 * Helpers for showing payment alerts and snackbars, resolving theme colors and hiding the
 * keyboard. Alerts take two routes. showAlertDialog builds and shows a MaterialAlertDialogBuilder
 * dialog directly. showDeferredFragmentAlert and showFragmentAlert instead flatten their texts to
 * strings and hand them to a GenericAlertDialogFragment made by newAlertDialog, which is shown in
 * the fragment's child fragment manager. showLimitError turns a payment limit error into a
 * message, title and button text, trying the P2P builder and then the A2A builder before taking
 * the fragment route. The $default methods fill omitted arguments from a bit mask and then call
 * their full counterparts.
 */
package com.galdalor.android.identity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.galdalor.android.retail.journey.payments.A2aMaxCombinedDailyTransferLimitError;
import com.galdalor.android.retail.journey.payments.A2aMaxCombinedMonthlyTransferLimitError;
import com.galdalor.android.retail.journey.payments.A2aMaxIncomingDailyTransferLimitError;
import com.galdalor.android.retail.journey.payments.A2aMaxIncomingMonthlyTransferLimitError;
import com.galdalor.android.retail.journey.payments.A2aMaxIncomingTransferLimitError;
import com.galdalor.android.retail.journey.payments.A2aMaxOutgoingDailyTransferLimitError;
import com.galdalor.android.retail.journey.payments.A2aMaxOutgoingMonthlyTransferLimitError;
import com.galdalor.android.retail.journey.payments.A2aMaxOutgoingTransferLimitError;
import com.galdalor.android.retail.journey.payments.A2aMinTransferLimitError;
import com.galdalor.android.retail.journey.payments.P2pMaxPaymentAmountLimitError;
import com.galdalor.android.retail.journey.payments.P2pMaxPaymentAmountPerDayLimitError;
import com.galdalor.android.retail.journey.payments.P2pMaxPaymentAmountPerMonthLimitError;
import com.galdalor.android.retail.journey.payments.P2pMinPaymentAmountLimitError;
import com.galdalor.android.retail.journey.payments.configuration.A2aLimitErrorConfiguration;
import com.galdalor.android.retail.journey.payments.configuration.ErrorConfiguration;
import com.galdalor.android.retail.journey.payments.configuration.P2pLimitErrorConfiguration;
import com.galdalor.android.retail.journey.payments.configuration.UneditablePaymentDialogConfiguration;
import com.galdalor.deferredresources.DeferredText;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class AlertDialogUtilsKt {

    /**
     * Target of the negative-button lambda in showAlertDialog; it forwards its arguments unchanged
     * to dismissAndRunNegative.
     */
    public static void onNegativeClick(Function0 negativeAction, DialogInterface dialogInterface, int which) {
        dismissAndRunNegative(negativeAction, dialogInterface, which);
    }

    /**
     * Target of the positive-button lambda in showAlertDialog; it forwards its arguments unchanged
     * to dismissAndRunPositive.
     */
    public static void onPositiveClick(Function0 positiveAction, DialogInterface dialogInterface, int which) {
        dismissAndRunPositive(positiveAction, dialogInterface, which);
    }

    /**
     * Maps an account-to-account limit error to a TripleValue of formatted message, configured
     * title and configured positive button text. It returns null when the error is none of the
     * nine handled types. The instanceof checks run in the order written, and the first match
     * wins. Each branch formats its own configured template with exactly one argument, the error's
     * limit string; for example, a limit of "500.00" is passed as that single format argument.
     */
    private static final TripleValue buildA2aLimitMessage(Throwable limitError, A2aLimitErrorConfiguration a2aLimitErrorConfiguration, Context context) {
        // Used in every branch below in place of a null limit, so the template always receives one
        // argument.
        String fallbackLimit = "";
        String message;
        if (limitError instanceof A2aMinTransferLimitError) {
            FormatText minPaymentAmountViolationText = a2aLimitErrorConfiguration.getMinPaymentAmountViolationText();
            Object[] formatArgs = new Object[1];
            String limit = ((A2aMinTransferLimitError) limitError).getLimit();
            formatArgs[0] = limit != null ? limit : fallbackLimit;
            message = minPaymentAmountViolationText.format(context, formatArgs);
        } else if (limitError instanceof A2aMaxIncomingTransferLimitError) {
            FormatText maxPaymentIncomingAmountViolationText = a2aLimitErrorConfiguration.getMaxPaymentIncomingAmountViolationText();
            Object[] formatArgs = new Object[1];
            String limit = ((A2aMaxIncomingTransferLimitError) limitError).getLimit();
            formatArgs[0] = limit != null ? limit : fallbackLimit;
            message = maxPaymentIncomingAmountViolationText.format(context, formatArgs);
        } else if (limitError instanceof A2aMaxOutgoingTransferLimitError) {
            FormatText maxPaymentOutgoingAmountViolationText = a2aLimitErrorConfiguration.getMaxPaymentOutgoingAmountViolationText();
            Object[] formatArgs = new Object[1];
            String limit = ((A2aMaxOutgoingTransferLimitError) limitError).getLimit();
            formatArgs[0] = limit != null ? limit : fallbackLimit;
            message = maxPaymentOutgoingAmountViolationText.format(context, formatArgs);
        } else if (limitError instanceof A2aMaxIncomingDailyTransferLimitError) {
            FormatText maxPaymentIncomingAmountPerDayViolationText = a2aLimitErrorConfiguration.getMaxPaymentIncomingAmountPerDayViolationText();
            Object[] formatArgs = new Object[1];
            String limit = ((A2aMaxIncomingDailyTransferLimitError) limitError).getLimit();
            formatArgs[0] = limit != null ? limit : fallbackLimit;
            message = maxPaymentIncomingAmountPerDayViolationText.format(context, formatArgs);
        } else if (limitError instanceof A2aMaxOutgoingDailyTransferLimitError) {
            FormatText maxPaymentOutgoingAmountPerDayViolationText = a2aLimitErrorConfiguration.getMaxPaymentOutgoingAmountPerDayViolationText();
            Object[] formatArgs = new Object[1];
            String limit = ((A2aMaxOutgoingDailyTransferLimitError) limitError).getLimit();
            formatArgs[0] = limit != null ? limit : fallbackLimit;
            message = maxPaymentOutgoingAmountPerDayViolationText.format(context, formatArgs);
        } else if (limitError instanceof A2aMaxCombinedDailyTransferLimitError) {
            FormatText maxPaymentCombinedAmountPerDayViolationText = a2aLimitErrorConfiguration.getMaxPaymentCombinedAmountPerDayViolationText();
            Object[] formatArgs = new Object[1];
            String limit = ((A2aMaxCombinedDailyTransferLimitError) limitError).getLimit();
            formatArgs[0] = limit != null ? limit : fallbackLimit;
            message = maxPaymentCombinedAmountPerDayViolationText.format(context, formatArgs);
        } else if (limitError instanceof A2aMaxIncomingMonthlyTransferLimitError) {
            FormatText maxPaymentIncomingAmountPerMonthViolationText = a2aLimitErrorConfiguration.getMaxPaymentIncomingAmountPerMonthViolationText();
            Object[] formatArgs = new Object[1];
            String limit = ((A2aMaxIncomingMonthlyTransferLimitError) limitError).getLimit();
            formatArgs[0] = limit != null ? limit : fallbackLimit;
            message = maxPaymentIncomingAmountPerMonthViolationText.format(context, formatArgs);
        } else if (limitError instanceof A2aMaxOutgoingMonthlyTransferLimitError) {
            FormatText maxPaymentOutgoingAmountPerMonthViolationText = a2aLimitErrorConfiguration.getMaxPaymentOutgoingAmountPerMonthViolationText();
            Object[] formatArgs = new Object[1];
            String limit = ((A2aMaxOutgoingMonthlyTransferLimitError) limitError).getLimit();
            formatArgs[0] = limit != null ? limit : fallbackLimit;
            message = maxPaymentOutgoingAmountPerMonthViolationText.format(context, formatArgs);
        } else if (limitError instanceof A2aMaxCombinedMonthlyTransferLimitError) {
            FormatText maxPaymentCombinedAmountPerMonthViolationText = a2aLimitErrorConfiguration.getMaxPaymentCombinedAmountPerMonthViolationText();
            Object[] formatArgs = new Object[1];
            String limit = ((A2aMaxCombinedMonthlyTransferLimitError) limitError).getLimit();
            formatArgs[0] = limit != null ? limit : fallbackLimit;
            message = maxPaymentCombinedAmountPerMonthViolationText.format(context, formatArgs);
        } else {
            message = null;
        }
        // A null message yields null, whether it comes from an unhandled error type or from
        // format, so the caller can go on to try another builder.
        if (message != null) {
            return new TripleValue(message, a2aLimitErrorConfiguration.getTitle(), a2aLimitErrorConfiguration.getPositiveActionText());
        }
        return null;
    }

    /**
     * Person-to-person counterpart of buildA2aLimitMessage: four error types are checked in order,
     * each formats its own template with the limit or the fallback, and an unmatched error gives
     * null.
     */
    private static final TripleValue buildP2pLimitMessage(Throwable limitError, P2pLimitErrorConfiguration p2pLimitErrorConfiguration, Context context) {
        String fallbackLimit = "";
        String message;
        if (limitError instanceof P2pMinPaymentAmountLimitError) {
            FormatText minPaymentAmountViolationText = p2pLimitErrorConfiguration.getMinPaymentAmountViolationText();
            Object[] formatArgs = new Object[1];
            String limit = ((P2pMinPaymentAmountLimitError) limitError).getLimit();
            formatArgs[0] = limit != null ? limit : fallbackLimit;
            message = minPaymentAmountViolationText.format(context, formatArgs);
        } else if (limitError instanceof P2pMaxPaymentAmountLimitError) {
            FormatText maxPaymentAmountViolationText = p2pLimitErrorConfiguration.getMaxPaymentAmountViolationText();
            Object[] formatArgs = new Object[1];
            String limit = ((P2pMaxPaymentAmountLimitError) limitError).getLimit();
            formatArgs[0] = limit != null ? limit : fallbackLimit;
            message = maxPaymentAmountViolationText.format(context, formatArgs);
        } else if (limitError instanceof P2pMaxPaymentAmountPerDayLimitError) {
            FormatText maxPaymentAmountPerDayViolationText = p2pLimitErrorConfiguration.getMaxPaymentAmountPerDayViolationText();
            Object[] formatArgs = new Object[1];
            String limit = ((P2pMaxPaymentAmountPerDayLimitError) limitError).getLimit();
            formatArgs[0] = limit != null ? limit : fallbackLimit;
            message = maxPaymentAmountPerDayViolationText.format(context, formatArgs);
        } else if (limitError instanceof P2pMaxPaymentAmountPerMonthLimitError) {
            FormatText maxPaymentAmountPerMonthViolationText = p2pLimitErrorConfiguration.getMaxPaymentAmountPerMonthViolationText();
            Object[] formatArgs = new Object[1];
            String limit = ((P2pMaxPaymentAmountPerMonthLimitError) limitError).getLimit();
            formatArgs[0] = limit != null ? limit : fallbackLimit;
            message = maxPaymentAmountPerMonthViolationText.format(context, formatArgs);
        } else {
            message = null;
        }
        if (message != null) {
            return new TripleValue(message, p2pLimitErrorConfiguration.getTitle(), p2pLimitErrorConfiguration.getPositiveActionText());
        }
        return null;
    }

    /**
     * The dialog is dismissed before the action runs, so the action never runs with this dialog
     * still showing. The clicked button id is ignored.
     */
    private static final void dismissAndRunPositive(Function0 positiveAction, DialogInterface dialogInterface, int which) {
        // The null check runs before dismiss, so a null action throws and leaves the dialog
        // showing.
        Intrinsics.checkNotNullParameter(positiveAction, "$positiveAction");
        dialogInterface.dismiss();
        positiveAction.invoke();
    }

    /**
     * Negative-button counterpart of dismissAndRunPositive, with the same dismiss-then-run order;
     * which is likewise ignored.
     */
    private static final void dismissAndRunNegative(Function0 negativeAction, DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(negativeAction, "$negativeAction");
        dialogInterface.dismiss();
        negativeAction.invoke();
    }

    @NotNull
    public static final GenericAlertDialogFragment newAlertDialog(@NotNull String message, @NotNull String positiveActionText, @Nullable String title, @Nullable String negativeActionText, @NotNull String tag) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(positiveActionText, "positiveActionText");
        Intrinsics.checkNotNullParameter(tag, "tag");
        GenericAlertDialogFragment genericAlertDialogFragment = new GenericAlertDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("alert_title", title);
        bundle.putString("alert_message", message);
        bundle.putString("alert_positive_text", positiveActionText);
        bundle.putString("alert_negative_text", negativeActionText);
        bundle.putString("alert_dialog_tag", tag);
        genericAlertDialogFragment.setArguments(bundle);
        genericAlertDialogFragment.setCancelable(false);
        return genericAlertDialogFragment;
    }

    /**
     * Fills omitted optional arguments: mask bit 4 sets title to null and bit 8 sets
     * negativeActionText to null, so mask 12 drops both. Other bits and obj are ignored.
     */
    public static GenericAlertDialogFragment newAlertDialog$default(String message, String positiveActionText, String title, String negativeActionText, String tag, int mask, Object obj) {
        if ((mask & 4) != 0) {
            title = null;
        }
        if ((mask & 8) != 0) {
            negativeActionText = null;
        }
        return newAlertDialog(message, positiveActionText, title, negativeActionText, tag);
    }

    @ColorInt
    public static final int resolveColorAttr(@NotNull Context context, @AttrRes int attr) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        TypedValue typedValue = new TypedValue();
        // Passing true follows attribute references, so an attribute that points at a color
        // resource leaves that resource's id in resourceId, and the color is then loaded through
        // ContextCompat.
        context.getTheme().resolveAttribute(attr, typedValue, true);
        int resourceId = typedValue.resourceId;
        if (resourceId != 0) {
            return ContextCompat.getColor(context, resourceId);
        }
        // Without a resource id the attribute holds the color value itself.
        return typedValue.data;
    }

    /**
     * Shows a non-cancelable dialog right away, using MaterialAlertDialogBuilder rather than a fragment.
     * The negative button is added only when negativeActionText is non-null; without it,
     * negativeAction never runs.
     */
    public static final void showAlertDialog(@NotNull Context context, @NotNull CharSequence message, @NotNull DeferredText positiveActionText, @Nullable DeferredText title, @Nullable DeferredText negativeActionText, @NotNull Function0 positiveAction, @NotNull Function0 negativeAction) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(positiveActionText, "positiveActionText");
        Intrinsics.checkNotNullParameter(positiveAction, "positiveAction");
        Intrinsics.checkNotNullParameter(negativeAction, "negativeAction");
        MaterialAlertDialogBuilder errorDialogBuilder = new MaterialAlertDialogBuilder(context);
        // The title is resolved only when one is given; otherwise setTitle receives null.
        MaterialAlertDialogBuilder dialogBuilder = errorDialogBuilder.setTitle(title == null ? null : title.resolve(context)).setMessage(message);
        // The lambda captures positiveAction and goes through onPositiveClick, which dismisses the
        // dialog before running the action.
        dialogBuilder.setPositiveButton(positiveActionText.resolve(context), (dialogInterface, i) -> onPositiveClick(positiveAction, dialogInterface, i));
        if (negativeActionText != null) {
            dialogBuilder.setNegativeButton(negativeActionText.resolve(context), (dialogInterface, i) -> onNegativeClick(negativeAction, dialogInterface, i));
        }
        // show both creates and displays the dialog; the method returns nothing, so callers get no
        // handle to the dialog.
        dialogBuilder.setCancelable(false).show();
    }

    public static void showAlertDialog$default(Context context, CharSequence message, DeferredText positiveActionText, DeferredText title, DeferredText negativeActionText, Function0 positiveAction, Function0 negativeAction, int mask, Object obj) {
        // Bits 4 and 8 null out title and negativeActionText; bits 16 and 32 replace the two
        // actions with the shared no-op instances. For example, mask 48 keeps the texts, but both
        // actions then do nothing beyond the dismiss.
        showAlertDialog(context, message, positiveActionText, (mask & 4) != 0 ? null : title, (mask & 8) != 0 ? null : negativeActionText, (mask & 16) != 0 ? NoOpPositiveAction.instance : positiveAction, (mask & 32) != 0 ? NoOpNegativeAction.instance : negativeAction);
    }

    /**
     * Shows the configured message, action and title through the fragment route with no negative
     * button (mask 8). The caller's tag is kept because bit 16 is not set.
     */
    public static final void showUneditablePaymentDialog(@NotNull Fragment fragment, @NotNull UneditablePaymentDialogConfiguration uneditablePaymentDialogConfiguration, @NotNull String tag) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(uneditablePaymentDialogConfiguration, "uneditablePaymentDialogConfiguration");
        Intrinsics.checkNotNullParameter(tag, "tag");
        showDeferredFragmentAlert$default(fragment, uneditablePaymentDialogConfiguration.getMessage(), uneditablePaymentDialogConfiguration.getAction(), uneditablePaymentDialogConfiguration.getTitle(), null, tag, 8, null);
    }

    /**
     * Resolves only the message here, through requireContext, which throws if the fragment is not
     * attached; showFragmentAlert resolves the other texts.
     */
    public static final void showDeferredFragmentAlert(@NotNull Fragment fragment, @NotNull DeferredText message, @NotNull DeferredText positiveActionText, @Nullable DeferredText title, @Nullable DeferredText negativeActionText, @NotNull String tag) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(positiveActionText, "positiveActionText");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        showFragmentAlert(fragment, message.resolve(requireContext), positiveActionText, title, negativeActionText, tag);
    }

    /**
     * Bit 4 clears title, bit 8 clears negativeActionText, and bit 16 replaces tag with
     * GenericPaymentAlertDialog; for example, mask 24 keeps the title but drops the negative
     * button and uses that default tag.
     */
    public static void showDeferredFragmentAlert$default(Fragment fragment, DeferredText message, DeferredText positiveActionText, DeferredText title, DeferredText negativeActionText, String tag, int mask, Object obj) {
        if ((mask & 4) != 0) {
            title = null;
        }
        if ((mask & 8) != 0) {
            negativeActionText = null;
        }
        if ((mask & 16) != 0) {
            tag = "GenericPaymentAlertDialog";
        }
        showDeferredFragmentAlert(fragment, message, positiveActionText, title, negativeActionText, tag);
    }

    /**
     * Flattens the message and every DeferredText to a String, because newAlertDialog takes only
     * strings. It then shows the dialog through the child fragment manager under tag, and the same
     * tag is also stored in the dialog's arguments.
     */
    public static final void showFragmentAlert(@NotNull Fragment fragment, @NotNull CharSequence message, @NotNull DeferredText positiveActionText, @Nullable DeferredText title, @Nullable DeferredText negativeActionText, @NotNull String tag) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(positiveActionText, "positiveActionText");
        Intrinsics.checkNotNullParameter(tag, "tag");
        // toString drops any spans the CharSequence carried, so styled text arrives as plain text.
        String messageText = message.toString();
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        String positiveText = com.galdalor.deferredresources.text.DeferredTextExtensionsKt.resolveToString(positiveActionText, requireContext);
        String negativeText = null;
        String titleText = title == null ? null : com.galdalor.deferredresources.text.DeferredTextExtensionsKt.resolveToString(title, fragment.requireContext());
        if (negativeActionText != null) {
            negativeText = com.galdalor.deferredresources.text.DeferredTextExtensionsKt.resolveToString(negativeActionText, fragment.requireContext());
        }
        newAlertDialog(messageText, positiveText, titleText, negativeText, tag).show(fragment.getChildFragmentManager(), tag);
    }

    /**
     * Same bits as showDeferredFragmentAlert$default: 4 clears title, 8 clears negativeActionText,
     * 16 supplies the default tag.
     */
    public static void showFragmentAlert$default(Fragment fragment, CharSequence message, DeferredText positiveActionText, DeferredText title, DeferredText negativeActionText, String tag, int mask, Object obj) {
        if ((mask & 4) != 0) {
            title = null;
        }
        if ((mask & 8) != 0) {
            negativeActionText = null;
        }
        if ((mask & 16) != 0) {
            tag = "GenericPaymentAlertDialog";
        }
        showFragmentAlert(fragment, message, positiveActionText, title, negativeActionText, tag);
    }

    /**
     * The message may be a DeferredText, a FormatText formatted with formatParams, or any
     * other object, which is shown through toString. formatParams is used only in the
     * FormatText case.
     */
    public static final void showSnackbar(@NotNull View view, @NotNull Object message, @NotNull Object... formatParams) {
        CharSequence text;
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(formatParams, "formatParams");
        if (message instanceof DeferredText) {
            text = ((DeferredText) message).resolve(view.getContext());
        } else if (message instanceof FormatText) {
            FormatText contentDescriber = (FormatText) message;
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // copyOf passes format a fresh copy of the varargs array instead of the caller's
            // array.
            text = contentDescriber.format(context, Arrays.copyOf(formatParams, formatParams.length));
        } else {
            text = message.toString();
        }
        // The duration is fixed at LENGTH_SHORT; callers cannot choose another.
        Snackbar.make(view, text, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Tries the P2P builder first and the A2A builder only when P2P returns null, so an error
     * matching neither shows no dialog and gives no other feedback. The components are read as
     * message, title and positive text, the order both builders construct them in. Mask 24 (8 +
     * 16) leaves out the negative button and replaces the null tag with GenericPaymentAlertDialog.
     */
    public static final void showLimitError(@NotNull Fragment fragment, @NotNull Throwable limitError, @NotNull ErrorConfiguration errorConfiguration) {
        TripleValue buildA2aLimitMessage;
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(limitError, "limitError");
        Intrinsics.checkNotNullParameter(errorConfiguration, "configuration");
        TripleValue buildP2pLimitMessage = buildP2pLimitMessage(limitError, errorConfiguration.getP2pLimitErrorConfiguration(), fragment.requireContext());
        if (buildP2pLimitMessage == null) {
            A2aLimitErrorConfiguration a2aLimitErrorConfiguration = errorConfiguration.getA2aLimitErrorConfiguration();
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            buildA2aLimitMessage = buildA2aLimitMessage(limitError, a2aLimitErrorConfiguration, requireContext);
        } else {
            buildA2aLimitMessage = buildP2pLimitMessage;
        }
        if (buildA2aLimitMessage != null) {
            CharSequence charSequence = (CharSequence) buildA2aLimitMessage.component1();
            DeferredText deferredText = (DeferredText) buildA2aLimitMessage.component2();
            showFragmentAlert$default(fragment, charSequence, (DeferredText) buildA2aLimitMessage.component3(), deferredText, null, null, 24, null);
        }
    }

    /**
     * Hides the soft keyboard for whichever view holds focus in the fragment's activity, then
     * clears that focus so the field is no longer active. It returns quietly when there is no
     * context, no input method service, no activity or no focused view.
     */
    public static final void hideKeyboard(@NotNull Fragment fragment) {
        View currentFocus;
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Context context = fragment.getContext();
        // "input_method" is the service name that Context.INPUT_METHOD_SERVICE also holds.
        InputMethodManager inputMethodManager = (InputMethodManager) (context == null ? null : context.getSystemService("input_method"));
        if (inputMethodManager != null) {
            Activity activity = fragment.getActivity();
            if (activity != null && (currentFocus = activity.getCurrentFocus()) != null) {
                // The focused view's window token names the window to act on; flag 0 asks for no
                // special hide behavior.
                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                currentFocus.clearFocus();
            }
        }
    }
}
