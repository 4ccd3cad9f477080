/*
 * Stand-in for TouchRect of the cn.zg.graph.libs movie-clip runtime, which no registry serves: a
 * button's hit area, which its callers map into the pixels of the bitmap being painted.
 */
package cn.zg.graph.libs;

import android.graphics.RectF;
import android.view.MotionEvent;

public class TouchRect {
	public RectF RectF;
	final int left, right, top, bottom;
	boolean pressed;
	long lastRelease;

	public TouchRect(int left, int right, int top, int bottom) {
		this.left = left;
		this.right = right;
		this.top = top;
		this.bottom = bottom;
		resetRect();
	}

	public void resetRect() {
		RectF = new RectF(left, top, right, bottom);
	}

	public boolean onPress(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN && RectF.contains(event.getX(), event.getY())) {
			pressed = true;
			return true;
		}
		return false;
	}

	/** A release inside the rect after a press on it, at least interval ms after the last one. */
	public boolean onRelease(MotionEvent event, int interval) {
		if (event.getAction() == MotionEvent.ACTION_UP && pressed && RectF.contains(event.getX(), event.getY())
				&& event.getEventTime() - lastRelease >= interval) {
			lastRelease = event.getEventTime();
			return true;
		}
		return false;
	}

	public void onAction(MotionEvent event, zMovieClip button) {
		if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			pressed = false;
		}
	}
}
