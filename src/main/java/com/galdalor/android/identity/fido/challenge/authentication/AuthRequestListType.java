/*
 * Gson type token that lets a JSON array be parsed into a List of AuthRequestEntry.
 */
package com.galdalor.android.identity.fido.challenge.authentication;

import com.galdalor.android.identity.fido.flow.authentication.dto.AuthRequestEntry;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class AuthRequestListType extends TypeToken<List<AuthRequestEntry>> {

    public AuthRequestListType() {
    }
}
