/*
 * Lets ObjectBox store a nullable MusicType in a String column as the enum constant's name.
 */
package key.connect.car.remote.core.domain.entity

import app.media.MusicType
import io.objectbox.converter.PropertyConverter

class MusicTypeConverter : PropertyConverter<MusicType?, String?> {
    override fun convertToEntityProperty(databaseValue: String?): MusicType? {
        if (databaseValue == null) {
            return null
        }
        // Matches the exact, case-sensitive name, and an unknown stored name returns null where
        // MusicType.valueOf would throw.
        for (musicType in MusicType.entries) {
            if (musicType.name == databaseValue) return musicType
        }
        return null
    }

    override fun convertToDatabaseValue(entityProperty: MusicType?): String? {
        return entityProperty?.name
    }
}
