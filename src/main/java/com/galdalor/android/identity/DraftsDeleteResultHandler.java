/*
 * Updates a DraftsFragment after a draft-delete action finishes. On success it posts the captured
 * drafts list to the empty-state view model's live data, fires the delete-completed callback and
 * shows the success text in a snackbar. On failure it fires the same callback and shows a plural
 * message built from the captured failed count. Any other ActionResult subtype does nothing.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;

import com.galdalor.deferredresources.DeferredText;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DraftsDeleteResultHandler extends Lambda implements Function1 {

    public DraftsDeleteResultHandler(DraftsFragment draftsFragment, List<MessageDraft> list, DraftsCallbacks draftsCallbacks, int i) {
        super(1);
        this.fragment = draftsFragment;
        this.drafts = list;
        this.callbacks = draftsCallbacks;
        this.failedCount = i;
    }

    final DraftsFragment fragment;
    final List<MessageDraft> drafts;
    final DraftsCallbacks callbacks;
    final int failedCount;

    public final void handleResult(ActionResult actionResult) {
        if (actionResult instanceof ActionResult.Success) {
            // postValue, unlike setValue, may be called off the main thread; the new list is
            // delivered to observers on the main thread afterwards.
            LiveDataExtensionsKt.asMutableLiveData(
                    DraftsFragment.getEmptyStateViewModel(this.fragment).getDrafts()).postValue(this.drafts);
            // In both branches the completion callback runs before the snackbar, so callers are
            // told the delete finished even if building or showing the message throws.
            this.callbacks.getOnDeleteCompleted().invoke();
            DraftsFragment draftsFragment = this.fragment;
            DeferredText text = DraftsFragment.getDraftsStringProvider(draftsFragment).getDeleteSuccessText();
            Context context = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // Kotlin default-argument bridge: mask 14 (binary 1110) asks for default values of the
            // three optional parameters after the text.
            SnackbarExtensionsKt.showSnackbar$default(draftsFragment, text.resolve(context), 0, null, null, 14, null);
        } else if (actionResult instanceof ActionResult.Failure) {
            this.callbacks.getOnDeleteCompleted().invoke();
            Fragment fragment2 = this.fragment;
            Resources resources = this.fragment.requireContext().getResources();
            // failedCount is used twice: once to pick the locale's plural form and once as the
            // format argument placed in the message.
            String quantityString = resources.getQuantityString(
                    com.galdalor.engagementchannels.messages.R.plurals.message_list_drafts_delete_failed, this.failedCount, Integer.valueOf(this.failedCount));
            Intrinsics.checkNotNullExpressionValue(quantityString, "requireContext().resourc…                        )");
            SnackbarExtensionsKt.showSnackbar$default(fragment2, quantityString, 0, null, null, 14, null);
        }
    }

    @Override
    public Object invoke(Object obj) {
        handleResult((ActionResult) obj);
        return Unit.INSTANCE;
    }
}
