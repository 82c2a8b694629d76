package com.galdalor.android.identity

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.InputMethodManager
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.galdalor.android.identity.journey.authentication.DebouncedOnClickListener
import com.galdalor.android.identity.journey.authentication.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * Checks whether the soft keyboard was shown or hidden in [window] and notifies [listener].
 */
fun runKeyboardVisibilityCheck(
    window: Window,
    rect: Rect,
    lastVisibleDecorViewHeight: IndexCounter,
    threshold: Int,
    listener: WeakReference<KeyboardVisibilityListener>,
) {
    checkKeyboardVisibility(window, rect, lastVisibleDecorViewHeight, threshold, listener)
}

/**
 * Sends an accessibility focus event for this [View].
 */
fun View.focusForAccessibility() {
    sendFocusAccessibilityEvent()
}

/**
 * Sets a ConstraintLayout top-to-bottom constraint on this [View], or clears it when not [visible].
 */
internal fun View.setTopToBottomConstraint(
    @IdRes constraintAnchorId: Int,
    visible: Boolean,
) {
    // This view must be a direct child of a ConstraintLayout, otherwise the layout params cast
    // throws.
    applyTopToBottomConstraint(constraintAnchorId, visible)
}

/**
 * Adjusts the layout of a [Fragment]'s view to accommodate the on-screen keyboard visibility.
 *
 * @param fragment The [Fragment] whose view is being adjusted.
 * @param fragmentRootView The root [View] of the [Fragment] to which margins will be applied.
 * @param scrollContainer Optional [ScrollView] to adjust scroll position when keyboard appears.
 * @param keyboardVisibility Whether the keyboard is currently visible.
 * @param additionalSpaceWhenKeyboardVisible Extra vertical space to add below the view when the keyboard appears.
 */
fun adjustViewForSoftKeyboard(
    fragment: Fragment,
    fragmentRootView: View,
    scrollContainer: ScrollView?,
    keyboardVisibility: Boolean,
    additionalSpaceWhenKeyboardVisible: Int
) {
    applySoftKeyboardAdjustment(
        fragment = fragment,
        fragmentRootView = fragmentRootView,
        scrollContainer = scrollContainer,
        keyboardVisibility = keyboardVisibility,
        additionalSpaceWhenKeyboardVisible = additionalSpaceWhenKeyboardVisible
    )
}

/**
 * Appends a [KeyboardVisibilityListener] to the view tree observer of [Window.decorView].
 *
 * @param listener The [KeyboardVisibilityListener] to notify when visibility changes
 */
fun Window.addOnKeyboardVisibilityListener(listener: WeakReference<KeyboardVisibilityListener>) {
    // The Rect and counter live for as long as this layout listener does and are reused on every
    // layout pass.
    val windowVisibleDisplayFrame = Rect()
    val lastVisibleDecorViewHeight = IndexCounter()
    decorView.viewTreeObserver.addOnGlobalLayoutListener(
        KeyboardLayoutListener(
            window = this,
            windowVisibleDisplayFrame = windowVisibleDisplayFrame,
            lastVisibleDecorViewHeight = lastVisibleDecorViewHeight,
            listener = listener
        )
    )
}

