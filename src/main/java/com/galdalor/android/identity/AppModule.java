package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;

/**
 * Koin module body. It registers this feature's notification, settings, change-PIN and navigation
 * types. Each factory object is given appScope, so its definitions resolve their own dependencies
 * from that scope.
 */
public final class AppModule extends Lambda implements Function1 {
    final Scope2 appScope;

    public AppModule(Scope2 scope) {
        super(1);
        appScope = scope;
    }

    /**
     * Koin looks definitions up by class plus qualifier, not by the order they are added. No two
     * entries here share both, so reordering them changes nothing. Adding a second definition for
     * an existing class would create a clash.
     */
    public final void declareDefinitions(@NotNull DefinitionContext definitionContext) {
        // This throws on a null context before any definition is added, so a failed call leaves
        // the builder untouched.
        Intrinsics.checkNotNullParameter(definitionContext, "$this$scope");
        ViewModelDefinition2 notificationsDefinition = new ViewModelDefinition2(appScope);
        ModuleAccessor accessor = ModuleAccessor.INSTANCE;
        BeanDefinitionBuilder builder = definitionContext.getBuilder();
        // Every definition here uses the same option values. Keep new entries consistent with them
        // unless a different behaviour is intended.
        DefinitionOptions options = new DefinitionOptions(false, false);
        // With no secondary types, each bean resolves only by its exact class, never through a
        // supertype or interface it implements.
        List emptySecondaryTypes = CollectionsKt.emptyList();
        // Kind.Factory means every request builds a new NotificationsViewModel; nothing is cached
        // between requests.
        BeanDefinition definition = new BeanDefinition(builder, Reflection.getOrCreateKotlinClass(NotificationsViewModel.class), null, notificationsDefinition, Kind.Factory, emptySecondaryTypes, options, null, null, 384, null);
        BeanDefinitionBuilder.addDefinition(builder, definition, false, 2, null);
        // Only the view model definitions are passed to ModuleRegistry.register: this one and the
        // five registered below. The helper, navigator and callback definitions are only added to
        // the builder. A new view model entry should follow the same two-step pattern.
        ModuleRegistry.register(definition);
        NavControllerFactory5 notificationListStateFactory = new NavControllerFactory5(appScope);
        BeanDefinitionBuilder notificationListBuilder = definitionContext.getBuilder();
        DefinitionOptions notificationListOptions = new DefinitionOptions(false, false);
        List notificationListSecondary = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition(notificationListBuilder, new BeanDefinition(notificationListBuilder, Reflection.getOrCreateKotlinClass(NotificationListState.class), null, notificationListStateFactory, Kind.Factory, notificationListSecondary, notificationListOptions, null, null, 384, null), false, 2, null);
        CardDetailDefinitionFactory cardDetailDefinition = new CardDetailDefinitionFactory(appScope);
        BeanDefinitionBuilder cardDetailBuilder = definitionContext.getBuilder();
        DefinitionOptions cardDetailOptions = new DefinitionOptions(false, false);
        List cardDetailSecondary = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition(cardDetailBuilder, new BeanDefinition(cardDetailBuilder, Reflection.getOrCreateKotlinClass(CardDetailDefinition.class), null, cardDetailDefinition, Kind.Factory, cardDetailSecondary, cardDetailOptions, null, null, 384, null), false, 2, null);
        NotificationsViewModelFactory notificationAccountsFactory = new NotificationsViewModelFactory(appScope);
        BeanDefinitionBuilder notificationAccountsBuilder = definitionContext.getBuilder();
        DefinitionOptions notificationAccountsOptions = new DefinitionOptions(false, false);
        List notificationAccountsSecondary = CollectionsKt.emptyList();
        BeanDefinition notificationAccountsDefinition = new BeanDefinition(notificationAccountsBuilder, Reflection.getOrCreateKotlinClass(NotificationAccountsViewModel.class), null, notificationAccountsFactory, Kind.Factory, notificationAccountsSecondary, notificationAccountsOptions, null, null, 384, null);
        BeanDefinitionBuilder.addDefinition(notificationAccountsBuilder, notificationAccountsDefinition, false, 2, null);
        ModuleRegistry.register(notificationAccountsDefinition);
        NavigatorFactoryLambda1 navigatorFactory = new NavigatorFactoryLambda1(appScope);
        BeanDefinitionBuilder navigatorBuilder = definitionContext.getBuilder();
        DefinitionOptions navigatorOptions = new DefinitionOptions(false, false);
        List navigatorSecondary = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition(navigatorBuilder, new BeanDefinition(navigatorBuilder, Reflection.getOrCreateKotlinClass(HomeNavigator.class), null, navigatorFactory, Kind.Factory, navigatorSecondary, navigatorOptions, null, null, 384, null), false, 2, null);
        ResultListenerFactory resultListenerFactory = new ResultListenerFactory(appScope);
        BeanDefinitionBuilder resultListenerBuilder = definitionContext.getBuilder();
        DefinitionOptions resultListenerOptions = new DefinitionOptions(false, false);
        List resultListenerSecondary = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition(resultListenerBuilder, new BeanDefinition(resultListenerBuilder, Reflection.getOrCreateKotlinClass(ResultListener.class), null, resultListenerFactory, Kind.Factory, resultListenerSecondary, resultListenerOptions, null, null, 384, null), false, 2, null);
        // This qualifier is what keys the Boolean. Without it, the definition would answer any
        // unqualified Boolean request made against this scope.
        NamedQualifier boolQualifier = LaunchNotificationSettingsViewModel.Companion.getQualifier();
        BooleanProvider boolProvider = BooleanProvider.INSTANCE;
        BeanDefinitionBuilder boolBuilder = definitionContext.getBuilder();
        DefinitionOptions boolOptions = new DefinitionOptions(false, false);
        List boolSecondary = CollectionsKt.emptyList();
        // This is the only Kind.Single entry. BooleanProvider runs once per scope and the value it
        // returns is then reused, so later changes to the flag are not seen through this
        // definition.
        BeanDefinitionBuilder.addDefinition(boolBuilder, new BeanDefinition(boolBuilder, Reflection.getOrCreateKotlinClass(Boolean.class), boolQualifier, boolProvider, Kind.Single, boolSecondary, boolOptions, null, null, 384, null), false, 2, null);
        AccountNotificationSettingsFactory accountNotificationFactory = new AccountNotificationSettingsFactory(appScope);
        BeanDefinitionBuilder accountNotificationBuilder = definitionContext.getBuilder();
        DefinitionOptions accountNotificationOptions = new DefinitionOptions(false, false);
        List accountNotificationSecondary = CollectionsKt.emptyList();
        BeanDefinition accountNotificationDefinition = new BeanDefinition(accountNotificationBuilder, Reflection.getOrCreateKotlinClass(AccountNotificationSettingsViewModel.class), null, accountNotificationFactory, Kind.Factory, accountNotificationSecondary, accountNotificationOptions, null, null, 384, null);
        BeanDefinitionBuilder.addDefinition(accountNotificationBuilder, accountNotificationDefinition, false, 2, null);
        ModuleRegistry.register(accountNotificationDefinition);
        NavigatorFactory7 navigator11Factory = new NavigatorFactory7(appScope);
        BeanDefinitionBuilder navigator11Builder = definitionContext.getBuilder();
        DefinitionOptions navigator11Options = new DefinitionOptions(false, false);
        List navigator11Secondary = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition(navigator11Builder, new BeanDefinition(navigator11Builder, Reflection.getOrCreateKotlinClass(Navigator11.class), null, navigator11Factory, Kind.Factory, navigator11Secondary, navigator11Options, null, null, 384, null), false, 2, null);
        NavigatorFactory4 navigatorFactory4 = new NavigatorFactory4(appScope);
        BeanDefinitionBuilder navigatorBuilder4 = definitionContext.getBuilder();
        DefinitionOptions navigatorOptions4 = new DefinitionOptions(false, false);
        List navigatorSecondary4 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition(navigatorBuilder4, new BeanDefinition(navigatorBuilder4, Reflection.getOrCreateKotlinClass(Navigator4.class), null, navigatorFactory4, Kind.Factory, navigatorSecondary4, navigatorOptions4, null, null, 384, null), false, 2, null);
        SettingsProviderFactory settingsProviderFactory = new SettingsProviderFactory(appScope);
        BeanDefinitionBuilder settingsProviderBuilder = definitionContext.getBuilder();
        DefinitionOptions settingsProviderOptions = new DefinitionOptions(false, false);
        List settingsProviderSecondary = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition(settingsProviderBuilder, new BeanDefinition(settingsProviderBuilder, Reflection.getOrCreateKotlinClass(SettingsProvider.class), null, settingsProviderFactory, Kind.Factory, settingsProviderSecondary, settingsProviderOptions, null, null, 384, null), false, 2, null);
        NavControllerFactory9 eventListenerFactory = new NavControllerFactory9(appScope);
        BeanDefinitionBuilder eventListenerBuilder = definitionContext.getBuilder();
        DefinitionOptions eventListenerOptions = new DefinitionOptions(false, false);
        List eventListenerSecondary = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition(eventListenerBuilder, new BeanDefinition(eventListenerBuilder, Reflection.getOrCreateKotlinClass(EventListener6.class), null, eventListenerFactory, Kind.Factory, eventListenerSecondary, eventListenerOptions, null, null, 384, null), false, 2, null);
        ScopedViewModelCreator scopedViewModelCreator = new ScopedViewModelCreator(appScope);
        BeanDefinitionBuilder scopedViewModelBuilder = definitionContext.getBuilder();
        DefinitionOptions scopedViewModelOptions = new DefinitionOptions(false, false);
        List scopedViewModelSecondary = CollectionsKt.emptyList();
        BeanDefinition scopedViewModelDefinition = new BeanDefinition(scopedViewModelBuilder, Reflection.getOrCreateKotlinClass(ScopedViewModel.class), null, scopedViewModelCreator, Kind.Factory, scopedViewModelSecondary, scopedViewModelOptions, null, null, 384, null);
        BeanDefinitionBuilder.addDefinition(scopedViewModelBuilder, scopedViewModelDefinition, false, 2, null);
        ModuleRegistry.register(scopedViewModelDefinition);
        ViewModelInitializer2 changePinViewModelInitializer = new ViewModelInitializer2(appScope);
        BeanDefinitionBuilder changePinBuilder = definitionContext.getBuilder();
        BeanDefinition changePinDefinition = new BeanDefinition(changePinBuilder, Reflection.getOrCreateKotlinClass(ChangePinViewModel.class), null, changePinViewModelInitializer, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        BeanDefinitionBuilder.addDefinition(changePinBuilder, changePinDefinition, false, 2, null);
        ModuleRegistry.register(changePinDefinition);
        ItemSourceFactory itemSourceFactory = new ItemSourceFactory(appScope);
        BeanDefinitionBuilder itemSourceBuilder = definitionContext.getBuilder();
        DefinitionOptions itemSourceOptions = new DefinitionOptions(false, false);
        List itemSourceSecondary = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition(itemSourceBuilder, new BeanDefinition(itemSourceBuilder, Reflection.getOrCreateKotlinClass(ItemSource.class), null, itemSourceFactory, Kind.Factory, itemSourceSecondary, itemSourceOptions, null, null, 384, null), false, 2, null);
        NavControllerFactory11 itemCallbackFactory = new NavControllerFactory11(appScope);
        BeanDefinitionBuilder itemCallbackBuilder = definitionContext.getBuilder();
        DefinitionOptions itemCallbackOptions = new DefinitionOptions(false, false);
        List itemCallbackSecondary = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition(itemCallbackBuilder, new BeanDefinition(itemCallbackBuilder, Reflection.getOrCreateKotlinClass(ItemCallback.class), null, itemCallbackFactory, Kind.Factory, itemCallbackSecondary, itemCallbackOptions, null, null, 384, null), false, 2, null);
        NavigatorFactory12 navigatorFactory12 = new NavigatorFactory12(appScope);
        BeanDefinitionBuilder navigatorBuilder12 = definitionContext.getBuilder();
        DefinitionOptions navigatorOptions12 = new DefinitionOptions(false, false);
        List navigatorSecondary12 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition(navigatorBuilder12, new BeanDefinition(navigatorBuilder12, Reflection.getOrCreateKotlinClass(Navigable2.class), null, navigatorFactory12, Kind.Factory, navigatorSecondary12, navigatorOptions12, null, null, 384, null), false, 2, null);
        NavigatorFactory14 navigatorFactory14 = new NavigatorFactory14(appScope);
        BeanDefinitionBuilder navigatorBuilder14 = definitionContext.getBuilder();
        DefinitionOptions navigatorOptions14 = new DefinitionOptions(false, false);
        List navigatorSecondary14 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition(navigatorBuilder14, new BeanDefinition(navigatorBuilder14, Reflection.getOrCreateKotlinClass(NavigationResultCallback.class), null, navigatorFactory14, Kind.Factory, navigatorSecondary14, navigatorOptions14, null, null, 384, null), false, 2, null);
        ViewModelFactoryLambda5 newTransactionFactory = new ViewModelFactoryLambda5(appScope);
        BeanDefinitionBuilder newTransactionBuilder = definitionContext.getBuilder();
        BeanDefinition newTransactionDefinition = new BeanDefinition(newTransactionBuilder, Reflection.getOrCreateKotlinClass(NewTransactionNotificationSettingsViewModel.class), null, newTransactionFactory, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        BeanDefinitionBuilder.addDefinition(newTransactionBuilder, newTransactionDefinition, false, 2, null);
        ModuleRegistry.register(newTransactionDefinition);
        FilterViewModelFactory filterFactory = new FilterViewModelFactory(appScope);
        BeanDefinitionBuilder filterBuilder = definitionContext.getBuilder();
        DefinitionOptions filterOptions = new DefinitionOptions(false, false);
        List filterSecondary = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition(filterBuilder, new BeanDefinition(filterBuilder, Reflection.getOrCreateKotlinClass(FilterViewModel.class), null, filterFactory, Kind.Factory, filterSecondary, filterOptions, null, null, 384, null), false, 2, null);
        NavControllerFactory4 navigator5Factory = new NavControllerFactory4(appScope);
        BeanDefinitionBuilder navigator5Builder = definitionContext.getBuilder();
        DefinitionOptions navigator5Options = new DefinitionOptions(false, false);
        List navigator5Secondary = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition(navigator5Builder, new BeanDefinition(navigator5Builder, Reflection.getOrCreateKotlinClass(Navigator5.class), null, navigator5Factory, Kind.Factory, navigator5Secondary, navigator5Options, null, null, 384, null), false, 2, null);
    }

    /**
     * This is the Function1 entry point used when the module is built; it returns Unit because the
     * work is done through side effects on the builder.
     */
    @Override
    public Object invoke(Object obj) {
        // The argument arrives as Object; anything other than a DefinitionContext raises
        // ClassCastException here.
        declareDefinitions((DefinitionContext) obj);
        return Unit.INSTANCE;
    }
}
