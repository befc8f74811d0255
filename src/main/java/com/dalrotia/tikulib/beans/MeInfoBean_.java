/*
 * Describes MeInfoBean to ObjectBox with entity id 34 and five properties, one of which is a boxed
 * Long id. MeInfoBeanCursor reads its property ids from the fields here. The id getter below turns
 * a null id into 0, so callers of getId always receive a primitive long.
 */
package com.dalrotia.tikulib.beans;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class MeInfoBean_ implements EntityInfo<MeInfoBean> {

public static final String __DB_NAME = "MeInfoBean";

public static final int __ENTITY_ID = 34;

public static final String __ENTITY_NAME = "MeInfoBean";

public static final Class<MeInfoBean> __ENTITY_CLASS = MeInfoBean.class;

public static final CursorFactory<MeInfoBean> __CURSOR_FACTORY = new MeInfoBeanCursor.Factory();

@Internal
public static final MeInfoBeanIdGetter __ID_GETTER = new MeInfoBeanIdGetter();

/**
 * Created before the Property fields because each of them takes it as its first argument, and
 * static initialisation runs in textual order.
 */
public final static MeInfoBean_ __INSTANCE = new MeInfoBean_();

public final static Property<MeInfoBean> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");

public final static Property<MeInfoBean> nickname = new Property<>(__INSTANCE, 1, 2, String.class, "nickname");

/**
 * user_id has ordinal 2 and avatar has ordinal 3, the reverse of their declaration order in
 * MeInfoBean. The ordinals, not the bean's field order, fix each property's position in
 * __ALL_PROPERTIES.
 */
public final static Property<MeInfoBean> user_id = new Property<>(__INSTANCE, 2, 3, int.class, "user_id");

public final static Property<MeInfoBean> avatar = new Property<>(__INSTANCE, 3, 4, String.class, "avatar");

public final static Property<MeInfoBean> notebook_num = new Property<>(__INSTANCE, 4, 5, int.class, "notebook_num");



@SuppressWarnings("unchecked")
public final static Property<MeInfoBean>[] __ALL_PROPERTIES = new Property[]{
id,
nickname,
user_id,
avatar,
notebook_num
};

public final static Property<MeInfoBean> __ID_PROPERTY = id;
@Override
public Property<MeInfoBean>[] getAllProperties() {
return __ALL_PROPERTIES;
}

@Override
public Property<MeInfoBean> getIdProperty() {
return __ID_PROPERTY;
}

@Override
public IdGetter<MeInfoBean> getIdGetter() {
return __ID_GETTER;
}

@Override
public CursorFactory<MeInfoBean> getCursorFactory() {
return __CURSOR_FACTORY;
}

@Override
public Class<MeInfoBean> getEntityClass() {
return __ENTITY_CLASS;
}
@Override
public String getEntityName() {
return __ENTITY_NAME;
}
@Override
public int getEntityId() {
return __ENTITY_ID;
}
@Override
public String getDbName() {
return __DB_NAME;
}
@Internal
public static final class MeInfoBeanIdGetter implements IdGetter<MeInfoBean> {
    @Override
    public long getId(MeInfoBean object) {
        // A bean that has not been put yet has a null id. Returning 0 for it matches what put
        // sends, so both paths see an unsaved bean the same way.
        Long id = object.getId();
        return id != null ? id: 0;
    }
}
}
