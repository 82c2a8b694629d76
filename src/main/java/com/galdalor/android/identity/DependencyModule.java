/*
 * Registers the account statements journey's Koin definitions in a module, all under one scope
 * qualified by the AccountStatementsJourneyContract class. It flags the journey view model's
 * arguments as resolved and wraps the link in a single shared lazy value. Several factories
 * receive that lazy value, and instanceIdFrom uses it to derive qualifiers. Four definitions are
 * view-model factories, three are singles, three more are factories whose qualifier can fall back
 * to an optional dependency qualifier, and a final single goes into the receiver's own
 * definitions. Last of all, the scope qualifier is added to the module's scopes.
 */
package com.galdalor.android.identity;

import java.util.List;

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
import org.koin.core.definition.Options;
import org.koin.core.definition.Definitions;
import org.koin.core.qualifier.Qualifier;
import org.koin.dsl.ScopeDSL;
import org.koin.core.definition.Properties;
import org.koin.core.module.ModuleKt;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.qualifier.TypeQualifier;

public final class DependencyModule extends Lambda implements Function1 {
    /**
     * Journey view model whose args-resolved flag this block sets, and whose static helpers
     * produce the qualifiers and factories.
     */
    final AccountStatementsJourneyViewModel this$0;
    /**
     * Link from which the instance id is derived; it is read only through the lazy
     * OptionalValueProvider wrapper.
     */
    final StatementsInstanceId $this_link;

