package com.galdalor.android.identity

import com.galdalor.android.retail.journey.pockets.R

/**
 * Default icons of the Pockets journey screens. Each call makes a new IconResource, so a Builder
 * that changes its icon never affects another one.
 */
object DefaultIcons {
    /** The toolbar back arrow. */
    val Back: IconResource
        get() = navigationBackIcon()

    fun navigationBackIcon(): IconResource = IconResource.Resource(R.drawable.ic_arrow_back)

    fun navigationIcon(): IconResource = navigationBackIcon()

    fun defaultNavigationIcon(): IconResource = navigationBackIcon()

    /** The edit badge on the pocket image. */
    fun editIcon(): IconResource = IconResource.Resource(R.drawable.backbase_ic_edit)

    /** The top icon of a success screen. */
    fun defaultIcon(): IconResource = IconResource.Resource(R.drawable.backbase_pockets_journey_img_success_check)

    fun startIcon(): IconResource = defaultIcon()
}
