/*
 * Keeps saved Android view hierarchy state for recycler view holders, keyed by item id in a
 * LongSparseArray, and can be written to and rebuilt from a Parcel. Each entry is a
 * ViewHierarchyState, a SparseArray of Parcelables keyed by view id that the view's
 * saveHierarchyState and restoreHierarchyState fill and read. Saving and restoring a holder happen
 * only when its bound model reports getToolbarElevationDisplayed as true. The outer parcel holds a
 * count followed by id and state pairs; each nested state holds a count, a key array and a value
 * array.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

import androidx.collection.LongSparseArray;

import java.util.Collection;

public final class ViewHolderStateCache extends LongSparseArray<ViewHolderStateCache.ViewHierarchyState> implements Parcelable {

    public static final class ViewHierarchyState extends SparseArray<Parcelable> implements Parcelable {
        public static final android.os.Parcelable.Creator<ViewHierarchyState> CREATOR = new ValuesParcelCreator();

        public ViewHierarchyState(final int initialCapacity, final int[] keys, final Parcelable[] values, final ViewHolderStateCache$Accessor accessor) {
            this(initialCapacity, keys, values);
        }

        public ViewHierarchyState() {
        }

        private ViewHierarchyState(final int initialCapacity, final int[] keys, final Parcelable[] values) {
            super(initialCapacity);
            // initialCapacity doubles as the entry count, so keys and values must hold at least
            // that many items: 3 with keys {1, 2, 5} puts three entries, while shorter arrays
            // throw ArrayIndexOutOfBoundsException.
            for (int i = 0; i < initialCapacity; i++) {
                put(keys[i], values[i]);
            }
        }

        /** Gives the view a temporary id so that its hierarchy state can be saved or restored. */
        private void ensureViewId(final View view) {
            // Android saves and restores hierarchy state only for views that have an id, so a root
            // with NO_ID would otherwise be skipped.
            if (view.getId() == View.NO_ID) {
                view.setId(com.airbnb.viewmodeladapter.R.id.view_model_state_saving_id);
            }
        }

        public int describeContents() {
            return 0;
        }

        public void restoreViewState(final View view) {
            // The original id is kept and put back afterwards so the temporary id never stays on
            // the view; saving and restoring both run under the same id, because the stored state
            // is keyed by view id.
            final int currentSavingId = view.getId();
            ensureViewId(view);
            view.restoreHierarchyState(this);
            view.setId(currentSavingId);
        }

        public void saveViewState(final View view) {
            // Same id swap as in restoreViewState, so the keys saved here are the keys a later
            // restore looks up.
            final int currentSavingId = view.getId();
            ensureViewId(view);
            view.saveHierarchyState(this);
            view.setId(currentSavingId);
        }

        public void writeToParcel(final Parcel dest, final int flags) {
            final int size = size();
            final int[] keys = new int[size];
            final Parcelable[] values = new Parcelable[size];
            // Keys and values are copied into parallel arrays in index order, so the reader can
            // pair key i with value i.
            for (int i = 0; i < size; i++) {
                keys[i] = keyAt(i);
                values[i] = valueAt(i);
            }
            dest.writeInt(size);
            dest.writeIntArray(keys);
            dest.writeParcelableArray(values, flags);
        }
    }

    public static final Parcelable.Creator<ViewHolderStateCache> CREATOR = new Parcelable.Creator<ViewHolderStateCache>() {
        public ViewHolderStateCache createFromParcel(final Parcel in) {
            // Mirrors writeToParcel: reads the count, then that many long id and nested state
            // pairs; readParcelable uses ViewHierarchyState's class loader to reach its CREATOR.
            final int size = in.readInt();
            final ViewHolderStateCache viewStates = new ViewHolderStateCache(size, (ViewHolderStateCache$Accessor) null);
            for (int i = 0; i < size; i++) {
                viewStates.put(in.readLong(), (ViewHierarchyState) in.readParcelable(ViewHierarchyState.class.getClassLoader()));
            }
            return viewStates;
        }

        public ViewHolderStateCache[] newArray(final int size) {
            return new ViewHolderStateCache[size];
        }
    };

    public ViewHolderStateCache(final int initialCapacity, final ViewHolderStateCache$Accessor accessor) {
        this(initialCapacity);
    }

    public ViewHolderStateCache() {
    }

    private ViewHolderStateCache(final int initialCapacity) {
        super(initialCapacity);
    }

    public boolean containsViewState(final EpoxyModelViewHolder holder) {
        // An entry exists only after saveViewState stored one for this item id or the parcel
        // supplied one.
        return get(holder.getItemId()) != null;
    }

    public int describeContents() {
        return 0;
    }

    public void restoreViewState(final EpoxyModelViewHolder holder) {
        // Same gate as saveViewState: holders whose model reports false are neither saved nor
        // restored.
        if (!holder.getBoundModel().getToolbarElevationDisplayed()) {
            return;
        }
        final ViewHierarchyState viewState = get(holder.getItemId());
        // With no stored state for this item id, holder.onRecycled runs in place of a restore.
        if (viewState != null) {
            viewState.restoreViewState(holder.itemView);
        } else {
            holder.onRecycled();
        }
    }

    public void saveViewState(final EpoxyModelViewHolder holder) {
        if (!holder.getBoundModel().getToolbarElevationDisplayed()) {
            return;
        }
        ViewHierarchyState viewState = get(holder.getItemId());
        // An existing entry is reused, so a second save for the same id replaces values for
        // matching view ids and keeps entries for the others.
        if (viewState == null) {
            viewState = new ViewHierarchyState();
        }
        viewState.saveViewState(holder.itemView);
        // The put is needed for a newly created state; for a reused entry it stores the same
        // object again.
        put(holder.getItemId(), viewState);
    }

    public void saveViewStates(final Collection<EpoxyModelViewHolder> holders) {
        // Each holder passes through the same model gate, so a skipped holder keeps whatever entry
        // it already had.
        for (final EpoxyModelViewHolder holder : holders) {
            saveViewState(holder);
        }
    }

    public void writeToParcel(final Parcel dest, final int flags) {
        final int size = size();
        dest.writeInt(size);
        for (int i = 0; i < size; i++) {
            dest.writeLong(keyAt(i));
            // Flags are always written as 0 here, while the nested writer forwards the flags it
            // receives.
            dest.writeParcelable((Parcelable) valueAt(i), 0);
        }
    }
}
