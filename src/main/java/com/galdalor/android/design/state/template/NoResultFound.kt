/*
 * A template that shows a search icon tinted with the theme's colorOnSecondary, plus a title and a
 * message from theme attributes, with both action buttons gone.
 */
package com.galdalor.android.design.state.template

import androidx.core.view.isGone
import com.galdalor.android.design.R
import com.galdalor.android.design.state.StateView
import ui.kit.core.design.state.extensions.setIconWithTint
import ui.kit.core.design.state.extensions.setMessage
import ui.kit.core.design.state.extensions.setTitle

public object NoResultFound : Template() {
    /**
     * Marking both buttons as gone means they take up no layout space.
     */
    private fun hideActions(view: StateView) {
        view.primaryActionView.isGone = true
        view.secondaryActionView.isGone = true
    }

    override fun apply(view: StateView) {
        view.setIconWithTint(R.attr.iconSearch, R.attr.colorOnSecondary)
        view setTitle R.attr.stateViewNoResultsFoundTitle
        view setMessage R.attr.stateViewNoResultsFoundMessage

        hideActions(view)
    }
}
