/*
 * Writes PelteLixAccount objects into ObjectBox with one native call. put checks brand, authProps
 * and cars for null and converts the two objects to strings only when they are present. It writes
 * the two boolean flags on every put and copies the returned id back onto the entity.
 */
package key.connect.car.remote.core.domain.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.List;

import key.connect.car.remote.core.data.response.PelteLixAuthPropsConverter;
import key.connect.car.remote.core.data.response.PelteLixAuthProps;

/**
 * ObjectBox cursor for PelteLixAccount. authProps and the car list are each stored as one
 * converted property, beside brand and two flags.
 */
public final class PelteLixAccountCursor extends Cursor<PelteLixAccount> {
    /**
     * Both converters are created with the cursor and used only in put; the cars converter turns
     * the whole car list into one string.
     */
    public final PelteLixAuthPropsConverter authPropsConverter;
    public final PelteLixEntityListConverter carsConverter;

    public static final EntityCursorFactory idFactory = EntityMetadata.pelteLixAccountIdFactory;
    public static final int brandPropertyId = 2;
    public static final int authPropsPropertyId = 3;
    public static final int carsPropertyId = 4;
    public static final int isDemoPropertyId = 5;
    public static final int isFakeAccountPropertyId = 6;

    public PelteLixAccountCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, EntityMetadata.pelteLixAccountEntityInfo, boxStore);
        this.authPropsConverter = new PelteLixAuthPropsConverter();
        this.carsConverter = new PelteLixEntityListConverter();
    }

    @Override // io.objectbox.Cursor
    public long getId(PelteLixAccount entity) {
        idFactory.getClass();
        return entity.getId();
    }

    @Override // io.objectbox.Cursor
    public long put(PelteLixAccount entity) {
        int authPropsId;
        String authPropsValue;
        String carsValue;
        PelteLixAccount object = entity;
        String brand = object.getBrand();
        // Starts at 0 and is raised to 4 only for a non-null car list.
        int carsId = 0;
        int brandPropertyId2 = brand != null ? brandPropertyId : 0;
        PelteLixAuthProps authProps = object.getAuthProps();
        if (authProps != null) {
            authPropsId = authPropsPropertyId;
        } else {
            authPropsId = 0;
        }
        List<PelteLixEntity> cars = object.getCars();
        if (cars != null) {
            carsId = carsPropertyId;
        }
        long id = object.getId();
        // Conversion waits until the ids are known, so a null authProps or car list never reaches
        // its converter.
        if (authPropsId != 0) {
            authPropsValue = this.authPropsConverter.convertToDatabaseValue(authProps);
        } else {
            authPropsValue = null;
        }
        if (carsId != 0) {
            carsValue = this.carsConverter.convertToDatabaseValue(cars);
        } else {
            carsValue = null;
        }
        boolean isDemo = object.isDemo();
        // The three strings fill the string slots and the two flags take the first two long slots;
        // for example, isDemo true with isFakeAccount false sends 1 under id 5 and 0 under id 6.
        long idCollect313311 = Cursor.collect313311(this.cursor, id, 3, brandPropertyId2, brand, authPropsId, authPropsValue, carsId, carsValue, 0, null, isDemoPropertyId, isDemo ? 1L : 0L, isFakeAccountPropertyId, object.isFakeAccount() ? 1L : 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0d);
        // A new account takes the id ObjectBox chose, so a later put of the same object updates
        // that record rather than inserting it again.
        object.setId(idCollect313311);
        return idCollect313311;
    }
}
