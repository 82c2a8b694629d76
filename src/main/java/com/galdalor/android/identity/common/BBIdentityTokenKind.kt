/*
 * Models identity token kinds as a sealed hierarchy in which each subclass carries a fixed integer
 * id.
 */
package com.galdalor.android.identity.common

import com.galdalor.android.core.utils.DoNotObfuscate

/**
 * Subclasses do not override equals, so compare kinds by id or by type.
 */
@DoNotObfuscate
public sealed class BBIdentityTokenKind(val id: Int) {
    /**
     * The undefined kind uses -1, apart from the ids 1 to 3 of the other kinds.
     */
    @DoNotObfuscate
    public class BBIdentityTokenKindUndefinedToken : BBIdentityTokenKind(-1)

    @DoNotObfuscate
    public class BBIdentityTokenKindAccessToken : BBIdentityTokenKind(1)

    @DoNotObfuscate
    public class BBIdentityTokenKindRefreshToken : BBIdentityTokenKind(2)

    @DoNotObfuscate
    public class BBIdentityTokenKindIdToken : BBIdentityTokenKind(3)
}
