/*
 * Client-side Binder proxy for the IDynamiteLoader interface named in the constructor: each method
 * writes its arguments into a fresh parcel in a fixed order, sends it with a numeric transaction
 * code and decodes the reply. Methods returning int read one int from the reply and recycle it;
 * methods returning an interface hand the reply to HashCombiner2.readWrapper. Argument order and
 * codes must match the remote side exactly.
 */
package com.galdalor.android.identity;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderProxy extends InterfaceProxy {
    public DynamiteLoaderProxy(IBinder iBinder) {
        // Interface descriptor passed to the base proxy; it names the remote interface these
        // transaction codes belong to.
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    public final int checkModuleVersion(RemoteServiceInterface remoteServiceInterface, String moduleName, boolean flag) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeInterface(parcel, remoteServiceInterface);
        parcel.writeString(moduleName);
        ParcelWriter.writeBoolean(parcel, flag);
        // Code 3; the reply is recycled after its one int is read, so it must not be touched
        // afterwards.
        Parcel parcel2 = transact(3, parcel);
        int result = parcel2.readInt();
        parcel2.recycle();
        return result;
    }

    /**
     * Same arguments as checkModuleVersion, but sent with code 5.
     */
    public final int queryLocalVersion(RemoteServiceInterface remoteServiceInterface, String moduleName, boolean flag) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeInterface(parcel, remoteServiceInterface);
        parcel.writeString(moduleName);
        ParcelWriter.writeBoolean(parcel, flag);
        Parcel parcel2 = transact(5, parcel);
        int result = parcel2.readInt();
        parcel2.recycle();
        return result;
    }

    public final RemoteServiceInterface loadModule(RemoteServiceInterface remoteServiceInterface, String moduleName, int value) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeInterface(parcel, remoteServiceInterface);
        parcel.writeString(moduleName);
        parcel.writeInt(value);
        // Interface results are decoded from the reply by readWrapper.
        return HashCombiner2.readWrapper(transact(2, parcel));
    }

    public final RemoteServiceInterface loadModuleV2(RemoteServiceInterface remoteServiceInterface, String moduleName, int value, RemoteServiceInterface extraInterface) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeInterface(parcel, remoteServiceInterface);
        parcel.writeString(moduleName);
        parcel.writeInt(value);
        // Differs from loadModule only by a second interface written last and by code 8.
        ParcelWriter.writeInterface(parcel, extraInterface);
        return HashCombiner2.readWrapper(transact(8, parcel));
    }

    public final RemoteServiceInterface loadRemoteModule(RemoteServiceInterface remoteServiceInterface, String moduleName, int value) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeInterface(parcel, remoteServiceInterface);
        parcel.writeString(moduleName);
        parcel.writeInt(value);
        return HashCombiner2.readWrapper(transact(4, parcel));
    }

    public final RemoteServiceInterface loadModuleWithDeadline(RemoteServiceInterface remoteServiceInterface, String moduleName, boolean flag, long time) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeInterface(parcel, remoteServiceInterface);
        parcel.writeString(moduleName);
        ParcelWriter.writeBoolean(parcel, flag);
        // The long goes after the boolean; the remote side reads fields in the order written.
        parcel.writeLong(time);
        return HashCombiner2.readWrapper(transact(7, parcel));
    }

    public final int getVersion() throws RemoteException {
        // getVersion sends a request with no arguments, using code 6.
        Parcel parcel = transact(6, obtainParcel());
        int result = parcel.readInt();
        parcel.recycle();
        return result;
    }
}
