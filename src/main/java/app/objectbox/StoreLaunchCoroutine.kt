/*
 * Opens the process-wide ObjectBox store once, from a suspend function that callers run with a
 * CoroutineScope. invoke starts an async block in that scope and awaits it, so the caller resumes
 * only after the store is built or the build has thrown. Inside, a ModelBuilder describes eleven
 * entities with their properties and relations. The resulting model bytes go to BoxStoreBuilder
 * together with the matching EntityInfo objects, and the built store is published through
 * StoreHolder. StoreHolder.initialized is the shared flag that makes later calls skip all of this.
 */
package app.objectbox

import com.facebook.appevents.StoreHolder
import io.objectbox.BoxStoreBuilder
import io.objectbox.model.ModelBuilder
import key.connect.car.remote.core.data.response.EntityInfo
import key.connect.car.remote.core.domain.entity.EntityMetadata
import key.connect.car.remote.features.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Implemented as a suspend function type taking a scope, so it can be passed wherever such a
 * function is expected; the activity is used only as the Android context for the store.
 */
class StoreLaunchCoroutine(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // await rethrows anything the async block throws, so a failed build reaches the caller of
        // invoke instead of staying inside the Deferred.
        scope.async {
            // Builds the ObjectBox model and opens the store only once
            if (!StoreHolder.initialized) {
                val modelBuilder = ModelBuilder()
                // The last entity id has to be the highest entity id in the model: the entities
                // below use ids 7, 1, 9, 2, 10, 11, 3, 12, 13, 14 and 4, so it is 14 with the uid
                // of ServiceTaskEntity.
                modelBuilder.lastEntityId(14, 738734201311365969L)
                // Set to zero because no entity or property below declares an index.
                modelBuilder.lastIndexId(0, 0L)
                // Relations below use ids 2, 3 and 4, so the last one is 4 with the uid of the
                // maintenanceHistory relation on MaintenanceHistoryEntity.
                modelBuilder.lastRelationId(4, 2694179518945181994L)
                val entityBuilder = modelBuilder.entity("ContactEntity")
                // Each entity gets a small id plus a long uid; relations name their target by
                // both, so changing either here means changing every relation that points at this
                // entity.
                entityBuilder.id(7, 1511554279638749475L)
                // lastPropertyId repeats the id and uid of the highest-numbered property, here
                // name with id 5.
                entityBuilder.lastPropertyId(5, 4336508459992041982L)
                val propertyBuilder = entityBuilder.property("id", 6)
                propertyBuilder.id(1, 5662390014871438782L)
                // Id properties use flags 129 in most entities, while ImageEntity, MediaEntity,
                // ServiceCostEntity and PelteLixAccount give theirs flags 1.
                propertyBuilder.flags(129)
                entityBuilder.property("idContact", 9)
                    .id(2, 7237958533383209480L)
                entityBuilder.property("avatar", 9)
                    .id(3, 1647595712838162225L)
                entityBuilder.property("phoneNumber", 9)
                    .id(4, 3753061287747164595L)
                entityBuilder.property("name", 9).id(5, 4336508459992041982L)
                // entityDone closes this entity before the builder moves on to the next
                // modelBuilder.entity call.
                entityBuilder.entityDone()
                val entityBuilder2 = modelBuilder.entity("FavoriteMediaEntity")
                entityBuilder2.id(1, 4283004165781189876L)
                entityBuilder2.lastPropertyId(2, 4634503878569753975L)
                val propertyBuilder2 = entityBuilder2.property("id", 6)
                propertyBuilder2.id(1, 8839250162533338841L)
                propertyBuilder2.flags(129)
                val propertyBuilder3 = entityBuilder2.property("mediaEntities", 9)
                propertyBuilder3.id(2, 4634503878569753975L)
                propertyBuilder3.flags(2)
                entityBuilder2.entityDone()
                val entityBuilder3 = modelBuilder.entity("HistoryThreadEntity")
                entityBuilder3.id(9, 7781999579288325429L)
                // Property ids here do not follow declaration order: messages has id 4 and
                // lastUpdate id 3, so lastPropertyId points at messages, the highest id, not at
                // the last property added.
                entityBuilder3.lastPropertyId(4, 1320640256581145166L)
                val propertyBuilder4 = entityBuilder3.property("id", 6)
                propertyBuilder4.id(1, 4651020700799887012L)
                propertyBuilder4.flags(129)
                entityBuilder3.property("idUUID", 9)
                    .id(2, 534903724198393022L)
                val propertyBuilder5 = entityBuilder3.property("messages", 9)
                propertyBuilder5.id(4, 1320640256581145166L)
                propertyBuilder5.flags(2)
                val propertyBuilder6 = entityBuilder3.property("lastUpdate", 6)
                propertyBuilder6.id(3, 2163693900582130369L)
                propertyBuilder6.flags(2)
                entityBuilder3.entityDone()
                val entityBuilder4 = modelBuilder.entity("ImageEntity")
                entityBuilder4.id(2, 8114644259567742584L)
                entityBuilder4.lastPropertyId(3, 3093695084974425166L)
                val propertyBuilder7 = entityBuilder4.property("id", 6)
                propertyBuilder7.id(1, 5512016741936018193L)
                propertyBuilder7.flags(1)
                entityBuilder4.property("avatarBytes", 23)
                    .id(2, 5317438443572927263L)
                entityBuilder4.property("lastUpdate", 6)
                    .id(3, 3093695084974425166L)
                entityBuilder4.entityDone()
                val entityBuilder5 = modelBuilder.entity("MaintenanceEntity")
                entityBuilder5.id(10, 2273088466265495460L)
                entityBuilder5.lastPropertyId(5, 8496114346289061086L)
                // Only MaintenanceEntity and MaintenanceHistoryEntity set entity flags, both to 1.
                entityBuilder5.flags(1)
                val propertyBuilder8 = entityBuilder5.property("id", 6)
                propertyBuilder8.id(1, 1100056041253884941L)
                propertyBuilder8.flags(129)
                entityBuilder5.property("serviceId", 9)
                    .id(2, 8390397559974223673L)
                entityBuilder5.property("odometerDistance", 8)
                    .id(3, 730945862559892333L)
                entityBuilder5.property("serviceDate", 9)
                    .id(4, 4695789630426654058L)
                val propertyBuilder9 = entityBuilder5.property("serviceCost", 9)
                propertyBuilder9.id(5, 8496114346289061086L)
                propertyBuilder9.flags(2)
                // Arguments are the relation name, its id and uid, then the target entity's id and
                // uid; 14 with this uid matches ServiceTaskEntity further down.
                entityBuilder5.relation(
                    "serviceTasks",
                    2,
                    2641958457883733520L,
                    14,
                    738734201311365969L
                )
                // Targets entity 13 with its uid, which is ServiceDetailEntity further down.
                entityBuilder5.relation(
                    "serviceDetails",
                    3,
                    4893085233679059953L,
                    13,
                    7069524188989914097L
                )
                entityBuilder5.entityDone()
                val entityBuilder6 = modelBuilder.entity("MaintenanceHistoryEntity")
                entityBuilder6.id(11, 806870300208696932L)
                entityBuilder6.lastPropertyId(2, 790437459902845692L)
                entityBuilder6.flags(1)
                val propertyBuilder10 = entityBuilder6.property("id", 6)
                propertyBuilder10.id(1, 7236848731173762264L)
                propertyBuilder10.flags(129)
                entityBuilder6.property("carId", 9)
                    .id(2, 790437459902845692L)
                // Relation id 4 with this uid is the one given to lastRelationId; it targets
                // entity 10, MaintenanceEntity, defined above.
                entityBuilder6.relation(
                    "maintenanceHistory",
                    4,
                    2694179518945181994L,
                    10,
                    2273088466265495460L
                )
                entityBuilder6.entityDone()
                val entityBuilder7 = modelBuilder.entity("MediaEntity")
                entityBuilder7.id(3, 3461556269507288387L)
                entityBuilder7.lastPropertyId(8, 6657586547871123830L)
                val propertyBuilder11 = entityBuilder7.property("id", 6)
                propertyBuilder11.id(1, 6963781725727955915L)
                propertyBuilder11.flags(1)
                entityBuilder7.property("idMedia", 9)
                    .id(2, 602008012726758433L)
                entityBuilder7.property("title", 9)
                    .id(3, 5727230047458210369L)
                entityBuilder7.property("artist", 9)
                    .id(4, 4266043554560242952L)
                entityBuilder7.property("thumbnail", 9)
                    .id(5, 7368695922748632636L)
                val propertyBuilder12 = entityBuilder7.property("type", 9)
                propertyBuilder12.id(6, 3987465574563040712L)
                propertyBuilder12.flags(2)
                entityBuilder7.property("isFavorite", 1)
                    .id(7, 3615386205902441534L)
                entityBuilder7.property("likeTime", 6)
                    .id(8, 6657586547871123830L)
                entityBuilder7.entityDone()
                val entityBuilder8 = modelBuilder.entity("ServiceCostEntity")
                entityBuilder8.id(12, 5877602080913677491L)
                entityBuilder8.lastPropertyId(3, 4947714285788677392L)
                val propertyBuilder13 = entityBuilder8.property("id", 6)
                propertyBuilder13.id(1, 5073608731835955977L)
                propertyBuilder13.flags(1)
                val propertyBuilder14 = entityBuilder8.property("totalCost", 8)
                propertyBuilder14.id(2, 4490481622498576400L)
                propertyBuilder14.flags(2)
                entityBuilder8.property("currency", 9)
                    .id(3, 4947714285788677392L)
                entityBuilder8.entityDone()
                val entityBuilder9 = modelBuilder.entity("ServiceDetailEntity")
                entityBuilder9.id(13, 7069524188989914097L)
                entityBuilder9.lastPropertyId(3, 2574026209609952147L)
                val propertyBuilder15 = entityBuilder9.property("id", 6)
                propertyBuilder15.id(1, 6819205551365585386L)
                propertyBuilder15.flags(129)
                entityBuilder9.property("type", 9)
                    .id(2, 5526503038400661033L)
                entityBuilder9.property("value", 9)
                    .id(3, 2574026209609952147L)
                entityBuilder9.entityDone()
                val entityBuilder10 = modelBuilder.entity("ServiceTaskEntity")
                // This id and uid also appear in lastEntityId and in the serviceTasks relation, so
                // all three have to change together.
                entityBuilder10.id(14, 738734201311365969L)
                entityBuilder10.lastPropertyId(3, 4584175433479504922L)
                val propertyBuilder16 = entityBuilder10.property("id", 6)
                propertyBuilder16.id(1, 952275799158942601L)
                propertyBuilder16.flags(129)
                entityBuilder10.property("taskId", 9)
                    .id(2, 1372280088635410299L)
                entityBuilder10.property("taskDescription", 9)
                    .id(3, 4584175433479504922L)
                entityBuilder10.entityDone()
                val entityBuilder11 = modelBuilder.entity("PelteLixAccount")
                entityBuilder11.id(4, 5843032512527319762L)
                // lastPropertyId 6 matches isFakeAccount, the last and highest property of this
                // entity.
                entityBuilder11.lastPropertyId(6, 3726671079744443360L)
                val propertyBuilder17 = entityBuilder11.property("id", 6)
                propertyBuilder17.id(1, 7607659146278743611L)
                propertyBuilder17.flags(1)
                entityBuilder11.property("brand", 9).id(2, 5388563385135396357L)
                val propertyBuilder18 = entityBuilder11.property("authProps", 9)
                propertyBuilder18.id(3, 81503439943565809L)
                propertyBuilder18.flags(2)
                val propertyBuilder19 = entityBuilder11.property("cars", 9)
                propertyBuilder19.id(4, 2480440310843956350L)
                propertyBuilder19.flags(2)
                entityBuilder11.property("isDemo", 1)
                    .id(5, 3380845148691096447L)
                entityBuilder11.property("isFakeAccount", 1)
                    .id(6, 3726671079744443360L)
                entityBuilder11.entityDone()
                // build serializes everything added above into one byte array, which is all
                // BoxStoreBuilder receives of the model.
                val model: ByteArray = modelBuilder.build()
                val storeBuilder = BoxStoreBuilder(model)
                // Eleven EntityInfo objects are registered, one per entity in the model and in the
                // same order; four come from EntityInfo and seven from EntityMetadata.
                storeBuilder.entity(EntityMetadata.contactEntityInfo)
                storeBuilder.entity(EntityMetadata.favoriteMediaEntityInfo)
                storeBuilder.entity(EntityMetadata.historyThreadEntityInfo)
                storeBuilder.entity(EntityMetadata.imageEntityInfo)
                storeBuilder.entity(EntityInfo.maintenanceEntityInfo)
                storeBuilder.entity(EntityMetadata.maintenanceHistoryEntityInfo)
                storeBuilder.entity(EntityMetadata.mediaEntityInfo)
                storeBuilder.entity(EntityInfo.serviceCostEntityInfo)
                storeBuilder.entity(EntityInfo.serviceDetailEntityInfo)
                storeBuilder.entity(EntityInfo.serviceTaskEntityInfo)
                storeBuilder.entity(EntityMetadata.pelteLixAccountEntityInfo)
                // BoxStoreBuilder uses the Android context to resolve the default directory for
                // the database files.
                storeBuilder.androidContext(activity)
                // If build throws, the next line never runs, so initialized stays false and a
                // later invoke tries the whole setup again.
                StoreHolder.store = storeBuilder.build()
                // Set only after store has been assigned, so code that finds initialized true also
                // finds store set.
                StoreHolder.initialized = true
            }
        }.await()
    }
}
