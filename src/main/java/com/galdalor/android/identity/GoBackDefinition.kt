package com.galdalor.android.identity

import androidx.lifecycle.ViewModel

/** Leaves the notifications journey the way the app that shows it says ([goBackAction]). */
class GoBackDefinition(private val goBackAction: () -> Unit) : ViewModel() {
    fun goBack() = goBackAction()
}
