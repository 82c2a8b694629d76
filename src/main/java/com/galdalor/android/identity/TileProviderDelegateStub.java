/*
 * The receiving side of a Binder interface for a maps tile provider. It decodes incoming
 * transactions into getTile calls and turns binders into local or proxied delegates.
 */
package com.galdalor.android.identity;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import javax.annotation.Nullable;

public abstract class TileProviderDelegateStub extends BinderStub implements TileProviderDelegate {
    public TileProviderDelegateStub() {
        super("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
    }

    @Override
    @Nullable
    public abstract TileData getTile(int i, int i2, int i3) throws RemoteException;

    /**
     * Only transaction code 1 is handled. It reads three ints in order as getTile's arguments,
     * writes the no-exception marker, and then writes the tile, which may be null. Any other code
     * returns false so the superclass can deal with it.
     */
    @Override
    public final boolean dispatchTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i == 1) {
            TileData tile = getTile(parcel.readInt(), parcel.readInt(), parcel.readInt());
            parcel2.writeNoException();
            ParcelHelper2.writeParcelable(parcel2, tile);
            return true;
        }
        return false;
    }

    /**
     * A null binder gives null. A binder in the same process returns its local delegate directly,
     * and any other binder is wrapped in a TileProviderDelegateProxy.
     */
    public static TileProviderDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
        return queryLocalInterface instanceof TileProviderDelegate ? (TileProviderDelegate) queryLocalInterface : new TileProviderDelegateProxy(iBinder);
    }
}
