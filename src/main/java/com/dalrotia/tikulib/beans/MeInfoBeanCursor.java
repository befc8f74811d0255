/*
 * Writes MeInfoBean objects into the store. put reads each field, pairs it with the property id
 * cached from MeInfoBean_, passes the pairs to the native collect call, and copies the returned id
 * back onto the bean. The Factory builds a new cursor bound to the given transaction each time it
 * is called.
 */
package com.dalrotia.tikulib.beans;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;

public final class MeInfoBeanCursor extends Cursor<MeInfoBean> {
    private final static MeInfoBean_.MeInfoBeanIdGetter ID_GETTER = MeInfoBean_.__ID_GETTER;


    /**
     * Property ids are copied from MeInfoBean_ once, at class load, so changing an id there
     * changes which slot put fills.
     */
    private final static int __ID_nickname = MeInfoBean_.nickname.id;
    private final static int __ID_user_id = MeInfoBean_.user_id.id;
    private final static int __ID_avatar = MeInfoBean_.avatar.id;
	private final static int __ID_notebook_num = MeInfoBean_.notebook_num.id;

    public MeInfoBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MeInfoBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(MeInfoBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(MeInfoBean entity) {
        String nickname = entity.getNickname();
        // A null string is sent with property id 0 instead of its real id. That leaves the slot
        // unused, so nothing is written for the missing value.
        int __id3 = nickname != null ? __ID_nickname : 0;
        String avatar = entity.getAvatar();
        int __id4 = avatar != null ? __ID_avatar : 0;
		Long id2 = entity.getId();
		// The two int fields are primitives and always go out with their real ids, so a value of 0
		// is stored rather than skipped.
		int user_id = entity.getUser_id();
		int notebook_num = entity.getNotebook_num();

        // A null id is sent as 0, which the store treats as a new object and gives a fresh id. For
        // example, a new bean with id null might come back as 5 and then be updated as 5 on its
        // next put.
        long __assignedId2 = collect313311(cursor, id2 != null ? id2 : 0, 3, __id3, nickname, __id4, avatar, 0, null, 0, null,
              __ID_user_id, user_id,__ID_notebook_num, notebook_num,0, 0, 0, 0, 0,
                0, 0, 0,  0, 0f, 0, 0);

        // Writing the assigned id back is what makes a second put of the same bean update its
        // record instead of inserting another.
        entity.setId(__assignedId2);
        return __assignedId2;
    }

    @Internal
    public static final class Factory implements CursorFactory<MeInfoBean> {
        @Override
        public Cursor<MeInfoBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MeInfoBeanCursor(tx, cursor, boxStore);
        }
    }

}
