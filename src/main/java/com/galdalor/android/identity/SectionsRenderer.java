/*
 * Fills a LinearLayout with account detail views built from section models. renderSections adds a
 * header layout for each section, with an optional title and share views, then the rows a
 * SectionViewBuilder collects when the section visits it. It returns the mediators bound to those
 * rows. renderCard adds an account usage card, and renderItems adds titled sections. A view adder
 * and a view factory, both created lazily, create and insert the views for all three.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;

import com.galdalor.deferredresources.DeferredText;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SectionsRenderer {
    @NotNull
    private final AccountsAndTransactionsConfiguration configuration;
    @NotNull
    private final LinearLayout sectionsContainer;
    /**
     * Both lazies use LazyKt.lazy's synchronized default, so each factory runs once, on the first
     * getViewAdder or getViewFactory call.
     */
    @NotNull
    private final Lazy viewAdder$delegate;
    @NotNull
    private final Lazy viewFactory$delegate;

    public SectionsRenderer(@NotNull LinearLayout linearLayout, @NotNull AccountsAndTransactionsConfiguration accountsAndTransactionsConfiguration) {
        Intrinsics.checkNotNullParameter(linearLayout, "sectionsContainer");
        Intrinsics.checkNotNullParameter(accountsAndTransactionsConfiguration, "configuration");
        this.sectionsContainer = linearLayout;
        this.configuration = accountsAndTransactionsConfiguration;
        // The lazies are created after both fields are set and run only on first access, so
        // factories given this renderer see configuration and sectionsContainer.
        this.viewAdder$delegate = LazyKt.lazy(new BnfFactory(this));
        this.viewFactory$delegate = LazyKt.lazy(new DependencyProvider(this));

    }

    /**
     * Static accessors that give other classes read access to the private fields and lazy values.
     */
    public static final AccountsAndTransactionsConfiguration access$getConfiguration$p(SectionsRenderer sectionsRenderer) {
        return sectionsRenderer.configuration;
    }

    public static final SectionLayoutParams access$getViewAdder(SectionsRenderer sectionsRenderer) {
        return sectionsRenderer.getViewAdder();
    }

    public static final LinearLayout access$getSectionsContainer$p(SectionsRenderer sectionsRenderer) {
        return sectionsRenderer.sectionsContainer;
    }

    public static final ScopeStore access$getViewFactory(SectionsRenderer sectionsRenderer) {
        return sectionsRenderer.getViewFactory();
    }

    /**
     * Nothing is added when the text is null or resolves to null in the layout's context.
     */
    private final void appendTitle(LinearLayout linearLayout, DeferredText deferredText) {
        CharSequence title;
        if (!(deferredText == null || (title = deferredText.resolve(linearLayout.getContext())) == null)) {
            SectionLayoutParams viewAdder = getViewAdder();
            ScopeStore viewFactory = getViewFactory();
            Context context = linearLayout.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            viewAdder.addContainerView(linearLayout, viewFactory.createTitleView(context, title));
        }
    }

    /**
     * Builds one section's header layout: a focusable title when one exists, announced through its
     * content description, then share views that ShareActionBinder adds through appenders
     * targeting this layout.
     */
    private final LinearLayout buildSection(Context context, AccountDetailsSection2 accountDetailsSection2, ShareActionMediator shareActionMediator) {
        // Each section gets a new binder, but the mediator is shared by every section of one
        // renderSections call.
        ShareActionBinder shareActionBinder = new ShareActionBinder(this.configuration, shareActionMediator);
        LinearLayout layout = getViewFactory().createSectionLayout();
        if (accountDetailsSection2.getTitle() != null) {
            CharSequence title = accountDetailsSection2.getTitle().resolve(context);
            View titleView = getViewFactory().createTitleView(context, title);
            titleView.setFocusable(true);
            titleView.setContentDescription(title);
            ViewCompat.setAccessibilityDelegate(titleView, new HeadingAccessibilityDelegate2());
            getViewAdder().addWeightedView(layout, titleView);
        }
        SectionLayoutAppender layoutAppender = new SectionLayoutAppender(this, layout);
        SectionContextAppender contextAppender = new SectionContextAppender(this, context, layout);
        // Share binding gets the container's context, whereas the title was resolved with the
        // passed context.
        Context context2 = this.sectionsContainer.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "sectionsContainer.context");
        shareActionBinder.bindShareAction(context2, layoutAppender, contextAppender, accountDetailsSection2);
        return layout;
    }

    private final SectionLayoutParams getViewAdder() {
        return (SectionLayoutParams) this.viewAdder$delegate.getValue();
    }

    private final ScopeStore getViewFactory() {
        return (ScopeStore) this.viewFactory$delegate.getValue();
    }

    @NotNull
    public final RowActionMediators renderSections(@NotNull List<AccountDetailsSection2> list, @NotNull RowActionFlags rowActionFlags) {
        Intrinsics.checkNotNullParameter(list, "sections");
        Intrinsics.checkNotNullParameter(rowActionFlags, "rowActionFlags");
        ShareActionMediator shareActionMediator = new ShareActionMediator();
        RowActionMediators rowActionMediators = new RowActionMediators(new AttributeMaskingManager(), new RowActionMediator(), new ExitNavigationEvents(), new MaskableAttributeViewModel(), shareActionMediator, new SectionRowSelection());

        int index = 0;
        for (java.lang.Object section : list) {
            int nextIndex = index + 1;
            // index goes negative only on int overflow, past Integer.MAX_VALUE sections.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            AccountDetailsSection2 accountDetailsSection2 = (AccountDetailsSection2) section;
            SectionLayoutParams viewAdder = getViewAdder();
            LinearLayout container = this.sectionsContainer;
            Context context = this.sectionsContainer.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "sectionsContainer.context");
            viewAdder.addContainerView(container, buildSection(context, accountDetailsSection2, shareActionMediator));
            Context context2 = this.sectionsContainer.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "sectionsContainer.context");
            SectionViewBuilder sectionViewBuilder = new SectionViewBuilder(context2, this.configuration);
            // The section fills the builder itself, receiving the row flags, the shared mediators
            // and its own index.
            accountDetailsSection2.accept(sectionViewBuilder, rowActionFlags, rowActionMediators, index);
            getViewAdder().addSectionView(this.sectionsContainer, sectionViewBuilder.build());
            index = nextIndex;
        }
        return rowActionMediators;
    }

    /**
     * Adds one account usage card: section one from the optional item, section two from the list,
     * then the no-completion item. z and deferredText go to buildCard.
     */
    public final void renderCard(@Nullable AccountUsageRepresentationItem accountUsageRepresentationItem, @NotNull List<AccountUsageRepresentationItem> list, @Nullable AccountUsageNoCompletionItem accountUsageNoCompletionItem, boolean z, @Nullable DeferredText deferredText) {
        Intrinsics.checkNotNullParameter(list, "sectionTwo");
        Context context = this.sectionsContainer.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "sectionsContainer.context");
        // Mask 2 tells applySection$default to use the boolean parameter's default, so the false
        // passed here has no effect.
        MaterialCardView cardView = AccountUsageCardBuilder.applySection$default(new AccountUsageCardBuilder(context, this.configuration).withSectionOne(accountUsageRepresentationItem).withSectionTwo(list), accountUsageNoCompletionItem, false, 2, null).buildCard(z, deferredText);
        getViewAdder().addSectionView(this.sectionsContainer, cardView);
    }

    /**
     * Unlike renderSections, adds no header layout or mediators: each binding gets an optional
     * title, then the section it builds by visiting a fresh builder.
     */
    public final void renderItems(@NotNull List<? extends DeferredTextBinding> list) {
        Intrinsics.checkNotNullParameter(list, "sections");
        for (DeferredTextBinding deferredTextBinding : list) {
            appendTitle(this.sectionsContainer, deferredTextBinding.getTitle());
            Context context = this.sectionsContainer.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "sectionsContainer.context");
            SectionViewBuilder sectionViewBuilder = new SectionViewBuilder(context, this.configuration);
            deferredTextBinding.accept(sectionViewBuilder);
            getViewAdder().addSectionView(this.sectionsContainer, sectionViewBuilder.build());
        }
    }
}
