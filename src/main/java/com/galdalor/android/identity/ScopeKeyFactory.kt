/*
 * Gives out Koin qualifiers for journey configuration entries. The fixed entries come straight
 * from JourneyConfigKeys, while keyFor builds a named qualifier for any key string under
 * JourneyConfigKeys.KEY_PREFIX. Because named qualifiers compare by their name, the same key
 * string resolves to the same qualifier.
 */
package com.galdalor.android.identity

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

object ScopeKeyFactory {

    /**
     * Callers pass the bare key, and scopedKey adds the prefix.
     */
    fun keyFor(key: String): Qualifier {
        return scopedKey(key)
    }

    fun generalAuthenticators(): Qualifier {
        return JourneyConfigKeys.generalAuthenticators()
    }

    fun fidoAuthenticators(): Qualifier {
        return JourneyConfigKeys.fidoAuthenticators()
    }

    fun launchChangePasscode(): Qualifier {
        return JourneyConfigKeys.launchChangePasscode()
    }

    fun launchEnableFidoBiometric(): Qualifier {
        return JourneyConfigKeys.launchEnableFidoBiometric()
    }

    fun launchEndSession(): Qualifier {
        return JourneyConfigKeys.launchEndSession()
    }

    fun launchForgotCredentials(): Qualifier {
        return JourneyConfigKeys.launchForgotCredentials()
    }

    fun launchLogOut(): Qualifier {
        return JourneyConfigKeys.launchLogOut()
    }

    fun passcodeLength(): Qualifier {
        return JourneyConfigKeys.passcodeLength()
    }

    fun showEnrollmentComplete(): Qualifier {
        return JourneyConfigKeys.showEnrollmentComplete()
    }

    /**
     * Joins prefix and key with a colon: for key "x" the name is KEY_PREFIX followed by ":x".
     */
    private fun scopedKey(key: String): Qualifier {
        return named(
            JourneyConfigKeys.KEY_PREFIX + ":" + key,
        )
    }
}
