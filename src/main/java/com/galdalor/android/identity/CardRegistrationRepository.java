/*
 * Runs card registration and credential flows against CardRegistrationApi and exposes them as
 * Flows through the CryptoService methods. Each flow starts from a fetch or from a DTO built by a
 * mapper, makes the API call and applies branding from the returned ChallengeDto through
 * setInitialBrandingData. It then maps errors with a dedicated mapper and is finally wrapped in an
 * action flow with the challenge mapper. Function-reference classes reach the private branding
 * method and the API calls through the public static bridges. stop clears stored credentials, and
 * cancel reads them back as mapped user credentials.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.card_registration.data.model.ChallengeDto;
import com.zaldedor.mobile.card_registration.data.model.CreditCardInfoDto;
import com.zaldedor.mobile.card_registration.data.model.UserCredentialsDto;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class CardRegistrationRepository implements CryptoService {
   @NotNull
   private final CardRegistrationApi api;
   @NotNull
   private final CardCredentialsHandler internalStorage;
   @NotNull
   private final BackbaseConfig backbaseConfig;
   @NotNull
   private final ChallengeMapper2 challengeMapper;
   @NotNull
   private final HttpErrorMapper httpErrorMapper;
   @NotNull
   private final CreditCardInfoMapper creditCardInfoMapper;
   @NotNull
   private final UserCredentialsMapper userCredentialsMapper;
   @NotNull
   private final CreateCredentialsErrorMapper createCredentialsErrorMapper;
   @NotNull
   private final CardRegistrationErrorMapper provideCredentialsErrorMapper;
   @NotNull
   private final OtpHttpErrorMapper cardRegistrationErrorMapper;
   @NotNull
   private final AnalyticsSetup syncAnalyticsUserDataUseCase;

   /**
    * Every dependency is null-checked before assignment. A null argument therefore fails here,
    * with the parameter name in the exception, rather than later inside a flow.
    */
   public CardRegistrationRepository(@NotNull CardRegistrationApi apiData, @NotNull CardCredentialsHandler internalStorageData, @NotNull BackbaseConfig backbaseConfigData, @NotNull ChallengeMapper2 challengeMapper, @NotNull HttpErrorMapper httpErrorMapper, @NotNull CreditCardInfoMapper creditCardInfoMapper, @NotNull UserCredentialsMapper userCredentialsMapper, @NotNull CreateCredentialsErrorMapper createCredentialsErrorMapper, @NotNull CardRegistrationErrorMapper provideCredentialsErrorMapper, @NotNull OtpHttpErrorMapper cardRegistrationErrorMapper, @NotNull AnalyticsSetup syncAnalyticsUserDataUseCase) {
      Intrinsics.checkNotNullParameter(apiData, "apiData");
      Intrinsics.checkNotNullParameter(internalStorageData, "internalStorageData");
      Intrinsics.checkNotNullParameter(backbaseConfigData, "backbaseConfigData");
      Intrinsics.checkNotNullParameter(challengeMapper, "challengeMapper");
      Intrinsics.checkNotNullParameter(httpErrorMapper, "httpErrorMapper");
      Intrinsics.checkNotNullParameter(creditCardInfoMapper, "creditCardInfoMapper");
      Intrinsics.checkNotNullParameter(userCredentialsMapper, "userCredentialsMapper");
      Intrinsics.checkNotNullParameter(createCredentialsErrorMapper, "createCredentialsErrorMapper");
      Intrinsics.checkNotNullParameter(provideCredentialsErrorMapper, "provideCredentialsErrorMapper");
      Intrinsics.checkNotNullParameter(cardRegistrationErrorMapper, "cardRegistrationErrorMapper");
      Intrinsics.checkNotNullParameter(syncAnalyticsUserDataUseCase, "syncAnalyticsUserDataUseCase");
      this.api = apiData;
      this.internalStorage = internalStorageData;
      this.backbaseConfig = backbaseConfigData;
      this.challengeMapper = challengeMapper;
      this.httpErrorMapper = httpErrorMapper;
      this.creditCardInfoMapper = creditCardInfoMapper;
      this.userCredentialsMapper = userCredentialsMapper;
      this.createCredentialsErrorMapper = createCredentialsErrorMapper;
      this.provideCredentialsErrorMapper = provideCredentialsErrorMapper;
      this.cardRegistrationErrorMapper = cardRegistrationErrorMapper;
      this.syncAnalyticsUserDataUseCase = syncAnalyticsUserDataUseCase;
   }

   @NotNull
   public final CardRegistrationApi getApiData() {
      return this.api;
   }

   @NotNull
   public final CardCredentialsHandler getInternalStorageData() {
      return this.internalStorage;
   }

   @NotNull
   public final BackbaseConfig getBackbaseConfigData() {
      return this.backbaseConfig;
   }

   @NotNull
   public final ChallengeMapper2 getChallengeMapper() {
      return this.challengeMapper;
   }

   @NotNull
   public final HttpErrorMapper getHttpErrorMapper() {
      return this.httpErrorMapper;
   }

   @NotNull
   public final CreditCardInfoMapper getCreditCardInfoMapper() {
      return this.creditCardInfoMapper;
   }

   @NotNull
   public final UserCredentialsMapper getUserCredentialsMapper() {
      return this.userCredentialsMapper;
   }

   @NotNull
   public final CreateCredentialsErrorMapper getCreateCredentialsErrorMapper() {
      return this.createCredentialsErrorMapper;
   }

   @NotNull
   public final CardRegistrationErrorMapper getProvideCredentialsErrorMapper() {
      return this.provideCredentialsErrorMapper;
   }

   @NotNull
   public final OtpHttpErrorMapper getCardRegistrationErrorMapper() {
      return this.cardRegistrationErrorMapper;
   }

   @NotNull
   public final AnalyticsSetup getSyncAnalyticsUserDataUseCase() {
      return this.syncAnalyticsUserDataUseCase;
   }

   @Override
   @NotNull
   public Flow start() {
      // Fetches the challenge and runs ChallengeResponseHandler on each emission, with null as its
      // second constructor argument. HttpErrorTransform is the outermost stage, applied after that
      // handler stage.
      Flow flow = FlowMapKt.mapErrors(FlowLinearTransformationKt.onEach(this.api.fetchChallenge(), new ChallengeResponseHandler(this, null)), new HttpErrorTransform(this.httpErrorMapper));
      ChallengeMapper2 mapper = this.challengeMapper;
      return new ChallengeActionFlow(flow, mapper);
   }

   @Override
   public void stop() {
      // Only stored credentials are cleared; branding and analytics data are left unchanged.
      this.internalStorage.clear();
   }

   private final void setInitialBrandingData(ChallengeDto dto) {
      // Realm and partner code from the challenge become the branding, and analytics user data is
      // synced only after that.
      this.backbaseConfig.setBranding(dto.getRealm(), dto.getPartnerCode());
      this.syncAnalyticsUserDataUseCase.syncUserData();
   }

   private final void clearSessionData() {
      // Same steps as setInitialBrandingData, but both branding values are empty strings.
      this.backbaseConfig.setBranding("", "");
      this.syncAnalyticsUserDataUseCase.syncUserData();
   }

   // Static bridges invoked by the function references passed to the flow operators.
   public static final Object registerCreditCard(CardRegistrationApi api, CreditCardInfoDto dto, Continuation continuation) {
      // Each bridge forwards to a private Internal method. The Continuation parameter matches the
      // function-reference shape, but no Internal method reads it.
      return registerCreditCardInternal(api, dto, continuation);
   }

   /**
    * applyInitialBrandingImpl, applyBranding and applyBrandingResult all end in
    * setInitialBrandingData; they differ only in which function-reference class calls them.
    */
   public static final Object applyInitialBrandingImpl(CardRegistrationRepository repository, ChallengeDto dto, Continuation continuation) {
      return applyInitialBrandingInternal(repository, dto, continuation);
   }

   /**
    * Static entry point to the private clearSessionData.
    */
   public static final void clearSession(CardRegistrationRepository repository) {
      repository.clearSessionData();
   }

   public static final Object createCredentials(CardRegistrationApi api, UserCredentialsDto dto, Continuation continuation) {
      return createCredentialsInternal(api, dto, continuation);
   }

   public static final Object applyBranding(CardRegistrationRepository repository, ChallengeDto dto, Continuation continuation) {
      return applyBrandingInternal(repository, dto, continuation);
   }

   public static final Object requestCredentials(CardRegistrationApi api, UserCredentialsDto dto, Continuation continuation) {
      return requestCredentialsInternal(api, dto, continuation);
   }

   public static final Object applyBrandingResult(CardRegistrationRepository repository, ChallengeDto dto, Continuation continuation) {
      return applyBrandingResultInternal(repository, dto, continuation);
   }

   private static final Object registerCreditCardInternal(CardRegistrationApi api, CreditCardInfoDto dto, Continuation continuation) {
      // Returns the value of api.cardRegistration directly; the reference signature declares it as
      // a Flow.
      return api.cardRegistration(dto);
   }

   private static final Object applyInitialBrandingInternal(CardRegistrationRepository repository, ChallengeDto dto, Continuation continuation) {
      repository.setInitialBrandingData(dto);
      // Unit.INSTANCE serves as the function result once branding has been applied.
      return Unit.INSTANCE;
   }

   private static final Object createCredentialsInternal(CardRegistrationApi api, UserCredentialsDto dto, Continuation continuation) {
      return api.createCredentials(dto);
   }

   private static final Object applyBrandingInternal(CardRegistrationRepository repository, ChallengeDto dto, Continuation continuation) {
      repository.setInitialBrandingData(dto);
      return Unit.INSTANCE;
   }

   private static final Object requestCredentialsInternal(CardRegistrationApi api, UserCredentialsDto dto, Continuation continuation) {
      return api.provideCredentials(dto);
   }

   private static final Object applyBrandingResultInternal(CardRegistrationRepository repository, ChallengeDto dto, Continuation continuation) {
      repository.setInitialBrandingData(dto);
      return Unit.INSTANCE;
   }

   @Override
   @NotNull
   public Flow cancel() {
      // Loads the stored credentials and maps them with the user credentials mapper; unlike stop,
      // nothing is cleared.
      Flow flow = this.internalStorage.loadCredentials();
      UserCredentialsMapper mapper = this.userCredentialsMapper;
      return new UserCredentialsActionFlow(flow, mapper);
   }

   @Override
   @NotNull
   public Flow encrypt(@NotNull char[] username, @NotNull char[] password) {
      Intrinsics.checkNotNullParameter(username, "username");
      Intrinsics.checkNotNullParameter(password, "password");
      // The char arrays are converted once. The same DTO is both the single value the flow emits
      // and the one captured by ChallengeSubmitLambda.
      UserCredentialsDto userCredentialsDto = this.userCredentialsMapper.toDto(username, password);
      // Order of stages: emit the DTO, flatMap into api.createCredentials, apply branding from
      // each resulting challenge via BrandingFlowFunction, then run ChallengeSubmitLambda with the
      // original DTO. CreateCredentialsErrorTransform is the outermost stage.
      Flow flow = FlowMapKt.mapErrors(FlowLinearTransformationKt.onEach(FlowLinearTransformationKt.onEach(FlowLinearTransformationKt.flatMap(FlowLinearTransformationKt.flowOf(userCredentialsDto), new CreateCredentialsFunction(this.api)), new BrandingFlowFunction(this)), new ChallengeSubmitLambda(this, userCredentialsDto, null)), new CreateCredentialsErrorTransform(this.createCredentialsErrorMapper));
      ChallengeMapper2 mapper = this.challengeMapper;
      return new CreateCredentialsActionFlow(flow, mapper);
   }

   @Override
   @NotNull
   public Flow signRequest(@NotNull String cardNumber, @NotNull String expiryDate, @NotNull String dateOfBirth) {
      // All three strings are checked for null in one call before the card info DTO is built.
      ParameterChecks.checkNotNullParameters(cardNumber, "cardNumber", expiryDate, "expiryDate", dateOfBirth, "dateOfBirth");
      // Same shape as encrypt but with a single onEach. Card info goes to api.cardRegistration,
      // branding is applied through BrandingChallengeFunction, and errors are mapped with
      // cardRegistrationErrorMapper.
      Flow flow = FlowMapKt.mapErrors(FlowLinearTransformationKt.onEach(FlowLinearTransformationKt.flatMap(FlowLinearTransformationKt.flowOf(this.creditCardInfoMapper.toDto(cardNumber, expiryDate, dateOfBirth)), new CreditCardInfoFlowFunction(this.api)), new BrandingChallengeFunction(this)), new CardRegistrationErrorTransform(this.cardRegistrationErrorMapper));
      ChallengeMapper2 mapper = this.challengeMapper;
      return new CardRegistrationActionFlow(flow, mapper);
   }

   @Override
   @NotNull
   public Flow decrypt(@NotNull char[] userName, @NotNull char[] password) {
      Intrinsics.checkNotNullParameter(userName, "userName");
      Intrinsics.checkNotNullParameter(password, "password");
      UserCredentialsDto credentialsDto = this.userCredentialsMapper.toDto(userName, password);
      // Mirrors encrypt step for step, but calls api.provideCredentials and brands via
      // BrandingChallengeFlowFunction. It then runs CredentialsSubmitLambda with the DTO and maps
      // errors with provideCredentialsErrorMapper.
      Flow flow = FlowMapKt.mapErrors(FlowLinearTransformationKt.onEach(FlowLinearTransformationKt.onEach(FlowLinearTransformationKt.flatMap(FlowLinearTransformationKt.flowOf(credentialsDto), new ProvideCredentialsFunction(this.api)), new BrandingChallengeFlowFunction(this)), new CredentialsSubmitLambda(this, credentialsDto, null)), new ProvideCredentialsErrorTransform(this.provideCredentialsErrorMapper));
      ChallengeMapper2 mapper = this.challengeMapper;
      return new ProvideCredentialsActionFlow(flow, mapper);
   }
}
