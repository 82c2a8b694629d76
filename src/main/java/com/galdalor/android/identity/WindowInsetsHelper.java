/*
 * Applies system window insets to a view's padding and trims chosen sides from inset objects,
 * mapping start and end to left and right by layout direction. setupInsets records the view's
 * padding at setup, installs an IndexedInsetsListener whose callback is an InsetsPaddingCallback,
 * and requests an insets pass now or once the view attaches. On each pass dispatchInsets hands the
 * callback the view, the insets and padding built from the recorded values. The other helpers read
 * the start or end inset, test for nonzero sides and zero out chosen sides.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class WindowInsetsHelper {
    public static WindowInsetsCompat dispatchInsets(TernaryFunction onApplyWindowInsets, ViewPadding initialPadding,
            View view, WindowInsetsCompat insets) {
        return applyWithInitialPadding(onApplyWindowInsets, initialPadding, view, insets);
    }

    public static final WindowInsetsCompat consumeSelectedInsets(WindowInsetsCompat insets, boolean isRtl,
            boolean start, boolean top, boolean end, boolean bottom) {
        return consumeRelativeInsets(insets, isRtl, start, top, end, bottom);
    }

    public static final int getEndInset(WindowInsetsCompat insets, boolean isRtl) {
        return endInset(insets, isRtl);
    }

    public static final int getStartInset(WindowInsetsCompat insets, boolean isRtl) {
        return startInset(insets, isRtl);
    }

    public static final void setupAllInsets(@NotNull View view, boolean consume) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Enables all four sides and passes consume through unchanged.
        setupInsets(view, true, true, true, true, consume);
    }

    public static final void setupInsets(@NotNull View view, boolean applyStart, boolean applyTop, boolean applyEnd,
            boolean applyBottom, boolean consume) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        doOnApplyWindowInsets(view, new InsetsPaddingCallback(view, applyStart, applyTop, applyEnd, applyBottom, consume));
    }

    // Default-argument variant: set bits in mask mark omitted arguments.
    public static void setupAllInsetsDefault(View view, boolean consume, int mask, Object marker) {
        // Example: mask 1 forces consume to false whatever value was passed.
        setupAllInsets(view, (mask & 1) != 0 ? false : consume);
    }

    // Default-argument variant: set bits in mask mark omitted arguments.
    public static void setupInsetsDefault(View view, boolean applyStart, boolean applyTop, boolean applyEnd,
            boolean applyBottom, boolean consume, int mask, Object marker) {
        // Example: mask 0x12 sets bits 2 and 0x10, forcing applyTop and consume to false while the
        // other three keep their passed values.
        setupInsets(view, (mask & 1) != 0 ? false : applyStart, (mask & 2) != 0 ? false : applyTop,
                (mask & 4) != 0 ? false : applyEnd, (mask & 8) != 0 ? false : applyBottom,
                (mask & 0x10) != 0 ? false : consume);
    }

    // Maps start/end to left/right according to the layout direction.
    private static final WindowInsetsCompat consumeRelativeInsets(WindowInsetsCompat insets, boolean isRtl,
            boolean start, boolean top, boolean end, boolean bottom) {
        // Example in a right-to-left layout with start true and end false: left takes end and
        // becomes false, right takes start and becomes true, so only the right inset is zeroed.
        return consumeInsets(insets, isRtl && end || !isRtl && start, top, isRtl && start || !isRtl && end, bottom);
    }

    private static final WindowInsetsCompat consumeInsets(WindowInsetsCompat insets, boolean left, boolean top,
            boolean right, boolean bottom) {
        // A true flag zeroes that side and a false flag keeps the current inset; with left 24 and
        // bottom 48 and only bottom true, the result has left 24 and bottom 0.
        WindowInsetsCompat consumed = insets.replaceSystemWindowInsets(left ? 0 : insets.getSystemWindowInsetLeft(),
                top ? 0 : insets.getSystemWindowInsetTop(), right ? 0 : insets.getSystemWindowInsetRight(),
                !bottom ? insets.getSystemWindowInsetBottom() : 0);
        // A null result from the library call throws, with this expression text in the message.
        Intrinsics.checkNotNullExpressionValue(consumed, "replaceSystemWindowInset\u2026Consumed, bottomConsumed)");
        return consumed;
    }

    // Default-argument variant: set bits in mask mark omitted arguments.
    public static WindowInsetsCompat consumeInsetsDefault(WindowInsetsCompat insets, boolean left, boolean top,
            boolean right, boolean bottom, int mask, Object marker) {
        // Example: mask 8 keeps left, top and right as passed and forces bottom to false, so the
        // bottom inset is kept.
        return consumeInsets(insets, (mask & 1) != 0 ? false : left, (mask & 2) != 0 ? false : top,
                (mask & 4) != 0 ? false : right, (mask & 8) != 0 ? false : bottom);
    }

    private static final void doOnApplyWindowInsets(View view, TernaryFunction onApplyWindowInsets) {
        // Padding is captured once, at setup, using start and end so it follows layout direction;
        // padding changed later elsewhere is not seen by the callback.
        ViewPadding initialPadding = new ViewPadding(ViewCompat.getPaddingStart(view), view.getPaddingTop(),
                ViewCompat.getPaddingEnd(view), view.getPaddingBottom());
        // Shared listener class; the index selects the insets callback branch.
        ViewCompat.setOnApplyWindowInsetsListener(view, new IndexedInsetsListener(onApplyWindowInsets, initialPadding, 5));
        // Without this request a view set up after the last insets dispatch might not receive
        // insets until the next one.
        requestApplyInsetsWhenAttached(view);
    }

    private static final WindowInsetsCompat applyWithInitialPadding(TernaryFunction onApplyWindowInsets,
            ViewPadding initialPadding, View view, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(onApplyWindowInsets, "$onApplyWindowInsets");
        Intrinsics.checkNotNullParameter(initialPadding, "$initialPadding");
        Intrinsics.checkNotNullExpressionValue(view, "view");
        Intrinsics.checkNotNullExpressionValue(insets, "insets");
        // copyDefault with mask 15 marks all four padding arguments as omitted, so under the
        // default-argument convention each value comes from initialPadding.
        return (WindowInsetsCompat) onApplyWindowInsets.invoke(view, insets,
                ViewPadding.copyDefault(initialPadding, 0, 0, 0, 0, 15, null));
    }

    public static final boolean hasSideOrBottomInsets(@NotNull WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(insets, "<this>");
        // True when bottom, left or right is positive; the top inset is tested separately by
        // hasTopInset.
        return insets.getSystemWindowInsetBottom() > 0 || insets.getSystemWindowInsetLeft() > 0
                || insets.getSystemWindowInsetRight() > 0;
    }

    public static final boolean hasTopInset(@NotNull WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(insets, "<this>");
        return insets.getSystemWindowInsetTop() > 0;
    }

    private static final void requestApplyInsetsWhenAttached(View view) {
        if (ViewCompat.isAttachedToWindow(view)) {
            ViewCompat.requestApplyInsets(view);
        } else {
            // For a detached view the request is deferred to a RequestInsetsOnAttachListener added
            // to the view.
            view.addOnAttachStateChangeListener(new RequestInsetsOnAttachListener());
        }
    }

    private static final int endInset(WindowInsetsCompat insets, boolean isRtl) {
        // End is the left edge in right-to-left layouts; with left 10 and right 20 this gives 10
        // when isRtl and 20 otherwise.
        return isRtl ? insets.getSystemWindowInsetLeft() : insets.getSystemWindowInsetRight();
    }

    private static final int startInset(WindowInsetsCompat insets, boolean isRtl) {
        // Mirror of endInset: with left 10 and right 20 start is 20 when isRtl and 10 otherwise.
        return isRtl ? insets.getSystemWindowInsetRight() : insets.getSystemWindowInsetLeft();
    }
}
