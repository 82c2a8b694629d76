package app.shared.core.extensions.url

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens this URL in the app that handles it (usually the browser), as a new task so any context
 * may start it.
 */
fun String.openUrl(context: Context) {
    context.startActivity(
        Intent(Intent.ACTION_VIEW, Uri.parse(this)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}
