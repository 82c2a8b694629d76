/*
 * Builds and implements the observer that renders a parent loan overview screen from
 * ChildLoansViewModel.ScreenState. invoke creates a DispatchingObserver for the screen.
 * applyUiState sets the refresh indicator, reads out any accessibility announcement, and switches
 * between shimmer, error and content views. In the success state it also fills the summary section
 * and the child loan list, configures the load-more button, and shows any pending message before
 * asking the view model to dismiss messages. The static click handlers call the view model to
 * reload all sections, the loans, or only the child loans.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans.parent_overview.ParentLoanOverviewScreen;
import com.galdalor.deferredresources.DeferredText;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A zero-argument Kotlin function, so callers obtain the observer by invoking it.
 */
public final class ParentLoanOverviewStateHandler extends Lambda implements Function0 {
   final ParentLoanOverviewScreen screen;

   public ParentLoanOverviewStateHandler(ParentLoanOverviewScreen screen) {
      super(0);
      this.screen = screen;
   }

   /**
    * Runs once per emitted state. Every view comes from the screen's view container, which must
    * already exist.
    */
   private static final void applyUiState(ParentLoanOverviewScreen this$0, ChildLoansViewModel.ScreenState uiState) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter(uiState, "uiState");
      // The refresh indicator follows the state's flag for every state type, before any per-state
      // branching.
      ParentLoanOverviewScreen.getViewContainer(this$0).swipeRefreshLayout().setRefreshing(uiState.isRefreshing());
      DeferredText announcement = uiState.getAnnouncement();
      // The announcement is optional. When present and it resolves to non-null text, it is read
      // out by accessibility services through the root view.
      if (announcement != null) {
         Context context = ParentLoanOverviewScreen.getViewContainer(this$0).rootView().getContext();
         Intrinsics.checkNotNullExpressionValue(context, "viewContainer.rootView.context");
         CharSequence sequence = announcement.resolve(context);
         if (sequence != null) {
            ParentLoanOverviewScreen.getViewContainer(this$0).rootView().announceForAccessibility(sequence);
         }
      }

