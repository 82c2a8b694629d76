/*
 * Sealed set of two singleton cases, Registration and Login, for exhaustive when matching.
 */
package com.zaldedor.mobile.common.utils

sealed class SuspendedFlow {
    object Registration : SuspendedFlow()
    object Login : SuspendedFlow()
}
