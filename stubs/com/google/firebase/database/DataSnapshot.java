// Stand-in for the Firebase Realtime Database client: an immutable copy of the JSON node at one
// location (org.json values; null where the node is missing).
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final String key;
    private final Object node;

    DataSnapshot(String key, Object node) {
        this.key = key;
        this.node = node == JSONObject.NULL ? null : node;
    }

    public String getKey() {
        return key;
    }

    /** The node at a path relative to this one, "/"-separated; its value is null if missing. */
    public DataSnapshot child(String path) {
        DataSnapshot snapshot = this;
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                snapshot = new DataSnapshot(part, childNode(snapshot.node, part));
            }
        }
        return snapshot;
    }

    private static Object childNode(Object node, String key) {
        if (node instanceof JSONObject) {
            return ((JSONObject) node).opt(key);
        }
        if (node instanceof JSONArray && key.matches("\\d+")) {
            return ((JSONArray) node).opt(Integer.parseInt(key));
        }
        return null;
    }

    /** The children in Firebase's key order: integer keys by value first, then the others. */
    public Iterable<DataSnapshot> getChildren() {
        List<String> keys = new ArrayList<>();
        if (node instanceof JSONObject) {
            for (Iterator<String> it = ((JSONObject) node).keys(); it.hasNext(); ) {
                keys.add(it.next());
            }
            Collections.sort(keys, (a, b) -> {
                boolean numberA = a.matches("-?\\d{1,9}"), numberB = b.matches("-?\\d{1,9}");
                if (numberA && numberB) return Integer.compare(Integer.parseInt(a), Integer.parseInt(b));
                if (numberA != numberB) return numberA ? -1 : 1;
                return a.compareTo(b);
            });
        } else if (node instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) node).length(); i++) {
                keys.add(String.valueOf(i));
            }
        }
        List<DataSnapshot> children = new ArrayList<>();
        for (String childKey : keys) {
            DataSnapshot child = child(childKey);
            if (child.node != null) {
                children.add(child);
            }
        }
        return children;
    }

    public long getChildrenCount() {
        long count = 0;
        for (DataSnapshot ignored : getChildren()) {
            count++;
        }
        return count;
    }

    /** String, Long, Double or Boolean for a leaf, Map or List for an inner node, or null. */
    public Object getValue() {
        return toJava(node);
    }

    private static Object toJava(Object value) {
        if (value instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> it = ((JSONObject) value).keys(); it.hasNext(); ) {
                String childKey = it.next();
                map.put(childKey, toJava(((JSONObject) value).opt(childKey)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                list.add(toJava(((JSONArray) value).opt(i)));
            }
            return list;
        }
        if (value instanceof Number) {
            double number = ((Number) value).doubleValue();
            if (number == Math.rint(number) && Math.abs(number) < Long.MAX_VALUE) {
                return ((Number) value).longValue();
            }
            return number;
        }
        return value == JSONObject.NULL ? null : value;
    }

    /**
     * A leaf as the given type, or an object built with its no-arg constructor and filled through
     * its setters from this node's keys; keys without a setter are skipped.
     */
    public <T> T getValue(Class<T> valueType) {
        // An inner node becomes a HashMap only when that is what is asked for.
        if (!(node instanceof JSONObject) || valueType.isAssignableFrom(HashMap.class)) {
            Object value = getValue();
            if (value == null || valueType.isInstance(value)) {
                return valueType.cast(value);
            }
            throw new IllegalArgumentException("Can't convert " + value.getClass().getName() + " to " + valueType.getName());
        }
        try {
            T object = valueType.getDeclaredConstructor().newInstance();
            for (Method method : valueType.getMethods()) {
                String name = method.getName();
                if (name.length() > 3 && name.startsWith("set") && method.getParameterTypes().length == 1) {
                    DataSnapshot field = child(Character.toLowerCase(name.charAt(3)) + name.substring(4));
                    if (field.node == null) {
                        field = child(name.substring(3));
                    }
                    if (field.node != null) {
                        method.invoke(object, convert(field.getValue(), method.getParameterTypes()[0]));
                    }
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Can't build " + valueType.getName(), e);
        }
    }

    private static Object convert(Object value, Class<?> type) {
        if (type == String.class) {
            return String.valueOf(value);
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == int.class || type == Integer.class) return number.intValue();
            if (type == long.class || type == Long.class) return number.longValue();
            if (type == double.class || type == Double.class) return number.doubleValue();
        }
        return value;
    }
}
