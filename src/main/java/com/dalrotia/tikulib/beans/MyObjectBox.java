/*
 * Defines an ObjectBox database schema in code and turns it into a store builder. getModel creates
 * one ModelBuilder and sets the last entity, index and relation ids for the whole model. It then
 * passes that builder through one buildEntity method per entity, and returns the finished model as
 * bytes. Each method opens an entity, gives it an id and uid, declares each property with a type
 * code, id, uid and flags, and closes the entity with entityDone. builder wraps the model bytes in
 * a BoxStoreBuilder and registers an entity-info instance for each modeled entity, so the two
 * lists have to name the same entities.
 */
package com.dalrotia.tikulib.beans;

import com.dalrotia.tikulib.beans.chooseexam.ExamItem_;
import com.dalrotia.tikulib.beans.datareport.DataReportSubject_;
import com.dalrotia.tikulib.beans.datareportlist.AbilityBean_;
import com.dalrotia.tikulib.beans.datareportlist.AbilityInfoBean_;
import com.dalrotia.tikulib.beans.datareportlist.AbilityTableBean_;
import com.dalrotia.tikulib.beans.datareportlist.ChildrenBean_;
import com.dalrotia.tikulib.beans.datareportlist.DatainfoBean_;
import com.dalrotia.tikulib.beans.datareportlist.MockBean_;
import com.dalrotia.tikulib.beans.datareportlist.RankBean_;
import com.dalrotia.tikulib.beans.valtatro.ValtaTroShelfDB_;
import com.dalrotia.tikulib.beans.valtatro.ExerciseSmartBeanDB_;
import com.dalrotia.tikulib.beans.indexbean.MainTitleBean_;
import com.dalrotia.tikulib.beans.mainpagelist.MainPageBeanDb_;
import com.dalrotia.tikulib.beans.mainpagelist.MainPageListBean_;
import com.dalrotia.tikulib.beans.mainpagelist.MainPageListSort_;
import com.dalrotia.tikulib.beans.mainpagelist.PracticeCategoryBean_;
import com.dalrotia.tikulib.beans.mockExam.HistoryExam_;
import com.dalrotia.tikulib.beans.pellemex.LiveBannerBean_;
import com.dalrotia.tikulib.beans.pellemex.LiveClassSubjectJsonBean_;
import com.dalrotia.tikulib.beans.pellemex.OpenBannerBean_;
import com.dalrotia.tikulib.beans.pellemex.OpenClassSubjectJsonBean_;
import com.dalrotia.tikulib.beans.pellemex.SaveClassSubjectBean_;
import com.dalrotia.tikulib.beans.pellemex.SaveLiveClassShopBean_;
import com.dalrotia.tikulib.beans.pellemex.SaveOpenClassShopBean_;
import com.dalrotia.tikulib.beans.pellemex.SaveOpenClassSubjectBean_;
import com.dalrotia.tikulib.beans.pellemex.StudyRecordReportModel_;
import com.dalrotia.tikulib.beans.pellemex.PelleMexBannerCacheBean_;
import com.dalrotia.tikulib.beans.pellemex.PelleMexGetCateGoodsResCacheBean_;
import com.dalrotia.tikulib.beans.pellemex.PelleMexLevel1NavCacheBean_;
import com.dalrotia.tikulib.learningpackage.beans.NwnPackageBean_;
import com.dalrotia.tikulib.learningpackage.beans.NwnPackageDetailCatalog_;
import com.dalrotia.tikulib.learningpackage.beans.NwnPackageDetailIntroduce_;
import com.dalrotia.tikulib.utils.downloadutils.DownLoadEntity_;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Every member is static, and builder is the only public entry point; the buildEntity methods are
 * reached only through getModel, which builder calls. Type codes follow ObjectBox PropertyType (1
 * bool, 5 int, 6 long, 7 float, 9 string). Property flags follow PropertyFlags: 1 marks the id
 * property, 3 adds the non-primitive bit for a boxed Long id, and 4 marks not-null; every non-key
 * int, long, float and bool property here carries 4, and no string property carries a flag. Entity
 * flag 1 is EntityFlags.USE_NO_ARG_CONSTRUCTOR.
 */
public class MyObjectBox {

  /**
   * Records AbilityBean in the model: a boxed Long key plus a name string and five not-null int
   * counters, ending with entityDone so that the next method in getModel can open its own entity.
   */
  private static void buildEntityAbilityBean(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AbilityBean");
    // id takes the entity's local id and its uid. lastPropertyId holds the highest property id, 9
    // here, paired with the uid of stats, so a property added later would take 10; ids 4 and 7
    // appear nowhere in this entity.
    entityBuilder.id(28, 1541930990015824486L).lastPropertyId(9, 1769201301389888455L);
    entityBuilder.flags(1);
    // Type 6 with flags 3 makes this the id property, held as a boxed Long rather than a primitive
    // long.
    entityBuilder.property("id", 6).id(1, 6456988284667511057L).flags(3);
    entityBuilder.property("name", 9).id(2, 1449100832025867143L);
    entityBuilder.property("total_correct_num", 5).id(3, 3486892019687622749L).flags(4);
    // total_num has id 8 although it is declared fourth; declaration order and property ids are
    // independent, so each property is matched by its id and uid, not by where it is listed.
    entityBuilder.property("total_num", 5).id(8, 1585200942144917453L).flags(4);
    entityBuilder.property("user_correct_num", 5).id(5, 2901707560142294177L).flags(4);
    entityBuilder.property("user_num", 5).id(6, 5075559989185124739L).flags(4);
    entityBuilder.property("stats", 5).id(9, 1769201301389888455L).flags(4);
    entityBuilder.entityDone();
  }

  /**
   * AbilityInfoBean uses only property ids 1 and 4; with lastPropertyId at 4, a new property would
   * take 5 rather than filling 2 or 3.
   */
  private static void buildEntityAbilityInfoBean(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AbilityInfoBean");
    entityBuilder.id(23, 1118415463684521338L).lastPropertyId(4, 4246241125491848265L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 713784956995536915L).flags(3);
    entityBuilder.property("preScore", 9).id(4, 4246241125491848265L);
    entityBuilder.entityDone();
  }

