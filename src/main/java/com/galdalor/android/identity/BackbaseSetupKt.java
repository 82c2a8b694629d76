package com.galdalor.android.identity;

import android.app.Application;

import com.galdalor.android.Backbase;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.model.ModelSource;
import com.galdalor.android.retail.journey.app.common.BackbaseSdkConfiguration;
import com.galdalor.android.retail.journey.app.common.BackbaseSdkConfigurationKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class BackbaseSetupKt {

	/**
	 * Initializes the Backbase SDK with the given configuration, applies its log level and loads
	 * the model from the local source.
	 */
	public static final void initialize(
		@NotNull final Application application,
		@NotNull final BackbaseSdkConfiguration configuration
	) {
		Intrinsics.checkNotNullParameter(application, "<this>");
		Intrinsics.checkNotNullParameter(configuration, "configuration");

		// Initialize the Backbase SDK with configuration
		Backbase.initialize(
			application.getApplicationContext(),
			configuration.getConfigAssetPath(),
			configuration.isConfigAssetEncrypted()
		);

		// Set the log level from the configuration
		BBLogger.setLogLevel(configuration.getLogLevel());

		// Load the model from the local source
		Backbase.requireInstance().getModel(new ConfigModelListener(), ModelSource.LOCAL);
	}

	/**
	 * Initializes the Backbase SDK from a configuration asset.
	 *
	 * @param backbaseConfigAssetPath The path to the configuration asset
	 * @param debugEnabled Whether debug mode is enabled
	 */
	public static final void initFromAsset(
		@NotNull final Application application,
		@NotNull final String backbaseConfigAssetPath,
		final boolean debugEnabled
	) {
		Intrinsics.checkNotNullParameter(application, "<this>");
		Intrinsics.checkNotNullParameter(backbaseConfigAssetPath, "backbaseConfigAssetPath");

		// The asset path and debug flag are wrapped in a configurator, and the built configuration
		// is handed to SdkInitializer.
		SdkInitializer.attachHandler(
			application,
			BackbaseSdkConfigurationKt.BackbaseSdkConfiguration(new BackbaseSdkConfigurator(backbaseConfigAssetPath, debugEnabled))
		);
	}

	// Applies the default arguments "backbase/config.json" and false where the mask bits are set
	public static void configureLogging(
		Application application,
		String backbaseConfigAssetPath,
		boolean debugEnabled,
		int mask,
		Object obj
	) {
		// Bit 1 of mask selects the default asset path and bit 2 turns debug off. mask = 3 replaces
		// both, and mask = 0 keeps the caller's values. obj is ignored.
		if ((mask & 1) != 0) {
			backbaseConfigAssetPath = "backbase/config.json";
		}
		if ((mask & 2) != 0) {
			debugEnabled = false;
		}
		SdkInitializer.configureLogging(application, backbaseConfigAssetPath, debugEnabled);
	}
}
