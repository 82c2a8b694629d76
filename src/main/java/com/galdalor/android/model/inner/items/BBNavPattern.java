package com.galdalor.android.model.inner.items;

import com.galdalor.android.core.utils.DoNotObfuscate;

/**
 * The navigation pattern of a site-map section (for example a menu or tabs), as the model names it.
 */
@DoNotObfuscate
public class BBNavPattern {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
