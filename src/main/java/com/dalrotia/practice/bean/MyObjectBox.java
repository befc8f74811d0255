package com.dalrotia.practice.bean;

import com.dalrotia.practice.bean.valtatro.AiExerciseListBeanDB_;
import com.dalrotia.practice.bean.shenlun.answersheet.LocalUserAnswerDb_;
import com.dalrotia.practice.bean.shenlun.valtatro.ZhuGuanEbookPracticeUserInput_;

import objectbox.BoxStoreBuilder;
import objectbox.ModelBuilder;

/**
 * Builds the store model from fixed entity and property ids and uids. Each entity id, property id
 * and uid here has to match its generated _ class. For example, MockReportPositionCompare_ uses
 * entity id 7 and property ids 1 to 4.
 */
public class MyObjectBox {

    private static void buildEntityAiExerciseListBeanDB(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.c("AiExerciseListBeanDB");
        // The pair in f(...) repeats the id and uid of totalCount (5), the highest property id in
        // this entity.
        entityBuilder.e(4, 7795330292522694295L).f(5, 7806414038648595649L);
        entityBuilder.d(1);
        entityBuilder.g("id", 6).d(1, 2405589890670574115L).c(1);
        entityBuilder.g("practice_id", 9).d(2, 3628376941102572767L);
        entityBuilder.g("smartListData", 9).d(3, 5709778589076356702L);
        entityBuilder.g("record_id", 9).d(4, 8815852861540256302L);

        entityBuilder.g("totalCount", 5).d(5, 7806414038648595649L).c(4);

        entityBuilder.c();
    }

    private static void buildEntityLocalUserAnswerDb(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.c("LocalUserAnswerDb");
        // f(...) repeats userIdAndMockSubjectId's pair (7). This entity has no property with id 2,
        // and its properties are not listed in id order.
        entityBuilder.e(5, 5280921490668956882L).f(7, 5747878334758451797L);
        entityBuilder.d(1);
        entityBuilder.g("id", 6).d(1, 8678133391261406174L).c(1);
        entityBuilder.g("userIdAndMockSubjectId", 9).d(7, 5747878334758451797L);
        entityBuilder.g("questionId", 9).d(3, 7106527678171427451L);
        entityBuilder.g("userAnswer", 9).d(4, 8786672463122347208L);

        entityBuilder.g("isSubmit", 5).d(5, 410653532932303851L).c(4);
        entityBuilder.g("updateTime", 9).d(6, 965569861183351153L);

        entityBuilder.c();
    }

    private static void buildEntityMockReportPositionCompare(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.c("MockReportPositionCompare");
        // Entity id 7 matches __ENTITY_ID in MockReportPositionCompare_. f(...) repeats
        // comparePositionId's pair (4).
        entityBuilder.e(7, 1972645514918179469L).f(4, 2168136041359986284L);
        entityBuilder.d(1);
        entityBuilder.g("id", 6).d(1, 6872186813366912102L).c(1);
        entityBuilder.g("compareName", 9).d(2, 274582298088866655L);

        entityBuilder.g("comparePosition", 5).d(3, 6975227036510981068L).c(4);

        entityBuilder.g("comparePositionId", 9).d(4, 2168136041359986284L);

        entityBuilder.c();
    }

    private static void buildEntityZhuGuanEbookPracticeUserInput(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.c("ZhuGuanEbookPracticeUserInput");
        // f(...) repeats userInput's pair (7), the last property built here.
        entityBuilder.e(6, 4523172315099509603L).f(7, 381402612484243051L);
        entityBuilder.d(1);
        entityBuilder.g("id", 6).d(1, 7711066334439921576L).c(1);
        entityBuilder.g("userId", 9).d(2, 169808073909291235L);
        entityBuilder.g("examId", 9).d(3, 4229814982164244476L);
        entityBuilder.g("bookId", 9).d(4, 3200001479144781101L);

        entityBuilder.g("recordId", 9).d(5, 6456207084862678765L);
        entityBuilder.g("questionId", 9).d(6, 2714256743335427874L);
        entityBuilder.g("userInput", 9).d(7, 381402612484243051L);

        entityBuilder.c();
    }

    /**
     * Registers the EntityInfo of the same four entities that getModel builds.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.m(AiExerciseListBeanDB_.__INSTANCE);
        builder.m(MockReportPositionCompare_.__INSTANCE);
        builder.m(ZhuGuanEbookPracticeUserInput_.__INSTANCE);
        builder.m(LocalUserAnswerDb_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        modelBuilder.d(7, 1972645514918179469L);
        modelBuilder.e(3, 2966934720698863927L);
        modelBuilder.f(0, 0L);
        buildEntityAiExerciseListBeanDB(modelBuilder);
        buildEntityMockReportPositionCompare(modelBuilder);
        buildEntityZhuGuanEbookPracticeUserInput(modelBuilder);
        buildEntityLocalUserAnswerDb(modelBuilder);
        return modelBuilder.a();
    }
}
