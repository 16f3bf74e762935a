// Stand-in for the Firebase Realtime Database client: an immutable copy of the JSON node at one
// location (an org.json value; null where the node is missing).
package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class DataSnapshot {

    private final Object node;

    DataSnapshot(Object node) {
        this.node = node;
    }

    /** The node at a path relative to this one, "/"-separated; its value is null if missing. */
    public DataSnapshot child(String path) {
        DataSnapshot snapshot = this;
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                snapshot = new DataSnapshot(snapshot.node instanceof JSONObject
                        ? ((JSONObject) snapshot.node).opt(part) : null);
            }
        }
        return snapshot;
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
        }
        List<DataSnapshot> children = new ArrayList<>();
        for (String childKey : keys) {
            children.add(child(childKey));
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

    /** A leaf's value: String, Boolean, Long for a whole number, Double for another, or null. */
    public Object getValue() {
        if (node instanceof Number) {
            double number = ((Number) node).doubleValue();
            if (number == Math.rint(number) && Math.abs(number) < Long.MAX_VALUE) {
                return ((Number) node).longValue();
            }
            return number;
        }
        // An object node comes back as a JSONObject, not the Map Firebase gives.
        return node;
    }

    /**
     * An object built with its no-arg constructor and filled through its String setters from
     * this node's keys; keys without a setter are skipped.
     */
    public <T> T getValue(Class<T> valueType) {
        try {
            T object = valueType.getDeclaredConstructor().newInstance();
            for (Method method : valueType.getMethods()) {
                String name = method.getName();
                // Firebase converts values to each property's type and fills public fields; here
                // every value reaches a one-argument setter as a String.
                if (name.length() > 3 && name.startsWith("set") && method.getParameterTypes().length == 1) {
                    DataSnapshot field = child(Character.toLowerCase(name.charAt(3)) + name.substring(4));
                    if (field.node != null) {
                        method.invoke(object, String.valueOf(field.getValue()));
                    }
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Can't build " + valueType.getName(), e);
        }
    }
}
