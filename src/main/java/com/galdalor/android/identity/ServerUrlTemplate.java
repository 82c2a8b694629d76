/*
 * Forms the URL by inserting the experience configuration's server URL into the format string the
 * subclass supplies.
 */
package com.galdalor.android.identity;

public abstract class ServerUrlTemplate extends UrlTemplateBase {
    @Override
    public String getUrl() {
        return String.format(getUrlFormat(), configuration.getExperienceConfiguration().getServerURL());
    }
}
