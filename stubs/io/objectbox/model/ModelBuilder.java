// Stands in for ObjectBox's io.objectbox.model.ModelBuilder (the native store is not served for Arm).
package io.objectbox.model;

import java.nio.charset.StandardCharsets;

/**
 * Builds the store model. The model bytes are plain text here, one line per entity, property and
 * relation: "entity <name> <id> <uid> <flags>", "property <name> <type> <id> <uid> <flags>",
 * "relation <name> <id> <uid> <targetId> <targetUid>", plus the last-id lines.
 */
public class ModelBuilder {
    private final StringBuilder text = new StringBuilder();
    private EntityBuilder current;

    public ModelBuilder lastEntityId(int id, long uid) {
        text.append("lastEntityId ").append(id).append(' ').append(uid).append('\n');
        return this;
    }

    public ModelBuilder lastIndexId(int id, long uid) {
        text.append("lastIndexId ").append(id).append(' ').append(uid).append('\n');
        return this;
    }

    public ModelBuilder lastRelationId(int id, long uid) {
        text.append("lastRelationId ").append(id).append(' ').append(uid).append('\n');
        return this;
    }

    public EntityBuilder entity(String name) {
        if (current != null) {
            throw new IllegalStateException("Entity " + current.name + " was not finished with entityDone()");
        }
        current = new EntityBuilder(name);
        return current;
    }

    public byte[] build() {
        if (current != null) {
            throw new IllegalStateException("Entity " + current.name + " was not finished with entityDone()");
        }
        return text.toString().getBytes(StandardCharsets.UTF_8);
    }

    public class EntityBuilder {
        private final String name;
        private final StringBuilder lines = new StringBuilder();
        private int id;
        private long uid;
        private int flags;
        private PropertyBuilder property;

        EntityBuilder(String name) {
            this.name = name;
        }

        public EntityBuilder id(int id, long uid) {
            this.id = id;
            this.uid = uid;
            return this;
        }

        public EntityBuilder lastPropertyId(int id, long uid) {
            lines.append("lastPropertyId ").append(id).append(' ').append(uid).append('\n');
            return this;
        }

        public EntityBuilder flags(int flags) {
            this.flags = flags;
            return this;
        }

        public PropertyBuilder property(String name, int type) {
            finishProperty();
            property = new PropertyBuilder(name, type);
            return property;
        }

        public EntityBuilder relation(String name, int relationId, long relationUid, int targetEntityId, long targetEntityUid) {
            finishProperty();
            lines.append("relation ").append(name).append(' ').append(relationId).append(' ').append(relationUid)
                    .append(' ').append(targetEntityId).append(' ').append(targetEntityUid).append('\n');
            return this;
        }

        private void finishProperty() {
            if (property != null) {
                lines.append("property ").append(property.name).append(' ').append(property.type).append(' ')
                        .append(property.id).append(' ').append(property.uid).append(' ').append(property.flags).append('\n');
                property = null;
            }
        }

        public ModelBuilder entityDone() {
            finishProperty();
            text.append("entity ").append(name).append(' ').append(id).append(' ').append(uid).append(' ')
                    .append(flags).append('\n').append(lines);
            current = null;
            return ModelBuilder.this;
        }
    }

    public static class PropertyBuilder {
        private final String name;
        private final int type;
        private int id;
        private long uid;
        private int flags;

        PropertyBuilder(String name, int type) {
            this.name = name;
            this.type = type;
        }

        public PropertyBuilder id(int id, long uid) {
            this.id = id;
            this.uid = uid;
            return this;
        }

        public PropertyBuilder flags(int flags) {
            this.flags = flags;
            return this;
        }
    }
}
