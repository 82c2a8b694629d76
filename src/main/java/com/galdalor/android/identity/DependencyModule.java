package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;

/**
 * Module body for the account statements journey. It registers view models, singletons and
 * factories, mostly qualified by the journey instance id, which keeps each journey instance's
 * definitions apart.
 */
public final class DependencyModule extends Lambda implements SingleArgBlock {
    final AccountStatementsJourneyViewModel this$0;
    final StatementsInstanceId $this_link;

    public DependencyModule(AccountStatementsJourneyViewModel accountStatementsJourneyViewModel, StatementsInstanceId statementsInstanceId) {
        super(1);
        this.this$0 = accountStatementsJourneyViewModel;
        this.$this_link = statementsInstanceId;
    }

    @Override // com.galdalor.android.identity.SingleArgBlock
    public Object invoke(Object obj) {
        invoke((ModuleBuilder) obj);
        return KotlinUnit.INSTANCE;
    }

    public final void invoke(@NotNull ModuleBuilder receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // This builder is qualified by the contract class and is not used for the definitions
        // below. It is passed only to the final addChildEntry call.
        BeanDefinitionBuilder beanDefinitionBuilder = new BeanDefinitionBuilder(new ClassQualifier(Reflection.getOrCreateKotlinClass(AccountStatementsJourneyContract.class)), false, null, 6, null);
        DefinitionContext definitionContext = new DefinitionContext(beanDefinitionBuilder);
        // Flags the arguments as resolved before any definition is built.
        AccountStatementsJourneyViewModel.setArgsResolved(this.this$0, true);
        // This single lazy value is shared by every factory and qualifier lookup below, so the
        // optional link is evaluated at most once for the whole module.
        LazyValue lazyValue = LazyFactory.lazy(new OptionalValueProvider(this.$this_link));

        // The instance id is read again for each definition. When it is null, the definition is
        // saved without a qualifier.
        StatementsInstanceId instanceId = AccountStatementsJourneyViewModel.instanceIdFrom(lazyValue);
        AccountStatementFilterViewModelFactory filterViewModelFactory = new AccountStatementFilterViewModelFactory(lazyValue);
        ModuleAccessor moduleAccessor = ModuleAccessor.INSTANCE;
        BeanDefinitionBuilder beanDefinitionBuilder2 = definitionContext.getScopeDefinition();
        DefinitionOptions options = new DefinitionOptions(false, false);
        List secondaryTypes = EmptyLists.emptyList();
        // Factory kind makes each request produce a new instance. markAsViewModel flags the
        // definition so it is resolved as a view model.
        Kind kind = Kind.Factory;
        BeanDefinition beanDefinition = new BeanDefinition(beanDefinitionBuilder2, Reflection.getOrCreateKotlinClass(AccountStatementFilterViewModel.class), instanceId, filterViewModelFactory, kind, secondaryTypes, options, null, null, 384, null);
        BeanDefinitionBuilder.save(beanDefinitionBuilder2, beanDefinition, false, 2, null);
        ViewModelDefinitions.markAsViewModel(beanDefinition);

        StatementsInstanceId instanceId2 = AccountStatementsJourneyViewModel.instanceIdFrom(lazyValue);
        StatementPreviewViewModelFactory previewViewModelFactory = new StatementPreviewViewModelFactory(lazyValue);
        BeanDefinitionBuilder beanDefinitionBuilder3 = definitionContext.getScopeDefinition();
        DefinitionOptions options2 = new DefinitionOptions(false, false);
        List secondaryTypes2 = EmptyLists.emptyList();
        BeanDefinition beanDefinition2 = new BeanDefinition(beanDefinitionBuilder3, Reflection.getOrCreateKotlinClass(StatementPreviewViewModel.class), instanceId2, previewViewModelFactory, kind, secondaryTypes2, options2, null, null, 384, null);
        BeanDefinitionBuilder.save(beanDefinitionBuilder3, beanDefinition2, false, 2, null);
        ViewModelDefinitions.markAsViewModel(beanDefinition2);

        StatementsInstanceId instanceId3 = AccountStatementsJourneyViewModel.instanceIdFrom(lazyValue);
        TransactionFilterViewModelFactory transactionFilterViewModelFactory = new TransactionFilterViewModelFactory(lazyValue);
        BeanDefinitionBuilder beanDefinitionBuilder4 = definitionContext.getScopeDefinition();
        DefinitionOptions options3 = new DefinitionOptions(false, false);
        List secondaryTypes3 = EmptyLists.emptyList();
        BeanDefinition beanDefinition3 = new BeanDefinition(beanDefinitionBuilder4, Reflection.getOrCreateKotlinClass(TransactionFilterViewModel.class), instanceId3, transactionFilterViewModelFactory, kind, secondaryTypes3, options3, null, null, 384, null);
        BeanDefinitionBuilder.save(beanDefinitionBuilder4, beanDefinition3, false, 2, null);
        ViewModelDefinitions.markAsViewModel(beanDefinition3);

        AccountStatementsJourneyViewModel.TrackerViewModelFactory trackerViewModelFactory = AccountStatementsJourneyViewModel.TrackerViewModelFactory.INSTANCE;
        BeanDefinitionBuilder beanDefinitionBuilder5 = definitionContext.getScopeDefinition();
        // This is the only definition with the second option flag set and no qualifier at all. The
        // tracker view model is therefore resolved by type alone, never by instance id.
        DefinitionOptions options4 = new DefinitionOptions(false, true);
        List secondaryTypes4 = EmptyLists.emptyList();
        BeanDefinition beanDefinition4 = new BeanDefinition(beanDefinitionBuilder5, Reflection.getOrCreateKotlinClass(AccountStatementTrackerViewModel.class), null, trackerViewModelFactory, kind, secondaryTypes4, options4, null, null, 384, null);
        BeanDefinitionBuilder.save(beanDefinitionBuilder5, beanDefinition4, false, 2, null);
        ViewModelDefinitions.markAsViewModel(beanDefinition4);

        StatementsInstanceId instanceId4 = AccountStatementsJourneyViewModel.instanceIdFrom(lazyValue);
        HubResolver hubResolver = new HubResolver(lazyValue);
        BeanDefinitionBuilder beanDefinitionBuilder6 = definitionContext.getScopeDefinition();
        DefinitionOptions options5 = new DefinitionOptions(false, false);
        List secondaryTypes5 = EmptyLists.emptyList();
        // Single kind keeps one instance per definition. Availability, the filter screen
        // configuration, the dispatcher scope and the filter state are built once and then reused.
        Kind singleKind = Kind.Single;
        BeanDefinitionBuilder.save(beanDefinitionBuilder6, new BeanDefinition(beanDefinitionBuilder6, Reflection.getOrCreateKotlinClass(Availability.class), instanceId4, hubResolver, singleKind, secondaryTypes5, options5, null, null, 384, null), false, 2, null);

        StatementsInstanceId instanceId5 = AccountStatementsJourneyViewModel.instanceIdFrom(lazyValue);
        AccountStatementsJourneyViewModel.FilterScreenConfigurationFactory filterScreenConfigurationFactory = AccountStatementsJourneyViewModel.FilterScreenConfigurationFactory.INSTANCE;
        BeanDefinitionBuilder beanDefinitionBuilder7 = definitionContext.getScopeDefinition();
        DefinitionOptions options6 = new DefinitionOptions(false, false);
        List secondaryTypes6 = EmptyLists.emptyList();
        BeanDefinitionBuilder.save(beanDefinitionBuilder7, new BeanDefinition(beanDefinitionBuilder7, Reflection.getOrCreateKotlinClass(AccountStatementsFilterScreenConfiguration.class), instanceId5, filterScreenConfigurationFactory, singleKind, secondaryTypes6, options6, null, null, 384, null), false, 2, null);

        StatementsInstanceId instanceId6 = AccountStatementsJourneyViewModel.instanceIdFrom(lazyValue);
        PrimaryScopeDefinition primaryScopeDefinition = new PrimaryScopeDefinition(lazyValue);
        BeanDefinitionBuilder beanDefinitionBuilder8 = definitionContext.getScopeDefinition();
        DefinitionOptions options7 = new DefinitionOptions(false, false);
        List secondaryTypes7 = EmptyLists.emptyList();
        BeanDefinitionBuilder.save(beanDefinitionBuilder8, new BeanDefinition(beanDefinitionBuilder8, Reflection.getOrCreateKotlinClass(DefaultDispatcherScope.class), instanceId6, primaryScopeDefinition, singleKind, secondaryTypes7, options7, null, null, 384, null), false, 2, null);

        // the following definitions fall back to the optional dependency qualifier
        TextSource instanceQualifier = AccountStatementsJourneyViewModel.instanceIdFrom(lazyValue);
        // Unlike the definitions above, which get a null qualifier when there is no instance id,
        // navigation actions, the router and the data provider always end up qualified.
        TextSource dependencyQualifier = instanceQualifier == null ? AccountStatementsJourneyViewModel.getOptionalDependencyQualifier() : instanceQualifier;
        AccountStatementsJourneyViewModel.NavigationActionsFactory navigationActionsFactory = AccountStatementsJourneyViewModel.NavigationActionsFactory.INSTANCE;
        BeanDefinitionBuilder beanDefinitionBuilder9 = definitionContext.getScopeDefinition();
        DefinitionOptions options8 = new DefinitionOptions(false, false);
        List secondaryTypes8 = EmptyLists.emptyList();
        BeanDefinitionBuilder.save(beanDefinitionBuilder9, new BeanDefinition(beanDefinitionBuilder9, Reflection.getOrCreateKotlinClass(StatementsNavigationActions.class), dependencyQualifier, navigationActionsFactory, kind, secondaryTypes8, options8, null, null, 384, null), false, 2, null);

        TextSource instanceQualifier2 = AccountStatementsJourneyViewModel.instanceIdFrom(lazyValue);
        TextSource dependencyQualifier2 = instanceQualifier2 == null ? AccountStatementsJourneyViewModel.getOptionalDependencyQualifier() : instanceQualifier2;
        AccountStatementsJourneyViewModel.NavigationRouterFactory navigationRouterFactory = AccountStatementsJourneyViewModel.NavigationRouterFactory.INSTANCE;
        BeanDefinitionBuilder beanDefinitionBuilder10 = definitionContext.getScopeDefinition();
        DefinitionOptions options9 = new DefinitionOptions(false, false);
        List secondaryTypes9 = EmptyLists.emptyList();
        BeanDefinitionBuilder.save(beanDefinitionBuilder10, new BeanDefinition(beanDefinitionBuilder10, Reflection.getOrCreateKotlinClass(StatementsNavigationRouter.class), dependencyQualifier2, navigationRouterFactory, kind, secondaryTypes9, options9, null, null, 384, null), false, 2, null);

        TextSource instanceQualifier3 = AccountStatementsJourneyViewModel.instanceIdFrom(lazyValue);
        TextSource dependencyQualifier3 = instanceQualifier3 == null ? AccountStatementsJourneyViewModel.getOptionalDependencyQualifier() : instanceQualifier3;
        AccountStatementsJourneyViewModel.ProviderFactory providerFactory = AccountStatementsJourneyViewModel.ProviderFactory.INSTANCE;
        BeanDefinitionBuilder beanDefinitionBuilder11 = definitionContext.getScopeDefinition();
        DefinitionOptions options10 = new DefinitionOptions(false, false);
        List secondaryTypes10 = EmptyLists.emptyList();
        BeanDefinitionBuilder.save(beanDefinitionBuilder11, new BeanDefinition(beanDefinitionBuilder11, Reflection.getOrCreateKotlinClass(StatementsDataProvider.class), dependencyQualifier3, providerFactory, kind, secondaryTypes10, options10, null, null, 384, null), false, 2, null);

        StatementsInstanceId instanceId7 = AccountStatementsJourneyViewModel.instanceIdFrom(lazyValue);
        AccountStatementsJourneyViewModel.FilterStateFactory filterStateFactory = AccountStatementsJourneyViewModel.FilterStateFactory.INSTANCE;
        BeanDefinitionBuilder beanDefinitionBuilder12 = definitionContext.getScopeDefinition();
        DefinitionOptions options11 = new DefinitionOptions(false, false);
        List secondaryTypes11 = EmptyLists.emptyList();
        // The last definition is saved through addChildEntry, together with the module receiver
        // and the contract-qualified builder created at the top. All earlier definitions use plain
        // save.
        ParcelHelper.addChildEntry(beanDefinitionBuilder12, new BeanDefinition(beanDefinitionBuilder12, Reflection.getOrCreateKotlinClass(StatementFilterState.class), instanceId7, filterStateFactory, singleKind, secondaryTypes11, options11, null, null, 384, null), false, 2, null, receiver, beanDefinitionBuilder);
    }
}
