/*
 * Holds the travel notice overview screen's views and three lazily created delete-flow dialogs:
 * the warning before deleting, the loading dialog during deletion and the error dialog. It gives
 * value-style equality, hashing, copying and component accessors over these seven fields. A dialog
 * is created only when its Lazy is first read through a getter, and dismissDialogs reads all
 * three. All fields are final, so a changed container comes from copy rather than from mutation.
 */
package com.galdalor.android.identity;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.android.retail.journey.cardsmanagement.common.EdgeCaseView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/**
 * Travel Notices overview view container holding the screen's views and dialog delegates.
 */
public final class TravelNoticeOverviewScreenViewContainer {
    @NotNull
    private final AppBarLayout appBarLayout;
    @NotNull
    private final EdgeCaseView edgeCaseView;
    @NotNull
    private final RecyclerView recyclerView;
    @NotNull
    private final ShimmerFrameLayout shimmerList;
    /**
     * The Lazy delays creating the dialog until its value is first read.
     */
    @NotNull
    private final Lazy deleteTravelNoticeWarningDialogDelegate;
    @NotNull
    private final Lazy deleteTravelNoticeErrorDialogDelegate;
    @NotNull
    private final Lazy deleteTravelNoticeLoadingDialogDelegate;

    /**
     * Every argument is checked for null, so a container never holds a null field, which hashCode
     * relies on.
     */
    public TravelNoticeOverviewScreenViewContainer(@NotNull AppBarLayout appBarLayout, @NotNull EdgeCaseView edgeCaseView,
            @NotNull RecyclerView recyclerView, @NotNull ShimmerFrameLayout shimmerList,
            @NotNull Lazy deleteTravelNoticeWarningDialogDelegate, @NotNull Lazy deleteTravelNoticeErrorDialogDelegate,
            @NotNull Lazy deleteTravelNoticeLoadingDialogDelegate) {
        Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
        Intrinsics.checkNotNullParameter(edgeCaseView, "edgeCaseView");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(shimmerList, "shimmerList");
        Intrinsics.checkNotNullParameter(deleteTravelNoticeWarningDialogDelegate, "deleteTravelNoticeWarningDialogDelegate");
        Intrinsics.checkNotNullParameter(deleteTravelNoticeErrorDialogDelegate, "deleteTravelNoticeErrorDialogDelegate");
        Intrinsics.checkNotNullParameter(deleteTravelNoticeLoadingDialogDelegate, "deleteTravelNoticeLoadingDialogDelegate");
        this.appBarLayout = appBarLayout;
        this.edgeCaseView = edgeCaseView;
        this.recyclerView = recyclerView;
        this.shimmerList = shimmerList;
        this.deleteTravelNoticeWarningDialogDelegate = deleteTravelNoticeWarningDialogDelegate;
        this.deleteTravelNoticeErrorDialogDelegate = deleteTravelNoticeErrorDialogDelegate;
        this.deleteTravelNoticeLoadingDialogDelegate = deleteTravelNoticeLoadingDialogDelegate;
    }

    /**
     * Each set mask bit keeps the container's current value for that position instead of the
     * argument: 1 the app bar, 2 the edge case view, 4 the recycler view, 8 the shimmer list, and
     * 0x10, 0x20 and 0x40 the warning, error and loading delegates. For example, mask 0x21 keeps
     * the app bar and the error delegate and takes the other five from the arguments.
     */
    public static TravelNoticeOverviewScreenViewContainer copy$default(TravelNoticeOverviewScreenViewContainer container,
            AppBarLayout appBarLayout, EdgeCaseView edgeCaseView, RecyclerView recyclerView, ShimmerFrameLayout shimmerList,
            Lazy warningDialogDelegate, Lazy errorDialogDelegate, Lazy loadingDialogDelegate, int mask,
            Object marker) {
        return container.copy((mask & 1) != 0 ? container.appBarLayout : appBarLayout,
                (mask & 2) != 0 ? container.edgeCaseView : edgeCaseView,
                (mask & 4) != 0 ? container.recyclerView : recyclerView,
                (mask & 8) != 0 ? container.shimmerList : shimmerList,
                (mask & 0x10) != 0 ? container.deleteTravelNoticeWarningDialogDelegate : warningDialogDelegate,
                (mask & 0x20) != 0 ? container.deleteTravelNoticeErrorDialogDelegate : errorDialogDelegate,
                (mask & 0x40) != 0 ? container.deleteTravelNoticeLoadingDialogDelegate : loadingDialogDelegate);
    }

