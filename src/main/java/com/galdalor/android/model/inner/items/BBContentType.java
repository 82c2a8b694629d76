/*
 * Content kinds. Gson maps the JSON strings "text/html" and "native" to WEB and NATIVE, and id
 * keeps the same string.
 */
package com.galdalor.android.model.inner.items;

import com.google.gson.annotations.SerializedName;

@Deprecated
public enum BBContentType {

    @SerializedName("text/html")
    WEB("text/html"),
    @SerializedName("native")
    NATIVE("native");

    private final String id;

    BBContentType(String id) {
        this.id = id;
    }
}
