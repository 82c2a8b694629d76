package com.galdalor.android.card_management_extension.ui.change_credit_limit.change_credit_limit

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.identity.CollapsingToolbarCompactBinding
import com.galdalor.android.identity.DeferredTextBundle
import com.galdalor.android.identity.LifecycleCallbacks
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.zaldedor.mobile.common.ui.MessageHandler
import com.galdalor.deferredresources.DeferredText
import java.math.BigDecimal

// Written from the change credit limit screen's calls (ChangeCreditLimitScreen.kt): the names it
// gives the configuration's thirteen texts, in the order the screen uses them.
internal val DeferredTextBundle.title: DeferredText get() = text1
internal val DeferredTextBundle.description: DeferredText get() = text2
internal val DeferredTextBundle.ontapText: DeferredText get() = text3
internal val DeferredTextBundle.amountLabel: DeferredText get() = text4
internal val DeferredTextBundle.availableAmountLabel: DeferredText get() = text5
internal val DeferredTextBundle.invalidAmountMessage: DeferredText get() = text6
internal val DeferredTextBundle.submitButtonText: DeferredText get() = text7
internal val DeferredTextBundle.errorTitle: DeferredText get() = text8
internal val DeferredTextBundle.errorMessage: DeferredText get() = text9
internal val DeferredTextBundle.errorActionLabel: DeferredText get() = text10
internal val DeferredTextBundle.offlineTitle: DeferredText get() = text11
internal val DeferredTextBundle.offlineMessage: DeferredText get() = text12
internal val DeferredTextBundle.offlineActionLabel: DeferredText get() = text13

/** The entered amount, null while the field holds none. */
internal val TextInputLayout.amount: BigDecimal?
    get() = editText?.text?.toString()?.toBigDecimalOrNull()

/** The title view of the compact toolbar. */
internal val CollapsingToolbarCompactBinding.toolbarTitle get() = collapsingToolbarPlaceholder

/** The flow's end (the navigator callback's stop). */
internal fun LifecycleCallbacks.onStopped() = onStop()

/** Shows or hides the button's progress indicator. */
internal fun BackbaseButton.setLoading(loading: Boolean) {
    this.loading = loading
}

/** The currency code around the entered amount: the prefix, no suffix. */
internal val ChangeCreditLimitViewModel.amountLiveData: LiveData<Pair<String?, String?>>
    get() = getAmountLiveData.map { Pair(getCurrencyCodeLiveData.value, null) }

internal val ChangeCreditLimitViewModel.currencyCodeLiveData: LiveData<String?>
    get() = getCurrencyCodeLiveData

/** A snackbar with the title and message, and an action that runs [onActionClick]. */
internal fun MessageHandler.Companion.showWithDefaults(
    view: View,
    title: String,
    message: String,
    actionLabel: String,
    isError: Boolean,
    onActionClick: () -> Unit,
) {
    val snackbar = Snackbar.make(view, "$title\n$message", Snackbar.LENGTH_LONG)
        .setAction(actionLabel) { onActionClick() }
    if (isError) snackbar.setBackgroundTint(view.context.getColor(android.R.color.holo_red_dark))
    snackbar.show()
}
