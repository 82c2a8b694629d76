package com.galdalor.android.design.state.template

import com.galdalor.android.design.R
import com.galdalor.android.design.state.StateView
import ui.kit.core.design.state.extensions.hideSecondaryAction
import ui.kit.core.design.state.extensions.setIcon
import ui.kit.core.design.state.extensions.setMessage
import ui.kit.core.design.state.extensions.setPrimaryAction
import ui.kit.core.design.state.extensions.setTitle

/**
 * [Template] used to display a lack of internet connection.
 *
 * @see [Template]
 */
public object NoInternetConnection : Template() {

    /**
     * Sets the template options to be displayed by the passed [view]:
     * - A no wifi icon.
     * - A title.
     * - A message.
     * - A primary action button.
     * - No secondary action button.
     *
     * Modify the following keys to customize their respective texts:
     * - R.attr.stateViewNoInternetConnectionTitle
     * - R.attr.stateViewNoInternetConnectionMessage
     * - R.attr.stateViewNoInternetConnectionPrimaryAction
     */
    override fun apply(view: StateView) {
        // Same steps as LoadingFailed. Only the icon and the text attributes differ.
        view.setIcon(R.attr.iconNoWifi)
        view setTitle R.attr.stateViewNoInternetConnectionTitle
        view setMessage R.attr.stateViewNoInternetConnectionMessage
        view setPrimaryAction R.attr.stateViewNoInternetConnectionPrimaryAction
        // Hidden explicitly because the view may still show a secondary action left by a
        // previously applied template.
        view.hideSecondaryAction()
    }
}
