package com.zaldedor.mobile.card_registration.ui.card_info

import android.view.View
import androidx.core.view.isVisible
import com.galdalor.android.identity.hideKeyboard
import com.galdalor.android.identity.showKeyboard

/**
 * The card info screen's keyboard calls, over the shared view helpers.
 */
internal object KeyboardUtils {
    fun showKeyboard(view: View) = view.showKeyboard()

    fun hideKeyboard(view: View) {
        view.hideKeyboard()
    }

    fun setVisible(view: View, visible: Boolean) {
        view.isVisible = visible
    }
}
