/*
 * Contract for creating a request from a URL, a method, a payload and a header map, with the
 * result typed as HttpResponse2.
 */
package com.galdalor.android.identity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface RequestFactory2 {

   @NotNull
   HttpResponse2 createRequest(@NotNull String url, @NotNull String method, @NotNull String payload, @NotNull Map<String, String> headers);
}
