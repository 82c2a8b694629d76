package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.IdentityNavigationObserver;
import com.galdalor.android.identity.journey.authentication.IdentitySessionObserver;
import com.galdalor.android.identity.journey.authentication.biometric.BiometricViewEventEmitter;
import com.galdalor.android.identity.journey.authentication.input_required.InputRequiredViewEventEmitter;
import com.galdalor.android.identity.journey.authentication.login.LoginViewModel;
import com.galdalor.android.identity.journey.authentication.otp.OtpViewEventEmitter;
import com.galdalor.android.identity.journey.authentication.passcode.PasscodeViewEventEmitter;
import com.galdalor.android.identity.journey.authentication.passcode.auth.PasscodeAuthViewModel;
import com.galdalor.android.identity.journey.authentication.passcode.forgot_passcode.CreateNewPasscodeViewModel;
import com.galdalor.android.identity.journey.authentication.terms_and_conditions.TermsAndConditionsViewEventEmitter;
import com.galdalor.android.identity.journey.authentication.update_password.UpdatePasswordEventEmitter;
import com.galdalor.android.identity.journey.oob_authentication.SessionDetailsViewEventEmitter;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;

/**
 * Koin module body that saves every identity-journey definition into the module's root scope.
 * Single definitions give one shared instance per container. Factory definitions build a new
 * instance on every resolution. Each factory fetches its dependencies only when it runs, not when
 * it is saved, so the order of the saves below sets no construction order.
 */
public final class IdentityModule extends Lambda implements Function1 {
    /**
     * Holds no state, so this one instance serves every container the module is loaded into.
     */
    public static final IdentityModule INSTANCE = new IdentityModule();

    public IdentityModule() {
        super(1);
    }

