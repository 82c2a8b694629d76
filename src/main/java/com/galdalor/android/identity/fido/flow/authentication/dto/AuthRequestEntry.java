/*
 * Holds one authentication request as Gson reads it, reusing the registration Header and Policy
 * types for the same JSON shapes. Every field stays null when its key is absent, and the getters
 * return the stored values as they are.
 */
package com.galdalor.android.identity.fido.flow.authentication.dto;

import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.fido.flow.registration.dto.Header;
import com.galdalor.android.identity.fido.flow.registration.dto.Policy;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One UAF authentication request (an entry of the server's uafRequest array).
 */
@DoNotObfuscate
public class AuthRequestEntry {

    @SerializedName("header")
    @Nullable
    private Header header;

    @SerializedName("challenge")
    @Nullable
    private String challenge;

    /**
     * Read from a JSON array of transactions; it is null when the server sent no "transaction"
     * key, so readers must handle the missing list.
     */
    @SerializedName("transaction")
    @Nullable
    private List<TransactionItem> transaction;

    @SerializedName("policy")
    @Nullable
    private Policy policy;

    @Nullable
    public Header getHeader() {
        return header;
    }

    @Nullable
    public String getChallenge() {
        return challenge;
    }

    @Nullable
    public List<TransactionItem> getTransaction() {
        return transaction;
    }

    @Nullable
    public Policy getPolicy() {
        return policy;
    }
}
