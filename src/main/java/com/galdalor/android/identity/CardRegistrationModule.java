/*
 * Registers the card registration object graph into a Koin module. invoke receives the Module and,
 * for each type, builds a BeanDefinition from the primary type, a shared definition body, a kind,
 * an empty secondary type list, fresh options and an empty property map, then adds it to the
 * module's definition set. Nothing is built during registration, because Koin runs the bodies only
 * when a type is looked up, so the order of entries does not limit what a body may resolve.
 * JsonMapper, CredentialsStorage, BackbaseInitializer, ConfigRepository, AnalyticsSetup and
 * BackbaseConfigHelper are resolved by bodies but declared nowhere here, so the container needs
 * other modules that declare them.
 */
package com.galdalor.android.identity;





import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.dsl.DefinitionBindingKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.koin.core.definition.BeanDefinition;

import com.zaldedor.mobile.card_registration.CardRegistrationJourney;
import com.zaldedor.mobile.card_registration.JourneyNavigator;
import com.zaldedor.mobile.card_registration.domain.usecase.registration.CardRegistrationUseCaseOld;
import com.zaldedor.mobile.otp.domain.usecase.request.RequestOtpUseCase;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Koin module body for card registration. It receives the Module and declares each type
 * below exactly once, all as singles except JourneyNavigator.
 */
public final class CardRegistrationModule extends Lambda implements Function1 {
    /**
     * Captured at construction and passed into the JourneyNavigatorFactory created on each invoke;
     * because it is final, every navigator built from this module uses this journey.
     */
    final CardRegistrationJourney journey;

    /**
     * Arity 1 matches the single Module argument. The journey is stored as given with no null
     * check, so a null journey reaches JourneyNavigatorFactory unchanged.
     */
    public CardRegistrationModule(CardRegistrationJourney cardRegistrationJourney) {
        super(1);
        this.journey = cardRegistrationJourney;
    }

    /**
     * Untyped entry point used through SingleArgBlock. An argument that is not a Module
     * throws ClassCastException, and the return value is always kotlin.Unit.INSTANCE.
     */
    @Override // com.galdalor.android.identity.SingleArgBlock
    public Object invoke(Object module) {
        invoke((Module) module);
        return Unit.INSTANCE;
    }

