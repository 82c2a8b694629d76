package com.zaldedor.mobile.userprofile.screen.phone

import com.galdalor.android.identity.PhoneNumberInputTexts
import com.galdalor.android.identity.UserProfileConfiguration

/**
 * Selects the landline configuration as the source of the landline texts.
 */
internal val StringsPrimarySelector: (UserProfileConfiguration) -> PhoneNumberInputTexts =
    { userConfiguration ->
        userConfiguration.landlineConfiguration
    }