    /**
     * Untyped Function1 entry point. The argument is cast to Module, so any other type throws
     * ClassCastException. It returns Unit, as a Kotlin lambda with no result does.
     */
    @Override
    public Object invoke(Object module) {
        invoke((Module) module);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Module module) {
        // This check throws before anything is saved, so a null receiver leaves the module with no
        // definitions at all.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        JourneyConfigKeysCompanion keys = JourneyConfigKeys.Companion;
        // The passcode length is a bare Integer. Without this qualifier it would share its key
        // with any other Integer definition, and every consumer must ask for it with this same
        // qualifier.
        Qualifier passcodeLengthQualifier = keys.getPasscodeLengthQualifier();
        PasscodeLengthFactory passcodeLengthFactory = PasscodeLengthFactory.INSTANCE;
        Definitions definitions = Definitions.INSTANCE;
        ScopeDefinition passcodeLengthScope = module.getRootScope();
        Options passcodeLengthOptions = module.makeOptions(false, false);
        List passcodeLengthTypes = CollectionsKt.emptyList();
        Kind singleKind;
        // singleKind is assigned inside this argument list, and every later Single definition
        // reuses it. This must stay the first Single definition, or the variable is read before it
        // is assigned. As a Single, the length is resolved once per container, and every passcode
        // view model sees that one value.
        ScopeDefinition.save$default(passcodeLengthScope, new BeanDefinition(passcodeLengthScope,
                Reflection.getOrCreateKotlinClass(Integer.class), passcodeLengthQualifier, passcodeLengthFactory,
                singleKind = Kind.Single, passcodeLengthTypes, passcodeLengthOptions, null, null, 384, null), false, 2,
                null);
        // The Boolean under the otp-enroll qualifier takes its value from
        // showEnrollmentCompleteScreen (see BooleanFlagFactory). It is the only Boolean flag saved
        // here. AuthSessionViewModelFactory reads five other Boolean qualifiers with getOrNull,
        // and each one without a definition becomes false.
        Qualifier otpEnrollQualifier = keys.getOtpEnrollQualifier();
        BooleanFlagFactory otpEnrollFactory = BooleanFlagFactory.INSTANCE;
        ScopeDefinition otpEnrollScope = module.getRootScope();
        Options otpEnrollOptions = module.makeOptions(false, false);
        List otpEnrollTypes = CollectionsKt.emptyList();
        ScopeDefinition.save$default(otpEnrollScope, new BeanDefinition(otpEnrollScope,
                Reflection.getOrCreateKotlinClass(Boolean.class), otpEnrollQualifier, otpEnrollFactory, singleKind,
                otpEnrollTypes, otpEnrollOptions, null, null, 384, null), false, 2, null);
        // View models are Factory definitions. Each resolution builds a fresh instance, so no
        // view-model state is shared through the container. Only these Factory view-model
        // definitions are passed to rmb.b after they are saved.
        AuthSessionViewModelFactory identityFactory = AuthSessionViewModelFactory.INSTANCE;
        ScopeDefinition identityScope = module.getRootScope();
        Options identityOptions = Module.makeOptions$default(module, false, false, 2, null);
        List identityTypes = CollectionsKt.emptyList();
        Kind factoryKind;
        // factoryKind is assigned in this expression and reused by every later Factory definition,
        // so this must remain the first Factory definition.
        BeanDefinition identityDefinition = new BeanDefinition(identityScope,
                Reflection.getOrCreateKotlinClass(IdentityViewModel.class), null, identityFactory,
                factoryKind = Kind.Factory, identityTypes, identityOptions, null, null, 384, null);
        ScopeDefinition.save$default(identityScope, identityDefinition, false, 2, null);
        // flags the definition as a view model
        rmb.b(identityDefinition);
        BiometricLoginViewModelFactory biometricLoginFactory = BiometricLoginViewModelFactory.INSTANCE;
        ScopeDefinition biometricLoginScope = module.getRootScope();
        Options biometricLoginOptions = Module.makeOptions$default(module, false, false, 2, null);
        List biometricLoginTypes = CollectionsKt.emptyList();
        BeanDefinition biometricLoginDefinition = new BeanDefinition(biometricLoginScope,
                Reflection.getOrCreateKotlinClass(BiometricLoginViewModel.class), null, biometricLoginFactory,
                factoryKind, biometricLoginTypes, biometricLoginOptions, null, null, 384, null);
        ScopeDefinition.save$default(biometricLoginScope, biometricLoginDefinition, false, 2, null);
        rmb.b(biometricLoginDefinition);
        PasscodeSetupViewModelFactory createPasscodeFactory = PasscodeSetupViewModelFactory.INSTANCE;
        ScopeDefinition createPasscodeScope = module.getRootScope();
        Options createPasscodeOptions = Module.makeOptions$default(module, false, false, 2, null);
        List createPasscodeTypes = CollectionsKt.emptyList();
        BeanDefinition createPasscodeDefinition = new BeanDefinition(createPasscodeScope,
                Reflection.getOrCreateKotlinClass(CreatePasscodeViewModel.class), null, createPasscodeFactory,
                factoryKind, createPasscodeTypes, createPasscodeOptions, null, null, 384, null);
        ScopeDefinition.save$default(createPasscodeScope, createPasscodeDefinition, false, 2, null);
        rmb.b(createPasscodeDefinition);
        PasscodeConfigViewModelFactory passcodeFactory = PasscodeConfigViewModelFactory.INSTANCE;
        ScopeDefinition passcodeScope = module.getRootScope();
        Options passcodeOptions = Module.makeOptions$default(module, false, false, 2, null);
        List passcodeTypes = CollectionsKt.emptyList();
        BeanDefinition passcodeDefinition = new BeanDefinition(passcodeScope,
                Reflection.getOrCreateKotlinClass(PasscodeViewModel.class), null, passcodeFactory, factoryKind,
                passcodeTypes, passcodeOptions, null, null, 384, null);
        ScopeDefinition.save$default(passcodeScope, passcodeDefinition, false, 2, null);
        rmb.b(passcodeDefinition);
        MainViewModelFactory mainFactory = MainViewModelFactory.INSTANCE;
        ScopeDefinition mainScope = module.getRootScope();
        Options mainOptions = Module.makeOptions$default(module, false, false, 2, null);
        List mainTypes = CollectionsKt.emptyList();
        BeanDefinition mainDefinition = new BeanDefinition(mainScope,
                Reflection.getOrCreateKotlinClass(MainViewModel.class), null, mainFactory, factoryKind, mainTypes,
                mainOptions, null, null, 384, null);
        ScopeDefinition.save$default(mainScope, mainDefinition, false, 2, null);
        rmb.b(mainDefinition);
        LoginViewModelFactory loginFactory = LoginViewModelFactory.INSTANCE;
        ScopeDefinition loginScope = module.getRootScope();
        Options loginOptions = Module.makeOptions$default(module, false, false, 2, null);
        List loginTypes = CollectionsKt.emptyList();
        BeanDefinition loginDefinition = new BeanDefinition(loginScope,
                Reflection.getOrCreateKotlinClass(LoginViewModel.class), null, loginFactory, factoryKind, loginTypes,
                loginOptions, null, null, 384, null);
        ScopeDefinition.save$default(loginScope, loginDefinition, false, 2, null);
        rmb.b(loginDefinition);
        PasscodeAuthViewModelFactory passcodeAuthFactory = PasscodeAuthViewModelFactory.INSTANCE;
        ScopeDefinition passcodeAuthScope = module.getRootScope();
        Options passcodeAuthOptions = Module.makeOptions$default(module, false, false, 2, null);
        List passcodeAuthTypes = CollectionsKt.emptyList();
        BeanDefinition passcodeAuthDefinition = new BeanDefinition(passcodeAuthScope,
                Reflection.getOrCreateKotlinClass(PasscodeAuthViewModel.class), null, passcodeAuthFactory,
                factoryKind, passcodeAuthTypes, passcodeAuthOptions, null, null, 384, null);
        ScopeDefinition.save$default(passcodeAuthScope, passcodeAuthDefinition, false, 2, null);
        rmb.b(passcodeAuthDefinition);
        IdentityStartViewModelFactory identityStartFactory = IdentityStartViewModelFactory.INSTANCE;
        ScopeDefinition identityStartScope = module.getRootScope();
        Options identityStartOptions = Module.makeOptions$default(module, false, false, 2, null);
        List identityStartTypes = CollectionsKt.emptyList();
        BeanDefinition identityStartDefinition = new BeanDefinition(identityStartScope,
                Reflection.getOrCreateKotlinClass(IdentityStartViewModel.class), null, identityStartFactory,
                factoryKind, identityStartTypes, identityStartOptions, null, null, 384, null);
        ScopeDefinition.save$default(identityStartScope, identityStartDefinition, false, 2, null);
        rmb.b(identityStartDefinition);
        SessionDetailsViewModelFactory sessionDetailsFactory = SessionDetailsViewModelFactory.INSTANCE;
        ScopeDefinition sessionDetailsScope = module.getRootScope();
        Options sessionDetailsOptions = Module.makeOptions$default(module, false, false, 2, null);
        List sessionDetailsTypes = CollectionsKt.emptyList();
        BeanDefinition sessionDetailsDefinition = new BeanDefinition(sessionDetailsScope,
                Reflection.getOrCreateKotlinClass(SessionDetailsViewModel.class), null, sessionDetailsFactory,
                factoryKind, sessionDetailsTypes, sessionDetailsOptions, null, null, 384, null);
        ScopeDefinition.save$default(sessionDetailsScope, sessionDetailsDefinition, false, 2, null);
        rmb.b(sessionDetailsDefinition);
        // A Factory definition that is not passed to rmb.b. Each resolution must supply the
        // SessionListener as its first parameter, because the observer cannot be built from the
        // scope alone.
        IdentitySessionObserverFactory sessionObserverFactory = IdentitySessionObserverFactory.INSTANCE;
        ScopeDefinition sessionObserverScope = module.getRootScope();
        Options sessionObserverOptions = Module.makeOptions$default(module, false, false, 2, null);
        List sessionObserverTypes = CollectionsKt.emptyList();
        ScopeDefinition.save$default(sessionObserverScope,
                new BeanDefinition(sessionObserverScope, Reflection.getOrCreateKotlinClass(IdentitySessionObserver.class),
                null, sessionObserverFactory, factoryKind, sessionObserverTypes, sessionObserverOptions, null, null,
                384, null), false, 2, null);
        // Event emitters are Singles. Every view model and the navigator that ask for an emitter
        // type get the same instance for the life of the container.
        BiometricViewEventEmitterFactory biometricEmitterFactory = BiometricViewEventEmitterFactory.INSTANCE;
        ScopeDefinition biometricEmitterScope = module.getRootScope();
        Options biometricEmitterOptions = module.makeOptions(false, false);
        List biometricEmitterTypes = CollectionsKt.emptyList();
        ScopeDefinition.save$default(biometricEmitterScope,
                new BeanDefinition(biometricEmitterScope,
                Reflection.getOrCreateKotlinClass(BiometricViewEventEmitter.class), null, biometricEmitterFactory,
                singleKind, biometricEmitterTypes, biometricEmitterOptions, null, null, 384, null), false, 2, null);
        InputRequiredViewEventEmitterFactory inputRequiredEmitterFactory = InputRequiredViewEventEmitterFactory.INSTANCE;
        ScopeDefinition inputRequiredEmitterScope = module.getRootScope();
        Options inputRequiredEmitterOptions = module.makeOptions(false, false);
        List inputRequiredEmitterTypes = CollectionsKt.emptyList();
        ScopeDefinition.save$default(inputRequiredEmitterScope,
                new BeanDefinition(inputRequiredEmitterScope,
                Reflection.getOrCreateKotlinClass(InputRequiredViewEventEmitter.class), null,
                inputRequiredEmitterFactory, singleKind, inputRequiredEmitterTypes, inputRequiredEmitterOptions, null,
                null, 384, null), false, 2, null);
        PasscodeViewEventEmitterFactory passcodeEmitterFactory = PasscodeViewEventEmitterFactory.INSTANCE;
        ScopeDefinition passcodeEmitterScope = module.getRootScope();
        Options passcodeEmitterOptions = module.makeOptions(false, false);
        List passcodeEmitterTypes = CollectionsKt.emptyList();
        ScopeDefinition.save$default(passcodeEmitterScope,
                new BeanDefinition(passcodeEmitterScope,
                Reflection.getOrCreateKotlinClass(PasscodeViewEventEmitter.class), null, passcodeEmitterFactory,
                singleKind, passcodeEmitterTypes, passcodeEmitterOptions, null, null, 384, null), false, 2, null);
        SessionDetailsViewEventEmitterFactory sessionDetailsEmitterFactory = SessionDetailsViewEventEmitterFactory.INSTANCE;
        ScopeDefinition sessionDetailsEmitterScope = module.getRootScope();
        Options sessionDetailsEmitterOptions = module.makeOptions(false, false);
        List sessionDetailsEmitterTypes = CollectionsKt.emptyList();
        ScopeDefinition.save$default(sessionDetailsEmitterScope,
                new BeanDefinition(sessionDetailsEmitterScope,
                Reflection.getOrCreateKotlinClass(SessionDetailsViewEventEmitter.class), null,
                sessionDetailsEmitterFactory, singleKind, sessionDetailsEmitterTypes, sessionDetailsEmitterOptions,
                null, null, 384, null), false, 2, null);
        // Both authenticator lists are saved as raw List, and their qualifiers are the only thing
        // telling them apart. Dropping a qualifier gives the two lists one key. Swapping them
        // hands each consumer the other list, and no compile error warns of it.
        Qualifier authenticatorsQualifier = keys.getAuthenticatorsQualifier();
        AuthenticatorsListFactory authenticatorsFactory = AuthenticatorsListFactory.INSTANCE;
        ScopeDefinition authenticatorsScope = module.getRootScope();
        Options authenticatorsOptions = module.makeOptions(false, false);
        List authenticatorsTypes = CollectionsKt.emptyList();
        ScopeDefinition.save$default(authenticatorsScope, new BeanDefinition(authenticatorsScope,
                Reflection.getOrCreateKotlinClass(List.class), authenticatorsQualifier, authenticatorsFactory,
                singleKind, authenticatorsTypes, authenticatorsOptions, null, null, 384, null), false, 2, null);
        // The FIDO list is read under this qualifier by BiometricLoginViewModel and
        // UpdatePasswordViewModel.
        Qualifier fidoAuthenticatorsQualifier = keys.getFidoAuthenticatorsQualifier();
        FidoAuthenticatorsListFactory fidoAuthenticatorsFactory = FidoAuthenticatorsListFactory.INSTANCE;
        ScopeDefinition fidoAuthenticatorsScope = module.getRootScope();
        Options fidoAuthenticatorsOptions = module.makeOptions(false, false);
        List fidoAuthenticatorsTypes = CollectionsKt.emptyList();
        ScopeDefinition.save$default(fidoAuthenticatorsScope, new BeanDefinition(fidoAuthenticatorsScope,
                Reflection.getOrCreateKotlinClass(List.class), fidoAuthenticatorsQualifier, fidoAuthenticatorsFactory,
                singleKind, fidoAuthenticatorsTypes, fidoAuthenticatorsOptions, null, null, 384, null), false, 2, null);
        // One ContextWorker, shared by every view model that takes one.
        IdentityContextFactory contextWorkerFactory = IdentityContextFactory.INSTANCE;
        ScopeDefinition contextWorkerScope = module.getRootScope();
        Options contextWorkerOptions = module.makeOptions(false, false);
        List contextWorkerTypes = CollectionsKt.emptyList();
        ScopeDefinition.save$default(contextWorkerScope, new BeanDefinition(contextWorkerScope,
                Reflection.getOrCreateKotlinClass(ContextWorker.class), null, contextWorkerFactory, singleKind,
                contextWorkerTypes, contextWorkerOptions, null, null, 384, null), false, 2, null);
        IdentityNavigationObserverFactory navigationObserverFactory = IdentityNavigationObserverFactory.INSTANCE;
        ScopeDefinition navigationObserverScope = module.getRootScope();
        Options navigationObserverOptions = module.makeOptions(false, false);
        List navigationObserverTypes = CollectionsKt.emptyList();
        ScopeDefinition.save$default(navigationObserverScope,
                new BeanDefinition(navigationObserverScope,
                Reflection.getOrCreateKotlinClass(IdentityNavigationObserver.class), null, navigationObserverFactory,
                singleKind, navigationObserverTypes, navigationObserverOptions, null, null, 384, null), false, 2, null);
        // The IdentityJourneyNavigator Single is built by AuthSecurityManagerFactory. It takes the
        // biometric and passcode emitter Singles and the flow-manager Single, so it holds the same
        // instances the view models hold.
        AuthSecurityManagerFactory navigatorFactory = AuthSecurityManagerFactory.INSTANCE;
        ScopeDefinition navigatorScope = module.getRootScope();
        Options navigatorOptions = module.makeOptions(false, false);
        List navigatorTypes = CollectionsKt.emptyList();
        ScopeDefinition.save$default(navigatorScope, new BeanDefinition(navigatorScope,
                Reflection.getOrCreateKotlinClass(IdentityJourneyNavigator.class), null, navigatorFactory, singleKind,
                navigatorTypes, navigatorOptions, null, null, 384, null), false, 2, null);
        // The registrar resolves the navigator Single, so the registrar and the view models drive
        // one navigator.
        AuthNavigationServiceFactory navigationRegistrarFactory = AuthNavigationServiceFactory.INSTANCE;
        ScopeDefinition navigationRegistrarScope = module.getRootScope();
        Options navigationRegistrarOptions = module.makeOptions(false, false);
        List navigationRegistrarTypes = CollectionsKt.emptyList();
        ScopeDefinition.save$default(navigationRegistrarScope, new BeanDefinition(navigationRegistrarScope,
                Reflection.getOrCreateKotlinClass(IdentityNavigationRegistrar.class), null, navigationRegistrarFactory,
                singleKind, navigationRegistrarTypes, navigationRegistrarOptions, null, null, 384, null), false, 2,
                null);
        OtpViewEventEmitterFactory otpEmitterFactory = OtpViewEventEmitterFactory.INSTANCE;
        ScopeDefinition otpEmitterScope = module.getRootScope();
        Options otpEmitterOptions = module.makeOptions(false, false);
        List otpEmitterTypes = CollectionsKt.emptyList();
        ScopeDefinition.save$default(otpEmitterScope,
                new BeanDefinition(otpEmitterScope, Reflection.getOrCreateKotlinClass(OtpViewEventEmitter.class), null,
                otpEmitterFactory, singleKind, otpEmitterTypes, otpEmitterOptions, null, null, 384, null),
                false, 2, null);
        // The OtpChannelViewModel definition comes from OtpViewModelFactory. All four OTP view
        // models below take the one OtpViewEventEmitter Single.
        OtpViewModelFactory otpChannelFactory = OtpViewModelFactory.INSTANCE;
        ScopeDefinition otpChannelScope = module.getRootScope();
        Options otpChannelOptions = Module.makeOptions$default(module, false, false, 2, null);
        List otpChannelTypes = CollectionsKt.emptyList();
        BeanDefinition otpChannelDefinition = new BeanDefinition(otpChannelScope,
                Reflection.getOrCreateKotlinClass(OtpChannelViewModel.class), null, otpChannelFactory, factoryKind,
                otpChannelTypes, otpChannelOptions, null, null, 384, null);
        ScopeDefinition.save$default(otpChannelScope, otpChannelDefinition, false, 2, null);
        rmb.b(otpChannelDefinition);
        OtpAuthViewModelFactory otpChoiceFactory = OtpAuthViewModelFactory.INSTANCE;
        ScopeDefinition otpChoiceScope = module.getRootScope();
        Options otpChoiceOptions = Module.makeOptions$default(module, false, false, 2, null);
        List otpChoiceTypes = CollectionsKt.emptyList();
        BeanDefinition otpChoiceDefinition = new BeanDefinition(otpChoiceScope,
                Reflection.getOrCreateKotlinClass(OtpChoiceViewModel.class), null, otpChoiceFactory, factoryKind,
                otpChoiceTypes, otpChoiceOptions, null, null, 384, null);
        ScopeDefinition.save$default(otpChoiceScope, otpChoiceDefinition, false, 2, null);
        rmb.b(otpChoiceDefinition);
        OtpVerifyViewModelFactory otpFactory = OtpVerifyViewModelFactory.INSTANCE;
        ScopeDefinition otpScope = module.getRootScope();
        Options otpOptions = Module.makeOptions$default(module, false, false, 2, null);
        List otpTypes = CollectionsKt.emptyList();
        BeanDefinition otpDefinition = new BeanDefinition(otpScope,
                Reflection.getOrCreateKotlinClass(OtpViewModel.class), null, otpFactory, factoryKind, otpTypes,
                otpOptions, null, null, 384, null);
        ScopeDefinition.save$default(otpScope, otpDefinition, false, 2, null);
        rmb.b(otpDefinition);
        OtpRequestViewModelFactory otpRequestFactory = OtpRequestViewModelFactory.INSTANCE;
        ScopeDefinition otpRequestScope = module.getRootScope();
        Options otpRequestOptions = Module.makeOptions$default(module, false, false, 2, null);
        List otpRequestTypes = CollectionsKt.emptyList();
        BeanDefinition otpRequestDefinition = new BeanDefinition(otpRequestScope,
                Reflection.getOrCreateKotlinClass(OtpRequestViewModel.class), null, otpRequestFactory, factoryKind,
                otpRequestTypes, otpRequestOptions, null, null, 384, null);
        ScopeDefinition.save$default(otpRequestScope, otpRequestDefinition, false, 2, null);
        rmb.b(otpRequestDefinition);
        InputRequiredViewModelFactory inputRequiredFactory = InputRequiredViewModelFactory.INSTANCE;
        ScopeDefinition inputRequiredScope = module.getRootScope();
        Options inputRequiredOptions = Module.makeOptions$default(module, false, false, 2, null);
        List inputRequiredTypes = CollectionsKt.emptyList();
        BeanDefinition inputRequiredDefinition = new BeanDefinition(inputRequiredScope,
                Reflection.getOrCreateKotlinClass(InputRequiredViewModel.class), null, inputRequiredFactory,
                factoryKind, inputRequiredTypes, inputRequiredOptions, null, null, 384, null);
        ScopeDefinition.save$default(inputRequiredScope, inputRequiredDefinition, false, 2, null);
        rmb.b(inputRequiredDefinition);
        PasswordViewModelFactory authenticationFactory = PasswordViewModelFactory.INSTANCE;
        ScopeDefinition authenticationScope = module.getRootScope();
        Options authenticationOptions = Module.makeOptions$default(module, false, false, 2, null);
        List authenticationTypes = CollectionsKt.emptyList();
        BeanDefinition authenticationDefinition = new BeanDefinition(authenticationScope,
                Reflection.getOrCreateKotlinClass(AuthenticationViewModel.class), null, authenticationFactory,
                factoryKind, authenticationTypes, authenticationOptions, null, null, 384, null);
        ScopeDefinition.save$default(authenticationScope, authenticationDefinition, false, 2, null);
        rmb.b(authenticationDefinition);
        UpdatePasswordEventEmitterFactory updatePasswordEmitterFactory = UpdatePasswordEventEmitterFactory.INSTANCE;
        ScopeDefinition updatePasswordEmitterScope = module.getRootScope();
        Options updatePasswordEmitterOptions = module.makeOptions(false, false);
        List updatePasswordEmitterTypes = CollectionsKt.emptyList();
        ScopeDefinition.save$default(updatePasswordEmitterScope,
                new BeanDefinition(updatePasswordEmitterScope,
                Reflection.getOrCreateKotlinClass(UpdatePasswordEventEmitter.class), null,
                updatePasswordEmitterFactory, singleKind, updatePasswordEmitterTypes, updatePasswordEmitterOptions,
                null, null, 384, null), false, 2, null);
        UpdatePasswordViewModelFactory updatePasswordFactory = UpdatePasswordViewModelFactory.INSTANCE;
        ScopeDefinition updatePasswordScope = module.getRootScope();
        Options updatePasswordOptions = Module.makeOptions$default(module, false, false, 2, null);
        List updatePasswordTypes = CollectionsKt.emptyList();
        BeanDefinition updatePasswordDefinition = new BeanDefinition(updatePasswordScope,
                Reflection.getOrCreateKotlinClass(UpdatePasswordViewModel.class), null, updatePasswordFactory,
                factoryKind, updatePasswordTypes, updatePasswordOptions, null, null, 384, null);
        ScopeDefinition.save$default(updatePasswordScope, updatePasswordDefinition, false, 2, null);
        rmb.b(updatePasswordDefinition);
        // The IdentityFlowManager Single is built by AuthConfigurationFactory. IdentityViewModel,
        // the navigator and most view models all resolve this one instance, so flow state is
        // common to them.
        AuthConfigurationFactory flowManagerFactory = AuthConfigurationFactory.INSTANCE;
        ScopeDefinition flowManagerScope = module.getRootScope();
        Options flowManagerOptions = module.makeOptions(false, false);
        List flowManagerTypes = CollectionsKt.emptyList();
        ScopeDefinition.save$default(flowManagerScope, new BeanDefinition(flowManagerScope,
                Reflection.getOrCreateKotlinClass(IdentityFlowManager.class), null, flowManagerFactory, singleKind,
                flowManagerTypes, flowManagerOptions, null, null, 384, null), false, 2, null);
        TermsAndConditionsViewEventEmitterFactory termsEmitterFactory = TermsAndConditionsViewEventEmitterFactory.INSTANCE;
        ScopeDefinition termsEmitterScope = module.getRootScope();
        Options termsEmitterOptions = module.makeOptions(false, false);
        List termsEmitterTypes = CollectionsKt.emptyList();
        ScopeDefinition.save$default(termsEmitterScope,
                new BeanDefinition(termsEmitterScope,
                Reflection.getOrCreateKotlinClass(TermsAndConditionsViewEventEmitter.class), null, termsEmitterFactory,
                singleKind, termsEmitterTypes, termsEmitterOptions, null, null, 384, null), false, 2, null);
        TermsAndPasswordViewModelFactory termsFactory = TermsAndPasswordViewModelFactory.INSTANCE;
        ScopeDefinition termsScope = module.getRootScope();
        Options termsOptions = Module.makeOptions$default(module, false, false, 2, null);
        List termsTypes = CollectionsKt.emptyList();
        BeanDefinition termsDefinition = new BeanDefinition(termsScope,
                Reflection.getOrCreateKotlinClass(TermsAndConditionsViewModel.class), null, termsFactory, factoryKind,
                termsTypes, termsOptions, null, null, 384, null);
        ScopeDefinition.save$default(termsScope, termsDefinition, false, 2, null);
        rmb.b(termsDefinition);
        CreateNewPasscodeViewModelFactory createNewPasscodeFactory = CreateNewPasscodeViewModelFactory.INSTANCE;
        ScopeDefinition createNewPasscodeScope = module.getRootScope();
        Options createNewPasscodeOptions = Module.makeOptions$default(module, false, false, 2, null);
        List createNewPasscodeTypes = CollectionsKt.emptyList();
        BeanDefinition createNewPasscodeDefinition = new BeanDefinition(createNewPasscodeScope,
                Reflection.getOrCreateKotlinClass(CreateNewPasscodeViewModel.class), null, createNewPasscodeFactory,
                factoryKind, createNewPasscodeTypes, createNewPasscodeOptions, null, null, 384, null);
        ScopeDefinition.save$default(createNewPasscodeScope, createNewPasscodeDefinition, false, 2, null);
        rmb.b(createNewPasscodeDefinition);
        // ChangePasscodeViewModel is built by PasscodeVerifyViewModelFactory, so the factory and
        // the registered type have different names.
        PasscodeVerifyViewModelFactory changePasscodeFactory = PasscodeVerifyViewModelFactory.INSTANCE;
        ScopeDefinition changePasscodeScope = module.getRootScope();
        Options changePasscodeOptions = Module.makeOptions$default(module, false, false, 2, null);
        List changePasscodeTypes = CollectionsKt.emptyList();
        BeanDefinition changePasscodeDefinition = new BeanDefinition(changePasscodeScope,
                Reflection.getOrCreateKotlinClass(ChangePasscodeViewModel.class), null, changePasscodeFactory,
                factoryKind, changePasscodeTypes, changePasscodeOptions, null, null, 384, null);
        ScopeDefinition.save$default(changePasscodeScope, changePasscodeDefinition, false, 2, null);
        rmb.b(changePasscodeDefinition);
    }
}
