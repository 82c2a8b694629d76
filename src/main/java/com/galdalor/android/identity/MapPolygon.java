/*
 * Wraps a PolylineDelegate so shape properties can be read and written without checked exceptions.
 * Each method past the constructor forwards to the delegate and rethrows any RemoteException as
 * the unchecked RuntimeRemoteException. Tags pass through TagWrapper in both directions, and
 * stroke patterns go through LatLngPoint.convertList when read. Equality and hashing are answered
 * by the delegate, so whether two wrappers are equal is decided on the delegate's side, not by
 * this object.
 */
package com.galdalor.android.identity;

import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.List;

public final class MapPolygon {
    private final PolylineDelegate delegate;

    public MapPolygon(PolylineDelegate delegate) {
        // The delegate goes through Checks.checkNotNull before it is stored; every other method
        // dereferences it with no further check.
        this.delegate = Checks.checkNotNull(delegate);
    }

    @NonNull
    public String getId() {
        try {
            return this.delegate.getId();
        } catch (RemoteException e) {
            // Converting to RuntimeRemoteException keeps checked exceptions out of this API, and
            // callers see the same unchecked type from every method.
            throw new RuntimeRemoteException(e);
        }
    }

    @NonNull
    public List<List<LatLng>> getHoles() {
        try {
            return this.delegate.getHoles();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public int getFillColor() {
        try {
            return this.delegate.getFillColor();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @NonNull
    public List<LatLng> getPoints() {
        try {
            return this.delegate.getPoints();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public int getStrokeColor() {
        try {
            return this.delegate.getStrokeColor();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Nullable
    public Object getTag() {
        try {
            // The raw tag from the delegate goes through TagWrapper.unwrap, pairing with the
            // TagWrapper.wrap call in setTag.
            return TagWrapper.unwrap(this.delegate.getTag());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // A non-MapPolygon argument, null included, gives false without a remote call. Otherwise
        // the two delegates are compared through equalsRemote.
        if (!(obj instanceof MapPolygon)) {
            return false;
        }
        try {
            return this.delegate.equalsRemote(((MapPolygon) obj).delegate);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public int getStrokeJointType() {
        try {
            return this.delegate.getStrokeJointType();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Nullable
    public List<LatLngPoint> getStrokePattern() {
        try {
            // The delegate's pattern is converted with LatLngPoint.convertList before it is
            // returned, and the result may be null.
            return LatLngPoint.convertList(this.delegate.getStrokePattern());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public float getStrokeWidth() {
        try {
            // Stroke width maps to the delegate's getWidth, just as setStrokeWidth maps to
            // setWidth.
            return this.delegate.getWidth();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public int hashCode() {
        try {
            // The hash comes from the delegate, as equality does in equals. A RemoteException here
            // surfaces as RuntimeRemoteException even from inside a hash-based collection lookup.
            return this.delegate.hashCodeRemote();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public float getZIndex() {
        try {
            return this.delegate.getZIndex();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public boolean isClickable() {
        try {
            return this.delegate.isClickable();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public boolean isGeodesic() {
        try {
            return this.delegate.isGeodesic();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public boolean isVisible() {
        try {
            return this.delegate.isVisible();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void remove() {
        try {
            this.delegate.remove();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setClickable(boolean clickable) {
        try {
            this.delegate.setClickable(clickable);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setFillColor(int color) {
        try {
            this.delegate.setFillColor(color);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setGeodesic(boolean geodesic) {
        try {
            this.delegate.setGeodesic(geodesic);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setHoles(@NonNull List<? extends List<LatLng>> holes) {
        try {
            this.delegate.setHoles(holes);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setPoints(@NonNull List<LatLng> points) {
        try {
            // Unlike the other setters, which pass their arguments straight through, points gets
            // an explicit null check with a message before the delegate is called.
            Checks.checkNotNull(points, "points must not be null.");
            delegate.setPoints(points);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setStrokeColor(int color) {
        try {
            this.delegate.setStrokeColor(color);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setStrokeJointType(int jointType) {
        try {
            this.delegate.setStrokeJointType(jointType);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setStrokePattern(@Nullable List<LatLngPoint> pattern) {
        try {
            // A null pattern reaches the delegate unchanged, and no conversion is applied here,
            // unlike the read side in getStrokePattern.
            this.delegate.setStrokePattern(pattern);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setStrokeWidth(float width) {
        try {
            this.delegate.setWidth(width);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setTag(@Nullable Object tag) {
        try {
            // The tag is wrapped with TagWrapper before it is handed to the delegate; getTag
            // unwraps it on the way back.
            this.delegate.setTag(TagWrapper.wrap(tag));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setVisible(boolean visible) {
        try {
            this.delegate.setVisible(visible);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setZIndex(float zIndex) {
        try {
            this.delegate.setZIndex(zIndex);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

}
