/*
 * Describes StudyRecordReportModel to ObjectBox. It defines one Property per field, the ordered
 * property array and the id property. It also holds the entity's name, numeric id and class, the
 * factory that makes its cursors and the getter that reads its id. Each EntityInfo method returns
 * one of these static constants. Every field other than id is a String property.
 */
package com.dalrotia.tikulib.beans.pellemex;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class StudyRecordReportModel_ implements EntityInfo<StudyRecordReportModel> {
// Links the properties of StudyRecordReportModel to the database.

public final static StudyRecordReportModel_ __INSTANCE = new StudyRecordReportModel_();

/**
 * Static fields initialize top to bottom, so __INSTANCE must stay above these; a Property built
 * before it would hold null for its entity. In each constructor the second argument is the
 * ordinal, matching the position in __ALL_PROPERTIES, and the third is the model property id.
 * These need not agree: id has 0 and 19, while appid has 1 and 1. The trailing true marks id as
 * the id property.
 */
public static final Property<StudyRecordReportModel> id = new Property<>(__INSTANCE, 0, 19, Long.class, "id", true, "id");

/**
 * All these properties are Strings, so sorting or range queries on numeric-looking fields such as
 * current_position compare text, and "10" sorts before "9".
 */
public static final Property<StudyRecordReportModel> appid = new Property<>(__INSTANCE, 1, 1, String.class, "appid");

public static final Property<StudyRecordReportModel> product = new Property<>(__INSTANCE, 2, 2, String.class, "product");

public static final Property<StudyRecordReportModel> platform = new Property<>(__INSTANCE, 3, 3, String.class, "platform");

public static final Property<StudyRecordReportModel> system = new Property<>(__INSTANCE, 4, 4, String.class, "system");

public static final Property<StudyRecordReportModel> user_id = new Property<>(__INSTANCE, 5, 5, String.class, "user_id");

public static final Property<StudyRecordReportModel> sso_id = new Property<>(__INSTANCE, 6, 6, String.class, "sso_id");

public static final Property<StudyRecordReportModel> action_time = new Property<>(__INSTANCE, 7, 7, String.class, "action_time");

public static final Property<StudyRecordReportModel> erp_id = new Property<>(__INSTANCE, 8, 8, String.class, "erp_id");

public static final Property<StudyRecordReportModel> cid = new Property<>(__INSTANCE, 9, 9, String.class, "cid");

public static final Property<StudyRecordReportModel> package_id = new Property<>(__INSTANCE, 10, 10, String.class, "package_id");

public static final Property<StudyRecordReportModel> unit_id = new Property<>(__INSTANCE, 11, 11, String.class, "unit_id");

public static final Property<StudyRecordReportModel> action = new Property<>(__INSTANCE, 12, 12, String.class, "action");

public static final Property<StudyRecordReportModel> is_online = new Property<>(__INSTANCE, 13, 13, String.class, "is_online");

public static final Property<StudyRecordReportModel> module_type = new Property<>(__INSTANCE, 14, 14, String.class, "module_type");

public static final Property<StudyRecordReportModel> live_type = new Property<>(__INSTANCE, 15, 15, String.class, "live_type");

public static final Property<StudyRecordReportModel> current_position = new Property<>(__INSTANCE, 16, 16, String.class, "current_position");

public static final Property<StudyRecordReportModel> total_length = new Property<>(__INSTANCE, 17, 17, String.class, "total_length");

public static final Property<StudyRecordReportModel> other = new Property<>(__INSTANCE, 18, 18, String.class, "other");

/**
 * Order must follow the ordinals given above, from id at 0 to other at 18; the unchecked warning
 * is suppressed because Java cannot create a generic array directly.
 */
@SuppressWarnings("unchecked")
public static final Property<StudyRecordReportModel>[] __ALL_PROPERTIES = new Property[]{
id,
appid,
product,
platform,
system,
user_id,
sso_id,
action_time,
erp_id,
cid,
package_id,
unit_id,
action,
is_online,
module_type,
live_type,
current_position,
total_length,
other
};

public static final Property<StudyRecordReportModel> __ID_PROPERTY = id;

@Override
public Property<StudyRecordReportModel>[] getAllProperties() {
return __ALL_PROPERTIES;
}

@Override
public Property<StudyRecordReportModel> getIdProperty() {
return __ID_PROPERTY;
}

@Override
public String getEntityName() {
return __ENTITY_NAME;
}

@Override
public String getDbName() {
return __DB_NAME;
}

@Override
public Class<StudyRecordReportModel> getEntityClass() {
return __ENTITY_CLASS;
}

@Override
public int getEntityId() {
return __ENTITY_ID;
}

@Override
public CursorFactory<StudyRecordReportModel> getCursorFactory() {
return __CURSOR_FACTORY;
}


public static final int __ENTITY_ID = 69;
/**
 * Entity name and database name are the same string here, yet getEntityName and getDbName return
 * them separately.
 */
public static final String __ENTITY_NAME = "StudyRecordReportModel";
public static final String __DB_NAME = "StudyRecordReportModel";
public static final Class<StudyRecordReportModel> __ENTITY_CLASS = StudyRecordReportModel.class;
/**
 * getCursorFactory returns this one shared factory instance on every call.
 */
public static final CursorFactory<StudyRecordReportModel> __CURSOR_FACTORY = new StudyRecordReportModelCursor.Factory();
@Internal
public static final StudyRecordReportModelIdGetter __ID_GETTER = new StudyRecordReportModelIdGetter();

@Override
public IdGetter<StudyRecordReportModel> getIdGetter() {
return __ID_GETTER;
}

@Internal
public static final class StudyRecordReportModelIdGetter implements IdGetter<StudyRecordReportModel> {
@Override
public long getId(StudyRecordReportModel entity) {
// A null id becomes 0, which ObjectBox reads as an object not yet stored; a new model with no id
// set reports 0 until put assigns one.
Long id = entity.getId();
return id != null ? id : 0;
}
}

}