private fun checkKeyboardVisibility(
    window: Window,
    windowVisibleDisplayFrame: Rect,
    lastVisibleDecorViewHeight: IndexCounter,
    threshold: Int,
    listener: WeakReference<KeyboardVisibilityListener>
) {
    // Get the current height of status and navigation bars to be used in keyboard height calculation
    val systemBarsInsets = window.decorView.getSystemBarsInsets()
    // Sum of the top and bottom bars, taken from the insets whether or not the bars are showing.
    val dummySystemBarsHeight = systemBarsInsets.bottom + systemBarsInsets.top

    window.decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame)
    val visibleDecorViewHeight: Int = windowVisibleDisplayFrame.height()

    // A change of more than threshold pixels in visible height counts as showing or hiding the keyboard
    var isVisible: Boolean? = null
    // A zero stored height means there is no baseline yet, so this pass only records the height
    // and never notifies.
    if (lastVisibleDecorViewHeight.value != 0) {
        // With 2000 stored, 1200 visible and threshold 100, 2000 > 1300 counts as shown. Changes
        // within the threshold leave isVisible null.
        if (lastVisibleDecorViewHeight.value > visibleDecorViewHeight + threshold) {
            isVisible = true
        } else if (lastVisibleDecorViewHeight.value + threshold < visibleDecorViewHeight) {
            isVisible = false
        }
    }

    // Keyboard's height is the difference between the decor view height and the visible height,
    // without the system bars.
    val estimatedKeyboardHeight: Int =
        if (isVisible ?: false) visibleDecorViewHeight else lastVisibleDecorViewHeight.value

    // With decor 2400, visible 1200 and bars 200, the shown height is 1000. On hide, the previous
    // smaller height is used, so the reported height is the keyboard's last height.
    val keyboardHeight =
        window.decorView.height - estimatedKeyboardHeight - dummySystemBarsHeight
    // Stored only after the height is computed, because the hide case above reads the previous
    // value.
    lastVisibleDecorViewHeight.value = visibleDecorViewHeight
    // Only a real change notifies. The listener is weakly held, so a collected listener is
    // skipped.
    isVisible?.let {
        listener.get()?.onKeyboardVisibilityChanged(it, keyboardHeight)
    }
}

internal fun TextView.fadeOutAndSetText(
    text: CharSequence,
    duration: Long? = null,
) {
    // Identical text is a no-op, so no fade starts.
    if (getText() == text) return

    with(ViewCompat.animate(this)) {
        setDuration(
            duration
                ?: context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        )
        // The new text goes to the listener instead of being set here, so the old text stays on
        // screen while it fades to zero alpha.
        alpha(0f).setListener(
            TextAnimatorListener(text)
        ).start()
    }
}

/**
 * Creates a [SpannableString] for [drawable] sized according to the [TextView]'s textSize.
 */
