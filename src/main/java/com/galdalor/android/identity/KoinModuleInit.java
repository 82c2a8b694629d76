package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;

public final class KoinModuleInit extends LambdaBase implements SingleArgBlock {
   public KoinModuleInit() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      this.invoke((ModuleBuilder)o);
      return KotlinUnit.UNIT;
   }

   /**
    * Registers six definitions under the CardSelectionMarker scope. PaymentOrderViewModel,
    * UpcomingPaymentsUseCase and UpcomingPaymentsRepository are singles. SelectedPaymentViewModel,
    * CardLimitService and UpcomingPaymentsNavigator are factories.
    */
   public final void invoke(@NotNull ModuleBuilder module) {
      Intrinsics.checkNotNullParameter(module, "$this$module");
      BeanDefinitionBuilder rootScope = new BeanDefinitionBuilder(new KClassRef(Reflection.getOrCreateKotlinClass(CardSelectionMarker.class)), false, null, 6, null);
      // Every definition takes its scope from this context, so all six share the scope built
      // above.
      DefinitionContext context = new DefinitionContext(rootScope);
      PaymentOrderViewModelDefinition paymentOrderDefinition = PaymentOrderViewModelDefinition.INSTANCE;
      EmptyParams emptyParams = EmptyParams.INSTANCE;
      DefinitionOptions paymentOrderOptions = new DefinitionOptions(false, true);
      BeanDefinitionBuilder paymentOrderScope = context.getScopeDefinition();
      // Kind.Single makes Koin keep one instance, and later lookups return that same object.
      BeanDefinition paymentOrderBean = new BeanDefinition(paymentOrderScope, Reflection.getOrCreateKotlinClass(PaymentOrderViewModel.class), null, paymentOrderDefinition, Kind.Single, EmptyLists.emptyList(), paymentOrderOptions, null, null, 384, null);
      BeanDefinitionBuilder.save(paymentOrderScope, paymentOrderBean, false, 2, null);
      SelectedPaymentViewModelDefinition selectedPaymentDefinition = SelectedPaymentViewModelDefinition.INSTANCE;
      DefinitionOptions selectedPaymentOptions = new DefinitionOptions(false, true);
      BeanDefinitionBuilder selectedPaymentScope = context.getScopeDefinition();
      // Kind.Factory makes Koin build a new instance on every lookup.
      BeanDefinition selectedPaymentBean = new BeanDefinition(selectedPaymentScope, Reflection.getOrCreateKotlinClass(SelectedPaymentViewModel.class), null, selectedPaymentDefinition, Kind.Factory, EmptyLists.emptyList(), selectedPaymentOptions, null, null, 384, null);
      BeanDefinitionBuilder.save(selectedPaymentScope, selectedPaymentBean, false, 2, null);
      // Only SelectedPaymentViewModel is flagged as a view model, and only after it has been
      // saved.
      ViewModelDefinitions.markAsViewModel(selectedPaymentBean);
      UpcomingPaymentsUseCaseDefinition useCaseDefinition = UpcomingPaymentsUseCaseDefinition.INSTANCE;
      DefinitionOptions useCaseOptions = new DefinitionOptions(false, true);
      BeanDefinitionBuilder useCaseScope = context.getScopeDefinition();
      BeanDefinition useCaseBean = new BeanDefinition(useCaseScope, Reflection.getOrCreateKotlinClass(UpcomingPaymentsUseCase.class), null, useCaseDefinition, Kind.Single, EmptyLists.emptyList(), useCaseOptions, null, null, 384, null);
      BeanDefinitionBuilder.save(useCaseScope, useCaseBean, false, 2, null);
      UpcomingPaymentsRepositoryDefinition repositoryDefinition = UpcomingPaymentsRepositoryDefinition.INSTANCE;
      DefinitionOptions repositoryOptions = new DefinitionOptions(false, true);
      BeanDefinitionBuilder repositoryScope = context.getScopeDefinition();
      BeanDefinition repositoryBean = new BeanDefinition(repositoryScope, Reflection.getOrCreateKotlinClass(UpcomingPaymentsRepository.class), null, repositoryDefinition, Kind.Single, EmptyLists.emptyList(), repositoryOptions, null, null, 384, null);
      BeanDefinitionBuilder.save(repositoryScope, repositoryBean, false, 2, null);
      // CardLimitService and the navigator use the same qualifier. Their keys stay apart only
      // because their classes differ.
      Qualifier cardLimitQualifier = UpcomingPaymentsNavigation.getDefaultNavActions();
      CardLimitServiceDefinition cardLimitDefinition = CardLimitServiceDefinition.INSTANCE;
      DefinitionOptions cardLimitOptions = new DefinitionOptions(false, true);
      BeanDefinitionBuilder cardLimitScope = context.getScopeDefinition();
      BeanDefinition cardLimitBean = new BeanDefinition(cardLimitScope, Reflection.getOrCreateKotlinClass(CardLimitService.class), cardLimitQualifier, cardLimitDefinition, Kind.Factory, EmptyLists.emptyList(), cardLimitOptions, null, null, 384, null);
      BeanDefinitionBuilder.save(cardLimitScope, cardLimitBean, false, 2, null);
      Qualifier navigatorQualifier = UpcomingPaymentsNavigation.getDefaultNavActions();
      UpcomingPaymentsNavigatorDefinition navigatorDefinition = UpcomingPaymentsNavigatorDefinition.INSTANCE;
      DefinitionOptions navigatorOptions = new DefinitionOptions(false, true);
      BeanDefinitionBuilder navigatorScope = context.getScopeDefinition();
      BeanDefinition navigatorBean = new BeanDefinition(navigatorScope, Reflection.getOrCreateKotlinClass(UpcomingPaymentsNavigator.class), navigatorQualifier, navigatorDefinition, Kind.Factory, EmptyLists.emptyList(), navigatorOptions, null, null, 384, null);
      // Unlike the earlier definitions, the navigator is stored through addChildEntry, which also
      // receives the module and rootScope.
      ParcelHelper.addChildEntry(navigatorScope, navigatorBean, false, 2, null, module, rootScope);
   }
}
