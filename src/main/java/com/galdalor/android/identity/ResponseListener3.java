/*
 * Callback interface with three outcomes: a non-null list of string items, an empty result, or a
 * Response.
 */
package com.galdalor.android.identity;

import com.galdalor.android.utils.net.response.Response;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ResponseListener3 {
    void onItems(@NotNull List<String> id);

    void onEmpty();

    void onResponse(@NotNull Response response);
}