    /**
     * Adds 25 definitions in a fixed sequence and binds the navigator to a second type along the
     * way. Calling this twice on the same Module adds every type again, and addDefinition throws
     * on a repeated type and qualifier unless overriding is enabled.
     */
    public final void invoke(@NotNull Module $this$module) {
        // This check throws before any definition is added, so a null module leaves nothing
        // half-registered.
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // CardRegistrationUseCaseOld resolves JsonMapper, CredentialsStorage, BackbaseInitializer
        // and ConfigRepository, none of which this module declares.
        CardRegistrationUseCaseDefinition cardRegistrationUseCaseDefinition = CardRegistrationUseCaseDefinition.INSTANCE;
        // The root scope qualifier places every entry in the root scope rather than in a named
        // scope. It is read again for each entry, but the value does not change.
        Qualifier registry1 = $this$module.getRootScope();
        // Both flags false means this entry forces neither eager creation nor overriding, so the
        // module's own settings decide both.
        Options options1 = $this$module.makeOptions(false, false);
        // Most entries bind no extra types; the navigator gets one only through bind further down.
        List secondaryTypes1 = CollectionsKt.emptyList();
        // This one Kind.Single value is reused for every entry except the navigator. A single is
        // built on its first lookup and then cached, so all consumers share that instance.
        Kind kind = Kind.Single;
        // A null qualifier means the type alone identifies the entry. Each entry gets its own
        // empty, thread-safe property map.
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(registry1, Reflection.getOrCreateKotlinClass(CardRegistrationUseCaseOld.class), null, cardRegistrationUseCaseDefinition, kind, secondaryTypes1, options1, new Properties(new ConcurrentHashMap())));
        OtpStateDefinition otpStateDefinition = OtpStateDefinition.INSTANCE;
        Qualifier registry2 = $this$module.getRootScope();
        Options options2 = $this$module.makeOptions(false, false);
        List secondaryTypes2 = CollectionsKt.emptyList();
        // OtpState needs only JsonMapper from the scope.
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(registry2, Reflection.getOrCreateKotlinClass(OtpState.class), null, otpStateDefinition, kind, secondaryTypes2, options2, new Properties(new ConcurrentHashMap())));
        OtpEventListenerDefinition otpEventListenerDefinition = OtpEventListenerDefinition.INSTANCE;
        Qualifier registry3 = $this$module.getRootScope();
        Options options3 = $this$module.makeOptions(false, false);
        List secondaryTypes3 = CollectionsKt.emptyList();
        // OtpEventListener is a single that resolves the navigator factory once. It therefore
        // keeps the navigator created at its own first construction instead of getting a new one
        // per use.
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(registry3, Reflection.getOrCreateKotlinClass(OtpEventListener.class), null, otpEventListenerDefinition, kind, secondaryTypes3, options3, new Properties(new ConcurrentHashMap())));
        RequestOtpDefinition requestOtpDefinition = RequestOtpDefinition.INSTANCE;
        Qualifier registry4 = $this$module.getRootScope();
        Options options4 = $this$module.makeOptions(false, false);
        List secondaryTypes4 = CollectionsKt.emptyList();
        // RequestOtpUseCase is built as OtpResendUseCaseImpl over JsonMapper.
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(registry4, Reflection.getOrCreateKotlinClass(RequestOtpUseCase.class), null, requestOtpDefinition, kind, secondaryTypes4, options4, new Properties(new ConcurrentHashMap())));
        // The navigator is a factory definition, additionally bound to ActionCallback7
        JourneyNavigatorFactory journeyNavigatorFactory = new JourneyNavigatorFactory(this.journey);
        Qualifier registry5 = $this$module.getRootScope();
        Options options5 = $this$module.makeOptions(false, false);
        List secondaryTypes5 = CollectionsKt.emptyList();
        // Kind.Factory makes Koin run JourneyNavigatorFactory on every lookup, so each request
        // yields a new navigator around the same journey. The definition is kept in a variable
        // because bind must act on this exact object.
        BeanDefinition journeyNavigatorDefinition = new BeanDefinition(registry5, Reflection.getOrCreateKotlinClass(JourneyNavigator.class), null, journeyNavigatorFactory, Kind.Factory, secondaryTypes5, options5, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition($this$module.getDefinitions(), journeyNavigatorDefinition);
        // bind adds ActionCallback7 as a secondary type of the definition already placed in the
        // set, so lookups for ActionCallback7 go through the same navigator factory.
        DefinitionBindingKt.bind(journeyNavigatorDefinition, Reflection.getOrCreateKotlinClass(ActionCallback7.class));
        ChallengeMapper2Definition challengeMapperDefinition = ChallengeMapper2Definition.INSTANCE;
        Qualifier registry6 = $this$module.getRootScope();
        Options options6 = $this$module.makeOptions(false, false);
        List secondaryTypes6 = CollectionsKt.emptyList();
        // ChallengeMapper2 resolves nothing; CryptoService and OtpEventListener both consume it.
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(registry6, Reflection.getOrCreateKotlinClass(ChallengeMapper2.class), null, challengeMapperDefinition, kind, secondaryTypes6, options6, new Properties(new ConcurrentHashMap())));
        HttpErrorMapperDefinition httpErrorMapperDefinition = HttpErrorMapperDefinition.INSTANCE;
        Qualifier registry7 = $this$module.getRootScope();
        Options options7 = $this$module.makeOptions(false, false);
        List secondaryTypes7 = CollectionsKt.emptyList();
        // HttpErrorMapper has no dependencies and is shared by three error mappers and
        // CryptoService.
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(registry7, Reflection.getOrCreateKotlinClass(HttpErrorMapper.class), null, httpErrorMapperDefinition, kind, secondaryTypes7, options7, new Properties(new ConcurrentHashMap())));
        CardRegistrationApiDefinition cardRegistrationApiDefinition = CardRegistrationApiDefinition.INSTANCE;
        Qualifier registry8 = $this$module.getRootScope();
        Options options8 = $this$module.makeOptions(false, false);
        List secondaryTypes8 = CollectionsKt.emptyList();
        // CardRegistrationApi is resolved only by CryptoService within this module.
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(registry8, Reflection.getOrCreateKotlinClass(CardRegistrationApi.class), null, cardRegistrationApiDefinition, kind, secondaryTypes8, options8, new Properties(new ConcurrentHashMap())));
        CardCredentialsHandlerDefinition cardCredentialsHandlerDefinition = CardCredentialsHandlerDefinition.INSTANCE;
        Qualifier registry9 = $this$module.getRootScope();
        Options options9 = $this$module.makeOptions(false, false);
        List secondaryTypes9 = CollectionsKt.emptyList();
        // CardCredentialsHandler wraps CredentialsStorage, which is declared outside this module.
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(registry9, Reflection.getOrCreateKotlinClass(CardCredentialsHandler.class), null, cardCredentialsHandlerDefinition, kind, secondaryTypes9, options9, new Properties(new ConcurrentHashMap())));
        BackbaseConfigDefinition backbaseConfigDefinition = BackbaseConfigDefinition.INSTANCE;
        Qualifier registry10 = $this$module.getRootScope();
        Options options10 = $this$module.makeOptions(false, false);
        List secondaryTypes10 = CollectionsKt.emptyList();
        // BackbaseConfig depends on BackbaseInitializer and is read by both CryptoService and
        // ChallengeResultMapper.
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(registry10, Reflection.getOrCreateKotlinClass(BackbaseConfig.class), null, backbaseConfigDefinition, kind, secondaryTypes10, options10, new Properties(new ConcurrentHashMap())));
        CreditCardInfoMapperDefinition creditCardInfoMapperDefinition = CreditCardInfoMapperDefinition.INSTANCE;
        Qualifier registry11 = $this$module.getRootScope();
        Options options11 = $this$module.makeOptions(false, false);
        List secondaryTypes11 = CollectionsKt.emptyList();
        // CreditCardInfoMapper, like UserCredentialsMapper below, is built with no dependencies
        // and is consumed only by CryptoService.
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(registry11, Reflection.getOrCreateKotlinClass(CreditCardInfoMapper.class), null, creditCardInfoMapperDefinition, kind, secondaryTypes11, options11, new Properties(new ConcurrentHashMap())));
        CardDataValidatorDefinition cardDataValidatorDefinition = CardDataValidatorDefinition.INSTANCE;
        Qualifier registry12 = $this$module.getRootScope();
        Options options12 = $this$module.makeOptions(false, false);
        List secondaryTypes12 = CollectionsKt.emptyList();
        // No definition body in this module resolves CardDataValidator, so only direct lookups
        // ever create it.
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(registry12, Reflection.getOrCreateKotlinClass(CardDataValidator.class), null, cardDataValidatorDefinition, kind, secondaryTypes12, options12, new Properties(new ConcurrentHashMap())));
        UserCredentialsMapperDefinition userCredentialsMapperDefinition = UserCredentialsMapperDefinition.INSTANCE;
        Qualifier registry13 = $this$module.getRootScope();
        Options options13 = $this$module.makeOptions(false, false);
        List secondaryTypes13 = CollectionsKt.emptyList();
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(registry13, Reflection.getOrCreateKotlinClass(UserCredentialsMapper.class), null, userCredentialsMapperDefinition, kind, secondaryTypes13, options13, new Properties(new ConcurrentHashMap())));
        CreateCredentialsErrorMapperDefinition createCredentialsErrorMapperDefinition = CreateCredentialsErrorMapperDefinition.INSTANCE;
        Qualifier registry14 = $this$module.getRootScope();
        Options options14 = $this$module.makeOptions(false, false);
        List secondaryTypes14 = CollectionsKt.emptyList();
        // CreateCredentialsErrorMapper, CardRegistrationErrorMapper and OtpHttpErrorMapper each
        // wrap the shared HttpErrorMapper and feed CryptoService.
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(registry14, Reflection.getOrCreateKotlinClass(CreateCredentialsErrorMapper.class), null, createCredentialsErrorMapperDefinition, kind, secondaryTypes14, options14, new Properties(new ConcurrentHashMap())));
        CardRegistrationErrorMapperDefinition cardRegistrationErrorMapperDefinition = CardRegistrationErrorMapperDefinition.INSTANCE;
        Qualifier registry15 = $this$module.getRootScope();
        Options options15 = $this$module.makeOptions(false, false);
        List secondaryTypes15 = CollectionsKt.emptyList();
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(registry15, Reflection.getOrCreateKotlinClass(CardRegistrationErrorMapper.class), null, cardRegistrationErrorMapperDefinition, kind, secondaryTypes15, options15, new Properties(new ConcurrentHashMap())));
        OtpHttpErrorMapperDefinition otpHttpErrorMapperDefinition = OtpHttpErrorMapperDefinition.INSTANCE;
        Qualifier registry16 = $this$module.getRootScope();
        Options options16 = $this$module.makeOptions(false, false);
        List secondaryTypes16 = CollectionsKt.emptyList();
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(registry16, Reflection.getOrCreateKotlinClass(OtpHttpErrorMapper.class), null, otpHttpErrorMapperDefinition, kind, secondaryTypes16, options16, new Properties(new ConcurrentHashMap())));
        CryptoServiceDefinition cryptoServiceDefinition = CryptoServiceDefinition.INSTANCE;
        Qualifier registry17 = $this$module.getRootScope();
        Options options17 = $this$module.makeOptions(false, false);
        List secondaryTypes17 = CollectionsKt.emptyList();
        // CryptoService resolves eleven entries: ten declared in this module plus AnalyticsSetup.
        // Its first lookup builds whichever of them are not cached yet.
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(registry17, Reflection.getOrCreateKotlinClass(CryptoService.class), null, cryptoServiceDefinition, kind, secondaryTypes17, options17, new Properties(new ConcurrentHashMap())));
        CardRegistrationSessionDefinition cardRegistrationSessionDefinition = CardRegistrationSessionDefinition.INSTANCE;
        Qualifier registry18 = $this$module.getRootScope();
        Options options18 = $this$module.makeOptions(false, false);
        List secondaryTypes18 = CollectionsKt.emptyList();
        // CardRegistrationSession is the first of six singles built over CryptoService, all
        // sharing its one instance.
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(registry18, Reflection.getOrCreateKotlinClass(CardRegistrationSession.class), null, cardRegistrationSessionDefinition, kind, secondaryTypes18, options18, new Properties(new ConcurrentHashMap())));
        TripleStringFactoryDefinition tripleStringFactoryDefinition = TripleStringFactoryDefinition.INSTANCE;
        Qualifier registry19 = $this$module.getRootScope();
        Options options19 = $this$module.makeOptions(false, false);
        List secondaryTypes19 = CollectionsKt.emptyList();
        // TripleStringFactory resolves only CryptoService.
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(registry19, Reflection.getOrCreateKotlinClass(TripleStringFactory.class), null, tripleStringFactoryDefinition, kind, secondaryTypes19, options19, new Properties(new ConcurrentHashMap())));
        StoreOwnerDefinition storeOwnerDefinition = StoreOwnerDefinition.INSTANCE;
        Qualifier registry20 = $this$module.getRootScope();
        Options options20 = $this$module.makeOptions(false, false);
        List secondaryTypes20 = CollectionsKt.emptyList();
        // StoreOwner resolves only CryptoService.
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(registry20, Reflection.getOrCreateKotlinClass(StoreOwner.class), null, storeOwnerDefinition, kind, secondaryTypes20, options20, new Properties(new ConcurrentHashMap())));
        DeviceFlowChallengeHandlerDefinition deviceFlowChallengeHandlerDefinition = DeviceFlowChallengeHandlerDefinition.INSTANCE;
        Qualifier registry21 = $this$module.getRootScope();
        Options options21 = $this$module.makeOptions(false, false);
        List secondaryTypes21 = CollectionsKt.emptyList();
        // DeviceFlowChallengeHandler resolves BackbaseConfigHelper and AnalyticsSetup, neither of
        // which is declared here.
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(registry21, Reflection.getOrCreateKotlinClass(DeviceFlowChallengeHandler.class), null, deviceFlowChallengeHandlerDefinition, kind, secondaryTypes21, options21, new Properties(new ConcurrentHashMap())));
        ChallengeResultMapperDefinition challengeResultMapperDefinition = ChallengeResultMapperDefinition.INSTANCE;
        Qualifier registry22 = $this$module.getRootScope();
        Options options22 = $this$module.makeOptions(false, false);
        List secondaryTypes22 = CollectionsKt.emptyList();
        // ChallengeResultMapper needs BackbaseConfig and AnalyticsSetup; OtpEventListener consumes
        // it.
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(registry22, Reflection.getOrCreateKotlinClass(ChallengeResultMapper.class), null, challengeResultMapperDefinition, kind, secondaryTypes22, options22, new Properties(new ConcurrentHashMap())));
        CardPrefsStorageDefinition cardPrefsStorageDefinition = CardPrefsStorageDefinition.INSTANCE;
        Qualifier registry23 = $this$module.getRootScope();
        Options options23 = $this$module.makeOptions(false, false);
        List secondaryTypes23 = CollectionsKt.emptyList();
        // CardPrefsStorage resolves only CryptoService.
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(registry23, Reflection.getOrCreateKotlinClass(CardPrefsStorage.class), null, cardPrefsStorageDefinition, kind, secondaryTypes23, options23, new Properties(new ConcurrentHashMap())));
        CipherKeyProviderDefinition cipherKeyProviderDefinition = CipherKeyProviderDefinition.INSTANCE;
        Qualifier registry24 = $this$module.getRootScope();
        Options options24 = $this$module.makeOptions(false, false);
        List secondaryTypes24 = CollectionsKt.emptyList();
        // CipherKeyProvider is backed by a CryptoService-based adapter, as is the completion
        // listener that follows.
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(registry24, Reflection.getOrCreateKotlinClass(CipherKeyProvider.class), null, cipherKeyProviderDefinition, kind, secondaryTypes24, options24, new Properties(new ConcurrentHashMap())));
        CompletionListener3Definition completionListenerDefinition = CompletionListener3Definition.INSTANCE;
        Qualifier registry25 = $this$module.getRootScope();
        Options options25 = $this$module.makeOptions(false, false);
        List secondaryTypes25 = CollectionsKt.emptyList();
        // CompletionListener3 is the last entry; adding it finishes registration, and the method
        // returns with no further state change.
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(registry25, Reflection.getOrCreateKotlinClass(CompletionListener3.class), null, completionListenerDefinition, kind, secondaryTypes25, options25, new Properties(new ConcurrentHashMap())));
    }
}
