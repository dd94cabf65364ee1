/*
 * Gathers server addresses, fixed timeouts and process-wide mail settings in one place. The
 * address getters pass their stored URL through at(), so setting the oa.server system property
 * sends every one of them to another host while keeping the rest of the path. The mail values
 * start empty and live in static fields, so whatever one caller sets is seen by every later reader
 * in the process until it is set again.
 */
package bean;

/**
 * 服务路径集合
 */
public class Path {
	private static String oaPath = "http://oa.office-service.example:20001/OAService.asmx";
	private static String oaPath1 = "http://oa.office-service.example:20001/OAService.asmx";
	private static String officePath = "http://oa.office-service.example:20001/";
	
	private static String OABeiDouPath = "http://203.0.113.1:15963/GPSService.asmx";
	private static String updata = "http://oa.office-service.example:20001/apkUpdate/oa_updata.xml";
	private static String key = "YOUR_KQ_KEY";
	/** With the system property oa.server (e.g. http://127.0.0.1:PORT/) set, an address goes to that host instead. */
	public static String at(String path) {
		String server = System.getProperty("oa.server");
		// The pattern matches the scheme, the host, an optional port and the first slash, so the
		// property value should end with a slash to keep the separator. A URL with no slash after
		// the host is returned unchanged. The value is also used as a regex replacement, where a
		// dollar sign or backslash is treated specially.
		return server == null ? path : path.replaceFirst("^https?://[^/]+/", server);
	}
	public static boolean isZhengShi(){
		// This compares the raw field, not at(oaPath), so the oa.server override does not change
		// the result.
		if(oaPath.equals("http://oa.office-service.example:20001/OAService.asmx"))
		{
			return true;
		}else {
			return false;
		}
	}
	public static String get_oaPath() {
		return at(oaPath);
	}

	public static String get_upDataPath() {
		return at(updata);
		
	}
	//规章制度
	public static String get_GuiZhangZhiDu(){
		// GuiZhangZhiDu is declared further down, but calling this static method first runs all
		// static initializers, so the field is already set here.
		return at(GuiZhangZhiDu);
	}
	public static String get_oaPath1() {
		return at(oaPath);
	}
	public static String get_OAKQPath() {
		return at(oaPath);
	}
	public static String get_OAKQKey() {
		// The key is returned as stored, without at(), because it is not an address.
		return key;
	}

	public static String get_officePath() {
		return at(officePath);
	}
	// 北斗服务地址
	public static String getOABeiDouPath() {
		return at(OABeiDouPath);
	}
	/* 为了发邮件 */
	private static String mail_user = "";
	private static String mail_pwd = "";
	private static String mail_service = "";
	private static String mail_Host = "";

	public static void set_mailUser(String user) {
		mail_user = user;
	}

	public static String get_mailUser() {
		return mail_user;
	}

	public static void set_mailPwd(String pwd) {
		mail_pwd = pwd;
	}

	public static String get_mailPwd() {
		return mail_pwd;
	}

	public static void set_mailService(String service) {
		mail_service = service;
	}

	public static String get_mailService() {
		return mail_service;
	}

	public static void set_mailHost(String server) {
		mail_Host = server;
	}

	public static String get_mailHost() {
		return mail_Host;
	}

	/* 为了保存工作日志邮件 服务器发 */
	private static String sendmail_user = "";
	private static String sendmail_pwd = "";
	private static String sendmail_service = "";
	private static String sendmail_Host = "";

	public static void set_sendmailUser(String user) {
		sendmail_user = user;
	}

	public static String get_sendmailUser() {
		return sendmail_user;
	}

	public static void set_sendmailPwd(String pwd) {
		sendmail_pwd = pwd;
	}

	public static String get_sendmailPwd() {
		return sendmail_pwd;
	}

	public static void set_sendmailService(String service) {
		sendmail_service = service;
	}

	public static String get_sendmailService() {
		return sendmail_service;
	}

	public static void set_sendmailHost(String server) {
		sendmail_Host = server;
	}

	public static String get_sendmailHost() {
		return sendmail_Host;
	}

	// 超时设置
	public static int get_TimeOut() {
		return 20000;
	}

	// 超时设置
	public static int get_TimeOut1() {
		// This fixed value is three times the one from get_TimeOut.
		return 60000;
	}
	private static String ArcgisMapPath = "http://203.0.113.1:1800/arcgis/rest/services/Demo_Survey/MapServer";
	private static String ArcgisMap15 ="/7";
	private static String ArcgisMap45 ="/6";
	private static String GuiZhangZhiDu ="http://203.0.113.2:20001/UploadFile/测试文件/oa使用手册.pdf";

	public static String get_ArcgisMapPath() {
		return at(ArcgisMapPath);
	}
}
