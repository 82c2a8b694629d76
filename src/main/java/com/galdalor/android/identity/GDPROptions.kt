package com.galdalor.android.identity

/**
 * @param displayCmpOnlyToEUUsers Whether the consent management platform is displayed only to EU users.
 * @param reshowCmpInMonths The number of months after which the consent management platform is shown again.
 **/
data class GDPROptions(
    val displayCmpOnlyToEUUsers: Boolean? = null,
    val reshowCmpInMonths: Int? = null
)
