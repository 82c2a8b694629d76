/*
 * Binds a TransactionItem to one row of transaction views and releases it when the row is reused.
 * The constructor resolves the optional extra label once and finds the icon, shimmer and four text
 * views. bind asks the configured row item provider for a TransactionViewState, fills the title,
 * subtitle, amount and running balance with text, style, colour and visibility, wires the click to
 * onItemClick and sets a content description. When the state asks for an icon, showLoading
 * launches ItemLoadingCoroutineKt.bindItem in containerScope and keeps its Job in loadJob, which
 * bind cancels before rebinding and recycle cancels on reuse. The static access$ getters expose
 * private fields to code outside the class.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.android.design.icon.IconView;
import com.galdalor.deferredresources.DeferredText;
import com.facebook.shimmer.ShimmerFrameLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;

/**
 * This is a [RecyclerView.ViewHolder] for a transaction item. It provides methods to bind() an item to this and recycle() it when not used anymore.
 *
 * @param block The callback to be invoked when this item is clicked.
 * @param configuration The [AccountsAndTransactionsConfiguration] object.
 * @param transactionIconResolver Used to resolve the icon of its transaction.
 * @param containerScope The scope in which the icon loading is launched.
 * @param view The item view of this view holder.
 * @param extraLabel If not null, it is added after the title in the content description of this item.
 */
public final class TransactionViewHolder2 extends RecyclerView.ViewHolder {

    /**
     * Receives the model captured by the latest bind, by way of notifyItemClicked.
     */
    @NotNull
    private final Function1 onItemClick;
    @NotNull
    private final AccountsAndTransactionsConfiguration configuration;
    @NotNull
    private final CoroutineFlowFactory transactionIconResolver;
    @NotNull
    private final CoroutineScope containerScope;
    /**
     * Job of the latest showLoading; null until an icon row is first bound and never reset
     * afterwards, so it may refer to a finished or cancelled job.
     */
    @Nullable
    private Job loadJob;
    /**
     * Taken once from configuration.getTransactions() in the constructor; bind's content
     * description path calls getTransactions() again instead of using this.
     */
    @NotNull
    private final TransactionsConfig viewConfig;
    @NotNull
    private final CharSequence defaultDescription;
    @NotNull
    private final ShimmerFrameLayout shimmerContainer;
    @NotNull
    private final IconView iconView;
    @NotNull
    private final TextView nameView;
    @NotNull
    private final TextView subtitleView;
    @NotNull
    private final TextView amountView;
    @NotNull
    private final TextView runningBalanceView;
    /**
     * Resolved once at construction against itemView's context; null when no DeferredText was
     * given.
     */
    @Nullable
    private final CharSequence extraLabel;

