/*
 * Builds the status URL format with the version-management service name read from configuration on
 * each call; three %s slots remain to be filled.
 */
package com.galdalor.android.identity;

public final class ExperienceStatusUrl extends ApiUrlProvider {
    @Override
    public String getUrlFormat() {
        return "%s/api/" + configuration.getExperienceConfiguration().getServiceNames().getVersionManagement() + "/v1/experiences/%s/status?version=%s&platform=android";
    }
}
