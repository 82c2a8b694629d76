/*
 * Builds a fresh AppComponent on each invoke from the host's config. The config's context selects
 * the factory, and the three settings components fill AppComponentOptions.
 */
package com.galdalor.android.identity;

public final class RequestBuilderProvider extends Lambda implements Function0 {

    final ComponentHost client;

    public RequestBuilderProvider(ComponentHost componentHost) {
        super(0);
        this.client = componentHost;
    }

    @Override
    public final AppComponent invoke() {
        ComponentSettings settings = ComponentHost.getConfig(client).getSettings();
        AppComponent appComponent = AppComponentFactory.with(ComponentHost.getConfig(client).getContext()).create(new AppComponentOptions(settings.component1(), settings.component2(), settings.component3()));
        // These three flags are set after creation, so they override whatever the options imply.
        appComponent.setLoggingEnabled(false);
        appComponent.setDebugEnabled(false);
        appComponent.setCachingEnabled(true);
        return appComponent;
    }
}
