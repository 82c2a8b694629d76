package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.app.universal.JourneyAppComponent;
import com.galdalor.android.retail.journey.payments.EditPaymentCompleteNavigationAction;
import com.galdalor.android.retail.journey.payments.PaymentJourneyScope;
import com.galdalor.android.retail.journey.payments.PaymentRouter;
import com.galdalor.android.retail.journey.payments.UserUnauthorizedNavigationAction;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;

/**
 * Registers the definitions provided by the journey app component in a module,
 * both in the root scope and in the individual feature scopes.
 */
public final class JourneyKoinModule extends x0a implements x88 {
    /**
     * Every factory registered below comes from this component. The getters are not cached here,
     * so they run again each time invoke is called.
     */
    final JourneyAppComponent journeyApp;

    /**
     * The 1 passed up matches invoke taking a single argument. NotificationIconMapperFactory
     * passes 2 for its two-argument invoke.
     */
    public JourneyKoinModule(JourneyAppComponent journeyAppComponent) {
        super(1);
        this.journeyApp = journeyAppComponent;
    }

    /**
     * Untyped entry point that casts its argument to emb. Any other type throws ClassCastException
     * before anything is registered, and the method always returns ogj.a.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((emb) obj);
        return ogj.a;
    }

    /**
     * Registers every definition into module in a fixed sequence: root-scope factories first, then
     * each scope block, then root-scope singles and tile definitions keyed by string qualifiers.
     * The component's getters run again on each call, so a second invocation on another module
     * produces fresh definitions built from whatever the component returns at that time.
     */
    public final void invoke(@NotNull emb module) {
        qa9.p(module, "$this$null");
        // The pipeline factory is bound under the qualifier returned by
        // SplashToAuthPipeline.getPipeline(), not unqualified. A NavigationPipeline lookup must
        // therefore pass that same qualifier.
        l98 moneyMovePaymentPipeline = this.journeyApp.navigationPipelineFactory();
        q8h qualifier = SplashToAuthPipeline.getPipeline();
        x26 definitions = x26.a;
        hhf beanBuilder = module.f();
        zrc defaultOptions = emb.i(module, false, false, 2, null);
        List listOf2 = bs3.E();


        // Passed unchanged as the third argument of every hhf.h and addChildEntry call in this
        // method. Holding it in one local keeps all registrations consistent.
        boolean defaultOptions2 = false;
        // Kind.Factory tells Koin to build a new instance on every resolution, so nothing is
        // shared between callers. Every definition up to the singles further down is registered
        // this way.
        ry1 beanDefinition = new ry1(beanBuilder, aqe.d(NavigationPipeline.class), qualifier, moneyMovePaymentPipeline, Kind.Factory, listOf2, defaultOptions, null, null, 384, null);
        hhf.h(beanBuilder, beanDefinition, defaultOptions2, 2, null);

        l98 identityModuleProvider = this.journeyApp.action2Factory();
        hhf beanBuilder2 = module.f();
        zrc defaultOptions3 = emb.i(module, false, false, 2, null);
        List listOf3 = bs3.E();

        // Unqualified, so any root-scope lookup of Action2 gets a fresh instance from this
        // factory.
        ry1 beanDefinition1 = new ry1(beanBuilder2, aqe.d(Action2.class), null, identityModuleProvider, Kind.Factory, listOf3, defaultOptions3, null, null, 384, null);
        hhf.h(beanBuilder2, beanDefinition1, defaultOptions2, 2, null);
        JourneyAppComponent $this$identityScope = this.journeyApp;
        // Every scope block follows the same shape: one builder for the scope type, wrapped once
        // in ghf, with each definition created against that wrapper's c(). The block's last
        // definition must go through ParcelReaders.addChildEntry with module and this builder,
        // because that call attaches the scope to the module. A block that ends in hhf.h alone
        // leaves its scope out of the module.
        hhf builder3 = new hhf(new w3j(aqe.d(StateListenerScope.class)), false, null, 6, null);
        ghf $this$update = new ghf(builder3);
        l98 stateListener2Factory = $this$identityScope.stateListener2Factory();
        hhf scopeDefinition = $this$update.c();
        // Scoped definitions take new zrc(false, false), while root-scope factories take
        // emb.i(module, false, false, 2, null) and root-scope singles take module.h(false, false).
        // Keep each new definition on the variant used by its neighbours.
        zrc definitionOptions = new zrc(false, false);
        List emptyList = bs3.E();

        // Saves the definition in the scope and adds the scope to the module.
        ry1 beanDefinition2 = new ry1(scopeDefinition, aqe.d(StateListener2.class), null, stateListener2Factory, Kind.Factory, emptyList, definitionOptions, null, null, 384, null);
        // Closing StateListenerScope: the only definition in this block goes through
        // addChildEntry, so that block has nothing registered with hhf.h.
        ParcelReaders.addChildEntry(scopeDefinition, beanDefinition2, defaultOptions2, 2, null, module, builder3);

        l98 completableFactory = this.journeyApp.completableFactory();

        hhf definitionBuilder = module.f();
        zrc definitionOptions2 = emb.i(module, false, false, 2, null);
        List emptyList3 = bs3.E();

        ry1 beanDefinition3 = new ry1(definitionBuilder, aqe.d(Completable.class), null, completableFactory, Kind.Factory, emptyList3, definitionOptions2, null , null, 384, null);
        hhf.h(definitionBuilder, beanDefinition3, defaultOptions2, 2, null);

        l98 callbackFactory = this.journeyApp.callbackFactory();
        hhf beanBuilder3 = module.f();
        zrc options = emb.i(module, false, false, 2, null);
        List emptyList4 = bs3.E();

        ry1 beanDefinition4 = new ry1(beanBuilder3, aqe.d(Callback.class), null, callbackFactory, Kind.Factory, emptyList4, options, null, null, 384, null);
        hhf.h(beanBuilder3, beanDefinition4, defaultOptions2, 2, null);
        l98 passcodeTextProviderFactory = this.journeyApp.passcodeTextProviderFactory();
        hhf beanBuilder4 = module.f();
        zrc options2 = emb.i(module, false, false, 2, null);
        List emptyList5 = bs3.E();

        ry1 beanDefinition5 = new ry1(beanBuilder4, aqe.d(PasscodeTextProvider.class), null, passcodeTextProviderFactory, Kind.Factory, emptyList5, options2, null, null, 384, null);
        hhf.h(beanBuilder4, beanDefinition5, defaultOptions2, 2, null);

        l98 provider = this.journeyApp.actionCallback4Factory();
        hhf definitionBuilder5 = module.f();
        zrc options3 = emb.i(module, false, false, 2, null);
        List emptyList6 = bs3.E();

        ry1 beanDefinition6 = new ry1(definitionBuilder5, aqe.d(ActionCallback4.class), null, provider, Kind.Factory, emptyList6, options3, null, null, 384, null);
        hhf.h(definitionBuilder5, beanDefinition6, defaultOptions2, 2, null);


        l98 completionCallback3Factory = this.journeyApp.completionCallback3Factory();
        hhf definitionBuilder8 = module.f();
        zrc options4 = emb.i(module, false, false, 2, null);
        List emptyList7 = bs3.E();

        ry1 beanDefinition7 = new ry1(definitionBuilder8, aqe.d(CompletionCallback3.class), null,completionCallback3Factory, Kind.Factory, emptyList7, options4, null,null, 384, null);
        hhf.h(definitionBuilder8, beanDefinition7,defaultOptions2,2,null);
        JourneyAppComponent $this$accountsScope = this.journeyApp;
        // AccountsScope is opened here and again further down with a separate builder. Each block
        // ends in its own addChildEntry call, so both builders are handed to the module.
        hhf builder9 = new hhf(new w3j(aqe.d(AccountsScope.class)), false, null, 6, null);
        ghf $this$update2 = new ghf(builder9);


        l98 transactionsNavigator3Factory = $this$accountsScope.transactionsNavigator3Factory();
        hhf scopeDefinition2 = $this$update2.c();
        zrc definitionOptions3 = new zrc(false, false);
        List emptyList8 = bs3.E();
        ry1 beanDefinition8 = new ry1(scopeDefinition2, aqe.d(TransactionsNavigator3.class), null, transactionsNavigator3Factory, Kind.Factory, emptyList8, definitionOptions3, null, null, 384, null);
        hhf.h(scopeDefinition2, beanDefinition8, defaultOptions2,2,null);

        // ScopeService is bound only when the component supplies a factory, and the getter is
        // called a second time to fetch it. When the first call returns null, nothing is bound and
        // this module gives AccountsScope no ScopeService definition.
        if ($this$accountsScope.scopeServiceFactory() != null) {
            l98 invoke = $this$accountsScope.scopeServiceFactory();
            hhf scopeDefinition3 = $this$update2.c();
            zrc definitionOptions4 = new zrc(false, false);
            List emptyList9 = bs3.E();

            ry1 beanDefinition9 = new ry1(scopeDefinition3, aqe.d(ScopeService.class), null, invoke, Kind.Factory, emptyList9, definitionOptions4, null, null, 384, null);
            hhf.h(scopeDefinition3, beanDefinition9, defaultOptions2, 2, null);
        }

        // Five NavigationBinder bindings in this scope share one type and differ only by
        // qualifier, A through E, registered in the order B, A, E, C, D. A lookup without a
        // qualifier matches none of these five, so callers must name the qualifier they want.
        l98 qualifierBNavigationBinderFactory = $this$accountsScope.qualifierBNavigationBinderFactory();
        DefinitionQualifiers definitionQualifiers = DefinitionQualifiers.INSTANCE;
        q8h qualifier2 = definitionQualifiers.qualifierB();
        hhf scopeDefinition4 = $this$update2.c();
        zrc definitionOptions5 = new zrc(false, false);
        List emptyList10 = bs3.E();

       ry1 beanDefinition10 = new ry1(scopeDefinition4, aqe.d(NavigationBinder.class), qualifier2, qualifierBNavigationBinderFactory,Kind.Factory, emptyList10, definitionOptions5, null, null, 384, null);
        hhf.h(scopeDefinition4, beanDefinition10, defaultOptions2, 2, null);

        l98 qualifierANavigationBinderFactory = $this$accountsScope.qualifierANavigationBinderFactory();
        q8h qualifier3 = definitionQualifiers.qualifierA();
        hhf scopeDefinition5 = $this$update2.c();
        zrc definitionOptions6 = new zrc(false, false);
        List emptyList11 = bs3.E();

        ry1 beanDefinition11 = new ry1(scopeDefinition5, aqe.d(NavigationBinder.class),qualifier3, qualifierANavigationBinderFactory, Kind.Factory,emptyList11,definitionOptions6,null,null,384, null);
        hhf.h(scopeDefinition5, beanDefinition11,defaultOptions2, 2, null);



        l98 qualifierENavigationBinderFactory = $this$accountsScope.qualifierENavigationBinderFactory();
        q8h qualifier4 = definitionQualifiers.qualifierE();
        hhf scopeDefinition6 = $this$update2.c();
        zrc definitionOptions7 = new zrc(false, false);
        List emptyList12 = bs3.E();

        ry1 beanDefinition12 = new ry1(scopeDefinition6,aqe.d(NavigationBinder.class), qualifier4, qualifierENavigationBinderFactory, Kind.Factory, emptyList12, definitionOptions7, null, null,384,null);
        hhf.h(scopeDefinition6,beanDefinition12,defaultOptions2,2,null);

        l98 qualifierCNavigationBinderFactory = $this$accountsScope.qualifierCNavigationBinderFactory();
        q8h qualifier5 = definitionQualifiers.qualifierC();
        hhf scopeDefinition7 = $this$update2.c();
        zrc definitionOptions8 = new zrc(false, false);
        List emptyList13 = bs3.E();

        ry1 beanDefinition13 = new ry1(scopeDefinition7, aqe.d(NavigationBinder.class), qualifier5, qualifierCNavigationBinderFactory, Kind.Factory, emptyList13, definitionOptions8, null, null, 384, null);
        hhf.h(scopeDefinition7, beanDefinition13, defaultOptions2, 2, null);

        l98 qualifierDNavigationBinderFactory = $this$accountsScope.qualifierDNavigationBinderFactory();
        q8h qualifier6 = definitionQualifiers.qualifierD();
        hhf scopeDefinition8 = $this$update2.c();
        zrc definitionOptions9 = new zrc(false, false);
        List emptyList14 = bs3.E();

        ry1 beanDefinition14 = new ry1(scopeDefinition8, aqe.d(NavigationBinder.class), qualifier6, qualifierDNavigationBinderFactory, Kind.Factory, emptyList14, definitionOptions9, null, null, 384, null);
        hhf.h(scopeDefinition8, beanDefinition14,defaultOptions2,2,null);

        // Qualifiers C and D come back here for a different type. A Koin key combines type,
        // qualifier and scope, so these bindings do not collide with the NavigationBinder ones
        // above.
        l98 qualifierCViewDefinitionFactory = $this$accountsScope.qualifierCQualifiedViewDefinitionFactory();
        q8h qualifier7 = definitionQualifiers.qualifierC();
        hhf scopeDefinition9 = $this$update2.c();
        zrc definitionOptions10 = new zrc(false, false);
        List emptyList15 = bs3.E();

        ry1 beanDefinition15 =new ry1(scopeDefinition9, aqe.d(QualifiedViewDefinition.class), qualifier7, qualifierCViewDefinitionFactory, Kind.Factory, emptyList15, definitionOptions10, null, null, 384, null);
        hhf.h(scopeDefinition9, beanDefinition15,defaultOptions2,2,null);

        l98 qualifierDViewDefinitionFactory = $this$accountsScope.qualifierDQualifiedViewDefinitionFactory();
        q8h qualifier8 = definitionQualifiers.qualifierD();
        hhf scopeDefinition10 = $this$update2.c();
        zrc definitionOptions11 = new zrc(false, false);
        List emptyList16 = bs3.E();

        ry1 beanDefinition16 = new ry1(scopeDefinition10, aqe.d(QualifiedViewDefinition.class), qualifier8, qualifierDViewDefinitionFactory, Kind.Factory, emptyList16, definitionOptions11, null, null, 384, null);
        // Last definition of the first AccountsScope block. This call also attaches builder9 to
        // the module, so it must stay after every $this$update2 definition above it.
        ParcelReaders.addChildEntry(scopeDefinition10, beanDefinition16,defaultOptions2,2,null, module, builder9);




        JourneyAppComponent $this$paymentScope = this.journeyApp;
        hhf beanBuilder8 = new hhf(new w3j(aqe.d(PaymentScope.class)), false, null, 6, null);
        ghf $this$update3 = new ghf(beanBuilder8);
        l98 dismissibleFactory = $this$paymentScope.dismissibleFactory();
        hhf scopeDefinition11 = $this$update3.c();
        zrc definitionOptions12 = new zrc(false, false);
        List emptyList17 = bs3.E();

        ry1 beanDefinition17 = new ry1(scopeDefinition11, aqe.d(Dismissible.class), null, dismissibleFactory, Kind.Factory, emptyList17, definitionOptions12, null, null, 384, null);
        hhf.h(scopeDefinition11, beanDefinition17,defaultOptions2,2,null);

        l98 transactionsDismissibleFactory = $this$paymentScope.dismissibleFactory();
        // Dismissible is bound twice in PaymentScope, unqualified and under
        // "AccountsTileToTransactions". Both keys resolve through dismissibleFactory().
        q8h qualifier9 = new n00.a("AccountsTileToTransactions");
        hhf scopeDefinition12 = $this$update3.c();
        zrc definitionOptions13 = new zrc(false, false);
        List emptyList18 = bs3.E();

        ry1 beanDefinition18 = new ry1(scopeDefinition12, aqe.d(Dismissible.class), qualifier9, transactionsDismissibleFactory, Kind.Factory, emptyList18, definitionOptions13, null, null,384, null);
        // Closes PaymentScope, attaching beanBuilder8 to the module.
        ParcelReaders.addChildEntry(scopeDefinition12, beanDefinition18, defaultOptions2,2,null,module, beanBuilder8);



        JourneyAppComponent $this$paymentJourneyScope = this.journeyApp;
        hhf beanBuilder9 = new hhf(new w3j(aqe.d(PaymentJourneyScope.class)), false, null, 6, null);
        ghf $this$update4 = new ghf(beanBuilder9);
        l98 paymentRouterFactory = $this$paymentJourneyScope.paymentRouterFactory();
        hhf scopeDefinition13 = $this$update4.c();
        zrc definitionOptions14 = new zrc(false, false);
        List emptyList19 = bs3.E();


        ry1 beanDefinition19 = new ry1(scopeDefinition13, aqe.d(PaymentRouter.class), null, paymentRouterFactory, Kind.Factory, emptyList19, definitionOptions14, null, null, 384, null);
        hhf.h(scopeDefinition13, beanDefinition19,defaultOptions2, 2,null);

        l98 userUnauthorizedFactory = $this$paymentJourneyScope.userUnauthorizedNavigationActionFactory();
        hhf scopeDefinition14 = $this$update4.c();
        zrc definitionOptions15 = new zrc(false, false);
        List emptyList20 = bs3.E();

        ry1 beanDefinition20 =new ry1(scopeDefinition14, aqe.d(UserUnauthorizedNavigationAction.class), null, userUnauthorizedFactory, Kind.Factory, emptyList20, definitionOptions15, null, null, 384, null);
        hhf.h(scopeDefinition14,beanDefinition20,defaultOptions2,2,null);

        l98 editPaymentCompleteFactory = $this$paymentJourneyScope.editPaymentCompleteNavigationActionFactory();
        hhf scopeDefinition15 = $this$update4.c();
        zrc definitionOptions16 = new zrc(false, false);
        List emptyList21 = bs3.E();

        ry1 beanDefinition21 = new ry1(scopeDefinition15, aqe.d(EditPaymentCompleteNavigationAction.class), null, editPaymentCompleteFactory, Kind.Factory, emptyList21, definitionOptions16, null, null, 384, null);
        // Closes PaymentJourneyScope. PaymentRouter, UserUnauthorizedNavigationAction and
        // EditPaymentCompleteNavigationAction are all resolvable only inside that scope.
        ParcelReaders.addChildEntry(scopeDefinition15, beanDefinition21,defaultOptions2,2,null, module, beanBuilder9);




        JourneyAppComponent $this$navigationMenuScope = this.journeyApp;
        hhf beanBuilder10 = new hhf(new w3j(aqe.d(NavigationMenuScope.class)), false, null, 6, null);
        ghf $this$update5 = new ghf(beanBuilder10);


        // The move-money NavigationListener is keyed by this qualifier. The unqualified
        // NavigationListener below is a separate binding in the same scope, so the two do not
        // replace each other.
        q8h qualifier10 = MoveMoneySections.getMoveMoneyKey();


        l98 moveMoneyNavigationListenerFactory = $this$navigationMenuScope.moveMoneyNavigationListenerFactory();
        hhf scopeDefinition16 = $this$update5.c();
        zrc definitionOptions17 = new zrc(false, false);
        List emptyList22 = bs3.E();

        ry1 beanDefinition22 = new ry1(scopeDefinition16, aqe.d(NavigationListener.class), qualifier10, moveMoneyNavigationListenerFactory, Kind.Factory, emptyList22, definitionOptions17, null, null, 384, null);
        hhf.h(scopeDefinition16, beanDefinition22,defaultOptions2,2,null);

        l98 navigationListenerFactory = $this$navigationMenuScope.navigationListenerFactory();
        hhf scopeDefinition17 = $this$update5.c();
        zrc definitionOptions18 = new zrc(false, false);
        List emptyList23 = bs3.E();

        ry1 beanDefinition23 = new ry1(scopeDefinition17, aqe.d(NavigationListener.class),null,navigationListenerFactory,Kind.Factory,emptyList23,definitionOptions18,null,null,384,null);
        // Closes NavigationMenuScope with the unqualified listener as its last definition.
        ParcelReaders.addChildEntry(scopeDefinition17, beanDefinition23, defaultOptions2, 2, null, module, beanBuilder10);





        JourneyAppComponent $this$paymentModuleScope = this.journeyApp;
        hhf beanBuilder11 = new hhf(new w3j(aqe.d(PaymentModuleScope.class)), false, null, 6, null);
        ghf $this$update6 = new ghf(beanBuilder11);
        l98 cardDefinitionFactory = $this$paymentModuleScope.cardDefinitionFactory();
        hhf scopeDefinition18 = $this$update6.c();
        zrc definitionOptions19 = new zrc(false, false);
        List emptyList24 = bs3.E();

        ry1 beanDefinition24 = new ry1(scopeDefinition18, aqe.d(CardDefinition.class), null, cardDefinitionFactory, Kind.Factory, emptyList24, definitionOptions19, null, null,384, null);
        hhf.h(scopeDefinition18, beanDefinition24, defaultOptions2,2,null);

        l98 cardDetailDefinitionFactory = $this$paymentModuleScope.cardDetailDefinitionFactory();
        hhf scopeDefinition19 = $this$update6.c();
        zrc definitionOptions20 = new zrc(false, false);
        List emptyList25 = bs3.E();

        ry1 beanDefinition25 = new ry1(scopeDefinition19, aqe.d(CardDetailDefinition.class), null,cardDetailDefinitionFactory, Kind.Factory,emptyList25,definitionOptions20,null,null,384,null);
        // Closes PaymentModuleScope, so CardDefinition and CardDetailDefinition resolve only
        // inside that scope.
        ParcelReaders.addChildEntry(scopeDefinition19,beanDefinition25,defaultOptions2,2,null, module,beanBuilder11);




        JourneyAppComponent $this$settingsScope = this.journeyApp;
        hhf beanBuilder12 = new hhf(new w3j(aqe.d(SettingsScope.class)), false, null, 6, null);
        ghf $this$update7 = new ghf(beanBuilder12);
        l98 dismisserFactory = $this$settingsScope.dismisserFactory();
        hhf scopeDefinition20 = $this$update7.c();
        zrc definitionOptions21 = new zrc(false, false);
        List emptyList26 = bs3.E();

        ry1 beanDefinition26 = new ry1(scopeDefinition20, aqe.d(Dismisser.class), null, dismisserFactory, Kind.Factory, emptyList26, definitionOptions21, null, null, 384, null);
        hhf.h(scopeDefinition20, beanDefinition26,defaultOptions2,2,null);

        // Taken from this.journeyApp rather than $this$settingsScope, but both are the same
        // reference. The binding still lands in SettingsScope because the builder comes from
        // $this$update7, and the builder alone decides the scope.
        l98 loanDetailDefinitionFactory = this.journeyApp.loanDetailDefinitionFactory();
        hhf scopeDefinition21 = $this$update7.c();
        zrc definitionOptions22 = new zrc(false, false);
        List emptyList27 = bs3.E();

        ry1 beanDefinition27 = new ry1(scopeDefinition21, aqe.d(LoanDetailDefinition.class), null,loanDetailDefinitionFactory, Kind.Factory,emptyList27, definitionOptions22,null,null,384, null);
        ParcelReaders.addChildEntry(scopeDefinition21, beanDefinition27, defaultOptions2,2, null, module,beanBuilder12);



        JourneyAppComponent $this$deviceScope = this.journeyApp;
        hhf beanBuilder13 = new hhf(new w3j(aqe.d(DeviceScope.class)), false, null, 6, null);
        ghf $this$update8 = new ghf(beanBuilder13);
        l98 insuranceDefinitionFactory = $this$deviceScope.insuranceDefinitionFactory();
        hhf scopeDefinition22 = $this$update8.c();
        zrc definitionOptions23 = new zrc(false, false);
        List emptyList28 = bs3.E();

        ry1 beanDefinition28 =new ry1(scopeDefinition22, aqe.d(InsuranceDefinition.class),null,insuranceDefinitionFactory,Kind.Factory,emptyList28,definitionOptions23,null,null,384,null);
        // DeviceScope holds this one definition, so the same call both registers it and attaches
        // the scope.
        ParcelReaders.addChildEntry(scopeDefinition22, beanDefinition28, defaultOptions2,2,null,module, beanBuilder13);




        JourneyAppComponent $this$notificationScope = this.journeyApp;
        hhf beanBuilder14 = new hhf(new w3j(aqe.d(NotificationScope.class)), false, null, 6, null);
        ghf $this$update9 = new ghf(beanBuilder14);
        l98 navigateUpListener2Factory = $this$notificationScope.navigateUpListener2Factory();
        hhf scopeDefinition23 = $this$update9.c();
        zrc definitionOptions24 = new zrc(false, false);
        List emptyList29 = bs3.E();

        ry1 beanDefinition29 = new ry1(scopeDefinition23, aqe.d(NavigateUpListener2.class), null, navigateUpListener2Factory, Kind.Factory, emptyList29, definitionOptions24, null, null, 384,null);
        // NotificationScope holds a single definition, registered and attached in one call.
        ParcelReaders.addChildEntry(scopeDefinition23, beanDefinition29, defaultOptions2,2,null,module, beanBuilder14);





        JourneyAppComponent $this$configScope = this.journeyApp;
        hhf beanBuilder15 = new hhf(new w3j(aqe.d(ConfigScope.class)), false, null, 6, null);
        ghf $this$update10 = new ghf(beanBuilder15);
        l98 actionCallback6Factory = $this$configScope.actionCallback6Factory();
        hhf scopeDefinition24 = $this$update10.c();
        zrc definitionOptions25 = new zrc(false, false);
        List emptyList30 = bs3.E();

        ry1 beanDefinition30 = new ry1(scopeDefinition24,aqe.d(ActionCallback6.class), null,actionCallback6Factory, Kind.Factory,emptyList30,definitionOptions25,null,null,384,null);
        // ConfigScope holds a single definition, registered and attached in one call.
        ParcelReaders.addChildEntry(scopeDefinition24, beanDefinition30,defaultOptions2,2,null, module,beanBuilder15);




        // Second AccountsScope block with its own builder. CompletionCallback is declared here,
        // apart from the bindings in the first block.
        JourneyAppComponent $this$accountsScope2 = this.journeyApp;
        hhf beanBuilder16 = new hhf(new w3j(aqe.d(AccountsScope.class)), false, null, 6, null);
        ghf $this$update11 = new ghf(beanBuilder16);
        l98 completionCallbackFactory = $this$accountsScope2.completionCallbackFactory();
        hhf scopeDefinition25 = $this$update11.c();
        zrc definitionOptions26 = new zrc(false, false);
        List emptyList31 = bs3.E();

        ry1 beanDefinition31 = new ry1(scopeDefinition25, aqe.d(CompletionCallback.class), null, completionCallbackFactory, Kind.Factory,emptyList31,definitionOptions26,null,null,384,null);
        ParcelReaders.addChildEntry(scopeDefinition25, beanDefinition31, defaultOptions2,2,null,module,beanBuilder16);






        l98 singleArgumentFunctionFactory = this.journeyApp.singleArgumentFunctionFactory();
        hhf definitionBuilder17 = module.f();
        zrc options5 = module.h(false, false);
        List emptyList32 = bs3.E();

        // Kind.Single tells Koin to create one instance on first resolution and reuse it for the
        // life of the container. This single is registered under the x88 type.
        ry1 beanDefinition32 = new ry1(definitionBuilder17, aqe.d(x88.class), null, singleArgumentFunctionFactory, Kind.Single, emptyList32, options5, null, null, 384, null);
        hhf.h(definitionBuilder17, beanDefinition32,defaultOptions2,2,null);

        NotificationIconMapperFactory iconMapperFactory = NotificationIconMapperFactory.INSTANCE;
        hhf definitionBuilder18 = module.f();
        zrc options6 = module.h(false, false);
        List emptyList33 = bs3.E();

        // Binds the l98 type itself as a single, using the shared
        // NotificationIconMapperFactory.INSTANCE as its definition. Resolving l98 yields the
        // mapper that create returns, built once.
        ry1 beanDefinition33 = new ry1(definitionBuilder18, aqe.d(l98.class), null,iconMapperFactory, Kind.Single,emptyList33,options6,null,null,384,null);
        hhf.h(definitionBuilder18, beanDefinition33,defaultOptions2,2,null);



        l98 handlerResolverFactory = this.journeyApp.handlerResolverFactory();
        hhf definitionBuilder19 = module.f();
        zrc options7 = module.h(false, false);
        List emptyList34 = bs3.E();

        // HandlerResolver is also a single, so its factory runs at most once per container,
        // however many callers resolve it.
        ry1 beanDefinition34 = new ry1(definitionBuilder19, aqe.d(HandlerResolver.class),null,handlerResolverFactory,Kind.Single,emptyList34,options7,null, null, 384, null);
        hhf.h(definitionBuilder19, beanDefinition34,defaultOptions2,2,null);



        l98 component8 = this.journeyApp.finishListenerFactory();
        hhf definitionBuilder20 = module.f();
        zrc defaultOptions4 = emb.i(module, false, false, 2, null);
        List emptyList35 = bs3.E();


        // From here on, root-scope bindings are per-resolution factories again, and use emb.i
        // options rather than module.h.
        ry1 beanDefinition35 = new ry1(definitionBuilder20, aqe.d(FinishListener.class), null,component8, Kind.Factory,emptyList35,defaultOptions4,null,null, 384,null);
        hhf.h(definitionBuilder20,beanDefinition35,defaultOptions2,2,null);






        l98 task3Factory = this.journeyApp.task3Factory();
        hhf definitionBuilder21 = module.f();
        zrc defaultOptions5 = emb.i(module, false, false, 2, null);
        List emptyList36 = bs3.E();

        ry1 beanDefinition36 = new ry1(definitionBuilder21, aqe.d(Task3.class), null,task3Factory,Kind.Factory,emptyList36,defaultOptions5,null, null,384, null);
        hhf.h(definitionBuilder21,beanDefinition36,defaultOptions2,2, null);


        l98 lifecycleCallbacksFactory = this.journeyApp.lifecycleCallbacksFactory();
        hhf definitionBuilder22 = module.f();
        zrc defaultOptions6 = emb.i(module,false,false,2,null);
        List emptyList37 = bs3.E();

        ry1 beanDefinition37 = new ry1(definitionBuilder22,aqe.d(LifecycleCallbacks.class),null,lifecycleCallbacksFactory,Kind.Factory,emptyList37,defaultOptions6,null, null,384, null);
        hhf.h(definitionBuilder22, beanDefinition37,defaultOptions2,2,null);


        l98 sessionDefinitionFactory = this.journeyApp.sessionDefinitionFactory();
        hhf definitionBuilder23 = module.f();
        zrc defaultOptions7 = emb.i(module,false,false,2,null);
        List emptyList38 = bs3.E();

        ry1 beanDefinition38 = new ry1(definitionBuilder23,aqe.d(SessionDefinition.class), null,sessionDefinitionFactory, Kind.Factory,emptyList38,defaultOptions7,null, null, 384, null);
        hhf.h(definitionBuilder23, beanDefinition38, defaultOptions2,2, null);






        l98 resourceReleaserFactory = this.journeyApp.resourceReleaserFactory();
        hhf definitionBuilder24 = module.f();
        zrc defaultOptions8 = emb.i(module,false,false,2,null);
        List emptyList39 = bs3.E();

        ry1 beanDefinition39 = new ry1(definitionBuilder24, aqe.d(ResourceReleaser.class),null,resourceReleaserFactory,Kind.Factory, emptyList39,defaultOptions8, null, null,384,null);
        hhf.h(definitionBuilder24, beanDefinition39,defaultOptions2,2,null);


        l98 resettable2Factory = this.journeyApp.resettable2Factory();
        hhf definitionBuilder25 = module.f();
        zrc defaultOptions9 = emb.i(module,false,false,2,null);
        List emptyList40 = bs3.E();

        ry1 beanDefinition40 = new ry1(definitionBuilder25, aqe.d(Resettable2.class), null,resettable2Factory,Kind.Factory, emptyList40,defaultOptions9,null,null, 384,null);
        hhf.h(definitionBuilder25,beanDefinition40,defaultOptions2, 2,null);


        l98 analyticsDefinitionFactory = this.journeyApp.analyticsDefinitionFactory();
        hhf definitionBuilder26 = module.f();
        zrc defaultOptions10 = emb.i(module,false,false,2,null);
        List emptyList41 = bs3.E();

        ry1 beanDefinition41 = new ry1(definitionBuilder26,aqe.d(AnalyticsDefinition.class), null, analyticsDefinitionFactory, Kind.Factory, emptyList41,defaultOptions10,null, null,384,null);
        hhf.h(definitionBuilder26, beanDefinition41,defaultOptions2,2, null);

        l98 loggingDefinitionFactory = this.journeyApp.loggingDefinitionFactory();
        hhf definitionBuilder27 = module.f();
        zrc defaultOptions11 =emb.i(module,false,false,2,null);
        List emptyList42 = bs3.E();

        ry1 beanDefinition42 = new ry1(definitionBuilder27,aqe.d(LoggingDefinition.class), null,loggingDefinitionFactory,Kind.Factory, emptyList42,defaultOptions11,null,null, 384,null);
        hhf.h(definitionBuilder27, beanDefinition42,defaultOptions2,2,null);



        JourneyAppComponent $this$stringsScope = this.journeyApp;
        hhf beanBuilder28 = new hhf(new w3j(aqe.d(StringsScope.class)), false, null, 6, null);
        ghf $this$update12 = new ghf(beanBuilder28);
        l98 navigateUpListener3Factory = $this$stringsScope.navigateUpListener3Factory();
        hhf scopeDefinition26 = $this$update12.c();
        zrc definitionOptions27 = new zrc(false, false);
        List emptyList43 = bs3.E();

        ry1 beanDefinition43 = new ry1(scopeDefinition26, aqe.d(NavigateUpListener3.class), null, navigateUpListener3Factory, Kind.Factory, emptyList43, definitionOptions27, null,null, 384,null);
        // StringsScope holds a single definition, registered and attached in one call.
        ParcelReaders.addChildEntry(scopeDefinition26, beanDefinition43, defaultOptions2,2,null, module,beanBuilder28);






        // Every SessionScope definition below is optional, so none of them can be counted on to
        // make the closing addChildEntry call. The builder is added to the module explicitly after
        // the last check instead.
        JourneyAppComponent $this$sessionScope = this.journeyApp;
        hhf beanBuilder29 = new hhf(new w3j(aqe.d(SessionScope.class)), false, null, 6, null);
        ghf $this$update13 = new ghf(beanBuilder29);


        l98 payloadListenerFactory = $this$sessionScope.payloadListenerFactory();
        // With a null factory, PayloadListener is left undefined in SessionScope. The other three
        // optional bindings below follow the same rule, each independent of the rest.
        if (payloadListenerFactory != null) {
            hhf scopeDefinition27 = $this$update13.c();
            zrc definitionOptions28 = new zrc(false, false);
            List emptyList44 = bs3.E();

            ry1 beanDefinition44 = new ry1(scopeDefinition27,aqe.d(PayloadListener.class),null,payloadListenerFactory,Kind.Factory,emptyList44,definitionOptions28,null,null,384,null);
            hhf.h(scopeDefinition27,beanDefinition44,defaultOptions2,2,null);
        }


        l98 sessionCallback = $this$sessionScope.cardsManagementCoordinatorFactory();
        if (sessionCallback != null) {
            hhf scopeDefinition28 = $this$update13.c();
            zrc definitionOptions29 = new zrc(false, false);
            List emptyList45 = bs3.E();

            ry1 beanDefinition45 = new ry1(scopeDefinition28,aqe.d(CardsManagementCoordinator.class),null,sessionCallback,Kind.Factory,emptyList45,definitionOptions29,null, null, 384,null);
            hhf.h(scopeDefinition28,beanDefinition45, defaultOptions2,2,null);
        }

        l98 eventListener = $this$sessionScope.eventListenerFactory();
        if (eventListener != null) {
            hhf scopeDefinition29 = $this$update13.c();
            zrc definitionOptions30 = new zrc(false, false);
            List emptyList46 = bs3.E();

            ry1 beanDefinition46 = new ry1(scopeDefinition29,aqe.d(EventListener.class),null,eventListener,Kind.Factory,emptyList46,definitionOptions30,null,null,384,null);
            hhf.h(scopeDefinition29,beanDefinition46,defaultOptions2,2,null);
        }

        l98 sessionNavigationCallback = $this$sessionScope.navigationCallbackFactory();
        if (sessionNavigationCallback != null) {
            hhf scopeDefinition30 = $this$update13.c();
            zrc definitionOptions31 = new zrc(false, false);
            List emptyList47 = bs3.E();



            ry1 beanDefinition47 = new ry1(scopeDefinition30,aqe.d(NavigationCallback.class),null,sessionNavigationCallback,Kind.Factory,emptyList47,definitionOptions31,null,null,384,null);
            hhf.h(scopeDefinition30,beanDefinition47,defaultOptions2,2,null);
            ogj unit = ogj.a;
        }

        // This always runs, so SessionScope is declared even when all four factories were null and
        // it holds no definitions of its own.
        module.d().add(beanBuilder29);
        JourneyAppComponent $this$uiScope = this.journeyApp;
        hhf beanBuilder30 = new hhf(new w3j(aqe.d(UiScope.class)), false, null, 6, null);
        ghf $this$update14 = new ghf(beanBuilder30);
        l98 navigateUpListenerFactory = $this$uiScope.navigateUpListenerFactory();
        hhf scopeDefinition31 = $this$update14.c();
        zrc definitionOptions32 = new zrc(false, false);
        List emptyList48 = bs3.E();

        ry1 beanDefinition48 =new ry1(scopeDefinition31,aqe.d(NavigateUpListener.class),null,navigateUpListenerFactory,Kind.Factory,emptyList48,definitionOptions32,null,null,384,null);
        hhf.h(scopeDefinition31,beanDefinition48,defaultOptions2,2,null);

        l98 actionCallback3Factory = $this$uiScope.actionCallback3Factory();
        hhf scopeDefinition32 = $this$update14.c();
        zrc definitionOptions33 = new zrc(false, false);
        List emptyList49 = bs3.E();

        ry1 beanDefinition49 = new ry1(scopeDefinition32,aqe.d(ActionCallback3.class),null,actionCallback3Factory,Kind.Factory,emptyList49,definitionOptions33,null,null,384,null);
         // Closes UiScope. Both NavigateUpListener and ActionCallback3 resolve only within it.
         ParcelReaders.addChildEntry(scopeDefinition32,beanDefinition49,defaultOptions2,2,null,module,beanBuilder30);
        l98 accountsTileDefinitionFactory = this.journeyApp.accountsTileDefinitionFactory();
        // String qualifiers are reused across types in the definitions that follow. "AccountsTile"
        // keys both AccountsTileDefinition and AccountsTileStateDefinition, and
        // "AccountsTileToShowAll" keys AccountsTileToShowAllDefinition, ResultListener3 and
        // Navigator4. The types differ, so none of these replace each other.
        q8h qualifier11 = new n00.a("AccountsTile");
        hhf definitionBuilder31 = module.f();
        zrc options8 = emb.i(module,false,false,2,null);
        List emptyList50 = bs3.E();

        ry1 beanDefinition50 =new ry1(definitionBuilder31,aqe.d(AccountsTileDefinition.class),qualifier11,accountsTileDefinitionFactory,Kind.Factory,emptyList50,options8,null,null,384,null);
        hhf.h(definitionBuilder31, beanDefinition50,defaultOptions2,2,null);



        l98 eventCallback2Factory = this.journeyApp.eventCallback2Factory();
        q8h qualifier12 = new n00.a("TransactionTile");
        hhf definitionBuilder33 = module.f();
        zrc options9 = emb.i(module,false,false,2,null);
        List emptyList51 = bs3.E();

        ry1 beanDefinition51 =new ry1(definitionBuilder33,aqe.d(EventCallback2.class),qualifier12,eventCallback2Factory,Kind.Factory,emptyList51,options9,null,null,384,null);
        hhf.h(definitionBuilder33,beanDefinition51,defaultOptions2,2,null);

        l98 transactionTileDetailFactory = this.journeyApp.transactionTileDetailDefinitionFactory();
        q8h qualifier13 = new n00.a("TransactionTileDetail");
        hhf definitionBuilder34 = module.f();
        zrc options10 = emb.i(module,false,false,2,null);
        List emptyList52 = bs3.E();

        ry1 beanDefinition52 =new ry1(definitionBuilder34,aqe.d(TransactionTileDetailDefinition.class),qualifier13,transactionTileDetailFactory,Kind.Factory, emptyList52,options10,null,null,384,null);
        hhf.h(definitionBuilder34,beanDefinition52, defaultOptions2,2,null);

        l98 accountsTileStateFactory = this.journeyApp.accountsTileStateDefinitionFactory();
        q8h qualifier14 = new n00.a("AccountsTile");
        hhf definitionBuilder35 = module.f();
        zrc options11 = emb.i(module,false,false,2,null);
        List emptyList53 = bs3.E();

        ry1 beanDefinition53 = new ry1(definitionBuilder35, aqe.d(AccountsTileStateDefinition.class),qualifier14,accountsTileStateFactory,Kind.Factory,emptyList53,options11,null,null,384,null);
        hhf.h(definitionBuilder35,beanDefinition53,defaultOptions2,2,null);


        l98 showAllDefinitionFactory = this.journeyApp.accountsTileToShowAllDefinitionFactory();
        q8h qualifier15 = new n00.a("AccountsTileToShowAll");
        hhf definitionBuilder36 = module.f();
        zrc options12 = emb.i(module,false,false,2,null);
        List emptyList54 = bs3.E();

        ry1 beanDefinition54 = new ry1(definitionBuilder36,aqe.d(AccountsTileToShowAllDefinition.class),qualifier15,showAllDefinitionFactory,Kind.Factory,emptyList54,options12,null,null,384,null);
        hhf.h(definitionBuilder36,beanDefinition54,defaultOptions2,2,null);



        l98 transactionsDefinitionFactory = this.journeyApp.accountsTileToShowAllDefinitionFactory();
        // AccountsTileToShowAllDefinition gets a second root binding here under
        // "AccountsTileToTransactions". The same string also keys Navigator7 below and Dismissible
        // inside PaymentScope.
        q8h qualifier16 = new n00.a("AccountsTileToTransactions");
        hhf definitionBuilder37 = module.f();
        zrc options13 = emb.i(module,false,false,2,null);
        List emptyList55 = bs3.E();

        ry1 beanDefinition55 =new ry1(definitionBuilder37,aqe.d(AccountsTileToShowAllDefinition.class), qualifier16,transactionsDefinitionFactory,Kind.Factory, emptyList55,options13,null,null,384,null);
        hhf.h(definitionBuilder37, beanDefinition55,defaultOptions2,2,null);


        l98 navigator7Factory = this.journeyApp.navigator7Factory();
        q8h qualifier17 = new n00.a("AccountsTileToTransactions");
        hhf definitionBuilder38 = module.f();
        zrc options14 = emb.i(module,false,false,2,null);
        List emptyList56 = bs3.E();

        ry1 beanDefinition56 = new ry1(definitionBuilder38,aqe.d(Navigator7.class),qualifier17,navigator7Factory,Kind.Factory,emptyList56,options14,null,null,384,null);
        hhf.h(definitionBuilder38,beanDefinition56,defaultOptions2,2,null);


        l98 resultListener3Factory = this.journeyApp.resultListener3Factory();
        q8h qualifier18 = new n00.a("AccountsTileToShowAll");
        hhf definitionBuilder39 = module.f();
        zrc options15 = emb.i(module,false,false,2,null);
        List emptyList57 = bs3.E();

        ry1 beanDefinition57 = new ry1(definitionBuilder39,aqe.d(ResultListener3.class),qualifier18,resultListener3Factory, Kind.Factory,emptyList57,options15,null,null,384,null);
        hhf.h(definitionBuilder39,beanDefinition57,defaultOptions2,2,null);


        l98 navigator4Factory = this.journeyApp.navigator4Factory();
        q8h qualifier19 = new n00.a("AccountsTileToShowAll");
        hhf definitionBuilder40 = module.f();
        zrc options16 = emb.i(module,false,false,2,null);
        List emptyList58 = bs3.E();

        ry1 beanDefinition58 = new ry1(definitionBuilder40,aqe.d(Navigator4.class),qualifier19,navigator4Factory,Kind.Factory,emptyList58,options16,null,null,384,null);
        hhf.h(definitionBuilder40,beanDefinition58,defaultOptions2,2,null);


        l98 homeDefinitionFactory = this.journeyApp.homeDefinitionFactory();
        hhf definitionBuilder42 = module.f();
        zrc options17 = emb.i(module,false,false,2,null);
        List emptyList59 = bs3.E();

        ry1 beanDefinition59 = new ry1(definitionBuilder42,aqe.d(HomeDefinition.class),null,homeDefinitionFactory,Kind.Factory,emptyList59,options17,null,null,384,null);
        hhf.h(definitionBuilder42,beanDefinition59,defaultOptions2,2,null);



        JourneyAppComponent $this$loggingScope = this.journeyApp;
        hhf beanBuilder43 = new hhf(new w3j(aqe.d(LoggingScope.class)), false, null, 6, null);
        ghf $this$update15 = new ghf(beanBuilder43);
        l98 navigationCallback2Factory = $this$loggingScope.navigationCallback2Factory();
        hhf scopeDefinition33 = $this$update15.c();
        zrc options18 = new zrc(false, false);
        List emptyList60 = bs3.E();

        ry1 beanDefinition60 = new ry1(scopeDefinition33,aqe.d(NavigationCallback2.class),null,navigationCallback2Factory,Kind.Factory,emptyList60,options18,null,null,384,null);
         // LoggingScope is the last block, and this call attaches it to the module.
         ParcelReaders.addChildEntry(scopeDefinition33,beanDefinition60,defaultOptions2,2,null,module,beanBuilder43);

    }
}
