/*
 * Base for one network step. It pairs a delegate that supplies request-building pieces with a
 * listener for outcomes, and receives the result as a RequestListener<Response>.
 * BBIdentityFlowHandler.executeStep calls buildConnector and, if the result is not null, runs it
 * on a ServerRequestWorker with this step as the callback.
 */
package com.galdalor.android.identity.common.steps;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.configurations.BBIdentityConfiguration;
import com.galdalor.android.configurations.inner.BBConfigurationManager;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.utils.net.NetworkConnector;
import com.galdalor.android.utils.net.NetworkConnectorBuilder;
import com.galdalor.android.utils.net.request.RequestListener;
import com.galdalor.android.utils.net.response.Response;

@DoNotObfuscate
public abstract class IdentityStep<D extends IdentityStep.IdentityStepDelegate, L extends IdentityStep.IdentityStepListener> implements
        RequestListener<Response> {

    protected D delegate;
    protected L listener;

    public IdentityStep(@NonNull final D delegate, @NonNull final L listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Nullable
    public BBIdentityConfiguration getIdentityConfig() {
        // Goes through the global configuration manager on every call; nothing is cached.
        return BBConfigurationManager.getConfiguration().getExperienceConfiguration().getIdentityConfig();
    }

    /**
     * A null result makes executeStep log an error and skip the request, so no listener method is
     * called.
     */
    @Nullable
    public abstract NetworkConnector buildConnector();

    @DoNotObfuscate
    public interface IdentityStepListener {
        void onError(@NonNull Response cause);
    }

    @DoNotObfuscate
    public interface IdentityStepDelegate {
        /**
         * Creates a new builder for each call; delegates override this to supply a preconfigured
         * builder.
         */
        @NonNull
        default NetworkConnectorBuilder getNetworkConnectorBuilder(@NonNull String uri) {
            return new NetworkConnectorBuilder(uri);
        }
    }
}
