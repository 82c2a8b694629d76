/*
 * One class stands in for many single-method interfaces. Each instance carries an integer kind
 * fixed at construction, and most interface methods switch on it to choose the static helper or
 * interceptor call they forward to. Methods without a switch ignore kind and always make the same
 * call. A kind that no case lists is not rejected but falls to that method's default delegate, so
 * the kind chosen at construction must match the interface the instance is used through.
 */
package com.galdalor.android.identity;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.zaldedor.mobile.common.utils.Brand;
import com.zaldedor.mobile.common.utils.InitialBrandStorage;
import com.zaldedor.mobile.common.utils.Realm;
import com.galdalor.android.analytics.domain.model.AnalyticsAppBrand;
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountsScreen;
import com.galdalor.deferredresources.DeferredText;
import com.google.android.material.tabs.TabLayout;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.params.provider.EnumSource;

// Shared implementation of many single-method interfaces; kind selects the delegate.
public final class DelegatingDispatcher
    implements ItemCreator,
        ObjectEqualityChecker,
        org.junit.platform.engine.support.hierarchical.n.b,
        TryResult.Combiner,
        InterceptorCalls.Action.VoidAction,
        InterceptorCalls.Action,
        TestMethodDescriptor2.ThrowingAction,
        EnumSource.Mode.a,
        Interpolator,
        AnalyticsBrandSource.AppBrandProvider,
        BrandSetup.Configurer,
        BrandSetup.TabConfigurer,
        SectionFactory,
        Resolver2,
        Icon,
        com.google.android.material.tabs.e.a,
        LayoutMarker {
  /**
   * Every switching method reads this one value, so a number means different things per method: 15
   * picks the financial section in createItem but constructor interception in executeForResult.
   */
  public final int kind;

  public DelegatingDispatcher(int kind) {
    this.kind = kind;
  }

  @Override
  public AccountDetailsSection2 createItem(AccountDetailsProviderParams
      accountDetailsProviderParams) {
    // Kinds 10 and 12 to 20 map to named sections; kind 11 and any other value build the
    // collateral section.
    switch (this.kind) {
      case 10:
        return AccountLoanInfoSections.Builder.createStatusSection(accountDetailsProviderParams);
      case 12:
        return AccountLoanInfoSections.Builder.createTransactionSection(accountDetailsProviderParams);
      case 13:
        return AccountLoanInfoSections.Builder.createDocumentSection(accountDetailsProviderParams);
      case 14:
        return AccountLoanInfoSections.Builder.createInterestSection(accountDetailsProviderParams);
      case 15:
        return AccountLoanInfoSections.Builder.createFinancialSection(accountDetailsProviderParams);
      case 16:
        return AccountLoanInfoSections.Builder.createPaymentSection(accountDetailsProviderParams);
      case 17:
        return AccountLoanInfoSections.Builder.createEscrowSection(accountDetailsProviderParams);
      case 18:
        return AccountLoanInfoSections.Builder.createScheduleSection(accountDetailsProviderParams);
      case 19:
        return AccountLoanInfoSections.Builder.createGeneralSection(accountDetailsProviderParams);
      case 20:
        return AccountLoanInfoSections.Builder.createMainSection(accountDetailsProviderParams);
      default:
        return AccountLoanInfoSections.Builder.createCollateralSection(accountDetailsProviderParams);
    }
  }

  @Override
  public Object apply(Object value) {
    // Kind 10 maps the class through ClassKeyFactory and every other kind through
    // ClassNameFactory. The argument must be a Class, or the cast fails.
    switch (this.kind) {
      case 10:
        return ClassKeyFactory.forClass((Class)value);
      default:
        return ClassNameFactory.forClass((Class)value);
    }
  }

  @Override
  public org.junit.platform.engine.support.hierarchical.n b() {
    return TestEngineFactory.createEngine();
  }

  @Override
  public Object executeForResult(
      CallInterceptor interceptor, CallInterceptor.Invocation invocation, InvocationInfo invocationInfo, EngineContext context)
      throws Throwable {
    // Only kind 15 intercepts a constructor; every other kind is treated as a method interception.
    switch (this.kind) {
      case 15:
        return interceptor.interceptConstructor(invocation, invocationInfo, context);
      default:
        return interceptor.interceptMethod(invocation, invocationInfo, context);
    }
  }

  @Override
  public DeferredText resolveText(TextSpec textSpec) {
    // Like the other methods without a switch, this one ignores kind entirely.
    return DeferredTextFactory.Builder.build(textSpec);
  }

  @Override
  public Brand getBrand() {
    return AuthenticationConfigFactory.defaultBrand();
  }

  @Override
  public boolean equals(Object object, Object other) {
    // Uses the first argument's own equals, so a null first argument throws NullPointerException
    // while a null second one simply compares unequal under the usual equals contract.
    return object.equals(other);
  }

  @Override
  public boolean matches(LoanExtraInfoContainer container) {
    // Kinds 22, 23 and 24 select the term loan, mortgage and line-of-credit checks. Any other kind
    // leaves the switch and checks for a commitment.
    switch (this.kind) {
      case 22:
        return LoanExtraInfoRules.Builder.isTermLoan(container);
      case 23:
        return LoanExtraInfoRules.Builder.isMortgage(container);
      case 24:
        return LoanExtraInfoRules.Builder.isLineOfCredit(container);
    }
    return LoanExtraInfoRules.Builder.isCommitment(container);
  }

  @Override
  public void configure(InitialBrandStorage initialBrandStorage, Brand brand, Realm realm) {
    AuthenticationConfigFactory.applyRealmDefaults(initialBrandStorage, brand, realm);
  }

  @Override
  public float getInterpolation(float f) {
    // Kinds 0 to 5 each pick one Transition curve, and any other kind uses a seventh.
    switch (this.kind) {
      case 0:
        return Transition.c(f);
      case 1:
        return Transition.d(f);
      case 2:
        return Transition.a(f);
      case 3:
        return Transition.b(f);
      case 4:
        return Transition.g(f);
      case 5:
        return Transition.h(f);
      default:
        return Transition.e(f);
    }
  }

  @Override
  public Object combine(Object object, Object other, Object context) {
    // Kinds 0 to 6 choose the mapper, reducer, folder, sorter, accumulator, collector or merger.
    // Any other kind leaves the switch for the joiner. The first argument must be Comparable and
    // the third an EntryContext, or the casts fail.
    switch (this.kind) {
      case 0:
        return ComparableEntryMapper.combine((Comparable)object, other, (EntryContext)context);
      case 1:
        return ComparableEntryReducer.combine((Comparable)object, other, (EntryContext)context);
      case 2:
        return ComparableEntryFolder.combine((Comparable)object, other, (EntryContext)context);
      case 3:
        return ComparableEntrySorter.combine((Comparable)object, other, (EntryContext)context);
      case 4:
        return ComparableEntryAccumulator.combine((Comparable)object, other, (EntryContext)context);
      case 5:
        return ComparableEntryCollector.combine((Comparable)object, other, (EntryContext)context);
      case 6:
        return ComparableEntryMerger.combine((Comparable)object, other, (EntryContext)context);
    }
    return ComparableEntryJoiner.combine((Comparable)object, other, (EntryContext)context);
  }

  @Override
  public void invokeStep(Marker3 step, EngineContext context) throws Exception {
    // Each case casts step to the type its helper expects, so the kind must agree with the step's
    // runtime type or a ClassCastException follows. Kind 17 returns while 19 to 21 break, which
    // ends the method the same way. Any other kind treats the step as a NodeWalker.
    switch (this.kind) {
      case 17:
        TestMethodDescriptor2.invokeAfterEachCallbackUnchecked((ThrowingListener2) step, context);
        return;
      case 19:
        TestMethodDescriptor2.invokeBeforeAllCallbackUnchecked((Executable2) step, context);
        break;
      case 20:
        TestMethodDescriptor2.invokeAfterAllExtensionUnchecked((EventHandler) step, context);
        break;
      case 21:
        TestMethodDescriptor2.invokeBeforeAllUnchecked((ThrowingListener) step, context);
        break;
      default:
        ((NodeWalker) step).visit(context);
    }
  }

  @Override
  public AnalyticsAppBrand getAppBrand() {
    return AnalyticsBrandConfig.getBrand();
  }

  @Override
  public void n(EnumSource enumSource, Set set, Set other) {
    // Kinds 24 and 25 call one Mode helper; 26, 27 and every other kind call the other, so only
    // two distinct outcomes exist.
    switch (this.kind) {
      case 24:
        EnumSource.Mode.g(enumSource, set, other);
        return;
      case 25:
        EnumSource.Mode.g(enumSource, set, other);
        return;
      case 26:
        EnumSource.Mode.b(enumSource, set, other);
        return;
      case 27:
        EnumSource.Mode.b(enumSource, set, other);
        return;
      default:
        EnumSource.Mode.b(enumSource, set, other);
    }
  }

  @Override
  public void o(TabLayout.e tab, int position) {
    // Kind 26 routes tab setup to AccountsScreen, and any other kind routes it to
    // TotalBalanceTileFragment.
    switch (this.kind) {
      case 26:
        AccountsScreen.onTabConfigured(tab, position);
        break;
      default:
        TotalBalanceTileFragment.configureTab(tab, position);
    }
  }

  @Override
  public List resolve(AccountDetailsProviderParams params) {
    return AccountLoanInfoSections.Builder.createLineItemSections(params);
  }

  @Override
  public void executeAction(CallInterceptor interceptor, CallInterceptor.Invocation invocation, InvocationInfo invocationInfo, EngineContext context)
      throws Throwable {
    // Kinds 11 to 14 and 18 pick a specific void interception. Kinds 15 to 17 and any other value
    // use interceptVoidCall.
    switch (this.kind) {
      case 11:
        interceptor.interceptVoidAccess(invocation, invocationInfo, context);
        return;
      case 12:
        interceptor.interceptVoidConstructor(invocation, invocationInfo, context);
        return;
      case 13:
        interceptor.interceptVoidMethod(invocation, invocationInfo, context);
        return;
      case 14:
        interceptor.interceptVoidInvocation(invocation, invocationInfo, context);
        return;
      case 18:
        interceptor.interceptVoidWrite(invocation, invocationInfo, context);
        return;
      default:
        interceptor.interceptVoidCall(invocation, invocationInfo, context);
    }
  }
}
