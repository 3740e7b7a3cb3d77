// Stand-in for the B4A runtime's B4XCanvas with B4XRect: draws on a bitmap the size of a view.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class B4XCanvas {
	private Bitmap bitmap;
	private Canvas canvas;

	public static class B4XRect {
		float left, top, right, bottom;

		public float getTop() { return top; }
		public float getHeight() { return bottom - top; }
		public float getCenterX() { return (left + right) / 2; }
		public float getCenterY() { return (top + bottom) / 2; }
	}

	/**
	 * This stub draws only on its own bitmap and adds nothing to the view, unlike XUI's B4XCanvas,
	 * which draws on the view it is given; the size comes from the layout params, so they must
	 * hold pixel sizes.
	 */
	public void Initialize(B4XViewWrapper view) {
		android.view.ViewGroup.LayoutParams lp = ((View) view.getObject()).getLayoutParams();
		bitmap = Bitmap.createBitmap(lp.width, lp.height, Bitmap.Config.ARGB_8888);
		canvas = new Canvas(bitmap);
	}

	public B4XRect getTargetRect() {
		B4XRect r = new B4XRect();
		r.right = bitmap.getWidth();
		r.bottom = bitmap.getHeight();
		return r;
	}

	private static Paint paint(B4XViewWrapper.B4XFont font) {
		return CanvasWrapper.textPaint(font.typeface, font.size);
	}

	public B4XRect MeasureText(String text, B4XViewWrapper.B4XFont font) {
		Rect b = new Rect();
		paint(font).getTextBounds(text, 0, text.length(), b);
		B4XRect r = new B4XRect();
		r.left = b.left;
		r.top = b.top;
		r.right = b.right;
		r.bottom = b.bottom;
		return r;
	}

	public void DrawText(BA ba, String text, float x, float y, B4XViewWrapper.B4XFont font, int color, Paint.Align align) {
		Paint p = paint(font);
		p.setColor(color);
		p.setTextAlign(align);
		canvas.drawText(text, x, y, p);
	}

	public B4XViewWrapper.B4XBitmapWrapper CreateBitmap() {
		B4XViewWrapper.B4XBitmapWrapper b = new B4XViewWrapper.B4XBitmapWrapper();
		b.setObject(bitmap.copy(Bitmap.Config.ARGB_8888, false));
		return b;
	}

	public void Release() {
		canvas = null;
	}
}
