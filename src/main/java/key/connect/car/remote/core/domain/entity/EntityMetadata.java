/*
 * Describes seven ObjectBox entities to the store: for each index it supplies the entity class,
 * its name, its cursor factory and its property array. All of these are shared static objects, so
 * the seven EntityMetadata instances differ only in index. Each entity also gets two
 * EntityCursorFactory objects: B() returns the even-indexed one to create cursors, and the
 * odd-indexed one is read only by the matching cursor's idFactory field. The property numbers here
 * must match the id constants in each cursor class, since the cursors write by those ids.
 */
package key.connect.car.remote.core.domain.entity;

import app.media.MusicType;

import java.util.List;

import key.connect.car.remote.core.data.response.PelteLixAuthPropsConverter;
import key.connect.car.remote.core.data.response.PelteLixAuthProps;

/**
 * Entity info for seven ObjectBox entities. Index 0 to 6 selects ContactEntity,
 * FavoriteMediaEntity, HistoryThreadEntity, ImageEntity, MaintenanceHistoryEntity, MediaEntity and
 * PelteLixAccount. Every switch below must keep that order.
 */
public final class EntityMetadata implements Pb.c_2 {
    /**
     * Chooses the entity in every switch below; valid values run from 0 to 6.
     */
    public final int index;
    /**
     * Entity k uses factory 2k for cursors and 2k + 1 for its id factory; for example the image
     * entity, index 3, gets 6 and 7.
     */
    public static final EntityCursorFactory contactCursorFactory = new EntityCursorFactory(0);
    public static final EntityCursorFactory contactIdFactory = new EntityCursorFactory(1);
    /**
     * Contact's info is created in its declaration, while the other six are created in the static
     * block, which runs after all the field initializers above it.
     */
    public static final EntityMetadata contactEntityInfo = new EntityMetadata(0);
    public static final Pb.j_2[] contactEntityProperties;
    public static final EntityCursorFactory favoriteMediaCursorFactory = new EntityCursorFactory(2);
    public static final EntityCursorFactory favoriteMediaIdFactory = new EntityCursorFactory(3);
    public static final EntityMetadata favoriteMediaEntityInfo;
    public static final Pb.j_2[] favoriteMediaEntityProperties;
    public static final EntityCursorFactory historyThreadCursorFactory = new EntityCursorFactory(4);
    public static final EntityCursorFactory historyThreadIdFactory = new EntityCursorFactory(5);
    public static final EntityMetadata historyThreadEntityInfo;
    public static final Pb.j_2[] historyThreadEntityProperties;
    public static final EntityCursorFactory imageCursorFactory = new EntityCursorFactory(6);
    public static final EntityCursorFactory imageIdFactory = new EntityCursorFactory(7);
    public static final EntityMetadata imageEntityInfo;
    public static final Pb.j_2[] imageEntityProperties;
    public static final EntityCursorFactory maintenanceHistoryCursorFactory = new EntityCursorFactory(8);
    public static final EntityCursorFactory maintenanceHistoryIdFactory = new EntityCursorFactory(9);
    public static final EntityMetadata maintenanceHistoryEntityInfo;
    public static final Pb.j_2[] maintenanceHistoryEntityProperties;
    public static final EntityCursorFactory mediaCursorFactory = new EntityCursorFactory(10);
    public static final EntityCursorFactory mediaIdFactory = new EntityCursorFactory(11);
    public static final EntityMetadata mediaEntityInfo;
    public static final Pb.j_2[] mediaEntityProperties;
    public static final EntityCursorFactory pelteLixAccountCursorFactory = new EntityCursorFactory(12);
    public static final EntityCursorFactory pelteLixAccountIdFactory = new EntityCursorFactory(13);
    public static final EntityMetadata pelteLixAccountEntityInfo;
    public static final Pb.j_2[] pelteLixAccountProperties;

