/*
 * Collects five functions that map a card-screen state and an accounts configuration to the parts
 * of an error tile: icon, icon background color, title, message and primary button text. The data
 * class is built only through its Builder, whose mutable fields start as the provider objects
 * below and may be reassigned before build() captures them. Three providers delegate to
 * MapperDefaults and cast the result, while two return fixed resources.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText
import com.galdalor.android.retail.journey.accounts_and_transactions.R

internal data class TotalBalanceTileErrorUiDataMapperParams private constructor(
	public val image: Function2<ReplaceCardScreenState, AccountsAndTransactionsConfiguration, IconResource?>,
	public val imageBackgroundColor: Function2<ReplaceCardScreenState, AccountsAndTransactionsConfiguration, TextColor.AttributeColor>,
	public val title: Function2<ReplaceCardScreenState, AccountsAndTransactionsConfiguration, DeferredText>,
	public val message: Function2<ReplaceCardScreenState, AccountsAndTransactionsConfiguration, DeferredText>,
	public val primaryButtonText: Function2<ReplaceCardScreenState, AccountsAndTransactionsConfiguration, DeferredText.Resource?>
) {
	/**
	 * Any field can be replaced with a matching function before building, and unset fields keep
	 * their default provider.
	 */
	public class Builder {
		public var image: Function2<ReplaceCardScreenState, AccountsAndTransactionsConfiguration, IconResource?> = ImageProvider
		public var imageBackgroundColor: Function2<ReplaceCardScreenState, AccountsAndTransactionsConfiguration, TextColor.AttributeColor> = ImageBackgroundColorProvider
		public var title: Function2<ReplaceCardScreenState, AccountsAndTransactionsConfiguration, DeferredText> = TitleProvider
		public var message: Function2<ReplaceCardScreenState, AccountsAndTransactionsConfiguration, DeferredText> = MessageProvider
		public var primaryButtonText: Function2<ReplaceCardScreenState, AccountsAndTransactionsConfiguration, DeferredText.Resource?> = PrimaryButtonTextProvider

		/**
		 * Captures the field values as they are now, so reassigning a field after build does not
		 * change the returned instance.
		 */
		public fun build(): TotalBalanceTileErrorUiDataMapperParams {
			return TotalBalanceTileErrorUiDataMapperParams(image, imageBackgroundColor, title, message, primaryButtonText)
		}

		/**
		 * Ignores both arguments and always yields the stateViewIconBackground theme attribute
		 * wrapped as a color.
		 */
		public object ImageBackgroundColorProvider : Function2<ReplaceCardScreenState, AccountsAndTransactionsConfiguration, TextColor.AttributeColor> {
			public fun provideImageBackgroundColor(
				state: ReplaceCardScreenState,
				configuration: AccountsAndTransactionsConfiguration
			): TextColor.AttributeColor {
				return TextColor.AttributeColor(R.attr.stateViewIconBackground)
			}

			/**
			 * invoke is the Function2 entry point and only forwards to the named method, so the
			 * object can be passed wherever a function is expected.
			 */
			public override fun invoke(lhs: ReplaceCardScreenState, rhs: AccountsAndTransactionsConfiguration): TextColor.AttributeColor {
				return provideImageBackgroundColor(lhs, rhs)
			}
		}

		public object ImageProvider : Function2<ReplaceCardScreenState, AccountsAndTransactionsConfiguration, IconResource?> {
			public fun provideImage(state: ReplaceCardScreenState, configuration: AccountsAndTransactionsConfiguration): IconResource? {
				// The function from MapperDefaults.image() is called and its result is cast to a
				// nullable IconResource, so null passes but a value of another type throws.
				return MapperDefaults.image().invoke(state, configuration) as IconResource?
			}

			public override fun invoke(lhs: ReplaceCardScreenState, rhs: AccountsAndTransactionsConfiguration): IconResource? {
				return provideImage(lhs, rhs)
			}
		}

		public object MessageProvider : Function2<ReplaceCardScreenState, AccountsAndTransactionsConfiguration, DeferredText> {
			public fun provideMessage(state: ReplaceCardScreenState, configuration: AccountsAndTransactionsConfiguration): DeferredText {
				// The cast targets a non-null type, so the default message function must return a
				// DeferredText instance.
				return MapperDefaults.message().invoke(state, configuration) as DeferredText
			}

			public override fun invoke(lhs: ReplaceCardScreenState, rhs: AccountsAndTransactionsConfiguration): DeferredText {
				return provideMessage(lhs, rhs)
			}
		}

		public object PrimaryButtonTextProvider : Function2<ReplaceCardScreenState, AccountsAndTransactionsConfiguration, DeferredText.Resource?> {
			public fun providePrimaryButtonText(
				state: ReplaceCardScreenState,
				configuration: AccountsAndTransactionsConfiguration
			): DeferredText.Resource {
				// The button label resource is fixed, and state and configuration are unused.
				return DeferredText.Resource(R.string.accountsAndTransactions_errors_loadingFailure_actionButton_title)
			}

			/**
			 * The return type is nullable to match the Function2 signature, although this provider
			 * never returns null.
			 */
			public override fun invoke(lhs: ReplaceCardScreenState, rhs: AccountsAndTransactionsConfiguration): DeferredText.Resource? {
				return providePrimaryButtonText(lhs, rhs)
			}
		}

		public object TitleProvider : Function2<ReplaceCardScreenState, AccountsAndTransactionsConfiguration, DeferredText> {
			public fun provideTitle(state: ReplaceCardScreenState, configuration: AccountsAndTransactionsConfiguration): DeferredText {
				// The default title function's result must be a non-null DeferredText, as with the
				// message provider.
				return MapperDefaults.title().invoke(state, configuration) as DeferredText
			}

			public override fun invoke(lhs: ReplaceCardScreenState, rhs: AccountsAndTransactionsConfiguration): DeferredText {
				return provideTitle(lhs, rhs)
			}
		}
	}
}
