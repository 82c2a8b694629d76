/*
 * Creates an HttpResponse2 from a name and a map of string pairs.
 */
package com.galdalor.android.identity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface RequestFactory {
    @NotNull
    HttpResponse2 createRequest(@NotNull String name, @NotNull Map<String, String> map);
}
