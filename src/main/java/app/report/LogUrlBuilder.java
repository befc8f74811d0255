/*
 * Assembles query strings for stream-pull logging. buildPullUrl joins a base URL with a level, the
 * device fields and an address, and the other build methods return fragments starting with "&"
 * that can be appended to it. setDeviceInfo must be called first, or each device field appears as
 * "null" in the URL. setUrl derives host from a stream address. Values are concatenated without
 * encoding, so callers must pass text that is already valid in a URL query.
 */
package app.report;

/**
 * 类说明：生成拉流打点网址
 */
public class LogUrlBuilder {
	public static final int REPORT_CODE_OK = 7000;
	public static final int REPORT_CODE_ALT = 7001;
	public static String BASE_URL = "http://streamlog.example:8090/android-pull-log?";
	public static final int LEVEL_0 = 0;
	public static final int LEVEL_1 = 1;
	public static final int LEVEL_2 = 2;
	public static final int LEVEL_3 = 3;
	public static final int LEVEL_4 = 4;
	public static final int LEVEL_5 = 5;
	public static final String LEVEL_PARAM = "l=";
	public static final String MID_PARAM = "&mid=";
	public static final String MODEL_PARAM = "&m=";
	public static final String VERSION_PARAM = "&v=";
	public static final String SYS_PARAM = "&sys=";
	public static final String ADDR_PARAM = "&addr=";
	public static final String RET_PARAM = "&ret=";
	public static final String REQ_PARAM = "&req=";
	public static final String PRO_PARAM = "&pro=";
	public static final String DATA_PARAM = "&d=";
	public static final String SIP_PARAM = "&sip=";
	public static final String PT_PARAM = "&pt=";
	public static final String VFMT_PARAM = "&vfmt=";
	public static final String AFMT_PARAM = "&afmt=";
	public static final String DC_PARAM = "&dc=";
	public static final String FT_PARAM = "&ft=";
	public static final String WT_PARAM = "&wt=";
	
	//设备信息
	public String deviceId; //设备号
	public String model;    //设备(手机型号)
	public String version;  //程序版本
	public String system;   //系统版本
	
	public String url; //播放地址
	public String host; //主机地址
	public String normalizedHost; //规范化后的地址
	
	public String customUrl;

	public static String normalizeHost(String host){
		return "";
	}

	public String buildPullUrl(int level, String address){
		// A non-null customUrl from setCustomUrl replaces BASE_URL. Because "l=" is appended with
		// no separator added, it must end with "?" or "&" as BASE_URL does. For example, level 2
		// with address a yields base + "l=2&mid=…&addr=a".
		String url = (customUrl == null) ? BASE_URL : customUrl;
		url += LEVEL_PARAM + Integer.toString(level);
		url += (MID_PARAM + deviceId);
		url += (MODEL_PARAM + model);
		url += (VERSION_PARAM + version);
		url += (SYS_PARAM + system);
		url += (ADDR_PARAM + address);		
		return url;
	}
	
	public String getHost(){
		return this.host;
	}
	
	/**
	 * Output starts with "&ret="; e.g. ret 0, req 1, pro 2, data d, sip s and pt 3 give
	 * "&ret=0&req=1&pro=2&d=d&sip=s&pt=3".
	 */
	public String buildRequestParams(int ret, int req, int pro, String data, String sip, int pt) {
		String parms = RET_PARAM + Integer.toString(ret);
		parms += (REQ_PARAM + Integer.toString(req));
		parms += (PRO_PARAM + Integer.toString(pro));
		parms += (DATA_PARAM + data);
		parms += (SIP_PARAM + sip);
		parms += (PT_PARAM + Integer.toString(pt));
		return parms;
	}
	
	public String buildFormatParams(String vfmt, String afmt, int dc, int pt, int ft) {
		String parms = VFMT_PARAM + vfmt;
		parms += (AFMT_PARAM + afmt);
		parms += (DC_PARAM + Integer.toString(dc));
		parms += (PT_PARAM + Integer.toString(pt));
		parms += (FT_PARAM + Integer.toString(ft));
		return parms;
	}
	
	/**
	 * For example, wt 500 gives "&wt=500".
	 */
	public String buildWaitParam(int wt) {
		return WT_PARAM + Integer.toString(wt);
	}
	
	public String getNormalizedHost(){
		return this.normalizedHost;
	}
	
	public void setDeviceInfo(String deviceId, String model, String version, String system){
		this.deviceId = deviceId;
		this.model = model;
		this.version = version;
		this.system = system;
	}
	
	public void setUrl(String url){
		this.url = url;
		String tmp = url.toLowerCase();
		String prefix = tmp.contains("rtmp://") ? "rtmp://" : (tmp.contains("https://") ? "https://" : "http://");
		String body = tmp.replace(prefix, "");
		int index = body.indexOf("/");
		this.host = index < 0 ? body : body.substring(0, index);
		this.normalizedHost = normalizeHost(this.host);
	}
	
	public void setCustomUrl(String url){
		this.customUrl = url;
	}
	
}
