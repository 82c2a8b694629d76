/*
 * RecyclerView adapter that lists payment options, highlights the selected one and reports taps.
 * setOptions replaces the rows and selection. onCreateViewHolder makes a PaymentOptionItemView per
 * row. onBindViewHolder passes each option, the shared payment data and configuration, and whether
 * that option equals the selection. A tap only invokes onOptionClick with the tapped option; the
 * adapter never changes its own selection, so the caller must call setSelectedOption to move the
 * highlight.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration;
import com.galdalor.android.retail.journey.payments.configuration.PaymentOption;
import com.galdalor.android.retail.journey.payments.form.model.PaymentData;
import com.galdalor.android.retail.journey.payments.paymentoption.adapter.view.PaymentOptionItemView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentOptionsAdapter extends RecyclerView.Adapter {
   @NotNull
   private final PaymentJourneyConfiguration configuration;
   /**
    * The adapter owns this list; setOptions copies the caller's elements into it, so later changes
    * to the caller's list are not shown until setOptions runs again.
    */
   @NotNull
   private final List<PaymentOption> options;
   @NotNull
   private final Function1 onOptionClick;
   /**
    * Matched by equals against each row: null highlights no row, and an option absent from the
    * list also highlights none.
    */
   @Nullable
   private PaymentOption selectedOption;
   @NotNull
   private final PaymentData paymentData;

   public PaymentOptionsAdapter(@NotNull Function1 onPaymentOptionClick, @NotNull PaymentData paymentData, @NotNull PaymentJourneyConfiguration configuration) {
      super();
      Intrinsics.checkNotNullParameter(onPaymentOptionClick, "onPaymentOptionClick");
      Intrinsics.checkNotNullParameter(paymentData, "paymentData");
      Intrinsics.checkNotNullParameter(configuration, "configuration");
      this.onOptionClick = onPaymentOptionClick;
      this.paymentData = paymentData;
      this.configuration = configuration;
      this.options = new ArrayList<>();
   }

   public void bindOption(@NotNull OptionViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      PaymentOption option = this.options.get(position);
      // areEqual is a null-safe equals, so with a null selection every row binds as unselected.
      holder.bind(option, Intrinsics.areEqual(option, this.selectedOption));
   }

   @Override
   @NotNull
   public OptionViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      Context context = parent.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "parent.context");
      PaymentOptionItemView view = new PaymentOptionItemView(context);
      return new OptionViewHolder(view);
   }

   public final void setOptions(@NotNull List<? extends PaymentOption> list, @Nullable PaymentOption option) {
      Intrinsics.checkNotNullParameter(list, "list");
      // Clearing first makes this a replacement, not an append. Duplicates are kept, so two equal
      // options would both show as selected.
      this.options.clear();
      this.options.addAll(list);
      // Routing through setSelectedOption also triggers notifyDataSetChanged, which is what makes
      // the new list appear.
      this.setSelectedOption(option);
   }

   @Override
   public int getItemCount() {
      return this.options.size();
   }

   public final void setSelectedOption(@Nullable PaymentOption option) {
      this.selectedOption = option;
      // The previously selected position is not tracked, so a full refresh is needed to clear the
      // old highlight and draw the new one.
      this.notifyDataSetChanged();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because onCreateViewHolder only ever creates OptionViewHolder.
      this.bindOption((OptionViewHolder)holder, position);
   }

   /**
    * These static accessors let the inner holder and its static click methods read the adapter's
    * private fields.
    */
   public static final Function1 access$getOnOptionClick$p(PaymentOptionsAdapter adapter) {
      return adapter.onOptionClick;
   }

   public static final PaymentData access$getPaymentData$p(PaymentOptionsAdapter adapter) {
      return adapter.paymentData;
   }

   public static final PaymentJourneyConfiguration access$getConfiguration$p(PaymentOptionsAdapter adapter) {
      return adapter.configuration;
   }

   public final class OptionViewHolder extends RecyclerView.ViewHolder {
      @NotNull
      private final PaymentOptionItemView optionView;

      public OptionViewHolder(@NotNull PaymentOptionItemView paymentOptionView) {
         super((View)paymentOptionView);
         Intrinsics.checkNotNullParameter(paymentOptionView, "paymentOptionView");

         this.optionView = paymentOptionView;
      }

      /**
       * Called on every bind, including when a recycled view is reused for another row.
       */
      public final void bind(@NotNull PaymentOption paymentOption, boolean selected) {
         Intrinsics.checkNotNullParameter(paymentOption, "paymentOption");
         // Every row receives the same paymentData and configuration objects; only the option and
         // the selected flag differ between rows.
         this.optionView.setUp(paymentOption, PaymentOptionsAdapter.access$getPaymentData$p(PaymentOptionsAdapter.this), PaymentOptionsAdapter.access$getConfiguration$p(PaymentOptionsAdapter.this), selected);
         View itemView = this.optionView;
         PaymentOptionsAdapter adapter = PaymentOptionsAdapter.this;
         // A new listener is set on each bind and captures this row's option, so a recycled view
         // reports the option it currently shows, not an earlier one.
         itemView.setOnClickListener(view -> setClickListener(adapter, paymentOption, view));
      }

      // Entry point for the click listener created in bind.
      public static void setClickListener(PaymentOptionsAdapter adapter, PaymentOption paymentOption, View view) {
         onItemClick(adapter, paymentOption, view);
      }

      private static final void onItemClick(PaymentOptionsAdapter adapter, PaymentOption paymentOption, View view) {
         // The labels "this$0" and "$paymentOption" are only the names that appear in the error if
         // either argument is null.
         Intrinsics.checkNotNullParameter(adapter, "this$0");
         Intrinsics.checkNotNullParameter(paymentOption, "$paymentOption");
         PaymentOptionsAdapter.access$getOnOptionClick$p(adapter).invoke(paymentOption);
      }
   }
}
