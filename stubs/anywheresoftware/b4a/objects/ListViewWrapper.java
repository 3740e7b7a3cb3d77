// Stand-in for the B4A runtime's ListViewWrapper: rows of two lines and a bitmap laid out after the
// TwoLinesAndBitmap template; a tap raises <name>_itemclick(position, value).
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListView> {
	private TwoLinesAndBitmapLayout template;
	private final ArrayList<Object[]> items = new ArrayList<Object[]>();

	public static class TwoLinesAndBitmapLayout {
		public final ImageViewWrapper ImageView = new ImageViewWrapper();
		public final LabelWrapper Label = new LabelWrapper();
		int itemHeight;

		TwoLinesAndBitmapLayout(android.content.Context c) {
			ImageView.setObject(new ImageView(c));
			Label.setObject(new TextView(c));
			Label.getObject().setTextColor(android.graphics.Color.WHITE);
		}

		public void setItemHeight(int height) {
			itemHeight = height;
		}
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		template = new TwoLinesAndBitmapLayout(ba.context);
		getObject().setAdapter(new BaseAdapter() {
			public int getCount() { return items.size(); }
			public Object getItem(int position) { return items.get(position)[0]; }
			public long getItemId(int position) { return position; }

			public View getView(int position, View convertView, ViewGroup parent) {
				Object[] item = items.get(position);
				BALayout row = new BALayout(parent.getContext());
				// Rows are 0 px high until setItemHeight is called here; B4A's layout starts with
				// a default height.
				row.setLayoutParams(new ListView.LayoutParams(ListView.LayoutParams.MATCH_PARENT, template.itemHeight));
				ImageView iv = new ImageView(parent.getContext());
				iv.setScaleType(template.ImageView.getObject().getScaleType());
				iv.setImageBitmap((Bitmap) item[2]);
				row.addView(iv, copy(template.ImageView));
				TextView tv = new TextView(parent.getContext());
				// Only the first text is shown in this stub; B4A's layout also has a SecondLabel
				// for text2.
				tv.setText((CharSequence) item[0]);
				tv.setGravity(template.Label.getObject().getGravity());
				tv.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, template.Label.getObject().getTextSize());
				tv.setTextColor(template.Label.getObject().getTextColors());
				row.addView(tv, copy(template.Label));
				return row;
			}
		});
		getObject().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ba.raiseEventFromUI(ListViewWrapper.this, eventName + "_itemclick", position, items.get(position)[0]);
			}
		});
	}

	private static BALayout.LayoutParams copy(ViewWrapper<?> v) {
		return new BALayout.LayoutParams(v.getLeft(), v.getTop(), v.getWidth(), v.getHeight());
	}

	public TwoLinesAndBitmapLayout getTwoLinesAndBitmap() {
		return template;
	}

	public void AddTwoLinesAndBitmap(CharSequence text1, CharSequence text2, Bitmap bitmap) {
		items.add(new Object[] {text1, text2, bitmap});
		((BaseAdapter) getObject().getAdapter()).notifyDataSetChanged();
	}
}
