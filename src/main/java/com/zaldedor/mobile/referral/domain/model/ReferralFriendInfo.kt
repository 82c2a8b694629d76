/*
 * Domain model of a friend being referred; the first name, last name and email are required.
 */
package com.zaldedor.mobile.referral.domain.model

data class ReferralFriendInfo(
    val firstName: String,
    val lastName: String,
    val email: String
)
