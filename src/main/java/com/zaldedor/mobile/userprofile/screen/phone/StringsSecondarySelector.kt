package com.zaldedor.mobile.userprofile.screen.phone

import com.galdalor.android.identity.PhoneNumberInputTexts
import com.galdalor.android.identity.UserProfileConfiguration

/**
 * Selects phoneScreensConfiguration as the source of the mobile texts.
 */
internal val StringsSecondarySelector: (UserProfileConfiguration) -> PhoneNumberInputTexts = { userConfiguration ->
    userConfiguration.phoneScreensConfiguration
}
