/*
 * Maps names to HSDK templates; the map has no default and may be null.
 */
package com.galdalor.android.configurations;

import com.galdalor.android.core.utils.DoNotObfuscate;

import java.util.Map;

@DoNotObfuscate
public class HSDK {

    private Map<String, HSDKTemplate> templates;

    public Map<String, HSDKTemplate> getTemplates() {
        return templates;
    }

}
