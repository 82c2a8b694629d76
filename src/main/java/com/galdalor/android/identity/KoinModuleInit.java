/*
 * Registers a scoped set of Koin definitions in the given module, using a scope keyed by the
 * CardSelectionMarker type. PaymentOrderViewModel, UpcomingPaymentsUseCase and
 * UpcomingPaymentsRepository are singles. SelectedPaymentViewModel, CardLimitService and
 * UpcomingPaymentsNavigator are factories, and the selected-payment factory is flagged as a view
 * model. Each bean is built from a singleton definition object, an empty list of secondary types
 * and identical Options, then added to a definition collection. The scope qualifier is added to
 * the module's scopes last.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.definition.Options;
import org.koin.dsl.ScopeDSL;
import org.koin.core.definition.Properties;
import org.koin.core.module.ModuleKt;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.definition.Definitions;

public final class KoinModuleInit extends Lambda implements Function1 {
   public KoinModuleInit() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      this.invoke((Module)o);
      return Unit.INSTANCE;
   }

   public final void invoke(@NotNull Module module) {
      Intrinsics.checkNotNullParameter(module, "$this$module");
      // The scope qualifier comes from the CardSelectionMarker class, and every bean below takes
      // it from context.getScopeQualifier(), so each bean belongs to that scope rather than to the
      // module root.
      Qualifier rootScope = new TypeQualifier(Reflection.getOrCreateKotlinClass(CardSelectionMarker.class));
      ScopeDSL context = new ScopeDSL(rootScope, module.getDefinitions());
      PaymentOrderViewModelDefinition paymentOrderDefinition = PaymentOrderViewModelDefinition.INSTANCE;
      Definitions emptyParams = Definitions.INSTANCE;
      Options paymentOrderOptions = new Options(false, true, false);
      Qualifier paymentOrderScope = context.getScopeQualifier();
      // Kind.Single makes Koin keep one PaymentOrderViewModel per scope instance. The null
      // qualifier means it is resolved by type alone.
      BeanDefinition paymentOrderBean = new BeanDefinition(paymentOrderScope, Reflection.getOrCreateKotlinClass(PaymentOrderViewModel.class), null, paymentOrderDefinition, Kind.Single, CollectionsKt.emptyList(), paymentOrderOptions, new Properties());
      ModuleKt.addDefinition(context.getDefinitions(), paymentOrderBean);
      SelectedPaymentViewModelDefinition selectedPaymentDefinition = SelectedPaymentViewModelDefinition.INSTANCE;
      Options selectedPaymentOptions = new Options(false, true, false);
      Qualifier selectedPaymentScope = context.getScopeQualifier();
      // Kind.Factory makes Koin create a new SelectedPaymentViewModel on each request.
      BeanDefinition selectedPaymentBean = new BeanDefinition(selectedPaymentScope, Reflection.getOrCreateKotlinClass(SelectedPaymentViewModel.class), null, selectedPaymentDefinition, Kind.Factory, CollectionsKt.emptyList(), selectedPaymentOptions, new Properties());
      ModuleKt.addDefinition(context.getDefinitions(), selectedPaymentBean);
      // The bean is flagged as a view model definition after it has been added, and the flag is
      // set on the same bean object.
      ModuleExtKt.setIsViewModel(selectedPaymentBean);
      UpcomingPaymentsUseCaseDefinition useCaseDefinition = UpcomingPaymentsUseCaseDefinition.INSTANCE;
      Options useCaseOptions = new Options(false, true, false);
      Qualifier useCaseScope = context.getScopeQualifier();
      BeanDefinition useCaseBean = new BeanDefinition(useCaseScope, Reflection.getOrCreateKotlinClass(UpcomingPaymentsUseCase.class), null, useCaseDefinition, Kind.Single, CollectionsKt.emptyList(), useCaseOptions, new Properties());
      ModuleKt.addDefinition(context.getDefinitions(), useCaseBean);
      UpcomingPaymentsRepositoryDefinition repositoryDefinition = UpcomingPaymentsRepositoryDefinition.INSTANCE;
      Options repositoryOptions = new Options(false, true, false);
      Qualifier repositoryScope = context.getScopeQualifier();
      BeanDefinition repositoryBean = new BeanDefinition(repositoryScope, Reflection.getOrCreateKotlinClass(UpcomingPaymentsRepository.class), null, repositoryDefinition, Kind.Single, CollectionsKt.emptyList(), repositoryOptions, new Properties());
      ModuleKt.addDefinition(context.getDefinitions(), repositoryBean);
      // CardLimitService is registered under the qualifier returned by
      // UpcomingPaymentsNavigation.getDefaultNavActions, so lookups must name that qualifier. The
      // navigator below fetches the same qualifier again.
      Qualifier cardLimitQualifier = UpcomingPaymentsNavigation.getDefaultNavActions();
      CardLimitServiceDefinition cardLimitDefinition = CardLimitServiceDefinition.INSTANCE;
      Options cardLimitOptions = new Options(false, true, false);
      Qualifier cardLimitScope = context.getScopeQualifier();
      BeanDefinition cardLimitBean = new BeanDefinition(cardLimitScope, Reflection.getOrCreateKotlinClass(CardLimitService.class), cardLimitQualifier, cardLimitDefinition, Kind.Factory, CollectionsKt.emptyList(), cardLimitOptions, new Properties());
      ModuleKt.addDefinition(context.getDefinitions(), cardLimitBean);
      Qualifier navigatorQualifier = UpcomingPaymentsNavigation.getDefaultNavActions();
      UpcomingPaymentsNavigatorDefinition navigatorDefinition = UpcomingPaymentsNavigatorDefinition.INSTANCE;
      Options navigatorOptions = new Options(false, true, false);
      Qualifier navigatorScope = context.getScopeQualifier();
      BeanDefinition navigatorBean = new BeanDefinition(navigatorScope, Reflection.getOrCreateKotlinClass(UpcomingPaymentsNavigator.class), navigatorQualifier, navigatorDefinition, Kind.Factory, CollectionsKt.emptyList(), navigatorOptions, new Properties());
      // This bean goes to module.getDefinitions() rather than context.getDefinitions(). The
      // rootScope qualifier is added to the module's scopes only after every definition has been
      // built.
      ModuleKt.addDefinition(module.getDefinitions(), navigatorBean); module.getScopes().add(rootScope);
   }
}
