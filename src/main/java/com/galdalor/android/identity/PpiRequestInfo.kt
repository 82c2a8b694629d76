/*
 * Holds the terms click time and acceptance; waiver fields default to null.
 */
package com.galdalor.android.identity

data class PpiRequestInfo(
    val tcClickTime: Long,
    val tcAccepted: Boolean,
    val waiverClickTime: Long? = null,
    val waiverAccepted: Boolean? = null
)
