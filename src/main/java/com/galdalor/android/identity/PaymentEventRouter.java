/*
 * Turns the three payment view-model state streams into calls on a CreatePaymentController. Each
 * public factory checks the controller for null and returns a PaymentStateObserver holding the
 * controller and a fixed index: 0 for create, 1 for save result and 2 for confirm. The static
 * dispatch methods forward to the matching private handler. The create and confirm handlers send a
 * successful order either to the save-recipient callback or to the payment-completed callback,
 * depending on the payment configuration. The save-result handler records the outcome on the order
 * response and then completes the payment. State types that match no branch are ignored.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function3;
import androidx.lifecycle.Observer;

import com.galdalor.android.retail.journey.payments.model.PaymentOrder;
import com.galdalor.android.retail.journey.payments.model.PaymentOrderResponse;
import com.galdalor.android.retail.journey.payments.model.SaveRecipientResult;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class PaymentEventRouter {
    /**
     * Public bridges that let code outside this class run the private handlers with a controller
     * and a state.
     */
    public static void dispatchPaymentEvent(CreatePaymentController createPaymentController, PaymentOrderViewModel2.CreatePaymentState createPaymentState) {
        paymentEventObserver$lambda$0(createPaymentController, createPaymentState);
    }

    public static void dispatchSaveResultEvent(CreatePaymentController createPaymentController, PaymentOrderViewModel2.ContactsResultState contactsResultState) {
        saveResultObserver$lambda$1(createPaymentController, contactsResultState);
    }

    public static void dispatchRecipientEvent(CreatePaymentController createPaymentController, PaymentOrderViewModel2.ConfirmPaymentState confirmPaymentState) {
        recipientObserver$lambda$2(createPaymentController, confirmPaymentState);
    }

    @NotNull
    public static final Observer<PaymentOrderViewModel2.CreatePaymentState> paymentEventObserver(@NotNull CreatePaymentController createPaymentController) {
        Intrinsics.checkNotNullParameter(createPaymentController, "createPaymentController");
        return new PaymentStateObserver(createPaymentController, 0);
    }

    private static final void paymentEventObserver$lambda$0(CreatePaymentController $createPaymentController, PaymentOrderViewModel2.CreatePaymentState createPaymentState) {
        Intrinsics.checkNotNullParameter($createPaymentController, "$createPaymentController");
        // IdleState just calls onIdle; no callback fires and loading is left alone.
        if (createPaymentState instanceof PaymentOrderViewModel2.CreatePaymentState.IdleState) {
            $createPaymentController.onIdle();
        } else if (createPaymentState instanceof CreatedState) {
            // With saving turned on, the order, its response and the order's receiving party go to
            // the save-recipient callback, and loading is not hidden on this path, unlike the
            // plain completion path below.
            if ($createPaymentController.getPaymentConfiguration().getSaveRecipient()) {
                Function3 callback = $createPaymentController.getSaveRecipientCallback();
                CreatedState createdState = (CreatedState) createPaymentState;
                callback.invoke(createdState.getPaymentOrder(), createdState.getPaymentOrderResponse(), createdState.getPaymentOrder().getToParty());
            } else {
                $createPaymentController.hideLoading();
                Function2 callback2 = $createPaymentController.getPaymentCompletedCallback();
                CreatedState createdState2 = (CreatedState) createPaymentState;
                callback2.invoke(createdState2.getPaymentOrder(), createdState2.getPaymentOrderResponse());
            }
        } else if (createPaymentState instanceof PendingConfirmation) {
            Function2 callback3 = $createPaymentController.getPaymentPendingCallback();
            PendingConfirmation pendingConfirmation = (PendingConfirmation) createPaymentState;
            callback3.invoke(pendingConfirmation.getPaymentOrder(), pendingConfirmation.getPaymentOrderResponse());
        } else if (createPaymentState instanceof PaymentOrderViewModel2.CreatePaymentState.NoInternetState) {
            $createPaymentController.hideLoading();
            $createPaymentController.showNoInternetError();
        } else if (createPaymentState instanceof ErrorCreatingPayment ? true : createPaymentState instanceof PaymentOrderViewModel2.CreatePaymentState.SystemDeclinedState) {
            $createPaymentController.hideLoading();
            $createPaymentController.showGenericError();
        } else if (createPaymentState instanceof PaymentOrderViewModel2.CreatePaymentState.UnauthorizedState) {
            $createPaymentController.onUnauthorized();
        } else if (createPaymentState instanceof PaymentOrderViewModel2.CreatePaymentState.UserDeclinedState) {
            $createPaymentController.hideLoading();
        } else if (createPaymentState instanceof ValidationError) {
            $createPaymentController.hideLoading();
            ValidationError validationError = (ValidationError) createPaymentState;
            // A validation error with a cause shows that cause; one without a cause falls back to
            // the generic error.
            if (validationError.getCause2() != null) {
                $createPaymentController.showValidationError(validationError.getCause2());
            } else {
                $createPaymentController.showGenericError();
            }
        }
    }

    @NotNull
    public static final Observer<PaymentOrderViewModel2.ContactsResultState> saveResultObserver(@NotNull CreatePaymentController createPaymentController) {
        Intrinsics.checkNotNullParameter(createPaymentController, "createPaymentController");
        return new PaymentStateObserver(createPaymentController, 1);
    }

    private static final void saveResultObserver$lambda$1(CreatePaymentController $createPaymentController, PaymentOrderViewModel2.ContactsResultState contactsResultState) {
        Intrinsics.checkNotNullParameter($createPaymentController, "$createPaymentController");
        // Every outcome other than IdleState hides loading and ends with the payment-completed
        // callback; only the SaveRecipientResult attached to the response differs.
        if (contactsResultState instanceof PaymentOrderViewModel2.ContactsResultState.IdleState) {
            $createPaymentController.onIdle();
        } else if (contactsResultState instanceof CreatedPaymentParty) {
            $createPaymentController.hideLoading();
            Function2 callback = $createPaymentController.getPaymentCompletedCallback();
            CreatedPaymentParty createdPaymentParty = (CreatedPaymentParty) contactsResultState;
            PaymentOrder paymentOrder = createdPaymentParty.getPaymentOrder();
            PaymentOrderResponse paymentOrderResponse = createdPaymentParty.getPaymentOrderResponse();
            // The state's own response object is changed in place before the callback receives it,
            // so any other holder of that response also sees the save result.
            paymentOrderResponse.setSaveRecipientResult(new SaveRecipientResult.Success(createdPaymentParty.getSaveRecipientResponse()));
            Unit unit = Unit.INSTANCE;
            callback.invoke(paymentOrder, paymentOrderResponse);
        } else if (contactsResultState instanceof ContactsFailedState) {
            $createPaymentController.hideLoading();
            Function2 callback2 = $createPaymentController.getPaymentCompletedCallback();
            ContactsFailedState contactsFailedState = (ContactsFailedState) contactsResultState;
            PaymentOrder paymentOrder2 = contactsFailedState.getPaymentOrder();
            PaymentOrderResponse paymentOrderResponse2 = contactsFailedState.getPaymentOrderResponse();
            paymentOrderResponse2.setSaveRecipientResult(new SaveRecipientResult.Failure(contactsFailedState.getError()));
            Unit unit2 = Unit.INSTANCE;
            callback2.invoke(paymentOrder2, paymentOrderResponse2);
        } else if (contactsResultState instanceof ContactsNoInternetState) {
            $createPaymentController.hideLoading();
            Function2 callback3 = $createPaymentController.getPaymentCompletedCallback();
            ContactsNoInternetState contactsNoInternetState = (ContactsNoInternetState) contactsResultState;
            PaymentOrder paymentOrder3 = contactsNoInternetState.getPaymentOrder();
            PaymentOrderResponse paymentOrderResponse3 = contactsNoInternetState.getPaymentOrderResponse();
            // A missing connection is recorded as a Failure with a null error, whereas
            // ContactsFailedState passes its getError() value.
            paymentOrderResponse3.setSaveRecipientResult(new SaveRecipientResult.Failure(null));
            Unit unit3 = Unit.INSTANCE;
            callback3.invoke(paymentOrder3, paymentOrderResponse3);
        }
    }

    @NotNull
    public static final Observer<PaymentOrderViewModel2.ConfirmPaymentState> recipientObserver(@NotNull CreatePaymentController createPaymentController) {
        Intrinsics.checkNotNullParameter(createPaymentController, "createPaymentController");
        return new PaymentStateObserver(createPaymentController, 2);
    }

    private static final void recipientObserver$lambda$2(CreatePaymentController $createPaymentController, PaymentOrderViewModel2.ConfirmPaymentState confirmPaymentState) {
        Intrinsics.checkNotNullParameter($createPaymentController, "$createPaymentController");
        // The confirm handler mirrors the create handler, except that a dismissed confirmation is
        // what leads to onIdle.
        if (confirmPaymentState instanceof PaymentOrderViewModel2.ConfirmPaymentState.DismissedState) {
            $createPaymentController.onIdle();
        } else if (confirmPaymentState instanceof ConfirmedState) {
            if ($createPaymentController.getPaymentConfiguration().getSaveRecipient()) {
                Function3 callback = $createPaymentController.getSaveRecipientCallback();
                ConfirmedState confirmedState = (ConfirmedState) confirmPaymentState;
                callback.invoke(confirmedState.getPaymentOrder(), confirmedState.getPaymentOrderResponse(), confirmedState.getPaymentOrder().getToParty());
            } else {
                $createPaymentController.hideLoading();
                Function2 callback2 = $createPaymentController.getPaymentCompletedCallback();
                ConfirmedState confirmedState2 = (ConfirmedState) confirmPaymentState;
                callback2.invoke(confirmedState2.getPaymentOrder(), confirmedState2.getPaymentOrderResponse());
            }
        } else if (confirmPaymentState instanceof ConfirmPendingState) {
            Function2 callback3 = $createPaymentController.getPaymentPendingCallback();
            ConfirmPendingState confirmPendingState = (ConfirmPendingState) confirmPaymentState;
            callback3.invoke(confirmPendingState.getPaymentOrder(), confirmPendingState.getPaymentOrderResponse());
        } else if (confirmPaymentState instanceof PaymentErrorState) {
            $createPaymentController.hideLoading();
            $createPaymentController.showGenericError();
        } else if (confirmPaymentState instanceof PaymentOrderViewModel2.ConfirmPaymentState.NoInternetState) {
            $createPaymentController.hideLoading();
            $createPaymentController.showNoInternetError();
        } else if (confirmPaymentState instanceof ConfirmErrorState) {
            $createPaymentController.hideLoading();
            ConfirmErrorState confirmErrorState = (ConfirmErrorState) confirmPaymentState;
            // A non-null error is shown as a validation error and a null one as the generic error;
            // either way loading is hidden first.
            if (confirmErrorState.getError() != null) {
                $createPaymentController.showValidationError(confirmErrorState.getError());
            } else {
                $createPaymentController.showGenericError();
            }
        }
    }
}
