package ru.prirora.launcher;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;

import ru.prirora.launcher.info.card.Listener;
import ru.prirora.launcher.io.HttpRequest;

/**
 * The info card's work: requests the address under the config key info.url and reports the response's
 * status line as the title and its body as the detail (or the failure's name and message).
 */
public abstract class InfoTask implements Listener {

	private volatile String title;
	private volatile String detail;
	private volatile Object result;

	public String getTitle() {
		return title;
	}

	public String getDetail() {
		return detail;
	}

	@Override
	public Object getResult() {
		return result;
	}

	// Called on the worker's thread each time the title or detail has changed.
	protected abstract void changed();

	@Override
	public void run() {
		try {
			HttpResponse response = HttpRequest.create()
					.withUrl(Launcher.getInstance().getConfig().getString("info.url"))
					.execute();
			String body = response.getEntity() == null ? "" : EntityUtils.toString(response.getEntity());
			result = body;
			report(response.getStatusLine().toString(), body);
		} catch (Exception e) {
			result = e;
			report(e.getClass().getSimpleName(), e.getMessage());
		}
	}

	private void report(String title, String detail) {
		this.title = title;
		this.detail = detail;
		changed();
	}
}
