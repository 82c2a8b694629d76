/*
 * Always reports the production flavor through the FlavorProvider interface, with no input or
 * stored state.
 */
package com.zaldedor.mobile.utils

import com.zaldedor.mobile.common.utils.AppFlavor
import com.zaldedor.mobile.common.utils.FlavorProvider

class FlavorProviderImpl : FlavorProvider {
    override fun getFlavor() = AppFlavor.Prod
}
