/*
 * Template whose root markup is the element named by rootElement rather than the default div.
 */
package com.galdalor.android.configurations;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.StringConcat;

@DoNotObfuscate
public class HSDKTemplate extends Template {

    private boolean preload;
    private String rootElement;

    @Override
    public String getRootHtml() {
        // Strips < > / ' " and =, so "<my-app/>" gives the tag my-app. rootElement must be set.
        String tagName = rootElement.replaceAll("[<>\\/'\\\"=]", "");
        return StringConcat.concat("<", tagName, "></", tagName, ">");
    }

    public boolean isPreload() {
        return preload;
    }
}
