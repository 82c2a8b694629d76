/*
 * Computes a payment card size from the fragment's window. cardSize takes the smaller of the
 * usable window width and a maximum-width dimension resource, then derives the height from a fixed
 * ratio. windowWidth measures the window through WindowMetrics minus system bar insets on API 30
 * and later, and through the default display's metrics on older versions.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.Insets;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.WindowInsets;
import android.view.WindowMetrics;

import androidx.fragment.app.Fragment;

import com.galdalor.deferredresources.DeferredDimension;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Provides responsive sizing, so that on a large display the card size does not grow disproportionately large.
 */
public abstract class PaymentCardSizing {

    /**
     * The height is 0.617 of the width.
     */
    private final static float paymentCardHeightRatio = 0.617f;

    @NotNull
    public static final Size cardSize(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        DeferredDimension.Resource maxWidthDimension = new DeferredDimension.Resource(com.galdalor.android.retail.journey.cardsmanagement.R.dimen.cardsManagementJourney_maxPaymentCardWidth);
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "fragment.requireContext()");
        final int maxPaymentCardWidth = maxWidthDimension.resolveAsSize(context);
        int paymentCardWidth = Math.min(windowWidth(fragment), maxPaymentCardWidth);
        // The int cast truncates. For example, a 1080 px window under a 900 px maximum gives width
        // 900 and height (int) 555.3 = 555.
        int paymentCardHeight = (int) (paymentCardWidth * paymentCardHeightRatio);
        return new Size(paymentCardWidth, paymentCardHeight);
    }

    public static final int windowWidth(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireActivity throws IllegalStateException on both paths when the fragment is not
        // attached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = fragment.requireActivity().getWindowManager().getCurrentWindowMetrics();
            Intrinsics.checkNotNullExpressionValue(windowMetrics, "fragment.requireActivity\u2026ager.currentWindowMetrics");
            Insets insets = windowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            Intrinsics.checkNotNullExpressionValue(insets, "windowMetrics.windowInse\u2026Insets.Type.systemBars())");
            // The insets are taken ignoring visibility, so the left and right system bars are
            // subtracted even while they are hidden.
            return windowMetrics.getBounds().width() - insets.left - insets.right;

        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            fragment.requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // No inset adjustment is made on this path; widthPixels is returned as the display
            // metrics report it.
            return displayMetrics.widthPixels;
        }
    }
}
