/*
 * Retry listener for the full screen error view that calls retry on the documents list screen's
 * view model, reached through DocumentsListScreen.accessViewModel.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.ui.view.FullScreenErrorView;
import com.zaldedor.mobile.documents.presentation.screen.list.DocumentsListScreen;

public final class RetryClickListener implements FullScreenErrorView.OnRetryClickListener {
	final DocumentsListScreen screen;
	
	public RetryClickListener(DocumentsListScreen screen) {
		this.screen = screen;
	}
	
	@Override
	public void onRetry() {
		DocumentsListScreen.accessViewModel(this.screen).retry();
	}
}
