package com.galdalor.android.identity;

import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

/**
 * Wraps a remote map marker delegate, rethrowing remote failures as [RuntimeRemoteException].
 */
public final class MapMarker {
    /**
     * Every call crosses to this delegate. A RemoteException is rethrown as the unchecked
     * RuntimeRemoteException, so callers need no checked handling.
     */
    private final MarkerDelegate marker;

    public MapMarker(MarkerDelegate markerDelegate) {
        this.marker = RemoteWrappers.checkNotNull(markerDelegate);
    }

    /**
     * Equality is decided by the remote delegate. Anything that is not a MapMarker, null included,
     * is unequal without a remote call.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (!(other instanceof MapMarker)) {
            return false;
        } else {
            try {
                MarkerDelegate markerDelegate = ((MapMarker)other).marker;
                return this.marker.equalsRemote(markerDelegate);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }

    /**
     * Comes from the remote delegate, so hashing can throw RuntimeRemoteException. Putting markers
     * in hash-based collections needs the remote side available.
     */
    @Override
    public int hashCode() {
        try {
            return this.marker.hashCodeRemote();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns the alpha (transparency) value of the marker.
     */
    public float getAlpha() {
        try {
            return this.marker.getAlpha();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns the horizontal anchor component given as anchorU to setAnchor.
     */
    public float getAnchorU() {
        try {
            return this.marker.getAnchorU();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns true if the marker can be dragged.
     */
    public boolean isDraggable() {
        try {
            return this.marker.isDraggable();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns true if the marker is visible.
     */
    public boolean isVisible() {
        try {
            return this.marker.isVisible();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns true if the marker's InfoWindow is shown.
     */
    public boolean isInfoWindowShown() {
        try {
            return this.marker.isInfoWindowShown();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns whether the marker is flat against the map.
     */
    public boolean isFlat() {
        try {
            return this.marker.isFlat();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns the geographic location of the marker.
     */
    @NonNull
    public LatLng getPosition() {
        try {
            return this.marker.getPosition();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns the rotation of the marker.
     */
    public float getRotation() {
        try {
            return this.marker.getRotation();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns the snippet.
     */
    @Nullable
    public String getSnippet() {
        try {
            return this.marker.getSnippet();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns the title.
     */
    @NonNull
    public String getTitle() {
        try {
            return this.marker.getTitle();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns the ID of the marker.
     */
    @Nullable
    public String getId() {
        try {
            return this.marker.getId();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets the alpha (transparency) value of the marker.
     */
    public void setAlpha(float alpha) {
        try {
            this.marker.setAlpha(alpha);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets the horizontal and vertical position of the anchor.
     */
    public void setAnchor(float anchorU, float anchorV) {
        try {
            this.marker.setAnchor(anchorU, anchorV);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Displays or hides the marker.
     */
    public void setVisible(boolean visible) {
        try {
            this.marker.setVisible(visible);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets the rotation of the marker.
     */
    public void setRotation(float rotation) {
        try {
            this.marker.setRotation(rotation);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets the anchor point of the marker's InfoWindow.
     */
    public void setInfoWindowAnchor(float anchorU, float anchorV) {
        try {
            this.marker.setInfoWindowAnchor(anchorU, anchorV);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets whether the marker is flat against the map.
     */
    public void setFlat(boolean flat) {
        try {
            this.marker.setFlat(flat);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets the marker's icon; a null icon is passed on as null.
     */
    public void setIcon(@Nullable IconDescriptor snippet) {
        // A null descriptor sends a null wrapper to the delegate. Otherwise the descriptor's
        // wrapper is sent.
        try {
            if (snippet == null) {
                this.marker.setIcon((RemoteServiceInterface)null);
            } else {
                RemoteServiceInterface iconWrapper = snippet.getWrapper();
                this.marker.setIcon(iconWrapper);
            }

        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets the location of the marker.
     */
    public void setPosition(@NonNull LatLng positionm) {
        // Checked explicitly because @NonNull is not enforced at runtime. A null position is
        // rejected before any remote call.
        if (positionm == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        } else {
            try {
                this.marker.setPosition(positionm);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }

    /**
     * Sets whether the marker can be dragged.
     */
    public void setDraggable(boolean draggable) {
        try {
            this.marker.setDraggable(draggable);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets the marker's info window snippet (secondary text).
     */
    public void setSnippet(@Nullable String snippet) {
        try {
            this.marker.setSnippet(snippet);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets the marker's info window title (main text).
     */
    public void setTitle(@Nullable String title) {
        try {
            this.marker.setTitle(title);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets the z-index of the marker.
     */
    public void setZIndex(float zIndex) {
        try {
            this.marker.setZIndex(zIndex);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Shows the info window for the marker.
     */
    public void showInfoWindow() {
        try {
            this.marker.showInfoWindow();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Hides the info window of the marker.
     */
    public void hideInfoWindow() {
        try {
            this.marker.hideInfoWindow();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Removes the marker through the delegate. Remote failure surfaces as RuntimeRemoteException.
     */
    public void remove() {
        try {
            this.marker.remove();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Associates an arbitrary object with this marker. Use getTag() to retrieve it later.
     */
    public void setTag(@Nullable Object tag) {
        // The tag is wrapped before crossing to the delegate, and getTag unwraps it with the same
        // helper.
        try {
            this.marker.setTag(ObjectWrapperHelper.wrap(tag));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns the object associated with this marker.
     */
    @Nullable
    public Object getTag() {
        try {
            return ObjectWrapperHelper.unwrap(this.marker.getTag());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
