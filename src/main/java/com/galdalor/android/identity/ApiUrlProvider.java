package com.galdalor.android.identity;

import com.galdalor.android.Backbase;
import com.galdalor.android.configurations.BBConfiguration;
import com.galdalor.android.utils.net.NetworkConnector;
import com.galdalor.android.utils.net.NetworkConnectorBuilder;
import com.galdalor.android.utils.net.request.RequestMethods;

/**
 * The experience status request of a portal version: getUrlFormat() is filled with the server URL,
 * the experience name and the app version, and fetched with GET.
 */
public abstract class ApiUrlProvider {
    BBConfiguration configuration;

    public abstract String getUrlFormat();

    public String getUrl() {
        return String.format(getUrlFormat(), configuration.getExperienceConfiguration().getServerURL(),
                configuration.getExperienceConfiguration().getExperience(), Backbase.getAppVersion());
    }

    public NetworkConnector getConnector() {
        NetworkConnectorBuilder builder = new NetworkConnectorBuilder(getUrl());
        builder.addRequestMethod(RequestMethods.GET);
        return builder.buildConnection();
    }

    public void setConfiguration(BBConfiguration configuration) {
        this.configuration = configuration;
    }
}
