/*
 * Holds one RecyclerView item view and the model currently bound to it. bind attaches a model,
 * possibly creating a view helper, and runs exactly one of three bind variants. unbind clears the
 * model and its payloads. The accessors and visibility callbacks need a bound model and throw
 * IllegalStateException otherwise. When state saving is requested, the item view's state is
 * captured at construction and written back on recycle.
 */
package com.galdalor.android.identity;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class EpoxyModelViewHolder extends RecyclerView.ViewHolder {
    private List<Object> payloads;
    private BaseModel2 boundModel;
    @Nullable
    ViewHolderStateCache.ViewHierarchyState attachedTracker;
    /**
     * Built from the model while none exists, then reused as the bind target for later binds.
     */
    private ViewHolderHelper stateHelper;
    /**
     * Used only when building the helper; bind sets it to null after its first call.
     */
    private ViewParent parent;

    public EpoxyModelViewHolder(
            ViewParent parent,
            View itemView,
            boolean saveState) {
        super(itemView);
        this.parent = parent;

        if (saveState) {
            attachedTracker = new ViewHolderStateCache.ViewHierarchyState();
            // Captures the view's state right after creation so onRecycled can restore it.
            attachedTracker.saveViewState(itemView);
        }
    }

    private void checkBound() {
        if (this.boundModel == null) {
            throw new IllegalStateException("This holder is not currently bound.");
        }
    }

    public void bind(
            BaseModel2 model,
            @Nullable BaseModel2 previouslyBoundModel,
            List<Object> payloads,
            int position) {
        this.payloads = payloads;
        // The helper is built only while none exists; because parent is nulled after the first
        // bind, a helper built on a later bind receives a null parent.
        if ((this.stateHelper == null) && (model instanceof ViewHolderModelBase)) {
            this.stateHelper = ((ViewHolderModelBase) model).buildView(this.parent);
            this.stateHelper.bindView(this.itemView);
        }

        // After the first bind, subsequent binds use the existing view and not the viewgroup, so we don't
        // keep a reference to it
        this.parent = null;

        Object bindTarget = getBindTarget();
        // preBind always runs first, then one variant: bindWithPrevious when a previous model is
        // given (payloads ignored), otherwise bind for empty payloads or bindWithPayloads.
        model.preBind(bindTarget, previouslyBoundModel);
        if (previouslyBoundModel != null) {
            model.bindWithPrevious(bindTarget, previouslyBoundModel);
        } else if (payloads.isEmpty()) {
            model.bind(bindTarget);
        } else {
            model.bindWithPayloads(bindTarget, payloads);
        }

        // Recorded only after the bind calls return, so a throwing bind does not record the new
        // model.
        this.boundModel = model;
    }

    public ViewHolderHelper getStateHelper() {
        this.checkBound();
        return this.stateHelper;
    }

    /**
     * The model currently associated with this holder.
     *
     * @throws IllegalStateException if the holder is not currently bound.
     */
    public BaseModel2 getBoundModel() {
        this.checkBound();
        return this.boundModel;
    }

    /**
     * The payloads passed to the holder in the most recent bind or rebind.
     *
     * @throws IllegalStateException if the holder is not currently bound.
     */
    public List<Object> getPayloads() {
        this.checkBound();
        return this.payloads;
    }

    @NonNull
    public Object getBindTarget() {
        // Models receive the helper when one exists, otherwise the raw item view.
        return this.stateHelper == null ? this.itemView : this.stateHelper;
    }

    /**
     * Writes back the state captured at construction, so a reused view starts from it; does
     * nothing without saveState.
     */
    public void onRecycled() {
        if (attachedTracker != null) {
            attachedTracker.restoreViewState(itemView);
        }
    }

    public void unbind() {
        checkBound();
        // Unbinds against the same target bind used; clearing payloads too makes getPayloads throw
        // until the next bind.
        boundModel.unbind(this.getBindTarget());
        boundModel = null;
        payloads = null;
    }

    public void applyOffset(
            @FloatRange(
                    from = 0.0D,
                    to = 100.0D
            ) float v,
            @FloatRange(
                    from = 0.0D,
                    to = 100.0D
            ) float h,
            @Px int vd,
            @Px int percentHeight) {
        this.checkBound();
        // Forwards the two percentages (0 to 100) and two pixel sizes to the bound model along
        // with the bind target.
        this.boundModel.onVisibilityChanged(v, h, vd, percentHeight, this.getBindTarget());
    }

    public void setItemVisibility(int visibility) {
        this.checkBound();
        this.boundModel.onVisibilityStateChanged(visibility, this.getBindTarget());
    }

    @Override
    public String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("EpoxyViewHolder{epoxyModel=").append(this.boundModel)
                .append(", view=").append(this.itemView).append(", super="), super.toString(), '}');
    }

}
