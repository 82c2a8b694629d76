package com.galdalor.android.common.utils.dto

/**
 * Similar to [DbsDto], except allows mutation of the [additions] [Map].
 */
interface MutableDbsDto : DbsDto {

    /**
     * Narrows val to var; assignment replaces the whole map, which stays read-only.
     */
    override var additions: Map<String, String>?
}
