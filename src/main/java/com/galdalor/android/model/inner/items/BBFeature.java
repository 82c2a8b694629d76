package com.galdalor.android.model.inner.items;

import com.galdalor.android.core.utils.DoNotObfuscate;

/**
 * A feature a model child declares it needs, by name.
 */
@DoNotObfuscate
public class BBFeature {
    private String name;

    public String getName() {
        return name;
    }
}
