/*
 * Builds the ObjectBox store model for four entities and hands it to a BoxStoreBuilder. getModel
 * opens a ModelBuilder, sets the last entity, index and relation ids, runs one private method per
 * entity to declare its id, uid, flags and properties, and turns the result into bytes. builder()
 * wraps those bytes and then registers each entity's generated info instance so the store can map
 * objects to the declared model. The numeric ids and uids must stay as they are, since the store
 * matches existing data by them.
 */
package com.dalrotia.practice.bean;

import com.dalrotia.practice.bean.valtatro.AiExerciseListBeanDB_;
import com.dalrotia.practice.bean.shenlun.answersheet.LocalUserAnswerDb_;
import com.dalrotia.practice.bean.shenlun.valtatro.ZhuGuanEbookPracticeUserInput_;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    /**
     * Each entity method follows the same order: open the entity, set its id and last property id,
     * set entity flags, declare each property with a type code, id and uid, then close with
     * entityDone before the next entity opens.
     */
    private static void buildEntityAiExerciseListBeanDB(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AiExerciseListBeanDB");
        // The pair in lastPropertyId(...) repeats the id and uid of totalCount (5), the highest property id in
        // this entity.
        entityBuilder.id(4, 7795330292522694295L).lastPropertyId(5, 7806414038648595649L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 2405589890670574115L).flags(1);
        entityBuilder.property("practice_id", 9).id(2, 3628376941102572767L);
        entityBuilder.property("smartListData", 9).id(3, 5709778589076356702L);
        entityBuilder.property("record_id", 9).id(4, 8815852861540256302L);

        // Every property declared with type code 5 in this class also gets flags(4); those
        // declared with 9 get none.
        entityBuilder.property("totalCount", 5).id(5, 7806414038648595649L).flags(4);

        entityBuilder.entityDone();
    }

    private static void buildEntityLocalUserAnswerDb(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LocalUserAnswerDb");
        // lastPropertyId(...) repeats userIdAndMockSubjectId's pair (7). This entity has no property with id 2,
        // and its properties are not listed in id order.
        entityBuilder.id(5, 5280921490668956882L).lastPropertyId(7, 5747878334758451797L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 8678133391261406174L).flags(1);
        entityBuilder.property("userIdAndMockSubjectId", 9).id(7, 5747878334758451797L);
        entityBuilder.property("questionId", 9).id(3, 7106527678171427451L);
        entityBuilder.property("userAnswer", 9).id(4, 8786672463122347208L);

        entityBuilder.property("isSubmit", 5).id(5, 410653532932303851L).flags(4);
        entityBuilder.property("updateTime", 9).id(6, 965569861183351153L);

        entityBuilder.entityDone();
    }

    private static void buildEntityMockReportPositionCompare(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MockReportPositionCompare");
        // Entity id 7 matches __ENTITY_ID in MockReportPositionCompare_. lastPropertyId(...) repeats
        // comparePositionId's pair (4).
        entityBuilder.id(7, 1972645514918179469L).lastPropertyId(4, 2168136041359986284L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 6872186813366912102L).flags(1);
        entityBuilder.property("compareName", 9).id(2, 274582298088866655L);

        entityBuilder.property("comparePosition", 5).id(3, 6975227036510981068L).flags(4);

        entityBuilder.property("comparePositionId", 9).id(4, 2168136041359986284L);

        entityBuilder.entityDone();
    }

    private static void buildEntityZhuGuanEbookPracticeUserInput(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ZhuGuanEbookPracticeUserInput");
        // lastPropertyId(...) repeats userInput's pair (7), the last property built here.
        entityBuilder.id(6, 4523172315099509603L).lastPropertyId(7, 381402612484243051L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 7711066334439921576L).flags(1);
        entityBuilder.property("userId", 9).id(2, 169808073909291235L);
        entityBuilder.property("examId", 9).id(3, 4229814982164244476L);
        entityBuilder.property("bookId", 9).id(4, 3200001479144781101L);

        entityBuilder.property("recordId", 9).id(5, 6456207084862678765L);
        entityBuilder.property("questionId", 9).id(6, 2714256743335427874L);
        entityBuilder.property("userInput", 9).id(7, 381402612484243051L);

        entityBuilder.entityDone();
    }

    /**
     * Creates the builder from the model bytes, then registers the four generated info instances;
     * callers build the store from the returned builder.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(AiExerciseListBeanDB_.__INSTANCE);
        builder.entity(MockReportPositionCompare_.__INSTANCE);
        builder.entity(ZhuGuanEbookPracticeUserInput_.__INSTANCE);
        builder.entity(LocalUserAnswerDb_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The pair repeats MockReportPositionCompare's entity id and uid, 7 being the highest of
        // the entity ids 4, 5, 6 and 7 declared below.
        modelBuilder.lastEntityId(7, 1972645514918179469L);
        // No entity built here declares an index, so this pair only records the model's last index
        // id.
        modelBuilder.lastIndexId(3, 2966934720698863927L);
        modelBuilder.lastRelationId(0, 0L);
        buildEntityAiExerciseListBeanDB(modelBuilder);
        buildEntityMockReportPositionCompare(modelBuilder);
        buildEntityZhuGuanEbookPracticeUserInput(modelBuilder);
        buildEntityLocalUserAnswerDb(modelBuilder);
        // build() turns the accumulated declarations into the byte array that the BoxStoreBuilder
        // constructor takes.
        return modelBuilder.build();
    }
}
