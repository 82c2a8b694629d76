/*
 * Builds IdentityViewModel for a Factory definition marked as a view model, so each resolution
 * gets a new instance. Required collaborators are resolved with get. Six Boolean feature flags are
 * looked up by qualifier with getOrNull and fall back to false when absent. Everything is then
 * passed by position to the constructor.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import com.galdalor.android.clients.auth.AuthClient;
import com.galdalor.android.identity.client.BBIdentityAuthClient;
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase;
import com.galdalor.android.plugins.storage.StorageComponent;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AuthSessionViewModelFactory extends Lambda implements Function2 {
    public static final AuthSessionViewModelFactory INSTANCE = new AuthSessionViewModelFactory();

    public AuthSessionViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope)scope, (DefinitionParameters)parameters);
    }

    @NotNull
    public final IdentityViewModel create(@NotNull Scope $this$viewModel, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Required dependencies use get, which throws when no definition matches.
        // The client the SDK holds now (a brand switch replaces it), as the journeys' BBIdentityAuthClient; the
        // AuthClient single keeps the first one, whose session stays NONE after a sign-in on the new client.
        AuthClient client = (AuthClient)$this$viewModel.get(Reflection.getOrCreateKotlinClass(BBIdentityAuthClient.class), null, null);
        AuthenticationUseCase auc = (AuthenticationUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(AuthenticationUseCase.class), null, null);
        // Despite the local's name, this reads the Boolean registered under the
        // ShowEnrollmentComplete qualifier, the Single that BooleanFlagFactory computes in
        // IdentityModule, so it is found whenever that module is loaded.
        Boolean otpEnroll = (Boolean)$this$viewModel.getOrNull(Reflection.getOrCreateKotlinClass(Boolean.class), JourneyConfigKeys.getShowEnrollmentComplete(), null);
        // A null from getOrNull means no definition exists under that qualifier, and it becomes
        // false. Example: if the Single computed Boolean.TRUE, getOtpEnrollConfig is true; if the
        // definition were absent it would be false rather than an error.
        boolean getOtpEnrollConfig = otpEnroll != null ? otpEnroll.booleanValue() : false;
        Boolean otpCheckInput = (Boolean)$this$viewModel.getOrNull(Reflection.getOrCreateKotlinClass(Boolean.class), JourneyConfigKeys.getOtpCheckInput(), null);
        // The same null-to-false rule covers OtpCheckInput and the four keys below. IdentityModule
        // registers none of them, so each stays false unless another loaded module registers a
        // Boolean under that qualifier.
        boolean getOtpCheckInputConfig = otpCheckInput != null ? otpCheckInput.booleanValue() : false;
        Boolean passwordEnroll = (Boolean)$this$viewModel.getOrNull(Reflection.getOrCreateKotlinClass(Boolean.class), JourneyConfigKeys.getPasswordEnroll(), null);
        boolean getPasswordEnrollConfig = passwordEnroll != null ? passwordEnroll.booleanValue() : false;
        Boolean fidoRegistration = (Boolean)$this$viewModel.getOrNull(Reflection.getOrCreateKotlinClass(Boolean.class), JourneyConfigKeys.getFidoRegistration(), null);
        boolean getFidoRegistrationConfig = fidoRegistration != null ? fidoRegistration.booleanValue() : false;
        Boolean enableTermsAndConditions = (Boolean)$this$viewModel.getOrNull(Reflection.getOrCreateKotlinClass(Boolean.class), JourneyConfigKeys.getEnableTermsAndConditions(), null);
        boolean getEnableTermsAndConditionsConfig = enableTermsAndConditions != null ? enableTermsAndConditions.booleanValue() : false;
        Boolean enableForceUpdatePassword = (Boolean)$this$viewModel.getOrNull(Reflection.getOrCreateKotlinClass(Boolean.class), JourneyConfigKeys.getEnableForceUpdatePassword(), null);
        boolean getEnableForceUpdatePasswordConfig = enableForceUpdatePassword != null ? enableForceUpdatePassword.booleanValue() : false;
        // StorageComponent and IdentityFlowManager are required. The flow manager is the
        // container's Single, so this view model shares it with the navigator and the other
        // screens.
        StorageComponent storageComponent = (StorageComponent)$this$viewModel.get(Reflection.getOrCreateKotlinClass(StorageComponent.class), null, null);
        IdentityFlowManager flowManager = (IdentityFlowManager)$this$viewModel.get(Reflection.getOrCreateKotlinClass(IdentityFlowManager.class), null, null);
        // All six flags are plain booleans passed by position, so swapping two compiles but hands
        // the view model the wrong switch. Keep this order in step with the IdentityViewModel
        // constructor.
        return new IdentityViewModel(client, auc, getOtpEnrollConfig, getOtpCheckInputConfig, getPasswordEnrollConfig, getFidoRegistrationConfig, getEnableTermsAndConditionsConfig, getEnableForceUpdatePasswordConfig, storageComponent, flowManager);
    }
}