  /**
   * AbilityTableBean stores one string column, abilityData, beside its boxed Long key; anything
   * structured inside that string is up to the code that reads it.
   */
  private static void buildEntityAbilityTableBean(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AbilityTableBean");
    entityBuilder.id(31, 7257756193679058843L).lastPropertyId(2, 5796721541786913370L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 2906127000652987703L).flags(3);
    entityBuilder.property("abilityData", 9).id(2, 5796721541786913370L);
    entityBuilder.entityDone();
  }

  /**
   * ChildrenBean declares user_correct_num, user_num and stats as type 7 (float), while
   * AbilityBean declares the same names as type 5 (int); each entity keeps its own types, so
   * changing one does not change the other.
   */
  private static void buildEntityChildrenBean(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ChildrenBean");
    entityBuilder.id(30, 4926613026447746877L).lastPropertyId(6, 7899761634163680377L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 2798018498075040097L).flags(3);
    entityBuilder.property("cate_id", 9).id(2, 8329476894157505660L);
    entityBuilder.property("name", 9).id(3, 34135706539428258L);
    entityBuilder.property("user_correct_num", 7).id(4, 8903404274738895888L).flags(4);
    entityBuilder.property("user_num", 7).id(5, 6937838406399612136L).flags(4);
    entityBuilder.property("stats", 7).id(6, 7899761634163680377L).flags(4);
    entityBuilder.entityDone();
  }

  /**
   * DataReportSubject is keyed by subject_object_box_id, a primitive long (flag 1 without the
   * non-primitive bit), and that key carries property id 4 while being declared first.
   */
  private static void buildEntityDataReportSubject(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DataReportSubject");
    entityBuilder.id(68, 8007458039240060106L).lastPropertyId(4, 6684587356053862310L);
    entityBuilder.flags(1);
    entityBuilder.property("subject_object_box_id", 6).id(4, 6684587356053862310L).flags(1);
    // This property named id is an ordinary string column, not the key; lookups by this value go
    // through a normal property, not the object id.
    entityBuilder.property("id", 9).id(1, 6809461495533869782L);
    entityBuilder.property("name", 9).id(2, 3519538567957884204L);
    // Type 1 is a bool, stored not-null, so a missing value reads back as false.
    entityBuilder.property("selected", 1).id(3, 3371256584295062792L).flags(4);
    entityBuilder.entityDone();
  }

  /**
   * DatainfoBean uses property ids 1, 2, 5 and 6; ids 3 and 4 are absent, and lastPropertyId 6
   * points at user.
   */
  private static void buildEntityDatainfoBean(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DatainfoBean");
    entityBuilder.id(29, 2855201067694192327L).lastPropertyId(6, 7192443989247669271L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 2435235100820377167L).flags(3);
    entityBuilder.property("name", 9).id(2, 7207369069477245483L);
    entityBuilder.property("total", 5).id(5, 4617604006367782585L).flags(4);
    entityBuilder.property("user", 5).id(6, 7192443989247669271L).flags(4);
    entityBuilder.entityDone();
  }

