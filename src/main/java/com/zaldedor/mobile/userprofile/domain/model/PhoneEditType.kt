/*
 * Names the two phone kinds, mobile and landline, as a closed set.
 */
package com.zaldedor.mobile.userprofile.domain.model

internal enum class PhoneEditType {
    Mobile,
    Landline
}
