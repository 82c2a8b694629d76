/*
 * Iterates the view model's pages and navigates to personal information for each page equal to
 * SuccessPage.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.userprofile.address.edit.EditPostalAddressScreen

internal suspend fun observeCompletion(screen: EditPostalAddressScreen) {
    for (page in screen.viewModel.pages) {
        if (page == EditPostalAddressComponents.SuccessPage) {
            screen.invokeNavigateToPersonalInformation()
        }
    }
}