    /**
     * Returns the error Lazy itself without creating the dialog.
     */
    private static Object errorDialogDelegateOf(TravelNoticeOverviewScreenViewContainer container) {
        return container.deleteTravelNoticeErrorDialogDelegate;
    }

    /**
     * Returns the loading Lazy itself without creating the dialog.
     */
    private static Object loadingDialogDelegateOf(TravelNoticeOverviewScreenViewContainer container) {
        return container.deleteTravelNoticeLoadingDialogDelegate;
    }

    /**
     * Returns the warning Lazy itself without creating the dialog.
     */
    private static Object warningDialogDelegateOf(TravelNoticeOverviewScreenViewContainer container) {
        return container.deleteTravelNoticeWarningDialogDelegate;
    }

    /**
     * component1 to component7 follow constructor order, which destructuring depends on;
     * component5 to component7 return the Lazy holders, not dialogs.
     */
    @NotNull
    public final AppBarLayout component1() {
        return appBarLayout;
    }

    @NotNull
    public final EdgeCaseView component2() {
        return edgeCaseView;
    }

    @NotNull
    public final RecyclerView component3() {
        return recyclerView;
    }

    @NotNull
    public final ShimmerFrameLayout component4() {
        return shimmerList;
    }

    @NotNull
    public final Lazy component5() {
        return deleteTravelNoticeWarningDialogDelegate;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // After the identity shortcut, each field is compared in constructor order, and the first
        // mismatch returns false.
        if (this == o) {
            return true;
        }
        if (!(o instanceof TravelNoticeOverviewScreenViewContainer)) {
            return false;
        }
        TravelNoticeOverviewScreenViewContainer other = (TravelNoticeOverviewScreenViewContainer) o;
        if (!Intrinsics.areEqual(appBarLayout, other.appBarLayout)) {
            return false;
        }
        if (!Intrinsics.areEqual(edgeCaseView, other.edgeCaseView)) {
            return false;
        }
        if (!Intrinsics.areEqual(recyclerView, other.recyclerView)) {
            return false;
        }
        if (!Intrinsics.areEqual(shimmerList, other.shimmerList)) {
            return false;
        }
        // The comparison calls equals on the Lazy holders, not on dialogs obtained from them.
        if (!Intrinsics.areEqual(deleteTravelNoticeWarningDialogDelegate, other.deleteTravelNoticeWarningDialogDelegate)) {
            return false;
        }
        if (!Intrinsics.areEqual(deleteTravelNoticeErrorDialogDelegate, other.deleteTravelNoticeErrorDialogDelegate)) {
            return false;
        }
        if (!Intrinsics.areEqual(deleteTravelNoticeLoadingDialogDelegate, other.deleteTravelNoticeLoadingDialogDelegate)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final Lazy component6() {
        return deleteTravelNoticeErrorDialogDelegate;
    }

    @NotNull
    public final Lazy component7() {
        return deleteTravelNoticeLoadingDialogDelegate;
    }

    @NotNull
    public final TravelNoticeOverviewScreenViewContainer copy(@NotNull AppBarLayout appBarLayout,
            @NotNull EdgeCaseView edgeCaseView, @NotNull RecyclerView recyclerView, @NotNull ShimmerFrameLayout shimmerList,
            @NotNull Lazy deleteTravelNoticeWarningDialogDelegate, @NotNull Lazy deleteTravelNoticeErrorDialogDelegate,
            @NotNull Lazy deleteTravelNoticeLoadingDialogDelegate) {
        // These are the same null checks as the constructor, so copy cannot produce a container
        // with a null field.
        Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
        Intrinsics.checkNotNullParameter(edgeCaseView, "edgeCaseView");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(shimmerList, "shimmerList");
        Intrinsics.checkNotNullParameter(deleteTravelNoticeWarningDialogDelegate, "deleteTravelNoticeWarningDialogDelegate");
        Intrinsics.checkNotNullParameter(deleteTravelNoticeErrorDialogDelegate, "deleteTravelNoticeErrorDialogDelegate");
        Intrinsics.checkNotNullParameter(deleteTravelNoticeLoadingDialogDelegate, "deleteTravelNoticeLoadingDialogDelegate");
        return new TravelNoticeOverviewScreenViewContainer(appBarLayout, edgeCaseView, recyclerView, shimmerList,
                deleteTravelNoticeWarningDialogDelegate, deleteTravelNoticeErrorDialogDelegate,
                deleteTravelNoticeLoadingDialogDelegate);
    }

    @Override
    public int hashCode() {
        // Folds the field hashes in constructor order with multiplier 31. For example, field
        // hashes 1 to 7 give 947656708. Larger values wrap on int overflow, and equal containers
        // still hash alike because the same fields feed equals.
        int i = appBarLayout.hashCode() * 31;
        int i1 = (edgeCaseView.hashCode() + i) * 31;
        int i2 = (recyclerView.hashCode() + i1) * 31;
        int i3 = (shimmerList.hashCode() + i2) * 31;
        int i4 = (deleteTravelNoticeWarningDialogDelegate.hashCode() + i3) * 31;
        int i5 = (deleteTravelNoticeErrorDialogDelegate.hashCode() + i4) * 31;
        return deleteTravelNoticeLoadingDialogDelegate.hashCode() + i5;
    }

    /**
     * Dismiss all dialogs of the travel notices overview screen.
     */
    public final void dismissDialogs() {
        // Reading each Lazy creates any dialog not yet built before it is dismissed; the order is
        // warning, error, loading.
        getWarningDialog().dismiss();
        getErrorDialog().dismiss();
        getLoadingDialog().dismiss();
    }

    @NotNull
    public final AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    /**
     * Dialog which shown if error happened.
     */
    @NotNull
    public final AlertDialog getErrorDialog() {
        // Casts the Lazy's value, so a holder that produces anything other than an AlertDialog
        // throws ClassCastException here.
        return (AlertDialog) deleteTravelNoticeErrorDialogDelegate.getValue();
    }

    @NotNull
    public final Lazy getDeleteTravelNoticeErrorDialogDelegate() {
        // Unlike getErrorDialog, this returns the holder without creating the dialog.
        return deleteTravelNoticeErrorDialogDelegate;
    }

    /**
     * Dialog which shown during deleting travel notice process.
     */
    @NotNull
    public final AlertDialog getLoadingDialog() {
        // Reading the value creates the loading dialog on first use.
        return (AlertDialog) deleteTravelNoticeLoadingDialogDelegate.getValue();
    }

    @NotNull
    public final Lazy getDeleteTravelNoticeLoadingDialogDelegate() {
        return deleteTravelNoticeLoadingDialogDelegate;
    }

    /**
     * Dialog which shown before deleting travel notice.
     */
    @NotNull
    public final AlertDialog getWarningDialog() {
        // Reading the value creates the warning dialog on first use.
        return (AlertDialog) deleteTravelNoticeWarningDialogDelegate.getValue();
    }

    @NotNull
    public final Lazy getDeleteTravelNoticeWarningDialogDelegate() {
        return deleteTravelNoticeWarningDialogDelegate;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints the Lazy holders' own string forms, not the dialogs.
        return "TravelNoticeOverviewScreenViewContainer(appBarLayout=" + appBarLayout + ", edgeCaseView=" + edgeCaseView
                + ", recyclerView=" + recyclerView + ", shimmerList=" + shimmerList
                + ", deleteTravelNoticeWarningDialogDelegate=" + deleteTravelNoticeWarningDialogDelegate
                + ", deleteTravelNoticeErrorDialogDelegate=" + deleteTravelNoticeErrorDialogDelegate
                + ", deleteTravelNoticeLoadingDialogDelegate=" + deleteTravelNoticeLoadingDialogDelegate
                + ")";
    }

    @NotNull
    public final EdgeCaseView getEdgeCaseView() {
        return edgeCaseView;
    }

    @NotNull
    public final RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @NotNull
    public final ShimmerFrameLayout getShimmerList() {
        return shimmerList;
    }
}
