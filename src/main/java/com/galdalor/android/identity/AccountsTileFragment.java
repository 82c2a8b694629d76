/*
 * Shows one dashboard tile that lists accounts, with a shimmer placeholder while loading and a
 * state view for the loaded or error outcome. The constructor wires lazies for the nav args, view
 * models, an accounts listener, a navigator and the list adapter. On view creation the views are
 * bound, the dashboard load starts, and state is observed in the view lifecycle scope. Error and
 * loaded displays both take their title, subtitle and icon from the configuration's error UI
 * mappers. The static bridge methods at the end let other classes in the package reach private
 * members and the display methods.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.android.design.state.StateView;
import com.galdalor.deferredresources.DeferredDimension;
import com.galdalor.deferredresources.DeferredText;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

import java.util.Map;

import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AccountsTileFragment extends BaseTileFragment {
   @NotNull
   private final AccountsTileConfiguration configuration;
   @NotNull
   private final Lazy argumentsLazy$delegate;
   @NotNull
   private final Lazy accountsViewModelLazy$delegate;
   @NotNull
   private final Lazy tileViewModelLazy$delegate;
   @NotNull
   private final Lazy accountsListenerLazy$delegate;
   @NotNull
   private final Lazy navigatorLazy$delegate;
   @NotNull
   private final Lazy viewModelLazy$delegate;
   @NotNull
   private final Lazy adapterLazy$delegate;
   /**
    * These view fields stay null until bindViews runs. The private readers throw an
    * uninitialized-property exception if they are reached earlier.
    */
   private ShimmerFrameLayout shimmerLayout;
   private MaterialTextView titleView;
   private StateView errorStateView;
   private RecyclerView listView;
   private Button viewAllButton;

   public AccountsTileFragment(@NotNull AccountsTileConfiguration accountsTileConfiguration) {
      super(accountsTileConfiguration);
      Intrinsics.checkNotNullParameter(accountsTileConfiguration, "accountsTileConfiguration");
      this.configuration = accountsTileConfiguration;
      this.argumentsLazy$delegate = LazyKt.lazy(new TileInstanceIdProvider(this));
      // Each provider below receives the nav args as read at this point of construction.
      AccountDetailsState accountsViewModelArgs = this.getNavArgs();
      // NONE disables locking, so each lazy that uses it must be first read from a single thread;
      // fragment lifecycle calls all arrive on the main thread.
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
      this.accountsViewModelLazy$delegate = LazyKt.lazy(mode, new FragmentViewModelProvider3(this, accountsViewModelArgs, null));
      AccountDetailsState tileViewModelArgs = this.getNavArgs();
      this.tileViewModelLazy$delegate = LazyKt.lazy(mode, new ConfigurationScopeLazy(this, tileViewModelArgs, null));
      AccountDetailsState listenerArgs = this.getNavArgs();
      // The listener and the navigator each get their own NavControllerLazy2 wrapper around this
      // fragment.
      NavControllerLazy2 navControllerLazy = new NavControllerLazy2(this);
      this.accountsListenerLazy$delegate = LazyKt.lazy(mode, new AccountsListenerProvider(this, listenerArgs, navControllerLazy));
      AccountDetailsState navigatorArgs = this.getNavArgs();
      NavControllerLazy2 navigatorProvider = new NavControllerLazy2(this);
      this.navigatorLazy$delegate = LazyKt.lazy(mode, new ScopedSharedViewModelProvider(this, navigatorArgs, navigatorProvider));
      FragmentProvider fragmentProvider = new FragmentProvider(this);
      // One owner lazy is shared by the store and the factory, so both
      // resolve against the same view model store owner.
      Lazy ownerLazy = LazyKt.lazy(mode, new ViewModelStoreProvider3(fragmentProvider));
      // Resolves AccountsAndTransactionsJourneyScopeImpl through the shared owner lazy. The
      // instance is fetched on the first getViewModel call, which happens in onCreate.
      this.viewModelLazy$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsJourneyScopeImpl.class), new ViewModelStoreLazy(ownerLazy),
              new FragmentViewModelFactoryProvider(this, ownerLazy));
      // The adapter is built on first read, which bindViews triggers when it attaches the adapter
      // to the list.
      this.adapterLazy$delegate = LazyKt.lazy(new AdapterProvider(this));
   }

   /**
    * Error path: hides the shimmer, fills the state view with the mapped title, subtitle, message
    * and icon plus a retry action, then makes the view visible. Each mapper gets its own freshly
    * built options object wrapping the same state.
    */
   private final void displayError(ReplaceCardScreenState loadingState) {
      this.setShimmerVisible(false);
      View contextView = this.errorStateView;
      StateView shownView = null;
      // Throws when bindViews has not yet assigned the view.
      if (contextView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("errorStateView");
         contextView = null;
      }

      Context context = contextView.getContext();
      StateView stateView = this.errorStateView;
      if (stateView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("errorStateView");
         stateView = null;
      }

      String title = this.resolveTitle(loadingState);
      String subtitle = this.resolveSubtitle(loadingState);
      // A null mapped text, or a text that resolves to null, becomes an empty message.
      DeferredText messageText = (DeferredText) this.configuration.getErrorUiDataMapper().getMessageMapper().invoke(OptionsDsl3.build(new AccountsTileErrorMapper(loadingState, this)));
      CharSequence message;
      if (messageText != null) {
         Intrinsics.checkNotNullExpressionValue(context, "errorStateViewContext");
         message = messageText.resolve(context);
         if (message == null) {
            message = "";
         }
      } else {
         message = "";
      }

      // ErrorRetryAction(this) is attached as the action here; displayLoaded passes none.
      StateViewHelper.setTemplateWithAction$default(stateView, title, subtitle, message, this.resolveIcon(loadingState), new ErrorRetryAction(this), null, 32, null);
      StateView currentView = this.errorStateView;
      if (currentView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("errorStateView");
      } else {
         shownView = currentView;
      }

      ViewExtensionsKt3.setVisible(shownView);
   }

   private static void emptyAction() {
   }

   public static void onViewAllClick$lambda$7(AccountsTileFragment fragment, View view) {
      navigateToAccounts$lambda$11(fragment, view);
   }

   /**
    * Returns null when the icon mapper yields no IconResource, which leaves the state view without
    * an icon.
    */
   private final Drawable resolveIcon(ReplaceCardScreenState loadingState) {
      View contextView = this.errorStateView;
      Drawable icon = null;
      if (contextView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("errorStateView");
         contextView = null;
      }

      Context context = contextView.getContext();
      IconResource iconProvider = (IconResource) this.configuration.getErrorUiDataMapper().getIconMapper().invoke(OptionsDsl3.build(new AccountsTileErrorMapper(loadingState, this)));
      if (iconProvider != null) {
         Intrinsics.checkNotNullExpressionValue(context, "errorStateViewContext");
         icon = iconProvider.resolve(context);
      }

      return icon;
   }

   /**
    * Follows the same pattern as resolveTitle with the subtitle mapper; a null mapped or resolved
    * text gives an empty string.
    */
   private final String resolveSubtitle(ReplaceCardScreenState loadingState) {
      View contextView = this.errorStateView;
      if (contextView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("errorStateView");
         contextView = null;
      }

      Context context = contextView.getContext();
      DeferredText subtitleText = (DeferredText) this.configuration.getErrorUiDataMapper().getSubtitleMapper().invoke(OptionsDsl3.build(new AccountsTileErrorMapper(loadingState, this)));
      CharSequence subtitle;
      if (subtitleText != null) {
         Intrinsics.checkNotNullExpressionValue(context, "errorStateViewContext");
         subtitle = subtitleText.resolve(context);
         if (subtitle == null) {
            subtitle = "";
         }
      } else {
         subtitle = "";
      }

      return subtitle.toString();
   }

   /**
    * Resolves against the error state view's context, so the view must already be bound. A null
    * from the mapper or from resolve yields an empty string.
    */
   private final String resolveTitle(ReplaceCardScreenState loadingState) {
      View contextView = this.errorStateView;
      if (contextView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("errorStateView");
         contextView = null;
      }

      Context context = contextView.getContext();
      DeferredText titleText = (DeferredText) this.configuration.getErrorUiDataMapper().getTitleMapper().invoke(OptionsDsl3.build(new AccountsTileErrorMapper(loadingState, this)));
      CharSequence title;
      if (titleText != null) {
         Intrinsics.checkNotNullExpressionValue(context, "errorStateViewContext");
         title = titleText.resolve(context);
         if (title == null) {
            title = "";
         }
      } else {
         title = "";
      }

      return title.toString();
   }

   /**
    * Keys the entry by its model class, so a second entry with the same class replaces the first.
    */
   private final void putTileEntry(Map<Class<? extends Object>, ModelItemCallback2> entries, ModelItemCallback2 entry) {
      entries.put(entry.getModelClass(), entry);
   }

   /**
    * May return null; onCreate and onViewCreated pass the args on only when they are present.
    */
   private final AccountDetailsState getNavArgs() {
      return (AccountDetailsState) this.argumentsLazy$delegate.getValue();
   }

   private final ViewBinderAdapter getTileAdapterInstance() {
      return (ViewBinderAdapter) this.adapterLazy$delegate.getValue();
   }

   private final AccountsTileStateDefinition buildAccountsListener() {
      return (AccountsTileStateDefinition) this.accountsListenerLazy$delegate.getValue();
   }

   private final NavigationTarget2 getNavigator() {
      return (NavigationTarget2) this.navigatorLazy$delegate.getValue();
   }

   /**
    * The first call creates the scoped view model through the factory.
    */
   private final AccountsAndTransactionsJourneyScopeImpl getViewModel() {
      return (AccountsAndTransactionsJourneyScopeImpl) this.viewModelLazy$delegate.getValue();
   }

   private final AccountsDashboardViewModel getAccountsViewModelInstance() {
      return (AccountsDashboardViewModel) this.accountsViewModelLazy$delegate.getValue();
   }

   /**
    * Finds, configures and stores each tile view in turn. A missing id or a wrong view type fails
    * here, through the null check or the cast. The title and button texts are resolved once, from
    * the tile configuration.
    */
   private final void bindViews(View view) {
      View shimmerView = view.findViewById(com.galdalor.android.retail.journey.accounts_and_transactions.R.id.accountsAndTransactionsJourney_accountsTileScreen_shimmer);
      Intrinsics.checkNotNullExpressionValue(shimmerView, "view.findViewById(R.id.a…countsTileScreen_shimmer)");
      this.shimmerLayout = (ShimmerFrameLayout) shimmerView;
      View titleFound = view.findViewById(com.galdalor.android.retail.journey.accounts_and_transactions.R.id.accountsAndTransactionsJourney_accountsTileScreen_titleView);
      MaterialTextView titleTextView = (MaterialTextView) titleFound;
      DeferredText titleText = ((AccountsTileConfiguration) this.getTileConfiguration()).getTitleText();
      Context titleContext = titleTextView.getContext();
      Intrinsics.checkNotNullExpressionValue(titleContext, "context");
      titleTextView.setText(titleText.resolve(titleContext));
      Intrinsics.checkNotNullExpressionValue(titleFound, "view.findViewById<Materi…ontext)\n                }");
      this.titleView = titleTextView;
      View errorView = view.findViewById(com.galdalor.android.retail.journey.accounts_and_transactions.R.id.accountsAndTransactionsJourney_accountsTileScreen_errorStateView);
      Intrinsics.checkNotNullExpressionValue(errorView, "view.findViewById(R.id.a…ileScreen_errorStateView)");
      this.errorStateView = (StateView) errorView;
      View listFound = view.findViewById(com.galdalor.android.retail.journey.accounts_and_transactions.R.id.accountsAndTransactionsJourney_accountsTileScreen_listView);
      RecyclerView recyclerView = (RecyclerView) listFound;
      recyclerView.setAdapter(this.getTileAdapterInstance());
      // Spacing comes from the sizerMedium theme attribute, resolved to a pixel size against the
      // list's context before the decoration is added.
      DeferredDimension.Attribute spacing = new DeferredDimension.Attribute(com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.sizerMedium);
      Context listContext = recyclerView.getContext();
      Intrinsics.checkNotNullExpressionValue(listContext, "context");
      int spacingSize = spacing.resolveAsSize(listContext);
      recyclerView.addItemDecoration(new SpacingItemDecoration3(0, spacingSize));
      Intrinsics.checkNotNullExpressionValue(listFound, "view.findViewById<Recycl…      )\n                }");
      this.listView = recyclerView;
      View buttonFound = view.findViewById(com.galdalor.android.retail.journey.accounts_and_transactions.R.id.accountsAndTransactionsJourney_accountsTileScreen_shimmerButtonViewAll);
      Button button = (Button) buttonFound;
      DeferredText buttonText = ((AccountsTileConfiguration) this.getTileConfiguration()).getViewAllButton();
      Context buttonContext = button.getContext();
      Intrinsics.checkNotNullExpressionValue(buttonContext, "context");
      button.setText(buttonText.resolve(buttonContext));
      // The button is shown only after its text and click listener are set.
      button.setOnClickListener(new ClickListener(this, 3));
      Intrinsics.checkNotNullExpressionValue(button, "initializeViews$lambda$5");
      ViewExtensionsKt3.setVisible(button);
      Intrinsics.checkNotNullExpressionValue(buttonFound, "view.findViewById<Button… show()\n                }");
      this.viewAllButton = button;
   }

   /**
    * Navigates using the navigator lazy, which is created on the first click.
    */
   private static final void navigateToAccounts$lambda$11(AccountsTileFragment this$0, View view) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.getNavigator().navigate();
   }

   /**
    * The state collector runs in the view lifecycle scope, so it is cancelled with the view and
    * does not outlive onDestroyView. launchWhenCreated suspends it while that lifecycle is below
    * CREATED.
    */
   private final void observeState() {
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
      LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner).launchWhenCreated(new ObserveStateLambda(this, null));
   }

   /**
    * Toggles only the shimmer; callers make the state view visible themselves.
    */
   private final void setShimmerVisible(boolean visible) {
      View shimmerView = this.shimmerLayout;
      if (shimmerView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("shimmerLayout");
         shimmerView = null;
      }

      // GONE also releases the shimmer's layout space.
      shimmerView.setVisibility(visible ? View.VISIBLE : View.GONE);
   }

   /**
    * Loaded path: reuses the error mappers for title, subtitle and icon but leaves the message and
    * action empty, then shows the state view after hiding the shimmer.
    */
   private final void displayLoaded(ReplaceCardScreenState loadedState) {
      this.setShimmerVisible(false);
      StateView stateView = this.errorStateView;
      StateView shownView = null;
      if (stateView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("errorStateView");
         stateView = null;
      }

      String title = this.resolveTitle(loadedState);
      String subtitle = this.resolveSubtitle(loadedState);
      Drawable icon = this.resolveIcon(loadedState);
      StateViewHelper.setTemplateWithAction$default(stateView, title, subtitle, null, icon, null, null, 52, null);
      StateView currentView = this.errorStateView;
      if (currentView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("errorStateView");
      } else {
         shownView = currentView;
      }

      ViewExtensionsKt3.setVisible(shownView);
   }

   /**
    * Returns the value held by tileViewModelLazy, which is created on the first call.
    */
   @NotNull
   public final AccountsAndTransactionsConfiguration getViewAllAction() {
      return (AccountsAndTransactionsConfiguration) this.tileViewModelLazy$delegate.getValue();
   }

   /**
    * The scoped view model receives the instance id before super.onCreate. With null args the id
    * is left unset.
    */
   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      AccountDetailsState args = this.getNavArgs();
      if (args != null) {
         this.getViewModel().setInstanceId(args);
      }

      super.onCreate(savedInstanceState);
   }

   @Override
   @Nullable
   public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      return inflater.inflate(com.galdalor.android.retail.journey.accounts_and_transactions.R.layout.accounts_transactions_journey_dashboard_accounts_tile,
              container, false);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.getViewModel().clear();
   }

   @Override
   public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      AccountDetailsState args = this.getNavArgs();
      if (args != null) {
         this.getViewModel().setInstanceId(args);
      }

      this.bindViews(view);
      this.getAccountsViewModelInstance().loadDashboard();
      this.observeState();
   }

   /**
    * Static bridges that give other classes access to private members.
    */
   public static final void registerEntry(AccountsTileFragment fragment, Map entries, ModelItemCallback2 entry) {
      fragment.putTileEntry(entries, entry);
   }

   public static final AccountsTileConfiguration getConfiguration(AccountsTileFragment fragment) {
      return fragment.configuration;
   }

   public static final ViewBinderAdapter getTileAdapter(AccountsTileFragment fragment) {
      return fragment.getTileAdapterInstance();
   }

   /**
    * Returns the raw field, which is null before bindViews rather than throwing like the private
    * readers do.
    */
   public static final StateView getErrorStateView(AccountsTileFragment fragment) {
      return fragment.errorStateView;
   }

   public static final AccountsTileStateDefinition getAccountsListener(AccountsTileFragment fragment) {
      return fragment.buildAccountsListener();
   }

   public static final RecyclerView getListView(AccountsTileFragment fragment) {
      return fragment.listView;
   }

   public static final Button getViewAllButton(AccountsTileFragment fragment) {
      return fragment.viewAllButton;
   }

   public static final AccountsDashboardViewModel getAccountsViewModel(AccountsTileFragment fragment) {
      return fragment.getAccountsViewModelInstance();
   }

   public static final void onShimmerVisibility(AccountsTileFragment fragment, boolean visible) {
      fragment.setShimmerVisible(visible);
   }

   public static final void onLoadedState(AccountsTileFragment fragment, ReplaceCardScreenState loadedState) {
      fragment.displayLoaded(loadedState);
   }

   public static final void onErrorState(AccountsTileFragment fragment, ReplaceCardScreenState loadingState) {
      fragment.displayError(loadingState);
   }
}
