/*
 * Koin module body that declares one scope, keyed by the ProductFilter type, and fills it with
 * twenty-four definitions. Four are singletons, one is an unqualified factory, fourteen are
 * factories under the qualifier from FinancialInsightsModule.getOptionalDependencyQualifier(), and
 * five are factories marked as view models. A ScopeDSL built over the module's own definition set
 * carries the scope qualifier, and every BeanDefinition takes its scope qualifier from it, so none
 * of these types resolve from the root scope. Definitions are created and added one after another,
 * and the scope qualifier is appended to the module's scopes only after the last one.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.dsl.ScopeDSL;
import org.koin.core.definition.Properties;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.module.ModuleKt;
import org.koin.core.definition.Definitions;

/**
 * Kotlin function object of arity one, so it can serve as the Module receiver block that Koin's
 * module builder runs.
 */
public final class IdentityKoinModule3 extends Lambda implements Function1 {
    public IdentityKoinModule3() {
        super(1);
    }

    /**
     * Untyped Function1 entry point. A non-Module argument fails with ClassCastException,
     * and Unit is returned because the typed overload returns nothing.
     */
    @Override
    public Object invoke(Object moduleBuilder) {
        invoke((Module) moduleBuilder);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Module module) {
        // A null module throws here, before any definition is created or registered.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // The TypeQualifier wraps ProductFilter's KClass, so only a scope opened with a qualifier
        // for that same class reaches these definitions; two such scope instances each build and
        // keep their own singletons.
        TypeQualifier qualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(ProductFilter.class));
        Qualifier rootScopedBuilder = qualifier;
        // Handing the module's definition set to the ScopeDSL means scopedBuilder.getDefinitions()
        // below returns that set, so each addDefinition writes into the module itself.
        ScopeDSL scopedBuilder = new ScopeDSL(rootScopedBuilder, module.getDefinitions());
        // Each definition is a stateless INSTANCE object that Koin calls with the scope and
        // parameters whenever an instance has to be built.
        ScopedConfigDefinition scopedConfigDefinition = ScopedConfigDefinition.INSTANCE;
        Definitions emptyParams = Definitions.INSTANCE;
        // getScopeQualifier() returns the ProductFilter qualifier set above; it is read again for
        // every definition and gives the same value each time.
        Qualifier builder2 = scopedBuilder.getScopeQualifier();
        // With these flags off, singletons are not built eagerly at start and the definition may
        // not replace an existing one.
        Options options1 = new Options(false, false, false);
        // No secondary types, so a lookup must name the exact primary class; asking for a
        // supertype or interface of it does not match this entry.
        List secondaryTypes = CollectionsKt.emptyList();
        // Kind.Single means the first request inside a scope instance runs ScopedConfigDefinition
        // and caches the result, and later requests in that scope get the same DispatchedContext.
        // The null qualifier means it is found by type alone.
        BeanDefinition backingInstance1 = new BeanDefinition(builder2, Reflection.getOrCreateKotlinClass(DispatchedContext.class), null, scopedConfigDefinition, Kind.Single, secondaryTypes, options1, new Properties());
        boolean override1 = false;
        // With override off, a second definition with the same type, qualifier and scope qualifier
        // makes addDefinition fail instead of replacing this one.
        ModuleKt.addDefinition(scopedBuilder.getDefinitions(), backingInstance1);
        ScopedSettingsDefinition scopedSettingsDefinition = ScopedSettingsDefinition.INSTANCE;
        Qualifier builder3 = scopedBuilder.getScopeQualifier();
        Options options2 = new Options(false, false, false);
        List secondaryTypes1 = CollectionsKt.emptyList();
        // DefaultDispatcherContext is a separate key from DispatchedContext, so both singletons
        // live side by side in the scope.
        BeanDefinition backingInstance2 = new BeanDefinition(builder3, Reflection.getOrCreateKotlinClass(DefaultDispatcherContext.class), null, scopedSettingsDefinition, Kind.Single, secondaryTypes1, options2, new Properties());
        boolean override2 = false;
        ModuleKt.addDefinition(scopedBuilder.getDefinitions(), backingInstance2);
        ScopedSessionDefinition scopedSessionDefinition = ScopedSessionDefinition.INSTANCE;
        Qualifier builder4 = scopedBuilder.getScopeQualifier();
        Options options3 = new Options(false, false, false);
        List secondaryTypes2 = CollectionsKt.emptyList();
        // Checkable3 here and DateProvider next follow the same one-per-scope singleton pattern.
        BeanDefinition backingInstance3 = new BeanDefinition(builder4, Reflection.getOrCreateKotlinClass(Checkable3.class), null, scopedSessionDefinition, Kind.Single, secondaryTypes2, options3, new Properties());
        boolean override3 = false;
        ModuleKt.addDefinition(scopedBuilder.getDefinitions(), backingInstance3);
        ScopedUserDefinition scopedUserDefinition = ScopedUserDefinition.INSTANCE;
        Qualifier builder5 = scopedBuilder.getScopeQualifier();
        Options options4 = new Options(false, false, false);
        List secondaryTypes3 = CollectionsKt.emptyList();
        BeanDefinition backingInstance4 = new BeanDefinition(builder5, Reflection.getOrCreateKotlinClass(DateProvider.class), null, scopedUserDefinition, Kind.Single, secondaryTypes3, options4, new Properties());
        boolean override4 = false;
        ModuleKt.addDefinition(scopedBuilder.getDefinitions(), backingInstance4);
        ScopedClientFactoryDefinition scopedClientFactoryDefinition = ScopedClientFactoryDefinition.INSTANCE;
        Qualifier builder6 = scopedBuilder.getScopeQualifier();
        Options options5 = new Options(false, false, false);
        List secondaryTypes4 = CollectionsKt.emptyList();
        // Kind.Factory means every request for PresenterCallback runs
        // ScopedClientFactoryDefinition again and returns a new object; the scope caches nothing
        // for it.
        BeanDefinition backingInstance5 = new BeanDefinition(builder6, Reflection.getOrCreateKotlinClass(PresenterCallback.class), null, scopedClientFactoryDefinition, Kind.Factory, secondaryTypes4, options5, new Properties());
        boolean override5 = false;
        ModuleKt.addDefinition(scopedBuilder.getDefinitions(), backingInstance5);


