/*
 * Asks the opt-in view model's links provider for its current target and forwards the result. An
 * empty target reports the links as unavailable, and a PpiLinksState shows its links.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.ppi.presentation.screen.optin.de.PpiOptInViewModel
import com.galdalor.android.core.utils.BBLogger

class OptInLinksFetchAction(private val presenter: PpiOptInViewModel) {
    fun fetch() {
        BBLogger.debug(PpiOptInViewModel::class.java.simpleName, "Trying to get links")
        // A target of any other type matches neither branch, so nothing happens beyond the debug
        // log.
        when (val dynamic = presenter.linksProvider.getTarget()) {
            Target2.Empty.EMPTY -> {
                presenter.onLinksUnavailable()
            }
            is PpiLinksState -> {
                presenter.showLinks(dynamic.getPpiLinks())
            }
        }
    }
}
