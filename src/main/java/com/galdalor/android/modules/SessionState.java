package com.galdalor.android.modules;

import com.galdalor.android.core.utils.DoNotObfuscate;

/**
 * State of the user's session as reported to SessionListener: VALID while the user is
 * authenticated, NONE when there is no session.
 */
@DoNotObfuscate
public enum SessionState {
    NONE,
    VALID
}
