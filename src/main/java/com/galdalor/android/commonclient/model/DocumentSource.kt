/*
 * Enum whose constant name is sent as the Document-Source request header.
 */
package com.galdalor.android.commonclient.model

import androidx.annotation.Keep

@Keep
enum class DocumentSource {
    LOCAL,

    ACCOUNT
}
