package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;

/**
 * Koin module body. It declares one scope keyed by ProductFilter with four Single definitions,
 * then twenty Factory definitions. Fourteen of the factories sit under the optional-dependency
 * qualifier from FinancialInsightsModule.
 */
public final class IdentityKoinModule3 extends Lambda implements Function1 {
    public IdentityKoinModule3() {
        super(1);
    }

    /**
     * Untyped Function1 entry point. A non-ModuleBuilder argument fails with ClassCastException,
     * and Unit is returned because the typed overload returns nothing.
     */
    @Override
    public Object invoke(Object moduleBuilder) {
        invoke((ModuleBuilder) moduleBuilder);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ModuleBuilder module) {
        // Rejects a null receiver before any definition is built.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // The scope qualifier is the ProductFilter class, so the definitions below resolve only
        // from a scope opened with this qualifier.
        KClassRef qualifier = new KClassRef(Reflection.getOrCreateKotlinClass(ProductFilter.class));
        // Mask 6 sets bits 1 and 2, so the second and third constructor parameters take their
        // declared defaults rather than the false and null written here.
        DefinitionRegistry rootScopedBuilder = new DefinitionRegistry(qualifier, false, null, 6, null);
        ScopeDefinitionDsl scopedBuilder = new ScopeDefinitionDsl(rootScopedBuilder);
        ScopedConfigDefinition scopedConfigDefinition = ScopedConfigDefinition.INSTANCE;
        EmptyParams emptyParams = EmptyParams.INSTANCE;
        DefinitionRegistry builder2 = scopedBuilder.getScopeDefinition();
        Options options1 = new Options(false, false);
        // An empty secondary-type list binds each definition only to its own class, so a lookup by
        // a supertype or interface will not find it.
        List secondaryTypes = CollectionsKt.emptyList();
        // Mask 384 is 128 + 256, bits 7 and 8, so the eighth and ninth parameters (the two
        // trailing nulls) take their declared defaults. Single keeps one instance per scope and
        // returns it on every later lookup.
        BeanDefinition backingInstance1 = new BeanDefinition(builder2, Reflection.getOrCreateKotlinClass(DispatchedContext.class), null, scopedConfigDefinition, Kind.Single, secondaryTypes, options1, null, null, 384, null);
        boolean override1 = false;
        // Mask 2 (bit 1) gives the second parameter, the override flag, its declared default, so
        // its value comes from the declaration and not from override1.
        DefinitionRegistry.add$default(builder2, backingInstance1, override1, 2, null);
        ScopedSettingsDefinition scopedSettingsDefinition = ScopedSettingsDefinition.INSTANCE;
        DefinitionRegistry builder3 = scopedBuilder.getScopeDefinition();
        Options options2 = new Options(false, false);
        List secondaryTypes1 = CollectionsKt.emptyList();
        BeanDefinition backingInstance2 = new BeanDefinition(builder3, Reflection.getOrCreateKotlinClass(DefaultDispatcherContext.class), null, scopedSettingsDefinition, Kind.Single, secondaryTypes1, options2, null, null, 384, null);
        boolean override2 = false;
        DefinitionRegistry.add$default(builder3, backingInstance2, override2, 2, null);
        ScopedSessionDefinition scopedSessionDefinition = ScopedSessionDefinition.INSTANCE;
        DefinitionRegistry builder4 = scopedBuilder.getScopeDefinition();
        Options options3 = new Options(false, false);
        List secondaryTypes2 = CollectionsKt.emptyList();
        // Single like the two entries above and the one below: created once per ProductFilter
        // scope and shared by everything resolving it there.
        BeanDefinition backingInstance3 = new BeanDefinition(builder4, Reflection.getOrCreateKotlinClass(Checkable3.class), null, scopedSessionDefinition, Kind.Single, secondaryTypes2, options3, null, null, 384, null);
        boolean override3 = false;
        DefinitionRegistry.add$default(builder4, backingInstance3, override3, 2, null);
        ScopedUserDefinition scopedUserDefinition = ScopedUserDefinition.INSTANCE;
        DefinitionRegistry builder5 = scopedBuilder.getScopeDefinition();
        Options options4 = new Options(false, false);
        List secondaryTypes3 = CollectionsKt.emptyList();
        BeanDefinition backingInstance4 = new BeanDefinition(builder5, Reflection.getOrCreateKotlinClass(DateProvider.class), null, scopedUserDefinition, Kind.Single, secondaryTypes3, options4, null, null, 384, null);
        boolean override4 = false;
        DefinitionRegistry.add$default(builder5, backingInstance4, override4, 2, null);
        ScopedClientFactoryDefinition scopedClientFactoryDefinition = ScopedClientFactoryDefinition.INSTANCE;
        DefinitionRegistry builder6 = scopedBuilder.getScopeDefinition();
        Options options5 = new Options(false, false);
        List secondaryTypes4 = CollectionsKt.emptyList();
        // PresenterCallback is a Factory, unlike the four entries above, so each lookup builds a
        // new instance and nothing is shared between holders.
        BeanDefinition backingInstance5 = new BeanDefinition(builder6, Reflection.getOrCreateKotlinClass(PresenterCallback.class), null, scopedClientFactoryDefinition, Kind.Factory, secondaryTypes4, options5, null, null, 384, null);
        boolean override5 = false;
        DefinitionRegistry.add$default(builder6, backingInstance5, override5, 2, null);


        // The qualifier is fetched again for each qualified definition. DialogFactoryType and the
        // other qualified factories resolve only when a lookup passes that same qualifier; an
        // unqualified lookup will not match them.
        TextSource qualifier1 = FinancialInsightsModule.getOptionalDependencyQualifier();
        DialogFactoryDefinition dialogFactoryDefinition = DialogFactoryDefinition.INSTANCE;
        DefinitionRegistry builder7 = scopedBuilder.getScopeDefinition();
        Options options6 = new Options(false, false);
        List secondaryTypes5 = CollectionsKt.emptyList();
        BeanDefinition backingInstance6 = new BeanDefinition(builder7, Reflection.getOrCreateKotlinClass(DialogFactoryType.class), qualifier1, dialogFactoryDefinition, Kind.Factory, secondaryTypes5, options6, null, null, 384, null);
        boolean override6 = false;
        DefinitionRegistry.add$default(builder7, backingInstance6, override6, 2, null);

        TextSource qualifier8 = FinancialInsightsModule.getOptionalDependencyQualifier();
        PresenterFactoryDefinition presenterFactoryDefinition = PresenterFactoryDefinition.INSTANCE;
        DefinitionRegistry builder8 = scopedBuilder.getScopeDefinition();
        Options options7 = new Options(false, false);
        List secondaryTypes6 = CollectionsKt.emptyList();
        BeanDefinition backingInstance14 = new BeanDefinition(builder8, Reflection.getOrCreateKotlinClass(PresenterType.class), qualifier8, presenterFactoryDefinition, Kind.Factory, secondaryTypes6, options7, null, null, 384, null);
        boolean override14 = false;
        DefinitionRegistry.add$default(builder8, backingInstance14, override14, 2, null);

        TextSource qualifier9 = FinancialInsightsModule.getOptionalDependencyQualifier();
        ViewFactoryDefinition viewFactoryDefinition = ViewFactoryDefinition.INSTANCE;
        DefinitionRegistry builder9 = scopedBuilder.getScopeDefinition();
        Options options8 = new Options(false, false);
        List secondaryTypes7 = CollectionsKt.emptyList();
        BeanDefinition backingInstance15 = new BeanDefinition(builder9, Reflection.getOrCreateKotlinClass(ViewType.class), qualifier9, viewFactoryDefinition, Kind.Factory, secondaryTypes7, options8, null, null, 384, null);
        boolean override15 = false;
        DefinitionRegistry.add$default(builder9, backingInstance15, override15, 2, null);

        TextSource qualifier10 = FinancialInsightsModule.getOptionalDependencyQualifier();
        ListenerFactoryDefinition listenerFactoryDefinition = ListenerFactoryDefinition.INSTANCE;
        DefinitionRegistry builder10 = scopedBuilder.getScopeDefinition();
        Options options9 = new Options(false, false);
        List secondaryTypes8 = CollectionsKt.emptyList();
        BeanDefinition backingInstance16 = new BeanDefinition(builder10, Reflection.getOrCreateKotlinClass(ListenersType.class), qualifier10, listenerFactoryDefinition, Kind.Factory, secondaryTypes8, options9, null, null, 384, null);
        boolean override16 = false;
        DefinitionRegistry.add$default(builder10, backingInstance16, override16, 2, null);

        // The view-model definitions carry no qualifier and are Factory, so every lookup yields a
        // new instance.
        JourneyViewModelDefinition journeyViewModelDefinition = JourneyViewModelDefinition.INSTANCE;
        DefinitionRegistry builder11 = scopedBuilder.getScopeDefinition();
        Options options10 = new Options(false, false);
        List secondaryTypes9 = CollectionsKt.emptyList();
        BeanDefinition backingInstance7 = new BeanDefinition(builder11, Reflection.getOrCreateKotlinClass(JourneyViewModelType.class), null, journeyViewModelDefinition, Kind.Factory, secondaryTypes9, options10, null, null, 384, null);
        boolean override7 = false;
        DefinitionRegistry.add$default(builder11, backingInstance7, override7, 2, null);
        // Marked only after the definition has been added; keep the add and the mark together when
        // moving an entry.
        ViewModelDefinitions.markAsViewModel(backingInstance7);

        TextSource qualifier11 = FinancialInsightsModule.getOptionalDependencyQualifier();
        NavigatorFactoryDefinition navigatorFactoryDefinition = NavigatorFactoryDefinition.INSTANCE;
        DefinitionRegistry builder12 = scopedBuilder.getScopeDefinition();
        Options options11 = new Options(false, false);
        List secondaryTypes10 = CollectionsKt.emptyList();
        BeanDefinition backingInstance17 = new BeanDefinition(builder12, Reflection.getOrCreateKotlinClass(NavigatorType.class), qualifier11, navigatorFactoryDefinition, Kind.Factory, secondaryTypes10, options11, null, null, 384, null);
        boolean override17 = false;
        DefinitionRegistry.add$default(builder12, backingInstance17, override17, 2, null);

        // NavigatorTypeTwo shares the qualifier with NavigatorType. The two entries stay apart
        // because each is keyed by its own class.
        TextSource qualifier12 = FinancialInsightsModule.getOptionalDependencyQualifier();
        NavigatorFactoryDefinitionTwo navigatorFactoryDefinitionTwo = NavigatorFactoryDefinitionTwo.INSTANCE;
        DefinitionRegistry builder13 = scopedBuilder.getScopeDefinition();
        Options options12 = new Options(false, false);
        List secondaryTypes11 = CollectionsKt.emptyList();
        BeanDefinition backingInstance18 = new BeanDefinition(builder13, Reflection.getOrCreateKotlinClass(NavigatorTypeTwo.class), qualifier12, navigatorFactoryDefinitionTwo, Kind.Factory, secondaryTypes11, options12, null, null, 384, null);
        boolean override18 = false;
        DefinitionRegistry.add$default(builder13, backingInstance18, override18, 2, null);

        ScreenViewModelDefinition screenViewModelDefinition = ScreenViewModelDefinition.INSTANCE;
        DefinitionRegistry builder14 = scopedBuilder.getScopeDefinition();
        Options options13 = new Options(false, false);
        List secondaryTypes12 = CollectionsKt.emptyList();
        BeanDefinition backingInstance8 = new BeanDefinition(builder14, Reflection.getOrCreateKotlinClass(ScreenViewModelType.class), null, screenViewModelDefinition, Kind.Factory, secondaryTypes12, options13, null, null, 384, null);
        boolean override8 = false;
        DefinitionRegistry.add$default(builder14, backingInstance8, override8, 2, null);
        ViewModelDefinitions.markAsViewModel(backingInstance8);

        TextSource qualifier13 = FinancialInsightsModule.getOptionalDependencyQualifier();
        ControllerFactoryDefinition controllerFactoryDefinition = ControllerFactoryDefinition.INSTANCE;
        DefinitionRegistry builder15 = scopedBuilder.getScopeDefinition();
        Options options14 = new Options(false, false);
        List secondaryTypes13 = CollectionsKt.emptyList();
        BeanDefinition backingInstance19 = new BeanDefinition(builder15, Reflection.getOrCreateKotlinClass(ControllerType.class), qualifier13, controllerFactoryDefinition, Kind.Factory, secondaryTypes13, options14, null, null, 384, null);
        boolean override19 = false;
        DefinitionRegistry.add$default(builder15, backingInstance19, override19, 2, null);

        TextSource qualifier14 = FinancialInsightsModule.getOptionalDependencyQualifier();
        ControllerFactoryDefinitionTwo controllerFactoryDefinitionTwo = ControllerFactoryDefinitionTwo.INSTANCE;
        DefinitionRegistry builder16 = scopedBuilder.getScopeDefinition();
        Options options15 = new Options(false, false);
        List secondaryTypes14 = CollectionsKt.emptyList();
        BeanDefinition backingInstance20 = new BeanDefinition(builder16, Reflection.getOrCreateKotlinClass(ControllerTypeTwo.class), qualifier14, controllerFactoryDefinitionTwo, Kind.Factory, secondaryTypes14, options15, null, null, 384, null);
        boolean override20 = false;
        DefinitionRegistry.add$default(builder16, backingInstance20, override20, 2, null);

        DetailsViewModelDefinition detailsViewModelDefinition = DetailsViewModelDefinition.INSTANCE;
        DefinitionRegistry builder17 = scopedBuilder.getScopeDefinition();
        Options options16 = new Options(false, false);
        List secondaryTypes15 = CollectionsKt.emptyList();
        BeanDefinition backingInstance9 = new BeanDefinition(builder17, Reflection.getOrCreateKotlinClass(DetailsViewModelType.class), null, detailsViewModelDefinition, Kind.Factory, secondaryTypes15, options16, null, null, 384, null);
        boolean override9 = false;
        DefinitionRegistry.add$default(builder17, backingInstance9, override9, 2, null);
        ViewModelDefinitions.markAsViewModel(backingInstance9);

        TextSource qualifier15 = FinancialInsightsModule.getOptionalDependencyQualifier();
        RouterFactoryDefinition routerFactoryDefinition = RouterFactoryDefinition.INSTANCE;
        DefinitionRegistry builder18 = scopedBuilder.getScopeDefinition();
        Options options17 = new Options(false, false);
        List secondaryTypes16 = CollectionsKt.emptyList();
        BeanDefinition backingInstance21 = new BeanDefinition(builder18, Reflection.getOrCreateKotlinClass(RouterType.class), qualifier15, routerFactoryDefinition, Kind.Factory, secondaryTypes16, options17, null, null, 384, null);
        boolean override21 = false;
        DefinitionRegistry.add$default(builder18, backingInstance21, override21, 2, null);

        TextSource qualifier16 = FinancialInsightsModule.getOptionalDependencyQualifier();
        RouterFactoryDefinitionTwo routerFactoryDefinitionTwo = RouterFactoryDefinitionTwo.INSTANCE;
        DefinitionRegistry builder19 = scopedBuilder.getScopeDefinition();
        Options options18 = new Options(false, false);
        List secondaryTypes17 = CollectionsKt.emptyList();
        BeanDefinition backingInstance22 = new BeanDefinition(builder19, Reflection.getOrCreateKotlinClass(RouterTypeTwo.class), qualifier16, routerFactoryDefinitionTwo, Kind.Factory, secondaryTypes17, options18, null, null, 384, null);
        boolean override22 = false;
        DefinitionRegistry.add$default(builder19, backingInstance22, override22, 2, null);

        SummaryViewModelDefinition summaryViewModelDefinition = SummaryViewModelDefinition.INSTANCE;
        DefinitionRegistry builder20 = scopedBuilder.getScopeDefinition();
        Options options19 = new Options(false, false);
        List secondaryTypes18 = CollectionsKt.emptyList();
        BeanDefinition backingInstance10 = new BeanDefinition(builder20, Reflection.getOrCreateKotlinClass(SummaryViewModelType.class), null, summaryViewModelDefinition, Kind.Factory, secondaryTypes18, options19, null, null, 384, null);
        boolean override10 = false;
        DefinitionRegistry.add$default(builder20, backingInstance10, override10, 2, null);
        ViewModelDefinitions.markAsViewModel(backingInstance10);

        TextSource qualifier17 = FinancialInsightsModule.getOptionalDependencyQualifier();
        NavigationHostFactoryDefinition navigationHostFactoryDefinition = NavigationHostFactoryDefinition.INSTANCE;
        DefinitionRegistry builder21 = scopedBuilder.getScopeDefinition();
        Options options20 = new Options(false, false);
        List secondaryTypes19 = CollectionsKt.emptyList();
        BeanDefinition backingInstance23 = new BeanDefinition(builder21, Reflection.getOrCreateKotlinClass(NavigationHostType.class), qualifier17, navigationHostFactoryDefinition, Kind.Factory, secondaryTypes19, options20, null, null, 384, null);
        boolean override23 = false;
        DefinitionRegistry.add$default(builder21, backingInstance23, override23, 2, null);

        TextSource qualifier18 = FinancialInsightsModule.getOptionalDependencyQualifier();
        CoordinatorFactoryDefinition coordinatorFactoryDefinition = CoordinatorFactoryDefinition.INSTANCE;
        DefinitionRegistry builder22 = scopedBuilder.getScopeDefinition();
        Options options21 = new Options(false, false);
        List secondaryTypes20 = CollectionsKt.emptyList();
        BeanDefinition backingInstance24 = new BeanDefinition(builder22, Reflection.getOrCreateKotlinClass(CoordinatorType.class), qualifier18, coordinatorFactoryDefinition, Kind.Factory, secondaryTypes20, options21, null, null, 384, null);
        boolean override24 = false;
        DefinitionRegistry.add$default(builder22, backingInstance24, override24, 2, null);

        TextSource qualifier19 = FinancialInsightsModule.getOptionalDependencyQualifier();
        CoordinatorFactoryDefinitionTwo coordinatorFactoryDefinitionTwo = CoordinatorFactoryDefinitionTwo.INSTANCE;
        DefinitionRegistry builder23 = scopedBuilder.getScopeDefinition();
        Options options22 = new Options(false, false);
        List secondaryTypes21 = CollectionsKt.emptyList();
        BeanDefinition backingInstance25 = new BeanDefinition(builder23, Reflection.getOrCreateKotlinClass(CoordinatorTypeTwo.class), qualifier19, coordinatorFactoryDefinitionTwo, Kind.Factory, secondaryTypes21, options22, null, null, 384, null);
        boolean override25 = false;
        DefinitionRegistry.add$default(builder23, backingInstance25, override25, 2, null);

        // Three coordinator types share one qualifier and stay distinct only because their classes
        // differ; a second entry for the same class and qualifier would collide.
        TextSource qualifier20 = FinancialInsightsModule.getOptionalDependencyQualifier();
        CoordinatorFactoryDefinitionThree coordinatorFactoryDefinitionThree = CoordinatorFactoryDefinitionThree.INSTANCE;
        DefinitionRegistry builder24 = scopedBuilder.getScopeDefinition();
        Options options23 = new Options(false, false);
        List secondaryTypes22 = CollectionsKt.emptyList();
        BeanDefinition backingInstance26 = new BeanDefinition(builder24, Reflection.getOrCreateKotlinClass(CoordinatorTypeThree.class), qualifier20, coordinatorFactoryDefinitionThree, Kind.Factory, secondaryTypes22, options23, null, null, 384, null);
        boolean override26 = false;
        DefinitionRegistry.add$default(builder24, backingInstance26, override26, 2, null);


        // Last entry. Like the other view models, it is unqualified, a Factory, and marked right
        // after being added.
        ChartViewModelDefinition chartViewModelDefinition = ChartViewModelDefinition.INSTANCE;
        DefinitionRegistry builder25 = scopedBuilder.getScopeDefinition();
        Options options24 = new Options(false, false);
        List secondaryTypes23 = CollectionsKt.emptyList();
        BeanDefinition backingInstance11 = new BeanDefinition(builder25, Reflection.getOrCreateKotlinClass(ChartViewModelType.class), null, chartViewModelDefinition, Kind.Factory, secondaryTypes23, options24, null, null, 384, null);
        boolean override11 = false;
        DefinitionRegistry.add$default(builder25, backingInstance11, override11, 2, null);
        ViewModelDefinitions.markAsViewModel(backingInstance11);

        // Attached to the module last, after all twenty-four definitions have been added to the
        // scope.
        module.getScopes().add(rootScopedBuilder);
    }

}
