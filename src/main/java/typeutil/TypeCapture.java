/*
 * Captures a full generic Java type, canonicalized with Gson's $Gson$Types, together with its raw
 * class and a hash computed once. An anonymous subclass records its type argument, while the
 * second constructor takes a Type directly. Equality compares the canonical types through
 * $Gson$Types.equals.
 */
package typeutil;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeCapture<T> {
    public final int cachedHash;
    public final Class rawType;
    public final Type type;

    public TypeCapture() {
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            // A deeper subclass fails here when its parent is generic, or at the later check when
            // it is not, because the generic superclass is then the intermediate class.
            if (((ParameterizedType) type).getRawType() != TypeCapture.class) {
                throw new IllegalStateException("Must only create direct subclasses of TypeToken");
            }
            // For example, new TypeCapture<List<String>>() {} records List<String> as type and
            // List as rawType.
            Type javaType = $Gson$Types.canonicalize(((ParameterizedType) type).getActualTypeArguments()[0]);
            this.type = javaType;
            this.rawType = $Gson$Types.getRawType(this.type);
            this.cachedHash = this.type.hashCode();
            return;
        }
        if (type != TypeCapture.class) {
            throw new IllegalStateException("Must only create direct subclasses of TypeToken");
        }
        // This is reached by a raw direct subclass, or when generic signatures were stripped,
        // because getGenericSuperclass then returns the plain TypeCapture class.
        throw new IllegalStateException("TypeToken must be created with a type argument: new TypeToken<...>() {}; When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
    }

    public TypeCapture(Type type) {
        Objects.requireNonNull(type);
        Type canonicalized = $Gson$Types.canonicalize(type);
        this.type = canonicalized;
        this.rawType = $Gson$Types.getRawType(this.type);
        this.cachedHash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof TypeCapture) && $Gson$Types.equals(this.type, ((TypeCapture) other).type);
    }

    @Override
    public final int hashCode() {
        return this.cachedHash;
    }

    @Override
    public final String toString() {
        String typeName = $Gson$Types.typeToString(this.type);
        return typeName;
    }
}
