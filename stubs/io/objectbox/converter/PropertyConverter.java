// Stands in for ObjectBox's io.objectbox.converter.PropertyConverter (the native store is not served for Arm).
package io.objectbox.converter;

/** Converts an entity property of type P to a stored value of type D and back. */
public interface PropertyConverter<P, D> {
    P convertToEntityProperty(D databaseValue);

    D convertToDatabaseValue(P entityProperty);
}
