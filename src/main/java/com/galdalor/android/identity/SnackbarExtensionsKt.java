/*
 * Helpers that create and show a Snackbar on a fragment's view. Text can come either from a
 * resource ID or from a string, with an optional action and anchor. The $default variants fill in
 * omitted arguments from a bit mask and then delegate. allowMultiLineText lets an existing
 * Snackbar's message wrap onto several lines.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class SnackbarExtensionsKt {
    /**
     * Click handler that dismisses the given snackbar. The view argument is not used.
     */
    public static void onDismissAltClick(Snackbar snackbar, View view) {
        lambdaDismissAlt(snackbar, view);
    }

    public static void onDismissClick(Snackbar snackbar, View view) {
        lambdaDismiss(snackbar, view);
    }

    private static final void lambdaDismiss(com.google.android.material.snackbar.Snackbar snackbar, View view) {
        Intrinsics.checkNotNullParameter(snackbar, "$this_apply");
        snackbar.dismiss();
    }

    private static final void lambdaDismissAlt(com.google.android.material.snackbar.Snackbar snackbar, View view) {
        Intrinsics.checkNotNullParameter(snackbar, "$this_apply");
        snackbar.dismiss();
    }

    @NotNull
    public static final Snackbar makeSnackbarRes(@NotNull Fragment $this$makeSnackbarRes, int messageRes, int duration, @Nullable View anchor, @Nullable Integer actionTextRes) {
        Intrinsics.checkNotNullParameter($this$makeSnackbarRes, "<this>");
        Snackbar snackbar = Snackbar.make($this$makeSnackbarRes.requireView(), messageRes, duration);
        if (actionTextRes != null) {
            actionTextRes.intValue();
            // The Integer is unboxed to a resource ID. Tapping the action dismisses the snackbar.
            snackbar.setAction(actionTextRes, new SnackbarDismissListener(snackbar, 0));
        }
        if (anchor != null) {
            // An anchor makes the snackbar position itself above that view instead of at the
            // bottom.
            snackbar.setAnchorView(anchor);
        }
        snackbar.show();
        Intrinsics.checkNotNullExpressionValue(snackbar, "make(requireView(), mess\u2026iew = anchor\n    show()\n}");
        return snackbar;
    }

    /**
     * Each mask bit marks an omitted argument: 2 for duration, 4 for anchor, 8 for action text.
     * For example, mask 6 gives LENGTH_SHORT and no anchor but keeps the caller's action text.
     */
    public static Snackbar makeSnackbarRes$default(Fragment fragment, int messageRes, int duration, View view, Integer actionTextRes, int mask, Object obj) {
        if ((mask & 2) != 0) {
            duration = Snackbar.LENGTH_SHORT;
        }
        if ((mask & 4) != 0) {
            view = null;
        }
        if ((mask & 8) != 0) {
            // When the action text is omitted, it defaults to the dismiss button string, so a
            // dismiss action is always added.
            actionTextRes = Integer.valueOf(com.galdalor.engagementchannels.core.R.string.engagement_channels_snackbar_dismiss_button);
        }
        return makeSnackbarRes(fragment, messageRes, duration, view, actionTextRes);
    }

    @NotNull
    public static final Snackbar makeSnackbar(@NotNull Fragment $this$makeSnackbar, @NotNull CharSequence message, int duration, @Nullable View anchor, @Nullable String actionText) {
        Intrinsics.checkNotNullParameter($this$makeSnackbar, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        Snackbar snackbar = Snackbar.make($this$makeSnackbar.requireView(), message, duration);
        if (actionText != null) {
            snackbar.setAction(actionText, new SnackbarDismissListener(snackbar, 1));
        }
        if (anchor != null) {
            snackbar.setAnchorView(anchor);
        }
        snackbar.show();
        Intrinsics.checkNotNullExpressionValue(snackbar, "make(requireView(), mess\u2026iew = anchor\n    show()\n}");
        return snackbar;
    }

    public static Snackbar makeSnackbar$default(Fragment fragment, CharSequence message, int duration, View view, String actionText, int mask, Object obj) {
        if ((mask & 2) != 0) {
            duration = Snackbar.LENGTH_SHORT;
        }
        if ((mask & 4) != 0) {
            view = null;
        }
        // Resolving the default string needs a context. A detached fragment gets no action text,
        // and therefore no action button.
        if ((mask & 8) != 0) {
            Context context = fragment.getContext();
            if (context != null) {
                actionText = context.getString(com.galdalor.engagementchannels.core.R.string.engagement_channels_snackbar_dismiss_button);
            } else {
                actionText = null;
            }
        }
        return makeSnackbar(fragment, message, duration, view, actionText);
    }

    @NotNull
    public static final Snackbar allowMultiLineText(@NotNull Snackbar $this$allowMultiLineText) {
        Intrinsics.checkNotNullParameter($this$allowMultiLineText, "<this>");
        // The message view is looked up by ID and cast only if it is a TextView. If it is anything
        // else, the snackbar is left unchanged.
        View findViewById = $this$allowMultiLineText.getView().findViewById(com.galdalor.engagementchannels.core.R.id.snackbar_text);
        TextView textView;
        if (findViewById instanceof TextView) {
            textView = (TextView) findViewById;
        } else {
            textView = null;
        }
        if (textView != null) {
            textView.setSingleLine(false);
        }
        // Returns the same snackbar so calls can be chained.
        return $this$allowMultiLineText;
    }
}