    static {
        // The first element of each array is built with no arguments, and the number just before
        // each later name equals the cursor's id constant for that field; here idContact to name
        // are 2 to 5, as in ContactEntityCursor.
        contactEntityProperties = new Pb.j_2[]{new Pb.j_2(), new Pb.j_2(1, 2, "idContact"), new Pb.j_2(2, 3, "avatar"), new Pb.j_2(3, 4, "phoneNumber"), new Pb.j_2(4, 5, "name")};
        favoriteMediaEntityInfo = new EntityMetadata(1);
        // A converted property lists its converter class and field type, here MediaEntityConverter
        // and List, the same converter that FavoriteMediaEntityCursor calls.
        favoriteMediaEntityProperties = new Pb.j_2[]{new Pb.j_2(), new Pb.j_2(2, "mediaEntities", "mediaEntities", MediaEntityConverter.class, List.class)};
        historyThreadEntityInfo = new EntityMetadata(2);
        // messages comes before lastUpdate here, although its id, 4, is higher than lastUpdate's
        // 3.
        historyThreadEntityProperties = new Pb.j_2[]{new Pb.j_2(), new Pb.j_2(1, 2, "idUUID"), new Pb.j_2(4, "messages", "messages", MessageModelConverter.class, List.class), new Pb.j_2(3, 3, "lastUpdate")};
        imageEntityInfo = new EntityMetadata(3);
        imageEntityProperties = new Pb.j_2[]{new Pb.j_2(), new Pb.j_2(1, 2, "avatarBytes"), new Pb.j_2(2, 3, "lastUpdate")};
        maintenanceHistoryEntityInfo = new EntityMetadata(4);
        maintenanceHistoryEntityProperties = new Pb.j_2[]{new Pb.j_2(), new Pb.j_2(1, 2, "carId")};
        mediaEntityInfo = new EntityMetadata(5);
        // isFavorite and likeTime take ids 7 and 8, which MediaEntityCursor writes as longs in its
        // second call.
        mediaEntityProperties = new Pb.j_2[]{new Pb.j_2(), new Pb.j_2(1, 2, "idMedia"), new Pb.j_2(2, 3, "title"), new Pb.j_2(3, 4, "artist"), new Pb.j_2(4, 5, "thumbnail"), new Pb.j_2(6, "type", "type", MusicTypeConverter.class, MusicType.class), new Pb.j_2(6, 7, "isFavorite"), new Pb.j_2(7, 8, "likeTime")};
        pelteLixAccountEntityInfo = new EntityMetadata(6);
        // authProps and cars are properties 3 and 4, both converted to strings. isDemo and
        // isFakeAccount are 5 and 6, written by PelteLixAccountCursor as 1 or 0.
        pelteLixAccountProperties = new Pb.j_2[]{new Pb.j_2(), new Pb.j_2(1, 2, "brand"), new Pb.j_2(3, "authProps", "authProps", PelteLixAuthPropsConverter.class, PelteLixAuthProps.class), new Pb.j_2(4, "cars", "cars", PelteLixEntityListConverter.class, List.class), new Pb.j_2(4, 5, "isDemo"), new Pb.j_2(5, 6, "isFakeAccount")};
    }

    public EntityMetadata(int index) {
        this.index = index;
    }

    /**
     * Maps the index to the entity class. Any index above 5 yields PelteLixAccount.
     */
    @Override
    public final Class y() {
        switch (this.index) {
            case 0:
                return ContactEntity.class;
            case 1:
                return FavoriteMediaEntity.class;
            case 2:
                return HistoryThreadEntity.class;
            case 3:
                return ImageEntity.class;
            case 4:
                return MaintenanceHistoryEntity.class;
            case 5:
                return MediaEntity.class;
            default:
                return PelteLixAccount.class;
        }
    }

    @Override
    public final String D() {
        int i10 = this.index;
        // The name defaults to PelteLixAccount, so index 6, or any index without a case, needs no
        // branch.
        String entityName = "PelteLixAccount";
        switch (i10) {
            case 0:
                entityName = "ContactEntity";
                break;
            case 1:
                entityName = "FavoriteMediaEntity";
                break;
            case 2:
                entityName = "HistoryThreadEntity";
                break;
            case 3:
                entityName = "ImageEntity";
                break;
            case 4:
                entityName = "MaintenanceHistoryEntity";
                break;
            case 5:
                entityName = "MediaEntity";
                break;
        }
        return entityName;
    }

    /**
     * Returns the even-indexed factory for the entity, so index 3 yields imageCursorFactory, whose
     * index 6 creates an ImageEntityCursor.
     */
    @Override
    public final Rb.a_2 B() {
        switch (this.index) {
            case 0:
                return contactCursorFactory;
            case 1:
                return favoriteMediaCursorFactory;
            case 2:
                return historyThreadCursorFactory;
            case 3:
                return imageCursorFactory;
            case 4:
                return maintenanceHistoryCursorFactory;
            case 5:
                return mediaCursorFactory;
            default:
                // Index 6, and any index without a case, returns the PelteLixAccount factory,
                // which matches the defaults of the other switches.
                return pelteLixAccountCursorFactory;
        }
    }

    /**
     * Returns the shared static array itself rather than a copy, so any change to its elements is
     * seen by every caller.
     */
    @Override
    public final Pb.j_2[] x() {
        switch (this.index) {
            case 0:
                return contactEntityProperties;
            case 1:
                return favoriteMediaEntityProperties;
            case 2:
                return historyThreadEntityProperties;
            case 3:
                return imageEntityProperties;
            case 4:
                return maintenanceHistoryEntityProperties;
            case 5:
                return mediaEntityProperties;
            default:
                return pelteLixAccountProperties;
        }
    }
}