        // From here on, most factories carry the qualifier returned by
        // FinancialInsightsModule.getOptionalDependencyQualifier(). The call is repeated for each
        // definition, and a lookup must pass an equal qualifier, so asking for DialogFactoryType
        // without it does not find this entry.
        TextSource qualifier1 = FinancialInsightsModule.getOptionalDependencyQualifier();
        DialogFactoryDefinition dialogFactoryDefinition = DialogFactoryDefinition.INSTANCE;
        Qualifier builder7 = scopedBuilder.getScopeQualifier();
        Options options6 = new Options(false, false, false);
        List secondaryTypes5 = CollectionsKt.emptyList();
        // The key is DialogFactoryType plus qualifier1 plus the ProductFilter scope, so an
        // unqualified DialogFactoryType definition would be a different entry.
        BeanDefinition backingInstance6 = new BeanDefinition(builder7, Reflection.getOrCreateKotlinClass(DialogFactoryType.class), qualifier1, dialogFactoryDefinition, Kind.Factory, secondaryTypes5, options6, new Properties());
        boolean override6 = false;
        ModuleKt.addDefinition(scopedBuilder.getDefinitions(), backingInstance6);

        TextSource qualifier8 = FinancialInsightsModule.getOptionalDependencyQualifier();
        PresenterFactoryDefinition presenterFactoryDefinition = PresenterFactoryDefinition.INSTANCE;
        Qualifier builder8 = scopedBuilder.getScopeQualifier();
        Options options7 = new Options(false, false, false);
        List secondaryTypes6 = CollectionsKt.emptyList();
        BeanDefinition backingInstance14 = new BeanDefinition(builder8, Reflection.getOrCreateKotlinClass(PresenterType.class), qualifier8, presenterFactoryDefinition, Kind.Factory, secondaryTypes6, options7, new Properties());
        boolean override14 = false;
        ModuleKt.addDefinition(scopedBuilder.getDefinitions(), backingInstance14);

        // PresenterType above, and ViewType and ListenersType here, share the qualified-factory
        // shape; only the type and the definition object change.
        TextSource qualifier9 = FinancialInsightsModule.getOptionalDependencyQualifier();
        ViewFactoryDefinition viewFactoryDefinition = ViewFactoryDefinition.INSTANCE;
        Qualifier builder9 = scopedBuilder.getScopeQualifier();
        Options options8 = new Options(false, false, false);
        List secondaryTypes7 = CollectionsKt.emptyList();
        BeanDefinition backingInstance15 = new BeanDefinition(builder9, Reflection.getOrCreateKotlinClass(ViewType.class), qualifier9, viewFactoryDefinition, Kind.Factory, secondaryTypes7, options8, new Properties());
        boolean override15 = false;
        ModuleKt.addDefinition(scopedBuilder.getDefinitions(), backingInstance15);

