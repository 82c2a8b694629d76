/*
 * Holds the invoice and amount a user picks, checks a submitted amount against the invoice's or
 * the pocket's balance, and on success launches SubmitAmountCoroutine on the IO dispatcher.
 * Outcomes travel on three event streams, exposed read-only through getAmountState, getError and
 * getResult. The static accessors let code outside the class reach the private fields when given
 * an instance. selectedInvoice must be set before submitAmount, or the call only reports an error.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.CoroutineStart;
import kotlin.text.StringsKt;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.math.BigDecimal;
import com.galdalor.android.client.arrangementclient2.model.ProductSummaryItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

public class AmountInputViewModel extends ViewModel {
    @NotNull
    private final PocketsJourneyConfiguration configuration;
    @NotNull
    private final DispatcherScope ioDispatcherWrapper;
    /**
     * Set from outside; submitAmount copies it into a local, so the coroutine works on the invoice
     * that was seen at validation.
     */
    @Nullable
    private ProductSummaryItem selectedInvoice;
    /**
     * submitAmount writes this only after both checks pass, so it holds the last accepted amount
     * unless a caller sets it directly.
     */
    @Nullable
    private BigDecimal selectedAmount;
    @NotNull
    private final PaymentFetcher useCase;
    @NotNull
    private final Pocket pocket;
    @NotNull
    private final MutableLiveEvent amountLiveData;
    @NotNull
    private final MutableLiveEvent errorLiveData;
    @NotNull
    private final MutableLiveEvent resultLiveData;

    public AmountInputViewModel(@NotNull PocketsJourneyConfiguration configuration, @NotNull DispatcherScope ioDispatcherWrapper, @NotNull PaymentFetcher useCase, @NotNull Pocket pocket) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(ioDispatcherWrapper, "ioDispatcherWrapper");
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(pocket, "pocket");
        this.configuration = configuration;
        this.ioDispatcherWrapper = ioDispatcherWrapper;
        this.useCase = useCase;
        this.pocket = pocket;
        this.amountLiveData = new MutableLiveEvent();
        this.errorLiveData = new MutableLiveEvent();
        this.resultLiveData = new MutableLiveEvent();
    }

    public static final PaymentFetcher getUseCase(AmountInputViewModel $this) {
        return $this.useCase;
    }

    public static final PocketsJourneyConfiguration getConfiguration(AmountInputViewModel $this) {
        return $this.configuration;
    }

    public static final Pocket getPocket(AmountInputViewModel $this) {
        return $this.pocket;
    }

    public final void setSelectedAmount(@Nullable BigDecimal selectedAmount) {
        this.selectedAmount = selectedAmount;
    }

    @Nullable
    public final BigDecimal getSelectedAmount() {
        return this.selectedAmount;
    }

    public static final MutableLiveEvent getErrorLiveData(AmountInputViewModel $this) {
        return $this.errorLiveData;
    }

    public static final MutableLiveEvent getResultLiveData(AmountInputViewModel $this) {
        return $this.resultLiveData;
    }

    public static final MutableLiveEvent getAmountLiveData(AmountInputViewModel $this) {
        return $this.amountLiveData;
    }

    public final void setSelectedInvoice(@Nullable ProductSummaryItem selectedInvoice) {
        this.selectedInvoice = selectedInvoice;
    }

    @Nullable
    public final ProductSummaryItem getSelectedInvoice() {
        return this.selectedInvoice;
    }

    public final void submitAmount(@Nullable BigDecimal amount, boolean fromPocket, @NotNull String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        ProductSummaryItem invoice = this.selectedInvoice;
        // A missing invoice, a null amount, or an amount of zero or below falls through to the
        // Idle error at the end; for example 0.00 compares equal to ZERO and is rejected.
        if (invoice != null && amount != null && amount.compareTo(BigDecimal.ZERO) > 0) {
            // amount must not exceed the invoice's available balance
            if (!fromPocket && invoice.getAvailableBalance() != null && invoice.getAvailableBalance().compareTo(amount) < 0) {
                // Both balance checks post Loading on the error stream and return before anything
                // is stored, while invalid input gets Idle instead.
                this.errorLiveData.postValue(PaymentState.Loading.INSTANCE);
                return;
            }
            // amount must not exceed the pocket's balance
            if (fromPocket) {
                // The pocket balance arrives as text, and text that does not parse counts as zero.
                // Balance "abc" becomes 0, so 5 is rejected; with "10.50", 10.50 passes and 10.51
                // fails.
                BigDecimal balance = StringsKt.toBigDecimalOrNull(this.pocket.getBalance().getAmount());
                if ((balance == null ? BigDecimal.ZERO : balance).compareTo(amount) < 0) {
                    this.errorLiveData.postValue(PaymentState.Loading.INSTANCE);
                    return;
                }
            }
            this.selectedAmount = amount;
            // Observers are told the amount was accepted before the coroutine is launched.
            this.amountLiveData.postValue(Boolean.TRUE);
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.ioDispatcherWrapper.getDispatcher(), CoroutineStart.DEFAULT, new SubmitAmountCoroutine(this, type, invoice, fromPocket, amount, null));
            return;
        }
        this.errorLiveData.postValue(PaymentState.Idle.INSTANCE);
    }

    @NotNull
    public final LiveData<AmountResult> getResult() {
        return this.resultLiveData;
    }

    @NotNull
    public final LiveData<PaymentState> getError() {
        return this.errorLiveData;
    }

    @NotNull
    public final LiveData<Boolean> getAmountState() {
        return this.amountLiveData;
    }
}
