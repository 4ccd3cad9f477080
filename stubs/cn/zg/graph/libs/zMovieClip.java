/*
 * Stand-in for zMovieClip of the cn.zg.graph.libs movie-clip runtime, which no registry serves.
 * Only the members the exported clips call, written from those callers.
 */
package cn.zg.graph.libs;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

public class zMovieClip {
	public int _totalframes = 1;
	/** 1-based. */
	public int _currentframe = 1;
	public int CID;
	public zMovieClip _parent;
	/** 0 plays from init(); any other value holds the frame. */
	public int defFlag;
	public boolean visible = true;
	/** 0-255. */
	public int alpha = 255;
	/** The placement row in use, 0-based. */
	public int display;
	public TouchRect touchRect;
	public Matrix maskMx = new Matrix();

	int[] frames;
	float[][] matrices;
	int[] alphas;
	Matrix matrix = new Matrix();
	boolean playing;

	/**
	 * The placement a parent gives this clip: frames has one entry per parent frame, 0 = not on
	 * that frame, n = placed with matrices[n - 1] (row-major, as Matrix.setValues takes it) and
	 * alphas[n - 1]. Row 1 is taken at once, so the clip has its place before any frame shows it.
	 */
	public void FormatFrame(int[] frames, float[][] matrices, int[] alphas) {
		this.frames = frames;
		this.matrices = matrices;
		this.alphas = alphas;
		place(1);
	}

	void place(int n) {
		display = n - 1;
		matrix.setValues(matrices[n - 1]);
		alpha = alphas[n - 1];
	}

	public void init() {
		_currentframe = 1;
		playing = defFlag == 0;
	}

	public void setFlag(int flag) {
		defFlag = flag;
	}

	public void script() {
	}

	public int logic(int parentFrame, float ratio) {
		return step(parentFrame);
	}

	public int logicG(int parentFrame, float ratio) {
		return step(parentFrame);
	}

	/** Takes the placement for the parent's frame, then a visible clip that plays moves on. */
	int step(int parentFrame) {
		if (frames != null) {
			int n = frames[parentFrame - 1];
			visible = n != 0;
			if (visible) {
				place(n);
			}
		}
		if (visible && playing) {
			_currentframe = _currentframe % _totalframes + 1;
		}
		return _currentframe;
	}

	public void stop() {
		playing = false;
	}

	public void gotoAndStop(int frame) {
		_currentframe = frame;
		playing = false;
	}

	public void initPaint(Canvas canvas) {
		canvas.concat(matrix);
	}

	/** Every parent saves the canvas right before a child's paint; the child restores it. */
	public void paint(Canvas canvas, int parentAlpha) {
		canvas.restore();
	}

	public void maskPaint(Canvas canvas, Matrix m) {
		maskMx.setConcat(m, matrix);
	}

	public void onTouchEvent(MotionEvent event) {
	}

	/** The int kept under key, -1 when there is none. */
	public int getIntData(String key) {
		return preferences().getInt(key, -1);
	}

	public void setIntData(String key, int value) {
		preferences().edit().putInt(key, value).commit();
	}

	static SharedPreferences preferences() {
		return Pro.context.getSharedPreferences("zMovieClip", Context.MODE_PRIVATE);
	}
}