        TextSource qualifier10 = FinancialInsightsModule.getOptionalDependencyQualifier();
        ListenerFactoryDefinition listenerFactoryDefinition = ListenerFactoryDefinition.INSTANCE;
        Qualifier builder10 = scopedBuilder.getScopeQualifier();
        Options options9 = new Options(false, false, false);
        List secondaryTypes8 = CollectionsKt.emptyList();
        BeanDefinition backingInstance16 = new BeanDefinition(builder10, Reflection.getOrCreateKotlinClass(ListenersType.class), qualifier10, listenerFactoryDefinition, Kind.Factory, secondaryTypes8, options9, new Properties());
        boolean override16 = false;
        ModuleKt.addDefinition(scopedBuilder.getDefinitions(), backingInstance16);

        // View-model definitions are plain factories with no qualifier, so each request builds a
        // new instance and the scope itself keeps none of them.
        JourneyViewModelDefinition journeyViewModelDefinition = JourneyViewModelDefinition.INSTANCE;
        Qualifier builder11 = scopedBuilder.getScopeQualifier();
        Options options10 = new Options(false, false, false);
        List secondaryTypes9 = CollectionsKt.emptyList();
        BeanDefinition backingInstance7 = new BeanDefinition(builder11, Reflection.getOrCreateKotlinClass(JourneyViewModelType.class), null, journeyViewModelDefinition, Kind.Factory, secondaryTypes9, options10, new Properties());
        boolean override7 = false;
        ModuleKt.addDefinition(scopedBuilder.getDefinitions(), backingInstance7);
        // setIsViewModel runs after addDefinition and marks the definition already in the set
        // through its properties, so Koin's Android view-model lookups accept it.
        ModuleExtKt.setIsViewModel(backingInstance7);

        // NavigatorType and NavigatorTypeTwo are distinct primary types, so they share one
        // qualifier without clashing.
        TextSource qualifier11 = FinancialInsightsModule.getOptionalDependencyQualifier();
        NavigatorFactoryDefinition navigatorFactoryDefinition = NavigatorFactoryDefinition.INSTANCE;
        Qualifier builder12 = scopedBuilder.getScopeQualifier();
        Options options11 = new Options(false, false, false);
        List secondaryTypes10 = CollectionsKt.emptyList();
        BeanDefinition backingInstance17 = new BeanDefinition(builder12, Reflection.getOrCreateKotlinClass(NavigatorType.class), qualifier11, navigatorFactoryDefinition, Kind.Factory, secondaryTypes10, options11, new Properties());
        boolean override17 = false;
        ModuleKt.addDefinition(scopedBuilder.getDefinitions(), backingInstance17);

        TextSource qualifier12 = FinancialInsightsModule.getOptionalDependencyQualifier();
        NavigatorFactoryDefinitionTwo navigatorFactoryDefinitionTwo = NavigatorFactoryDefinitionTwo.INSTANCE;
        Qualifier builder13 = scopedBuilder.getScopeQualifier();
        Options options12 = new Options(false, false, false);
        List secondaryTypes11 = CollectionsKt.emptyList();
        BeanDefinition backingInstance18 = new BeanDefinition(builder13, Reflection.getOrCreateKotlinClass(NavigatorTypeTwo.class), qualifier12, navigatorFactoryDefinitionTwo, Kind.Factory, secondaryTypes11, options12, new Properties());
        boolean override18 = false;
        ModuleKt.addDefinition(scopedBuilder.getDefinitions(), backingInstance18);

        // Second view model, added and then flagged in the same order as JourneyViewModelType.
        ScreenViewModelDefinition screenViewModelDefinition = ScreenViewModelDefinition.INSTANCE;
        Qualifier builder14 = scopedBuilder.getScopeQualifier();
        Options options13 = new Options(false, false, false);
        List secondaryTypes12 = CollectionsKt.emptyList();
        BeanDefinition backingInstance8 = new BeanDefinition(builder14, Reflection.getOrCreateKotlinClass(ScreenViewModelType.class), null, screenViewModelDefinition, Kind.Factory, secondaryTypes12, options13, new Properties());
        boolean override8 = false;
        ModuleKt.addDefinition(scopedBuilder.getDefinitions(), backingInstance8);
        ModuleExtKt.setIsViewModel(backingInstance8);

