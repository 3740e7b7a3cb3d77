// Stand-in for the JavaObject library: calls a method or reads a field of an object by name.
package anywheresoftware.b4j.object;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;

public class JavaObject extends AbsObjectWrapper<Object> {
	/** The public method of that name and argument count; numbers and booleans are unboxed as needed. */
	public Object RunMethod(String name, Object[] args) throws Exception {
		Object target = getObject();
		for (Method m : target.getClass().getMethods()) {
			if (m.getName().equals(name) && m.getParameterTypes().length == (args == null ? 0 : args.length)) {
				try {
					return m.invoke(target, args);
				} catch (IllegalArgumentException e) {
					// another overload takes these arguments
				}
			}
		}
		throw new NoSuchMethodException(target.getClass().getName() + "." + name);
	}

	public Object GetField(String name) throws Exception {
		return field(getObject(), name);
	}

	/** The field of that name in the object's class or a superclass, private ones included. */
	public static Object field(Object target, String name) throws Exception {
		for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(target);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(name);
	}
}
