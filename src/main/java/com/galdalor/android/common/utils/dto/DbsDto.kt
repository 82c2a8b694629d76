package com.galdalor.android.common.utils.dto

import android.os.Parcelable

/**
 * A readable Data Transfer Object which may contain a dynamic field [additions].
 */
interface DbsDto : Parcelable {

    /**
     * Nullable, so readers must handle a missing map, not just an empty one.
     */
    val additions: Map<String, String>?
}
