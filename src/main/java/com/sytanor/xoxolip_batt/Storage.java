/*
 * Keeps one zoom shared through a static field; getWidgetZoom reads 0 until some Storage has been
 * constructed.
 */
package com.sytanor.xoxolip_batt;

/**
 * Widget settings. The app has no screen that sets another zoom, so the zoom is 1.0.
 */
public class Storage {
	static float widgetZoom;

	public Storage() {
		widgetZoom = 1.0f;
	}

	public static float getWidgetZoom() {
		return widgetZoom;
	}
}