    public TransactionViewHolder2(
        @NotNull Function1 onItemClick,
        @NotNull AccountsAndTransactionsConfiguration configuration,
        @NotNull CoroutineFlowFactory transactionIconResolver,
        @NotNull CoroutineScope containerScope,
        @NotNull View view,
        @Nullable DeferredText extraLabel
    ) {
        super(view);
        // The names in these checks appear in the exception message, so a null onItemClick is
        // reported as block.
        Intrinsics.checkNotNullParameter(onItemClick, "block");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(transactionIconResolver, "transactionIconResolver");
        Intrinsics.checkNotNullParameter(containerScope, "containerScope");
        Intrinsics.checkNotNullParameter(view, "view");
        this.onItemClick = onItemClick;
        this.configuration = configuration;
        this.transactionIconResolver = transactionIconResolver;
        this.containerScope = containerScope;
        this.viewConfig = configuration.getTransactions();
        DeferredText defaultDescription2 = this.viewConfig.getCompletedTransactionsHeaderTitle();
        // itemView is already view here, because super(view) stores it before this line runs.
        this.defaultDescription = defaultDescription2.resolve(this.itemView.getContext());
        // Each lookup is checked and cast: a layout without one of these ids throws here, and a
        // view of another class throws ClassCastException.
        View findViewById = view.findViewById(com.galdalor.android.retail.journey.accounts_and_transactions.R.id.backbaseRetail_transactionView_iconContainer);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.b\u2026actionView_iconContainer)");
        this.shimmerContainer = (ShimmerFrameLayout) findViewById;
        View findViewById2 = view.findViewById(com.galdalor.android.retail.journey.accounts_and_transactions.R.id.backbaseRetail_transactionView_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.b\u2026ail_transactionView_icon)");
        this.iconView = (IconView) findViewById2;
        View findViewById3 = view.findViewById(com.galdalor.android.retail.journey.accounts_and_transactions.R.id.backbaseRetail_transactionView_name);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.b\u2026ail_transactionView_name)");
        this.nameView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(com.galdalor.android.retail.journey.accounts_and_transactions.R.id.backbaseRetail_transactionView_subtitle);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.b\u2026transactionView_subtitle)");
        this.subtitleView = (TextView) findViewById4;
        View findViewById5 = view.findViewById(com.galdalor.android.retail.journey.accounts_and_transactions.R.id.backbaseRetail_transactionView_amount);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.b\u2026l_transactionView_amount)");
        this.amountView = (TextView) findViewById5;
        View findViewById6 = view.findViewById(com.galdalor.android.retail.journey.accounts_and_transactions.R.id.backbaseRetail_transactionView_runningBalance);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "view.findViewById(R.id.b\u2026ctionView_runningBalance)");
        this.runningBalanceView = (TextView) findViewById6;
        // The return skips the null assignment below, so the final field is set exactly once on
        // either path.
        if (extraLabel != null) {
            this.extraLabel = extraLabel.resolve(this.itemView.getContext());
            return;
        }
        this.extraLabel = null;
    }

    /**
     * Static bridge called by bind's click listener; it only forwards to notifyItemClicked.
     */
    public static void dispatchItemClick(TransactionViewHolder2 transactionViewHolder2, TransactionItem model, View view) {
        notifyItemClicked(transactionViewHolder2, model, view);
    }

    /**
     * This and the next three getters only return a private field, for code outside the class.
     */
    public static final IconView access$getIconView(TransactionViewHolder2 transactionViewHolder2) {
        return transactionViewHolder2.iconView;
    }

    public static final ShimmerFrameLayout access$getShimmerContainer(TransactionViewHolder2 transactionViewHolder2) {
        return transactionViewHolder2.shimmerContainer;
    }

    public static final AccountsAndTransactionsConfiguration access$getConfiguration(TransactionViewHolder2 transactionViewHolder2) {
        return transactionViewHolder2.configuration;
    }

    public static final CoroutineFlowFactory access$getTransactionIconResolver(TransactionViewHolder2 transactionViewHolder2) {
        return transactionViewHolder2.transactionIconResolver;
    }

    /**
     * The clicked view is ignored; only the model captured at bind time reaches onItemClick, so
     * the row reports whatever item it was bound to last.
     */
    private static final void notifyItemClicked(TransactionViewHolder2 this$0, TransactionItem $model, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($model, "$model");
        this$0.onItemClick.invoke($model);
    }

    /**
     * INVISIBLE keeps the icon slot's space while loading, unlike GONE in the no-icon
     * branch of bind. The launched job is stored so recycle can reach it.
     */
    private final void showLoading(TransactionItem model) {
        this.shimmerContainer.setVisibility(View.INVISIBLE);
        CoroutineScope coroutineScope = this.containerScope;
        // EmptyCoroutineContext adds nothing, so the coroutine runs with containerScope's
        // dispatcher and parent job; assigning loadJob drops the old reference without cancelling
        // it, which bind has already done.
        this.loadJob = BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ItemLoadingCoroutineKt.bindItem(this, model, continuation));
    }

    /**
     * Resets every view on each call because a holder is reused for other items; text is set even
     * on hidden views, so no earlier item's text survives.
     */
    public final void bind(@NotNull TransactionItem model) {
        Intrinsics.checkNotNullParameter(model, "model");
        ModelFactory rowItemProvider = this.viewConfig.getTransactionRowItemProvider();
        // A fresh view state is built from the configuration and model on every bind; nothing from
        // the last bind is reused.
        TransactionViewState viewState = rowItemProvider.create(this.configuration, model);
        // The earlier icon load is cancelled before this row shows a new item, whether or not the
        // new state shows an icon.
        Job previousJob = this.loadJob;
        if (previousJob != null) {
            previousJob.cancel((CancellationException) null);
        }
        // showIcon alone decides between the loading path and hiding both icon views.
        boolean showIcon = viewState.getShowIcon();
        if (showIcon) {
            showLoading(model);
        } else {
            // GONE frees the icon slot entirely; the icon keeps its last image, as only recycle
            // clears it in this class.
            this.shimmerContainer.setVisibility(View.GONE);
            this.iconView.setVisibility(View.GONE);
        }
        DeferredText titleText = viewState.getTitle();
        Context titleContext = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(titleContext, "itemView.context");
        // The empty string is given as the fallback argument, as for the other three text fields.
        CharSequence title = DeferredTextUtils.resolveText(titleText, titleContext, "");
        TextView nameView = this.nameView;
        nameView.setText(title);
        // One line when the configuration truncates names, otherwise at most two.
        nameView.setMaxLines(this.viewConfig.getTransactionNameTruncated() ? 1 : 2);
        TextAppearance titleStyle = viewState.getTitleStyle();
        Context context = nameView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "this.context");
        TextViewCompat.setTextAppearance(nameView, titleStyle.resolve(context));
        TextColor titleColor = viewState.getTitleColor();
        Context titleColorContext = nameView.getContext();
        Intrinsics.checkNotNullExpressionValue(titleColorContext, "this.context");
        // The colour is set after setTextAppearance because applying a style can replace the text
        // colour; the same order holds for each view below.
        int nameTextColor = titleColor.resolveColor(titleColorContext);
        nameView.setTextColor(nameTextColor);
        DeferredText subtitleText = viewState.getSubtitle();
        Context subtitleContext = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(subtitleContext, "itemView.context");
        CharSequence subtitle = DeferredTextUtils.resolveText(subtitleText, subtitleContext, "");
        TextView subtitleView = this.subtitleView;
        // 0 is View.VISIBLE and 8 is View.GONE: the subtitle shows only when its resolved text is
        // non-empty.
        subtitleView.setVisibility(subtitle.length() > 0 ? 0 : 8);
        subtitleView.setText(subtitle);
        TextAppearance subtitleStyle = viewState.getSubtitleStyle();
        Context context2 = subtitleView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "this.context");
        TextViewCompat.setTextAppearance(subtitleView, subtitleStyle.resolve(context2));
        TextColor subtitleColor = viewState.getSubtitleColor();
        Context subtitleColorContext = subtitleView.getContext();
        Intrinsics.checkNotNullExpressionValue(subtitleColorContext, "this.context");
        int nameSubTextColor = subtitleColor.resolveColor(subtitleColorContext);
        subtitleView.setTextColor(nameSubTextColor);
        DeferredText amountText = viewState.getAccessoryText();
        Context amountContext = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(amountContext, "itemView.context");
        CharSequence amount = DeferredTextUtils.resolveText(amountText, amountContext, "");
        TextView amountView = this.amountView;
        // Unlike the subtitle, visibility here depends on whether the accessory text is null, not
        // on its resolved length, so a non-null text that resolves empty leaves a visible, blank
        // view.
        amountView.setVisibility(viewState.getAccessoryText() != null ? 0 : 8);
        amountView.setText(amount);
        TextAppearance amountStyle = viewState.getAccessoryTextStyle();
        Context context3 = amountView.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "this.context");
        TextViewCompat.setTextAppearance(amountView, amountStyle.resolve(context3));
        TextColor amountColorSpec = viewState.getAccessoryTextColor();
        Context amountColorContext = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(amountColorContext, "itemView.context");
        // The amount colour is resolved with itemView's context, while the other views resolve
        // theirs with their own context.
        int amountColor = amountColorSpec.resolveColor(amountColorContext);
        amountView.setTextColor(amountColor);
        DeferredText availableText = viewState.getAccessorySubtitle();
        Context availableContext = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(availableContext, "itemView.context");
        CharSequence available = DeferredTextUtils.resolveText(availableText, availableContext, "");
        TextView runningBalanceView = this.runningBalanceView;
        // Same null-based rule as the amount: a missing accessory subtitle hides the running
        // balance.
        runningBalanceView.setVisibility(viewState.getAccessorySubtitle() != null ? 0 : 8);
        runningBalanceView.setText(available);
        TextAppearance availableStyle = viewState.getAccessorySubtitleStyle();
        Context context4 = runningBalanceView.getContext();
        Intrinsics.checkNotNullExpressionValue(context4, "this.context");
        TextViewCompat.setTextAppearance(runningBalanceView, availableStyle.resolve(context4));
        TextColor availableColor = viewState.getAccessorySubtitleColor();
        Context availableColorContext = runningBalanceView.getContext();
        Intrinsics.checkNotNullExpressionValue(availableColorContext, "this.context");
        int amountSubtitleColor = availableColor.resolveColor(availableColorContext);
        runningBalanceView.setTextColor(amountSubtitleColor);
        // The listener is replaced on every bind and captures this bind's model, so a click
        // reports the current item, not an earlier one.
        this.itemView.setOnClickListener(v -> dispatchItemClick(this, model, v));
        // Reads the formatter through configuration.getTransactions() rather than viewConfig, and
        // builds its input from this model and holder via
        // TransactionHeaderDateFormatterConfigurer.
        DeferredText actionText = this.configuration.getTransactions().getTransactionsUiDataMapper().getHeaderDateFormatter().getStatusText(BlockBuilder3.build(new TransactionHeaderDateFormatterConfigurer(model, this)));
        CharSequence description = actionText.resolve(this.itemView.getContext());
        // Stays null when the state has no accessibility text, which clears any content
        // description left by an earlier bind.
        String accessibilityLabel = null;
        // The extra label, when present, is read right after the title.
        if (this.extraLabel != null) {
            FormatText formatText = viewState.getAccessibilityText();
            if (formatText != null) {
                Context context5 = this.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context5, "itemView.context");
                // With title Coffee, label Pending, description Today, amount -3.50, empty
                // subtitle and balance 100.00, the input is "Coffee, Pending, Today, -3.50, ,
                // 100.00": empty or hidden parts keep their separators.
                accessibilityLabel = formatText.format(context5, title + ", " + this.extraLabel + ", " + description + ", " + amount + ", " + subtitle + ", " + available);
            }
        } else {
            FormatText formatText2 = viewState.getAccessibilityText();
            if (formatText2 != null) {
                Context context6 = this.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context6, "itemView.context");
                // Five parts in the same order, without the label.
                accessibilityLabel = formatText2.format(context6, title + ", " + description + ", " + amount + ", " + subtitle + ", " + available);
            }
        }
        this.itemView.setContentDescription(accessibilityLabel);
    }

    /**
     * Clears the icon so a reused row does not keep the previous item's icon, then passes any
     * pending load job to Job.cancel.
     */
    public final void recycle() {
        this.iconView.setIcon(null);
        Job job = this.loadJob;
        if (job != null) {
            // loadJob is left set, so the next bind cancels this job again; cancelling a completed
            // or cancelled Job has no effect.
            job.cancel((CancellationException) null);
        }
    }
}