        // ControllerType and ControllerTypeTwo are qualified factories; each request builds a
        // fresh object.
        TextSource qualifier13 = FinancialInsightsModule.getOptionalDependencyQualifier();
        ControllerFactoryDefinition controllerFactoryDefinition = ControllerFactoryDefinition.INSTANCE;
        Qualifier builder15 = scopedBuilder.getScopeQualifier();
        Options options14 = new Options(false, false, false);
        List secondaryTypes13 = CollectionsKt.emptyList();
        BeanDefinition backingInstance19 = new BeanDefinition(builder15, Reflection.getOrCreateKotlinClass(ControllerType.class), qualifier13, controllerFactoryDefinition, Kind.Factory, secondaryTypes13, options14, new Properties());
        boolean override19 = false;
        ModuleKt.addDefinition(scopedBuilder.getDefinitions(), backingInstance19);

        TextSource qualifier14 = FinancialInsightsModule.getOptionalDependencyQualifier();
        ControllerFactoryDefinitionTwo controllerFactoryDefinitionTwo = ControllerFactoryDefinitionTwo.INSTANCE;
        Qualifier builder16 = scopedBuilder.getScopeQualifier();
        Options options15 = new Options(false, false, false);
        List secondaryTypes14 = CollectionsKt.emptyList();
        BeanDefinition backingInstance20 = new BeanDefinition(builder16, Reflection.getOrCreateKotlinClass(ControllerTypeTwo.class), qualifier14, controllerFactoryDefinitionTwo, Kind.Factory, secondaryTypes14, options15, new Properties());
        boolean override20 = false;
        ModuleKt.addDefinition(scopedBuilder.getDefinitions(), backingInstance20);

        // DetailsViewModelType follows the view-model pattern; without the setIsViewModel call
        // after it, it stays an ordinary factory.
        DetailsViewModelDefinition detailsViewModelDefinition = DetailsViewModelDefinition.INSTANCE;
        Qualifier builder17 = scopedBuilder.getScopeQualifier();
        Options options16 = new Options(false, false, false);
        List secondaryTypes15 = CollectionsKt.emptyList();
        BeanDefinition backingInstance9 = new BeanDefinition(builder17, Reflection.getOrCreateKotlinClass(DetailsViewModelType.class), null, detailsViewModelDefinition, Kind.Factory, secondaryTypes15, options16, new Properties());
        boolean override9 = false;
        ModuleKt.addDefinition(scopedBuilder.getDefinitions(), backingInstance9);
        ModuleExtKt.setIsViewModel(backingInstance9);

        // RouterType and RouterTypeTwo repeat the qualified-factory pattern.
        TextSource qualifier15 = FinancialInsightsModule.getOptionalDependencyQualifier();
        RouterFactoryDefinition routerFactoryDefinition = RouterFactoryDefinition.INSTANCE;
        Qualifier builder18 = scopedBuilder.getScopeQualifier();
        Options options17 = new Options(false, false, false);
        List secondaryTypes16 = CollectionsKt.emptyList();
        BeanDefinition backingInstance21 = new BeanDefinition(builder18, Reflection.getOrCreateKotlinClass(RouterType.class), qualifier15, routerFactoryDefinition, Kind.Factory, secondaryTypes16, options17, new Properties());
        boolean override21 = false;
        ModuleKt.addDefinition(scopedBuilder.getDefinitions(), backingInstance21);

        TextSource qualifier16 = FinancialInsightsModule.getOptionalDependencyQualifier();
        RouterFactoryDefinitionTwo routerFactoryDefinitionTwo = RouterFactoryDefinitionTwo.INSTANCE;
        Qualifier builder19 = scopedBuilder.getScopeQualifier();
        Options options18 = new Options(false, false, false);
        List secondaryTypes17 = CollectionsKt.emptyList();
        BeanDefinition backingInstance22 = new BeanDefinition(builder19, Reflection.getOrCreateKotlinClass(RouterTypeTwo.class), qualifier16, routerFactoryDefinitionTwo, Kind.Factory, secondaryTypes17, options18, new Properties());
        boolean override22 = false;
        ModuleKt.addDefinition(scopedBuilder.getDefinitions(), backingInstance22);

        // SummaryViewModelType is added, then flagged as a view model.
        SummaryViewModelDefinition summaryViewModelDefinition = SummaryViewModelDefinition.INSTANCE;
        Qualifier builder20 = scopedBuilder.getScopeQualifier();
        Options options19 = new Options(false, false, false);
        List secondaryTypes18 = CollectionsKt.emptyList();
        BeanDefinition backingInstance10 = new BeanDefinition(builder20, Reflection.getOrCreateKotlinClass(SummaryViewModelType.class), null, summaryViewModelDefinition, Kind.Factory, secondaryTypes18, options19, new Properties());
        boolean override10 = false;
        ModuleKt.addDefinition(scopedBuilder.getDefinitions(), backingInstance10);
        ModuleExtKt.setIsViewModel(backingInstance10);

