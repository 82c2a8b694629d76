package com.galdalor.android.identity

public sealed class DialogContent {
    /**
     * @property title the title of the dialog.
     * @property content the body of the dialog.
     */
    public data class TitleContent(public val title: String, public val content: String) : DialogContent()

    /**
     * @property title the title of the dialog.
     * @property linkLabel the label of the link.
     * @property url the url of the link.
     */
    public data class Link(public val title: String, public val linkLabel: String, public val url: String) :
        DialogContent()

    /**
     * @property text the text of the dialog.
     */
    public data class Text(public val text: String) : DialogContent()

    public companion object {
        /**
         * Items are joined with ", " and end with a period. For example ["a", "b"] gives "a, b.",
         * and with message "m" it gives "m\n\na, b.". An empty list gives ".".
         */
        internal fun join(list: Iterable<String>, message: String? = null): String {
            return if (message == null) {
                list.joinToString(postfix = ".")
            } else {
                message + "\n\n" + list.joinToString(postfix = ".")
            }
        }
    }
}
