package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText
import com.galdalor.engagementchannels.messages.R

/**
 * What the attachment preview shows for a file whose format it cannot show: an icon and a subtitle
 * under the file's name.
 */
public class FileFormatNotSupportedConfiguration(
    public val icon: IconResource = IconResource.Resource(R.drawable.ic_file_format_unknown),
    public val subtitle: DeferredText = DeferredText.Resource(R.string.messages_attachment_preview_file_format_not_supported),
)
