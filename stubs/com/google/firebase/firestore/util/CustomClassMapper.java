// Stand-in for Cloud Firestore (not served here): the object mapper that turns POJOs into plain
// Java values (Map<String,Object>, List, String, Long, Double, Boolean, null) and back. Shared with
// the Realtime Database stand-in; only what the app's model classes need.
package com.google.firebase.firestore.util;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Bean rules: a property comes from each public non-static getter {@code getX()} / {@code isX()}
 * without parameters (not {@code getClass}) and each public non-static field. The property name is
 * the accessor name without its prefix, with the leading run of upper-case letters lower-cased
 * ({@code getmSentence} gives "mSentence", {@code getMHowIsLiked} gives "mhowIsLiked"). When reading
 * into a POJO a value goes through a setter {@code setX} of that property name (any visibility), or
 * else into a declared field (any visibility) whose name matches the property ignoring case.
 * Unknown keys in the data are ignored.
 */
public final class CustomClassMapper {
    private CustomClassMapper() {
    }

    private static final Map<Class<?>, Bean> BEANS = new ConcurrentHashMap<>();

    // ---------------------------------------------------------------- POJO -> plain values

    public static Object convertToPlainJavaTypes(Object o) {
        if (o == null || o instanceof String || o instanceof Boolean || o instanceof Long
                || o instanceof Double) {
            return o;
        }
        // Firestore rejects Short and Byte values here, while this stub widens them to Long.
        if (o instanceof Integer || o instanceof Short || o instanceof Byte) {
            return ((Number) o).longValue();
        }
        if (o instanceof Float) {
            return ((Float) o).doubleValue();
        }
        if (o instanceof Number) {
            throw new IllegalArgumentException("Numbers of type " + o.getClass().getSimpleName()
                    + " are not supported, please use an int, long, float or double");
        }
        // Firestore rejects Character values, while this stub stores them as one-letter Strings.
        if (o instanceof Character) {
            return o.toString();
        }
        if (o instanceof Enum) {
            return ((Enum<?>) o).name();
        }
        if (o instanceof Map) {
            Map<String, Object> out = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                if (!(e.getKey() instanceof String)) {
                    throw new IllegalArgumentException("Maps with non-string keys are not supported");
                }
                out.put((String) e.getKey(), convertToPlainJavaTypes(e.getValue()));
            }
            return out;
        }
        // Firestore serializes only Lists and rejects any other Collection, while here a Set or
        // any other Collection becomes a List.
        if (o instanceof Collection) {
            List<Object> out = new ArrayList<>();
            for (Object item : (Collection<?>) o) {
                out.add(convertToPlainJavaTypes(item));
            }
            return out;
        }
        // Firestore rejects arrays when serializing, while this stub turns them into Lists.
        if (o.getClass().isArray()) {
            List<Object> out = new ArrayList<>();
            for (int i = 0, n = Array.getLength(o); i < n; i++) {
                out.add(convertToPlainJavaTypes(Array.get(o, i)));
            }
            return out;
        }
        // Types that Firestore stores natively, such as Date, Timestamp, GeoPoint or
        // DocumentReference, have no branch here, so this stub reads them as beans through their
        // getters.
        return bean(o.getClass()).serialize(o);
    }

    // ---------------------------------------------------------------- plain values -> POJO

    @SuppressWarnings("unchecked")
    public static <T> T convertToCustomClass(Object o, Class<T> clazz) {
        return (T) convert(o, clazz);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(Object o, Type type) {
        if (type instanceof WildcardType) {
            return convert(o, ((WildcardType) type).getUpperBounds()[0]);
        }
        if (type instanceof TypeVariable) {
            return convert(o, ((TypeVariable<?>) type).getBounds()[0]);
        }
        if (type instanceof GenericArrayType) {
            throw new IllegalArgumentException("Arrays are not supported, please use Lists instead");
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            Class<?> raw = (Class<?>) p.getRawType();
            if (o == null) {
                return null;
            }
            if (List.class.isAssignableFrom(raw) || raw == Collection.class) {
                List<Object> out = new ArrayList<>();
                for (Object item : asList(o, raw)) {
                    out.add(convert(item, p.getActualTypeArguments()[0]));
                }
                return out;
            }
            // Firestore requires String as the declared key type of a Map, while this stub ignores
            // the key type argument.
            if (Map.class.isAssignableFrom(raw)) {
                Map<String, Object> out = new HashMap<>();
                for (Map.Entry<String, Object> e : asMap(o, raw).entrySet()) {
                    out.put(e.getKey(), convert(e.getValue(), p.getActualTypeArguments()[1]));
                }
                return out;
            }
            return convert(o, raw);
        }
        Class<?> c = (Class<?>) type;
        if (o == null) {
            if (c.isPrimitive()) {
                throw new IllegalArgumentException("Can't convert null to primitive " + c.getName());
            }
            return null;
        }
        if (c == Object.class) {
            return o;
        }
        if (c == String.class) {
            if (o instanceof String) {
                return o;
            }
            throw fail(o, c);
        }
        if (c == Boolean.class || c == boolean.class) {
            if (o instanceof Boolean) {
                return o;
            }
            throw fail(o, c);
        }
        if (c == Integer.class || c == int.class) {
            return (int) integral(o, c, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        if (c == Long.class || c == long.class) {
            return integral(o, c, Long.MIN_VALUE, Long.MAX_VALUE);
        }
        // Firestore refuses to deserialize into short and byte, while this stub reads them if the
        // value is in range.
        if (c == Short.class || c == short.class) {
            return (short) integral(o, c, Short.MIN_VALUE, Short.MAX_VALUE);
        }
        if (c == Byte.class || c == byte.class) {
            return (byte) integral(o, c, Byte.MIN_VALUE, Byte.MAX_VALUE);
        }
        if (c == Double.class || c == double.class) {
            if (o instanceof Number) {
                return ((Number) o).doubleValue();
            }
            throw fail(o, c);
        }
        if (c == Float.class || c == float.class) {
            if (o instanceof Number) {
                return ((Number) o).floatValue();
            }
            throw fail(o, c);
        }
        if (c.isEnum()) {
            if (o instanceof String) {
                return Enum.valueOf((Class<? extends Enum>) c, (String) o);
            }
            throw fail(o, c);
        }
        if (c.isArray()) {
            throw new IllegalArgumentException("Arrays are not supported, please use Lists instead");
        }
        if (List.class.isAssignableFrom(c) || c == Collection.class) {
            return new ArrayList<>(asList(o, c));
        }
        if (Map.class.isAssignableFrom(c)) {
            return new HashMap<>(asMap(o, c));
        }
        if (o instanceof Map) {
            return bean(c).deserialize(asMap(o, c));
        }
        throw fail(o, c);
    }

    private static long integral(Object o, Class<?> c, long min, long max) {
        if (o instanceof Integer || o instanceof Long || o instanceof Short || o instanceof Byte) {
            long v = ((Number) o).longValue();
            if (v >= min && v <= max) {
                return v;
            }
        } else if (o instanceof Double || o instanceof Float) {
            double d = ((Number) o).doubleValue();
            if (d >= min && d <= max) {
                return (long) d;
            }
        }
        throw fail(o, c);
    }

    private static List<?> asList(Object o, Class<?> target) {
        if (o instanceof List) {
            return (List<?>) o;
        }
        throw fail(o, target);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object o, Class<?> target) {
        if (o instanceof Map) {
            return (Map<String, Object>) o;
        }
        throw fail(o, target);
    }

    private static RuntimeException fail(Object o, Class<?> target) {
        return new RuntimeException("Failed to convert value of type " + o.getClass().getName()
                + " to " + target.getName());
    }

    // ---------------------------------------------------------------- bean introspection

    private static Bean bean(Class<?> c) {
        Bean b = BEANS.get(c);
        if (b == null) {
            b = new Bean(c);
            BEANS.put(c, b);
        }
        return b;
    }

    /** The accessor name without prefix, its leading run of upper-case letters lower-cased. */
    static String propertyName(String accessorName) {
        String rest;
        if (accessorName.startsWith("get") || accessorName.startsWith("set")) {
            rest = accessorName.substring(3);
        } else {
            rest = accessorName.substring(2); // "is"
        }
        char[] chars = rest.toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }

    private static final class Bean {
        final Class<?> clazz;
        /** Property name -> getter or public field, in discovery order. */
        final Map<String, Object> readers = new LinkedHashMap<>();
        /** Lower-cased property name -> property name. */
        final Map<String, String> known = new HashMap<>();
        final Map<String, Method> setters = new HashMap<>();
        final Map<String, Field> fields = new HashMap<>();
        Constructor<?> constructor;

        Bean(Class<?> clazz) {
            this.clazz = clazz;
            for (Method m : clazz.getMethods()) {
                if (isGetter(m)) {
                    addReader(propertyName(m.getName()), m);
                }
            }
            for (Field f : clazz.getFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())) {
                    addReader(f.getName(), f);
                }
            }
            for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    if (isSetter(m)) {
                        String name = propertyName(m.getName());
                        // Firestore matches a setter to a property ignoring case and throws when
                        // only the case differs, while this stub skips such a setter, so the value
                        // can only reach a matching field.
                        if (readers.containsKey(name) && !setters.containsKey(name)) {
                            m.setAccessible(true);
                            setters.put(name, m);
                        }
                    }
                }
                for (Field f : c.getDeclaredFields()) {
                    String name = known.get(f.getName().toLowerCase(Locale.US));
                    if (name != null && !Modifier.isStatic(f.getModifiers()) && !fields.containsKey(name)) {
                        f.setAccessible(true);
                        fields.put(name, f);
                    }
                }
            }
            try {
                constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
            } catch (NoSuchMethodException e) {
                constructor = null;
            }
        }

        private void addReader(String name, Object reader) {
            if (!readers.containsKey(name)) {
                readers.put(name, reader);
                known.put(name.toLowerCase(Locale.US), name);
            }
        }

        private static boolean isGetter(Method m) {
            String n = m.getName();
            boolean prefixed = (n.startsWith("get") && n.length() > 3) || (n.startsWith("is") && n.length() > 2);
            return prefixed && m.getDeclaringClass() != Object.class && !Modifier.isStatic(m.getModifiers())
                    && m.getParameterTypes().length == 0 && m.getReturnType() != void.class
                    && !m.isBridge() && !m.isSynthetic();
        }

        private static boolean isSetter(Method m) {
            return m.getName().startsWith("set") && m.getName().length() > 3
                    && !Modifier.isStatic(m.getModifiers()) && m.getParameterTypes().length == 1
                    && m.getReturnType() == void.class && !m.isBridge() && !m.isSynthetic();
        }

        /**
         * Firestore throws for a class with no properties to serialize, while this stub returns an
         * empty map.
         */
        Map<String, Object> serialize(Object o) {
            Map<String, Object> out = new HashMap<>();
            for (Map.Entry<String, Object> e : readers.entrySet()) {
                Object value;
                try {
                    Object reader = e.getValue();
                    value = reader instanceof Method ? ((Method) reader).invoke(o) : ((Field) reader).get(o);
                } catch (ReflectiveOperationException ex) {
                    throw new RuntimeException(ex);
                }
                out.put(e.getKey(), convertToPlainJavaTypes(value));
            }
            return out;
        }

        Object deserialize(Map<String, Object> data) {
            if (constructor == null) {
                throw new RuntimeException("Class " + clazz.getName()
                        + " does not define a no-argument constructor.");
            }
            try {
                Object instance = constructor.newInstance();
                for (Map.Entry<String, Object> e : data.entrySet()) {
                    String key = e.getKey();
                    Method setter = setters.get(key);
                    if (setter != null) {
                        setter.invoke(instance, convert(e.getValue(), setter.getGenericParameterTypes()[0]));
                        continue;
                    }
                    // Firestore logs a warning for a key that matches no setter or field, unless
                    // annotations on the class say otherwise, while this stub stays silent.
                    String name = known.get(key.toLowerCase(Locale.US));
                    Field field = name == null ? null : fields.get(name);
                    if (field != null) {
                        field.set(instance, convert(e.getValue(), field.getGenericType()));
                    }
                    // else: unknown property, ignored
                }
                return instance;
            } catch (ReflectiveOperationException ex) {
                throw new RuntimeException(ex);
            }
        }
    }
}
