/*
 * Wraps a RemoteVolumeController and exposes overlay-style getters and setters. Each one forwards
 * to a single delegate method and rethrows any RemoteException as the unchecked
 * RuntimeRemoteException. The delegate is set once, through RemoteWrappers.checkNotNull, and the
 * wrapper keeps no other state, so every call reaches the delegate directly.
 */
package com.galdalor.android.identity;

import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class MapOverlayWrapper {
    private final RemoteVolumeController delegate;

    public MapOverlayWrapper(RemoteVolumeController remoteVolumeController) {
        delegate = RemoteWrappers.checkNotNull(remoteVolumeController);
    }

    /**
     * remove and update map to the delegate's reset and stop; neither changes the wrapper itself.
     */
    public void remove() {
        try {
            delegate.reset();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public boolean isClickable() {
        try {
            return delegate.isPlaying();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @NonNull
    public String getId() {
        try {
            return delegate.getTitle();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The z-index pair maps onto the delegate's getRate and setRate, and the stroke-width pair
     * maps onto getVolume and setVolume.
     */
    public float getZIndex() {
        try {
            return delegate.getRate();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public float getStrokeWidth() {
        try {
            return delegate.getVolume();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * A null or non-wrapper argument returns false before any remote call; otherwise the
     * delegate's matchesController decides against the other wrapper's delegate.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (!(other instanceof MapOverlayWrapper)) {
            return false;
        }
        MapOverlayWrapper mapOverlayWrapper = (MapOverlayWrapper) other;
        try {
            return delegate.matchesController(mapOverlayWrapper.delegate);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public boolean isTappable() {
        try {
            return delegate.isMuted();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void update() {
        try {
            delegate.stop();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setClickable(boolean clickable) {
        try {
            delegate.setMuted(clickable);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The hash comes from a remote getState call, so putting a wrapper in a hash set or map can
     * throw RuntimeRemoteException.
     */
    @Override
    public int hashCode() {
        try {
            return delegate.getState();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setZIndex(float zIndex) {
        try {
            delegate.setRate(zIndex);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Visibility is written through setLooping, and this class has no matching getter.
     */
    public void setVisible(boolean visible) {
        try {
            delegate.setLooping(visible);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setStrokeWidth(float strokeWidth) {
        try {
            delegate.setVolume(strokeWidth);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
