/*
 * Completion callback for the session state check on an IdentityViewModel. A failure is rethrown
 * as IllegalStateException; on success, a PostInitCoroutine is launched in the view model scope
 * only when the inner session listener reports a VALID session.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

import com.galdalor.android.modules.SessionState;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;

public final class SessionStateChecker extends Lambda implements Function1 {
	final IdentityViewModel owner;
	
	public SessionStateChecker(IdentityViewModel owner) {
		super(1);
		this.owner = owner;
	}
	
	@Override
	public Object invoke(Object value) {
		this.invoke((Throwable) value);
		return Unit.INSTANCE;
	}
	
	public final void invoke(@Nullable Throwable error) {
		if (error != null) {
			throw new IllegalStateException("Failed to determine current session state", error);
		} else {
			IdentityViewModel.InnerSessionListener listener = IdentityViewModel.accessInnerSessionListener(this.owner);
			if (listener == null) {
				// An unset listener throws UninitializedPropertyAccessException here, so the state
				// check below never sees null.
				Intrinsics.throwUninitializedPropertyAccessException("innerSessionListener");
				listener = null;
			}
			// Any state other than VALID ends the callback without further work.
			if (listener.getState() == SessionState.VALID) {
				BuildersKt.launch(ViewModelKt.getViewModelScope(this.owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PostInitCoroutine(this.owner, null));
			}
			
		}
	}
}
