package com.galdalor.android.identity

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.galdalor.android.design.state.StateView
import com.galdalor.android.design.state.template.Custom
import com.galdalor.android.design.state.template.Template
import com.galdalor.engagementchannels.messages.MessagesConfiguration
import com.google.android.material.snackbar.Snackbar

/** Shows [template]'s icon, texts and actions on this state view. */
fun StateView.setTemplate(template: Template) = template.apply(this)

/** The messages journey's no-connection state; its action (shown only with [retry]) runs [retry]. */
fun loadingTemplate(config: MessagesConfiguration, context: Context, retry: (() -> Unit)?): Template = Custom(
    icon = Custom.Icon(drawable = config.noNetworkDrawable.loadDrawable(context)),
    title = config.noNetworkTitle.resolve(context).toString(),
    message = config.noNetworkSubtitle.resolve(context).toString(),
    primaryAction = Custom.Action(retry != null, config.noNetworkActionTitle.resolve(context).toString(), retry),
)

/** The messages journey's error state; its action (shown only with [retry]) runs [retry]. */
fun loadErrorTemplate(config: MessagesConfiguration, context: Context, retry: (() -> Unit)?): Template = Custom(
    icon = Custom.Icon(drawable = config.errorDrawable.loadDrawable(context)),
    title = config.errorTitle.resolve(context).toString(),
    message = config.errorSubtitle.resolve(context).toString(),
    primaryAction = Custom.Action(retry != null, config.errorActionTitle.resolve(context).toString(), retry),
)

/** Shows the messages journey's error state on this state view; its action runs [retry]. */
fun StateView.showError(config: MessagesConfiguration, retry: () -> Unit) {
    setTemplate(loadErrorTemplate(config, context, retry))
    visible()
}

/** A short snackbar with [text] over this fragment's view. */
fun Fragment.showSnackbar(text: CharSequence) = Snackbar.make(requireView(), text, Snackbar.LENGTH_LONG).show()

fun Array<out View>.goneAll() = forEach { it.gone() }

fun Array<out View>.visibleAll() = forEach { it.visible() }
