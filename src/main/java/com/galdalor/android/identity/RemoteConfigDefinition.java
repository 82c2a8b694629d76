package com.galdalor.android.identity;

import android.app.Application;

import com.galdalor.android.dbs.DBSDataProvider;

import java.net.URI;

import org.jetbrains.annotations.NotNull;

public final class RemoteConfigDefinition extends LambdaBase implements BinaryFunction {
    final RemoteConfigConfiguration configuration;

    public RemoteConfigDefinition(RemoteConfigConfiguration remoteConfigConfiguration) {
        super(2);
        this.configuration = remoteConfigConfiguration;
    }

    @NotNull
    public final AnalyticsClient create(@NotNull Scope2 scope, @NotNull v26 parameters) {
        qa9.p(scope, "$this$single");
        qa9.p(parameters, "it");
        Application application = (Application) scope.get(aqe.d(Application.class), null, null);
        // A base value "X" becomes "X/remote-config". URI.create throws IllegalArgumentException
        // if the result is not a valid URI.
        URI uri = URI.create(((String) scope.get(aqe.d(String.class), SdkInitializer.getConfigQualifier(), null)) + "/remote-config");
        qa9.o(uri, "create(\"${get<String>(CO…ALIFIER)}/remote-config\")");
        String projectName = this.configuration.getProjectName();
        String applicationName = this.configuration.getApplicationName();
        AnalyticsClient analyticsClient = new AnalyticsClient(application, uri, projectName, applicationName, (DBSDataProvider) scope.get(aqe.d(DBSDataProvider.class), null, null), null, DispatcherProvider.getDefault(), 32, null);
        // Configuration parameters are added after construction rather than passed to the
        // constructor.
        analyticsClient.addParameters(this.configuration.getParameters());
        return analyticsClient;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope2) scope, (v26) parameters);
    }
}
