package com.galdalor.android.identity;

import androidx.lifecycle.ViewModelKt;

import com.galdalor.android.modules.SessionState;

import org.jetbrains.annotations.Nullable;

public final class SessionStateChecker extends LambdaBase implements SingleArgBlock {
	final IdentityViewModel owner;
	
	public SessionStateChecker(IdentityViewModel owner) {
		super(1);
		this.owner = owner;
	}
	
	@Override
	public Object invoke(Object value) {
		this.invoke((Throwable) value);
		return KotlinUnit.UNIT;
	}
	
	public final void invoke(@Nullable Throwable error) {
		// Any error is rethrown wrapped, never swallowed.
		if (error != null) {
			throw new IllegalStateException("Failed to determine current session state", error);
		} else {
			IdentityViewModel.InnerSessionListener listener = IdentityViewModel.accessInnerSessionListener(this.owner);
			// An unset listener throws here, so the null assignment below never takes effect.
			if (listener == null) {
				Intrinsics.throwUninitializedPropertyAccessException("innerSessionListener");
				listener = null;
			}
			// Post-init work starts only for a VALID session and runs in viewModelScope, so
			// clearing the view model cancels it.
			if (listener.getState() == SessionState.VALID) {
				CoroutineBuilders.launchDefault(ViewModelKt.getViewModelScope(this.owner), null, null, new PostInitCoroutine(this.owner, null), 3, null);
			}
			
		}
	}
}
