/*
 * Loads card details by delegating to the view model's invokeLoadCardImage.
 */
package com.galdalor.android.identity

import com.galdalor.android.card_management_extension_idemia.ui.csd.details.CsdDetailsViewModel

internal suspend fun CsdDetailsViewModel.loadCardDetails() = invokeLoadCardImage()
