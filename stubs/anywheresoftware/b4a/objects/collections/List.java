// Stand-in for the B4A runtime's List.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.Comparator;

public class List extends AbsObjectWrapper<java.util.List<Object>> implements BA.IterableList {
	public void Initialize() {
		setObject(new ArrayList<Object>());
	}

	public void Add(Object item) { getObject().add(item); }
	public Object Get(int index) { return getObject().get(index); }
	public int getSize() { return getObject().size(); }

	/** Sorts items of a type by the named field. */
	public void SortType(final String fieldName, final boolean ascending) throws Exception {
		if (getSize() == 0)
			return;
		final java.lang.reflect.Field f = Get(0).getClass().getField(fieldName);
		getObject().sort(new Comparator<Object>() {
			@SuppressWarnings({"unchecked", "rawtypes"})
			public int compare(Object a, Object b) {
				try {
					int c = ((Comparable) f.get(a)).compareTo(f.get(b));
					return ascending ? c : -c;
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}
		});
	}
}
