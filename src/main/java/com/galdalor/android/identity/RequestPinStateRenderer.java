/*
 * Renders each RequestPinState for the request-PIN screen: load states switch the screen's views
 * between loading, content, load error and no-address layouts, and PIN request states drive the
 * request-new-PIN button. Each branch fetches views through static accessors on the screen and
 * null-checks them, so a state that arrives while a view is absent only skips that view. The load
 * error branch wires the edge case view's try-again action to the view model's retry. A successful
 * PIN request hands a result to the screen's PIN interactor, and a failed one shows a snackbar.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.galdalor.android.design.button.BackbaseButton;
import com.galdalor.android.retail.journey.cardsmanagement.common.EdgeCaseView;
import com.galdalor.android.retail.journey.cardsmanagement.common.SnackbarHandler;
import com.galdalor.android.retail.journey.cardsmanagement.requestpin.RequestPinScreen;
import com.galdalor.deferredresources.DeferredText;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RequestPinStateRenderer  extends Lambda  implements Function1 {
  final RequestPinScreen screen;

  public RequestPinStateRenderer(RequestPinScreen screen) {
    super(1);
    this.screen = screen;
  }

  /**
   * Static bridge that lets the try-again lambda call the private handler.
   */
  public static void handleRetryClick(RequestPinScreen screen, View view) {
    onRetryClick(screen, view);
  }

  private static final void onRetryClick(RequestPinScreen this$0, View view) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    // Retry is delegated to the screen's view model; this handler changes no view itself.
    RequestPinScreen.getViewModelOf(this$0).retry();
  }

  /**
   * A state that matches no branch leaves every view as it is.
   */
  public final void renderState(RequestPinState it) {
    // Loading: the shimmer is shown and content is hidden, while both section titles stay visible.
    if (it instanceof RequestPinState.Loading) {
      View deliveryTimeCard = RequestPinScreen.getDeliveryTimeCard(screen);
      if (deliveryTimeCard != null) {
        deliveryTimeCard.setVisibility(View.GONE);
      }

      View deliveryTimeTitleText = RequestPinScreen.getDeliveryTimeTitleText(screen);
      if (deliveryTimeTitleText != null) {
        deliveryTimeTitleText.setVisibility(View.VISIBLE);
      }

      View addressTitleText = RequestPinScreen.getAddressTitleText(screen);
      if (addressTitleText != null) {
        addressTitleText.setVisibility(View.VISIBLE);
      }

      Group shimmerGroup = RequestPinScreen.getShimmerGroup(screen);
      if (shimmerGroup != null) {
        shimmerGroup.setVisibility(View.VISIBLE);
      }

      Group contentGroup = RequestPinScreen.getContentGroup(screen);
      if (contentGroup != null) {
        contentGroup.setVisibility(View.GONE);
      }

      View edgeCaseView = RequestPinScreen.getEdgeCaseView(screen);
      if (edgeCaseView != null) {
        edgeCaseView.setVisibility(View.GONE);
      }

      View inlineAlert = RequestPinScreen.getInlineAlert(screen);
      if (inlineAlert != null) {
        inlineAlert.setVisibility(View.GONE);
      }
    } else if (it instanceof RequestPinState.Content) {
      View deliveryTimeCard = RequestPinScreen.getDeliveryTimeCard(screen);
      if (deliveryTimeCard != null) {
        deliveryTimeCard.setVisibility(View.VISIBLE);
      }

      View deliveryTimeTitleText = RequestPinScreen.getDeliveryTimeTitleText(screen);
      if (deliveryTimeTitleText != null) {
        deliveryTimeTitleText.setVisibility(View.VISIBLE);
      }

      View addressTitleText = RequestPinScreen.getAddressTitleText(screen);
      if (addressTitleText != null) {
        addressTitleText.setVisibility(View.VISIBLE);
      }

      Group shimmerGroup = RequestPinScreen.getShimmerGroup(screen);
      if (shimmerGroup != null) {
        shimmerGroup.setVisibility(View.GONE);
      }

      Group contentGroup = RequestPinScreen.getContentGroup(screen);
      if (contentGroup != null) {
        contentGroup.setVisibility(View.VISIBLE);
      }

      View edgeCaseView = RequestPinScreen.getEdgeCaseView(screen);
      if (edgeCaseView != null) {
        edgeCaseView.setVisibility(View.GONE);
      }

      View inlineAlert = RequestPinScreen.getInlineAlert(screen);
      if (inlineAlert != null) {
        inlineAlert.setVisibility(View.GONE);
      }

      TextView addressText = RequestPinScreen.getAddressText(screen);
      if (addressText != null) {
        // Only the address text takes data from the state; the delivery time card changes
        // visibility only.
        addressText.setText(((RequestPinState.Content)it).getAddress());
      }
    } else if (it instanceof RequestPinState.LoadingError) {
      View deliveryTimeCard = RequestPinScreen.getDeliveryTimeCard(screen);
      if (deliveryTimeCard != null) {
        deliveryTimeCard.setVisibility(View.GONE);
      }

      View deliveryTimeTitleText = RequestPinScreen.getDeliveryTimeTitleText(screen);
      if (deliveryTimeTitleText != null) {
        deliveryTimeTitleText.setVisibility(View.GONE);
      }

      View addressTitleText = RequestPinScreen.getAddressTitleText(screen);
      if (addressTitleText != null) {
        addressTitleText.setVisibility(View.GONE);
      }

      Group shimmerGroup = RequestPinScreen.getShimmerGroup(screen);
      if (shimmerGroup != null) {
        shimmerGroup.setVisibility(View.GONE);
      }

      Group contentGroup = RequestPinScreen.getContentGroup(screen);
      if (contentGroup != null) {
        contentGroup.setVisibility(View.GONE);
      }

      View edgeCaseView = RequestPinScreen.getEdgeCaseView(screen);
      if (edgeCaseView != null) {
        edgeCaseView.setVisibility(View.VISIBLE);
      }

      View inlineAlert = RequestPinScreen.getInlineAlert(screen);
      if (inlineAlert != null) {
        inlineAlert.setVisibility(View.GONE);
      }

      // The edge case view is fetched again with its concrete type so it can be configured from
      // the screen's resource provider, and the retry lambda captures the screen for the click.
      EdgeCaseView errorView = RequestPinScreen.getEdgeCaseView(screen);
      if (errorView != null) {
        CardsManagementConfiguration configuration = RequestPinScreen.getResourceProviderOf(screen);
        RequestPinScreen currentScreen = screen;
        EdgeCaseViewConfigKtKt.applyConfigurationWithTryAgain(errorView, configuration, view -> handleRetryClick(currentScreen, view));
      }
    } else if (it instanceof RequestPinState.InlineAlert) {
      View deliveryTimeCard = RequestPinScreen.getDeliveryTimeCard(screen);
      if (deliveryTimeCard != null) {
        deliveryTimeCard.setVisibility(View.GONE);
      }

      View deliveryTimeTitleText = RequestPinScreen.getDeliveryTimeTitleText(screen);
      if (deliveryTimeTitleText != null) {
        deliveryTimeTitleText.setVisibility(View.GONE);
      }

      View addressTitleText = RequestPinScreen.getAddressTitleText(screen);
      if (addressTitleText != null) {
        addressTitleText.setVisibility(View.GONE);
      }

      Group shimmerGroup = RequestPinScreen.getShimmerGroup(screen);
      if (shimmerGroup != null) {
        shimmerGroup.setVisibility(View.GONE);
      }

      Group contentGroup = RequestPinScreen.getContentGroup(screen);
      if (contentGroup != null) {
        contentGroup.setVisibility(View.GONE);
      }

      View edgeCaseView = RequestPinScreen.getEdgeCaseView(screen);
      if (edgeCaseView != null) {
        edgeCaseView.setVisibility(View.GONE);
      }

      RequestPinScreen currentScreen = screen;
      // The title and subtitle texts come from the screen's content; the remaining arguments go to
      // the screen's default-argument form of the call.
      RequestPinScreen.showInlineAlertDefault(currentScreen, RequestPinScreen.getContentOf(currentScreen).getNoAddressFoundTitleText(), RequestPinScreen.getContentOf(screen).getNoAddressFoundSubtitleText(), null, null, 8, null);
      View inlineAlert = RequestPinScreen.getInlineAlert(screen);
      if (inlineAlert != null) {
        inlineAlert.setVisibility(View.VISIBLE);
      }
    } else if (it instanceof RequestPinState.PinRequestLoading) {
      BackbaseButton requestNewPinButton = RequestPinScreen.getRequestNewPinButton(screen);
      if (requestNewPinButton != null) {
        // Marks the button as loading; both the success and the error state clear it again.
        requestNewPinButton.setLoading(true);
      }
    } else if (it instanceof RequestPinState.PinRequestSuccess) {
      BackbaseButton requestNewPinButton = RequestPinScreen.getRequestNewPinButton(screen);
      if (requestNewPinButton != null) {
        requestNewPinButton.setLoading(false);
      }

      // The button is reset before the result is handed on, and the result is built from an exit
      // initializer bound to this screen.
      RequestPinScreen.getPinInteractorOf(screen).onResult(RequestPinResultFactory.create(new RequestPinExitInitializer(screen)));
    } else if (it instanceof RequestPinState.PinRequestError) {
      // An error keeps the user on the screen: the button is reset and a snackbar explains the
      // failure.
      BackbaseButton requestNewPinButton = RequestPinScreen.getRequestNewPinButton(screen);
      if (requestNewPinButton != null) {
        requestNewPinButton.setLoading(false);
      }

      SnackbarHandler snackbarHandler = RequestPinScreen.getSnackbarHandler(screen);
      SnackbarHandler.Companion companion = SnackbarHandler.Companion;
      // requireView and requireContext throw IllegalStateException if the fragment has no view or
      // is detached, so this branch assumes the screen is showing.
      View view = screen.requireView();
      Intrinsics.checkNotNullExpressionValue(view, "requireView()");
      DeferredText errorText = RequestPinScreen.getContentOf(screen).getFailedToRequestPinText();
      Context context = screen.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      // The message text is resolved against the context, and the snackbar is anchored to the
      // request-new-PIN button so it appears above the button instead of covering it.
      BaseTransientBottomBar snackbar = companion.makeWithMessage(view, errorText.resolve(context), null).setAnchorView(RequestPinScreen.getRequestNewPinButton(screen));
      Intrinsics.checkNotNullExpressionValue(snackbar, "SnackbarHandler.errorSna\u2026View(requestNewPinButton)");
      // Shown through the screen's snackbar handler, not directly.
      snackbarHandler.show((Snackbar)snackbar);
    }
  }

  @Override
  public Object invoke(Object o) {
    renderState((RequestPinState) o);
    return Unit.INSTANCE;
  }
}
