/*
 * Typed bridge between BaseModel2's Object-holder callbacks and ModelViewHolder. Each Object
 * override casts the holder and forwards it to a matching method with a Model suffix. The default
 * body of each such method calls the BaseModel2 method of the same name through super. Subclasses
 * override the Model-suffixed methods to work with a typed holder and keep the base behaviour by
 * calling super there. buildView is left abstract, so each subclass creates its own holder.
 */
package com.galdalor.android.identity;

import android.view.ViewParent;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Px;

import java.util.List;

public abstract class ViewHolderModelBase extends BaseModel2 {
    public ViewHolderModelBase() {
    }

    @Override
    public boolean onFailedToRecycle(Object holder) {
        // A holder that is not a ModelViewHolder throws ClassCastException here; the same holds
        // for every forwarding override below.
        return this.onFailedToRecycleModel((ModelViewHolder)holder);
    }

    @Override
    public void onAttached(Object holder) {
        this.onAttachedModel((ModelViewHolder)holder);
    }

    @Override
    public void onDetached(Object holder) {
        this.onDetachedModel((ModelViewHolder)holder);
    }

    @Override
    public void onVisibilityChanged(@FloatRange(from = 0.0D,to = 100.0D) float percentVisibleHeight, @FloatRange(from = 0.0D,to = 100.0D) float percentVisibleWidth, @Px int visibleHeight, @Px int visibleWidth, @NonNull Object holder) {
        // The percentages, 0 to 100 by the annotations, and the pixel sizes are passed through
        // unchanged.
        this.onVisibilityChangedModel(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (ModelViewHolder)holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, @NonNull Object holder) {
        this.onVisibilityStateChangedModel(visibilityState, (ModelViewHolder)holder);
    }

    @Override
    public void onUnbind(@NonNull Object holder) {
        this.onUnbindModel((ModelViewHolder)holder);
    }

    public abstract ModelViewHolder buildView(@NonNull ViewParent parent);

    public void bindModel(@NonNull ModelViewHolder holder) {
        // This must call super.bind and not this.bind. bind is overridden below to call bindModel,
        // so a this call would recurse until the stack overflows. The same applies to each
        // Model-suffixed default here.
        super.bind(holder);
    }

    public void bindModelWithPrevious(@NonNull ModelViewHolder holder, @NonNull BaseModel2 previouslyBoundModel) {
        super.bindWithPrevious(holder, previouslyBoundModel);
    }

    public void bindModelWithPayloads(@NonNull ModelViewHolder holder, @NonNull List<Object> payloads) {
        super.bindWithPayloads(holder, payloads);
    }

    public boolean onFailedToRecycleModel(ModelViewHolder holder) {
        // The result of the base class decides whether a holder that failed to recycle is handled,
        // unless a subclass overrides this.
        return super.onFailedToRecycle(holder);
    }

    public void onAttachedModel(ModelViewHolder holder) {
        super.onAttached(holder);
    }

    public void onDetachedModel(ModelViewHolder holder) {
        super.onDetached(holder);
    }

    public void onVisibilityChangedModel(@FloatRange(from = 0.0D,to = 100.0D) float percentVisibleHeight, @FloatRange(from = 0.0D,to = 100.0D) float percentVisibleWidth, @Px int visibleHeight, @Px int visibleWidth, @NonNull ModelViewHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    public void onVisibilityStateChangedModel(int visibilityState, @NonNull ModelViewHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    public void onUnbindModel(@NonNull ModelViewHolder holder) {
        super.onUnbind(holder);
    }

    @Override
    public void bind(@NonNull Object holder) {
        this.bindModel((ModelViewHolder)holder);
    }

    @Override
    public void bindWithPrevious(@NonNull Object holder, @NonNull BaseModel2 previouslyBoundModel) {
        this.bindModelWithPrevious((ModelViewHolder)holder, previouslyBoundModel);
    }

    @Override
    public void bindWithPayloads(@NonNull Object holder, @NonNull List payloads) {
        // The raw List is handed on as List<Object> without a check, so payloads of any element
        // type get through.
        this.bindModelWithPayloads((ModelViewHolder)holder, payloads);
    }

    /**
     * Passes the id on to BaseModel2's constructor, while the no-argument constructor calls
     * BaseModel2's no-argument constructor.
     */
    public ViewHolderModelBase(long id) {
        super(id);
    }
}
