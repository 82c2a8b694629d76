package com.galdalor.android.identity

import com.galdalor.android.card_management_extension_idemia.ui.csd.CsdFlowType

/**
 * The CSD details screen: its close icon and, for each flow (card number, CVV, PIN), the content
 * the screen shows.
 */
class CloseButtonConfig private constructor(
    val closeIcon: IconResource,
    private val screenProvider: (CsdFlowType) -> TextItem,
) {
    internal fun contentFor(flowType: CsdFlowType): TextItem = screenProvider(flowType)

    /** Both values are required; build throws IllegalArgumentException for one left unset. */
    class Builder {
        private var icon: IconResource? = null
        private var screenProvider: ((CsdFlowType) -> TextItem)? = null

        fun setIcon(icon: IconResource) = apply { this.icon = icon }

        fun setScreenProvider(screenProvider: (CsdFlowType) -> TextItem) = apply { this.screenProvider = screenProvider }

        fun build() = CloseButtonConfig(requireNotNull(icon), requireNotNull(screenProvider))
    }
}
