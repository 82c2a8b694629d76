package com.galdalor.android.identity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.galdalor.mobilenotifications.presentation.design.AlertView
import com.galdalor.mobilenotifications.presentation.design.AlertViewContainer

/*
 * The alert views' names for the built alert models, and the container's actions and listeners.
 */

typealias AlertModel = com.galdalor.mobilenotifications.presentation.design.AlertModel

/** An alert whose content expands. */
typealias ActionAlertModel = com.galdalor.mobilenotifications.presentation.design.AlertModel.Expandable

/** An alert that is tapped. */
typealias InfoBannerConfig = com.galdalor.mobilenotifications.presentation.design.AlertModel.Tappable

/** The alert stack changed: the top alert is enabled and collapses, the others wait. */
class AlertsUpdatedCallback(private val container: AlertViewContainer) : () -> Unit {
    override fun invoke() = AlertViewContainer.onAlertsUpdated(container)
}

/** The top alert was expanded: the container takes the touches behind it. */
class ExpandListener(private val container: AlertViewContainer) : () -> Unit {
    override fun invoke() = AlertViewContainer.onAlertExpanded(container)
}

/** The top alert was swiped away: it is dismissed. */
class SwipeAwayAction(private val container: AlertViewContainer) : () -> Unit {
    override fun invoke() {
        container.dismissTopAlert()
    }
}

/** Removes a dismissed alert once its exit animation ends. */
class DismissAnimationListener(
    private val container: AlertViewContainer,
    private val view: AlertView
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        container.removeView(view)
    }
}

/** The top system bar inset over this view, 0 while it has none. */
fun View.getTopInset(): Int =
    ViewCompat.getRootWindowInsets(this)?.getInsets(WindowInsetsCompat.Type.systemBars())?.top ?: 0

/** Animates this view's background from one colour to another. */
fun View.animateBackgroundColor(from: Int, to: Int, duration: Long) {
    ValueAnimator.ofArgb(from, to).also { animator ->
        animator.duration = duration
        animator.addUpdateListener { setBackgroundColor(it.animatedValue as Int) }
    }.start()
}
