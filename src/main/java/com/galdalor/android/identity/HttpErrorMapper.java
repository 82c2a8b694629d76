/*
 * Maps a throwable to a domain exception. An HttpError is sorted by its HTTP status code, and any
 * other throwable becomes GeneralException. The mapper keeps no state, so one instance can serve
 * any number of calls.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.card_registration.data.api.HttpError;
import com.zaldedor.mobile.card_registration.domain.error.ConflictException;
import com.zaldedor.mobile.card_registration.domain.error.GeneralException;
import com.zaldedor.mobile.card_registration.domain.error.InvalidDataException;
import com.zaldedor.mobile.card_registration.domain.error.MaintenanceException;
import com.zaldedor.mobile.card_registration.domain.error.SuspendedException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class HttpErrorMapper {
    @NotNull
    public final Throwable toDomainException(@NotNull Throwable th) {
        Exception exc;
        Intrinsics.checkNotNullParameter(th, "throwable");
        // Any throwable that is not an HttpError, such as an IOException, gives null here and goes
        // straight to the GeneralException at the end.
        HttpError httpError = th instanceof HttpError ? (HttpError) th : null;
        if (httpError != null) {
            int errorCode = httpError.getHttpErrorCode();
            // Both 403 and 423 give SuspendedException. 404 gives InvalidDataException, 409 gives
            // ConflictException and 503 gives MaintenanceException.
            if (errorCode == 403) {
                exc = new SuspendedException();
            } else if (errorCode == 404) {
                exc = new InvalidDataException();
            } else if (errorCode == 409) {
                exc = new ConflictException();
            } else if (errorCode == 423) {
                exc = new SuspendedException();
            } else if (errorCode != 503) {
                exc = new GeneralException();
            } else {
                exc = new MaintenanceException();
            }
            return exc;
        }
        return new GeneralException();
    }
}
