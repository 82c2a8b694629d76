/*
 * Builds a Koin module's dependency registrations from factories held by one JourneyAppComponent.
 * The Function1 entry point receives the Module and reads most factories from the component by a
 * string slot name. It wraps each one in a BeanDefinition keyed by class, optional qualifier and
 * scope, then adds it to the module's definition set. Root-scope definitions are interleaved with
 * blocks that each build a TypeQualifier for a feature scope, attach definitions to it and then
 * add that qualifier to the module's scopes. A few slots are optional and are registered only when
 * the component returns a factory for them.
 */
package com.galdalor.android.identity;




import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.definition.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.dsl.ScopeDSL;

import com.galdalor.android.retail.journey.app.universal.JourneyAppComponent;
import com.galdalor.android.retail.journey.payments.EditPaymentCompleteNavigationAction;
import com.galdalor.android.retail.journey.payments.PaymentJourneyScope;
import com.galdalor.android.retail.journey.payments.PaymentRouter;
import com.galdalor.android.retail.journey.payments.UserUnauthorizedNavigationAction;
import com.zaldedor.mobile.transaction_code.presentation.router.TransactionCodeRouter;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Registers the definitions provided by the journey app component in a module,
 * both in the root scope and in the individual feature scopes.
 */
public final class JourneyKoinModule extends Lambda implements Function1 {
    /**
     * The component that every slot lookup in invoke reads from. Each $this$... local in invoke is
     * only another name for this same reference, so every block draws on one component.
     */
    final JourneyAppComponent journeyApp;

    /**
     * Only captures the component. Nothing is registered until invoke runs, so constructing an
     * instance has no effect on any module.
     */
    public JourneyKoinModule(JourneyAppComponent journeyAppComponent) {
        // Arity 1 tells Kotlin's Lambda base class that this is a one-argument function, matching
        // the single Module receiver that invoke takes.
        super(1);
        this.journeyApp = journeyAppComponent;
    }

    /**
     * Untyped entry point that casts its argument to Module. Any other type throws ClassCastException
     * before anything is registered, and the method always returns ogj.a.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((Module) obj);
        // Unit is the value a Kotlin module body of type Module.() -> Unit returns, so a caller
        // that treats this object as a Function1 gets the value it expects.
        return Unit.INSTANCE;
    }

    /**
     * Does all the registration in one pass from top to bottom. Each step reads one slot, builds
     * one BeanDefinition and adds it to the module. Apart from the module and the component, no
     * value carries over from one step to the next.
     */
    public final void invoke(@NotNull Module module) {
        // Rejects a null module before any slot is read, so a failure here leaves nothing half
        // registered.
        Intrinsics.checkNotNullParameter(module, "$this$null");
        // Slots read through JourneySlots.get are used without a null check. The optional slots
        // further down are read with definition instead, and their registration is skipped when
        // the result is null.
        Function2 moneyMovePaymentPipeline = JourneySlots.get(this.journeyApp, "pipelineFactory");
        // This NavigationPipeline is keyed by the qualifier from SplashToAuthPipeline, so a
        // resolution must pass that same qualifier. A request for NavigationPipeline without a
        // qualifier does not match this definition.
        StringQualifier qualifier = SplashToAuthPipeline.getPipeline();
        // The root scope qualifier places this definition outside every feature scope. The feature
        // blocks below pass a TypeQualifier in this position instead.
        Qualifier beanBuilder = module.getRootScope();
        // Root definitions take their Options from module.makeOptions with both flags false, so
        // only the module's own settings can turn those flags on. Scoped definitions further down
        // build Options from literals and ignore the module's settings.
        Options defaultOptions = module.makeOptions(false, false);
        // An empty secondary-type list binds the definition to its primary class alone, so a
        // lookup by a supertype or interface of that class does not find it.
        List listOf2 = CollectionsKt.emptyList();


        // Passed unchanged as the third argument of every ScopeDefinition.h and addChildEntry call in this
        // method. Holding it in one local keeps all registrations consistent.
        boolean defaultOptions2 = false;
        // Kind.Factory makes Koin call the factory on every resolution instead of keeping one
        // instance. Every definition in this method also gets its own new Properties map, never
        // shared with another definition.
        BeanDefinition beanDefinition = new BeanDefinition(beanBuilder, Reflection.getOrCreateKotlinClass(NavigationPipeline.class), qualifier, moneyMovePaymentPipeline, Kind.Factory, listOf2, defaultOptions, new Properties(new ConcurrentHashMap()));
        // Every definition in this method goes into the module's one shared definition set.
        // Definitions are told apart by class, qualifier and scope, which is why each type
        // registered more than once below carries a different qualifier or scope.
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);

        // Action2 is registered without a qualifier, so it is what an unqualified root lookup of
        // that type returns.
        Function2 identityModuleProvider = JourneySlots.get(this.journeyApp, "action2");
        Qualifier beanBuilder2 = module.getRootScope();
        Options defaultOptions3 = module.makeOptions(false, false);
        List listOf3 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition1 = new BeanDefinition(beanBuilder2, Reflection.getOrCreateKotlinClass(Action2.class), null, identityModuleProvider, Kind.Factory, listOf3, defaultOptions3, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition1);
        JourneyAppComponent $this$identityScope = this.journeyApp;
        // Every scope block follows the same shape: one builder for the scope type, wrapped once
        // in ScopeDSL, with each definition created against that wrapper's c(). The block's last
        // definition must go through ParcelReaders.addChildEntry with module and this builder,
        // because that call attaches the scope to the module. A block that ends in ScopeDefinition.h alone
        // leaves its scope out of the module.
        Qualifier builder3 = new TypeQualifier(Reflection.getOrCreateKotlinClass(StateListenerScope.class));
        // The ScopeDSL wrapper is used here only to read back its scope qualifier. Each definition
        // is still added straight to module.getDefinitions(), as at the root.
        ScopeDSL $this$update = new ScopeDSL(builder3, module.getDefinitions());
        Function2 stateListener2Factory = JourneySlots.get($this$identityScope, "stateListener2");
        // getScopeQualifier hands back the StateListenerScope qualifier that the wrapper was built
        // with, so StateListener2 resolves only from a scope of that type and not from the root.
        Qualifier scopeDefinition = $this$update.getScopeQualifier();
        // Scoped definitions take new Options(false, false, false), while root-scope factories take
        // module.makeOptions(false, false) and root-scope singles take module.makeOptions(false, false).
        // Keep each new definition on the variant used by its neighbours.
        Options definitionOptions = new Options(false, false, false);
        List emptyList = CollectionsKt.emptyList();

