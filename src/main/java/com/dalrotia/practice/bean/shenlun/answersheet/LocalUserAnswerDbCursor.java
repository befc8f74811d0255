/*
 * ObjectBox cursor that turns a LocalUserAnswerDb into native column writes. It uses the property
 * ids published by LocalUserAnswerDb_. put sends the four string fields in one collect call, then
 * sends the int field together with the object id in a second call. It then copies the returned id
 * back onto the entity. The nested Factory is what the store calls to build a cursor for each
 * transaction.
 */
package com.dalrotia.practice.bean.shenlun.answersheet;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class LocalUserAnswerDbCursor extends Cursor<LocalUserAnswerDb> {
    private static final LocalUserAnswerDb_.LocalUserAnswerDbIdGetter ID_GETTER = LocalUserAnswerDb_.__ID_GETTER;

    /**
     * Property ids are cached once at class load from LocalUserAnswerDb_, so they always follow
     * whatever ids that class declares (userIdAndMockSubjectId is 7, not 2).
     */
    private final static int __ID_userIdAndMockSubjectId = LocalUserAnswerDb_.userIdAndMockSubjectId.id;
    private final static int __ID_questionId = LocalUserAnswerDb_.questionId.id;
    private final static int __ID_userAnswer = LocalUserAnswerDb_.userAnswer.id;
    private final static int __ID_updateTime = LocalUserAnswerDb_.updateTime.id;
    private final static int __ID_isSubmit = LocalUserAnswerDb_.isSubmit.id;

    @Internal
    public static final class Factory implements CursorFactory<LocalUserAnswerDb> {
        public Cursor<LocalUserAnswerDb> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new LocalUserAnswerDbCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    @Override
    public final long getId(LocalUserAnswerDb entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(LocalUserAnswerDb entity) {
        String userIdAndMockSubjectId = entity.getUserIdAndMockSubjectId();
        // A null string is sent with property id 0 instead of its real id, so that slot is not
        // written; the same rule applies to the next three fields.
        int __id1 = userIdAndMockSubjectId != null ? __ID_userIdAndMockSubjectId : 0;
        String questionId = entity.getQuestionId();
        int __id2 = questionId != null ? __ID_questionId : 0;
        String userAnswer = entity.getUserAnswer();
        int __id3 = userAnswer != null ? __ID_userAnswer : 0;
        String updateTime = entity.getUpdateTime();
        int __id4 = updateTime != null ? __ID_updateTime : 0;

        // Opens the put with PUT_FLAG_FIRST and key 0. This call only collects the string columns,
        // so it must run before the completing call below.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, userIdAndMockSubjectId, __id2, questionId, __id3, userAnswer, __id4, updateTime);

        // Passes the entity's current id and PUT_FLAG_COMPLETE, which finishes the put and returns
        // the stored id; an id of 0 gets a fresh one. The trailing zeros fill unused slots.
        long __assignedId = collect004000(cursor, entity.id, PUT_FLAG_COMPLETE, __ID_isSubmit, entity.getIsSubmit(), 0, 0, 0, 0, 0, 0);

        // Writing the id back makes a later put of the same object update its row rather than
        // insert a new one.
        entity.id = __assignedId;
        return __assignedId;
    }

    public LocalUserAnswerDbCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LocalUserAnswerDb_.__INSTANCE, boxStore);
    }
}
