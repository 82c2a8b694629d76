/*
 * Sealed base for selection sets; it passes the available authenticators, empty by default, to
 * BaseConfiguration.
 */
package com.galdalor.android.identity

sealed class SelectionSetBase(
    availableAuthenticators: Set<BiometricAvailability> = emptySet()
) : BaseConfiguration(availableAuthenticators)
