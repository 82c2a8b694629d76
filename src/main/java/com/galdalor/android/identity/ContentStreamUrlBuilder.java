/*
 * Builds the format string for content-stream URLs, placing the content service name from the
 * experience configuration between fixed path segments.
 */
package com.galdalor.android.identity;

public final class ContentStreamUrlBuilder extends UrlBuilder {

	@Override
	public String getUrlFormat() {
		String contentServiceName = this.configuration.getExperienceConfiguration().getServiceNames().getContent();
		// The service name is read again on each call. With name "content" the result is
		// "%s/api/content/api/contentstream-id/%s/%s", which leaves three %s slots for the caller
		// to fill.
		StringBuilder builder = (new StringBuilder()).append("%s/api/");
		builder = builder.append(contentServiceName).append("/api/contentstream-id/%s/%s");
		return builder.toString();
	}
}
