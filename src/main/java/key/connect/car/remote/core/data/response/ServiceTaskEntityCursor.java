/*
 * Stores ServiceTaskEntity rows in ObjectBox. put sends the taskId and taskDescription strings in
 * one collect call and then writes the returned id back onto the entity. Offsets 2 and 3 match the
 * taskId and taskDescription entries in EntityInfo.serviceTaskProperties.
 */
package key.connect.car.remote.core.data.response;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class ServiceTaskEntityCursor extends Cursor<ServiceTaskEntity> {
    public static final CursorFactory factory = EntityInfo.serviceTaskIdGetter;
    public static final int taskDescriptionOffset;
    public static final int taskIdOffset;

    public ServiceTaskEntityCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
        super(transaction, cursorHandle, EntityInfo.serviceTaskEntityInfo, boxStore);
    }

    @Override // io.objectbox.Cursor
    public final long getId(ServiceTaskEntity serviceTaskEntity) {
        factory.getClass();
        return serviceTaskEntity.getId();
    }

    @Override // io.objectbox.Cursor
    public final long put(ServiceTaskEntity serviceTaskEntity) {
        String taskId = serviceTaskEntity.getTaskId();
        // A null taskId gets property 0 instead of offset 2, so it is passed as (0, null) and not
        // written.
        int taskIdProperty = taskId != null ? taskIdOffset : 0;
        String taskDescription = serviceTaskEntity.getTaskDescription();
        int taskDescriptionProperty = taskDescription != null ? taskDescriptionOffset : 0;
        // Only two string slots carry data; all remaining slots, including the numeric ones, are
        // passed as 0. For example, a task with both strings set is sent as (2, taskId, 3,
        // taskDescription).
        long collect313311 = Cursor.collect313311(this.cursor, serviceTaskEntity.getId(), 3, taskIdProperty, taskId, taskDescriptionProperty, taskDescription, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0d);
        serviceTaskEntity.setId(collect313311);
        return collect313311;
    }

    static {
        CursorFactory cursorFactory = EntityInfo.serviceDetailCursorFactory;
        taskIdOffset = 2;
        CursorFactory cursorFactory2 = EntityInfo.serviceDetailCursorFactory;
        taskDescriptionOffset = 3;
    }
}