  /**
   * DownLoadEntity declares 22 properties using ids 1 to 18 and 21 to 24; 19 and 20 are absent,
   * and lastPropertyId 24 belongs to pdfNotShowInDownload.
   */
  private static void buildEntityDownLoadEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DownLoadEntity");
    entityBuilder.id(57, 4619483372100860367L).lastPropertyId(24, 3469652295095651776L);
    entityBuilder.flags(1);
    // The key download_id is a primitive long (flag 1), unlike the boxed Long keys that use flags
    // 3.
    entityBuilder.property("download_id", 6).id(1, 112923172042896693L).flags(1);
    entityBuilder.property("type", 5).id(2, 2786627282515021265L).flags(4);
    entityBuilder.property("method", 5).id(3, 4998726564227410015L).flags(4);
    entityBuilder.property("status", 5).id(4, 7888664506119698297L).flags(4);
    entityBuilder.property("priority", 5).id(5, 913173518346758477L).flags(4);
    entityBuilder.property("download", 5).id(6, 1739133086276702672L).flags(4);
    entityBuilder.property("tag", 9).id(7, 7551747663120376778L);
    entityBuilder.property("downloadUrl", 9).id(8, 3090676247790009417L);
    entityBuilder.property("fileName", 9).id(9, 5840214265280061388L);
    entityBuilder.property("fileDescribe", 9).id(10, 1377442946231885386L);
    // totalSize and currentSize are 64-bit longs, so sizes past the int range fit; date below is
    // also a long.
    entityBuilder.property("totalSize", 6).id(11, 5107819036142246364L).flags(4);
    entityBuilder.property("currentSize", 6).id(12, 4710478645149524483L).flags(4);
    entityBuilder.property("extra", 9).id(13, 1844771838958222604L);
    entityBuilder.property("extra1", 9).id(14, 7064158072605178394L);
    // extraComponent carries id 21 although it sits between ids 14 and 15 in the listing.
    entityBuilder.property("extraComponent", 9).id(21, 7309740661003304727L);
    entityBuilder.property("date", 6).id(15, 2061036029576114003L).flags(4);
    entityBuilder.property("hintMessage", 9).id(17, 602666629206773616L);
    entityBuilder.property("needCheck", 5).id(18, 3742688082071608519L).flags(4);
    entityBuilder.property("formPackage", 5).id(22, 4653283859455215906L).flags(4);
    entityBuilder.property("formPellemexProduct", 5).id(23, 322414456228091854L).flags(4);
    entityBuilder.property("pdfNotShowInDownload", 5).id(24, 3469652295095651776L).flags(4);
    // chooseSelected is a bool with id 16, declared last even though ids 17 to 24 precede it in
    // the listing.
    entityBuilder.property("chooseSelected", 1).id(16, 8086813876937668071L).flags(4);
    entityBuilder.entityDone();
  }

  /**
   * ExamItem has entity id 71, the same id and uid that getModel passes to lastEntityId, so it is
   * the most recently numbered entity in the model.
   */
  private static void buildEntityExamItem(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ExamItem");
    entityBuilder.id(71, 7271915001961260146L).lastPropertyId(4, 3788806589744300932L);
    entityBuilder.flags(1);
    // dataId is the primitive long key; the id property further down is a plain string column.
    entityBuilder.property("dataId", 6).id(1, 5673419966958138666L).flags(1);
    entityBuilder.property("name", 9).id(2, 4682293291019095569L);
    entityBuilder.property("is_exam", 5).id(3, 1360693674406065450L).flags(4);
    entityBuilder.property("id", 9).id(4, 3788806589744300932L);
    entityBuilder.entityDone();
  }

  /**
   * ValtaTroShelfDB keeps three string identifiers under a primitive long key; examId, levelOneId
   * and levelSecondId are strings, not numbers.
   */
  private static void buildEntityValtaTroShelfDB(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ValtaTroShelfDB");
    entityBuilder.id(56, 3938598071805916571L).lastPropertyId(4, 8627930442127324172L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 3552394699860325054L).flags(1);
    entityBuilder.property("examId", 9).id(2, 5930002682875660167L);
    entityBuilder.property("levelOneId", 9).id(3, 6290835344185117395L);
    entityBuilder.property("levelSecondId", 9).id(4, 8627930442127324172L);
    entityBuilder.entityDone();
  }

  /**
   * ExerciseSmartBeanDB pairs a string exam_id with one string payload, smartListData, under a
   * primitive long key.
   */
  private static void buildEntityExerciseSmartBeanDB(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ExerciseSmartBeanDB");
    entityBuilder.id(42, 2894117888624859002L).lastPropertyId(3, 3052207758310330863L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 1022990182383325488L).flags(1);
    entityBuilder.property("exam_id", 9).id(2, 3654480400216824204L);
    entityBuilder.property("smartListData", 9).id(3, 3052207758310330863L);
    entityBuilder.entityDone();
  }

  /**
   * HistoryExam uses property ids 1 through 26 with no gaps, each in declaration order, and
   * lastPropertyId 26 matches mock_category.
   */
  private static void buildEntityHistoryExam(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("HistoryExam");
    entityBuilder.id(16, 2824039293533898902L).lastPropertyId(26, 7514253649034415236L);
    entityBuilder.flags(1);
    // The key primaryKey is a boxed Long (flags 3); no property of this entity is named id.
    entityBuilder.property("primaryKey", 6).id(1, 4017530867094604855L).flags(3);
    entityBuilder.property("needMakeUp", 5).id(2, 2262231041797032751L).flags(4);
    entityBuilder.property("totalPeople", 6).id(3, 4605280063750388951L).flags(4);
    entityBuilder.property("title", 9).id(4, 1628122115942393954L);
    entityBuilder.property("score", 9).id(5, 2325678996866485479L);
    entityBuilder.property("rank", 9).id(6, 7525053042785993021L);
    entityBuilder.property("mockId", 5).id(7, 5303846691826297251L).flags(4);
    entityBuilder.property("mockPaperId", 5).id(8, 7183578590411454461L).flags(4);
    entityBuilder.property("paperId", 5).id(9, 905445745431191645L).flags(4);
    entityBuilder.property("stage", 5).id(10, 2069379466505125040L).flags(4);
    entityBuilder.property("desc", 9).id(11, 6868747281639178534L);
    // end and begin are not-null longs, as is time_interval; score, rank and pdf_size are strings,
    // so any arithmetic on them needs parsing first.
    entityBuilder.property("end", 6).id(12, 2609120468265641851L).flags(4);
    entityBuilder.property("begin", 6).id(13, 7645403961136423080L).flags(4);
    entityBuilder.property("record_id", 9).id(14, 1020991335230479734L);
    entityBuilder.property("cdn_download_url", 9).id(15, 180731728395384359L);
    entityBuilder.property("viewType", 5).id(16, 2886712515980225677L).flags(4);
    entityBuilder.property("pdf_size", 9).id(17, 3977068674398056483L);
    entityBuilder.property("mock_explain_url", 9).id(18, 7005549074241676683L);
    entityBuilder.property("difficulty", 9).id(19, 7777569421366290632L);
    entityBuilder.property("progress", 5).id(20, 7893372210024149639L).flags(4);
    entityBuilder.property("time_interval", 6).id(21, 4175125743307278798L).flags(4);
    entityBuilder.property("is_done", 5).id(22, 7965957706846385912L).flags(4);
    entityBuilder.property("position", 5).id(23, 5945696263099640031L).flags(4);
    entityBuilder.property("mock_type", 5).id(24, 3819762435882870604L).flags(4);
    entityBuilder.property("is_statis", 5).id(25, 6928476436359697246L).flags(4);
    entityBuilder.property("mock_category", 5).id(26, 7514253649034415236L).flags(4);
    entityBuilder.entityDone();
  }

  /**
   * LearnHistoryBean holds one string column, resposeData, spelled as shown; the spelling is the
   * stored property name, so renaming it changes the column name.
   */
  private static void buildEntityLearnHistoryBean(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LearnHistoryBean");
    entityBuilder.id(32, 6901761384624252222L).lastPropertyId(2, 8413202360272382086L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 4050799442091207070L).flags(3);
    entityBuilder.property("resposeData", 9).id(2, 8413202360272382086L);
    entityBuilder.entityDone();
  }

  /**
   * LiveBannerBean has the same shape as OpenBannerBean, a boxed Long key and one banner string,
   * but each entity and property carries its own uid, so the two stay separate.
   */
  private static void buildEntityLiveBannerBean(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LiveBannerBean");
    entityBuilder.id(44, 2832005348465065139L).lastPropertyId(2, 7217518312783237101L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 7833015998817229353L).flags(3);
    entityBuilder.property("banner", 9).id(2, 7217518312783237101L);
    entityBuilder.entityDone();
  }

  /**
   * LiveClassSubjectJsonBean mirrors OpenClassSubjectJsonBean in shape, with a boxed Long key and
   * one subjectBean string, again under distinct uids.
   */
  private static void buildEntityLiveClassSubjectJsonBean(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LiveClassSubjectJsonBean");
    entityBuilder.id(45, 2247008484842092729L).lastPropertyId(2, 8845462796170908018L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 981784515548609059L).flags(3);
    entityBuilder.property("subjectBean", 9).id(2, 8845462796170908018L);
    entityBuilder.entityDone();
  }

  /**
   * MainPageBeanDb keeps one string column, mainpagedata, under a primitive long key.
   */
  private static void buildEntityMainPageBeanDb(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MainPageBeanDb");
    entityBuilder.id(55, 2249445108541292504L).lastPropertyId(2, 5489142465459050468L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 8407049358473685384L).flags(1);
    entityBuilder.property("mainpagedata", 9).id(2, 5489142465459050468L);
    entityBuilder.entityDone();
  }

  /**
   * MainPageListBean stores its list as one string column, mianlistData, spelled as shown, under a
   * primitive long key.
   */
  private static void buildEntityMainPageListBean(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MainPageListBean");
    entityBuilder.id(11, 5488612640580779234L).lastPropertyId(2, 3858644675835212451L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 4651853624243903683L).flags(1);
    entityBuilder.property("mianlistData", 9).id(2, 3858644675835212451L);
    entityBuilder.entityDone();
  }

  /**
   * MainPageListSort has a primitive long key, a string category id and a not-null int position.
   */
  private static void buildEntityMainPageListSort(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MainPageListSort");
    entityBuilder.id(12, 5251787862421008361L).lastPropertyId(3, 7472549002467829016L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 8405410942099303374L).flags(1);
    // secondaryName gives cata_id the second name subtype_id, which is also the name of a property
    // in PracticeCategoryBean.
    entityBuilder.property("cata_id", 9).secondaryName("subtype_id").id(2, 4068458188897187370L);
    // itemDataPosition is a not-null int, so an unset position reads back as zero.
    entityBuilder.property("itemDataPosition", 5).id(3, 7472549002467829016L).flags(4);
    entityBuilder.entityDone();
  }

  /**
   * MainPageRecomendBean is keyed by sqlid, a primitive long; the id property below is a separate
   * string column.
   */
  private static void buildEntityMainPageRecomendBean(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MainPageRecomendBean");
    // Property ids in use are 1, 4, 5, 6, 7, 9, 10 and 12; ids 2, 3, 8 and 11 are absent, and
    // lastPropertyId 12 matches goods_spu_id.
    entityBuilder.id(9, 6244372063215788673L).lastPropertyId(12, 335372304713718197L);
    entityBuilder.flags(1);
    entityBuilder.property("sqlid", 6).id(1, 7982520621280581482L).flags(1);
    entityBuilder.property("desc", 9).id(4, 406509866225831817L);
    entityBuilder.property("id", 9).id(5, 6685952022300268427L);
    entityBuilder.property("pic", 9).id(6, 176440878021863896L);
    entityBuilder.property("url", 9).id(7, 7171754673291998971L);
    entityBuilder.property("content_id", 9).id(10, 809821086445657900L);
    entityBuilder.property("goods_spu_id", 9).id(12, 335372304713718197L);
    // use_id has id 9 yet is declared last, after ids 10 and 12.
    entityBuilder.property("use_id", 5).id(9, 9020619233662440770L).flags(4);
    entityBuilder.entityDone();
  }

  /**
   * MainPageUserScoreInfo has entity id 3, the lowest here, and skips property ids 3 and 4.
   */
  private static void buildEntityMainPageUserScoreInfo(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MainPageUserScoreInfo");
    entityBuilder.id(3, 3583302814303005544L).lastPropertyId(13, 8850998674140375359L);
    entityBuilder.flags(1);
    entityBuilder.property("userScoreId", 6).id(1, 149633878948777777L).flags(1);
    entityBuilder.property("encourage", 9).id(2, 3777911274256643254L);
    // today, total, study_days and cup_num are strings, while has_ai_practice, has_cup and
    // has_position are not-null ints.
    entityBuilder.property("today", 9).id(5, 232142884343392155L);
    entityBuilder.property("total", 9).id(6, 5312051303316455564L);
    entityBuilder.property("user_id", 9).id(7, 4531579159246100431L);
    entityBuilder.property("study_days", 9).id(8, 3352085104301210674L);
    entityBuilder.property("has_ai_practice", 5).id(9, 5642478713787705611L).flags(4);
    entityBuilder.property("has_cup", 5).id(10, 3854373016646214262L).flags(4);
    entityBuilder.property("cup_url", 9).id(11, 1211574029443638558L);
    entityBuilder.property("cup_num", 9).id(12, 851400266506868753L);
    entityBuilder.property("has_position", 5).id(13, 8850998674140375359L).flags(4);
    entityBuilder.entityDone();
  }

  /**
   * MainTitleBean is keyed by the primitive long main_title_id; property ids 2 to 7, 13 and 14 are
   * absent, and lastPropertyId 16 matches province_ID.
   */
  private static void buildEntityMainTitleBean(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MainTitleBean");
    entityBuilder.id(40, 8827814592539130706L).lastPropertyId(16, 7579556924997052414L);
    entityBuilder.flags(1);
    entityBuilder.property("main_title_id", 6).id(1, 314053925956248640L).flags(1);
    entityBuilder.property("userAreaId", 9).id(9, 747103718883234992L);
    entityBuilder.property("titleId", 9).id(10, 1042481220572597987L);
    entityBuilder.property("examName", 9).id(11, 6609128213097812071L);
    entityBuilder.property("examId", 9).id(12, 6924224646556847684L);
    entityBuilder.property("exam_Type", 9).id(15, 4907486206246813120L);
    entityBuilder.property("province_ID", 9).id(16, 7579556924997052414L);
    // if_default has id 8 but is declared last; it is a not-null int, so it reads back as zero
    // when unset.
    entityBuilder.property("if_default", 5).id(8, 1279327914812436691L).flags(4);
    entityBuilder.entityDone();
  }

  /**
   * MeInfoBean uses property ids 1 to 5 in order; user_id is an int here, while several other
   * entities store user_id as a string.
   */
  private static void buildEntityMeInfoBean(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MeInfoBean");
    entityBuilder.id(34, 537157632609137606L).lastPropertyId(5, 6649471447805024824L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 9163721248285253633L).flags(3);
    entityBuilder.property("nickname", 9).id(2, 2687269355930545676L);
    entityBuilder.property("user_id", 5).id(3, 3712941149596718246L).flags(4);
    entityBuilder.property("avatar", 9).id(4, 3195546648497670399L);
    entityBuilder.property("notebook_num", 5).id(5, 6649471447805024824L).flags(4);
    entityBuilder.entityDone();
  }

  /**
   * MockBean's lastPropertyId 36 matches mock_subject_id. Property ids 4, 5, 8, 9, 11, 14, 16, 24,
   * 25 and 26 are absent, so declared ids are scattered rather than sequential.
   */
  private static void buildEntityMockBean(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MockBean");
    entityBuilder.id(22, 8220137634362790975L).lastPropertyId(36, 4683146925499331806L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 3050290932987256680L).flags(3);
    entityBuilder.property("begin", 6).id(2, 5720763789611606529L).flags(4);
    entityBuilder.property("below_num", 5).id(3, 6661608004330488294L).flags(4);
    // The per-section scores are strings, not numbers, and so are defeat and frequency.
    entityBuilder.property("commonsense_score", 9).id(27, 4653164971825198866L);
    entityBuilder.property("dataanalysis_score", 9).id(28, 2386061448953178268L);
    entityBuilder.property("difficulty", 9).id(6, 7415105368932559852L);
    entityBuilder.property("end", 6).id(7, 648103796369540256L).flags(4);
    entityBuilder.property("lalognosis_score", 9).id(29, 3073004236351061737L);
    entityBuilder.property("logic_score", 9).id(30, 6357370178037163087L);
    entityBuilder.property("mock_id", 5).id(10, 7352541226382876L).flags(4);
    entityBuilder.property("mock_use_id", 5).id(12, 3989589979384728291L).flags(4);
    entityBuilder.property("mock_subject_id", 9).id(36, 4683146925499331806L);
    entityBuilder.property("num", 5).id(13, 1508068780946217349L).flags(4);
    entityBuilder.property("numrelation_score", 9).id(31, 419864128477977188L);
    entityBuilder.property("paper_id", 5).id(15, 6630555061475656125L).flags(4);
    entityBuilder.property("defeat", 9).id(35, 4796063395608453214L);
    entityBuilder.property("stage", 5).id(17, 8146895414802450723L).flags(4);
    entityBuilder.property("status", 5).id(18, 2137809481006360088L).flags(4);
    entityBuilder.property("title", 9).id(19, 6292887490911860488L);
    entityBuilder.property("frequency", 9).id(20, 4600805270151603643L);
    // duration, begin and end are not-null longs; mock_id, paper_id, stage, status and origin are
    // not-null ints.
    entityBuilder.property("duration", 6).id(21, 696085452918586127L).flags(4);
    entityBuilder.property("origin", 5).id(22, 3193788782020717373L).flags(4);
    entityBuilder.property("recordId", 9).id(23, 8330023468501817208L);
    // secondaryName gives user_score the second name score. The property id is 33, and 32 is absent.
    entityBuilder.property("user_score", 9).secondaryName("score").id(33, 7765246593320733425L);
    entityBuilder.property("notice", 9).id(34, 3933815446085314276L);
    entityBuilder.entityDone();
  }

  /**
   * NwnPackageBean stores a user id string and one string payload, elvoLorStr, under a boxed Long
   * key.
   */
  private static void buildEntityNwnPackageBean(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("NwnPackageBean");
    entityBuilder.id(58, 8642207961716504873L).lastPropertyId(3, 6342128632373956243L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 949980823716534327L).flags(3);
    entityBuilder.property("userId", 9).id(2, 5966947526270004625L);
    entityBuilder.property("elvoLorStr", 9).id(3, 6342128632373956243L);
    entityBuilder.entityDone();
  }

  /**
   * packageId here is declared with code 5. The matching field in NwnPackageDetailIntroduce is
   * named elvoLorId.
   */
  private static void buildEntityNwnPackageDetailCatalog(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("NwnPackageDetailCatalog");
    // NwnPackageDetailCatalog and NwnPackageDetailIntroduce both use property ids 1 to 4, but
    // their entity ids and every uid differ.
    entityBuilder.id(59, 7383290144544044778L).lastPropertyId(4, 6243386558510509756L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 3757683245806336162L).flags(3);
    entityBuilder.property("userId", 9).id(2, 3443329761568374565L);
    entityBuilder.property("packageId", 5).id(3, 7477110803719653750L).flags(4);
    entityBuilder.property("elvoLorDetailCatalogStr", 9).id(4, 6243386558510509756L);
    entityBuilder.entityDone();
  }

  /**
   * Its third property, elvoLorId, is a not-null int, so it reads back as zero when unset; its
   * payload is the string elvoLorDetailIntroduceStr.
   */
  private static void buildEntityNwnPackageDetailIntroduce(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("NwnPackageDetailIntroduce");
    entityBuilder.id(60, 7615274343053616942L).lastPropertyId(4, 8525679814965106265L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 6668806771701754836L).flags(3);
    entityBuilder.property("userId", 9).id(2, 5015231831788017875L);
    entityBuilder.property("elvoLorId", 5).id(3, 1492685888104856339L).flags(4);
    entityBuilder.property("elvoLorDetailIntroduceStr", 9).id(4, 8525679814965106265L);
    entityBuilder.entityDone();
  }

  /**
   * OldPaperLevelBean keeps a userId string and one levelData string under a primitive long key.
   */
  private static void buildEntityOldPaperLevelBean(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("OldPaperLevelBean");
    entityBuilder.id(39, 2051045730448221561L).lastPropertyId(3, 523456986268640616L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 6074045595441452816L).flags(1);
    entityBuilder.property("userId", 9).id(2, 1474280403647546905L);
    entityBuilder.property("levelData", 9).id(3, 523456986268640616L);
    entityBuilder.entityDone();
  }

  /**
   * OpenBannerBean stores a single banner string under a boxed Long key, with the same layout as
   * LiveBannerBean.
   */
  private static void buildEntityOpenBannerBean(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("OpenBannerBean");
    entityBuilder.id(46, 4964684990692730209L).lastPropertyId(2, 8293125569985325725L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 1499909837892561379L).flags(3);
    entityBuilder.property("banner", 9).id(2, 8293125569985325725L);
    entityBuilder.entityDone();
  }

  /**
   * OpenClassSubjectJsonBean stores one subjectBean string under a boxed Long key.
   */
  private static void buildEntityOpenClassSubjectJsonBean(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("OpenClassSubjectJsonBean");
    entityBuilder.id(47, 3642974216542506886L).lastPropertyId(2, 302737236716779557L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 1430744487131148541L).flags(3);
    entityBuilder.property("subjectBean", 9).id(2, 302737236716779557L);
    entityBuilder.entityDone();
  }

  /**
   * PracticeCategoryBean's subtype_id is the same name that MainPageListSort gives its cata_id
   * property as a second name.
   */
  private static void buildEntityPracticeCategoryBean(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PracticeCategoryBean");
    entityBuilder.id(10, 8319597421262959967L).lastPropertyId(4, 4247160847055961308L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 348848661253485412L).flags(1);
    entityBuilder.property("desc", 9).id(2, 5105793606219784373L);
    entityBuilder.property("subtype_id", 9).id(3, 8478697941711793413L);
    entityBuilder.property("tiny_title", 9).id(4, 4247160847055961308L);
    entityBuilder.entityDone();
  }

  /**
   * RankBean declares below_num and total_num as floats (type 7), while MockBean declares
   * below_num as an int.
   */
  private static void buildEntityRankBean(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("RankBean");
    entityBuilder.id(27, 751930515994760994L).lastPropertyId(7, 7759708749036885631L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 7388743840352182137L).flags(3);
    entityBuilder.property("below_num", 7).id(2, 2419767834576616308L).flags(4);
    entityBuilder.property("total_num", 7).id(3, 6550053347297927490L).flags(4);
    // item_name has id 7, the highest here, yet is declared fourth.
    entityBuilder.property("item_name", 9).id(7, 7759708749036885631L);
    entityBuilder.property("is_position", 5).id(4, 6386954190407419691L).flags(4);
    entityBuilder.property("position_name", 9).id(5, 1958659284418288342L);
    entityBuilder.property("user_position_id", 5).id(6, 3977111255864090719L).flags(4);
    entityBuilder.entityDone();
  }

  /**
   * SaveClassSubjectBean is keyed by the boxed Long db_id; its id property is a string column.
   */
  private static void buildEntitySaveClassSubjectBean(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SaveClassSubjectBean");
    entityBuilder.id(48, 6880213373370633246L).lastPropertyId(3, 14722678531851418L);
    entityBuilder.flags(1);
    entityBuilder.property("db_id", 6).id(1, 7454147115502293003L).flags(3);
    entityBuilder.property("id", 9).id(2, 8495134019757014459L);
    entityBuilder.property("subId", 9).id(3, 14722678531851418L);
    entityBuilder.entityDone();
  }

  /**
   * SaveLiveClassShopBean and SaveOpenClassShopBean share one layout, a boxed Long key, a parentId
   * string and a classShop string, but keep distinct uids.
   */
  private static void buildEntitySaveLiveClassShopBean(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SaveLiveClassShopBean");
    entityBuilder.id(49, 3314623605233461212L).lastPropertyId(3, 621912842244381634L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 8361428710258594737L).flags(3);
    entityBuilder.property("parentId", 9).id(2, 329269122695159400L);
    entityBuilder.property("classShop", 9).id(3, 621912842244381634L);
    entityBuilder.entityDone();
  }

  private static void buildEntitySaveOpenClassShopBean(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SaveOpenClassShopBean");
    entityBuilder.id(50, 3956633167372136647L).lastPropertyId(3, 4680815064989432803L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 6405989223244494764L).flags(3);
    entityBuilder.property("parentId", 9).id(2, 3180092321185458114L);
    entityBuilder.property("classShop", 9).id(3, 4680815064989432803L);
    entityBuilder.entityDone();
  }

  /**
   * SaveOpenClassSubjectBean uses the boxed Long dbId as its key and stores the subject id and
   * name as strings.
   */
  private static void buildEntitySaveOpenClassSubjectBean(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SaveOpenClassSubjectBean");
    entityBuilder.id(51, 6473647606283980928L).lastPropertyId(3, 4056077750217587447L);
    entityBuilder.flags(1);
    entityBuilder.property("dbId", 6).id(1, 8091417953775324286L).flags(3);
    entityBuilder.property("saveSubjectId", 9).id(2, 3127046550551878556L);
    entityBuilder.property("saveSubjectName", 9).id(3, 4056077750217587447L);
    entityBuilder.entityDone();
  }

  /**
   * StudyRecordReportModel gives its key property id 19, the highest and the value of
   * lastPropertyId, while the data columns hold ids 1 to 18.
   */
  private static void buildEntityStudyRecordReportModel(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("StudyRecordReportModel");
    entityBuilder.id(69, 3653020489206395824L).lastPropertyId(19, 4317062512595012901L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(19, 4317062512595012901L).flags(3);
    // Every data column is a string, including action_time, is_online, current_position and
    // total_length, so numeric or time use needs parsing by the reader.
    entityBuilder.property("appid", 9).id(1, 8851798194199267788L);
    entityBuilder.property("product", 9).id(2, 2714349265903380644L);
    entityBuilder.property("platform", 9).id(3, 5188896008917659571L);
    entityBuilder.property("system", 9).id(4, 6476261700603038255L);
    entityBuilder.property("user_id", 9).id(5, 7706277015465468026L);
    entityBuilder.property("sso_id", 9).id(6, 5841622128362994382L);
    entityBuilder.property("action_time", 9).id(7, 8869250985826687679L);
    entityBuilder.property("erp_id", 9).id(8, 1499374693350100040L);
    entityBuilder.property("cid", 9).id(9, 8530759094448109079L);
    entityBuilder.property("package_id", 9).id(10, 8573800407909548061L);
    entityBuilder.property("unit_id", 9).id(11, 7985869348769664933L);
    entityBuilder.property("action", 9).id(12, 852960381018577199L);
    entityBuilder.property("is_online", 9).id(13, 2968652983009881403L);
    entityBuilder.property("module_type", 9).id(14, 2630560944871298354L);
    entityBuilder.property("live_type", 9).id(15, 4610309218925950392L);
    entityBuilder.property("current_position", 9).id(16, 1508386376131885765L);
    entityBuilder.property("total_length", 9).id(17, 3958166911190965824L);
    entityBuilder.property("other", 9).id(18, 650570189697066007L);
    entityBuilder.entityDone();
  }

  /**
   * ThisAdShowCount keeps one not-null int count per row, alongside string userId, pelleMexExamId
   * and pelleMexAdId columns.
   */
  private static void buildEntityThisAdShowCount(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ThisAdShowCount");
    entityBuilder.id(62, 2229371732694349341L).lastPropertyId(5, 3157187876017888559L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 1199803872201435356L).flags(3);
    entityBuilder.property("userId", 9).id(2, 6076381917357269264L);
    entityBuilder.property("pelleMexExamId", 9).id(3, 1417450482018920140L);
    entityBuilder.property("pelleMexAdId", 9).id(4, 4089732662385562497L);
    entityBuilder.property("theAdShowCount", 5).id(5, 3157187876017888559L).flags(4);
    entityBuilder.entityDone();
  }

  /**
   * ThisAdTodayShowCount adds a string date column to the layout of ThisAdShowCount.
   */
  private static void buildEntityThisAdTodayShowCount(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ThisAdTodayShowCount");
    entityBuilder.id(63, 2942295389579780055L).lastPropertyId(6, 1673647778693660826L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 2895340854622882015L).flags(3);
    entityBuilder.property("userId", 9).id(2, 4402588277864185908L);
    entityBuilder.property("pelleMexExamId", 9).id(3, 6491187316228230369L);
    entityBuilder.property("pelleMexAdId", 9).id(4, 6471227520852127738L);
    entityBuilder.property("date", 9).id(5, 5202725893550568949L);
    entityBuilder.property("theAdShowCount", 5).id(6, 1673647778693660826L).flags(4);
    entityBuilder.entityDone();
  }

  /**
   * Unlike the other ad-count entities, this one has no userId or pelleMexExamId. It holds only date
   * and adShowCount.
   */
  private static void buildEntityTodayShowAdCount(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TodayShowAdCount");
    entityBuilder.id(64, 8938852449285440899L).lastPropertyId(3, 4508429245829807150L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 8419769254089362329L).flags(3);
    entityBuilder.property("date", 9).id(2, 8246470377352892090L);
    entityBuilder.property("adShowCount", 5).id(3, 4508429245829807150L).flags(4);
    entityBuilder.entityDone();
  }

  /**
   * TodayXxExamShowAdCount counts per user, date and exam, with no ad id; it has entity id 70.
   */
  private static void buildEntityTodayXxExamShowAdCount(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TodayXxExamShowAdCount");
    entityBuilder.id(70, 3416391479200463017L).lastPropertyId(5, 9136006411840416965L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 9091052734602527105L).flags(3);
    entityBuilder.property("userId", 9).id(2, 7989271657240153858L);
    entityBuilder.property("date", 9).id(3, 2464234403058173520L);
    entityBuilder.property("pelleMexExamId", 9).id(4, 9106579959251470444L);
    entityBuilder.property("theAdShowCount", 5).id(5, 9136006411840416965L).flags(4);
    entityBuilder.entityDone();
  }

  /**
   * PelleMexBannerCacheBean stores one string of banner data per pellemexExamId string.
   */
  private static void buildEntityPelleMexBannerCacheBean(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PelleMexBannerCacheBean");
    entityBuilder.id(65, 1349426900302067688L).lastPropertyId(3, 452481807037675296L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 1363073572468747050L).flags(3);
    entityBuilder.property("pellemexExamId", 9).id(2, 4005677118452462051L);
    entityBuilder.property("pellemexBannersData", 9).id(3, 452481807037675296L);
    entityBuilder.entityDone();
  }

  /**
   * PelleMexGetCateGoodsResCacheBean stores one resData string per pair of pellemexExamId and
   * level1NavId strings.
   */
  private static void buildEntityPelleMexGetCateGoodsResCacheBean(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PelleMexGetCateGoodsResCacheBean");
    entityBuilder.id(67, 3999984960831242786L).lastPropertyId(4, 8660345187525558250L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 3147309228769762659L).flags(3);
    entityBuilder.property("pellemexExamId", 9).id(2, 8491587157913275734L);
    entityBuilder.property("level1NavId", 9).id(3, 5281879428967168959L);
    entityBuilder.property("resData", 9).id(4, 8660345187525558250L);
    entityBuilder.entityDone();
  }

  /**
   * Caches one level1NavsData string per pellemexExamId string; the name given to
   * modelBuilder.entity is the entity name stored in the model.
   */
  private static void buildEntityPelleMexLevel1NavCacheBean(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("YouKeLevel1NavCacheBean");
    entityBuilder.id(66, 2632531844513044101L).lastPropertyId(3, 3367844320337071205L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6).id(1, 5584870938968018929L).flags(3);
    entityBuilder.property("pellemexExamId", 9).id(2, 1900067325870434037L);
    entityBuilder.property("level1NavsData", 9).id(3, 3367844320337071205L);
    entityBuilder.entityDone();
  }

  /**
   * Returns the builder without building it, so callers can add settings before opening the store.
   */
  public static BoxStoreBuilder builder() {
    // getModel runs on each call, so each builder gets a freshly assembled model byte array.
    BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
    // Registers an entity-info instance for each entity in getModel, in the same order; an entity
    // added to the model also needs its registration here.
    builder.entity(NwnPackageDetailIntroduce_.__INSTANCE);
    builder.entity(NwnPackageDetailCatalog_.__INSTANCE);
    builder.entity(NwnPackageBean_.__INSTANCE);
    builder.entity(DownLoadEntity_.__INSTANCE);
    builder.entity(MainPageRecomendBean_.__INSTANCE);
    builder.entity(TodayXxExamShowAdCount_.__INSTANCE);
    builder.entity(AbilityInfoBean_.__INSTANCE);
    builder.entity(RankBean_.__INSTANCE);
    builder.entity(AbilityBean_.__INSTANCE);
    builder.entity(AbilityTableBean_.__INSTANCE);
    builder.entity(ChildrenBean_.__INSTANCE);
    builder.entity(MockBean_.__INSTANCE);
    builder.entity(DatainfoBean_.__INSTANCE);
    builder.entity(ThisAdShowCount_.__INSTANCE);
    builder.entity(MainPageUserScoreInfo_.__INSTANCE);
    builder.entity(HistoryExam_.__INSTANCE);
    builder.entity(MainTitleBean_.__INSTANCE);
    builder.entity(MeInfoBean_.__INSTANCE);
    builder.entity(ExerciseSmartBeanDB_.__INSTANCE);
    builder.entity(ValtaTroShelfDB_.__INSTANCE);
    builder.entity(ThisAdTodayShowCount_.__INSTANCE);
    builder.entity(MainPageListBean_.__INSTANCE);
    builder.entity(PracticeCategoryBean_.__INSTANCE);
    builder.entity(MainPageListSort_.__INSTANCE);
    builder.entity(MainPageBeanDb_.__INSTANCE);
    builder.entity(ExamItem_.__INSTANCE);
    builder.entity(TodayShowAdCount_.__INSTANCE);
    builder.entity(DataReportSubject_.__INSTANCE);
    builder.entity(PelleMexLevel1NavCacheBean_.__INSTANCE);
    builder.entity(LiveBannerBean_.__INSTANCE);
    builder.entity(PelleMexGetCateGoodsResCacheBean_.__INSTANCE);
    builder.entity(SaveOpenClassShopBean_.__INSTANCE);
    builder.entity(StudyRecordReportModel_.__INSTANCE);
    builder.entity(OpenClassSubjectJsonBean_.__INSTANCE);
    builder.entity(SaveClassSubjectBean_.__INSTANCE);
    builder.entity(SaveOpenClassSubjectBean_.__INSTANCE);
    builder.entity(PelleMexBannerCacheBean_.__INSTANCE);
    builder.entity(OpenBannerBean_.__INSTANCE);
    builder.entity(SaveLiveClassShopBean_.__INSTANCE);
    builder.entity(LiveClassSubjectJsonBean_.__INSTANCE);
    builder.entity(OldPaperLevelBean_.__INSTANCE);
    builder.entity(LearnHistoryBean_.__INSTANCE);
    return builder;
  }

  /**
   * Assembles the full schema into one byte array, setting the model-wide last ids before adding
   * any entity.
   */
  private static byte[] getModel() {
    ModelBuilder modelBuilder = new ModelBuilder();
    // The last entity id, 71, and its uid are those of ExamItem, so a new entity would take 72.
    modelBuilder.lastEntityId(71, 7271915001961260146L);
    // lastIndexId 6 and lastRelationId 1 are set even though no entity here declares an index or
    // relation, so a new index would take 7 and a new relation 2.
    modelBuilder.lastIndexId(6, 9138245612655379679L);
    modelBuilder.lastRelationId(1, 8559731384717724891L);
    // Each call adds exactly one entity and closes it; the order matches the registrations in
    // builder.
    buildEntityNwnPackageDetailIntroduce(modelBuilder);
    buildEntityNwnPackageDetailCatalog(modelBuilder);
    buildEntityNwnPackageBean(modelBuilder);
    buildEntityDownLoadEntity(modelBuilder);
    buildEntityMainPageRecomendBean(modelBuilder);
    buildEntityTodayXxExamShowAdCount(modelBuilder);
    buildEntityAbilityInfoBean(modelBuilder);
    buildEntityRankBean(modelBuilder);
    buildEntityAbilityBean(modelBuilder);
    buildEntityAbilityTableBean(modelBuilder);
    buildEntityChildrenBean(modelBuilder);
    buildEntityMockBean(modelBuilder);
    buildEntityDatainfoBean(modelBuilder);
    buildEntityThisAdShowCount(modelBuilder);
    buildEntityMainPageUserScoreInfo(modelBuilder);
    buildEntityHistoryExam(modelBuilder);
    buildEntityMainTitleBean(modelBuilder);
    buildEntityMeInfoBean(modelBuilder);
    buildEntityExerciseSmartBeanDB(modelBuilder);
    buildEntityValtaTroShelfDB(modelBuilder);
    buildEntityThisAdTodayShowCount(modelBuilder);
    buildEntityMainPageListBean(modelBuilder);
    buildEntityPracticeCategoryBean(modelBuilder);
    buildEntityMainPageListSort(modelBuilder);
    buildEntityMainPageBeanDb(modelBuilder);
    buildEntityExamItem(modelBuilder);
    buildEntityTodayShowAdCount(modelBuilder);
    buildEntityDataReportSubject(modelBuilder);
    buildEntityPelleMexLevel1NavCacheBean(modelBuilder);
    buildEntityLiveBannerBean(modelBuilder);
    buildEntityPelleMexGetCateGoodsResCacheBean(modelBuilder);
    buildEntitySaveOpenClassShopBean(modelBuilder);
    buildEntityStudyRecordReportModel(modelBuilder);
    buildEntityOpenClassSubjectJsonBean(modelBuilder);
    buildEntitySaveClassSubjectBean(modelBuilder);
    buildEntitySaveOpenClassSubjectBean(modelBuilder);
    buildEntityPelleMexBannerCacheBean(modelBuilder);
    buildEntityOpenBannerBean(modelBuilder);
    buildEntitySaveLiveClassShopBean(modelBuilder);
    buildEntityLiveClassSubjectJsonBean(modelBuilder);
    buildEntityOldPaperLevelBean(modelBuilder);
    buildEntityLearnHistoryBean(modelBuilder);
    // build serializes the accumulated model, meaning the 42 entities and the last ids, into the
    // byte array that BoxStoreBuilder takes.
    return modelBuilder.build();
  }
}
