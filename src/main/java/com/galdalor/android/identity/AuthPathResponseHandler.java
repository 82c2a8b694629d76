/*
 * Decides whether an error response came from an authentication endpoint by testing the request
 * path against a list of path fragments. There are five fixed protocol fragments, plus a realm
 * path and a device path built from current state. For a matching response it reports one of two
 * events depending on whether setup is complete, then shows the maintenance error dialog.
 * Non-matching responses are left untouched.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.DialogPresenter;
import com.zaldedor.mobile.common.utils.InitialBrandStorage;
import com.galdalor.android.core.networking.error.ErrorResponseListener;
import com.galdalor.android.identity.client.BBIdentityAuthClient;
import com.galdalor.android.identity.device.BBDeviceAuthenticator;
import com.galdalor.android.utils.net.request.Request;
import com.galdalor.android.utils.net.response.Response;

import java.net.URI;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class AuthPathResponseHandler implements ErrorResponseHandler2 {
    /**
     * The only thing read from this is the current realm's property code, which builds the realm
     * path fragment.
     */
    private final @NotNull InitialBrandStorage realmHandler;
    private final @NotNull DialogPresenter dialogPresenter;
    private final @NotNull AdvertisingPreferences setupCompleteHandler;
    private final @NotNull ResultCallback12 trackAnalyticsEventUseCase;

    public AuthPathResponseHandler(@NotNull InitialBrandStorage realmHandler, @NotNull DialogPresenter dialogPresenter, @NotNull AdvertisingPreferences setupCompleteHandler, @NotNull ResultCallback12 trackAnalyticsEventUseCase) {
        Intrinsics.checkNotNullParameter(realmHandler, "realmHandler");
        Intrinsics.checkNotNullParameter(dialogPresenter, "dialogPresenter");
        Intrinsics.checkNotNullParameter(setupCompleteHandler, "setupCompleteHandler");
        Intrinsics.checkNotNullParameter(trackAnalyticsEventUseCase, "trackAnalyticsEventUseCase");
        this.realmHandler = realmHandler;
        this.dialogPresenter = dialogPresenter;
        this.setupCompleteHandler = setupCompleteHandler;
        this.trackAnalyticsEventUseCase = trackAnalyticsEventUseCase;
    }

    /**
     * The list is rebuilt on every call, so a change of realm or device id is picked up at once.
     * Each call also looks up the identity auth client in Koin's root scope, and that lookup fails
     * if no such definition is registered.
     */
    private final List<String> getAuthenticationPaths() {
        ConnectionFactory factory = ConnectionFactory.INSTANCE;
        String deviceId;
        BBDeviceAuthenticator authenticator;
        // If there is no device authenticator, or it has no device id, the empty string is passed
        // to devicePath in its place.
        return CollectionsKt.listOf("protocol/openid-connect/token", "protocol/fido-uaf/authentication/request", "protocol/fido-uaf/authentication/response", "protocol/fido-uaf/registration/response", "protocol/fido-uaf/registration/request", factory.realmPath(this.realmHandler.getRealm().getProperty().getCode()), factory.devicePath((authenticator = ((BBIdentityAuthClient) KoinJavaComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(BBIdentityAuthClient.class), null, null)).getDeviceAuthenticator()) != null && (deviceId = authenticator.getDeviceId()) != null ? deviceId : ""));
    }

    private final void handleSetupComplete() {
        if (this.setupCompleteHandler.isSetupComplete()) {
            // The event type sent depends only on whether setup is complete at the moment the
            // response is handled.
            this.trackAnalyticsEventUseCase.onResult(SetupCompleteEvent.INSTANCE);
        } else {
            this.trackAnalyticsEventUseCase.onResult(EmptyFilterState.INSTANCE);
        }
    }

    @Override
    public void clearErrors() {
        // Despite its name, this method only asks the dialog presenter to show the maintenance
        // error.
        this.dialogPresenter.showMaintenanceError();
    }

    // Only responses to authentication endpoints are handled here.
    @Override
    public boolean canHandleResponse(@NotNull Response response, @NotNull Request request) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(request, "request");
        List paths = getAuthenticationPaths();
        URI uri = request.getUri();
        // A missing URI or path becomes the empty string, which contains none of the five fixed
        // fragments.
        String path = uri != null ? uri.getPath() : null;
        if (path == null) {
            path = "";
        }
        Iterator<Object> it = paths.iterator();
        Object any = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object object = it.next();
            // This is a case-sensitive substring test, so a fragment may sit anywhere in the path.
            // For example, "/auth/realms/x/protocol/openid-connect/token" matches the first entry,
            // and the scan stops at the first hit.
            if (StringsKt.contains(path, (String) object, false)) {
                any = object;
                break;
            }
        }
        if (any != null) {
            return true;
        }
        return false;
    }

    @Override
    public void handleResponse(@NotNull Response response, @NotNull Request request, @NotNull ErrorResponseListener errorResponseListener) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(errorResponseListener, "listener");
        // The path check is run again here, so a call for an unrelated request does nothing even
        // when the caller skipped canHandleResponse.
        if (canHandleResponse(response, request)) {
            handleSetupComplete();
        } else {
            return;
        }
        // This runs only for matching requests, after the analytics event has been reported.
        clearErrors();
    }
}
