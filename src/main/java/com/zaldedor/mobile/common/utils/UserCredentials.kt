/*
 * Holds a username and password, and @Keep stops code shrinkers from removing or renaming it.
 */
package com.zaldedor.mobile.common.utils

import androidx.annotation.Keep

@Keep
public data class UserCredentials(
    val username: String,
    val password: String
)