        // Saves the definition in the scope and adds the scope to the module.
        BeanDefinition beanDefinition2 = new BeanDefinition(scopeDefinition, Reflection.getOrCreateKotlinClass(StateListener2.class), null, stateListener2Factory, Kind.Factory, emptyList, definitionOptions, new Properties(new ConcurrentHashMap()));
        // Closing StateListenerScope: the only definition in this block goes through
        // addChildEntry, so that block has nothing registered with ScopeDefinition.h.
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition2); module.getScopes().add(builder3);

        // Completable returns to the root scope. From here on, each root definition again takes
        // module.getRootScope() and module.makeOptions(false, false) until the next scope block
        // opens.
        Function2 completableFactory = JourneySlots.get(this.journeyApp, "completable");

        Qualifier definitionBuilder = module.getRootScope();
        Options definitionOptions2 = module.makeOptions(false, false);
        List emptyList3 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition3 = new BeanDefinition(definitionBuilder, Reflection.getOrCreateKotlinClass(Completable.class), null, completableFactory, Kind.Factory, emptyList3, definitionOptions2, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition3);

        // The app's transaction code router (RouterDefinitionsConfigurator's slot), a root-scope factory like Completable.
        Function2 transactionCodeRouterFactory = JourneySlots.get(this.journeyApp, "transactionCodeRouter");
        // Builds and adds the definition in one statement. It has the same shape as the multi-line
        // root registrations: root scope, no qualifier, Kind.Factory, no secondary types and
        // options from the module.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(TransactionCodeRouter.class), null, transactionCodeRouterFactory, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new ConcurrentHashMap())));
        // The replace card address confirmation's no-address exit (RouterDefinitionsConfigurator's slot): the contact form.
        Function2 exitParamsHandlerFactory = JourneySlots.get(this.journeyApp, "exitParamsHandler");
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(ExitParamsHandler.class), null, exitParamsHandlerFactory, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new ConcurrentHashMap())));

        // Callback, PasscodeTextProvider, ActionCallback4 and CompletionCallback3 follow as
        // unqualified root factories, one per type. None of these types is registered anywhere
        // else in this method, so each has a single root binding here.
        Function2 callbackFactory = JourneySlots.get(this.journeyApp, "callback");
        Qualifier beanBuilder3 = module.getRootScope();
        Options options = module.makeOptions(false, false);
        List emptyList4 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition4 = new BeanDefinition(beanBuilder3, Reflection.getOrCreateKotlinClass(Callback.class), null, callbackFactory, Kind.Factory, emptyList4, options, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition4);
        Function2 passcodeTextProviderFactory = JourneySlots.get(this.journeyApp, "passcodeTextProvider");
        Qualifier beanBuilder4 = module.getRootScope();
        Options options2 = module.makeOptions(false, false);
        List emptyList5 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition5 = new BeanDefinition(beanBuilder4, Reflection.getOrCreateKotlinClass(PasscodeTextProvider.class), null, passcodeTextProviderFactory, Kind.Factory, emptyList5, options2, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition5);

        Function2 provider = JourneySlots.get(this.journeyApp, "actionCallback4");
        Qualifier definitionBuilder5 = module.getRootScope();
        Options options3 = module.makeOptions(false, false);
        List emptyList6 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition6 = new BeanDefinition(definitionBuilder5, Reflection.getOrCreateKotlinClass(ActionCallback4.class), null, provider, Kind.Factory, emptyList6, options3, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition6);


        Function2 completionCallback3Factory = JourneySlots.get(this.journeyApp, "completionCallback3");
        Qualifier definitionBuilder8 = module.getRootScope();
        Options options4 = module.makeOptions(false, false);
        List emptyList7 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition7 = new BeanDefinition(definitionBuilder8, Reflection.getOrCreateKotlinClass(CompletionCallback3.class), null,completionCallback3Factory, Kind.Factory, emptyList7, options4, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition7);
        // First of two blocks that attach definitions to AccountsScope. The second block, further
        // down, adds CompletionCallback under another TypeQualifier built for the same scope
        // class.
        JourneyAppComponent $this$accountsScope = this.journeyApp;
        Qualifier builder9 = new TypeQualifier(Reflection.getOrCreateKotlinClass(AccountsScope.class));
        ScopeDSL $this$update2 = new ScopeDSL(builder9, module.getDefinitions());


        // TransactionsNavigator3 is always registered in AccountsScope, unlike ScopeService just
        // after it, which depends on the component.
        Function2 transactionsNavigator3Factory = JourneySlots.get($this$accountsScope, "transactionsNavigator3");
        Qualifier scopeDefinition2 = $this$update2.getScopeQualifier();
        Options definitionOptions3 = new Options(false, false, false);
        List emptyList8 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition8 = new BeanDefinition(scopeDefinition2, Reflection.getOrCreateKotlinClass(TransactionsNavigator3.class), null, transactionsNavigator3Factory, Kind.Factory, emptyList8, definitionOptions3, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition8);

        // ScopeService is optional. The slot is first checked through definition, and when that
        // returns null the block is skipped, so AccountsScope then has no ScopeService binding.
        // When it is present, the slot is read a second time through JourneySlots.get.
        if ($this$accountsScope.definition("scopeService") != null) {
            Function2 invoke = JourneySlots.get($this$accountsScope, "scopeService");
            Qualifier scopeDefinition3 = $this$update2.getScopeQualifier();
            Options definitionOptions4 = new Options(false, false, false);
            List emptyList9 = CollectionsKt.emptyList();

            BeanDefinition beanDefinition9 = new BeanDefinition(scopeDefinition3, Reflection.getOrCreateKotlinClass(ScopeService.class), null, invoke, Kind.Factory, emptyList9, definitionOptions4, new Properties(new ConcurrentHashMap()));
            ModuleKt.addDefinition(module.getDefinitions(), beanDefinition9);
        }

        // Five NavigationBinder bindings in this scope share one type and differ only by
        // qualifier (the quick action buttons of DefinitionQualifiers), registered in the order
        // transfer, pay, cash advance, pay loan, loan advance. A lookup without a
        // qualifier matches none of these five, so callers must name the qualifier they want.
        Function2 qualifierBNavigationBinderFactory = JourneySlots.get($this$accountsScope, "transferAction");
        // DefinitionQualifiers.INSTANCE is read once and reused for all seven qualifier lookups in
        // this block: five for the binders and two for the view definitions.
        DefinitionQualifiers definitionQualifiers = DefinitionQualifiers.INSTANCE;
        StringQualifier qualifier2 = definitionQualifiers.transferButtonQualifier();
        Qualifier scopeDefinition4 = $this$update2.getScopeQualifier();
        Options definitionOptions5 = new Options(false, false, false);
        List emptyList10 = CollectionsKt.emptyList();

       BeanDefinition beanDefinition10 = new BeanDefinition(scopeDefinition4, Reflection.getOrCreateKotlinClass(NavigationBinder.class), qualifier2, qualifierBNavigationBinderFactory,Kind.Factory, emptyList10, definitionOptions5, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition10);

        Function2 qualifierANavigationBinderFactory = JourneySlots.get($this$accountsScope, "payAction");
        StringQualifier qualifier3 = definitionQualifiers.payButtonQualifier();
        Qualifier scopeDefinition5 = $this$update2.getScopeQualifier();
        Options definitionOptions6 = new Options(false, false, false);
        List emptyList11 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition11 = new BeanDefinition(scopeDefinition5, Reflection.getOrCreateKotlinClass(NavigationBinder.class),qualifier3, qualifierANavigationBinderFactory, Kind.Factory,emptyList11,definitionOptions6, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition11);



        // The local names marked A to E do not follow the order of registration. Only the
        // qualifier passed in the same BeanDefinition ties each factory to its button, so a new
        // binder needs its own qualifier, not a new local name.
        Function2 qualifierENavigationBinderFactory = JourneySlots.get($this$accountsScope, "cashAdvanceAction");
        StringQualifier qualifier4 = definitionQualifiers.cashAdvanceButtonQualifier();
        Qualifier scopeDefinition6 = $this$update2.getScopeQualifier();
        Options definitionOptions7 = new Options(false, false, false);
        List emptyList12 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition12 = new BeanDefinition(scopeDefinition6,Reflection.getOrCreateKotlinClass(NavigationBinder.class), qualifier4, qualifierENavigationBinderFactory, Kind.Factory, emptyList12, definitionOptions7, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(),beanDefinition12);

        Function2 qualifierCNavigationBinderFactory = JourneySlots.get($this$accountsScope, "payLoanAction");
        StringQualifier qualifier5 = definitionQualifiers.payLoanButtonQualifier();
        Qualifier scopeDefinition7 = $this$update2.getScopeQualifier();
        Options definitionOptions8 = new Options(false, false, false);
        List emptyList13 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition13 = new BeanDefinition(scopeDefinition7, Reflection.getOrCreateKotlinClass(NavigationBinder.class), qualifier5, qualifierCNavigationBinderFactory, Kind.Factory, emptyList13, definitionOptions8, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition13);

        Function2 qualifierDNavigationBinderFactory = JourneySlots.get($this$accountsScope, "payLoanAdvanceAction");
        StringQualifier qualifier6 = definitionQualifiers.loanAdvanceButtonQualifier();
        Qualifier scopeDefinition8 = $this$update2.getScopeQualifier();
        Options definitionOptions9 = new Options(false, false, false);
        List emptyList14 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition14 = new BeanDefinition(scopeDefinition8, Reflection.getOrCreateKotlinClass(NavigationBinder.class), qualifier6, qualifierDNavigationBinderFactory, Kind.Factory, emptyList14, definitionOptions9, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition14);

        // QualifiedViewDefinition reuses the pay-loan and loan-advance qualifiers already given to
        // two NavigationBinder entries. The types differ, so each pair can share a key, and a
        // lookup must name both the type and the qualifier. Only these two buttons get a view
        // definition. Transfer, pay and cash advance have binders only.
        Function2 qualifierCViewDefinitionFactory = JourneySlots.get($this$accountsScope, "payLoanDestination");
        StringQualifier qualifier7 = definitionQualifiers.payLoanButtonQualifier();
        Qualifier scopeDefinition9 = $this$update2.getScopeQualifier();
        Options definitionOptions10 = new Options(false, false, false);
        List emptyList15 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition15 =new BeanDefinition(scopeDefinition9, Reflection.getOrCreateKotlinClass(QualifiedViewDefinition.class), qualifier7, qualifierCViewDefinitionFactory, Kind.Factory, emptyList15, definitionOptions10, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition15);

        Function2 qualifierDViewDefinitionFactory = JourneySlots.get($this$accountsScope, "payLoanAdvanceDestination");
        StringQualifier qualifier8 = definitionQualifiers.loanAdvanceButtonQualifier();
        Qualifier scopeDefinition10 = $this$update2.getScopeQualifier();
        Options definitionOptions11 = new Options(false, false, false);
        List emptyList16 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition16 = new BeanDefinition(scopeDefinition10, Reflection.getOrCreateKotlinClass(QualifiedViewDefinition.class), qualifier8, qualifierDViewDefinitionFactory, Kind.Factory, emptyList16, definitionOptions11, new Properties(new ConcurrentHashMap()));
        // Ends the first AccountsScope block. The scope qualifier is added to the module's scope
        // list only after all of its definitions: eight of them, or nine when ScopeService was
        // registered.
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition16); module.getScopes().add(builder9);




        JourneyAppComponent $this$paymentScope = this.journeyApp;
        Qualifier beanBuilder8 = new TypeQualifier(Reflection.getOrCreateKotlinClass(PaymentScope.class));
        ScopeDSL $this$update3 = new ScopeDSL(beanBuilder8, module.getDefinitions());
        Function2 dismissibleFactory = JourneySlots.get($this$paymentScope, "dismissible");
        Qualifier scopeDefinition11 = $this$update3.getScopeQualifier();
        Options definitionOptions12 = new Options(false, false, false);
        List emptyList17 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition17 = new BeanDefinition(scopeDefinition11, Reflection.getOrCreateKotlinClass(Dismissible.class), null, dismissibleFactory, Kind.Factory, emptyList17, definitionOptions12, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition17);

        // Both Dismissible bindings in PaymentScope come from the same dismissible slot. One is
        // unqualified and the other is keyed by AccountsTileToTransactions, so both lookups run
        // the same factory, and as a Factory it runs again on every resolution.
        Function2 transactionsDismissibleFactory = JourneySlots.get($this$paymentScope, "dismissible");
        StringQualifier qualifier9 = new StringQualifier("AccountsTileToTransactions");
        Qualifier scopeDefinition12 = $this$update3.getScopeQualifier();
        Options definitionOptions13 = new Options(false, false, false);
        List emptyList18 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition18 = new BeanDefinition(scopeDefinition12, Reflection.getOrCreateKotlinClass(Dismissible.class), qualifier9, transactionsDismissibleFactory, Kind.Factory, emptyList18, definitionOptions13, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition18); module.getScopes().add(beanBuilder8);



        JourneyAppComponent $this$paymentJourneyScope = this.journeyApp;
        // Router, unauthorized exit and edit-complete action are all unqualified and resolve only
        // inside PaymentJourneyScope. None of them is also bound at the root.
        Qualifier beanBuilder9 = new TypeQualifier(Reflection.getOrCreateKotlinClass(PaymentJourneyScope.class));
        ScopeDSL $this$update4 = new ScopeDSL(beanBuilder9, module.getDefinitions());
        Function2 paymentRouterFactory = JourneySlots.get($this$paymentJourneyScope, "paymentRouter");
        Qualifier scopeDefinition13 = $this$update4.getScopeQualifier();
        Options definitionOptions14 = new Options(false, false, false);
        List emptyList19 = CollectionsKt.emptyList();


        BeanDefinition beanDefinition19 = new BeanDefinition(scopeDefinition13, Reflection.getOrCreateKotlinClass(PaymentRouter.class), null, paymentRouterFactory, Kind.Factory, emptyList19, definitionOptions14, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition19);

        Function2 userUnauthorizedFactory = JourneySlots.get($this$paymentJourneyScope, "userUnauthorizedNavigationAction");
        Qualifier scopeDefinition14 = $this$update4.getScopeQualifier();
        Options definitionOptions15 = new Options(false, false, false);
        List emptyList20 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition20 =new BeanDefinition(scopeDefinition14, Reflection.getOrCreateKotlinClass(UserUnauthorizedNavigationAction.class), null, userUnauthorizedFactory, Kind.Factory, emptyList20, definitionOptions15, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(),beanDefinition20);

        Function2 editPaymentCompleteFactory = JourneySlots.get($this$paymentJourneyScope, "editPaymentCompleteNavigationAction");
        Qualifier scopeDefinition15 = $this$update4.getScopeQualifier();
        Options definitionOptions16 = new Options(false, false, false);
        List emptyList21 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition21 = new BeanDefinition(scopeDefinition15, Reflection.getOrCreateKotlinClass(EditPaymentCompleteNavigationAction.class), null, editPaymentCompleteFactory, Kind.Factory, emptyList21, definitionOptions16, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition21); module.getScopes().add(beanBuilder9);




        JourneyAppComponent $this$navigationMenuScope = this.journeyApp;
        Qualifier beanBuilder10 = new TypeQualifier(Reflection.getOrCreateKotlinClass(NavigationMenuScope.class));
        ScopeDSL $this$update5 = new ScopeDSL(beanBuilder10, module.getDefinitions());


        // The move-money key is fetched before the block's first definition. NavigationListener is
        // then registered twice in NavigationMenuScope: once under this key and once without a
        // qualifier. A plain lookup gets the factory from the navigationListener slot, and only a
        // lookup that passes this key gets the move-money listener.
        Qualifier qualifier10 = MoveMoneySections.getMoveMoneyKey();


        Function2 moveMoneyNavigationListenerFactory = JourneySlots.get($this$navigationMenuScope, "moveMoneyNavigationListener");
        Qualifier scopeDefinition16 = $this$update5.getScopeQualifier();
        Options definitionOptions17 = new Options(false, false, false);
        List emptyList22 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition22 = new BeanDefinition(scopeDefinition16, Reflection.getOrCreateKotlinClass(NavigationListener.class), qualifier10, moveMoneyNavigationListenerFactory, Kind.Factory, emptyList22, definitionOptions17, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition22);

        Function2 navigationListenerFactory = JourneySlots.get($this$navigationMenuScope, "navigationListener");
        Qualifier scopeDefinition17 = $this$update5.getScopeQualifier();
        Options definitionOptions18 = new Options(false, false, false);
        List emptyList23 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition23 = new BeanDefinition(scopeDefinition17, Reflection.getOrCreateKotlinClass(NavigationListener.class),null,navigationListenerFactory,Kind.Factory,emptyList23,definitionOptions18, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition23); module.getScopes().add(beanBuilder10);





        JourneyAppComponent $this$paymentModuleScope = this.journeyApp;
        // CardDefinition and CardDetailDefinition are both unqualified and live only in
        // PaymentModuleScope.
        Qualifier beanBuilder11 = new TypeQualifier(Reflection.getOrCreateKotlinClass(PaymentModuleScope.class));
        ScopeDSL $this$update6 = new ScopeDSL(beanBuilder11, module.getDefinitions());
        Function2 cardDefinitionFactory = JourneySlots.get($this$paymentModuleScope, "cardDefinition");
        Qualifier scopeDefinition18 = $this$update6.getScopeQualifier();
        Options definitionOptions19 = new Options(false, false, false);
        List emptyList24 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition24 = new BeanDefinition(scopeDefinition18, Reflection.getOrCreateKotlinClass(CardDefinition.class), null, cardDefinitionFactory, Kind.Factory, emptyList24, definitionOptions19, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition24);

        Function2 cardDetailDefinitionFactory = JourneySlots.get($this$paymentModuleScope, "cardDetailDefinition");
        Qualifier scopeDefinition19 = $this$update6.getScopeQualifier();
        Options definitionOptions20 = new Options(false, false, false);
        List emptyList25 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition25 = new BeanDefinition(scopeDefinition19, Reflection.getOrCreateKotlinClass(CardDetailDefinition.class), null,cardDetailDefinitionFactory, Kind.Factory,emptyList25,definitionOptions20, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(),beanDefinition25); module.getScopes().add(beanBuilder11);




        JourneyAppComponent $this$settingsScope = this.journeyApp;
        Qualifier beanBuilder12 = new TypeQualifier(Reflection.getOrCreateKotlinClass(SettingsScope.class));
        ScopeDSL $this$update7 = new ScopeDSL(beanBuilder12, module.getDefinitions());
        Function2 dismisserFactory = JourneySlots.get($this$settingsScope, "dismisser");
        Qualifier scopeDefinition20 = $this$update7.getScopeQualifier();
        Options definitionOptions21 = new Options(false, false, false);
        List emptyList26 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition26 = new BeanDefinition(scopeDefinition20, Reflection.getOrCreateKotlinClass(Dismisser.class), null, dismisserFactory, Kind.Factory, emptyList26, definitionOptions21, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition26);

        // This factory is read through this.journeyApp instead of the $this$settingsScope alias.
        // Both name the same component, so the result is the same, and the definition still goes
        // into SettingsScope through the wrapper's qualifier.
        Function2 loanDetailDefinitionFactory = JourneySlots.get(this.journeyApp, "loanDetailDefinition");
        Qualifier scopeDefinition21 = $this$update7.getScopeQualifier();
        Options definitionOptions22 = new Options(false, false, false);
        List emptyList27 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition27 = new BeanDefinition(scopeDefinition21, Reflection.getOrCreateKotlinClass(LoanDetailDefinition.class), null,loanDetailDefinitionFactory, Kind.Factory,emptyList27, definitionOptions22, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition27); module.getScopes().add(beanBuilder12);



        // The DeviceScope, NotificationScope and ConfigScope blocks that follow each hold a single
        // unqualified factory. Each scope is added to the module right after that one definition.
        JourneyAppComponent $this$deviceScope = this.journeyApp;
        Qualifier beanBuilder13 = new TypeQualifier(Reflection.getOrCreateKotlinClass(DeviceScope.class));
        ScopeDSL $this$update8 = new ScopeDSL(beanBuilder13, module.getDefinitions());
        Function2 insuranceDefinitionFactory = JourneySlots.get($this$deviceScope, "insuranceDefinition");
        Qualifier scopeDefinition22 = $this$update8.getScopeQualifier();
        Options definitionOptions23 = new Options(false, false, false);
        List emptyList28 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition28 =new BeanDefinition(scopeDefinition22, Reflection.getOrCreateKotlinClass(InsuranceDefinition.class),null,insuranceDefinitionFactory,Kind.Factory,emptyList28,definitionOptions23, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition28); module.getScopes().add(beanBuilder13);




        JourneyAppComponent $this$notificationScope = this.journeyApp;
        Qualifier beanBuilder14 = new TypeQualifier(Reflection.getOrCreateKotlinClass(NotificationScope.class));
        ScopeDSL $this$update9 = new ScopeDSL(beanBuilder14, module.getDefinitions());
        Function2 navigateUpListener2Factory = JourneySlots.get($this$notificationScope, "navigateUpListener2");
        Qualifier scopeDefinition23 = $this$update9.getScopeQualifier();
        Options definitionOptions24 = new Options(false, false, false);
        List emptyList29 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition29 = new BeanDefinition(scopeDefinition23, Reflection.getOrCreateKotlinClass(NavigateUpListener2.class), null, navigateUpListener2Factory, Kind.Factory, emptyList29, definitionOptions24, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition29); module.getScopes().add(beanBuilder14);





        JourneyAppComponent $this$configScope = this.journeyApp;
        Qualifier beanBuilder15 = new TypeQualifier(Reflection.getOrCreateKotlinClass(ConfigScope.class));
        ScopeDSL $this$update10 = new ScopeDSL(beanBuilder15, module.getDefinitions());
        Function2 actionCallback6Factory = JourneySlots.get($this$configScope, "actionCallback6");
        Qualifier scopeDefinition24 = $this$update10.getScopeQualifier();
        Options definitionOptions25 = new Options(false, false, false);
        List emptyList30 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition30 = new BeanDefinition(scopeDefinition24,Reflection.getOrCreateKotlinClass(ActionCallback6.class), null,actionCallback6Factory, Kind.Factory,emptyList30,definitionOptions25, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition30); module.getScopes().add(beanBuilder15);




        // Second AccountsScope block. A new TypeQualifier for the same scope class is built,
        // CompletionCallback is keyed to it, and that qualifier is added to the scopes list again.
        // CompletionCallback differs from every type in the first block, so the two blocks'
        // definitions do not overlap by type.
        JourneyAppComponent $this$accountsScope2 = this.journeyApp;
        Qualifier beanBuilder16 = new TypeQualifier(Reflection.getOrCreateKotlinClass(AccountsScope.class));
        ScopeDSL $this$update11 = new ScopeDSL(beanBuilder16, module.getDefinitions());
        Function2 completionCallbackFactory = JourneySlots.get($this$accountsScope2, "completionCallback");
        Qualifier scopeDefinition25 = $this$update11.getScopeQualifier();
        Options definitionOptions26 = new Options(false, false, false);
        List emptyList31 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition31 = new BeanDefinition(scopeDefinition25, Reflection.getOrCreateKotlinClass(CompletionCallback.class), null, completionCallbackFactory, Kind.Factory,emptyList31,definitionOptions26, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition31); module.getScopes().add(beanBuilder16);






        // The next three root definitions use Kind.Single, so Koin keeps one instance after the
        // first resolution. Every other definition in this method is a Factory. This single is
        // bound to the bare Function1 type, so an unqualified root lookup of Function1 returns it.
        Function2 singleArgumentFunctionFactory = JourneySlots.get(this.journeyApp, "singleArgumentFunction");
        Qualifier definitionBuilder17 = module.getRootScope();
        Options options5 = module.makeOptions(false, false);
        List emptyList32 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition32 = new BeanDefinition(definitionBuilder17, Reflection.getOrCreateKotlinClass(Function1.class), null, singleArgumentFunctionFactory, Kind.Single, emptyList32, options5, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition32);

        // Unlike the other definitions here, this factory does not come from a component slot. The
        // NotificationIconMapperFactory singleton is passed directly, and the result is bound to
        // the bare Function2 type as a single, so every resolution shares one mapper.
        NotificationIconMapperFactory iconMapperFactory = NotificationIconMapperFactory.INSTANCE;
        Qualifier definitionBuilder18 = module.getRootScope();
        Options options6 = module.makeOptions(false, false);
        List emptyList33 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition33 = new BeanDefinition(definitionBuilder18, Reflection.getOrCreateKotlinClass(Function2.class), null,iconMapperFactory, Kind.Single,emptyList33,options6, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition33);



        Function2 handlerResolverFactory = JourneySlots.get(this.journeyApp, "handlerResolver");
        Qualifier definitionBuilder19 = module.getRootScope();
        Options options7 = module.makeOptions(false, false);
        List emptyList34 = CollectionsKt.emptyList();

        // HandlerResolver is the last of the three singles. The root definitions after it go back
        // to per-resolution factories.
        BeanDefinition beanDefinition34 = new BeanDefinition(definitionBuilder19, Reflection.getOrCreateKotlinClass(HandlerResolver.class),null,handlerResolverFactory,Kind.Single,emptyList34,options7, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition34);



        Function2 component8 = JourneySlots.get(this.journeyApp, "finishListener");
        Qualifier definitionBuilder20 = module.getRootScope();
        Options defaultOptions4 = module.makeOptions(false, false);
        List emptyList35 = CollectionsKt.emptyList();


        // From here on, root-scope bindings are per-resolution factories again, and use Module.i
        // options rather than module.h.
        BeanDefinition beanDefinition35 = new BeanDefinition(definitionBuilder20, Reflection.getOrCreateKotlinClass(FinishListener.class), null,component8, Kind.Factory,emptyList35,defaultOptions4, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(),beanDefinition35);






        // Task3 through LoggingDefinition form a run of seven unqualified root factories with no
        // scope block between them. Each is read from a slot whose name matches its type in lower
        // camel case.
        Function2 task3Factory = JourneySlots.get(this.journeyApp, "task3");
        Qualifier definitionBuilder21 = module.getRootScope();
        Options defaultOptions5 = module.makeOptions(false, false);
        List emptyList36 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition36 = new BeanDefinition(definitionBuilder21, Reflection.getOrCreateKotlinClass(Task3.class), null,task3Factory,Kind.Factory,emptyList36,defaultOptions5, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(),beanDefinition36);


        Function2 lifecycleCallbacksFactory = JourneySlots.get(this.journeyApp, "lifecycleCallbacks");
        Qualifier definitionBuilder22 = module.getRootScope();
        Options defaultOptions6 = module.makeOptions(false, false);
        List emptyList37 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition37 = new BeanDefinition(definitionBuilder22,Reflection.getOrCreateKotlinClass(LifecycleCallbacks.class),null,lifecycleCallbacksFactory,Kind.Factory,emptyList37,defaultOptions6, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition37);


        Function2 sessionDefinitionFactory = JourneySlots.get(this.journeyApp, "sessionDefinition");
        Qualifier definitionBuilder23 = module.getRootScope();
        Options defaultOptions7 = module.makeOptions(false, false);
        List emptyList38 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition38 = new BeanDefinition(definitionBuilder23,Reflection.getOrCreateKotlinClass(SessionDefinition.class), null,sessionDefinitionFactory, Kind.Factory,emptyList38,defaultOptions7, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition38);






        Function2 resourceReleaserFactory = JourneySlots.get(this.journeyApp, "resourceReleaser");
        Qualifier definitionBuilder24 = module.getRootScope();
        Options defaultOptions8 = module.makeOptions(false, false);
        List emptyList39 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition39 = new BeanDefinition(definitionBuilder24, Reflection.getOrCreateKotlinClass(ResourceReleaser.class),null,resourceReleaserFactory,Kind.Factory, emptyList39,defaultOptions8, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition39);


        Function2 resettable2Factory = JourneySlots.get(this.journeyApp, "resettable2");
        Qualifier definitionBuilder25 = module.getRootScope();
        Options defaultOptions9 = module.makeOptions(false, false);
        List emptyList40 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition40 = new BeanDefinition(definitionBuilder25, Reflection.getOrCreateKotlinClass(Resettable2.class), null,resettable2Factory,Kind.Factory, emptyList40,defaultOptions9, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(),beanDefinition40);


        Function2 analyticsDefinitionFactory = JourneySlots.get(this.journeyApp, "analyticsDefinition");
        Qualifier definitionBuilder26 = module.getRootScope();
        Options defaultOptions10 = module.makeOptions(false, false);
        List emptyList41 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition41 = new BeanDefinition(definitionBuilder26,Reflection.getOrCreateKotlinClass(AnalyticsDefinition.class), null, analyticsDefinitionFactory, Kind.Factory, emptyList41,defaultOptions10, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition41);

        Function2 loggingDefinitionFactory = JourneySlots.get(this.journeyApp, "loggingDefinition");
        Qualifier definitionBuilder27 = module.getRootScope();
        Options defaultOptions11 =module.makeOptions(false, false);
        List emptyList42 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition42 = new BeanDefinition(definitionBuilder27,Reflection.getOrCreateKotlinClass(LoggingDefinition.class), null,loggingDefinitionFactory,Kind.Factory, emptyList42,defaultOptions11, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition42);



        // StringsScope holds only NavigateUpListener3. That type is distinct from the
        // NavigateUpListener2 in NotificationScope and the NavigateUpListener in UiScope.
        JourneyAppComponent $this$stringsScope = this.journeyApp;
        Qualifier beanBuilder28 = new TypeQualifier(Reflection.getOrCreateKotlinClass(StringsScope.class));
        ScopeDSL $this$update12 = new ScopeDSL(beanBuilder28, module.getDefinitions());
        Function2 navigateUpListener3Factory = JourneySlots.get($this$stringsScope, "navigateUpListener3");
        Qualifier scopeDefinition26 = $this$update12.getScopeQualifier();
        Options definitionOptions27 = new Options(false, false, false);
        List emptyList43 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition43 = new BeanDefinition(scopeDefinition26, Reflection.getOrCreateKotlinClass(NavigateUpListener3.class), null, navigateUpListener3Factory, Kind.Factory, emptyList43, definitionOptions27, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition43); module.getScopes().add(beanBuilder28);






        // Every definition in SessionScope is optional. Each of its four slots is read with
        // definition, and the definition is registered only when that call returns non-null.
        JourneyAppComponent $this$sessionScope = this.journeyApp;
        Qualifier beanBuilder29 = new TypeQualifier(Reflection.getOrCreateKotlinClass(SessionScope.class));
        ScopeDSL $this$update13 = new ScopeDSL(beanBuilder29, module.getDefinitions());


        // The factory returned by definition is used directly, so this slot is read once. The
        // ScopeService check in AccountsScope reads its slot twice.
        Function2 payloadListenerFactory = $this$sessionScope.definition("payloadListener");
        if (payloadListenerFactory != null) {
            Qualifier scopeDefinition27 = $this$update13.getScopeQualifier();
            Options definitionOptions28 = new Options(false, false, false);
            List emptyList44 = CollectionsKt.emptyList();

            BeanDefinition beanDefinition44 = new BeanDefinition(scopeDefinition27,Reflection.getOrCreateKotlinClass(PayloadListener.class),null,payloadListenerFactory,Kind.Factory,emptyList44,definitionOptions28, new Properties(new ConcurrentHashMap()));
            ModuleKt.addDefinition(module.getDefinitions(),beanDefinition44);
        }


        // Whatever the local is called, this registers the cardsManagementCoordinator slot as
        // CardsManagementCoordinator, with no qualifier, inside SessionScope.
        Function2 sessionCallback = $this$sessionScope.definition("cardsManagementCoordinator");
        if (sessionCallback != null) {
            Qualifier scopeDefinition28 = $this$update13.getScopeQualifier();
            Options definitionOptions29 = new Options(false, false, false);
            List emptyList45 = CollectionsKt.emptyList();

            BeanDefinition beanDefinition45 = new BeanDefinition(scopeDefinition28,Reflection.getOrCreateKotlinClass(CardsManagementCoordinator.class),null,sessionCallback,Kind.Factory,emptyList45,definitionOptions29, new Properties(new ConcurrentHashMap()));
            ModuleKt.addDefinition(module.getDefinitions(),beanDefinition45);
        }

        Function2 eventListener = $this$sessionScope.definition("eventListener");
        if (eventListener != null) {
            Qualifier scopeDefinition29 = $this$update13.getScopeQualifier();
            Options definitionOptions30 = new Options(false, false, false);
            List emptyList46 = CollectionsKt.emptyList();

            BeanDefinition beanDefinition46 = new BeanDefinition(scopeDefinition29,Reflection.getOrCreateKotlinClass(EventListener.class),null,eventListener,Kind.Factory,emptyList46,definitionOptions30, new Properties(new ConcurrentHashMap()));
            ModuleKt.addDefinition(module.getDefinitions(),beanDefinition46);
        }

        Function2 sessionNavigationCallback = $this$sessionScope.definition("navigationCallback");
        if (sessionNavigationCallback != null) {
            Qualifier scopeDefinition30 = $this$update13.getScopeQualifier();
            Options definitionOptions31 = new Options(false, false, false);
            List emptyList47 = CollectionsKt.emptyList();



            BeanDefinition beanDefinition47 = new BeanDefinition(scopeDefinition30,Reflection.getOrCreateKotlinClass(NavigationCallback.class),null,sessionNavigationCallback,Kind.Factory,emptyList47,definitionOptions31, new Properties(new ConcurrentHashMap()));
            ModuleKt.addDefinition(module.getDefinitions(),beanDefinition47);
            Unit unit = Unit.INSTANCE;
        }

        // Runs outside the if-blocks, so SessionScope is added to the module even when none of its
        // four optional definitions was registered. In that case the scope is present but empty.
        module.getScopes().add(beanBuilder29);
        JourneyAppComponent $this$uiScope = this.journeyApp;
        Qualifier beanBuilder30 = new TypeQualifier(Reflection.getOrCreateKotlinClass(UiScope.class));
        ScopeDSL $this$update14 = new ScopeDSL(beanBuilder30, module.getDefinitions());
        // UiScope holds NavigateUpListener and ActionCallback3, both unqualified and both read
        // from slots that are always used.
        Function2 navigateUpListenerFactory = JourneySlots.get($this$uiScope, "navigateUpListener");
        Qualifier scopeDefinition31 = $this$update14.getScopeQualifier();
        Options definitionOptions32 = new Options(false, false, false);
        List emptyList48 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition48 =new BeanDefinition(scopeDefinition31,Reflection.getOrCreateKotlinClass(NavigateUpListener.class),null,navigateUpListenerFactory,Kind.Factory,emptyList48,definitionOptions32, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(),beanDefinition48);

        Function2 actionCallback3Factory = JourneySlots.get($this$uiScope, "actionCallback3");
        Qualifier scopeDefinition32 = $this$update14.getScopeQualifier();
        Options definitionOptions33 = new Options(false, false, false);
        List emptyList49 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition49 = new BeanDefinition(scopeDefinition32,Reflection.getOrCreateKotlinClass(ActionCallback3.class),null,actionCallback3Factory,Kind.Factory,emptyList49,definitionOptions33, new Properties(new ConcurrentHashMap()));
         ModuleKt.addDefinition(module.getDefinitions(),beanDefinition49); module.getScopes().add(beanBuilder30);
        // The AccountsTile navigation target is built from the navRouter slot, not from a slot
        // named after the tile.
        Function2 accountsTileDefinitionFactory = JourneySlots.get(this.journeyApp, "navRouter");
        // String qualifiers are reused across types in the definitions that follow. "AccountsTile"
        // keys both the tile navigator (NavigationTarget2) and AccountsTileStateDefinition, and
        // "AccountsTileToShowAll" keys AccountsTileToShowAllDefinition, ResultListener3 and
        // Navigator4. The types differ, so none of these replace each other.
        StringQualifier qualifier11 = new StringQualifier("AccountsTile");
        Qualifier definitionBuilder31 = module.getRootScope();
        Options options8 = module.makeOptions(false, false);
        List emptyList50 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition50 =new BeanDefinition(definitionBuilder31,Reflection.getOrCreateKotlinClass(NavigationTarget2.class),qualifier11,accountsTileDefinitionFactory,Kind.Factory,emptyList50,options8, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition50);



        // TransactionTile and TransactionTileDetail each key a single root type in this method, so
        // nothing else shares those qualifiers.
        Function2 eventCallback2Factory = JourneySlots.get(this.journeyApp, "eventCallback2");
        StringQualifier qualifier12 = new StringQualifier("TransactionTile");
        Qualifier definitionBuilder33 = module.getRootScope();
        Options options9 = module.makeOptions(false, false);
        List emptyList51 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition51 =new BeanDefinition(definitionBuilder33,Reflection.getOrCreateKotlinClass(EventCallback2.class),qualifier12,eventCallback2Factory,Kind.Factory,emptyList51,options9, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(),beanDefinition51);

        Function2 transactionTileDetailFactory = JourneySlots.get(this.journeyApp, "transactionTileDetailDefinition");
        StringQualifier qualifier13 = new StringQualifier("TransactionTileDetail");
        Qualifier definitionBuilder34 = module.getRootScope();
        Options options10 = module.makeOptions(false, false);
        List emptyList52 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition52 =new BeanDefinition(definitionBuilder34,Reflection.getOrCreateKotlinClass(TransactionTileDetailDefinition.class),qualifier13,transactionTileDetailFactory,Kind.Factory, emptyList52,options10, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(),beanDefinition52);

        Function2 accountsTileStateFactory = JourneySlots.get(this.journeyApp, "accountsTileStateDefinition");
        StringQualifier qualifier14 = new StringQualifier("AccountsTile");
        Qualifier definitionBuilder35 = module.getRootScope();
        Options options11 = module.makeOptions(false, false);
        List emptyList53 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition53 = new BeanDefinition(definitionBuilder35, Reflection.getOrCreateKotlinClass(AccountsTileStateDefinition.class),qualifier14,accountsTileStateFactory,Kind.Factory,emptyList53,options11, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(),beanDefinition53);


        Function2 showAllDefinitionFactory = JourneySlots.get(this.journeyApp, "accountsTileToShowAllDefinition");
        StringQualifier qualifier15 = new StringQualifier("AccountsTileToShowAll");
        Qualifier definitionBuilder36 = module.getRootScope();
        Options options12 = module.makeOptions(false, false);
        List emptyList54 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition54 = new BeanDefinition(definitionBuilder36,Reflection.getOrCreateKotlinClass(AccountsTileToShowAllDefinition.class),qualifier15,showAllDefinitionFactory,Kind.Factory,emptyList54,options12, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(),beanDefinition54);



        // AccountsTileToShowAllDefinition is registered a second time from the same
        // accountsTileToShowAllDefinition slot, this time under AccountsTileToTransactions. The
        // different qualifier keeps it apart from the AccountsTileToShowAll entry just above, and
        // both lookups run the same factory.
        Function2 transactionsDefinitionFactory = JourneySlots.get(this.journeyApp, "accountsTileToShowAllDefinition");
        StringQualifier qualifier16 = new StringQualifier("AccountsTileToTransactions");
        Qualifier definitionBuilder37 = module.getRootScope();
        Options options13 = module.makeOptions(false, false);
        List emptyList55 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition55 =new BeanDefinition(definitionBuilder37,Reflection.getOrCreateKotlinClass(AccountsTileToShowAllDefinition.class), qualifier16,transactionsDefinitionFactory,Kind.Factory, emptyList55,options13, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition55);


        // AccountsTileToTransactions also keys Navigator7 here and the second Dismissible inside
        // PaymentScope. In each case the type or scope differs from the other users of that key.
        Function2 navigator7Factory = JourneySlots.get(this.journeyApp, "navigator7");
        StringQualifier qualifier17 = new StringQualifier("AccountsTileToTransactions");
        Qualifier definitionBuilder38 = module.getRootScope();
        Options options14 = module.makeOptions(false, false);
        List emptyList56 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition56 = new BeanDefinition(definitionBuilder38,Reflection.getOrCreateKotlinClass(Navigator7.class),qualifier17,navigator7Factory,Kind.Factory,emptyList56,options14, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(),beanDefinition56);


        // ResultListener3 is built from the navCallback slot, not from a slot named after its
        // type.
        Function2 resultListener3Factory = JourneySlots.get(this.journeyApp, "navCallback");
        StringQualifier qualifier18 = new StringQualifier("AccountsTileToShowAll");
        Qualifier definitionBuilder39 = module.getRootScope();
        Options options15 = module.makeOptions(false, false);
        List emptyList57 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition57 = new BeanDefinition(definitionBuilder39,Reflection.getOrCreateKotlinClass(ResultListener3.class),qualifier18,resultListener3Factory, Kind.Factory,emptyList57,options15, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(),beanDefinition57);


        Function2 navigator4Factory = JourneySlots.get(this.journeyApp, "navigator4");
        StringQualifier qualifier19 = new StringQualifier("AccountsTileToShowAll");
        Qualifier definitionBuilder40 = module.getRootScope();
        Options options16 = module.makeOptions(false, false);
        List emptyList58 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition58 = new BeanDefinition(definitionBuilder40,Reflection.getOrCreateKotlinClass(Navigator4.class),qualifier19,navigator4Factory,Kind.Factory,emptyList58,options16, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(),beanDefinition58);


        // HomeDefinition is the last root definition. It is unqualified, so it is what a plain
        // lookup of HomeDefinition returns.
        Function2 homeDefinitionFactory = JourneySlots.get(this.journeyApp, "homeDefinition");
        Qualifier definitionBuilder42 = module.getRootScope();
        Options options17 = module.makeOptions(false, false);
        List emptyList59 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition59 = new BeanDefinition(definitionBuilder42,Reflection.getOrCreateKotlinClass(HomeDefinition.class),null,homeDefinitionFactory,Kind.Factory,emptyList59,options17, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(),beanDefinition59);



        JourneyAppComponent $this$loggingScope = this.journeyApp;
        Qualifier beanBuilder43 = new TypeQualifier(Reflection.getOrCreateKotlinClass(LoggingScope.class));
        ScopeDSL $this$update15 = new ScopeDSL(beanBuilder43, module.getDefinitions());
        Function2 navigationCallback2Factory = JourneySlots.get($this$loggingScope, "navigationCallback2");
        Qualifier scopeDefinition33 = $this$update15.getScopeQualifier();
        Options options18 = new Options(false, false, false);
        List emptyList60 = CollectionsKt.emptyList();

        BeanDefinition beanDefinition60 = new BeanDefinition(scopeDefinition33,Reflection.getOrCreateKotlinClass(NavigationCallback2.class),null,navigationCallback2Factory,Kind.Factory,emptyList60,options18, new Properties(new ConcurrentHashMap()));
         // The method ends with LoggingScope. As with every block, its qualifier is added to
         // module.getScopes() only after NavigationCallback2 has been defined in it.
         ModuleKt.addDefinition(module.getDefinitions(),beanDefinition60); module.getScopes().add(beanBuilder43);

    }
}
