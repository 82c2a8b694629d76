/*
 * Throwable that carries an optional Response, exposed through getResponse. It sets no message or
 * cause, and the response may be null.
 */
package com.galdalor.android.identity;

import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.Nullable;

public final class FavoriteAccountException extends Throwable {

    @Nullable
    private final Response response;

    public FavoriteAccountException(@Nullable Response response) {
        this.response = response;
    }

    @Nullable
    public final Response getResponse() {
        return this.response;
    }
}
