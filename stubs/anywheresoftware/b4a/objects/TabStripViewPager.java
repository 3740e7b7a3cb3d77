// Stand-in for the B4A runtime's TabStripViewPager: a strip of tab titles over pages that swipe;
// LoadLayout adds a page; <name>_pageselected(position) follows each page change.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.ArrayList;

public class TabStripViewPager extends ViewWrapper<LinearLayout> {
	private TabStrip tabStrip;
	private ViewPager pager;
	private final ArrayList<View> pages = new ArrayList<View>();

	/** The strip of titles; tabsContainer holds one TextView a page. */
	static class TabStrip extends HorizontalScrollView {
		private final LinearLayout tabsContainer;

		TabStrip(Context c) {
			super(c);
			tabsContainer = new LinearLayout(c);
			addView(tabsContainer);
		}
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		Context c = ba.context;
		LinearLayout root = getObject();
		root.setOrientation(LinearLayout.VERTICAL);
		tabStrip = new TabStrip(c);
		root.addView(tabStrip, new LinearLayout.LayoutParams(-1, Common.DipToCurrent(48)));
		pager = new ViewPager(c);
		pager.setId(View.generateViewId());
		pager.setAdapter(new PagerAdapter() {
			public int getCount() { return pages.size(); }
			public boolean isViewFromObject(View view, Object object) { return view == object; }

			public Object instantiateItem(ViewGroup container, int position) {
				container.addView(pages.get(position));
				return pages.get(position);
			}

			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			public void onPageSelected(int position) {
				ba.raiseEventFromUI(TabStripViewPager.this, eventName + "_pageselected", position);
			}
		});
		root.addView(pager, new LinearLayout.LayoutParams(-1, 0, 1));
	}

	/** Adds a page with the layout, sized to the space under the strip, and its title. */
	public void LoadLayout(String layout, CharSequence title) {
		BALayout page = new BALayout(ba.context);
		page.setLayoutParams(new ViewGroup.LayoutParams(getWidth(), getHeight() - Common.DipToCurrent(48)));
		LayoutBuilder.loadLayout(page, ba, layout);
		pages.add(page);
		pager.getAdapter().notifyDataSetChanged();
		TextView t = new TextView(ba.context);
		t.setText(title);
		t.setGravity(Gravity.CENTER);
		t.setPadding(Common.DipToCurrent(12), 0, Common.DipToCurrent(12), 0);
		final int index = pages.size() - 1;
		t.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				pager.setCurrentItem(index);
			}
		});
		// Titles here are plain TextViews with no mark on the chosen page, and the strip does not
		// scroll to follow page changes, unlike the runtime's tab strip.
		tabStrip.tabsContainer.addView(t, new LinearLayout.LayoutParams(-2, -1));
	}

	public void ScrollTo(int index, boolean smooth) {
		pager.setCurrentItem(index, smooth);
	}
}
