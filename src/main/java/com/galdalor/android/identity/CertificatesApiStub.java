/*
 * Base of the certificates API binder; asInterface turns a binder into a ScannerService, giving
 * null for a null binder, the in-process object when the binder's local interface for the
 * certificates descriptor already implements ScannerService, and otherwise a new
 * GoogleCertificatesProxy around the binder.
 */
package com.galdalor.android.identity;

import android.os.IBinder;
import android.os.IInterface;

public abstract class CertificatesApiStub extends BaseBinder implements ScannerService {
    public static ScannerService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // Prefer the in-process implementation, otherwise talk to the remote binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
        if (queryLocalInterface instanceof ScannerService) {
            return (ScannerService) queryLocalInterface;
        }
        return new GoogleCertificatesProxy(iBinder);
    }

    protected CertificatesApiStub() {
        super(null);
    }
}
