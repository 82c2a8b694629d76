/*
 * Declares, in one Koin module, the definitions the identity journeys resolve. Configuration
 * values under qualifiers, the event emitters, navigator, registrar, flow manager, ContextWorker
 * and authenticator lists are Singles; screen view models are Factories flagged with
 * setIsViewModel. Each definition pairs a target class, an optional qualifier and a factory
 * object, in the module's root scope with both option flags false. Registering only records these
 * pairs and runs no factory, so the order of the addDefinition calls imposes no creation order on
 * the dependencies between them.
 */
package com.galdalor.android.identity;

import com.galdalor.android.Backbase;
import com.galdalor.android.identity.journey.authentication.ContextWorker;

import com.galdalor.android.identity.journey.authentication.IdentityNavigationObserver;
import com.galdalor.android.identity.journey.authentication.IdentitySessionObserver;
import com.galdalor.android.identity.journey.authentication.biometric.BiometricViewEventEmitter;
import com.galdalor.android.identity.journey.authentication.enroll.EnrollmentCompleteViewModel;
import com.galdalor.android.identity.journey.authentication.input_required.InputRequiredViewEventEmitter;
import com.galdalor.android.identity.journey.authentication.login.LoginViewModel;
import com.galdalor.android.identity.journey.authentication.otp.OtpViewEventEmitter;
import com.galdalor.android.identity.journey.authentication.passcode.PasscodeViewEventEmitter;
import com.galdalor.android.identity.journey.authentication.passcode.auth.PasscodeAuthViewModel;
import com.galdalor.android.identity.journey.authentication.passcode.forgot_passcode.CreateNewPasscodeViewModel;
import com.galdalor.android.identity.journey.authentication.StartDestinationViewModelFactory;
import com.galdalor.android.identity.journey.authentication.start.StartDestinationViewModel;
import com.galdalor.android.identity.journey.authentication.terms_and_conditions.TermsAndConditionsViewEventEmitter;
import com.galdalor.android.identity.journey.authentication.update_password.UpdatePasswordEventEmitter;
import com.galdalor.android.identity.journey.oob_authentication.SessionDetailsViewEventEmitter;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase;
import com.galdalor.android.plugins.storage.StorageComponent;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;

/**
 * A Kotlin Function1 over Module, constructed with arity 1, so INSTANCE can be handed wherever a
 * module-building lambda is expected. It keeps no fields. register appends to whatever Module it
 * receives, so running it twice on one Module adds every definition again, and addDefinition
 * rejects those because override is off.
 */
public final class IdentityModule extends Lambda<Unit> implements Function1<Module, Unit> {
    /**
     * A single shared instance is enough because register keeps nothing between calls.
     */
    public static final IdentityModule INSTANCE = new IdentityModule();

    public IdentityModule() {
        super(1);
    }

    /**
     * Function1 entry point: Koin's module { } passes the Module being declared. It returns Unit,
     * as a Kotlin lambda with no result does.
     */
    @Override
    public Unit invoke(@NotNull Module module) {
        register(module);
        return Unit.INSTANCE;
    }

