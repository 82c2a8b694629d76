/*
 * Binder proxy implementing ScannerService against the remote interface named
 * com.google.android.gms.common.internal.IGoogleCertificatesApi. Each method takes a data parcel
 * from the base class and writes any arguments into it. It then sends the parcel through transact
 * with a fixed transaction code, reads a boolean or an OperationStatus from the reply, and
 * recycles the reply. RemoteException from a transaction is not caught here.
 */
package com.galdalor.android.identity;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class GoogleCertificatesProxy extends BinderProxyBase implements ScannerService {
    public GoogleCertificatesProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }

    @Override // com.galdalor.android.identity.ScannerService
    public final boolean isEnabled() throws RemoteException {
        // Each method's transaction code is fixed and has to match the remote side's numbering;
        // isEnabled and isReady send no arguments.
        Parcel reply = transact(7, obtainData());
        boolean result = ParcelHelper.readBoolean(reply);
        // Recycled only after the result has been read, because a parcel's contents are invalid
        // once it goes back to the pool.
        reply.recycle();
        return result;
    }

    @Override // com.galdalor.android.identity.ScannerService
    public final boolean isReady() throws RemoteException {
        Parcel reply = transact(9, obtainData());
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override // com.galdalor.android.identity.ScannerService
    public final OperationStatus queryInfo(InfoQuery infoQuery) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, infoQuery);
        Parcel reply = transact(6, data);
        // Unparcelled with OperationStatus.CREATOR; queryInfoAsync reads the same layout under a
        // different code.
        OperationStatus operationStatus = (OperationStatus) ParcelHelper.readParcelable(reply, OperationStatus.CREATOR);
        reply.recycle();
        return operationStatus;
    }

    @Override // com.galdalor.android.identity.ScannerService
    public final OperationStatus queryInfoAsync(InfoQuery infoQuery) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, infoQuery);
        Parcel reply = transact(8, data);
        OperationStatus operationStatus = (OperationStatus) ParcelHelper.readParcelable(reply, OperationStatus.CREATOR);
        reply.recycle();
        return operationStatus;
    }

    @Override // com.galdalor.android.identity.ScannerService
    public final boolean verifyToken(TokenData tokenData, RemoteServiceInterface remoteServiceInterface) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, tokenData);
        // The callback is written as a binder reference after the token, so the remote side reads
        // the token first and the callback second.
        ParcelHelper.writeStrongInterface(data, remoteServiceInterface);
        Parcel reply = transact(5, data);
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }
}
