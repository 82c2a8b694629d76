package com.galdalor.android.model.inner.items;

import com.galdalor.android.core.utils.DoNotObfuscate;

/**
 * A tag of a model child: its type and value.
 */
@DoNotObfuscate
public class BBTags {
    private String type;
    private String value;

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