internal fun TextView.createDrawableTextSpan(drawable: Drawable): SpannableString {
    // Scale the drawable so its width matches the text size, keeping its aspect ratio
    val drawableRatio = (drawable.intrinsicHeight / drawable.intrinsicWidth.toFloat())
    // For a 48px text size and a 24x12 drawable, the ratio 0.5 gives bounds of 48x24.
    val drawableW = textSize.toInt()
    val drawableH = (drawableW * drawableRatio).toInt()
    drawable.setBounds(0, 0, drawableW, drawableH)
    val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
    // A single space is the character the image span stands in for.
    return SpannableString(" ").apply {
        setSpan(imageSpan, 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}

internal fun View.animateVisibility(visibility: Int, duration: Long? = null) {
    with(ViewCompat.animate(this)) {
        setDuration(
            duration
                ?: context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        )
        alpha(
            when (visibility) {
                // INVISIBLE and GONE both fade to zero alpha. The old visibility is captured
                // before the animation starts.
                View.VISIBLE -> 1f
                else -> 0f
            }
        ).setListener(
            VisibilityAnimatorListener2(
                this@animateVisibility,
                getVisibility(),
                visibility,
            )
        ).start()
    }
}

/**
 * Sends an accessibility focus event for this view after a short delay, so that
 * layout and measurement of the page content can finish first.
 */
fun View.requestFocusDelayed() {
    // The view stays referenced by the posted runnable for the 500 ms until it runs.
    Handler(Looper.getMainLooper()).run {
        postDelayed(
            { focusForAccessibility() },
            500,
        )
    }
}

private fun View.sendFocusAccessibilityEvent() =
    this.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

val View.inputMethodManager: InputMethodManager
    get() = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

fun View.getSystemBarsInsets(): Rect {
    val windowInsets = rootWindowInsets
    // System bar insets; stable insets before API 30
    return when {
        // From API 30 the insets are read ignoring visibility, so hidden bars still count. Null
        // insets give an empty Rect.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
            windowInsets
                ?.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
                .let { Rect(it?.left ?: 0, it?.top ?: 0, it?.right ?: 0, it?.bottom ?: 0) }
        }

        else -> Rect(
            windowInsets.stableInsetLeft,
            windowInsets.stableInsetTop,
            windowInsets.stableInsetRight,
            windowInsets.stableInsetBottom
        )
    }
}

/**
 * Returns a [KeyboardVisibilityListener] that adjusts view layout and scrolling
 * when the soft keyboard appears or disappears to avoid covering input fields or buttons.
 *
 * @param fragment The [Fragment] containing the view to adjust.
 * @param enableViewAdjustmentWhenSoftKeyboardAppears A condition indicating whether
 *        adjustments should be applied.
 * @param fragmentRootViewId The [IdRes] of the root view within the [fragment].
 * @param targetViewIdToFix The [IdRes] of the view whose layout should be adjusted.
 * @param scrollContainerId The [IdRes] of the [ScrollView] to scroll when the keyboard appears.
 */
internal fun createSoftKeyboardAdjuster(
    fragment: Fragment,
    enableViewAdjustmentWhenSoftKeyboardAppears: BooleanValueSource,
    @IdRes fragmentRootViewId: Int,
    @IdRes targetViewIdToFix: Int,
    @IdRes scrollContainerId: Int
): KeyboardVisibilityListener = ValidationScrollListener(
    fragment,
    fragmentRootViewId,
    enableViewAdjustmentWhenSoftKeyboardAppears,
    scrollContainerId,
    targetViewIdToFix
)

/**
 * Apply [@IdRes][constraintAnchorId] top-to-bottom constraint on this [View].
 */
private fun View.applyTopToBottomConstraint(
    @IdRes constraintAnchorId: Int,
    visible: Boolean
) {
    (layoutParams as ConstraintLayout.LayoutParams).topToBottom =
        if (!visible) ConstraintLayout.LayoutParams.UNSET else constraintAnchorId
    // A changed constraint only takes effect after a new layout pass.
    requestLayout()
}

private fun applySoftKeyboardAdjustment(
    fragment: Fragment,
    fragmentRootView: View,
    scrollContainer: ScrollView?,
    keyboardVisibility: Boolean,
    additionalSpaceWhenKeyboardVisible: Int
) {
    // The root view must sit in a ConstraintLayout, otherwise this cast throws.
    with(fragmentRootView.layoutParams as ConstraintLayout.LayoutParams) {
        fragment.run {
            // The small spacer plus the extra space applies while the keyboard is shown, and the
            // large spacer applies once it is hidden.
            bottomMargin = if (keyboardVisibility) {
                requireContext().getAttribute(R.attr.spacerXSmall, SpacerXSmallReader) +
                        additionalSpaceWhenKeyboardVisible
            } else {
                requireContext().getAttribute(R.attr.spacerLarge, SpacerLargeReader)
            }
        }
        fragmentRootView.requestLayout()
    }
    with(fragment.activity?.currentFocus) {
        if (keyboardVisibility) {
            // Scrolling happens only while the keyboard is shown and a focused view exists. The
            // target is that view's bottom in its parent's coordinates.
            if (this != null && isFocused) {
                scrollContainer?.smoothScrollTo(0, bottom)
            }
        }
    }
}

/**
 * Hides the soft keyboard and return true if successful.
 */
internal fun View.hideSoftKeyboard(): Boolean =
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)

internal fun <T> Fragment.launchWithViewLifecycle(
    state: Flow<T>,
    block: (T) -> Unit
) {
    // This must be called after the fragment's view exists. Collection stops when the view
    // lifecycle is destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
        // Values are collected only while the view lifecycle is at least STARTED, and collection
        // restarts when it returns to that state.
        state.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { block(it) }
    }
}

internal fun View.setSafeClickListener(listener: View.OnClickListener) {
    setOnClickListener(
        object : DebouncedOnClickListener() {
            override fun onDebouncedClick(clickedView: View) = listener.onClick(clickedView)
        }
    )
}

/**
 * Shows the soft keyboard.
 */
internal fun TextView.focusAndShowSoftKeyboard() {
    requestFocus()
    // Focus is requested first because the input method shows only for the view that has focus.
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
