package com.pelvavex.live.api;

/**
 * Paths here are relative and contain no HOST, because Retrofit annotations need compile-time
 * constants and HOST is not final.
 */
public class ZGLAPIConstants {
	/**
	 * Not final, so it can be reassigned at runtime, but it can never appear in an annotation
	 * path.
	 */
	public static String HOST = "https://api.example/";

	/**
	 * The hosts PelvavexLiveSDK.resetEnvTest chooses between (test / release).
	 */
	public static String HOST_TEST = "https://test-api.live-platform.example/";
	public static String HOST_RELEASE = "https://api.live-platform.example/";

	/**
	 * HTTPDNS lookup (a fixed address; App.useLocalServers points it at the local server).
	 */
	public static String HTTPDNS = "http://203.107.1.33/ACCOUNT_ID/d";

	/**
	 * Each part ends with a slash so plain concatenation gives, for example, API + VERSION +
	 * "users" = "api/v1/users".
	 */
	public static final String API = "api/";
	public static final String VERSION = "v1/";
	public static final String VERSION2 = "v2/";

	/**
	 * Interface fields are implicitly public static final, so these concatenations stay constant
	 * expressions usable in annotations.
	 */
	public interface LiveUser{
		String userLogin = API + VERSION + "users";
	}

	public interface LiveVideo {
		//get answer current
		String answerCur = API + VERSION + "topic";
		
		//get answer is right
		String answerOrNot = API + VERSION + "answer/{qNo}";

		//evaluate -- post
		String evaluatePost = API + VERSION + "appraise_add";
		
		//evaluate -- givingUp or not
		String evaluateGiveUp = API + VERSION +  "appraise_giveup";
		
		//evaluate -- click
		String evaluateClick = API + VERSION +  "appraise_click";
		
		//evaluate -- check
		String evaluateOrNot = API + VERSION +  "appraise_check";

		//start video -- get video url
		String videoUrl = API + VERSION + "pull";

		//start video -- get video server public key
		String encryptGetPublicKey = API + VERSION + "public_key";

		//start video -- post key to server
		String encryptPost = API + VERSION + "ts_key";

		//get is need password
		String encryptIsEncrypted = API + VERSION + "get_encryption/{password}";

		//start video -- get room information -- notice and name
		String roomInfo = API + VERSION + "room_info";

		//play back -- isExist record
		String playbackExist = API + VERSION + "record_check/{account}";

		//play back
		String playback = API + "user/watch_demand";

		//play back -- add watch record
		String playbackWatchRecord = API + VERSION + "watch_record";

		//play back -- add watch record offline
		String playbackWatchRecordOffline = API + VERSION + "watch_record_off_line";

		//play back -- get watch last time
		String playbackLastTime = API + VERSION + "last_time";

		//lottery -- get lottery now
		String lotteryNow = API + VERSION + "lottery";

		//config
		String config = API + VERSION + "get_config";

		/**
		 * Resolves to just "api/", without a version segment.
		 */
		String defaultState = API;

		//room state
		String roomState = API + VERSION + "room_status";

		//this videoId is exist
		String turnYesOrNo = API + VERSION + "room_turn";

		//notice
		String announce = API + VERSION + "announce" + "?title=te";

		//like -- get count
		String likeTotalCount = API + VERSION + "praised";

		//like -- send
		String likePost = API + VERSION + "praised";

		//get teacher info based on room num
		String teacherInfo = API + VERSION + "get_teacher_info";

		//get current stream
		String stream = API + VERSION + "room_stream";

		//user info
		String userInfo = API + VERSION + "users/{uuid}";

		//chat -- get history
		String chatHistory = API + "user/getChats";

		//chat -- get prohibit time
		String bannedTime = API + VERSION + "banned_time";

		//chat pm -- post msg
		String chatPmPostMsg = API +  VERSION + "post_message";

		//chat pm -- get msg history
		String chatPmHistory = API + VERSION + "get_message_history";

		//chat pm -- set read
		String chatPmPostRead = API + VERSION + "set_message_status";

		//chat pm -- get msg list -- private
		String chatPmList = API + VERSION + "get_message_list";

		//chat pm -- get msg teacher list -- private
		String chatPmTeacherList = API + VERSION + "get_teacher";

		//doubt -- get ques list -- private
		String questions = API + VERSION + "questions";

		//sensitive words info
		String sensitiveWords = API + "user/getKeyword";

		//sensitive words panel version
		String sensitiveVersion = API + "user/getVersion";

		//file list
		String files = API + VERSION + "room_files";

		//time
		String serverTime = API + "user/getTime";

		//live video -- operation
		String operationInfo = API + VERSION2 + "operation_info";

		//get suggest type
		String suggest_type = API + VERSION + "suggest_type";

		//post suggest
		String suggest = API + VERSION + "suggest";

		//sign in -- post
		String signIn = API + VERSION + "sign";

		//sign in -- check
		String signInCheck = API + VERSION + "sign_check";

		//sign in -- now
		String signInNow = API + VERSION + "sign_in";

		//small class -- isAllowMic
		String scAllowMic = API + VERSION + "allow_mic";

		//small class -- doing list
		String scDoingList = API + VERSION + "mic_list";

		//small class -- waiting list
		String scWaitingList = API + VERSION + "get_waiting_examiner";

		//small class -- mode
		String scMode = API + VERSION + "get_room_mode";

		//small mode -- state
		String scState = API + VERSION + "check_stu";

		//small mode -- countDown
		String scCountDown = API + VERSION + "small_timer";

		//small mode -- get equipment state
		String smallClassgetEquip = API + VERSION+ "get_equipment";

		//small mode -- post equipment state
		String smallClassSetEquip = API + VERSION+ "add_equipment";

		//small mode -- call state -- private
		String smallClassCallState = API + VERSION + "users";

		//members list
		String smallClassMemberList = API+ VERSION +"small_users";

		//hands up -- get if apply for mic able
		String handsEnabled = API + VERSION + "check_handsup";

		//hands up -- get if mic is going
		String handsGoing = API + VERSION + "check_calling";

		//hands up -- fail notice
		String handsFailed2Server = API + VERSION + "set_call";

		//whiteboard -- get list
		String wb_List = API + VERSION + "board";

		//whiteboard -- get whiteboard by page_id
		String wb_detail = API+VERSION+"board_page/{page_id}";

		//whiteboard -- get page_id cur -- here get page_id for other two
		String wb_detail_cur = API + VERSION + "board_room/current_page";

		//whiteboard -- get bg and sequence
		String wb_cur = API+ VERSION + "current_ops/{sequence}";
	}

}
