package com.galdalor.android.identity.common;

import com.galdalor.android.core.utils.DoNotObfuscate;

/**
 * Keys and values for a confirmation result. CONFIRMATION_STATUS holds one of the three status
 * values. The error description and any extra data go under their own keys.
 */
@DoNotObfuscate
public final class BBIdentityConstants {
    /**
     * <code>confirmation result status key</code>
     */
    public static final String CONFIRMATION_STATUS = "confirmation_status";
    /**
     * <code>confirmation result error description key</code>
     */
    public static final String CONFIRMATION_ERROR_DESCRIPTION = "confirmation_error_description";
    /**
     * <code>confirmation result status confirmed value</code>
     */
    public static final String CONFIRMATION_STATUS_CONFIRMED = "confirmed";
    /**
     * <code>confirmation result status user-declined value</code>
     */
    public static final String CONFIRMATION_STATUS_USER_DECLINED = "user-declined";
    /**
     * <code>confirmation result status system-declined value</code>
     */
    public static final String CONFIRMATION_STATUS_SYSTEM_DECLINED = "system-declined";
    /**
     * <code>confirmation additional data key</code>
     */
    public static final String CONFIRMATION_ADDITIONAL_DATA = "data";

    /**
     * Holds only constants, so it is never instantiated.
     */
    private BBIdentityConstants() {

    }
}
