package com.galdalor.android.identity

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.design.inlinealert.InlineAlert
import com.galdalor.android.identity.journey.userprofile.email.edit.EmailScreenConfiguration
import com.galdalor.android.identity.journey.userprofile.utils.MarginDirection
import com.google.android.material.card.MaterialCardView
import org.koin.android.ext.android.get

/** The user profile's form screens' view setup: the form card, the type list and the error alert. */
object ViewUtils {
    /** Scrolls [scrollView] to the end of its content after [delayMillis] (the travel notice details' error). */
    fun scrollToBottom(scrollView: androidx.core.widget.NestedScrollView, delayMillis: Long) =
        scrollView.postDelayed({ scrollView.fullScroll(android.view.View.FOCUS_DOWN) }, delayMillis)

    /** A flat card: the form sits on the screen's background. */
    fun setUpCardView(card: MaterialCardView) {
        card.cardElevation = 0f
    }

    /** The types one under the other, scrolled with the form rather than on their own. */
    fun setUpRecyclerView(list: RecyclerView) {
        list.layoutManager = LinearLayoutManager(list.context)
        list.isNestedScrollingEnabled = false
    }

    /** The alert shows the form's errors, hidden until there is one. */
    fun setUpInlineAlert(alert: InlineAlert) {
        alert.alertType = InlineAlert.Type.DANGER
        alert.isVisible = false
    }
}

/** The add e-mail screen's configuration, from the journey's configuration that the host registers. */
fun Fragment.emailScreenConfiguration(): EmailScreenConfiguration = get<UserProfileConfiguration>().addEmailScreen

/** A margin on [direction]'s side of a twentieth of the screen's height. */
fun View.applyTopMarginAccordingToScreenFraction(direction: MarginDirection) {
    val margin = resources.displayMetrics.heightPixels / 20
    updateLayoutParams<ViewGroup.MarginLayoutParams> {
        if (direction == MarginDirection.MARGIN_TOP) topMargin = margin else bottomMargin = margin
    }
}

/** The add phone number screen's names for [ViewUtils]' setup, the heading mark and the debounced click. */
fun MaterialCardView.applyCardStyle() = ViewUtils.setUpCardView(this)

fun RecyclerView.applyListStyle() = ViewUtils.setUpRecyclerView(this)

fun InlineAlert.applyAlertStyle() = ViewUtils.setUpInlineAlert(this)

fun View.setAsAccessibilityHeading() = ViewCompat.setAccessibilityHeading(this, true)

fun View.setOnDebouncedClickListener(onClick: (View) -> Unit) = setDebouncedOnClickListener(onClick = onClick)

/** The edit e-mail screen's names for [ViewUtils]' setup: the type list, the alert and the card. */
fun RecyclerView.applyScreenEdgePadding() = ViewUtils.setUpRecyclerView(this)

fun InlineAlert.applyTopSpacingOnFallback() = ViewUtils.setUpInlineAlert(this)

fun MaterialCardView.applyWindowStyle() = ViewUtils.setUpCardView(this)

fun View.onDebouncedClickListener(onClick: (View) -> Unit) = setDebouncedOnClickListener(onClick = onClick)

/** Shows [dialog] with its dismiss button ([label]) and suspends until it is dismissed. */
suspend fun awaitDismissal(dialog: AlertDialog, label: CharSequence?) = dialog.showAlertAwait(label)

/** Shows [dialog] with its confirm and cancel buttons and suspends until it is dismissed: whether it was confirmed. */
suspend fun awaitConfirmation(dialog: AlertDialog, confirmLabel: CharSequence?, cancelLabel: CharSequence?): Boolean {
    var confirmed = false
    dialog.showAlertWithButtonsAwait(confirmLabel, cancelLabel, { confirmed = true }, {})
    return confirmed
}

/** Whether a network is reachable, as the edit phone number screen's view model asks it of its context. */
fun Context.isNetworkAvailable(): Boolean = NetworkUtils2.isNetworkAvailable(this)

/** The postal address screen's names for the same styles. */
fun MaterialCardView.styleCard() = ViewUtils.setUpCardView(this)

fun RecyclerView.styleRecyclerView() = ViewUtils.setUpRecyclerView(this)

fun InlineAlert.styleInlineAlert() = ViewUtils.setUpInlineAlert(this)