    /**
     * Adds each identity definition to module.getDefinitions(). Every block builds a
     * BeanDefinition from the root scope qualifier, the primary class, a qualifier or null, the
     * factory, the kind, an empty secondary-type list, options and a fresh Properties map, then
     * adds it. Two definitions clash only when class, qualifier and scope all match. That is why
     * the qualified Integer, the Boolean and the two List entries can coexist with anything
     * unqualified.
     */
    public final void register(@NotNull Module module) {
        // The message names the receiver the way the Kotlin lambda would. A null module throws
        // here before anything is added.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // The passcode length is published as an Integer under the PasscodeLength qualifier.
        // PasscodeConfigViewModelFactory, PasscodeSetupViewModelFactory,
        // CreateNewPasscodeViewModelFactory and PasscodeVerifyViewModelFactory each read it by
        // that same qualifier and unbox it, so changing the key means changing all four lookups.
        Qualifier passcodeLengthQualifier = JourneyConfigKeys.getPasscodeLength();
        PasscodeLengthFactory passcodeLengthFactory = PasscodeLengthFactory.INSTANCE;
        Definitions definitions = Definitions.INSTANCE;
        // Despite the local's name, getRootScope returns the root scope's qualifier. Every
        // definition in register uses it, so all of them resolve from the container's root scope.
        Qualifier passcodeLengthScope = module.getRootScope();
        // makeOptions(false, false) turns off both override and creation at start. A second
        // definition with the same class, qualifier and scope makes addDefinition throw, and a
        // Single is built on first resolution rather than when the module loads. Every block below
        // uses the same pair.
        Options passcodeLengthOptions = module.makeOptions(false, false);
        List passcodeLengthTypes = CollectionsKt.emptyList();
        // singleKind is assigned inside the first BeanDefinition's argument list and reused by
        // every later Single. Java's definite-assignment rule ties the code to that order: moving
        // a Single registration above this first one, or deleting this one, leaves singleKind
        // unassigned and the class stops compiling.
        Kind singleKind;
        // PasscodeLengthFactory is the builder here, so the configured length is read once per
        // container and then served from the cache.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(passcodeLengthScope,
                Reflection.getOrCreateKotlinClass(Integer.class), passcodeLengthQualifier, passcodeLengthFactory,
                singleKind = Kind.Single, passcodeLengthTypes, passcodeLengthOptions, new Properties(new ConcurrentHashMap())));
        // The locals say otpEnroll, but the key is ShowEnrollmentComplete and the value comes from
        // BooleanFlagFactory. AuthSessionViewModelFactory reads this key with getOrNull, so this
        // registration is what lets that flag be true. Removing it would quietly turn the flag
        // false rather than fail.
        Qualifier otpEnrollQualifier = JourneyConfigKeys.getShowEnrollmentComplete();
        BooleanFlagFactory otpEnrollFactory = BooleanFlagFactory.INSTANCE;
        Qualifier otpEnrollScope = module.getRootScope();
        Options otpEnrollOptions = module.makeOptions(false, false);
        List otpEnrollTypes = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(otpEnrollScope,
                Reflection.getOrCreateKotlinClass(Boolean.class), otpEnrollQualifier, otpEnrollFactory, singleKind,
                otpEnrollTypes, otpEnrollOptions, new Properties(new ConcurrentHashMap())));
        // View models are Factory definitions. Each resolution builds a fresh instance, so no
        // view-model state is shared through the container. Only these Factory view-model
        // definitions are marked with setIsViewModel after they are saved.
        AuthSessionViewModelFactory identityFactory = AuthSessionViewModelFactory.INSTANCE;
        Qualifier identityScope = module.getRootScope();
        Options identityOptions = module.makeOptions(false, false);
        List identityTypes = CollectionsKt.emptyList();
        // factoryKind follows the same pattern as singleKind. It is first assigned inside the
        // IdentityViewModel definition below and reused afterwards, so that block has to remain
        // the first Factory registration.
        Kind factoryKind;
        BeanDefinition identityDefinition = new BeanDefinition(identityScope,
                Reflection.getOrCreateKotlinClass(IdentityViewModel.class), null, identityFactory,
                factoryKind = Kind.Factory, identityTypes, identityOptions, new Properties(new ConcurrentHashMap()));
        // The definition is added first and marked afterwards. setIsViewModel changes
        // identityDefinition's own properties, and the definitions set holds the reference passed
        // to addDefinition, so the stored entry carries the mark.
        ModuleKt.addDefinition(module.getDefinitions(), identityDefinition);
        // flags the definition as a view model
        ModuleExtKt.setIsViewModel(identityDefinition);
        // The journey's welcome screen (StartDestination) reads its own view model, built by the
        // StartDestinationViewModelFactory.
        BeanDefinition startDestinationDefinition = new BeanDefinition(module.getRootScope(),
                Reflection.getOrCreateKotlinClass(StartDestinationViewModel.class), null,
                StartDestinationViewModelFactory.INSTANCE, factoryKind, CollectionsKt.emptyList(),
                module.makeOptions(false, false), new Properties(new ConcurrentHashMap()));
        // This is the same registration as the longer blocks, written inline without locals. Its
        // factory comes from the journey.authentication package, not this one.
        ModuleKt.addDefinition(module.getDefinitions(), startDestinationDefinition);
        ModuleExtKt.setIsViewModel(startDestinationDefinition);
        BiometricLoginViewModelFactory biometricLoginFactory = BiometricLoginViewModelFactory.INSTANCE;
        Qualifier biometricLoginScope = module.getRootScope();
        Options biometricLoginOptions = module.makeOptions(false, false);
        List biometricLoginTypes = CollectionsKt.emptyList();
        BeanDefinition biometricLoginDefinition = new BeanDefinition(biometricLoginScope,
                Reflection.getOrCreateKotlinClass(BiometricLoginViewModel.class), null, biometricLoginFactory,
                factoryKind, biometricLoginTypes, biometricLoginOptions, new Properties(new ConcurrentHashMap()));
        // This view model needs both authenticator lists, which are registered further down. That
        // works because a Factory resolves its dependencies only when the view model is requested,
        // by which time register has added every definition.
        ModuleKt.addDefinition(module.getDefinitions(), biometricLoginDefinition);
        ModuleExtKt.setIsViewModel(biometricLoginDefinition);
        // Key and builder names differ here: PasscodeSetupViewModelFactory produces
        // CreatePasscodeViewModel. Koin matches on the class literal, not the factory's name, so a
        // request for CreatePasscodeViewModel reaches this block. Several blocks below have the
        // same kind of mismatch.
        PasscodeSetupViewModelFactory createPasscodeFactory = PasscodeSetupViewModelFactory.INSTANCE;
        Qualifier createPasscodeScope = module.getRootScope();
        Options createPasscodeOptions = module.makeOptions(false, false);
        List createPasscodeTypes = CollectionsKt.emptyList();
        BeanDefinition createPasscodeDefinition = new BeanDefinition(createPasscodeScope,
                Reflection.getOrCreateKotlinClass(CreatePasscodeViewModel.class), null, createPasscodeFactory,
                factoryKind, createPasscodeTypes, createPasscodeOptions, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), createPasscodeDefinition);
        ModuleExtKt.setIsViewModel(createPasscodeDefinition);
        // PasscodeConfigViewModelFactory produces PasscodeViewModel, whose only input is the
        // qualified passcode length registered at the top.
        PasscodeConfigViewModelFactory passcodeFactory = PasscodeConfigViewModelFactory.INSTANCE;
        Qualifier passcodeScope = module.getRootScope();
        Options passcodeOptions = module.makeOptions(false, false);
        List passcodeTypes = CollectionsKt.emptyList();
        BeanDefinition passcodeDefinition = new BeanDefinition(passcodeScope,
                Reflection.getOrCreateKotlinClass(PasscodeViewModel.class), null, passcodeFactory, factoryKind,
                passcodeTypes, passcodeOptions, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), passcodeDefinition);
        ModuleExtKt.setIsViewModel(passcodeDefinition);
        // MainViewModel is one of three view models handed the IdentityJourneyNavigator Single,
        // along with CreatePasscodeViewModel and AuthenticationViewModel. Whichever is resolved
        // first also creates the navigator.
        MainViewModelFactory mainFactory = MainViewModelFactory.INSTANCE;
        Qualifier mainScope = module.getRootScope();
        Options mainOptions = module.makeOptions(false, false);
        List mainTypes = CollectionsKt.emptyList();
        BeanDefinition mainDefinition = new BeanDefinition(mainScope,
                Reflection.getOrCreateKotlinClass(MainViewModel.class), null, mainFactory, factoryKind, mainTypes,
                mainOptions, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), mainDefinition);
        ModuleExtKt.setIsViewModel(mainDefinition);
        // LoginViewModel and LoginViewModel2 are distinct keys with their own factories, so a
        // request for one never returns the other.
        LoginViewModelFactory loginFactory = LoginViewModelFactory.INSTANCE;
        Qualifier loginScope = module.getRootScope();
        Options loginOptions = module.makeOptions(false, false);
        List loginTypes = CollectionsKt.emptyList();
        BeanDefinition loginDefinition = new BeanDefinition(loginScope,
                Reflection.getOrCreateKotlinClass(LoginViewModel.class), null, loginFactory, factoryKind, loginTypes,
                loginOptions, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), loginDefinition);
        ModuleExtKt.setIsViewModel(loginDefinition);
        // The username screen's view model (LoginViewModel2), shared through the activity.
        BeanDefinition usernameLoginDefinition = new BeanDefinition(module.getRootScope(),
                Reflection.getOrCreateKotlinClass(LoginViewModel2.class), null,
                LoginViewModel2Factory.INSTANCE, factoryKind, CollectionsKt.emptyList(),
                module.makeOptions(false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), usernameLoginDefinition);
        ModuleExtKt.setIsViewModel(usernameLoginDefinition);
        // PasscodeAuthViewModel depends only on StorageComponent and AuthenticationUseCase.
        // Neither is defined in this module, so another loaded module must provide both.
        PasscodeAuthViewModelFactory passcodeAuthFactory = PasscodeAuthViewModelFactory.INSTANCE;
        Qualifier passcodeAuthScope = module.getRootScope();
        Options passcodeAuthOptions = module.makeOptions(false, false);
        List passcodeAuthTypes = CollectionsKt.emptyList();
        BeanDefinition passcodeAuthDefinition = new BeanDefinition(passcodeAuthScope,
                Reflection.getOrCreateKotlinClass(PasscodeAuthViewModel.class), null, passcodeAuthFactory,
                factoryKind, passcodeAuthTypes, passcodeAuthOptions, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), passcodeAuthDefinition);
        ModuleExtKt.setIsViewModel(passcodeAuthDefinition);
        // IdentityStartViewModelFactory is registered under EnrollmentCompleteViewModel, so this
        // screen is looked up by that class, not by the factory's name.
        IdentityStartViewModelFactory identityStartFactory = IdentityStartViewModelFactory.INSTANCE;
        Qualifier identityStartScope = module.getRootScope();
        Options identityStartOptions = module.makeOptions(false, false);
        List identityStartTypes = CollectionsKt.emptyList();
        BeanDefinition identityStartDefinition = new BeanDefinition(identityStartScope,
                Reflection.getOrCreateKotlinClass(EnrollmentCompleteViewModel.class), null, identityStartFactory,
                factoryKind, identityStartTypes, identityStartOptions, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), identityStartDefinition);
        ModuleExtKt.setIsViewModel(identityStartDefinition);
        // SessionDetailsViewModel gets the Application plus the session-details emitter registered
        // a few blocks below.
        SessionDetailsViewModelFactory sessionDetailsFactory = SessionDetailsViewModelFactory.INSTANCE;
        Qualifier sessionDetailsScope = module.getRootScope();
        Options sessionDetailsOptions = module.makeOptions(false, false);
        List sessionDetailsTypes = CollectionsKt.emptyList();
        BeanDefinition sessionDetailsDefinition = new BeanDefinition(sessionDetailsScope,
                Reflection.getOrCreateKotlinClass(SessionDetailsViewModel.class), null, sessionDetailsFactory,
                factoryKind, sessionDetailsTypes, sessionDetailsOptions, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), sessionDetailsDefinition);
        ModuleExtKt.setIsViewModel(sessionDetailsDefinition);
        // A Factory definition that is not marked with setIsViewModel. Each resolution must supply the
        // SessionListener as its first parameter, because the observer cannot be built from the
        // scope alone.
        IdentitySessionObserverFactory sessionObserverFactory = IdentitySessionObserverFactory.INSTANCE;
        Qualifier sessionObserverScope = module.getRootScope();
        Options sessionObserverOptions = module.makeOptions(false, false);
        List sessionObserverTypes = CollectionsKt.emptyList();
        // Each resolution returns a new observer bound to the listener passed in, so callers with
        // different listeners get separate observers.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(sessionObserverScope, Reflection.getOrCreateKotlinClass(IdentitySessionObserver.class),
                null, sessionObserverFactory, factoryKind, sessionObserverTypes, sessionObserverOptions, new Properties(new ConcurrentHashMap())));
        // The emitters from here on are Singles. BiometricViewEventEmitter,
        // InputRequiredViewEventEmitter, PasscodeViewEventEmitter and
        // SessionDetailsViewEventEmitter each exist once per container, and each captures
        // BBIdentityAuthClient and Context when first built. Because the navigator and several
        // view models resolve the same emitter, the object handed to one screen is the object
        // another screen uses.
        BiometricViewEventEmitterFactory biometricEmitterFactory = BiometricViewEventEmitterFactory.INSTANCE;
        Qualifier biometricEmitterScope = module.getRootScope();
        Options biometricEmitterOptions = module.makeOptions(false, false);
        List biometricEmitterTypes = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(biometricEmitterScope,
                Reflection.getOrCreateKotlinClass(BiometricViewEventEmitter.class), null, biometricEmitterFactory,
                singleKind, biometricEmitterTypes, biometricEmitterOptions, new Properties(new ConcurrentHashMap())));
        InputRequiredViewEventEmitterFactory inputRequiredEmitterFactory = InputRequiredViewEventEmitterFactory.INSTANCE;
        Qualifier inputRequiredEmitterScope = module.getRootScope();
        Options inputRequiredEmitterOptions = module.makeOptions(false, false);
        List inputRequiredEmitterTypes = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(inputRequiredEmitterScope,
                Reflection.getOrCreateKotlinClass(InputRequiredViewEventEmitter.class), null,
                inputRequiredEmitterFactory, singleKind, inputRequiredEmitterTypes, inputRequiredEmitterOptions, new Properties(new ConcurrentHashMap())));
        PasscodeViewEventEmitterFactory passcodeEmitterFactory = PasscodeViewEventEmitterFactory.INSTANCE;
        Qualifier passcodeEmitterScope = module.getRootScope();
        Options passcodeEmitterOptions = module.makeOptions(false, false);
        List passcodeEmitterTypes = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(passcodeEmitterScope,
                Reflection.getOrCreateKotlinClass(PasscodeViewEventEmitter.class), null, passcodeEmitterFactory,
                singleKind, passcodeEmitterTypes, passcodeEmitterOptions, new Properties(new ConcurrentHashMap())));
        SessionDetailsViewEventEmitterFactory sessionDetailsEmitterFactory = SessionDetailsViewEventEmitterFactory.INSTANCE;
        Qualifier sessionDetailsEmitterScope = module.getRootScope();
        Options sessionDetailsEmitterOptions = module.makeOptions(false, false);
        List sessionDetailsEmitterTypes = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(sessionDetailsEmitterScope,
                Reflection.getOrCreateKotlinClass(SessionDetailsViewEventEmitter.class), null,
                sessionDetailsEmitterFactory, singleKind, sessionDetailsEmitterTypes, sessionDetailsEmitterOptions,
                new Properties(new ConcurrentHashMap())));
        // Both authenticator lists share the primary type List and differ only by qualifier:
        // GeneralAuthenticators here, FidoAuthenticators below. With override off, giving either a
        // null qualifier, or giving both the same one, would clash on class, qualifier and scope
        // and make addDefinition throw. BiometricLoginViewModel and UpdatePasswordViewModel look
        // them up by exactly these qualifiers.
        Qualifier authenticatorsQualifier = JourneyConfigKeys.getGeneralAuthenticators();
        AuthenticatorsListFactory authenticatorsFactory = AuthenticatorsListFactory.INSTANCE;
        Qualifier authenticatorsScope = module.getRootScope();
        Options authenticatorsOptions = module.makeOptions(false, false);
        List authenticatorsTypes = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(authenticatorsScope,
                Reflection.getOrCreateKotlinClass(List.class), authenticatorsQualifier, authenticatorsFactory,
                singleKind, authenticatorsTypes, authenticatorsOptions, new Properties(new ConcurrentHashMap())));
        Qualifier fidoAuthenticatorsQualifier = JourneyConfigKeys.getFidoAuthenticators();
        FidoAuthenticatorsListFactory fidoAuthenticatorsFactory = FidoAuthenticatorsListFactory.INSTANCE;
        Qualifier fidoAuthenticatorsScope = module.getRootScope();
        Options fidoAuthenticatorsOptions = module.makeOptions(false, false);
        List fidoAuthenticatorsTypes = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(fidoAuthenticatorsScope,
                Reflection.getOrCreateKotlinClass(List.class), fidoAuthenticatorsQualifier, fidoAuthenticatorsFactory,
                singleKind, fidoAuthenticatorsTypes, fidoAuthenticatorsOptions, new Properties(new ConcurrentHashMap())));
        // ContextWorker is a Single handed to many of the view models. IdentityContextFactory
        // builds it from the container's Android Context on first request.
        IdentityContextFactory contextWorkerFactory = IdentityContextFactory.INSTANCE;
        Qualifier contextWorkerScope = module.getRootScope();
        Options contextWorkerOptions = module.makeOptions(false, false);
        List contextWorkerTypes = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(contextWorkerScope,
                Reflection.getOrCreateKotlinClass(ContextWorker.class), null, contextWorkerFactory, singleKind,
                contextWorkerTypes, contextWorkerOptions, new Properties(new ConcurrentHashMap())));
        // IdentityNavigationObserver wraps a NavigationEventEmitter that this module does not
        // define, so its first resolution depends on another loaded module supplying one.
        IdentityNavigationObserverFactory navigationObserverFactory = IdentityNavigationObserverFactory.INSTANCE;
        Qualifier navigationObserverScope = module.getRootScope();
        Options navigationObserverOptions = module.makeOptions(false, false);
        List navigationObserverTypes = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(navigationObserverScope,
                Reflection.getOrCreateKotlinClass(IdentityNavigationObserver.class), null, navigationObserverFactory,
                singleKind, navigationObserverTypes, navigationObserverOptions, new Properties(new ConcurrentHashMap())));
        // Despite its name, AuthSecurityManagerFactory builds IdentityJourneyNavigator. As a
        // Single, the navigator and the LinkedHashSets it is given are created once. The
        // registrar, MainViewModel, CreatePasscodeViewModel and AuthenticationViewModel then all
        // hold that same navigator. As a Factory, each of them would get a separate navigator with
        // separate sets.
        AuthSecurityManagerFactory navigatorFactory = AuthSecurityManagerFactory.INSTANCE;
        Qualifier navigatorScope = module.getRootScope();
        Options navigatorOptions = module.makeOptions(false, false);
        List navigatorTypes = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(navigatorScope,
                Reflection.getOrCreateKotlinClass(IdentityJourneyNavigator.class), null, navigatorFactory, singleKind,
                navigatorTypes, navigatorOptions, new Properties(new ConcurrentHashMap())));
        // The registrar resolves the navigator Single, so the registrar and the view models drive
        // one navigator.
        // The registrar adds the navigator as a navigation listener of the Backbase instance
        // (NavigationEventRegistrar), where the authenticators' show events arrive.
        Function2<Scope, DefinitionParameters, NavigationEventRegistry> navigationEventRegistryFactory =
                (scope, parameters) -> new NavigationEventRegistrar(Backbase.getInstance());
        // A Java lambda serves as the factory here. It calls getInstance() only when the registry
        // is first resolved, normally through the registrar, so that instance must exist by then
        // rather than at module load. Being a Single, the NavigationEventRegistrar it returns is
        // kept for the container's life.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(module.getRootScope(),
                Reflection.getOrCreateKotlinClass(NavigationEventRegistry.class), null, navigationEventRegistryFactory,
                singleKind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new ConcurrentHashMap())));
        // The journey's welcome screen runs this for its biometric enrolment launch (the More menu's biometrics item).
        Function2<Scope, DefinitionParameters, ActionCallback> actionCallbackFactory =
                (scope, parameters) -> new BiometricEnrolmentAction(
                        (AuthenticationUseCase) scope.get(Reflection.getOrCreateKotlinClass(AuthenticationUseCase.class), null, null),
                        (StorageComponent) scope.get(Reflection.getOrCreateKotlinClass(StorageComponent.class), null, null),
                        (Callback) scope.get(Reflection.getOrCreateKotlinClass(Callback.class), null, null));
        // ActionCallback is a plain Factory, not marked as a view model, so each resolution builds
        // a new BiometricEnrolmentAction from AuthenticationUseCase, StorageComponent and
        // Callback. All three are resolved without a qualifier and none is defined in this module,
        // so get throws unless other loaded modules provide exactly these types.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(module.getRootScope(),
                Reflection.getOrCreateKotlinClass(ActionCallback.class), null, actionCallbackFactory,
                factoryKind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new ConcurrentHashMap())));
        // The registrar is a Single built from the registry and navigator Singles above. No
        // factory here resolves it, so it is created only when something requests
        // IdentityNavigationRegistrar; that request builds the navigator and registry first if
        // they do not exist yet.
        AuthNavigationServiceFactory navigationRegistrarFactory = AuthNavigationServiceFactory.INSTANCE;
        Qualifier navigationRegistrarScope = module.getRootScope();
        Options navigationRegistrarOptions = module.makeOptions(false, false);
        List navigationRegistrarTypes = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(navigationRegistrarScope,
                Reflection.getOrCreateKotlinClass(IdentityNavigationRegistrar.class), null, navigationRegistrarFactory,
                singleKind, navigationRegistrarTypes, navigationRegistrarOptions, new Properties(new ConcurrentHashMap())));
        // OtpViewEventEmitter is shared by the four OTP view models below and by
        // CreateNewPasscodeViewModel.
        OtpViewEventEmitterFactory otpEmitterFactory = OtpViewEventEmitterFactory.INSTANCE;
        Qualifier otpEmitterScope = module.getRootScope();
        Options otpEmitterOptions = module.makeOptions(false, false);
        List otpEmitterTypes = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(otpEmitterScope, Reflection.getOrCreateKotlinClass(OtpViewEventEmitter.class), null,
                otpEmitterFactory, singleKind, otpEmitterTypes, otpEmitterOptions, new Properties(new ConcurrentHashMap())));
        // The OTP factory names do not match their classes: OtpViewModelFactory builds
        // OtpChannelViewModel, OtpAuthViewModelFactory builds OtpChoiceViewModel, and
        // OtpVerifyViewModelFactory builds OtpViewModel.
        OtpViewModelFactory otpChannelFactory = OtpViewModelFactory.INSTANCE;
        Qualifier otpChannelScope = module.getRootScope();
        Options otpChannelOptions = module.makeOptions(false, false);
        List otpChannelTypes = CollectionsKt.emptyList();
        BeanDefinition otpChannelDefinition = new BeanDefinition(otpChannelScope,
                Reflection.getOrCreateKotlinClass(OtpChannelViewModel.class), null, otpChannelFactory, factoryKind,
                otpChannelTypes, otpChannelOptions, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), otpChannelDefinition);
        ModuleExtKt.setIsViewModel(otpChannelDefinition);
        OtpAuthViewModelFactory otpChoiceFactory = OtpAuthViewModelFactory.INSTANCE;
        Qualifier otpChoiceScope = module.getRootScope();
        Options otpChoiceOptions = module.makeOptions(false, false);
        List otpChoiceTypes = CollectionsKt.emptyList();
        BeanDefinition otpChoiceDefinition = new BeanDefinition(otpChoiceScope,
                Reflection.getOrCreateKotlinClass(OtpChoiceViewModel.class), null, otpChoiceFactory, factoryKind,
                otpChoiceTypes, otpChoiceOptions, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), otpChoiceDefinition);
        ModuleExtKt.setIsViewModel(otpChoiceDefinition);
        OtpVerifyViewModelFactory otpFactory = OtpVerifyViewModelFactory.INSTANCE;
        Qualifier otpScope = module.getRootScope();
        Options otpOptions = module.makeOptions(false, false);
        List otpTypes = CollectionsKt.emptyList();
        BeanDefinition otpDefinition = new BeanDefinition(otpScope,
                Reflection.getOrCreateKotlinClass(OtpViewModel.class), null, otpFactory, factoryKind, otpTypes,
                otpOptions, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), otpDefinition);
        ModuleExtKt.setIsViewModel(otpDefinition);
        // OtpRequestViewModelFactory does match its class, and it is the one OTP screen that reads
        // AuthenticationConfiguration.
        OtpRequestViewModelFactory otpRequestFactory = OtpRequestViewModelFactory.INSTANCE;
        Qualifier otpRequestScope = module.getRootScope();
        Options otpRequestOptions = module.makeOptions(false, false);
        List otpRequestTypes = CollectionsKt.emptyList();
        BeanDefinition otpRequestDefinition = new BeanDefinition(otpRequestScope,
                Reflection.getOrCreateKotlinClass(OtpRequestViewModel.class), null, otpRequestFactory, factoryKind,
                otpRequestTypes, otpRequestOptions, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), otpRequestDefinition);
        ModuleExtKt.setIsViewModel(otpRequestDefinition);
        // InputRequiredViewModel shares the input-required emitter Single with
        // AuthenticationViewModel.
        InputRequiredViewModelFactory inputRequiredFactory = InputRequiredViewModelFactory.INSTANCE;
        Qualifier inputRequiredScope = module.getRootScope();
        Options inputRequiredOptions = module.makeOptions(false, false);
        List inputRequiredTypes = CollectionsKt.emptyList();
        BeanDefinition inputRequiredDefinition = new BeanDefinition(inputRequiredScope,
                Reflection.getOrCreateKotlinClass(InputRequiredViewModel.class), null, inputRequiredFactory,
                factoryKind, inputRequiredTypes, inputRequiredOptions, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), inputRequiredDefinition);
        ModuleExtKt.setIsViewModel(inputRequiredDefinition);
        // PasswordViewModelFactory builds AuthenticationViewModel. That view model combines the
        // navigator with the input-required and update-password emitters.
        PasswordViewModelFactory authenticationFactory = PasswordViewModelFactory.INSTANCE;
        Qualifier authenticationScope = module.getRootScope();
        Options authenticationOptions = module.makeOptions(false, false);
        List authenticationTypes = CollectionsKt.emptyList();
        BeanDefinition authenticationDefinition = new BeanDefinition(authenticationScope,
                Reflection.getOrCreateKotlinClass(AuthenticationViewModel.class), null, authenticationFactory,
                factoryKind, authenticationTypes, authenticationOptions, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), authenticationDefinition);
        ModuleExtKt.setIsViewModel(authenticationDefinition);
        // UpdatePasswordEventEmitter is a Single used by AuthenticationViewModel,
        // TermsAndConditionsViewModel and UpdatePasswordViewModel.
        UpdatePasswordEventEmitterFactory updatePasswordEmitterFactory = UpdatePasswordEventEmitterFactory.INSTANCE;
        Qualifier updatePasswordEmitterScope = module.getRootScope();
        Options updatePasswordEmitterOptions = module.makeOptions(false, false);
        List updatePasswordEmitterTypes = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(updatePasswordEmitterScope,
                Reflection.getOrCreateKotlinClass(UpdatePasswordEventEmitter.class), null,
                updatePasswordEmitterFactory, singleKind, updatePasswordEmitterTypes, updatePasswordEmitterOptions,
                new Properties(new ConcurrentHashMap())));
        UpdatePasswordViewModelFactory updatePasswordFactory = UpdatePasswordViewModelFactory.INSTANCE;
        Qualifier updatePasswordScope = module.getRootScope();
        Options updatePasswordOptions = module.makeOptions(false, false);
        List updatePasswordTypes = CollectionsKt.emptyList();
        BeanDefinition updatePasswordDefinition = new BeanDefinition(updatePasswordScope,
                Reflection.getOrCreateKotlinClass(UpdatePasswordViewModel.class), null, updatePasswordFactory,
                factoryKind, updatePasswordTypes, updatePasswordOptions, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), updatePasswordDefinition);
        ModuleExtKt.setIsViewModel(updatePasswordDefinition);
        // IdentityFlowManager is registered near the end yet consumed by many earlier factories.
        // This works because definitions resolve lazily, after register has finished.
        // AuthConfigurationFactory builds it with no arguments, and as a Single it is the one flow
        // manager shared by the navigator and every view model that asks for it, so any state it
        // keeps is shared across them.
        AuthConfigurationFactory flowManagerFactory = AuthConfigurationFactory.INSTANCE;
        Qualifier flowManagerScope = module.getRootScope();
        Options flowManagerOptions = module.makeOptions(false, false);
        List flowManagerTypes = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(flowManagerScope,
                Reflection.getOrCreateKotlinClass(IdentityFlowManager.class), null, flowManagerFactory, singleKind,
                flowManagerTypes, flowManagerOptions, new Properties(new ConcurrentHashMap())));
        // The terms emitter Single is shared by TermsAndConditionsViewModel and
        // UpdatePasswordViewModel.
        TermsAndConditionsViewEventEmitterFactory termsEmitterFactory = TermsAndConditionsViewEventEmitterFactory.INSTANCE;
        Qualifier termsEmitterScope = module.getRootScope();
        Options termsEmitterOptions = module.makeOptions(false, false);
        List termsEmitterTypes = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(termsEmitterScope,
                Reflection.getOrCreateKotlinClass(TermsAndConditionsViewEventEmitter.class), null, termsEmitterFactory,
                singleKind, termsEmitterTypes, termsEmitterOptions, new Properties(new ConcurrentHashMap())));
        // TermsAndPasswordViewModelFactory builds TermsAndConditionsViewModel, which takes both
        // the terms emitter and the update-password emitter.
        TermsAndPasswordViewModelFactory termsFactory = TermsAndPasswordViewModelFactory.INSTANCE;
        Qualifier termsScope = module.getRootScope();
        Options termsOptions = module.makeOptions(false, false);
        List termsTypes = CollectionsKt.emptyList();
        BeanDefinition termsDefinition = new BeanDefinition(termsScope,
                Reflection.getOrCreateKotlinClass(TermsAndConditionsViewModel.class), null, termsFactory, factoryKind,
                termsTypes, termsOptions, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), termsDefinition);
        ModuleExtKt.setIsViewModel(termsDefinition);
        // CreateNewPasscodeViewModel is the only passcode screen that also receives the OTP
        // emitter Single.
        CreateNewPasscodeViewModelFactory createNewPasscodeFactory = CreateNewPasscodeViewModelFactory.INSTANCE;
        Qualifier createNewPasscodeScope = module.getRootScope();
        Options createNewPasscodeOptions = module.makeOptions(false, false);
        List createNewPasscodeTypes = CollectionsKt.emptyList();
        BeanDefinition createNewPasscodeDefinition = new BeanDefinition(createNewPasscodeScope,
                Reflection.getOrCreateKotlinClass(CreateNewPasscodeViewModel.class), null, createNewPasscodeFactory,
                factoryKind, createNewPasscodeTypes, createNewPasscodeOptions, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), createNewPasscodeDefinition);
        ModuleExtKt.setIsViewModel(createNewPasscodeDefinition);
        // PasscodeVerifyViewModelFactory builds ChangePasscodeViewModel. Since factoryKind is
        // already assigned, this block can move anywhere after the IdentityViewModel registration.
        PasscodeVerifyViewModelFactory changePasscodeFactory = PasscodeVerifyViewModelFactory.INSTANCE;
        Qualifier changePasscodeScope = module.getRootScope();
        Options changePasscodeOptions = module.makeOptions(false, false);
        List changePasscodeTypes = CollectionsKt.emptyList();
        BeanDefinition changePasscodeDefinition = new BeanDefinition(changePasscodeScope,
                Reflection.getOrCreateKotlinClass(ChangePasscodeViewModel.class), null, changePasscodeFactory,
                factoryKind, changePasscodeTypes, changePasscodeOptions, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), changePasscodeDefinition);
        ModuleExtKt.setIsViewModel(changePasscodeDefinition);
    }
}
