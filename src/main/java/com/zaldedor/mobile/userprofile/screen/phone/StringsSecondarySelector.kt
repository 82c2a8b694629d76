/*
 * Selects phoneScreensConfiguration, typed as a landline text configuration, from the user profile
 * configuration; UserPhoneFormScreen uses it as mobileTexts.
 */
package com.zaldedor.mobile.userprofile.screen.phone

import com.galdalor.android.identity.UserProfileLandlineConfiguration
import com.galdalor.android.identity.UserProfileConfiguration2

internal val StringsSecondarySelector: (UserProfileConfiguration2) -> UserProfileLandlineConfiguration = { userConfiguration ->
    userConfiguration.phoneScreensConfiguration
}
