// Stand-in for the org.jxUtils library, which cannot be had; holds only what org.ralleRel calls.
package org.jxUtils.reflect;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.List;

/**
 * Static reflection helpers.
 */
public final class ReflectUtil {

    private ReflectUtil() {
    }

    /**
     * Lists the type arguments that {@code type} gives to its generic superclass, in order. An
     * argument that is not a plain class is taken as its erasure (raw type, or first bound of a
     * type variable or wildcard).
     *
     * @return the argument classes; empty if the superclass takes none
     */
    public static List<Class<?>> getParameters(Class<?> type) {
        final List<Class<?>> parameters = new ArrayList<>();
        if (type != null && type.getGenericSuperclass() instanceof ParameterizedType) {
            for (Type argument : ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()) {
                parameters.add(toClass(argument));
            }
        }
        return parameters;
    }

    private static Class<?> toClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        } else if (type instanceof ParameterizedType) {
            return toClass(((ParameterizedType) type).getRawType());
        } else if (type instanceof GenericArrayType) {
            final Class<?> component = toClass(((GenericArrayType) type).getGenericComponentType());
            return java.lang.reflect.Array.newInstance(component, 0).getClass();
        } else if (type instanceof TypeVariable) {
            return toClass(((TypeVariable<?>) type).getBounds()[0]);
        } else if (type instanceof WildcardType) {
            return toClass(((WildcardType) type).getUpperBounds()[0]);
        }
        return Object.class;
    }
}
