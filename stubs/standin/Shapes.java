// Stand-in for the backend's JSON serializer: renders the stand-in's records in the exact shape
// of the app's own data classes (cn.com.jw.data), which Gson fills by field name.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Deque;
import java.util.Map;

/**
 * Every field the data class declares is sent: a missing String as "", a number as 0, a list as
 * [] and a nested object filled the same way, because Kotlin non-null fields crash on null. Keys
 * the class does not declare are sent as they are (Gson ignores them). {@link #NULL} sends a
 * deliberate null (the app tests a few objects for null, e.g. a need that no longer exists).
 */
final class Shapes {
    /** Marks a value that must go out as JSON null. */
    static final Object NULL = new Object();

    private static final String DATA_PACKAGE = "cn.com.jw.data.";

    private Shapes() {
    }

    /** The app's data class of that simple name, or null when it is not on the class path. */
    static Class<?> dataClass(String simpleName) {
        try {
            return simpleName == null ? null : Class.forName(DATA_PACKAGE + simpleName, false, Shapes.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** Renders value as the named data classes read it; later classes add the fields the first lacks. */
    static JsonElement render(Object value, String... shapes) {
        Deque<Class<?>> stack = new ArrayDeque<>();
        JsonElement out = null;
        for (String name : shapes) {
            Class<?> cls = dataClass(name);
            JsonElement part = cls == null ? raw(value) : render(value, cls, stack);
            if (out == null || !out.isJsonObject() || !part.isJsonObject()) {
                out = part;
            } else {
                for (Map.Entry<String, JsonElement> e : part.getAsJsonObject().entrySet()) {
                    if (!out.getAsJsonObject().has(e.getKey())) {
                        out.getAsJsonObject().add(e.getKey(), e.getValue());
                    }
                }
            }
        }
        return out == null ? raw(value) : out;
    }

    /** Renders a list whose items take the named shapes. */
    static JsonArray renderList(Collection<?> items, String... shapes) {
        JsonArray array = new JsonArray();
        for (Object item : items) {
            array.add(render(item, shapes));
        }
        return array;
    }

    private static JsonElement render(Object value, Type type, Deque<Class<?>> stack) {
        if (value == NULL) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        Class<?> cls = rawClass(type);
        if (cls == String.class || cls == Object.class && value instanceof String) {
            return new JsonPrimitive(value == null ? "" : String.valueOf(value));
        }
        if (cls == boolean.class || cls == Boolean.class) {
            return new JsonPrimitive(truth(value));
        }
        if (cls.isPrimitive() || Number.class.isAssignableFrom(cls)) {
            return new JsonPrimitive(number(value, cls));
        }
        if (Collection.class.isAssignableFrom(cls)) {
            Type item = type instanceof ParameterizedType
                    ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            JsonArray array = new JsonArray();
            if (value instanceof Collection) {
                for (Object element : (Collection<?>) value) {
                    array.add(render(element, item, stack));
                }
            }
            return array;
        }
        if (cls == Object.class || !cls.getName().startsWith(DATA_PACKAGE)) {
            return raw(value);
        }
        // A class inside itself (Config.config) is filled once, then left empty.
        if (stack.contains(cls) && value == null) {
            return new JsonObject();
        }
        stack.push(cls);
        JsonObject object = new JsonObject();
        Map<?, ?> map = value instanceof Map ? (Map<?, ?>) value : Map.of();
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()
                        || object.has(field.getName())) {
                    continue;
                }
                object.add(field.getName(), render(map.get(field.getName()), field.getGenericType(), stack));
            }
        }
        for (Map.Entry<?, ?> e : map.entrySet()) {
            String key = String.valueOf(e.getKey());
            if (!object.has(key)) {
                object.add(key, raw(e.getValue()));
            }
        }
        stack.pop();
        return object;
    }

    /** Plain conversion for values no data class describes. */
    static JsonElement raw(Object value) {
        if (value == null || value == NULL) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        }
        if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        }
        if (value instanceof Map) {
            JsonObject object = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                object.add(String.valueOf(e.getKey()), raw(e.getValue()));
            }
            return object;
        }
        if (value instanceof Collection) {
            JsonArray array = new JsonArray();
            for (Object element : (Collection<?>) value) {
                array.add(raw(element));
            }
            return array;
        }
        return new JsonPrimitive(String.valueOf(value));
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        return Object.class;
    }

    private static boolean truth(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        String text = value == null ? "" : String.valueOf(value);
        return text.equals("1") || text.equalsIgnoreCase("true");
    }

    private static Number number(Object value, Class<?> cls) {
        double d = 0;
        if (value instanceof Number) {
            d = ((Number) value).doubleValue();
        } else if (value != null) {
            try {
                d = Double.parseDouble(String.valueOf(value).trim());
            } catch (NumberFormatException e) {
                d = 0;
            }
        }
        if (cls == double.class || cls == Double.class || cls == float.class || cls == Float.class) {
            return d;
        }
        return (long) d;
    }
}
