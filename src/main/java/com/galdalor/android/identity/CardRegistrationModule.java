package com.galdalor.android.identity;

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
 * Koin module body for card registration. It receives the ModuleBuilder and declares each type
 * below exactly once, all as singles except JourneyNavigator.
 */
public final class CardRegistrationModule extends Lambda implements Function1 {
    /**
     * Journey handed to every navigator the factory builds. It is set in the constructor and never
     * reassigned, so all navigators from this module use the same journey.
     */
    final CardRegistrationJourney journey;

    public CardRegistrationModule(CardRegistrationJourney cardRegistrationJourney) {
        // Arity 1 matches the one-argument invoke.
        super(1);
        this.journey = cardRegistrationJourney;
    }

    /**
     * Untyped entry point used through SingleArgBlock. An argument that is not a ModuleBuilder
     * throws ClassCastException, and the return value is always KotlinUnit.UNIT.
     */
    @Override // com.galdalor.android.identity.SingleArgBlock
    public Object invoke(Object module) {
        invoke((ModuleBuilder) module);
        return Unit.INSTANCE;
    }

    /**
     * Only declares definitions; no create method runs here. Each dependency is resolved inside a
     * create method, so declaration order need not follow the dependency graph. For example,
     * OtpEventListener is declared before JourneyNavigator, ChallengeMapper2 and
     * ChallengeResultMapper, which it needs.
     */
    public final void invoke(@NotNull ModuleBuilder $this$module) {
        // Throws if the builder is null, before anything is declared.
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // Some create methods resolve JsonMapper, CredentialsStorage, BackbaseInitializer,
        // ConfigRepository and AnalyticsSetup, none of which is declared here. Another module
        // loaded with this one must provide them, or the first resolution that needs one fails.
        CardRegistrationUseCaseDefinition cardRegistrationUseCaseDefinition = CardRegistrationUseCaseDefinition.INSTANCE;
        DefinitionRegistry registry1 = $this$module.getRegistry();
        Options options1 = $this$module.options(false, false);
        List secondaryTypes1 = CollectionsKt.emptyList();
        // This one kind is reused for every single below, so each of those types has one shared
        // instance. Changing it changes all of them at once.
        Kind kind = Kind.Single;
        // Declared under CardRegistrationUseCaseOld only; its RegistrationUseCaseImpl cannot be
        // resolved by its own class.
        DefinitionRegistry.register$default(registry1, new BeanDefinition(registry1, Reflection.getOrCreateKotlinClass(CardRegistrationUseCaseOld.class), null, cardRegistrationUseCaseDefinition, kind, secondaryTypes1, options1, null, null, 384, null), false, 2, null);
        OtpStateDefinition otpStateDefinition = OtpStateDefinition.INSTANCE;
        DefinitionRegistry registry2 = $this$module.getRegistry();
        Options options2 = $this$module.options(false, false);
        List secondaryTypes2 = CollectionsKt.emptyList();
        DefinitionRegistry.register$default(registry2, new BeanDefinition(registry2, Reflection.getOrCreateKotlinClass(OtpState.class), null, otpStateDefinition, kind, secondaryTypes2, options2, null, null, 384, null), false, 2, null);
        OtpEventListenerDefinition otpEventListenerDefinition = OtpEventListenerDefinition.INSTANCE;
        DefinitionRegistry registry3 = $this$module.getRegistry();
        Options options3 = $this$module.options(false, false);
        List secondaryTypes3 = CollectionsKt.emptyList();
        // As a single, OtpEventListener resolves JourneyNavigator once and keeps it, even though
        // navigators are declared as a factory below.
        DefinitionRegistry.register$default(registry3, new BeanDefinition(registry3, Reflection.getOrCreateKotlinClass(OtpEventListener.class), null, otpEventListenerDefinition, kind, secondaryTypes3, options3, null, null, 384, null), false, 2, null);
        RequestOtpDefinition requestOtpDefinition = RequestOtpDefinition.INSTANCE;
        DefinitionRegistry registry4 = $this$module.getRegistry();
        Options options4 = $this$module.options(false, false);
        List secondaryTypes4 = CollectionsKt.emptyList();
        DefinitionRegistry.register$default(registry4, new BeanDefinition(registry4, Reflection.getOrCreateKotlinClass(RequestOtpUseCase.class), null, requestOtpDefinition, kind, secondaryTypes4, options4, null, null, 384, null), false, 2, null);
        // The navigator is a factory definition, additionally bound to ActionCallback7
        JourneyNavigatorFactory journeyNavigatorFactory = new JourneyNavigatorFactory(this.journey);
        DefinitionRegistry registry5 = $this$module.getRegistry();
        Options options5 = ModuleBuilder.options$default($this$module, false, false, 2, null);
        List secondaryTypes5 = CollectionsKt.emptyList();
        // Kind.Factory, not kind: each resolution builds a new navigator from this.journey.
        // Switching it to kind would give OtpEventListener and every other resolver one shared
        // navigator.
        BeanDefinition journeyNavigatorDefinition = new BeanDefinition(registry5, Reflection.getOrCreateKotlinClass(JourneyNavigator.class), null, journeyNavigatorFactory, Kind.Factory, secondaryTypes5, options5, null, null, 384, null);
        DefinitionRegistry.register$default(registry5, journeyNavigatorDefinition, false, 2, null);
        // The binding is added to the definition after it is registered. Resolving ActionCallback7
        // runs the same factory, so each resolution of either type gets a fresh navigator.
        DefinitionBinding.bind(journeyNavigatorDefinition, Reflection.getOrCreateKotlinClass(ActionCallback7.class));
        ChallengeMapper2Definition challengeMapperDefinition = ChallengeMapper2Definition.INSTANCE;
        DefinitionRegistry registry6 = $this$module.getRegistry();
        Options options6 = $this$module.options(false, false);
        List secondaryTypes6 = CollectionsKt.emptyList();
        // ChallengeMapper2 is resolved by both CryptoService and OtpEventListener; as a single,
        // both get the same instance.
        DefinitionRegistry.register$default(registry6, new BeanDefinition(registry6, Reflection.getOrCreateKotlinClass(ChallengeMapper2.class), null, challengeMapperDefinition, kind, secondaryTypes6, options6, null, null, 384, null), false, 2, null);
        HttpErrorMapperDefinition httpErrorMapperDefinition = HttpErrorMapperDefinition.INSTANCE;
        DefinitionRegistry registry7 = $this$module.getRegistry();
        Options options7 = $this$module.options(false, false);
        List secondaryTypes7 = CollectionsKt.emptyList();
        // HttpErrorMapper feeds CreateCredentialsErrorMapper, CardRegistrationErrorMapper,
        // OtpHttpErrorMapper and CryptoService, so all four share this one mapper.
        DefinitionRegistry.register$default(registry7, new BeanDefinition(registry7, Reflection.getOrCreateKotlinClass(HttpErrorMapper.class), null, httpErrorMapperDefinition, kind, secondaryTypes7, options7, null, null, 384, null), false, 2, null);
        CardRegistrationApiDefinition cardRegistrationApiDefinition = CardRegistrationApiDefinition.INSTANCE;
        DefinitionRegistry registry8 = $this$module.getRegistry();
        Options options8 = $this$module.options(false, false);
        List secondaryTypes8 = CollectionsKt.emptyList();
        // CryptoService reaches the API only through the CardRegistrationApi type declared here.
        DefinitionRegistry.register$default(registry8, new BeanDefinition(registry8, Reflection.getOrCreateKotlinClass(CardRegistrationApi.class), null, cardRegistrationApiDefinition, kind, secondaryTypes8, options8, null, null, 384, null), false, 2, null);
        CardCredentialsHandlerDefinition cardCredentialsHandlerDefinition = CardCredentialsHandlerDefinition.INSTANCE;
        DefinitionRegistry registry9 = $this$module.getRegistry();
        Options options9 = $this$module.options(false, false);
        List secondaryTypes9 = CollectionsKt.emptyList();
        DefinitionRegistry.register$default(registry9, new BeanDefinition(registry9, Reflection.getOrCreateKotlinClass(CardCredentialsHandler.class), null, cardCredentialsHandlerDefinition, kind, secondaryTypes9, options9, null, null, 384, null), false, 2, null);
        BackbaseConfigDefinition backbaseConfigDefinition = BackbaseConfigDefinition.INSTANCE;
        DefinitionRegistry registry10 = $this$module.getRegistry();
        Options options10 = $this$module.options(false, false);
        List secondaryTypes10 = CollectionsKt.emptyList();
        // BackbaseConfig is built from BackbaseInitializer and in turn feeds CryptoService and
        // ChallengeResultMapper.
        DefinitionRegistry.register$default(registry10, new BeanDefinition(registry10, Reflection.getOrCreateKotlinClass(BackbaseConfig.class), null, backbaseConfigDefinition, kind, secondaryTypes10, options10, null, null, 384, null), false, 2, null);
        CreditCardInfoMapperDefinition creditCardInfoMapperDefinition = CreditCardInfoMapperDefinition.INSTANCE;
        DefinitionRegistry registry11 = $this$module.getRegistry();
        Options options11 = $this$module.options(false, false);
        List secondaryTypes11 = CollectionsKt.emptyList();
        DefinitionRegistry.register$default(registry11, new BeanDefinition(registry11, Reflection.getOrCreateKotlinClass(CreditCardInfoMapper.class), null, creditCardInfoMapperDefinition, kind, secondaryTypes11, options11, null, null, 384, null), false, 2, null);
        CardDataValidatorDefinition cardDataValidatorDefinition = CardDataValidatorDefinition.INSTANCE;
        DefinitionRegistry registry12 = $this$module.getRegistry();
        Options options12 = $this$module.options(false, false);
        List secondaryTypes12 = CollectionsKt.emptyList();
        DefinitionRegistry.register$default(registry12, new BeanDefinition(registry12, Reflection.getOrCreateKotlinClass(CardDataValidator.class), null, cardDataValidatorDefinition, kind, secondaryTypes12, options12, null, null, 384, null), false, 2, null);
        UserCredentialsMapperDefinition userCredentialsMapperDefinition = UserCredentialsMapperDefinition.INSTANCE;
        DefinitionRegistry registry13 = $this$module.getRegistry();
        Options options13 = $this$module.options(false, false);
        List secondaryTypes13 = CollectionsKt.emptyList();
        DefinitionRegistry.register$default(registry13, new BeanDefinition(registry13, Reflection.getOrCreateKotlinClass(UserCredentialsMapper.class), null, userCredentialsMapperDefinition, kind, secondaryTypes13, options13, null, null, 384, null), false, 2, null);
        CreateCredentialsErrorMapperDefinition createCredentialsErrorMapperDefinition = CreateCredentialsErrorMapperDefinition.INSTANCE;
        DefinitionRegistry registry14 = $this$module.getRegistry();
        Options options14 = $this$module.options(false, false);
        List secondaryTypes14 = CollectionsKt.emptyList();
        DefinitionRegistry.register$default(registry14, new BeanDefinition(registry14, Reflection.getOrCreateKotlinClass(CreateCredentialsErrorMapper.class), null, createCredentialsErrorMapperDefinition, kind, secondaryTypes14, options14, null, null, 384, null), false, 2, null);
        CardRegistrationErrorMapperDefinition cardRegistrationErrorMapperDefinition = CardRegistrationErrorMapperDefinition.INSTANCE;
        DefinitionRegistry registry15 = $this$module.getRegistry();
        Options options15 = $this$module.options(false, false);
        List secondaryTypes15 = CollectionsKt.emptyList();
        DefinitionRegistry.register$default(registry15, new BeanDefinition(registry15, Reflection.getOrCreateKotlinClass(CardRegistrationErrorMapper.class), null, cardRegistrationErrorMapperDefinition, kind, secondaryTypes15, options15, null, null, 384, null), false, 2, null);
        OtpHttpErrorMapperDefinition otpHttpErrorMapperDefinition = OtpHttpErrorMapperDefinition.INSTANCE;
        DefinitionRegistry registry16 = $this$module.getRegistry();
        Options options16 = $this$module.options(false, false);
        List secondaryTypes16 = CollectionsKt.emptyList();
        DefinitionRegistry.register$default(registry16, new BeanDefinition(registry16, Reflection.getOrCreateKotlinClass(OtpHttpErrorMapper.class), null, otpHttpErrorMapperDefinition, kind, secondaryTypes16, options16, null, null, 384, null), false, 2, null);
        CryptoServiceDefinition cryptoServiceDefinition = CryptoServiceDefinition.INSTANCE;
        DefinitionRegistry registry17 = $this$module.getRegistry();
        Options options17 = $this$module.options(false, false);
        List secondaryTypes17 = CollectionsKt.emptyList();
        // CryptoService is resolved by CardRegistrationSession, TripleStringFactory, StoreOwner,
        // CardPrefsStorage, CipherKeyProvider and CompletionListener3. As a single it is one
        // shared instance; a factory here would give each consumer its own.
        DefinitionRegistry.register$default(registry17, new BeanDefinition(registry17, Reflection.getOrCreateKotlinClass(CryptoService.class), null, cryptoServiceDefinition, kind, secondaryTypes17, options17, null, null, 384, null), false, 2, null);
        CardRegistrationSessionDefinition cardRegistrationSessionDefinition = CardRegistrationSessionDefinition.INSTANCE;
        DefinitionRegistry registry18 = $this$module.getRegistry();
        Options options18 = $this$module.options(false, false);
        List secondaryTypes18 = CollectionsKt.emptyList();
        DefinitionRegistry.register$default(registry18, new BeanDefinition(registry18, Reflection.getOrCreateKotlinClass(CardRegistrationSession.class), null, cardRegistrationSessionDefinition, kind, secondaryTypes18, options18, null, null, 384, null), false, 2, null);
        TripleStringFactoryDefinition tripleStringFactoryDefinition = TripleStringFactoryDefinition.INSTANCE;
        DefinitionRegistry registry19 = $this$module.getRegistry();
        Options options19 = $this$module.options(false, false);
        List secondaryTypes19 = CollectionsKt.emptyList();
        DefinitionRegistry.register$default(registry19, new BeanDefinition(registry19, Reflection.getOrCreateKotlinClass(TripleStringFactory.class), null, tripleStringFactoryDefinition, kind, secondaryTypes19, options19, null, null, 384, null), false, 2, null);
        StoreOwnerDefinition storeOwnerDefinition = StoreOwnerDefinition.INSTANCE;
        DefinitionRegistry registry20 = $this$module.getRegistry();
        Options options20 = $this$module.options(false, false);
        List secondaryTypes20 = CollectionsKt.emptyList();
        DefinitionRegistry.register$default(registry20, new BeanDefinition(registry20, Reflection.getOrCreateKotlinClass(StoreOwner.class), null, storeOwnerDefinition, kind, secondaryTypes20, options20, null, null, 384, null), false, 2, null);
        DeviceFlowChallengeHandlerDefinition deviceFlowChallengeHandlerDefinition = DeviceFlowChallengeHandlerDefinition.INSTANCE;
        DefinitionRegistry registry21 = $this$module.getRegistry();
        Options options21 = $this$module.options(false, false);
        List secondaryTypes21 = CollectionsKt.emptyList();
        DefinitionRegistry.register$default(registry21, new BeanDefinition(registry21, Reflection.getOrCreateKotlinClass(DeviceFlowChallengeHandler.class), null, deviceFlowChallengeHandlerDefinition, kind, secondaryTypes21, options21, null, null, 384, null), false, 2, null);
        ChallengeResultMapperDefinition challengeResultMapperDefinition = ChallengeResultMapperDefinition.INSTANCE;
        DefinitionRegistry registry22 = $this$module.getRegistry();
        Options options22 = $this$module.options(false, false);
        List secondaryTypes22 = CollectionsKt.emptyList();
        DefinitionRegistry.register$default(registry22, new BeanDefinition(registry22, Reflection.getOrCreateKotlinClass(ChallengeResultMapper.class), null, challengeResultMapperDefinition, kind, secondaryTypes22, options22, null, null, 384, null), false, 2, null);
        CardPrefsStorageDefinition cardPrefsStorageDefinition = CardPrefsStorageDefinition.INSTANCE;
        DefinitionRegistry registry23 = $this$module.getRegistry();
        Options options23 = $this$module.options(false, false);
        List secondaryTypes23 = CollectionsKt.emptyList();
        DefinitionRegistry.register$default(registry23, new BeanDefinition(registry23, Reflection.getOrCreateKotlinClass(CardPrefsStorage.class), null, cardPrefsStorageDefinition, kind, secondaryTypes23, options23, null, null, 384, null), false, 2, null);
        CipherKeyProviderDefinition cipherKeyProviderDefinition = CipherKeyProviderDefinition.INSTANCE;
        DefinitionRegistry registry24 = $this$module.getRegistry();
        Options options24 = $this$module.options(false, false);
        List secondaryTypes24 = CollectionsKt.emptyList();
        DefinitionRegistry.register$default(registry24, new BeanDefinition(registry24, Reflection.getOrCreateKotlinClass(CipherKeyProvider.class), null, cipherKeyProviderDefinition, kind, secondaryTypes24, options24, null, null, 384, null), false, 2, null);
        CompletionListener3Definition completionListenerDefinition = CompletionListener3Definition.INSTANCE;
        DefinitionRegistry registry25 = $this$module.getRegistry();
        Options options25 = $this$module.options(false, false);
        List secondaryTypes25 = CollectionsKt.emptyList();
        // CompletionListener3 wraps CryptoService like the other wrappers. Being declared last
        // does not make it created last.
        DefinitionRegistry.register$default(registry25, new BeanDefinition(registry25, Reflection.getOrCreateKotlinClass(CompletionListener3.class), null, completionListenerDefinition, kind, secondaryTypes25, options25, null, null, 384, null), false, 2, null);
    }
}
