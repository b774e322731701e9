/*
 * Builds the Apache HttpClient request for a URL. The choice rests on the entity alone: any
 * non-null entity, even one with no content, makes a POST.
 */
package ru.prirora.launcher.task.impl;

import org.apache.http.HttpEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;

public enum RequestMethod {
	// GET without a body, POST with one
	DEFAULT;

	public HttpUriRequest createRequest(String url, HttpEntity entity) {
		if (entity == null) {
			return new HttpGet(url);
		}
		HttpPost post = new HttpPost(url);
		post.setEntity(entity);
		return post;
	}
}
