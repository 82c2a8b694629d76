package com.galdalor.android.identity

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.galdalor.android.design.amount.input.InputAmountView

/** Puts the focus in an amount field while its screen is started, and takes it and the keyboard away when stopped. */
object AmountInputHelper {

    @JvmStatic
    fun attach(view: InputAmountView) {
        view.requestFocus()
    }

    @JvmStatic
    fun detach(view: InputAmountView) {
        view.clearFocus()
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}