    public DependencyModule(AccountStatementsJourneyViewModel accountStatementsJourneyViewModel, StatementsInstanceId statementsInstanceId) {
        super(1);
        this.this$0 = accountStatementsJourneyViewModel;
        this.$this_link = statementsInstanceId;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke((Module) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Module receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // Type qualifier for the scope. The same object is added to the module's scopes at the
        // very end, which ties every definition made through definitionContext to this scope.
        Qualifier beanDefinitionBuilder = new TypeQualifier(Reflection.getOrCreateKotlinClass(AccountStatementsJourneyContract.class));
        // The scope DSL is built over the receiver's definitions collection, and each definition
        // below is added through it except the last.
        ScopeDSL definitionContext = new ScopeDSL(beanDefinitionBuilder, receiver.getDefinitions());
        // The flag is set once, when the module block runs, not when any definition is later
        // resolved.
        AccountStatementsJourneyViewModel.setArgsResolved(this.this$0, true);
        // One lazy value serves all the lazy-based factories and every instanceIdFrom call, so
        // they all draw on the same wrapped link.
        LazyValue lazyValue = LazyFactory.lazy(new OptionalValueProvider(this.$this_link));

        // instanceIdFrom runs here, at registration, so each qualifier is fixed when the module is
        // built. Instances are created only later, when Koin resolves the definition.
        StatementsInstanceId instanceId = AccountStatementsJourneyViewModel.instanceIdFrom(lazyValue);
        AccountStatementFilterViewModelFactory filterViewModelFactory = new AccountStatementFilterViewModelFactory(lazyValue);
        Definitions moduleAccessor = Definitions.INSTANCE;
        Qualifier beanDefinitionBuilder2 = definitionContext.getScopeQualifier();
        // Every definition uses three false Options flags except the tracker, which sets the
        // second one to true.
        Options options = new Options(false, false, false);
        List secondaryTypes = CollectionsKt.emptyList();
        // Factory kind: Koin creates a new instance on each request. This one kind value is reused
        // for all factory definitions below.
        Kind kind = Kind.Factory;
        BeanDefinition beanDefinition = new BeanDefinition(beanDefinitionBuilder2, Reflection.getOrCreateKotlinClass(AccountStatementFilterViewModel.class), instanceId, filterViewModelFactory, kind, secondaryTypes, options, new Properties());
        ModuleKt.addDefinition(definitionContext.getDefinitions(), beanDefinition);
        // Marks the definition as a ViewModel, so Koin's Android view-model support resolves it
        // through a ViewModelStore.
        ModuleExtKt.setIsViewModel(beanDefinition);

        StatementsInstanceId instanceId2 = AccountStatementsJourneyViewModel.instanceIdFrom(lazyValue);
        StatementPreviewViewModelFactory previewViewModelFactory = new StatementPreviewViewModelFactory(lazyValue);
        Qualifier beanDefinitionBuilder3 = definitionContext.getScopeQualifier();
        Options options2 = new Options(false, false, false);
        List secondaryTypes2 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition2 = new BeanDefinition(beanDefinitionBuilder3, Reflection.getOrCreateKotlinClass(StatementPreviewViewModel.class), instanceId2, previewViewModelFactory, kind, secondaryTypes2, options2, new Properties());
        ModuleKt.addDefinition(definitionContext.getDefinitions(), beanDefinition2);
        ModuleExtKt.setIsViewModel(beanDefinition2);

        StatementsInstanceId instanceId3 = AccountStatementsJourneyViewModel.instanceIdFrom(lazyValue);
        TransactionFilterViewModelFactory transactionFilterViewModelFactory = new TransactionFilterViewModelFactory(lazyValue);
        Qualifier beanDefinitionBuilder4 = definitionContext.getScopeQualifier();
        Options options3 = new Options(false, false, false);
        List secondaryTypes3 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition3 = new BeanDefinition(beanDefinitionBuilder4, Reflection.getOrCreateKotlinClass(TransactionFilterViewModel.class), instanceId3, transactionFilterViewModelFactory, kind, secondaryTypes3, options3, new Properties());
        ModuleKt.addDefinition(definitionContext.getDefinitions(), beanDefinition3);
        ModuleExtKt.setIsViewModel(beanDefinition3);

        AccountStatementsJourneyViewModel.TrackerViewModelFactory trackerViewModelFactory = AccountStatementsJourneyViewModel.TrackerViewModelFactory.INSTANCE;
        Qualifier beanDefinitionBuilder5 = definitionContext.getScopeQualifier();
        Options options4 = new Options(false, true, false);
        List secondaryTypes4 = CollectionsKt.emptyList();
        // The tracker has a null qualifier, so it is resolved by type alone. It uses a shared
        // INSTANCE factory rather than the lazy value.
        BeanDefinition beanDefinition4 = new BeanDefinition(beanDefinitionBuilder5, Reflection.getOrCreateKotlinClass(AccountStatementTrackerViewModel.class), null, trackerViewModelFactory, kind, secondaryTypes4, options4, new Properties());
        ModuleKt.addDefinition(definitionContext.getDefinitions(), beanDefinition4);
        ModuleExtKt.setIsViewModel(beanDefinition4);

        StatementsInstanceId instanceId4 = AccountStatementsJourneyViewModel.instanceIdFrom(lazyValue);
        HubResolver hubResolver = new HubResolver(lazyValue);
        Qualifier beanDefinitionBuilder6 = definitionContext.getScopeQualifier();
        Options options5 = new Options(false, false, false);
        List secondaryTypes5 = CollectionsKt.emptyList();
        // Single kind: Koin creates the instance once and reuses it. Singles are not marked as
        // view models.
        Kind singleKind = Kind.Single;
        ModuleKt.addDefinition(definitionContext.getDefinitions(), new BeanDefinition(beanDefinitionBuilder6, Reflection.getOrCreateKotlinClass(Availability.class), instanceId4, hubResolver, singleKind, secondaryTypes5, options5, new Properties()));

        StatementsInstanceId instanceId5 = AccountStatementsJourneyViewModel.instanceIdFrom(lazyValue);
        AccountStatementsJourneyViewModel.FilterScreenConfigurationFactory filterScreenConfigurationFactory = AccountStatementsJourneyViewModel.FilterScreenConfigurationFactory.INSTANCE;
        Qualifier beanDefinitionBuilder7 = definitionContext.getScopeQualifier();
        Options options6 = new Options(false, false, false);
        List secondaryTypes6 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(definitionContext.getDefinitions(), new BeanDefinition(beanDefinitionBuilder7, Reflection.getOrCreateKotlinClass(AccountStatementsFilterScreenConfiguration.class), instanceId5, filterScreenConfigurationFactory, singleKind, secondaryTypes6, options6, new Properties()));

        StatementsInstanceId instanceId6 = AccountStatementsJourneyViewModel.instanceIdFrom(lazyValue);
        PrimaryScopeDefinition primaryScopeDefinition = new PrimaryScopeDefinition(lazyValue);
        Qualifier beanDefinitionBuilder8 = definitionContext.getScopeQualifier();
        Options options7 = new Options(false, false, false);
        List secondaryTypes7 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(definitionContext.getDefinitions(), new BeanDefinition(beanDefinitionBuilder8, Reflection.getOrCreateKotlinClass(DefaultDispatcherScope.class), instanceId6, primaryScopeDefinition, singleKind, secondaryTypes7, options7, new Properties()));

        // the following definitions fall back to the optional dependency qualifier
        TextSource instanceQualifier = AccountStatementsJourneyViewModel.instanceIdFrom(lazyValue);
        // Example: if instanceIdFrom returns null, navigation actions are registered under
        // getOptionalDependencyQualifier() instead of a null qualifier. A non-null id is used as
        // is.
        TextSource dependencyQualifier = instanceQualifier == null ? AccountStatementsJourneyViewModel.getOptionalDependencyQualifier() : instanceQualifier;
        AccountStatementsJourneyViewModel.NavigationActionsFactory navigationActionsFactory = AccountStatementsJourneyViewModel.NavigationActionsFactory.INSTANCE;
        Qualifier beanDefinitionBuilder9 = definitionContext.getScopeQualifier();
        Options options8 = new Options(false, false, false);
        List secondaryTypes8 = CollectionsKt.emptyList();
        // Uses kind, so this is a Factory, unlike the three singles just before it.
        ModuleKt.addDefinition(definitionContext.getDefinitions(), new BeanDefinition(beanDefinitionBuilder9, Reflection.getOrCreateKotlinClass(StatementsNavigationActions.class), dependencyQualifier, navigationActionsFactory, kind, secondaryTypes8, options8, new Properties()));

        TextSource instanceQualifier2 = AccountStatementsJourneyViewModel.instanceIdFrom(lazyValue);
        TextSource dependencyQualifier2 = instanceQualifier2 == null ? AccountStatementsJourneyViewModel.getOptionalDependencyQualifier() : instanceQualifier2;
        AccountStatementsJourneyViewModel.NavigationRouterFactory navigationRouterFactory = AccountStatementsJourneyViewModel.NavigationRouterFactory.INSTANCE;
        Qualifier beanDefinitionBuilder10 = definitionContext.getScopeQualifier();
        Options options9 = new Options(false, false, false);
        List secondaryTypes9 = CollectionsKt.emptyList();
        // Same null fallback for the router, again as a factory.
        ModuleKt.addDefinition(definitionContext.getDefinitions(), new BeanDefinition(beanDefinitionBuilder10, Reflection.getOrCreateKotlinClass(StatementsNavigationRouter.class), dependencyQualifier2, navigationRouterFactory, kind, secondaryTypes9, options9, new Properties()));

        TextSource instanceQualifier3 = AccountStatementsJourneyViewModel.instanceIdFrom(lazyValue);
        TextSource dependencyQualifier3 = instanceQualifier3 == null ? AccountStatementsJourneyViewModel.getOptionalDependencyQualifier() : instanceQualifier3;
        AccountStatementsJourneyViewModel.ProviderFactory providerFactory = AccountStatementsJourneyViewModel.ProviderFactory.INSTANCE;
        Qualifier beanDefinitionBuilder11 = definitionContext.getScopeQualifier();
        Options options10 = new Options(false, false, false);
        List secondaryTypes10 = CollectionsKt.emptyList();
        // Same null fallback for the data provider, which is built by a shared INSTANCE factory.
        ModuleKt.addDefinition(definitionContext.getDefinitions(), new BeanDefinition(beanDefinitionBuilder11, Reflection.getOrCreateKotlinClass(StatementsDataProvider.class), dependencyQualifier3, providerFactory, kind, secondaryTypes10, options10, new Properties()));

        StatementsInstanceId instanceId7 = AccountStatementsJourneyViewModel.instanceIdFrom(lazyValue);
        AccountStatementsJourneyViewModel.FilterStateFactory filterStateFactory = AccountStatementsJourneyViewModel.FilterStateFactory.INSTANCE;
        Qualifier beanDefinitionBuilder12 = definitionContext.getScopeQualifier();
        Options options11 = new Options(false, false, false);
        List secondaryTypes11 = CollectionsKt.emptyList();
        // Unlike the definitions above, this single is added to receiver.getDefinitions()
        // directly, though it still carries the scope qualifier. The scope itself is registered
        // only after all of its definitions exist.
        ModuleKt.addDefinition(receiver.getDefinitions(), new BeanDefinition(beanDefinitionBuilder12, Reflection.getOrCreateKotlinClass(StatementFilterState.class), instanceId7, filterStateFactory, singleKind, secondaryTypes11, options11, new Properties())); receiver.getScopes().add(beanDefinitionBuilder);
    }
}
