package com.galdalor.mobilenotifications.presentation.design

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.galdalor.android.identity.AlertColorProvider
import com.galdalor.android.identity.AlertDismissAction2
import com.galdalor.android.identity.AlertModel
import com.galdalor.android.identity.AlertsUpdatedCallback
import com.galdalor.android.identity.CallbackStack
import com.galdalor.android.identity.DismissAnimationListener
import com.galdalor.android.identity.DisabledAlertColorProvider
import com.galdalor.android.identity.ExpandListener
import com.galdalor.android.identity.SwipeAwayAction
import com.galdalor.android.identity.SwipeDismissTouchListener
import com.galdalor.android.identity.animateBackgroundColor
import com.galdalor.android.identity.getTopInset
import com.galdalor.mobilenotifications.presentation.R

/**
 * Container which is responsible for displaying a stack of alerts.
 *
 * You might want to use [showAlert] for a regular flow, but the [pushAlert] API is also exposed
 * for showing an alert expanded.
 *
 * Remember that the [AlertViewContainer] will only display one alert at a time and will return
 * false if the show/push operation did not succeed, e.g., when there's already an Alert shown.
 */
class AlertViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The callback gets this container, so stack changes can be reported back to it.
     */
    private val alertStack: ObservableStack<AlertView> = ObservableStack(AlertsUpdatedCallback(this))

    /**
     * Gets the background color used while [touchEnabled] is set.
     */
    private val backgroundColorEnabled: Int by lazy(AlertColorProvider(context))

    /**
     * Gets the background color used while [touchEnabled] is cleared.
     */
    private val backgroundColorDisabled: Int by lazy(DisabledAlertColorProvider(context))

    /**
     * The absolute distance which makes a given alert disappear above the screen.
     */
    private val aboveScreenDistance: Float
        get() = context.resources.getDimension(R.dimen.alert_above_screen)

    /**
     * The elevation used to draw alerts.
     */
    private val topAlertElevation: Float
        get() = context.resources.getDimension(R.dimen.alert_stack_elevation)

    /**
     * Touch handling state; it starts enabled.
     */
    private var touchEnabled = true

    init {
        // Apply horizontal padding and disable clipping
        resources.getDimensionPixelSize(R.dimen.alert_container_padding).also { padding ->
            setPadding(padding, 0, padding, 0)
        }
        // Alerts rest at a negative translationY and overshoot while revealed, so they must not be
        // clipped to the padding or the container bounds.
        clipToPadding = false
        clipChildren = false
    }

    /**
     * Clears [touchEnabled] and animates the background from the enabled to the disabled color.
     */
    private fun animateToEnabledBackground() {
        // Repeated calls are no-ops, so the color animation is not restarted while touch is
        // already disabled.
        if (!touchEnabled) return
        touchEnabled = false
        animateBackgroundColor(
            from = backgroundColorEnabled,
            to = backgroundColorDisabled,
            duration = AnimationDurationBackground
        )
    }

    /**
     * Sets [touchEnabled] and animates the background from the disabled to the enabled color.
     */
    private fun animateToDisabledBackground() {
        // Repeated calls are no-ops, so the color animation is not restarted while touch is
        // already enabled.
        if (touchEnabled) return
        touchEnabled = true
        animateBackgroundColor(
            from = backgroundColorDisabled,
            to = backgroundColorEnabled,
            duration = AnimationDurationBackground
        )
    }

    /**
     * The vertical offset that moves an alert view above the screen, using the minimum alert
     * height while the view has no height yet.
     */
    private fun computeOffscreenTranslation(view: View): Int =
        (view.height.let { if (it == 0) context.resources.getDimensionPixelSize(R.dimen.alert_min_height) else it } + getTopInset()).let { -it }

    /**
     * Enables only the top alert view and schedules its collapse; the other views are disabled
     * and their collapse is cancelled.
     */
    private fun updateAlertStates() {
        // Only the last index counts as top; with three alerts, index 2 is enabled and keeps its
        // collapse.
        if (alertStack.empty()) return
        alertStack.forEachIndexed { index, view ->
            val isTop = index == alertStack.size - 1
            if (isTop) {
                view.scheduleCollapse()
            } else {
                view.cancelCollapse()
            }
            view.isEnabled = isTop
        }
    }

    /**
     * Reveals the top alert from the stack using an animation.
     */
    private fun revealTopAlert() {
        // The rest position is -aboveScreenDistance rather than 0, and the overshoot briefly
        // passes it.
        if (alertStack.empty()) return
        // Show top alert
        alertStack.peek().animate()
            .translationY(-aboveScreenDistance)
            .alpha(1f)
            .setInterpolator(OvershootInterpolator())
            .setDuration(AnimationDurationReveal)
            .start()
    }

    /**
     * Dismisses _all_ alerts from the stack.
     */
    fun dismissAll() {
        while (dismissTopAlert());
    }

    /**
     * Dismisses the top - visible - alert from the stack.
     * Returns false when there is no alert to dismiss.
     */
    fun dismissTopAlert(): Boolean {
        // Returning false on an empty stack is what ends the dismissAll loop.
        if (alertStack.empty()) return false
        // Re-enables touch handling before the alert leaves.
        animateToDisabledBackground()
        // The view is popped before its exit animation, so the stack is already empty while it
        // animates out.
        val dismissedView = alertStack.pop()
        // Stops a pending collapse from acting on a view that is leaving.
        dismissedView.cancelCollapse()
        dismissedView.animate()
            .translationY(computeOffscreenTranslation(dismissedView).toFloat())
            .alpha(0f)
            .setDuration(AnimationDurationDismiss)
            .setInterpolator(AccelerateInterpolator())
            .setListener(DismissAnimationListener(this, dismissedView))
            .start()
        return true
    }

    /**
     * Shows an alert in the container without expanding it.
     */
    fun showAlert(alert: AlertModel): Boolean = pushAlert(alert)

    /**
     * Pushes an alert to the alerts container, expanding it when [expand] is set.
     * Returns false when an alert is already shown.
     */
    fun pushAlert(
        alert: AlertModel,
        expand: Boolean = false
    ): Boolean {
        // Allow only one alert at a time
        if (!alertStack.empty()) return false

        val alertView = AlertView(context)
        alertView.setModel(alert)

        (alertView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // Applied only if the new view already carries margin layout params before addView.
            topMargin = alertView.context.resources.getDimensionPixelSize(R.dimen.alert_top_margin)
        }
        ViewCompat.setElevation(alertView, topAlertElevation)
        // The view has not been laid out yet, so its height is 0 and the minimum alert height is
        // used.
        alertView.translationY = computeOffscreenTranslation(alertView).toFloat()
        alertView.alpha = 0f

        // Negated to match the rest translation used by revealTopAlert.
        val minTranslation = aboveScreenDistance.toInt().unaryMinus()
        alertView.touchListener =
            SwipeDismissTouchListener(
                minTranslation,
                onSwipeAway = SwipeAwayAction(this),
                onRelease = AlertDismissAction2(this)
            )

        alertView.expandListener = ExpandListener(this)
        // The view is attached before it is pushed, so stack callbacks always see an attached
        // view.
        addView(alertView)
        alertStack.push(alertView)

        // Animate the new top alert into view
        revealTopAlert()

        val shouldExpand = expand
        // Expansion is applied after the reveal animation has started.
        if (shouldExpand) alertView.expand()

        return true
    }

    /**
     * Consumes all touches while touch handling is disabled.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean =
        if (touchEnabled) super.onTouchEvent(event) else true

    companion object {
        /**
         * Milliseconds; dismissal takes half as long as the reveal.
         */
        private const val AnimationDurationReveal = 350L
        private const val AnimationDurationDismiss = 175L
        private const val AnimationDurationBackground = 200L

        /** The container's steps its actions and listeners (package identity) take. */
        @JvmStatic
        fun onTopAlertReveal(container: AlertViewContainer) = container.revealTopAlert()

        internal fun onAlertsUpdated(container: AlertViewContainer) = container.updateAlertStates()

        internal fun onAlertExpanded(container: AlertViewContainer) = container.animateToEnabledBackground()
    }
}
