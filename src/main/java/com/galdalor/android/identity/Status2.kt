/*
 * A closed set of three singleton statuses: active, inactive and pending.
 */
package com.galdalor.android.identity

sealed class Status2 {

    object Active : Status2()
    object Inactive : Status2()
    object Pending2 : Status2()
}
