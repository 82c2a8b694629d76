/*
 * Identity flow step that sends the user's confirmation decision to the server and reports the
 * outcome. buildConnector assembles a POST request to the identity base URL joined with the
 * delegate's action URL, adds the application key as a query parameter, and sends a JSON body
 * whose responseType reflects whether the delegate approved. onRequestDone then routes the
 * response to the listener's error or success callback. The delegate and listener are held by the
 * IdentityStep base class and cast here to their confirmation-specific types.
 */
package com.galdalor.android.identity;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.Backbase;
import com.galdalor.android.configurations.BBIdentityConfiguration;
import com.galdalor.android.core.utils.StringUtils;
import com.galdalor.android.identity.common.steps.IdentityStep;
import com.galdalor.android.utils.net.NetworkConnector;
import com.galdalor.android.utils.net.NetworkConnectorBuilder;
import com.galdalor.android.utils.net.request.RequestMethods;
import com.galdalor.android.utils.net.response.Response;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Objects;

public final class ConfirmationStep extends IdentityStep {
    public ConfirmationStep(@NonNull ConfirmationStepDelegate delegate, @NonNull ConfirmationStepListener listener) {
        super(delegate, listener);
    }

    @Override
    @Nullable
    public final NetworkConnector buildConnector() {
        IdentityStep.IdentityStepDelegate identityStepDelegate = (ConfirmationStepDelegate) this.delegate;
        Object[] objArr = new Object[2];
        Backbase instance = Backbase.getInstance();
        // Throws a NullPointerException here if the global instance has not been set.
        Objects.requireNonNull(instance);
        BBIdentityConfiguration identityConfig = instance.getConfiguration().getExperienceConfiguration().getIdentityConfig();
        // Trailing slashes on the base URL and leading slashes on the action URL are stripped
        // before the two are joined with one slash. For example, "base//" and "/confirm" become
        // "base/confirm".
        objArr[0] = StringUtils.removeAllSlashesAtEndOfString(identityConfig.getBaseURL());
        objArr[1] = StringUtils.removeAllSlashesAtStartOfString(((ConfirmationStepDelegate) this.delegate).getActionUrl());
        NetworkConnectorBuilder networkConnectorBuilder = identityStepDelegate.getNetworkConnectorBuilder(Uri.parse(String.format("%s/%s", objArr)).buildUpon().appendQueryParameter("application_key", identityConfig.getApplicationKey()).build().toString());
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("Content-Type", "application/json");
        networkConnectorBuilder.addHeaders(hashMap);
        networkConnectorBuilder.addRequestMethod(RequestMethods.POST);
        JsonObject jsonObject2 = new JsonObject();
        // A true isApproved sends confirmation-approve, and a false one sends confirmation-abort.
        jsonObject2.addProperty("responseType", ((ConfirmationStepDelegate) this.delegate).isApproved() ? "confirmation-approve" : "confirmation-abort");
        networkConnectorBuilder.addBody(new JsonMapper().toJson(jsonObject2));
        return networkConnectorBuilder.buildConnection();
    }

    @Override
    public final void onRequestDone(@NonNull Object obj) {
        Response response = (Response) obj;
        if (response.isErrorResponse()) {
            ((ConfirmationStepListener) this.listener).onError(response);
        } else {
            ((ConfirmationStepListener) this.listener).onSuccess(response);
        }
    }
}
