/*
 * Listener registration method that keeps a ListenerRegistrationMethods.Builder as its callback.
 * It hands the registration, feature list, auto-resolve flag and method key to
 * ListenerRegistrationMethod unchanged.
 */
package com.galdalor.android.identity;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;

public final class ListenerCallbackRequest extends ListenerRegistrationMethod {
	final ListenerRegistrationMethods.Builder callback;

	public ListenerCallbackRequest(ListenerRegistrationMethods.Builder callback, ListenerRegistration listenerRegistration, FeatureVersionInfo[] features, boolean autoResolveMissingFeatures, int methodKey) {
		super(listenerRegistration, features, autoResolveMissingFeatures, methodKey);
		this.callback = callback;
	}

	/**
	 * Called with a remote client; a RemoteException from the call propagates to the caller.
	 */
	@Override
	public final void registerListener(Api.AnyClient client, TaskCompletionSource completionSource) throws RemoteException {
		((ListenerRegistrationMethods.Builder) null).registerCall(this.callback).accept(client, completionSource);
	}
}