        // NavigationHostType is a qualified factory like the routers above.
        TextSource qualifier17 = FinancialInsightsModule.getOptionalDependencyQualifier();
        NavigationHostFactoryDefinition navigationHostFactoryDefinition = NavigationHostFactoryDefinition.INSTANCE;
        Qualifier builder21 = scopedBuilder.getScopeQualifier();
        Options options20 = new Options(false, false, false);
        List secondaryTypes19 = CollectionsKt.emptyList();
        BeanDefinition backingInstance23 = new BeanDefinition(builder21, Reflection.getOrCreateKotlinClass(NavigationHostType.class), qualifier17, navigationHostFactoryDefinition, Kind.Factory, secondaryTypes19, options20, new Properties());
        boolean override23 = false;
        ModuleKt.addDefinition(scopedBuilder.getDefinitions(), backingInstance23);

        // Three coordinator types share one qualifier; each is keyed by its own class, so all
        // three are kept.
        TextSource qualifier18 = FinancialInsightsModule.getOptionalDependencyQualifier();
        CoordinatorFactoryDefinition coordinatorFactoryDefinition = CoordinatorFactoryDefinition.INSTANCE;
        Qualifier builder22 = scopedBuilder.getScopeQualifier();
        Options options21 = new Options(false, false, false);
        List secondaryTypes20 = CollectionsKt.emptyList();
        BeanDefinition backingInstance24 = new BeanDefinition(builder22, Reflection.getOrCreateKotlinClass(CoordinatorType.class), qualifier18, coordinatorFactoryDefinition, Kind.Factory, secondaryTypes20, options21, new Properties());
        boolean override24 = false;
        ModuleKt.addDefinition(scopedBuilder.getDefinitions(), backingInstance24);

        TextSource qualifier19 = FinancialInsightsModule.getOptionalDependencyQualifier();
        CoordinatorFactoryDefinitionTwo coordinatorFactoryDefinitionTwo = CoordinatorFactoryDefinitionTwo.INSTANCE;
        Qualifier builder23 = scopedBuilder.getScopeQualifier();
        Options options22 = new Options(false, false, false);
        List secondaryTypes21 = CollectionsKt.emptyList();
        BeanDefinition backingInstance25 = new BeanDefinition(builder23, Reflection.getOrCreateKotlinClass(CoordinatorTypeTwo.class), qualifier19, coordinatorFactoryDefinitionTwo, Kind.Factory, secondaryTypes21, options22, new Properties());
        boolean override25 = false;
        ModuleKt.addDefinition(scopedBuilder.getDefinitions(), backingInstance25);

        TextSource qualifier20 = FinancialInsightsModule.getOptionalDependencyQualifier();
        CoordinatorFactoryDefinitionThree coordinatorFactoryDefinitionThree = CoordinatorFactoryDefinitionThree.INSTANCE;
        Qualifier builder24 = scopedBuilder.getScopeQualifier();
        Options options23 = new Options(false, false, false);
        List secondaryTypes22 = CollectionsKt.emptyList();
        BeanDefinition backingInstance26 = new BeanDefinition(builder24, Reflection.getOrCreateKotlinClass(CoordinatorTypeThree.class), qualifier20, coordinatorFactoryDefinitionThree, Kind.Factory, secondaryTypes22, options23, new Properties());
        boolean override26 = false;
        ModuleKt.addDefinition(scopedBuilder.getDefinitions(), backingInstance26);


        // Last of the five view models, flagged right after it is added.
        ChartViewModelDefinition chartViewModelDefinition = ChartViewModelDefinition.INSTANCE;
        Qualifier builder25 = scopedBuilder.getScopeQualifier();
        Options options24 = new Options(false, false, false);
        List secondaryTypes23 = CollectionsKt.emptyList();
        BeanDefinition backingInstance11 = new BeanDefinition(builder25, Reflection.getOrCreateKotlinClass(ChartViewModelType.class), null, chartViewModelDefinition, Kind.Factory, secondaryTypes23, options24, new Properties());
        boolean override11 = false;
        ModuleKt.addDefinition(scopedBuilder.getDefinitions(), backingInstance11);
        ModuleExtKt.setIsViewModel(backingInstance11);

        // Records the ProductFilter scope on the module once all its definitions are in place, so
        // loading the module declares that scope.
        module.getScopes().add(rootScopedBuilder);
    }

}
