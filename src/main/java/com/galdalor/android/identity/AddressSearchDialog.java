/*
 * Shows a full-screen address search with a toolbar, a search field, a results list and a state
 * view that replaces the list when a search comes back empty or fails. The constructor inflates
 * the layout and wires the toolbar, search field and list before it starts collecting the view
 * model's state. Each state the view model emits is collected in searchScope and drawn by
 * renderState, which chooses between results, the empty view and an error view. Every close path
 * cancels searchScope before the dialog goes away, and cancelAndDismiss also cancels the view
 * model's scope.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.flow.FlowKt;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.android.design.state.StateView;
import com.galdalor.deferredresources.DeferredText;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class AddressSearchDialog extends Dialog {
   @NotNull
   private final Context parentContext;
   @NotNull
   private final IconResource navIcon;
   @NotNull
   private final DeferredText searchFieldHint;
   @NotNull
   private final AddressSearchCallback callback;
   @NotNull
   private final AddressSearchViewModel viewModel;
   /**
    * Each view is resolved on its first read. The first reads happen in the configure methods,
    * which the constructor calls only after setContentView.
    */
   @NotNull
   private final Lazy addressSearchResultsView$delegate;
   @NotNull
   private final Lazy toolbar$delegate;
   @NotNull
   private final Lazy searchView$delegate;
   @NotNull
   private final Lazy searchResultsHeader$delegate;
   @NotNull
   private final Lazy waitingIndicator$delegate;
   @NotNull
   private final Lazy noAddressFoundView$delegate;
   /**
    * Main-thread scope that collects view model states. Cancelling it stops the collection, so no
    * further states are rendered once the dialog closes.
    */
   @NotNull
   private final CoroutineScope searchScope;
   /**
    * Built from the formatter that turns each address into display text and a listener adapter
    * that holds this dialog.
    */
   @NotNull
   private final AddressSearchAdapter resultsAdapter;
   
   public AddressSearchDialog(@NotNull Context parentContext, @NotNull IconResource navIcon, @NotNull DeferredText searchFieldHint, @NotNull AddressSearchCallback callback, @NotNull AddressSearchViewModel viewModel, @NotNull TextValueSet.ValuesFormatter searchResultsPresenter) {
      super(parentContext, com.galdalor.android.design.R.style.Theme_Backbase);
      Intrinsics.checkNotNullParameter(parentContext, "parentContext");
      Intrinsics.checkNotNullParameter(navIcon, "navIcon");
      Intrinsics.checkNotNullParameter(searchFieldHint, "searchFieldHint");
      Intrinsics.checkNotNullParameter(callback, "callback");
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      Intrinsics.checkNotNullParameter(searchResultsPresenter, "searchResultsPresenter");
      this.parentContext = parentContext;
      this.navIcon = navIcon;
      this.searchFieldHint = searchFieldHint;
      this.callback = callback;
      this.viewModel = viewModel;
      this.addressSearchResultsView$delegate = LazyKt.lazy(new AddressResultsLookup(this));
      this.toolbar$delegate = LazyKt.lazy(new ToolbarLookup(this));
      this.searchView$delegate = LazyKt.lazy(new SearchViewLookup(this));
      this.searchResultsHeader$delegate = LazyKt.lazy(new AddressSearchHeaderProvider(this));
      this.waitingIndicator$delegate = LazyKt.lazy(new WaitingIndicatorLookup(this));
      this.noAddressFoundView$delegate = LazyKt.lazy(new NoAddressFoundLookup(this));
      this.searchScope = CoroutineScopeKt.MainScope();
      this.resultsAdapter = new AddressSearchAdapter(searchResultsPresenter, new AddressListenerAdapter(this));
      // The order is required: setContentView must come before any configure step reads a view,
      // and observeViewModel comes last so the first state arrives with the toolbar, search field
      // and list already set up.
      this.setContentView(com.galdalor.android.design.R.layout.screen_address_search_results);
      this.configureToolbar();
      this.configureSearchView();
      this.configureResultsList();
      this.observeViewModel();
   }

   // Entry points used by the listener and coroutine classes.
   public static void handleCancelClick(AddressSearchDialog dialog, View view) {
      // Header tap: dismisses the dialog, then reports onCancel to the callback.
      configureResultsList$lambda$1(dialog, view);
   }

   public static void handleCloseClick(AddressSearchDialog dialog, View view) {
      // Toolbar navigation tap: dismisses the dialog without calling the callback.
      configureToolbar$lambda$2$lambda$0(dialog, view);
   }

   public static void handleRetryClick(AddressSearchDialog dialog, View view) {
      // Retry action in the error view: asks the view model to refresh.
      showErrorState$lambda$4(dialog, view);
   }

   /**
    * Static accessors for private members, for code outside this class.
    */
   public static final AddressSearchCallback getCallback(AddressSearchDialog dialog) {
      return dialog.callback;
   }

   public static final AddressSearchViewModel getViewModel(AddressSearchDialog dialog) {
      return dialog.viewModel;
   }

   public static final void requestDismiss(AddressSearchDialog dialog) {
      dialog.cancelAndDismiss();
   }

   public static final void access$renderState(AddressSearchDialog dialog, AddressSearchState state) {
      dialog.renderState(state);
   }
   
   /**
    * Each getter unwraps its Lazy and throws a NullPointerException naming the property if the
    * lookup produced null.
    */
   private final RecyclerView getAddressSearchResultsView() {
      Object value = this.addressSearchResultsView$delegate.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-addressSearchResultsView>(...)");
      return (RecyclerView)value;
   }
   
   private final StateView getNoAddressFoundView() {
      Object value = this.noAddressFoundView$delegate.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-noAddressFoundView>(...)");
      return (StateView)value;
   }
   
   private final TextView getSearchResultsHeader() {
      Object value = this.searchResultsHeader$delegate.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-searchResultsHeader>(...)");
      return (TextView)value;
   }
   
   private final SearchView getSearchView() {
      Object value = this.searchView$delegate.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-searchView>(...)");
      return (SearchView)value;
   }
   
   private final Toolbar getToolbar() {
      Object value = this.toolbar$delegate.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-toolbar>(...)");
      return (Toolbar)value;
   }
   
   private final ProgressBar getWaitingIndicator() {
      Object value = this.waitingIndicator$delegate.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-waitingIndicator>(...)");
      return (ProgressBar)value;
   }
   
   /**
    * Stops this dialog's collection first, then the view model's scope, then dismisses, so a late
    * state cannot reach the views of a closed dialog.
    */
   private final void cancelAndDismiss() {
      CoroutineScopeKt.cancel(this.searchScope, null);
      this.viewModel.cancelScope();
      this.dismiss();
   }

   /**
    * Dialog.cancel also handles the back press. The scope is stopped before the base class
    * dismisses, but the view model's scope is left running here.
    */
   @Override
   public void cancel() {
      CoroutineScopeKt.cancel(this.searchScope, null);
      super.cancel();
   }
   
   private final void configureResultsList() {
      // With no item animator, swapping result lists redraws rows without change animations.
      this.getAddressSearchResultsView().setItemAnimator(null);
      this.getAddressSearchResultsView().setAdapter(this.resultsAdapter);
      // Adds vertical spacing of the medium design dimension between rows.
      this.getAddressSearchResultsView().addItemDecoration(new SpacingItemDecoration2(this.parentContext, com.galdalor.android.design.R.dimen.bds_dimenMedium, RecyclerView.VERTICAL));
      // Tapping the header closes the dialog and tells the callback onCancel.
      this.getSearchResultsHeader().setOnClickListener(new DialogClickListener(this, 1));
   }
   
   private static final void configureResultsList$lambda$1(AddressSearchDialog this$0, View view) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // Dismisses first and then notifies, so the callback runs after the searches are already
      // cancelled.
      this$0.cancelAndDismiss();
      this$0.callback.onCancel();
   }
   
   private final SearchView configureSearchView() {
      SearchView searchView = this.getSearchView();
      searchView.setOnQueryTextListener(new QueryListener(this));
      // The hint is resolved against the parent context.
      searchView.setQueryHint(this.searchFieldHint.resolve(this.parentContext));
      // Focuses the field when the dialog opens so typing can start at once.
      searchView.requestFocusFromTouch();
      return searchView;
   }
   
   private final void configureToolbar() {
      Toolbar toolbar = this.getToolbar();
      // Navigation tap closes the dialog without calling the callback, unlike the header tap.
      toolbar.setNavigationOnClickListener(new DialogClickListener(this, 0));
      IconResource icon = this.navIcon;
      Context context = toolbar.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "context");
      // The icon is loaded with the toolbar's own context, so it follows the toolbar's theme.
      toolbar.setNavigationIcon(icon.loadDrawable(context));
   }
   
   private static final void configureToolbar$lambda$2$lambda$0(AddressSearchDialog this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.cancelAndDismiss();
   }
   
   private final void showErrorState(AddressSearchState.ErrorKind error) {
      // Hides the list and shows the header and the state view, with the state view's primary
      // action wired to retry.
      this.getAddressSearchResultsView().setVisibility(View.GONE);
      this.getSearchResultsHeader().setVisibility(View.VISIBLE);
      this.getNoAddressFoundView().setVisibility(View.VISIBLE);
      this.getNoAddressFoundView().getPrimaryActionView().setOnClickListener(new DialogClickListener(this, 2));
      StateView stateView = this.getNoAddressFoundView();
      StateViewRenderer template;
      // FIRST shows the loading-failed template and SECOND shows the no-internet one. Any other
      // ErrorKind throws NoWhenBranchMatchedException, so a new kind needs a branch here.
      if (Intrinsics.areEqual(error, AddressSearchState.ErrorKind.FIRST.INSTANCE)) {
         template = LoadingFailedState.INSTANCE;
      } else {
         if (!Intrinsics.areEqual(error, AddressSearchState.ErrorKind.SECOND.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
         }
         template = NoInternetStateConfig.INSTANCE;
      }
      stateView.setTemplate(template);
   }
   
   private static final void showErrorState$lambda$4(AddressSearchDialog this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.viewModel.refresh();
   }
   
   /**
    * Used when a search returns an empty list with no error. The header stays visible above the
    * empty template.
    */
   private final void showEmptyState() {
      this.getAddressSearchResultsView().setVisibility(View.GONE);
      this.getSearchResultsHeader().setVisibility(View.VISIBLE);
      this.getNoAddressFoundView().setTemplate(EmptySearchStateStyle.INSTANCE);
      this.getNoAddressFoundView().setVisibility(View.VISIBLE);
   }
   
   private final void showResults(List<? extends TextValueSet> addresses) {
      this.getNoAddressFoundView().setVisibility(View.GONE);
      this.getAddressSearchResultsView().setVisibility(View.VISIBLE);
      this.getSearchResultsHeader().setVisibility(View.GONE);
      // toList hands the adapter its own copy, so later changes to the state's list do not reach
      // it.
      this.resultsAdapter.submitItems(CollectionsKt.toList(addresses));
      this.getSearchResultsHeader().setVisibility(View.VISIBLE);
   }
   
   private final void observeViewModel() {
      // transformLatest drops the work for a state as soon as a newer one arrives, so only the
      // newest state finishes. The flow runs in searchScope and stops when that scope is
      // cancelled.
      FlowKt.launchIn(
              FlowKt.transformLatest(this.viewModel.getViewState(), new HandleItemCoroutine(this, null)),
              this.searchScope
      );
   }
   
   private final void renderState(AddressSearchState state) {
      View waitingIndicator = this.getWaitingIndicator();
      // The waiting indicator follows isLoading on its own, so it can show over any of the three
      // outcomes.
      boolean loading = state.isLoading();
      waitingIndicator.setVisibility(loading ? View.VISIBLE : View.GONE);
      // An error takes precedence over any addresses in the same state.
      if (state.getError() == null) {
         List<TextValueSet> addresses = state.getAddresses();
         // Only an empty list shows the empty view. If addresses is null with no error,
         // showResults gets an empty list and the list is shown with no rows instead of the empty
         // view.
         if (addresses != null && addresses.isEmpty()) {
            this.showEmptyState();
         } else {
            addresses = state.getAddresses();
            this.showResults(addresses == null ? CollectionsKt.emptyList() : addresses);
         }
      } else {
         this.showErrorState(state.getError());
      }
   }

   /**
    * Receives the dialog's results. onCancel is called from the header tap.
    */
   public interface AddressSearchCallback {
      void onCancel();

      void onAddressSelected(@NotNull TextValueSet address);
   }
}
