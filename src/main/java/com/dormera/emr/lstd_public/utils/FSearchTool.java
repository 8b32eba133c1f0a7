/*
 * Reads each named property by reflection, trying a public getter first and then a field. An item
 * is added once, at its first matching property, and null items and null values are skipped.
 * Matching is a case-sensitive substring test on the value's toString.
 */
package com.dormera.emr.lstd_public.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Searches a list of beans by text: an item matches when the value of one of the named properties
 * contains the search text. The list is kept by reference, so each search sees its current
 * contents, in list order.
 */
public class FSearchTool<T> {

    private final List<T> data;
    private final String[] properties;

    public FSearchTool(List<T> data, String... properties) {
        this.data = data;
        this.properties = properties;
    }

    public List<T> searchTasks(String text) {
        List<T> result = new ArrayList<>();
        // A null list or null text gives an empty result; empty text matches every item that has
        // at least one non-null property.
        if (data == null || text == null) {
            return result;
        }
        for (T item : data) {
            if (item == null) {
                continue;
            }
            for (String property : properties) {
                Object value = readProperty(item, property);
                if (value != null && value.toString().contains(text)) {
                    result.add(item);
                    break;
                }
            }
        }
        return result;
    }

    private static Object readProperty(Object item, String property) {
        // Builds the bean getter name, for example "name" gives getName; an empty property name
        // throws here.
        String getter = "get" + Character.toUpperCase(property.charAt(0)) + property.substring(1);
        try {
            // getMethod finds public methods only, inherited ones included; a missing getter or
            // one that throws drops through to the field lookup.
            Method method = item.getClass().getMethod(getter);
            return method.invoke(item);
        } catch (ReflectiveOperationException ignored) {
        }
        // getDeclaredField searches one class at a time, so the loop climbs the superclasses to
        // reach inherited private fields.
        for (Class<?> c = item.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(property);
                field.setAccessible(true);
                return field.get(item);
            } catch (NoSuchFieldException ignored) {
            } catch (IllegalAccessException e) {
                // An access failure ends the lookup with null instead of trying the superclasses.
                return null;
            }
        }
        return null;
    }
}
