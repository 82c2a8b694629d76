/*
 * Binds an AccountTileModel to a total-balance tile row. The constructor looks up the flag, title,
 * balance and account-size views once. bind builds a tile view for the model and maps it to a
 * TotalBalanceCardItem. It then fills each view or hides it when its text or country code is
 * missing, and installs a click listener that passes the model to the caller's callback. Every
 * bind call sets or hides all four views and replaces the listener, so a reused holder carries
 * nothing over from an earlier row.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.android.design.country.provider.CountryFlagProvider;
import com.galdalor.deferredresources.DeferredText;
import com.google.android.material.textview.MaterialTextView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A [RecyclerView.ViewHolder] for a total balance tile.
 */
public final class TotalBalanceTileViewHolder extends RecyclerView.ViewHolder {
    /**
     * Called with the bound AccountTileModel when the tile is tapped.
     */
    @NotNull
    private final Function1 onTileClickListener;
    @NotNull
    private final ImageView flagView;
    @NotNull
    private final MaterialTextView titleView;
    @NotNull
    private final MaterialTextView balanceView;
    @NotNull
    private final MaterialTextView accountSizeView;
    /**
     * Supplies the country flag provider used by bindFlag. The static getConfiguration accessor
     * also exposes it.
     */
    @NotNull
    private final TotalBalanceTileConfiguration configuration;

    public TotalBalanceTileViewHolder(@NotNull Function1 onTileClickListener, @NotNull View view, @NotNull TotalBalanceTileConfiguration totalBalanceTileConfiguration) {
        super(view);
        Intrinsics.checkNotNullParameter(onTileClickListener, "onTileClickListener");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(totalBalanceTileConfiguration, "totalBalanceTileConfiguration");
        this.onTileClickListener = onTileClickListener;
        this.configuration = totalBalanceTileConfiguration;
        // Each findViewById result is null-checked and then cast. A layout missing any of the four
        // ids throws during construction, and a view of a different type fails its cast.
        View found = view.findViewById(com.galdalor.android.retail.journey.accounts_and_transactions.R.id.accountsAndTransactionsJourney_totalBalanceScreen_totalBalanceFlagView);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.a\u2026een_totalBalanceFlagView)");
        this.flagView = (ImageView)found;
        found = view.findViewById(com.galdalor.android.retail.journey.accounts_and_transactions.R.id.accountsAndTransactionsJourney_totalBalanceScreen_titleView);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.a\u2026lBalanceScreen_titleView)");
        this.titleView = (MaterialTextView)found;
        found = view.findViewById(com.galdalor.android.retail.journey.accounts_and_transactions.R.id.accountsAndTransactionsJourney_totalBalanceScreen_totalBalanceTextView);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.a\u2026een_totalBalanceTextView)");
        this.balanceView = (MaterialTextView)found;
        found = view.findViewById(com.galdalor.android.retail.journey.accounts_and_transactions.R.id.accountsAndTransactionsJourney_totalBalanceScreen_totalBalanceAccountSize);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.a\u2026_totalBalanceAccountSize)");
        this.accountSizeView = (MaterialTextView)found;
    }

    /**
     * Forwards the model captured when the listener was created. Because every bind installs a new
     * listener, that is the model from the latest bind.
     */
    private static final void handleTileClick(TotalBalanceTileViewHolder this$0, AccountTileModel $data, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($data, "$data");
        this$0.onTileClickListener.invoke($data);
    }

    /**
     * Resolves the optional accessory text against the view's context. A null result, whether the
     * text is absent or resolves to null, hides the view; otherwise the view shows the text.
     */
    private final void bindAccountSize(TotalBalanceCardItem data) {
        QuantifiedDeferredText accessoryText = data.getAccessoryText();
        CharSequence text;
        if (accessoryText != null) {
            Context context = this.accountSizeView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "accountSize.context");
            text = accessoryText.resolve(context);
        } else {
            text = null;
        }
        if (text != null) {
            this.accountSizeView.setText(text);
            ViewExtensionsKt3.setVisible(this.accountSizeView);
        } else {
            ViewExtensionsKt3.setGone(this.accountSizeView);
        }

    }

    /**
     * Follows the same pattern as bindAccountSize, but takes the balance from the item's subtitle.
     */
    private final void bindBalance(TotalBalanceCardItem data) {
        DeferredText subTitle = data.getSubTitle();
        CharSequence text;
        if (subTitle != null) {
            Context context = this.balanceView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "balanceTextView.context");
            text = subTitle.resolve(context);
        } else {
            text = null;
        }
        if (text != null) {
            this.balanceView.setText(text);
            ViewExtensionsKt3.setVisible(this.balanceView);
        } else {
            ViewExtensionsKt3.setGone(this.balanceView);
        }

    }

    private final void bindFlag(AccountTileModel data) {
        CountryFlagProvider provider = this.configuration.getCountryFlagProvider();
        // The provider comes from the configuration and is given this item view's context before
        // any lookup.
        provider.setContext(this.itemView.getContext());
        // A null country code hides the flag. Otherwise the provider maps the code to an icon,
        // which is loaded as a drawable with the item view's context.
        if (data.getCountryCode() != null) {
            ImageView flag = this.flagView;
            IconResource icon = provider.get(data.getCountryCode());
            Context context = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            flag.setImageDrawable(icon.loadDrawable(context));
            ViewExtensionsKt3.setVisible(this.flagView);
        } else {
            ViewExtensionsKt3.setGone(this.flagView);
        }

    }

    /**
     * Builds a tile view from a configurator that holds this holder and the model, then asks that
     * tile view's own configuration to map it to a TotalBalanceCardItem. The title, balance and
     * account size come from that item, while the flag reads the model directly.
     */
    public final void bind(@NotNull AccountTileModel data) {
        Intrinsics.checkNotNullParameter(data, "data");
        TutorialScreen2 tileView = TutorialScreenBuilders.build(new TotalBalanceCardConfigurator(this, data));
        TotalBalanceCardItem item = tileView.getConfiguration().getTotalBalanceCardItemProvider().map(tileView);
        // A present title is set and shown without checking what it resolves to; an absent title
        // hides the view.
        if (item.getTitle() != null) {
            TextView title = this.titleView;
            DeferredText titleText = item.getTitle();
            Context context = this.titleView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "titleTextView.context");
            title.setText(titleText.resolve(context));
            ViewExtensionsKt3.setVisible(this.titleView);
        } else {
            ViewExtensionsKt3.setGone(this.titleView);
        }

        this.bindFlag(data);
        this.bindBalance(item);
        this.bindAccountSize(item);
        // Replacing the listener on each bind ties clicks to the current model rather than to one
        // bound earlier.
        this.itemView.setOnClickListener(new SwitchingClickListener(this, data, 29));
    }

    /**
     * A public static bridge to the private click handler, so code outside this class can trigger
     * it with a holder, a model and a view.
     */
    public static void onTileClicked$goto0(TotalBalanceTileViewHolder holder, AccountTileModel data, View view) {
        handleTileClick(holder, data, view);
    }

    /**
     * A static accessor for the private configuration field.
     */
    public static final TotalBalanceTileConfiguration getConfiguration(TotalBalanceTileViewHolder holder) {
        return holder.configuration;
    }
}
