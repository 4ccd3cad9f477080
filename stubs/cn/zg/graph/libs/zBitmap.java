/*
 * Stand-in for zBitmap of the cn.zg.graph.libs movie-clip runtime, which no registry serves: a
 * clip that draws one bitmap, which its callers set before painting.
 */
package cn.zg.graph.libs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class zBitmap extends zMovieClip {
	public String mName;
	public Bitmap bitmap;

	public zBitmap(String name) {
		mName = name;
	}

	@Override
	public void paint(Canvas canvas, int parentAlpha) {
		if (visible && bitmap != null) {
			initPaint(canvas);
			Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
			paint.setAlpha(alpha * parentAlpha / 255);
			canvas.drawBitmap(bitmap, 0, 0, paint);
		}
		super.paint(canvas, parentAlpha);
	}
}
