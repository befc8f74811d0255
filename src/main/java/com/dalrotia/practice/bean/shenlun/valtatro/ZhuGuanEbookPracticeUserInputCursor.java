/*
 * Writes and identifies ZhuGuanEbookPracticeUserInput objects for an ObjectBox store. put reads
 * the six string properties and sends them in two native collect calls, the first with id 0L and
 * the second with entity.id, then stores the returned id back on the entity. The Factory builds
 * one cursor for a given transaction and native cursor handle.
 */
package com.dalrotia.practice.bean.shenlun.valtatro;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.internal.CursorFactory;

public final class ZhuGuanEbookPracticeUserInputCursor extends Cursor<ZhuGuanEbookPracticeUserInput> {
    private static final ZhuGuanEbookPracticeUserInput_.ZhuGuanEbookPracticeUserInputIdGetter ID_GETTER = ZhuGuanEbookPracticeUserInput_.__ID_GETTER;

    private final static int __ID_userId = ZhuGuanEbookPracticeUserInput_.userId.id;
    private final static int __ID_examId = ZhuGuanEbookPracticeUserInput_.examId.id;
    private final static int __ID_bookId = ZhuGuanEbookPracticeUserInput_.bookId.id;
    private final static int __ID_recordId = ZhuGuanEbookPracticeUserInput_.recordId.id;
    private final static int __ID_questionId = ZhuGuanEbookPracticeUserInput_.questionId.id;
    private final static int __ID_userInput = ZhuGuanEbookPracticeUserInput_.userInput.id;

    @Override
    public final long getId(ZhuGuanEbookPracticeUserInput entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(ZhuGuanEbookPracticeUserInput entity) {
        String userId = entity.getUserId();
        // A property id of 0 tells the collect call to skip the slot, so a null string is left out
        // instead of written.
        int __id1 = userId != null ? __ID_userId : 0;
        String examId = entity.getExamId();
        int __id2 = examId != null ? __ID_examId : 0;
        String bookId = entity.getBookId();
        int __id3 = bookId != null ? __ID_bookId : 0;
        String recordId = entity.getRecordId();
        int __id4 = recordId != null ? __ID_recordId : 0;
        // first part of the put: the four leading string properties
        collect400000(cursor, 0L, 1, __id1, userId, __id2, examId, __id3, bookId, __id4, recordId);
        String questionId = entity.getQuestionId();
        int __id5 = questionId != null ? __ID_questionId : 0;
        String userInput = entity.getUserInput();
        int __id6 = userInput != null ? __ID_userInput : 0;
        // completing part of the put: remaining strings, returns the assigned id
        long __assignedId = collect313311(cursor, entity.id, 2, __id5, questionId, __id6, userInput, 0, null, 0, null, 0,
                0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Written back so the caller's object holds the stored id and a later put updates it
        // rather than adding a new object; the unused argument slots in the call above carry id 0,
        // so only questionId and userInput are written there.
        entity.id = __assignedId;
        return __assignedId;
    }

    public ZhuGuanEbookPracticeUserInputCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ZhuGuanEbookPracticeUserInput_.__INSTANCE, boxStore);
    }

    /**
     * Lets the store create this cursor per transaction without knowing its constructor.
     */
    @Internal
    public static final class Factory implements CursorFactory<ZhuGuanEbookPracticeUserInput> {
        @Override
        public Cursor<ZhuGuanEbookPracticeUserInput> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ZhuGuanEbookPracticeUserInputCursor(tx, cursor, boxStore);
        }
    }
}
