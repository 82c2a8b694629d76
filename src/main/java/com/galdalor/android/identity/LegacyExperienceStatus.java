package com.galdalor.android.identity;

/**
 * The experience status request for portal versions before 6.0.
 */
public final class LegacyExperienceStatus extends ApiUrlProvider {
    @Override
    public String getUrlFormat() {
        return "%s/portalserver/services/rest/v1/experiences/%s/status?version=%s&platform=android";
    }
}
