package com.galdalor.android.design.state.template

import com.galdalor.android.design.R
import com.galdalor.android.design.state.StateView
import ui.kit.core.design.state.extensions.hideSecondaryAction
import ui.kit.core.design.state.extensions.setIcon
import ui.kit.core.design.state.extensions.setMessage
import ui.kit.core.design.state.extensions.setPrimaryAction
import ui.kit.core.design.state.extensions.setTitle

/**
 * [Template] used to display that a content failed to load.
 *
 * @see [Template]
 */
public object LoadingFailed : Template() {

    /**
     * Sets the template options to be displayed by the passed [view]:
     * - A loading failed icon.
     * - A title.
     * - A message.
     * - A primary action button.
     * - No secondary action button.
     *
     * Modify the following keys to customize their respective texts:
     * - R.attr.stateViewLoadingFailedTitle
     * - R.attr.stateViewLoadingFailedMessage
     * - R.attr.stateViewLoadingFailedPrimaryAction
     */
    override fun apply(view: StateView) {
        // Icon and texts are theme attributes, so the active theme supplies the actual resources.
        view.setIcon(R.attr.iconLoadingFailed)
        view setTitle R.attr.stateViewLoadingFailedTitle
        view setMessage R.attr.stateViewLoadingFailedMessage
        view setPrimaryAction R.attr.stateViewLoadingFailedPrimaryAction
        // Hidden explicitly because the same view may still show a secondary action from an
        // earlier template.
        view.hideSecondaryAction()
    }
}
