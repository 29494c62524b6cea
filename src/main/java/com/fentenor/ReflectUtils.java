package com.fentenor;

import java.lang.reflect.Field;

/**
 * Reads private fields of framework classes.
 */
public class ReflectUtils {

    /**
     * Looks for the field in the class and its superclasses up to the class named stopClassName.
     */
    public static Field findField(Class<?> clazz, String name, String stopClassName) throws NoSuchFieldException {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                if (c.getName().equals(stopClassName)) {
                    break;
                }
            }
        }
        throw new NoSuchFieldException(name);
    }

    public static Object getFieldValue(Field field, Object target) throws IllegalAccessException {
        return field.get(target);
    }
}