      // Each top-level state sets content, state view and shimmers so that exactly one of the
      // three is visible (0 is View.VISIBLE, 8 is View.GONE).
      if (uiState instanceof ChildLoansViewModel.ScreenState.LoadingAllState) {
         ParentLoanOverviewScreen.getViewContainer(this$0).contentView().setVisibility(8);
         ParentLoanOverviewScreen.getViewContainer(this$0).stateView().setVisibility(8);
         ParentLoanOverviewScreen.getViewContainer(this$0).shimmersView().setVisibility(0);
      } else if (uiState instanceof ChildLoansViewModel.ScreenState.NoInternetState) {
         ParentLoanOverviewScreen.getViewContainer(this$0).contentView().setVisibility(8);
         ParentLoanOverviewScreen.getViewContainer(this$0).stateView().setVisibility(0);
         ParentLoanOverviewScreen.getViewContainer(this$0).shimmersView().setVisibility(8);
         ParentLoanOverviewScreen.getViewContainer(this$0).stateView().setTemplate(NoInternetStateConfig.INSTANCE);
         // With inline actions, the state view's primary action button gets a click listener
         // directly. Otherwise the screen applies a full error template with the no-internet
         // config and a refresh action.
         if (ParentLoanOverviewScreen.getFeatureFlags(this$0).isInlineActions()) {
            ParentLoanOverviewScreen.getViewContainer(this$0).stateView().getPrimaryActionView().setOnClickListener(new ParentLoanOverviewClickListener(this$0, 2));
         } else {
            ParentLoanOverviewScreen.applyErrorTemplate(this$0, ParentLoanOverviewScreen.getViewContainer(this$0).stateView(), ParentLoanOverviewScreen.getErrorConfigs(this$0).getNoInternetErrorConfig(), new ParentLoanOverviewRefreshAction(this$0));
         }
      } else if (uiState instanceof ChildLoansViewModel.ScreenState.GenericFailureState) {
         ParentLoanOverviewScreen.getViewContainer(this$0).contentView().setVisibility(8);
         ParentLoanOverviewScreen.getViewContainer(this$0).stateView().setVisibility(0);
         ParentLoanOverviewScreen.getViewContainer(this$0).shimmersView().setVisibility(8);
         // Generic failure mirrors the no-internet branch but uses the loading-failed template,
         // the generic error config and a retry action.
         ParentLoanOverviewScreen.getViewContainer(this$0).stateView().setTemplate(LoadingFailedState.INSTANCE);
         if (ParentLoanOverviewScreen.getFeatureFlags(this$0).isInlineActions()) {
            ParentLoanOverviewScreen.getViewContainer(this$0).stateView().getPrimaryActionView().setOnClickListener(new ParentLoanOverviewClickListener(this$0, 3));
         } else {
            ParentLoanOverviewScreen.applyErrorTemplate(this$0, ParentLoanOverviewScreen.getViewContainer(this$0).stateView(), ParentLoanOverviewScreen.getErrorConfigs(this$0).getGenericErrorConfig(), new ParentLoanOverviewRetryAction(this$0));
         }
      } else if (uiState instanceof ChildLoansViewModel.ScreenState.SuccessState) {
         // Section visibility is switched on before the individual sections are filled.
         ParentLoanOverviewScreen.setSectionsVisible(this$0, true);
         ParentLoanOverviewScreen.getViewContainer(this$0).contentView().setVisibility(0);
         ParentLoanOverviewScreen.getViewContainer(this$0).stateView().setVisibility(8);
         ParentLoanOverviewScreen.getViewContainer(this$0).shimmersView().setVisibility(8);
         View summaryView = ParentLoanOverviewScreen.getViewContainer(this$0).summaryView();
         ChildLoansViewModel.ScreenState.SuccessState successState = (ChildLoansViewModel.ScreenState.SuccessState) uiState;
         // The summary view is hidden when there are no summary items; for example, an empty list
         // gives GONE, yet the empty list is still submitted on the next line.
         summaryView.setVisibility(!successState.getScreenData().getSummaryItems().isEmpty() ? 0 : 8);
         ParentLoanOverviewScreen.getViewContainer(this$0).summaryView().setItems(successState.getScreenData().getSummaryItems());
         // The feature flag selects expanded or collapsed summary rendering from the same configs.
         if (ParentLoanOverviewScreen.getFeatureFlags(this$0).isExpandedSummary()) {
            ParentLoanOverviewScreen.applyExpandedSummary(this$0, successState.getScreenData().getSummaryConfigs());
         } else {
            ParentLoanOverviewScreen.applyCollapsedSummary(this$0, successState.getScreenData().getSummaryConfigs());
         }

         // Summary and child loans each carry their own sub-state, so one section can show an
         // error while the other shows data.
         ChildLoansViewModel.ChildLoansUiState summaryState = successState.getScreenData().getSummaryState();
         if (summaryState instanceof ChildLoansViewModel.ChildLoansUiState.Error) {
            ParentLoanOverviewScreen.showErrorState(this$0, ((ChildLoansViewModel.ChildLoansUiState.Error) summaryState).getConfigValue());
         } else if (Intrinsics.areEqual(summaryState, ChildLoansViewModel.ChildLoansUiState.Idle.INSTANCE)) {
            ParentLoanOverviewScreen.showIdleState(this$0);
         } else if (Intrinsics.areEqual(summaryState, ChildLoansViewModel.ChildLoansUiState.Hidden.INSTANCE)) {
            // Hidden removes the summary card from the sections container instead of only hiding
            // it.
            ParentLoanOverviewScreen.getViewContainer(this$0).sectionsContainer().removeView(ParentLoanOverviewScreen.getViewContainer(this$0).summaryCard());
         } else if (summaryState instanceof ChildLoansViewModel.ChildLoansUiState.Success) {
            ParentLoanOverviewScreen.showSuccessSummary(this$0, (AccountUsageRepresentation) ((ChildLoansViewModel.ChildLoansUiState.Success) summaryState).getInfoValue());
         }

         ChildLoansViewModel.ChildLoansUiState childLoansState = successState.getScreenData().getChildLoansState();
         // Each of the four child-loan sub-states sets the visibility of the container, list,
         // state view and empty view. Idle shows only the empty view, and Hidden hides the whole
         // container.
         if (childLoansState instanceof ChildLoansViewModel.ChildLoansUiState.Error) {
            ParentLoanOverviewScreen.getViewContainer(this$0).childLoansContainer().setVisibility(0);
            ParentLoanOverviewScreen.getViewContainer(this$0).childLoansList().setVisibility(8);
            ParentLoanOverviewScreen.getViewContainer(this$0).childLoansStateView().setVisibility(0);
            ParentLoanOverviewScreen.getViewContainer(this$0).childLoansEmptyView().setVisibility(8);
            // The inline-actions flag again picks between a direct button listener and a full
            // error template; here the template config comes from the Error state itself.
            if (ParentLoanOverviewScreen.getFeatureFlags(this$0).isInlineActions()) {
               ParentLoanOverviewScreen.getViewContainer(this$0).childLoansStateView().setTemplate(LoadingFailedState.INSTANCE);
               ParentLoanOverviewScreen.getViewContainer(this$0).childLoansStateView().getPrimaryActionView().setOnClickListener(new ParentLoanOverviewClickListener(this$0, 4));
            } else {
               ParentLoanOverviewScreen.applyErrorTemplate(this$0, ParentLoanOverviewScreen.getViewContainer(this$0).childLoansStateView(), ((ChildLoansViewModel.ChildLoansUiState.Error) childLoansState).getConfigValue(), new ParentLoanOverviewAction(this$0));
            }
         } else if (Intrinsics.areEqual(childLoansState, ChildLoansViewModel.ChildLoansUiState.Idle.INSTANCE)) {
            ParentLoanOverviewScreen.getViewContainer(this$0).childLoansContainer().setVisibility(0);
            ParentLoanOverviewScreen.getViewContainer(this$0).childLoansList().setVisibility(8);
            ParentLoanOverviewScreen.getViewContainer(this$0).childLoansStateView().setVisibility(8);
            ParentLoanOverviewScreen.getViewContainer(this$0).childLoansEmptyView().setVisibility(0);
         } else if (Intrinsics.areEqual(childLoansState, ChildLoansViewModel.ChildLoansUiState.Hidden.INSTANCE)) {
            ParentLoanOverviewScreen.getViewContainer(this$0).childLoansContainer().setVisibility(8);
            ParentLoanOverviewScreen.getViewContainer(this$0).childLoansList().setVisibility(8);
            ParentLoanOverviewScreen.getViewContainer(this$0).childLoansStateView().setVisibility(8);
            ParentLoanOverviewScreen.getViewContainer(this$0).childLoansEmptyView().setVisibility(8);
         } else if (childLoansState instanceof ChildLoansViewModel.ChildLoansUiState.Success) {
            ParentLoanOverviewScreen.getViewContainer(this$0).childLoansContainer().setVisibility(0);
            ParentLoanOverviewScreen.getViewContainer(this$0).childLoansList().setVisibility(0);
            ParentLoanOverviewScreen.getViewContainer(this$0).childLoansStateView().setVisibility(8);
            ParentLoanOverviewScreen.getViewContainer(this$0).childLoansEmptyView().setVisibility(8);
            ChildLoansViewModel.ChildLoansUiState.Success success = (ChildLoansViewModel.ChildLoansUiState.Success) childLoansState;
            // The success data carries a section configuration; its item list is handed to the
            // screen's child loans adapter.
            List<ChildLoanItem> childLoanItems = ((ChildLoansViewModel.ChildLoansSuccessSectionUiData) success.getInfoValue()).getChildLoansSectionConfiguration().getChildLoanItems();
            ParentLoanOverviewScreen.getChildLoansAdapter(this$0).submitList(childLoanItems);
            LoadMoreConfiguration loadMoreConfig = ((ChildLoansViewModel.ChildLoansSuccessSectionUiData) success.getInfoValue()).getLoadMoreConfig();
            TextView textView = ParentLoanOverviewScreen.getViewContainer(this$0).childLoansLoadMoreAction();
            DeferredText textContent = loadMoreConfig.getTextContent();
            Context textContext = ParentLoanOverviewScreen.getViewContainer(this$0).childLoansLoadMoreAction().getContext();
            Intrinsics.checkNotNullExpressionValue(textContext, "viewContainer.childLoansLoadMoreAction.context");
            // Text, text appearance and colour of the load-more action are each resolved from the
            // load-more configuration against the button's own Context.
            textView.setText(textContent.resolve(textContext));
            TextView appearanceView = ParentLoanOverviewScreen.getViewContainer(this$0).childLoansLoadMoreAction();
            TextAppearance textAppearance = loadMoreConfig.getTextAppearance();
            Context appearanceContext = ParentLoanOverviewScreen.getViewContainer(this$0).childLoansLoadMoreAction().getContext();
            Intrinsics.checkNotNullExpressionValue(appearanceContext, "viewContainer.childLoansLoadMoreAction.context");
            appearanceView.setTextAppearance(textAppearance.resolve(appearanceContext));
            TextView colorView = ParentLoanOverviewScreen.getViewContainer(this$0).childLoansLoadMoreAction();
            TextColor textColor = loadMoreConfig.getTextColor();
            Context colorContext = ParentLoanOverviewScreen.getViewContainer(this$0).childLoansLoadMoreAction().getContext();
            Intrinsics.checkNotNullExpressionValue(colorContext, "viewContainer.childLoansLoadMoreAction.context");
            colorView.setTextColor(textColor.resolveColor(colorContext));
            // The button is visible only when the data says more can be loaded; setLoading on the
            // next line reflects whether a load is in progress.
            ParentLoanOverviewScreen.getViewContainer(this$0).childLoansLoadMoreAction().setVisibility(((ChildLoansViewModel.ChildLoansSuccessSectionUiData) success.getInfoValue()).shouldShowLoadMoreAction() ? 0 : 8);
            ParentLoanOverviewScreen.getViewContainer(this$0).childLoansLoadMoreAction().setLoading(((ChildLoansViewModel.ChildLoansSuccessSectionUiData) success.getInfoValue()).isLoadingMoreFlag());
            ParentLoanOverviewScreen.getViewContainer(this$0).childLoansLoadMoreAction().setOnClickListener(new ParentLoanOverviewClickListener(this$0, 5));
            // The dismissible message is checked only inside the child-loans Success branch, so
            // other sub-states never show it.
            ChildLoansViewModel.DismissibleLoanUiMessage message = successState.getScreenData().getDismissibleMessage();
            if (message != null) {
               ViewGroup rootView = ParentLoanOverviewScreen.getViewContainer(this$0).rootView();
               DeferredText messageText = message.getText();
               Context messageContext = ParentLoanOverviewScreen.getViewContainer(this$0).rootView().getContext();
               Intrinsics.checkNotNullExpressionValue(messageContext, "viewContainer.rootView.context");
               // 0 is Snackbar.LENGTH_LONG.
               Snackbar.make(rootView, messageText.resolve(messageContext), 0).show();
               // The view model is told to dismiss messages right after the snackbar is shown.
               ParentLoanOverviewScreen.getViewModel(this$0).dismissMessages();
            }
         }
      }

   }

   /**
    * The collapse and dismiss clicks do the same thing: both reload all sections with false.
    */
   private static final void onCollapseClick(ParentLoanOverviewScreen this$0, View view) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      ParentLoanOverviewScreen.getViewModel(this$0).loadAllSections(false);
   }

   /**
    * Public forwarder so code outside this class can reach the private handler.
    */
   public static void onCollapseAction(ParentLoanOverviewScreen screen, View view) {
      onCollapseClick(screen, view);
   }

   private static final void onDismissClick(ParentLoanOverviewScreen this$0, View view) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      ParentLoanOverviewScreen.getViewModel(this$0).loadAllSections(false);
   }

   public static void onDismissAction(ParentLoanOverviewScreen screen, View view) {
      onDismissClick(screen, view);
   }

   /**
    * Reloads the loans; the retry click below reloads only the child loans.
    */
   private static final void onReloadClick(ParentLoanOverviewScreen this$0, View view) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      ParentLoanOverviewScreen.getViewModel(this$0).reloadLoans();
   }

   public static void onRefreshAction(ParentLoanOverviewScreen screen, View view) {
      onReloadClick(screen, view);
   }

   private static final void onRetryClick(ParentLoanOverviewScreen this$0, View view) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      ParentLoanOverviewScreen.getViewModel(this$0).reloadChildLoans();
   }

   public static void onRetryAction(ParentLoanOverviewScreen screen, View view) {
      onRetryClick(screen, view);
   }

   /**
    * Public forwarder to applyUiState for code outside this class.
    */
   public static void renderUiState(ParentLoanOverviewScreen screen, ChildLoansViewModel.ScreenState uiState) {
      applyUiState(screen, uiState);
   }

   @Override
   @NotNull
   public final Observer<ChildLoansViewModel.ScreenState> invoke() {
      ParentLoanOverviewScreen owner = this.screen;
      // Each call creates a new DispatchingObserver bound to the screen.
      return new DispatchingObserver(owner, 4);
   }
}
