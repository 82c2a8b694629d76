/*
 * Sealed Parcelable outcome with exactly two cases, so a when over it needs only Success and
 * Failure branches.
 */
package com.galdalor.android.retail.journey.payments.model

import android.os.Parcelable
import dev.drewhamilton.extracare.DataApi
import kotlinx.parcelize.Parcelize

sealed class SaveRecipientResult : Parcelable {

    @Parcelize
    @DataApi
    class Success(val saveRecipientResponse: SaveRecipientResponse) : SaveRecipientResult()

    /**
     * errorMessage may be null, so callers must supply their own fallback text.
     */
    @Parcelize
    @DataApi
    class Failure(val errorMessage: String?) : SaveRecipientResult()

}
