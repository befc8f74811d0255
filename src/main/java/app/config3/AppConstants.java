/*
 * Gathers shared constant values in one interface, so every field is implicitly public static
 * final and can be read as AppConstants.name or inherited by an implementing class. Many names
 * hold the same value: positionZero, layerZero, stateZero, sortZero and others are all 0, so only
 * the name shows which meaning a caller intends. Changing one of these fields does not change the
 * others that share its value. Several string fields parallel numeric ones, such as textOne "1"
 * beside positionOne 1, for callers that need the value as text.
 */
package app.config3;

public interface AppConstants {
    int positionZero = 0;
    int layerZero = 0;
    int positionOne = 1;
    int layerZeroAlt = 0;
    int positionTwo = 2;
    int layerOne = 1;
    int positionThree = 3;
    int specialStatusCode = 1138;
    int positionFour = 4;
    String textOne = "1";
    String textZero = "0";
    String textTwo = "2";
    int requestCodeOne = 10001;
    String textThree = "3";
    int requestCodeTwo = 10002;
    //作文题类型
    String essayTypeLabel = "\u4f5c\u6587\u9898";
    int requestCodeThree = 10003;
    //非作文题标识
    String nonEssayTypeLabel = "\u975e\u4f5c\u6587\u9898";
    int requestCodeFour = 10004;
    //套卷类型
    String setTypeLabel = "\u5957\u5377";
    int defaultPageSize = 10;
    int upperLimit = 99999;
    int smallPageSize = 5;
    int displayZero = 0;
    int stateZero = 0;
    int displayOne = 1;
    int stateOne = 1;
    int displayTwo = 2;
    int stateTwo = 2;
    int displayThree = 3;
    int modeZero = 0;
    int modeOne = 1;
    int statusZero = 0;
    int statusOne = 1;
    int statusTwo = 2;
    int stageOne = 1;
    int stageTwo = 2;
    int switchOn = 1;
    int switchOff = 0;
    int enabledValue = 1;
    int disabledValue = 0;
    String platformAndroid = "Android";
    int categoryZero = 0;
    // 题库路径
    String questionBankSource = "tiku";
    int categoryOne = 1;
    String studyOnlineSource = "study-online";
    //可选类型
    String optionalTypeIds = "1,2,4,5";
    String urlKey = "url";
    int listPageSize = 15;
    String fromStringKey = "from_string";
    int toggleOn = 1;
    String presetCode = "123456";
    int toggleOff = 0;
    String alternatePresetCode = "987655";
    int activeValue = 1;
    String stringZero = "0";
    int inactiveValue = 0;
    String stringOne = "1";
    String SPEC_STR = "=5c971674";
    String stringTwo = "2";
    String SPEC_STR_ALT = "=5c971674";
    String stringThree = "3";
    int orderZero = 0;
    int defaultCount = 3;
    int orderOne = 1;
    int kindZero = 0;
    int orderTwo = 2;
    int kindOne = 1;
    int orderThree = 3;
    int kindTwo = 2;
    int orderFour = 4;
    int kindThree = 3;
    int sectionZero = 0;
    int kindFour = 4;
    int sectionOne = 1;
    int sectionTwo = 2;
    int levelOne = 1;
    int sectionThree = 3;
    int levelTwo = 2;
    int filterZero = 0;
    int levelThree = 3;
    int filterOne = 1;
    int stepOne = 1;
    int filterTwo = 2;
    int stepTwo = 2;
    int sortZero = 0;
    int stepThree = 3;
    int sortOne = 1;
    //无时间限制,规定秒数
    int timeLimitSeconds = 359999;
    int sortTwo = 2;
    int initialPosition = 0;
    int countOne = 1;
    //选项转为大写字母
    String[] optionLetters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N"};
}
