package com.galdalor.android.identity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.galdalor.android.retail.journey.pockets.R
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.appbar.MaterialToolbar

/**
 * Base fragment class used to handle UI for success screen. such as title, subtitle and button.
 *
 * @property viewState view config for success screen.
 * @property subtitle subtitle describing success of operations.
 */
abstract class SuccessScreenFragment : Fragment(R.layout.pockets_journey_success_screen) {

    abstract val viewState: ResultScreenConfig2
    /**
     * When this is null, the subtitle view is hidden.
     */
    open val subtitle: DeferredText? = null

    /**
     * Callback to launched when action button is clicked.
     */
    open fun onActionClicked() {}

    /**
     * Callback to launched after screen is fully displayed.
     */
    open fun onScreenShown() {}

    /**
     * Sets the resolved text on the view, hiding it when the text is null or blank.
     */
    private fun configureView(@IdRes id: Int, text: DeferredText?): TextView {
        // This is only called from onViewCreated, where the view already exists. requireView
        // throws if there is no view.
        val textView = requireView().findViewById<TextView>(id)!!
        val content = text?.resolve(textView.context)
        // A null, empty or whitespace-only text hides the view. The text is still assigned to it.
        textView.isVisible = content != null && !content.isBlank()
        textView.text = content
        return textView
    }

    /** The screen shows once it is resumed. */
    override fun onResume() {
        super.onResume()
        onScreenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val handleButtonClick = View.OnClickListener {
            onActionClicked()
        }

        configureView(R.id.pocketsJourney_successScreen_titleTextView, viewState.title)
        configureView(R.id.pocketsJourney_successScreen_subtitleTextView, subtitle)
        // If nextActionTitle resolves blank, this hides the button, so the toolbar navigation is
        // the only route left to onActionClicked.
        configureView(
            R.id.pocketsJourney_successScreen_button,
            viewState.nextActionTitle
        ).setOnClickListener(handleButtonClick)

        val closeButton = view.findViewById<MaterialToolbar>(
            R.id.pocketsJourney_successScreen_toolbar
        )!!
        // A null icon leaves the toolbar with no navigation icon, but its click listener below is
        // still set.
        closeButton.navigationIcon = viewState.icon?.loadDrawable(closeButton.context)
        closeButton.setNavigationOnClickListener(handleButtonClick)

        val imageView = view.findViewById<ImageView>(
            R.id.pocketsJourney_successScreen_imageView
        )!!
        val image = viewState.successImage.loadDrawable(imageView.context)
        imageView.setImageDrawable(image)
        // The image is hidden when no drawable could be loaded.
        imageView.isVisible = image != null
    }
}
