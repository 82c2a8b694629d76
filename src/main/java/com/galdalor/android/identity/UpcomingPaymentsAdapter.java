/*
 * Shows upcoming payments as rows in a RecyclerView. The adapter inflates one item layout per row
 * and hands each row's PaymentOrderViewData to PaymentViewHolder.bind. bind tags the row and fills
 * in the icon, recipient name, description, status badge and amount, then wires the row
 * container's click to the listener given at construction. Icon and badge styling sit in the
 * adapter's private helpers, which take icons, colors and visibility rules from the configuration,
 * and list diffing is handed to PaymentItemDiffCallback through ListAdapter.
 */
package com.galdalor.android.identity;

import kotlin.text.StringsKt;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.android.design.amount.AmountTextView;
import com.galdalor.android.design.badge.Badge;
import com.galdalor.android.design.icon.IconView;
import com.galdalor.android.retail.journey.payments.upcoming.datasource.PaymentMode;
import com.galdalor.deferredresources.DeferredText;
import com.google.android.material.textview.MaterialTextView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UpcomingPaymentsAdapter extends ListAdapter {

    /**
     * Source of every style, text and visibility rule used while binding; it is read on each bind.
     */
    @NotNull
    private final UpcomingPaymentsAppConfiguration configuration;

    /**
     * Prefix of each row's view tag, combined in bind with the recipient name and view id.
     */
    @NotNull
    private final String viewTag;

    /**
     * Called with the clicked row's payment data; the same listener is handed to every view
     * holder.
     */
    @NotNull
    private final Function1 paymentSelectionListener;

    public UpcomingPaymentsAdapter(@NotNull UpcomingPaymentsAppConfiguration configuration, @NotNull String viewTag, @NotNull Function1 paymentSelectionListener) {
        // ListAdapter uses this callback to compare old and new items when a new list is
        // submitted.
        super(new PaymentItemDiffCallback());
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(viewTag, "viewTag");
        Intrinsics.checkNotNullParameter(paymentSelectionListener, "paymentSelectionListener");
        this.configuration = configuration;
        this.viewTag = viewTag;
        this.paymentSelectionListener = paymentSelectionListener;
    }

    /**
     * Styles the payment icon by payment mode. When the configuration marks icons as not visible,
     * it hides both the icon and the barrier view and returns. Otherwise mode case 1 applies the
     * single-payment icon and colors and case 2 the recurring ones. A null mode or any other case
     * returns without touching the icon's drawable or tints.
     */
    private final void applyIconStyle(PaymentOrderViewData paymentOrderViewData, View view, UpcomingPaymentScreenConfiguration paymentItemConfiguration) {
        IconView iconView = (IconView) view.findViewById(com.galdalor.android.retail.journey.payment.upcoming.R.id.payment_icon);
        BooleanValueSource paymentIconVisible = paymentItemConfiguration.getPaymentIconVisible();
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        if (!paymentIconVisible.isEnabled(context)) {
            View findViewById = view.findViewById(com.galdalor.android.retail.journey.payment.upcoming.R.id.barrierView);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById<View>(R.id.barrierView)");
            ViewExtensionsKtKt.hide(findViewById);
            Intrinsics.checkNotNullExpressionValue(iconView, "paymentIcon");
            ViewExtensionsKtKt.hide(iconView);
            return;
        }
        PaymentMode mode = paymentOrderViewData.getMode();
        // -1 stands for a null mode, so it falls through to the early return below like any mode
        // outside cases 1 and 2.
        int i2 = -1;
        if (mode != null) {
            i2 = PaymentModeSwitchMap2.$SwitchMap$com$backbase$android$retail$journey$payments$upcoming$datasource$PaymentMode[mode.ordinal()];
        }
        // Case 2 is handled inside this block and returns; only case 1 reaches the code after it.
        if (i2 != 1) {
            if (i2 != 2) {
                return;
            }
            IconResource recurringPaymentIcon = paymentItemConfiguration.getRecurringPaymentIcon();
            Context context2 = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
            iconView.setIcon(recurringPaymentIcon.loadDrawable(context2));
            TextColor recurringPaymentIconBgColor = paymentItemConfiguration.getRecurringPaymentIconBgColor();
            Context context3 = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "itemView.context");
            // A single resolved color wrapped in a ColorStateList, so every view state gets the
            // same background tint.
            iconView.setBackgroundTintList(ColorStateList.valueOf(recurringPaymentIconBgColor.resolveColor(context3)));
            TextColor recurringPaymentIconColor = paymentItemConfiguration.getRecurringPaymentIconColor();
            Context context4 = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context4, "itemView.context");
            iconView.setIconColor(recurringPaymentIconColor.resolveColor(context4));
            return;
        }
        IconResource singlePaymentIcon = paymentItemConfiguration.getSinglePaymentIcon();
        Context context5 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context5, "itemView.context");
        iconView.setIcon(singlePaymentIcon.loadDrawable(context5));
        TextColor singlePaymentIconBgColor = paymentItemConfiguration.getSinglePaymentIconBgColor();
        Context context6 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context6, "itemView.context");
        iconView.setBackgroundTintList(ColorStateList.valueOf(singlePaymentIconBgColor.resolveColor(context6)));
        TextColor singlePaymentIconColor = paymentItemConfiguration.getSinglePaymentIconColor();
        Context context7 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context7, "itemView.context");
        iconView.setIconColor(singlePaymentIconColor.resolveColor(context7));
    }

    /**
     * Sets the badge type and text for the payment's status, then shows the badge only when the
     * screen's showPaymentStatusBadge rule accepts the payment and the resolved text is not blank.
     * For example, a status whose title resolves to spaces stays hidden even if the rule allows
     * it.
     */
    private final void applyStatusBadge(PaymentOrderViewData paymentOrderViewData, View view, UpcomingPaymentsAppConfiguration upcomingPaymentsConfiguration) {
        Badge badge = (Badge) view.findViewById(com.galdalor.android.retail.journey.payment.upcoming.R.id.status_badge);
        badge.setBadgeType(PaymentBadges.paymentBadgeType(paymentOrderViewData));
        // The status goes through String.valueOf, so a null status is looked up under the text
        // "null".
        DeferredText text = (DeferredText) upcomingPaymentsConfiguration.getPaymentStatusBadgeTitle().invoke(String.valueOf(paymentOrderViewData.getStatus()));
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        CharSequence statusText = text.resolve(context);
        badge.setText(statusText);
        // Type and text are set before this check, so a hidden badge still carries the current
        // payment's values.
        if (!((Boolean) upcomingPaymentsConfiguration.getUpcomingPaymentScreen().getShowPaymentStatusBadge().invoke(paymentOrderViewData)).booleanValue() || StringsKt.isBlank(statusText)) {
            Intrinsics.checkNotNullExpressionValue(badge, "statusBadge");
            ViewExtensionsKtKt.hide(badge);
            return;
        }
        Intrinsics.checkNotNullExpressionValue(badge, "statusBadge");
        ViewExtensionsKtKt.show(badge);
    }

    @NotNull
    public final UpcomingPaymentsAppConfiguration getConfiguration() {
        return this.configuration;
    }

    @NotNull
    public final String getViewTag() {
        return this.viewTag;
    }

    /**
     * Looks up the item at the given position in the list last submitted to ListAdapter and binds
     * it to the holder.
     */
    public void bindViewHolder(@NotNull PaymentViewHolder paymentViewHolder, int position) {
        Intrinsics.checkNotNullParameter(paymentViewHolder, "holder");
        Object item = getItem(position);
        // A null item fails here, before bind runs.
        Intrinsics.checkNotNullExpressionValue(item, "paymentItem");
        paymentViewHolder.bind((PaymentOrderViewData) item);
    }

    @Override
    @NotNull
    public PaymentViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params are built for it.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(com.galdalor.android.retail.journey.payment.upcoming.R.layout.upcoming_payment_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf…ment_item, parent, false)");
        // Each holder gets the adapter's single selection listener.
        return new PaymentViewHolder(inflate, this.paymentSelectionListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // RecyclerView calls this untyped hook; the cast holds because onCreateViewHolder only
        // creates PaymentViewHolder instances.
        bindViewHolder((PaymentViewHolder) holder, position);
    }

    /**
     * One row of the list. The payment currently shown is stored at the start of each bind and
     * read back through getPaymentOrderViewData, which throws if called before the first bind.
     */
    public final class PaymentViewHolder extends RecyclerView.ViewHolder {
        public PaymentOrderViewData paymentOrderViewData;
        @NotNull
        private final Function1 clickListener;

        public PaymentViewHolder(@NotNull View paymentView, @NotNull Function1 clickListener) {
            super(paymentView);
            Intrinsics.checkNotNullParameter(paymentView, "paymentView");
            Intrinsics.checkNotNullParameter(clickListener, "clickListener");
            this.clickListener = clickListener;
        }

        /**
         * Bridge used by the row's click lambda; it forwards the payment captured at bind time to
         * the listener.
         */
        public static void onItemClicked(PaymentViewHolder paymentViewHolder, PaymentOrderViewData paymentOrderViewData, View view) {
            handleClick$invokeClickListener(paymentViewHolder, paymentOrderViewData, view);
        }

        private static final void handleClick$invokeClickListener(PaymentViewHolder paymentViewHolder, PaymentOrderViewData paymentOrderViewData, View view) {
            Intrinsics.checkNotNullParameter(paymentViewHolder, "this$0");
            Intrinsics.checkNotNullParameter(paymentOrderViewData, "$payment");
            paymentViewHolder.clickListener.invoke(paymentOrderViewData);
        }

        /**
         * Fills every part of the row from one payment. A new click listener is set on each bind,
         * replacing the one left by the row's previous payment, so a click always reports the
         * payment shown now.
         */
        public final void bind(@NotNull PaymentOrderViewData paymentOrderViewData) {
            Intrinsics.checkNotNullParameter(paymentOrderViewData, "payment");
            UpcomingPaymentsAdapter adapter = UpcomingPaymentsAdapter.this;
            setPaymentOrderViewData(paymentOrderViewData);
            // For example, viewTag "upcoming", recipient account name "Savings" and view id 42
            // give the tag "upcoming-Savings-42"; an item view with no id contributes -1.
            this.itemView.setTag(adapter.getViewTag() + "-" + paymentOrderViewData.getRecipientAccountName() + "-" + this.itemView.getId());
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            // Icon styling takes only the screen-level part of the configuration, while the
            // description and badge below take the whole app configuration.
            adapter.applyIconStyle(paymentOrderViewData, view, adapter.getConfiguration().getUpcomingPaymentScreen());
            ((MaterialTextView) this.itemView.findViewById(com.galdalor.android.retail.journey.payment.upcoming.R.id.name)).setText(paymentOrderViewData.getRecipientAccountName());
            TextView textView = (MaterialTextView) this.itemView.findViewById(com.galdalor.android.retail.journey.payment.upcoming.R.id.date);
            Context context = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            textView.setText(UpcomingPaymentFormatter.describePayment(context, paymentOrderViewData, adapter.getConfiguration()));
            View view2 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view2, "itemView");
            adapter.applyStatusBadge(paymentOrderViewData, view2, adapter.getConfiguration());
            AmountTextView amountTextView = (AmountTextView) this.itemView.findViewById(com.galdalor.android.retail.journey.payment.upcoming.R.id.amount);
            Intrinsics.checkNotNullExpressionValue(amountTextView, "bind$lambda$2$lambda$0");
            ViewExtensionsKtKt.setAmount(amountTextView, paymentOrderViewData.getAmount());
            // The amount value is set first and the configured amount format applied after it.
            ViewExtensionsKtKt.applyAmountConfig(amountTextView, adapter.getConfiguration().getUpcomingPaymentScreen().getAmountConfiguration());
            ((ConstraintLayout) this.itemView.findViewById(com.galdalor.android.retail.journey.payment.upcoming.R.id.paymentItemContainer)).setOnClickListener(v -> PaymentViewHolder.onItemClicked(this, paymentOrderViewData, v));
        }

        @NotNull
        public final PaymentOrderViewData getPaymentOrderViewData() {
            // Reading before the first bind throws UninitializedPropertyAccessException; the
            // return of null after that call is never reached.
            PaymentOrderViewData paymentOrderViewData = this.paymentOrderViewData;
            if (paymentOrderViewData != null) {
                return paymentOrderViewData;
            }
            Intrinsics.throwUninitializedPropertyAccessException("paymentOrderViewData");
            return null;
        }

        public final void setPaymentOrderViewData(@NotNull PaymentOrderViewData paymentOrderViewData) {
            // Null is rejected because the getter treats a null field as never having been set.
            Intrinsics.checkNotNullParameter(paymentOrderViewData, "<set-?>");
            this.paymentOrderViewData = paymentOrderViewData;
        }
    }
}
