/*
 * Declares the injection entries for one Koin scope. Koin calls invoke with the ScopeDSL being
 * built, and declareDefinitions adds to it one BeanDefinition per view model, navigator, callback
 * and helper type. Each definition is backed by a provider built around the Scope given at
 * construction. Every entry except the Boolean flag is Kind.Factory, so its provider runs on each
 * lookup, while the Boolean is Kind.Single and keeps one value. Nothing is created during
 * registration; providers run only when something resolves these types from the scope.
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
import org.koin.core.scope.Scope;
import org.koin.core.definition.Options;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.Definitions;
import org.koin.core.qualifier.Qualifier;
import org.koin.dsl.ScopeDSL;
import org.koin.core.definition.Properties;
import org.koin.core.module.ModuleKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Instances are the scope-block lambda Koin expects, hence Lambda with arity 1 and Function1. The
 * Scope they hold is shared by every provider created during registration.
 */
public final class AppModule extends Lambda implements Function1 {
    /**
     * Handed unchanged to each provider constructor in declareDefinitions, so all providers share
     * this one Scope reference; the constructor sets it before invoke can run.
     */
    final Scope appScope;

    public AppModule(Scope scope) {
        super(1);
        appScope = scope;
    }

    /**
     * Each block follows the same steps: build the provider with appScope, read the scope
     * qualifier, make fresh Options, an empty secondary-type list and empty Properties, wrap them
     * with the target class in a BeanDefinition, then add it to definitionContext. A null
     * definitionContext fails the Kotlin null check before anything is added. The order of blocks
     * only sets insertion order, since lookups go by class and qualifier.
     */
    public final void declareDefinitions(@NotNull ScopeDSL definitionContext) {
        Intrinsics.checkNotNullParameter(definitionContext, "$this$scope");
        ViewModelDefinition2 notificationsDefinition = new ViewModelDefinition2(appScope);
        Definitions accessor = Definitions.INSTANCE;
        // Every definition is tied to the qualifier of the scope being declared, so Koin files
        // these entries under that scope; resolving them needs a scope instance with that
        // qualifier.
        Qualifier builder = definitionContext.getScopeQualifier();
        // A fresh Options object per entry with all flags false. No entry shares its Options or
        // Properties with another, so changing one entry's flags later leaves the others alone.
        Options options = new Options(false, false, false);
        // With no secondary types the definition is bound only to its primary class, so asking
        // Koin for an interface or supertype of NotificationsViewModel will not find it.
        List emptySecondaryTypes = CollectionsKt.emptyList();
        // Arguments in order: scope qualifier, primary class, a null name qualifier so a lookup by
        // type alone matches, the provider, Kind.Factory so each lookup calls the provider for a
        // new instance, then secondary types, options and empty properties.
        BeanDefinition definition = new BeanDefinition(builder, Reflection.getOrCreateKotlinClass(NotificationsViewModel.class), null, notificationsDefinition, Kind.Factory, emptySecondaryTypes, options, new Properties());
        // Adding only records the definition; the provider does not run here.
        ModuleKt.addDefinition(definitionContext.getDefinitions(), definition);
        // Only the view model definitions are passed to ModuleExtKt.setIsViewModel: this one and the
        // five registered below. The helper, navigator and callback definitions are only added to
        // the builder. A new view model entry should follow the same two-step pattern.
        ModuleExtKt.setIsViewModel(definition);
        // From here the blocks repeat the same shape with a different provider and target class.
        // Only the classes, the Boolean entry and the setIsViewModel calls differ.
        NavControllerFactory5 notificationListStateFactory = new NavControllerFactory5(appScope);
        Qualifier notificationListBuilder = definitionContext.getScopeQualifier();
        Options notificationListOptions = new Options(false, false, false);
        List notificationListSecondary = CollectionsKt.emptyList();
        ModuleKt.addDefinition(definitionContext.getDefinitions(), new BeanDefinition(notificationListBuilder, Reflection.getOrCreateKotlinClass(NotificationListState.class), null, notificationListStateFactory, Kind.Factory, notificationListSecondary, notificationListOptions, new Properties()));
        CardDetailDefinitionFactory cardDetailDefinition = new CardDetailDefinitionFactory(appScope);
        Qualifier cardDetailBuilder = definitionContext.getScopeQualifier();
        Options cardDetailOptions = new Options(false, false, false);
        List cardDetailSecondary = CollectionsKt.emptyList();
        ModuleKt.addDefinition(definitionContext.getDefinitions(), new BeanDefinition(cardDetailBuilder, Reflection.getOrCreateKotlinClass(CardDetailDefinition.class), null, cardDetailDefinition, Kind.Factory, cardDetailSecondary, cardDetailOptions, new Properties()));
        NotificationsViewModelFactory notificationAccountsFactory = new NotificationsViewModelFactory(appScope);
        Qualifier notificationAccountsBuilder = definitionContext.getScopeQualifier();
        Options notificationAccountsOptions = new Options(false, false, false);
        List notificationAccountsSecondary = CollectionsKt.emptyList();
        // Kept in a local only because setIsViewModel needs the same object after it has been
        // added.
        BeanDefinition notificationAccountsDefinition = new BeanDefinition(notificationAccountsBuilder, Reflection.getOrCreateKotlinClass(NotificationAccountsViewModel.class), null, notificationAccountsFactory, Kind.Factory, notificationAccountsSecondary, notificationAccountsOptions, new Properties());
        ModuleKt.addDefinition(definitionContext.getDefinitions(), notificationAccountsDefinition);
        ModuleExtKt.setIsViewModel(notificationAccountsDefinition);
        NavigatorFactoryLambda1 navigatorFactory = new NavigatorFactoryLambda1(appScope);
        Qualifier navigatorBuilder = definitionContext.getScopeQualifier();
        Options navigatorOptions = new Options(false, false, false);
        List navigatorSecondary = CollectionsKt.emptyList();
        ModuleKt.addDefinition(definitionContext.getDefinitions(), new BeanDefinition(navigatorBuilder, Reflection.getOrCreateKotlinClass(HomeNavigator.class), null, navigatorFactory, Kind.Factory, navigatorSecondary, navigatorOptions, new Properties()));
        ResultListenerFactory resultListenerFactory = new ResultListenerFactory(appScope);
        Qualifier resultListenerBuilder = definitionContext.getScopeQualifier();
        Options resultListenerOptions = new Options(false, false, false);
        List resultListenerSecondary = CollectionsKt.emptyList();
        ModuleKt.addDefinition(definitionContext.getDefinitions(), new BeanDefinition(resultListenerBuilder, Reflection.getOrCreateKotlinClass(ResultListener.class), null, resultListenerFactory, Kind.Factory, resultListenerSecondary, resultListenerOptions, new Properties()));
        // Boolean is a generic type, so this entry carries the named qualifier from
        // LaunchNotificationSettingsViewModel.Companion. A lookup must pass that same qualifier,
        // and an unqualified Boolean lookup will not match it.
        NamedQualifier boolQualifier = LaunchNotificationSettingsViewModel.Companion.getQualifier();
        // The provider is the stateless shared instance rather than a new object built around
        // appScope, unlike every other entry.
        BooleanProvider boolProvider = BooleanProvider.INSTANCE;
        Qualifier boolBuilder = definitionContext.getScopeQualifier();
        Options boolOptions = new Options(false, false, false);
        List boolSecondary = CollectionsKt.emptyList();
        // Kind.Single is used only here. The flag is produced once by BooleanProvider and reused,
        // so later lookups on the same scope instance do not see a change in the Companion flag.
        ModuleKt.addDefinition(definitionContext.getDefinitions(), new BeanDefinition(boolBuilder, Reflection.getOrCreateKotlinClass(Boolean.class), boolQualifier, boolProvider, Kind.Single, boolSecondary, boolOptions, new Properties()));
        AccountNotificationSettingsFactory accountNotificationFactory = new AccountNotificationSettingsFactory(appScope);
        Qualifier accountNotificationBuilder = definitionContext.getScopeQualifier();
        Options accountNotificationOptions = new Options(false, false, false);
        List accountNotificationSecondary = CollectionsKt.emptyList();
        BeanDefinition accountNotificationDefinition = new BeanDefinition(accountNotificationBuilder, Reflection.getOrCreateKotlinClass(AccountNotificationSettingsViewModel.class), null, accountNotificationFactory, Kind.Factory, accountNotificationSecondary, accountNotificationOptions, new Properties());
        ModuleKt.addDefinition(definitionContext.getDefinitions(), accountNotificationDefinition);
        ModuleExtKt.setIsViewModel(accountNotificationDefinition);
        NavigatorFactory7 navigator11Factory = new NavigatorFactory7(appScope);
        Qualifier navigator11Builder = definitionContext.getScopeQualifier();
        Options navigator11Options = new Options(false, false, false);
        List navigator11Secondary = CollectionsKt.emptyList();
        ModuleKt.addDefinition(definitionContext.getDefinitions(), new BeanDefinition(navigator11Builder, Reflection.getOrCreateKotlinClass(Navigator11.class), null, navigator11Factory, Kind.Factory, navigator11Secondary, navigator11Options, new Properties()));
        NavigatorFactory4 navigatorFactory4 = new NavigatorFactory4(appScope);
        Qualifier navigatorBuilder4 = definitionContext.getScopeQualifier();
        Options navigatorOptions4 = new Options(false, false, false);
        List navigatorSecondary4 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(definitionContext.getDefinitions(), new BeanDefinition(navigatorBuilder4, Reflection.getOrCreateKotlinClass(Navigator4.class), null, navigatorFactory4, Kind.Factory, navigatorSecondary4, navigatorOptions4, new Properties()));
        SettingsProviderFactory settingsProviderFactory = new SettingsProviderFactory(appScope);
        Qualifier settingsProviderBuilder = definitionContext.getScopeQualifier();
        Options settingsProviderOptions = new Options(false, false, false);
        List settingsProviderSecondary = CollectionsKt.emptyList();
        ModuleKt.addDefinition(definitionContext.getDefinitions(), new BeanDefinition(settingsProviderBuilder, Reflection.getOrCreateKotlinClass(SettingsProvider.class), null, settingsProviderFactory, Kind.Factory, settingsProviderSecondary, settingsProviderOptions, new Properties()));
        NavControllerFactory9 eventListenerFactory = new NavControllerFactory9(appScope);
        Qualifier eventListenerBuilder = definitionContext.getScopeQualifier();
        Options eventListenerOptions = new Options(false, false, false);
        List eventListenerSecondary = CollectionsKt.emptyList();
        ModuleKt.addDefinition(definitionContext.getDefinitions(), new BeanDefinition(eventListenerBuilder, Reflection.getOrCreateKotlinClass(EventListener6.class), null, eventListenerFactory, Kind.Factory, eventListenerSecondary, eventListenerOptions, new Properties()));
        ScopedViewModelCreator scopedViewModelCreator = new ScopedViewModelCreator(appScope);
        Qualifier scopedViewModelBuilder = definitionContext.getScopeQualifier();
        Options scopedViewModelOptions = new Options(false, false, false);
        List scopedViewModelSecondary = CollectionsKt.emptyList();
        BeanDefinition scopedViewModelDefinition = new BeanDefinition(scopedViewModelBuilder, Reflection.getOrCreateKotlinClass(ScopedViewModel.class), null, scopedViewModelCreator, Kind.Factory, scopedViewModelSecondary, scopedViewModelOptions, new Properties());
        ModuleKt.addDefinition(definitionContext.getDefinitions(), scopedViewModelDefinition);
        ModuleExtKt.setIsViewModel(scopedViewModelDefinition);
        ViewModelInitializer2 changePinViewModelInitializer = new ViewModelInitializer2(appScope);
        Qualifier changePinBuilder = definitionContext.getScopeQualifier();
        // This block and the NewTransaction block build Options and the secondary list inline; the
        // resulting definition has the same shape as the others.
        BeanDefinition changePinDefinition = new BeanDefinition(changePinBuilder, Reflection.getOrCreateKotlinClass(ChangePinViewModel.class), null, changePinViewModelInitializer, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties());
        ModuleKt.addDefinition(definitionContext.getDefinitions(), changePinDefinition);
        ModuleExtKt.setIsViewModel(changePinDefinition);
        ItemSourceFactory itemSourceFactory = new ItemSourceFactory(appScope);
        Qualifier itemSourceBuilder = definitionContext.getScopeQualifier();
        Options itemSourceOptions = new Options(false, false, false);
        List itemSourceSecondary = CollectionsKt.emptyList();
        ModuleKt.addDefinition(definitionContext.getDefinitions(), new BeanDefinition(itemSourceBuilder, Reflection.getOrCreateKotlinClass(ItemSource.class), null, itemSourceFactory, Kind.Factory, itemSourceSecondary, itemSourceOptions, new Properties()));
        NavControllerFactory11 itemCallbackFactory = new NavControllerFactory11(appScope);
        Qualifier itemCallbackBuilder = definitionContext.getScopeQualifier();
        Options itemCallbackOptions = new Options(false, false, false);
        List itemCallbackSecondary = CollectionsKt.emptyList();
        ModuleKt.addDefinition(definitionContext.getDefinitions(), new BeanDefinition(itemCallbackBuilder, Reflection.getOrCreateKotlinClass(ItemCallback.class), null, itemCallbackFactory, Kind.Factory, itemCallbackSecondary, itemCallbackOptions, new Properties()));
        NavigatorFactory12 navigatorFactory12 = new NavigatorFactory12(appScope);
        Qualifier navigatorBuilder12 = definitionContext.getScopeQualifier();
        Options navigatorOptions12 = new Options(false, false, false);
        List navigatorSecondary12 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(definitionContext.getDefinitions(), new BeanDefinition(navigatorBuilder12, Reflection.getOrCreateKotlinClass(Navigable2.class), null, navigatorFactory12, Kind.Factory, navigatorSecondary12, navigatorOptions12, new Properties()));
        NavigatorFactory14 navigatorFactory14 = new NavigatorFactory14(appScope);
        Qualifier navigatorBuilder14 = definitionContext.getScopeQualifier();
        Options navigatorOptions14 = new Options(false, false, false);
        List navigatorSecondary14 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(definitionContext.getDefinitions(), new BeanDefinition(navigatorBuilder14, Reflection.getOrCreateKotlinClass(NavigationResultCallback.class), null, navigatorFactory14, Kind.Factory, navigatorSecondary14, navigatorOptions14, new Properties()));
        ViewModelFactoryLambda5 newTransactionFactory = new ViewModelFactoryLambda5(appScope);
        Qualifier newTransactionBuilder = definitionContext.getScopeQualifier();
        BeanDefinition newTransactionDefinition = new BeanDefinition(newTransactionBuilder, Reflection.getOrCreateKotlinClass(NewTransactionNotificationSettingsViewModel.class), null, newTransactionFactory, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties());
        ModuleKt.addDefinition(definitionContext.getDefinitions(), newTransactionDefinition);
        ModuleExtKt.setIsViewModel(newTransactionDefinition);
        FilterViewModelFactory filterFactory = new FilterViewModelFactory(appScope);
        Qualifier filterBuilder = definitionContext.getScopeQualifier();
        Options filterOptions = new Options(false, false, false);
        List filterSecondary = CollectionsKt.emptyList();
        ModuleKt.addDefinition(definitionContext.getDefinitions(), new BeanDefinition(filterBuilder, Reflection.getOrCreateKotlinClass(FilterViewModel.class), null, filterFactory, Kind.Factory, filterSecondary, filterOptions, new Properties()));
        NavControllerFactory4 navigator5Factory = new NavControllerFactory4(appScope);
        Qualifier navigator5Builder = definitionContext.getScopeQualifier();
        Options navigator5Options = new Options(false, false, false);
        List navigator5Secondary = CollectionsKt.emptyList();
        ModuleKt.addDefinition(definitionContext.getDefinitions(), new BeanDefinition(navigator5Builder, Reflection.getOrCreateKotlinClass(Navigator5.class), null, navigator5Factory, Kind.Factory, navigator5Secondary, navigator5Options, new Properties()));
    }

    /**
     * Entry point Koin calls with the ScopeDSL. An argument of any other type fails the cast with
     * ClassCastException, and the Unit return is what a Kotlin Unit-returning lambda must give
     * back.
     */
    @Override
    public Object invoke(Object obj) {
        declareDefinitions((ScopeDSL) obj);
        return Unit.INSTANCE;
    }
}
