/*
 * Receives AuthClientRequest's result: onSuccess after a token refresh, otherwise onError with a
 * Response.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.utils.net.response.Response;

/**
 * Outcome of an {@link AuthClientRequest}.
 */
public interface AuthClientRequestListener {

    void onSuccess();

    void onError(@NonNull Response response);
}
