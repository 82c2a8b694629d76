/*
 * Selects the landline text configuration from the user profile configuration; UserPhoneFormScreen
 * turns it into landlineTexts the first time they are read.
 */
package com.zaldedor.mobile.userprofile.screen.phone

import com.galdalor.android.identity.UserProfileLandlineConfiguration
import com.galdalor.android.identity.UserProfileConfiguration2

internal val StringsPrimarySelector: (UserProfileConfiguration2) -> UserProfileLandlineConfiguration =
    { userConfiguration ->
        userConfiguration.landlineConfiguration
    }
