/*
 * Holds the views of a goal details screen together with five lazily created dialogs, and hands
 * them out through getters. Views arrive already built through the constructor and are never
 * reassigned. The dialogs stay as Lazy values until a getter calls getValue, which creates and
 * caches them. The same Lazy objects are also exposed through the Delegate getters, so code using
 * either route changes which dialogs dismissAll later finds initialized and closes.
 */
package com.galdalor.android.identity;

import kotlin.Lazy;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.android.design.inlinealert.InlineAlert;
import com.galdalor.android.design.state.StateView;
import com.galdalor.android.retail.journey.pockets.custom_views.EdgeCaseView;
import com.galdalor.android.retail.journey.pockets.details.transactions.list.LoadingAndCompletedFooterView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class GoalDetailsViewHolder {

    /**
     * Every field is final and set once in the constructor after its null check, so each getter
     * returns the same non-null object for the holder's whole life.
     */
    @NotNull
    private final AppBarLayout appBarLayout;

    /**
     * The empty-transactions card and its icon, title and subtitle are four separate references;
     * nothing in this class shows or hides them together, which is left to whoever reads the
     * getters.
     */
    @NotNull
    private final MaterialCardView emptyTransactionsContainer;

    /**
     * Typed as a plain ImageView, unlike the ShapeableImageView icons, so only ImageView methods
     * are available through getEmptyTransactionsIcon.
     */
    @NotNull
    private final ImageView emptyTransactionsIcon;

    @NotNull
    private final MaterialTextView emptyTransactionsSubtitle;

    @NotNull
    private final MaterialTextView emptyTransactionsTitle;

    /**
     * The five Lazy fields carry the dialogs. Their values are read only through getValue.
     * dismissAll checks isInitialized first, so it never reads a dialog only to close it.
     */
    @NotNull
    private final Lazy deletePocketErrorDialogDelegate$delegate;

    /**
     * Its value is cast to AlertDialog only when getDeletePocketLoadingDialog runs. The
     * constructor never checks what the Lazy produces, so a Lazy yielding another type builds fine
     * and throws ClassCastException on the first getter call, or in dismissAll once the Lazy is
     * initialized.
     */
    @NotNull
    private final Lazy deletePocketLoadingDialogDelegate$delegate;

    /**
     * Holds the delete-pocket warning dialog; getDeletePocketWarningDialog casts its value to
     * AlertDialog in the same way.
     */
    @NotNull
    private final Lazy deletePocketWarningDialogDelegate$delegate;

    @NotNull
    private final EdgeCaseView edgeCaseView;

    /**
     * The first and second actions each have an icon and a title, plus interActionSpace; all five
     * are plain references and hold no click or visibility state here.
     */
    @NotNull
    private final ShapeableImageView firstActionIcon;

    @NotNull
    private final MaterialTextView firstActionTitle;

    @NotNull
    private final LoadingAndCompletedFooterView footerLoadingView;

    @NotNull
    private final ShapeableImageView goalCompletionIcon;

    /**
     * goalCompletionPercentage, goalCurrentAmount, goalTotal and goalProgressIndicator are held
     * independently; nothing in this class keeps the shown percentage in step with the indicator.
     */
    @NotNull
    private final MaterialTextView goalCompletionPercentage;

    @NotNull
    private final MaterialTextView goalCurrentAmount;

    @NotNull
    private final MaterialTextView goalDate;

    @NotNull
    private final ShapeableImageView goalDateIcon;

    @NotNull
    private final LinearProgressIndicator goalProgressIndicator;

    @NotNull
    private final MaterialTextView goalTotal;

    @NotNull
    private final Space interActionSpace;

    @NotNull
    private final ShapeableImageView mainImage;

    /**
     * A MenuItem, not a View; it is passed in separately from the toolbar rather than looked up
     * from it.
     */
    @NotNull
    private final MenuItem moreActionMenuItem;

    /**
     * The only dialog Lazy whose value is read as a BottomSheetDialog; both
     * getMoreOptionsBottomSheetDialog and getMoreOptionsSheet go through it.
     */
    @NotNull
    private final Lazy moreOptionsBottomSheetDialogDelegate$delegate;

    /**
     * Returned by both getLoadingView and getProgressBar, so the two names refer to the same
     * widget.
     */
    @NotNull
    private final ProgressBar progressBar;

    @NotNull
    private final NestedScrollView scrollView;

    @NotNull
    private final ShapeableImageView secondActionIcon;

    @NotNull
    private final MaterialTextView secondActionTitle;

    /**
     * shimmerTransactionsView, transactionsError, emptyTransactionsContainer,
     * transactionsStateViewContainer and transactionsListContainer are distinct views; callers
     * choose which to show, and this class sets no visibility on any of them.
     */
    @NotNull
    private final MaterialCardView shimmerTransactionsView;

    @NotNull
    private final MaterialToolbar toolbar;

    /**
     * Stored without any adapter or layout manager change; footerLoadingView is a separate view
     * held alongside it.
     */
    @NotNull
    private final RecyclerView transactionsList;

    @NotNull
    private final MaterialCardView transactionsListContainer;

    /**
     * The StateView and its MaterialCardView container are separate references, so hiding the
     * container and changing the state view are independent calls for callers.
     */
    @NotNull
    private final StateView transactionsStateView;

    @NotNull
    private final MaterialCardView transactionsStateViewContainer;

    @NotNull
    private final LinearLayout transactionsContainer;

    @NotNull
    private final InlineAlert transactionsError;

    @NotNull
    private final MaterialTextView transactionsTitle;

    /**
     * Holds the withdraw warning dialog, read as an AlertDialog by getWithdrawWarningDialog.
     */
    @NotNull
    private final Lazy withdrawWarningDialogDelegate$delegate;

    /**
     * Takes 37 arguments in a fixed order. Several share a type (MaterialTextView,
     * ShapeableImageView, MaterialCardView, Lazy), so swapping two of them still compiles
     * and binds the wrong view or dialog. The holder parameters also come in a different order
     * from the field declarations.
     */
    public GoalDetailsViewHolder(@NotNull AppBarLayout appBarLayout, @NotNull MaterialToolbar toolbar, @NotNull MenuItem moreActionMenuItem, @NotNull NestedScrollView scrollView, @NotNull ShapeableImageView mainImage, @NotNull MaterialTextView goalCurrentAmount, @NotNull MaterialTextView goalTotal, @NotNull ShapeableImageView goalDateIcon, @NotNull MaterialTextView goalDate, @NotNull LinearProgressIndicator goalProgressIndicator, @NotNull MaterialTextView goalCompletionPercentage, @NotNull ShapeableImageView goalCompletionIcon, @NotNull ShapeableImageView firstActionIcon, @NotNull ShapeableImageView secondActionIcon, @NotNull MaterialTextView firstActionTitle, @NotNull MaterialTextView secondActionTitle, @NotNull Space interActionSpace, @NotNull LinearLayout transactionsContainer, @NotNull MaterialTextView transactionsTitle, @NotNull MaterialCardView transactionsListContainer, @NotNull RecyclerView transactionsList, @NotNull LoadingAndCompletedFooterView footerLoadingView, @NotNull MaterialCardView shimmerTransactionsView, @NotNull InlineAlert transactionsError, @NotNull MaterialCardView emptyTransactionsContainer, @NotNull ImageView emptyTransactionsIcon, @NotNull MaterialTextView emptyTransactionsTitle, @NotNull MaterialTextView emptyTransactionsSubtitle, @NotNull EdgeCaseView edgeCaseView, @NotNull ProgressBar progressBar, @NotNull StateView transactionsStateView, @NotNull MaterialCardView transactionsStateViewContainer, @NotNull Lazy deletePocketErrorDialogDelegate, @NotNull Lazy deletePocketWarningDialogDelegate, @NotNull Lazy withdrawWarningDialogDelegate, @NotNull Lazy moreOptionsBottomSheetDialogDelegate, @NotNull Lazy deletePocketLoadingDialogDelegate) {
        // Each check throws as soon as its argument is null and names that parameter, so only the
        // first null in parameter order is reported. All checks finish before any field is
        // written.
        Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        Intrinsics.checkNotNullParameter(moreActionMenuItem, "moreActionMenuItem");
        Intrinsics.checkNotNullParameter(scrollView, "scrollView");
        Intrinsics.checkNotNullParameter(mainImage, "mainImage");
        Intrinsics.checkNotNullParameter(goalCurrentAmount, "goalCurrentAmount");
        Intrinsics.checkNotNullParameter(goalTotal, "goalTotal");
        Intrinsics.checkNotNullParameter(goalDateIcon, "goalDateIcon");
        Intrinsics.checkNotNullParameter(goalDate, "goalDate");
        Intrinsics.checkNotNullParameter(goalProgressIndicator, "goalProgressIndicator");
        Intrinsics.checkNotNullParameter(goalCompletionPercentage, "goalCompletionPercentage");
        Intrinsics.checkNotNullParameter(goalCompletionIcon, "goalCompletionIcon");
        Intrinsics.checkNotNullParameter(firstActionIcon, "firstActionIcon");
        Intrinsics.checkNotNullParameter(secondActionIcon, "secondActionIcon");
        Intrinsics.checkNotNullParameter(firstActionTitle, "firstActionTitle");
        Intrinsics.checkNotNullParameter(secondActionTitle, "secondActionTitle");
        Intrinsics.checkNotNullParameter(interActionSpace, "interActionSpace");
        Intrinsics.checkNotNullParameter(transactionsContainer, "transactionsContainer");
        Intrinsics.checkNotNullParameter(transactionsTitle, "transactionsTitle");
        Intrinsics.checkNotNullParameter(transactionsListContainer, "transactionsListContainer");
        Intrinsics.checkNotNullParameter(transactionsList, "transactionsList");
        Intrinsics.checkNotNullParameter(footerLoadingView, "footerLoadingView");
        Intrinsics.checkNotNullParameter(shimmerTransactionsView, "shimmerTransactionsView");
        Intrinsics.checkNotNullParameter(transactionsError, "transactionsError");
        Intrinsics.checkNotNullParameter(emptyTransactionsContainer, "emptyTransactionsContainer");
        Intrinsics.checkNotNullParameter(emptyTransactionsIcon, "emptyTransactionsIcon");
        Intrinsics.checkNotNullParameter(emptyTransactionsTitle, "emptyTransactionsTitle");
        Intrinsics.checkNotNullParameter(emptyTransactionsSubtitle, "emptyTransactionsSubtitle");
        Intrinsics.checkNotNullParameter(edgeCaseView, "edgeCaseView");
        Intrinsics.checkNotNullParameter(progressBar, "progressBar");
        Intrinsics.checkNotNullParameter(transactionsStateView, "transactionsStateView");
        Intrinsics.checkNotNullParameter(transactionsStateViewContainer, "transactionsStateViewContainer");
        Intrinsics.checkNotNullParameter(deletePocketErrorDialogDelegate, "deletePocketErrorDialogDelegate");
        Intrinsics.checkNotNullParameter(deletePocketWarningDialogDelegate, "deletePocketWarningDialogDelegate");
        Intrinsics.checkNotNullParameter(withdrawWarningDialogDelegate, "withdrawWarningDialogDelegate");
        Intrinsics.checkNotNullParameter(moreOptionsBottomSheetDialogDelegate, "moreOptionsBottomSheetDialogDelegate");
        Intrinsics.checkNotNullParameter(deletePocketLoadingDialogDelegate, "deletePocketLoadingDialogDelegate");
        // Each view parameter goes to the field of the same name; no view is inspected, cloned or
        // attached here.
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.moreActionMenuItem = moreActionMenuItem;
        this.scrollView = scrollView;
        this.mainImage = mainImage;
        this.goalCurrentAmount = goalCurrentAmount;
        this.goalTotal = goalTotal;
        this.goalDateIcon = goalDateIcon;
        this.goalDate = goalDate;
        this.goalProgressIndicator = goalProgressIndicator;
        this.goalCompletionPercentage = goalCompletionPercentage;
        this.goalCompletionIcon = goalCompletionIcon;
        this.firstActionIcon = firstActionIcon;
        this.secondActionIcon = secondActionIcon;
        this.firstActionTitle = firstActionTitle;
        this.secondActionTitle = secondActionTitle;
        this.interActionSpace = interActionSpace;
        this.transactionsContainer = transactionsContainer;
        this.transactionsTitle = transactionsTitle;
        this.transactionsListContainer = transactionsListContainer;
        this.transactionsList = transactionsList;
        this.footerLoadingView = footerLoadingView;
        this.shimmerTransactionsView = shimmerTransactionsView;
        this.transactionsError = transactionsError;
        this.emptyTransactionsContainer = emptyTransactionsContainer;
        this.emptyTransactionsIcon = emptyTransactionsIcon;
        this.emptyTransactionsTitle = emptyTransactionsTitle;
        this.emptyTransactionsSubtitle = emptyTransactionsSubtitle;
        this.edgeCaseView = edgeCaseView;
        this.progressBar = progressBar;
        this.transactionsStateView = transactionsStateView;
        this.transactionsStateViewContainer = transactionsStateViewContainer;
        // The Lazy objects are stored as given without calling getValue, so building the holder
        // creates no dialog.
        this.deletePocketErrorDialogDelegate$delegate = deletePocketErrorDialogDelegate;
        this.deletePocketWarningDialogDelegate$delegate = deletePocketWarningDialogDelegate;
        this.withdrawWarningDialogDelegate$delegate = withdrawWarningDialogDelegate;
        this.moreOptionsBottomSheetDialogDelegate$delegate = moreOptionsBottomSheetDialogDelegate;
        this.deletePocketLoadingDialogDelegate$delegate = deletePocketLoadingDialogDelegate;
    }

    // Untyped accessors for the lazy dialog holders.
    private static Object getMoreOptionsBottomSheetDialog$delegate(GoalDetailsViewHolder holder) {
        // Returns the Lazy itself rather than its value, so calling any of these accessors never
        // creates a dialog.
        return holder.moreOptionsBottomSheetDialogDelegate$delegate;
    }

    private static Object getWithdrawWarningDialog$delegate(GoalDetailsViewHolder holder) {
        return holder.withdrawWarningDialogDelegate$delegate;
    }

    private static Object getDeletePocketErrorDialog$delegate(GoalDetailsViewHolder holder) {
        return holder.deletePocketErrorDialogDelegate$delegate;
    }

    private static Object getDeletePocketLoadingDialog$delegate(GoalDetailsViewHolder holder) {
        return holder.deletePocketLoadingDialogDelegate$delegate;
    }

    private static Object getDeletePocketWarningDialog$delegate(GoalDetailsViewHolder holder) {
        return holder.deletePocketWarningDialogDelegate$delegate;
    }

    /**
     * Dismisses in a fixed order: delete error, delete warning, withdraw warning, more options
     * sheet, delete loading. A dialog that was already created is dismissed whether or not it is
     * showing, since isShowing is not checked. Dialogs stay cached, so calling this again
     * dismisses the same instances.
     */
    public final void dismissAll() {
        if (this.deletePocketErrorDialogDelegate$delegate.isInitialized()) {
            // For an initialized Lazy, the getter only returns the cached dialog, but the
            // AlertDialog cast still runs and throws ClassCastException if the cached value has
            // another type.
            getDeletePocketErrorDialog().dismiss();
        }
        if (this.deletePocketWarningDialogDelegate$delegate.isInitialized()) {
            getDeletePocketWarningDialog().dismiss();
        }
        if (this.withdrawWarningDialogDelegate$delegate.isInitialized()) {
            // An exception from a cast in an earlier branch stops dismissAll before it reaches
            // this branch and the ones after it.
            getWithdrawWarningDialog().dismiss();
        }
        if (this.moreOptionsBottomSheetDialogDelegate$delegate.isInitialized()) {
            // Here the cast is to BottomSheetDialog, so the cached value must be one for this
            // branch to succeed.
            getMoreOptionsBottomSheetDialog().dismiss();
        }
        if (this.deletePocketLoadingDialogDelegate$delegate.isInitialized()) {
            // Each branch is checked on its own, so the loading dialog is dismissed whether or not
            // any dialog above was.
            getDeletePocketLoadingDialog().dismiss();
        }
    }

    /** The details screen's name for {@link #dismissAll}: run when its view goes. */
    public final void unbind() {
        // Only dismisses dialogs; every view and Lazy reference stays in the holder, and a later
        // dialog getter returns the dismissed dialog instead of building a new one.
        dismissAll();
    }

    @NotNull
    public final ProgressBar getLoadingView() {
        // Alias of getProgressBar: both return the single progressBar field.
        return this.progressBar;
    }

    @NotNull
    public final com.google.android.material.bottomsheet.BottomSheetDialog getMoreOptionsSheet() {
        // Goes through getMoreOptionsBottomSheetDialog, so the first call here creates the sheet,
        // and from then on dismissAll treats it as initialized.
        return getMoreOptionsBottomSheetDialog();
    }

    @NotNull
    public final AppBarLayout getAppBarLayout() {
        return this.appBarLayout;
    }

    @NotNull
    public final AlertDialog getDeletePocketErrorDialog() {
        // getValue creates the dialog on the first call and returns the cached one after that.
        // Example: two calls before any dismissAll yield the same AlertDialog, and dismissAll then
        // closes that instance.
        return (AlertDialog) this.deletePocketErrorDialogDelegate$delegate.getValue();
    }

    @NotNull
    public final Lazy getDeletePocketErrorDialogDelegate() {
        // Hands out the Lazy itself; a caller that invokes getValue on it has the same effect as
        // getDeletePocketErrorDialog, making the dialog one that dismissAll will close.
        return this.deletePocketErrorDialogDelegate$delegate;
    }

    @NotNull
    public final AlertDialog getDeletePocketLoadingDialog() {
        // The first call creates the loading dialog; dismissAll closes it last of the five.
        return (AlertDialog) this.deletePocketLoadingDialogDelegate$delegate.getValue();
    }

    @NotNull
    public final Lazy getDeletePocketLoadingDialogDelegate() {
        // Exposes the same Lazy that dismissAll tests with isInitialized.
        return this.deletePocketLoadingDialogDelegate$delegate;
    }

    @NotNull
    public final AlertDialog getDeletePocketWarningDialog() {
        // Created on first read and reused afterward, like the other AlertDialog getters.
        return (AlertDialog) this.deletePocketWarningDialogDelegate$delegate.getValue();
    }

    @NotNull
    public final Lazy getDeletePocketWarningDialogDelegate() {
        // Returning the Lazy lets callers check isInitialized themselves without creating the
        // warning dialog.
        return this.deletePocketWarningDialogDelegate$delegate;
    }

    @NotNull
    public final EdgeCaseView getEdgeCaseView() {
        return this.edgeCaseView;
    }

    @NotNull
    public final MaterialCardView getEmptyTransactionsContainer() {
        return this.emptyTransactionsContainer;
    }

    @NotNull
    public final ImageView getEmptyTransactionsIcon() {
        return this.emptyTransactionsIcon;
    }

    @NotNull
    public final MaterialTextView getEmptyTransactionsSubtitle() {
        return this.emptyTransactionsSubtitle;
    }

    @NotNull
    public final MaterialTextView getEmptyTransactionsTitle() {
        return this.emptyTransactionsTitle;
    }

    @NotNull
    public final ShapeableImageView getFirstActionIcon() {
        return this.firstActionIcon;
    }

    @NotNull
    public final MaterialTextView getFirstActionTitle() {
        return this.firstActionTitle;
    }

    @NotNull
    public final LoadingAndCompletedFooterView getFooterLoadingView() {
        return this.footerLoadingView;
    }

    @NotNull
    public final ShapeableImageView getGoalCompletionIcon() {
        return this.goalCompletionIcon;
    }

    @NotNull
    public final MaterialTextView getGoalCompletionPercentage() {
        return this.goalCompletionPercentage;
    }

    @NotNull
    public final MaterialTextView getGoalCurrentAmount() {
        return this.goalCurrentAmount;
    }

    @NotNull
    public final MaterialTextView getGoalDate() {
        return this.goalDate;
    }

    @NotNull
    public final ShapeableImageView getGoalDateIcon() {
        return this.goalDateIcon;
    }

    @NotNull
    public final LinearProgressIndicator getGoalProgressIndicator() {
        return this.goalProgressIndicator;
    }

    @NotNull
    public final MaterialTextView getGoalTotal() {
        return this.goalTotal;
    }

    @NotNull
    public final Space getInterActionSpace() {
        return this.interActionSpace;
    }

    @NotNull
    public final ShapeableImageView getMainImage() {
        return this.mainImage;
    }

    @NotNull
    public final MenuItem getMoreActionMenuItem() {
        return this.moreActionMenuItem;
    }

    /**
     * Follows the same pattern as the AlertDialog getters, but the value is cast to BottomSheetDialog.
     * Any other type fails the cast with a ClassCastException.
     */
    @NotNull
    public final com.google.android.material.bottomsheet.BottomSheetDialog getMoreOptionsBottomSheetDialog() {
        // The first call creates the sheet through the Lazy; later calls return that same
        // instance.
        return (com.google.android.material.bottomsheet.BottomSheetDialog) this.moreOptionsBottomSheetDialogDelegate$delegate.getValue();
    }

    @NotNull
    public final Lazy getMoreOptionsBottomSheetDialogDelegate() {
        // The same Lazy that getMoreOptionsBottomSheetDialog and getMoreOptionsSheet read;
        // returning it here does not create the sheet.
        return this.moreOptionsBottomSheetDialogDelegate$delegate;
    }

    @NotNull
    public final ProgressBar getProgressBar() {
        return this.progressBar;
    }

    @NotNull
    public final NestedScrollView getScrollView() {
        return this.scrollView;
    }

    @NotNull
    public final ShapeableImageView getSecondActionIcon() {
        return this.secondActionIcon;
    }

    @NotNull
    public final MaterialTextView getSecondActionTitle() {
        return this.secondActionTitle;
    }

    @NotNull
    public final MaterialCardView getShimmerTransactionsView() {
        return this.shimmerTransactionsView;
    }

    @NotNull
    public final MaterialToolbar getToolbar() {
        return this.toolbar;
    }

    @NotNull
    public final LinearLayout getTransactionsContainer() {
        return this.transactionsContainer;
    }

    @NotNull
    public final InlineAlert getTransactionsError() {
        return this.transactionsError;
    }

    @NotNull
    public final RecyclerView getTransactionsList() {
        return this.transactionsList;
    }

    @NotNull
    public final MaterialCardView getTransactionsListContainer() {
        return this.transactionsListContainer;
    }

    @NotNull
    public final StateView getTransactionsStateView() {
        return this.transactionsStateView;
    }

    @NotNull
    public final MaterialCardView getTransactionsStateViewContainer() {
        return this.transactionsStateViewContainer;
    }

    @NotNull
    public final MaterialTextView getTransactionsTitle() {
        return this.transactionsTitle;
    }

    @NotNull
    public final AlertDialog getWithdrawWarningDialog() {
        // Reads the withdraw warning Lazy; the first call creates the dialog, which dismissAll
        // closes third.
        return (AlertDialog) this.withdrawWarningDialogDelegate$delegate.getValue();
    }

    @NotNull
    public final Lazy getWithdrawWarningDialogDelegate() {
        // Returning the Lazy does not create the dialog; only a getValue call does.
        return this.withdrawWarningDialogDelegate$delegate;
    }
}
