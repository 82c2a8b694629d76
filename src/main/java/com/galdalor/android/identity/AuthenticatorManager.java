/*
 * Swaps the identity client's authenticators while a card-management flow is active and turns
 * their screens into view-state actions. setListener stores the callback, saves any existing
 * passcode and biometric authenticators, removes all three handled types and installs fresh
 * passcode, out-of-band and, when the device allows, biometric ones, then starts listening for
 * navigation. Navigation to those authenticators' pages becomes Confirm, Dismiss or Retry sent to
 * the callback. reset puts the saved authenticators back, forgets them and stops listening; a
 * second setListener without reset runs reset itself first.
 */
package com.galdalor.android.identity;

import androidx.biometric.BiometricManager;

import com.zaldedor.mobile.ooba.view.biometrics.JavaBiometricsAuthenticatorView;
import com.zaldedor.mobile.ooba.view.passcode.PasscodeAuthenticatorView;
import com.zaldedor.mobile.ooba.view.session.OutOfBandSessionView;
import com.galdalor.android.Backbase;
import com.galdalor.android.clients.auth.AuthClient;
import com.galdalor.android.identity.client.AuthenticatorAlreadyExistsException;
import com.galdalor.android.identity.client.BBIdentityAuthClient;
import com.galdalor.android.identity.fido.BBFidoAuthenticator;
import com.galdalor.android.identity.fido.biometric.BBBiometricPromptAuthenticator;
import com.galdalor.android.identity.fido.passcode.BBPasscodeAuthenticator;
import com.galdalor.android.identity.oobconfirmations.oobauth.BBOutOfBandAuthSessionAuthenticator;
import com.galdalor.android.listeners.NavigationEventListener;
import com.galdalor.android.navigation.NavigationEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AuthenticatorManager implements CardsManagementAction {

    @NotNull
    private final BiometricManager biometricManager;
    @NotNull
    private List<BBFidoAuthenticator<?>> savedAuthenticators = new ArrayList<>();
    @NotNull
    private Function1 onViewStateChanged = NoOpViewStateListener.instance;
    @NotNull
    private final NavigationEventListener navigationListener;

    public AuthenticatorManager(@NotNull BiometricManager biometricManager) {
        Intrinsics.checkNotNullParameter(biometricManager, "biometricManager");
        this.biometricManager = biometricManager;
        // Created once and kept, so reset unregisters the very object that setListener registered.
        navigationListener = event -> dispatchNavigationEvent(this, event);
    }

    // Entry point used by the registered navigation listener.
    public static void dispatchNavigationEvent(AuthenticatorManager manager, NavigationEvent event) {
        handleNavigationEvent(manager, event);
    }

    private final void installAuthenticators() {
        // Locks on the manager, as restoreAuthenticators does, so an install and a restore cannot
        // interleave their remove and add steps.
        synchronized (this) {
            BBIdentityAuthClient authClient = getIdentityAuthClient();
            if (authClient != null) {
                Iterable fidoAuthenticators = authClient.getFidoAuthenticators();
                Intrinsics.checkNotNullExpressionValue(fidoAuthenticators, "authClient.fidoAuthenticators");
                // Keep the existing passcode and biometric authenticators so they can be restored later
                Collection matchingAuthenticators = new ArrayList<>();
                for (Object authenticator : fidoAuthenticators) {
                    // Only passcode and biometric authenticators are saved; an existing
                    // out-of-band one is removed below and never restored.
                    if (authenticator instanceof BBPasscodeAuthenticator || authenticator instanceof BBBiometricPromptAuthenticator) {
                        matchingAuthenticators.add(authenticator);
                    }
                }
                savedAuthenticators.addAll(matchingAuthenticators);
                removeAuthenticators(authClient);
                try {
                    authClient.addAuthenticator(new BBPasscodeAuthenticator(PasscodeAuthenticatorView.class));
                    // Passcode and out-of-band are always installed; biometric only when
                    // BiometricManager returns 0 for the requested authenticator type, so a device
                    // without usable biometrics gets no biometric option.
                    if (biometricManager.canAuthenticate(15) == 0) {
                        authClient.addAuthenticator(new BBBiometricPromptAuthenticator(JavaBiometricsAuthenticatorView.class));
                    }
                    authClient.addAuthenticator(new BBOutOfBandAuthSessionAuthenticator(OutOfBandSessionView.class));
                } catch (AuthenticatorAlreadyExistsException e) {
                    // Not expected: the same types were removed just above.
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    private final BBIdentityAuthClient getIdentityAuthClient() {
        AuthClient authClient = Backbase.requireInstance().getAuthClient();
        // Any other client type gives null, which makes install, restore and the renderable checks
        // do nothing.
        return authClient instanceof BBIdentityAuthClient ? (BBIdentityAuthClient) authClient : null;
    }

    private static final void handleNavigationEvent(AuthenticatorManager this$0, NavigationEvent event) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(event, "event");
        // Target page ids are compared with each authenticator class's simple name; for example, a
        // page id equal to the out-of-band class's name yields Confirm.
        if (BBAuthenticatorPresenter.isAuthenticatorShowEvent(event)) {
            String id = event.getTargetPageId();
            if (Intrinsics.areEqual(id, Reflection.getOrCreateKotlinClass(BBOutOfBandAuthSessionAuthenticator.class).getSimpleName())) {
                // Out-of-band always sends Confirm; the biometric and passcode branches first need
                // the client to have a renderable for the event's target id.
                this$0.onViewStateChanged.invoke(CardsManagementAction.Action.Confirm.INSTANCE);
            } else if (Intrinsics.areEqual(id, Reflection.getOrCreateKotlinClass(BBBiometricPromptAuthenticator.class).getSimpleName())) {
                BBIdentityAuthClient identityAuthClient = this$0.getIdentityAuthClient();
                if (identityAuthClient != null && identityAuthClient.getAuthenticatorRenderable(event.getTargetId()) != null) {
                    this$0.onViewStateChanged.invoke(CardsManagementAction.Action.Dismiss.INSTANCE);
                }
            } else if (Intrinsics.areEqual(id, Reflection.getOrCreateKotlinClass(BBPasscodeAuthenticator.class).getSimpleName())) {
                BBIdentityAuthClient identityAuthClient2 = this$0.getIdentityAuthClient();
                if (identityAuthClient2 != null && identityAuthClient2.getAuthenticatorRenderable(event.getTargetId()) != null) {
                    this$0.onViewStateChanged.invoke(CardsManagementAction.Action.Retry.INSTANCE);
                }
            }
        }
    }

    private final void removeAuthenticators(BBIdentityAuthClient authClient) {
        authClient.removeAuthenticator(BBPasscodeAuthenticator.class);
        authClient.removeAuthenticator(BBBiometricPromptAuthenticator.class);
        authClient.removeAuthenticator(BBOutOfBandAuthSessionAuthenticator.class);
    }

    private final void restoreAuthenticators() {
        synchronized (this) {
            BBIdentityAuthClient authClient = getIdentityAuthClient();
            if (authClient != null) {
                // Removes the replacements first so re-adding the saved ones cannot clash; with an
                // empty saved list this just leaves all three types removed.
                removeAuthenticators(authClient);
                Iterator iterator = savedAuthenticators.iterator();
                while (iterator.hasNext()) {
                    BBFidoAuthenticator element = (BBFidoAuthenticator) iterator.next();
                    try {
                        authClient.addAuthenticator(element);
                    } catch (AuthenticatorAlreadyExistsException e) {
                        // Not expected: the replacements were removed just above.
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    @Override
    public void reset() {
        restoreAuthenticators();
        // Cleared after restoring, so the next setListener saves afresh and does not call reset
        // again.
        savedAuthenticators.clear();
        Backbase instance = Backbase.getInstance();
        if (instance == null) {
            // With no Backbase instance there is nothing to unregister; the authenticators have
            // still been restored.
            return;
        } else {
            instance.unregisterNavigationEventListener(navigationListener);
        }
    }

    @Override
    public void setListener(@NotNull Function1<? super CardsManagementAction.Action, Unit> onViewStateChanged) {
        Intrinsics.checkNotNullParameter(onViewStateChanged, "onViewStateChanged");
        this.onViewStateChanged = onViewStateChanged;
        // A non-empty list means an earlier install was never reset; resetting first restores the
        // originals, so they, not the earlier replacements, are saved again.
        if (!savedAuthenticators.isEmpty()) {
            reset();
        }
        installAuthenticators();
        Backbase instance = Backbase.getInstance();
        if (null == instance) {
            return;
        } else {
            // Registration comes after install, so events are handled only once the replacement
            // authenticators are in place.
            instance.registerNavigationEventListener(navigationListener);
        }
    }
}
