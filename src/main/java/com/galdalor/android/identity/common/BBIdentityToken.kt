package com.galdalor.android.identity.common

import com.galdalor.android.core.utils.DoNotObfuscate

/**
 * A token issued by Identity: its value, its type (e.g. "Bearer", sent before the value in an
 * Authorization header) and its kind.
 */
@DoNotObfuscate
public class BBIdentityToken(
    public val token: String,
    public val type: String,
    public val kind: BBIdentityTokenKind
)
