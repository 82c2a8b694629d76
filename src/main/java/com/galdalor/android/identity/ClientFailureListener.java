/*
 * Passes connection failures from one API client, tagged with its numeric id, to AutoManageHelper,
 * which begins resolving the failure. The client and an optional second failure listener are
 * stored as public fields next to that id.
 */
package com.galdalor.android.identity;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ClientFailureListener implements com.google.android.gms.common.api.c.c_2 {
	public final int clientId;
	public final com.google.android.gms.common.api.c client;
	@Nullable
	public final com.google.android.gms.common.api.c.c_2 failureListener;
	final AutoManageHelper helper;
	
	public ClientFailureListener(AutoManageHelper helper, int clientId, com.google.android.gms.common.api.c client, com.google.android.gms.common.api.c.c_2 failureListener) {
		this.helper = helper;
		this.clientId = clientId;
		this.client = client;
		this.failureListener = failureListener;
	}
	
	@Override
	public final void v(@NonNull ConnectionErrorCode connectionError) {
		// Logs under the AutoManageHelper tag before handing off. Passing clientId lets the helper
		// tell which managed client failed.
		Log.d("AutoManageHelper", "beginFailureResolution for ".concat(String.valueOf(connectionError)));
		this.helper.resolveFailure(connectionError, this.clientId);
	}
}
