/*
 * Koin definition lambda that builds the splash-to-authentication NavigationPipeline. create
 * resolves its collaborators from the scope it runs in and reads the API root from the global
 * configuration. It wires them into four navigation items; the list order is the order the
 * pipeline receives, and every item shares one NavController. The untyped invoke only casts its
 * two arguments and forwards to create.
 */
package com.galdalor.android.identity;

import android.content.SharedPreferences;

import androidx.navigation.NavController;

import com.galdalor.android.Backbase;
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase;
import com.galdalor.android.retail.journey.app.universal.R;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import java.util.Arrays;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Koin definition of the NavigationPipeline registered under SplashToAuthPipeline.getPipeline():
 * splash, then the locale selector (only with more than one locale), self-enrolment (only while the
 * device is not registered) and authentication.
 */
public final class SplashToAuthPipelineDefinition extends Lambda implements Function2 {
    /**
     * Holds no state, so one shared instance can serve as the definition.
     */
    public static final SplashToAuthPipelineDefinition INSTANCE = new SplashToAuthPipelineDefinition();

    public SplashToAuthPipelineDefinition() {
        // Arity two: the scope and the definition parameters.
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    @NotNull
    public final NavigationPipeline create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        // The pipeline's NavController is the one registered under the same qualifier.
        NavController navController = (NavController) $this$single.get(Reflection.getOrCreateKotlinClass(NavController.class), SplashToAuthPipeline.getPipeline(), null);
        // Unlike get, getOrNull returns null instead of failing when no locale configuration is
        // registered, and that null is handed to the locale item as is.
        LocaleSelectorConfiguration localeConfiguration = (LocaleSelectorConfiguration) $this$single.getOrNull(Reflection.getOrCreateKotlinClass(LocaleSelectorConfiguration.class), null, null);
        AuthenticationUseCase authenticationUseCase = (AuthenticationUseCase) $this$single.get(Reflection.getOrCreateKotlinClass(AuthenticationUseCase.class), null, null);
        SharedPreferences preferences = (SharedPreferences) $this$single.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
        // Read once when the pipeline is created, so the authentication item keeps this value even
        // if the configuration is later replaced.
        String apiRoot = Backbase.requireInstance().getConfiguration().getExperienceConfiguration().getApiRoot();
        // The splash item gets one destination id, while each of the other three items gets the
        // same id twice.
        return new NavigationPipeline("SplashToAuthPipeline", Arrays.asList(
                new SplashNavigationItem(navController, R.id.splashScreen),
                new LocaleSelectorNavigationItem(navController, localeConfiguration, R.id.localeSelectorJourney, R.id.localeSelectorJourney),
                new SelfEnrolmentStep(navController, authenticationUseCase, R.id.selfEnrolmentJourney, R.id.selfEnrolmentJourney),
                new AuthenticationNavigationItem(navController, apiRoot, preferences, R.id.authenticationJourney, R.id.authenticationJourney)));
    }
}
