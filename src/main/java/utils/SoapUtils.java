/*
 * Builds SOAP request bodies by filling XML templates stored in the app's assets, one static
 * builder per request kind. Every public builder follows the same path: open a named asset through
 * the application context, read it fully with StreamTool.read, and decode it with the platform
 * default charset. A chain of String.replaceAll calls then swaps each placeholder token for a
 * value taken from ListBean getters, plain arguments or GongGongLei.getTime2(). The result is
 * logged and returned. Because each replaceAll scans all the text built so far, an inserted value
 * that happens to contain a later token would be rewritten by that later step. No state is shared,
 * and each call rereads its template, so the builders can be called in any order.
 */
package utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import bean.GongGongLei;
import bean.ListBean;

import java.io.InputStream;
import java.util.List;
import java.util.regex.Matcher;

import alvevo.StreamTool;

/**
 * Has no fields, so every builder is independent and the finished text is simply handed back to
 * the caller.
 */
public class SoapUtils {

	/**
	 * 员工转正添加soap
	 */
	public static String getYuanGongZhuanZhengTianJia(Context context, ListBean person, String SYQ, String CQTS,
			String CDZT, String KG, String BSJ, String BMFZR, String GRGZZJ, String WDK, String BSJSPZ) {
		// Builds the request for a new conversion record from the form arguments and the current
		// user, with no existing record involved.
		byte[] bytes = null;

		// If the asset cannot be opened or read, the exception is only printed and bytes stays
		// null, so the new String(bytes) below then throws NullPointerException; the asset name
		// must match a file in assets exactly.
		try {
			bytes = StreamTool.read(context.getApplicationContext().getResources().getAssets()
					.open("yuangongzhuanzhengshenqingtianjia.xml"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Tokens are regular expressions, and the doubled backslash makes them match a literal
		// dollar sign. The values are replacement strings, so a $ or backslash inside an argument
		// is read as a group reference, and a null argument makes replaceAll throw
		// NullPointerException. For example, SYQ "6" turns $string2 into 6, while $string1 and
		// $string3 become empty.
		String reSoap = new String(bytes).replaceAll("\\$string1", "").replaceAll("\\$string2", SYQ)
				.replaceAll("\\$string3", "").replaceAll("\\$string4", CQTS).replaceAll("\\$string5", CDZT)
				.replaceAll("\\$string6", KG).replaceAll("\\$string7", BSJ).replaceAll("\\$string8", BMFZR)
				.replaceAll("\\$string9", GRGZZJ);
		// ZKFR1 and ZKFR2 both take the current user's ID, and ZKFR3 and ZKFR4 both take the
		// current time, because a new record has no earlier owner or timestamp to keep.
		reSoap = reSoap.replaceAll("\\$ZKFR1", person.getID());
		reSoap = reSoap.replaceAll("\\$ZKFR2", person.getID());
		reSoap = reSoap.replaceAll("\\$ZKFR3", GongGongLei.getTime2());
		reSoap = reSoap.replaceAll("\\$ZKFR4", GongGongLei.getTime2());
		reSoap = reSoap.replaceAll("\\$ZKFR5", WDK);
		// The status token is a fixed literal rather than an argument, so every record built here
		// starts as 编辑中.
		reSoap = reSoap.replaceAll("\\$ZKFR6", BSJSPZ).replaceAll("\\$ZKFR7", "编辑中");

		// The complete envelope, with every filled value, is written at error level under the tag
		// warn.
		Log.e("warn", reSoap.toString());
		return reSoap;
	}

	/**
	 * 员工转正修改soap
	 */
	public static String getYuanGongZhuanZhengXiuGai(Context context, ListBean person, String SYQ, String GRGZZJ,
			ListBean item) {
		// Builds an update for an existing record. Every token comes from item except SYQ and
		// GRGZZJ, which the caller passes as edited values, and ZKFR2, which takes the acting
		// user.
		byte[] bytes = null;

		try {
			bytes = StreamTool.read(context.getApplicationContext().getResources().getAssets()
					.open("yuangongzhuanzhengxiugai.xml"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Decoding uses the platform default charset, UTF-8 on Android, so the template file must
		// be stored in that encoding for its text to come through intact.
		String reSoap = new String(bytes);
		reSoap = reSoap.replaceAll("\\$string1", item.getID()).replaceAll("\\$string2", SYQ);
		reSoap = reSoap.replaceAll("\\$string3", item.getZZRQ());
		reSoap = reSoap.replaceAll("\\$string4", item.getCQTS());
		reSoap = reSoap.replaceAll("\\$string5", item.getCDZT());
		reSoap = reSoap.replaceAll("\\$string6", item.getKG());
		reSoap = reSoap.replaceAll("\\$string7", item.getBSJ());
		reSoap = reSoap.replaceAll("\\$string8", item.getBMFZR()).replaceAll("\\$string9", GRGZZJ);
		// ZKFR1 keeps the record's own user ID while ZKFR2 names the person making this change, so
		// the two can differ.
		reSoap = reSoap.replaceAll("\\$ZKFR1", item.getUserID());
		reSoap = reSoap.replaceAll("\\$ZKFR2", person.getID());
		reSoap = reSoap.replaceAll("\\$ZKFR3", item.getOp_time());
		reSoap = reSoap.replaceAll("\\$ZKFR4", item.getSQRQ());
		reSoap = reSoap.replaceAll("\\$ZKFR5", item.getWDK());
		reSoap = reSoap.replaceAll("\\$ZKFR6", item.getBSJSPZ());
		// SH_State, SH_CurZW and SH_BH are copied from item as they stand.
		reSoap = reSoap.replaceAll("\\$ZKFR7", item.getSH_State());
		reSoap = reSoap.replaceAll("\\$ZKFR8", item.getSH_CurZW());
		reSoap = reSoap.replaceAll("\\$ZKFR9", item.getSH_BH());

		Log.e("warn", reSoap.toString());
		return reSoap;
	}

	/**
	 * 员工转正审批soap
	 */
	public static String getYuanGongZhuanZhengShenPi(Context context, ListBean person, ListBean item,
			ListBean DBuMenShenPi, ListBean XBuMenShenPi, String title, String content) {
		// Builds the approval request for a conversion record. Most tokens come from item, and the
		// two optional beans, when non-null, supply their own token groups instead. title picks
		// the status word that is written next to the encoded comment.
		byte[] bytes = null;

		try {
			bytes = StreamTool.read(context.getApplicationContext().getResources().getAssets()
					.open("yuangongzhuanzhengshenpi.xml"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		String reSoap = new String(bytes);
		// content is first HTML-escaped so characters such as < and & stay text inside the XML,
		// then quoted so replaceAll inserts $ and backslash literally. For example, a<b & $1
		// becomes a&lt;b &amp; \$1 and lands in the envelope as a&lt;b &amp; $1.
		content = Matcher.quoteReplacement(TextUtils.htmlEncode(content));
		// ZKEWQ3 is not filled in this run because it belongs to the DBuMenShenPi group further
		// down.
		reSoap = reSoap.replaceAll("\\$ZKEWQ1", item.getID());
		reSoap = reSoap.replaceAll("\\$ZKEWQ2", item.getSYQ());
		reSoap = reSoap.replaceAll("\\$ZKEWQ4", item.getCQTS());
		reSoap = reSoap.replaceAll("\\$ZKEWQ5", item.getCDZT());
		reSoap = reSoap.replaceAll("\\$ZKEWQ6", item.getKG());
		reSoap = reSoap.replaceAll("\\$ZKEWQ7", item.getBSJ());
		reSoap = reSoap.replaceAll("\\$ZKEWQ8", item.getBMFZR());
		reSoap = reSoap.replaceAll("\\$ZKEWQ9", item.getGRGZZJ());
		reSoap = reSoap.replaceAll("\\$DASODH1", item.getUserID());
		reSoap = reSoap.replaceAll("\\$DASODH2", item.getOp_user());
		reSoap = reSoap.replaceAll("\\$DASODH3", item.getOp_time());
		reSoap = reSoap.replaceAll("\\$DASODH4", item.getSH_State());
		reSoap = reSoap.replaceAll("\\$DASODH5", item.getSH_CurZW());
		// Unlike the other tokens, this one is matched without a leading $. An empty order index
		// removes the whole SH_OrderIndex element instead of sending it empty, and a null index
		// throws NullPointerException at equals.
		if (item.getSH_OrderIndex().equals("")) {
			reSoap = reSoap.replaceAll("<SH_OrderIndex>DASODH6</SH_OrderIndex>", "");
		} else {
			reSoap = reSoap.replaceAll("DASODH6", item.getSH_OrderIndex());
		}

		reSoap = reSoap.replaceAll("\\$DASODH7", item.getSH_BH());
		reSoap = reSoap.replaceAll("\\$DASODH8", item.getSQRQ());
		reSoap = reSoap.replaceAll("\\$DASODH9", item.getWDK());
		reSoap = reSoap.replaceAll("\\$GDLGJLGJDVM1", item.getBSJSPZ());

		// When XBuMenShenPi is given, its seven values fill GDLGJLGJDVM2 to GDLGJLGJDVM8;
		// otherwise the values already held by item are sent again.
		if (XBuMenShenPi != null) {
			reSoap = reSoap.replaceAll("\\$GDLGJLGJDVM2", XBuMenShenPi.getZRGDF());
			reSoap = reSoap.replaceAll("\\$GDLGJLGJDVM3", XBuMenShenPi.getZYNLDF());
			reSoap = reSoap.replaceAll("\\$GDLGJLGJDVM4", XBuMenShenPi.getXXNLDF());
			reSoap = reSoap.replaceAll("\\$GDLGJLGJDVM5", XBuMenShenPi.getGZXLDF());
			reSoap = reSoap.replaceAll("\\$GDLGJLGJDVM6", XBuMenShenPi.getGZZLDF());
			reSoap = reSoap.replaceAll("\\$GDLGJLGJDVM7", XBuMenShenPi.getXTGTNLDF());
			reSoap = reSoap.replaceAll("\\$GDLGJLGJDVM8", XBuMenShenPi.getKPDF());
		} else {
			reSoap = reSoap.replaceAll("\\$GDLGJLGJDVM2", item.getZRGDF());
			reSoap = reSoap.replaceAll("\\$GDLGJLGJDVM3", item.getZYNLDF());
			reSoap = reSoap.replaceAll("\\$GDLGJLGJDVM4", item.getXXNLDF());
			reSoap = reSoap.replaceAll("\\$GDLGJLGJDVM5", item.getGZXLDF());
			reSoap = reSoap.replaceAll("\\$GDLGJLGJDVM6", item.getGZZLDF());
			reSoap = reSoap.replaceAll("\\$GDLGJLGJDVM7", item.getXTGTNLDF());
			reSoap = reSoap.replaceAll("\\$GDLGJLGJDVM8", item.getKPDF());
		}

		// DBuMenShenPi overrides ZKEWQ3, GDLGJLGJDVM9 and TUIEWE1 to TUIEWE9 as one group. The two
		// overrides are independent, so either bean, both or neither may be null.
		if (DBuMenShenPi != null) {
			reSoap = reSoap.replaceAll("\\$ZKEWQ3", DBuMenShenPi.getZZRQ());
			reSoap = reSoap.replaceAll("\\$GDLGJLGJDVM9", DBuMenShenPi.getZZ());
			reSoap = reSoap.replaceAll("\\$TUIEWE1", DBuMenShenPi.getXJ());
			reSoap = reSoap.replaceAll("\\$TUIEWE2", DBuMenShenPi.getGWGZ());
			reSoap = reSoap.replaceAll("\\$TUIEWE3", DBuMenShenPi.getYZJJ());
			reSoap = reSoap.replaceAll("\\$TUIEWE4", DBuMenShenPi.getZCJT());
			reSoap = reSoap.replaceAll("\\$TUIEWE5", DBuMenShenPi.getCB());
			reSoap = reSoap.replaceAll("\\$TUIEWE6", DBuMenShenPi.getHB());
			reSoap = reSoap.replaceAll("\\$TUIEWE7", DBuMenShenPi.getQTBZ());
			reSoap = reSoap.replaceAll("\\$TUIEWE8", DBuMenShenPi.getBXQK());
			reSoap = reSoap.replaceAll("\\$TUIEWE9", DBuMenShenPi.getTJBX());
		} else {
			reSoap = reSoap.replaceAll("\\$ZKEWQ3", item.getZZRQ());
			reSoap = reSoap.replaceAll("\\$GDLGJLGJDVM9", item.getZZ());
			reSoap = reSoap.replaceAll("\\$TUIEWE1", item.getXJ());
			reSoap = reSoap.replaceAll("\\$TUIEWE2", item.getGWGZ());
			reSoap = reSoap.replaceAll("\\$TUIEWE3", item.getYZJJ());
			reSoap = reSoap.replaceAll("\\$TUIEWE4", item.getZCJT());
			reSoap = reSoap.replaceAll("\\$TUIEWE5", item.getCB());
			reSoap = reSoap.replaceAll("\\$TUIEWE6", item.getHB());
			reSoap = reSoap.replaceAll("\\$TUIEWE7", item.getQTBZ());
			reSoap = reSoap.replaceAll("\\$TUIEWE8", item.getBXQK());
			reSoap = reSoap.replaceAll("\\$TUIEWE9", item.getTJBX());

		}

		// $string1 and $string6 are blanked, $string2 and $string9 both carry the item ID, and
		// $string3 carries the acting user.
		reSoap = reSoap.replaceAll("\\$string1", "");
		reSoap = reSoap.replaceAll("\\$string2", item.getID());
		reSoap = reSoap.replaceAll("\\$string3", person.getID());

		// The title 拒绝原因 sends the status 审批不通过, while 审批通过 and 提交审批 send the same text as the
		// title. Any other title leaves $string4 and $string5 unreplaced in the output, and a null
		// title throws NullPointerException.
		if (title.equals("拒绝原因")) {
			reSoap = reSoap.replaceAll("\\$string4", "审批不通过").replaceAll("\\$string5", content);
		} else if (title.equals("审批通过")) {
			reSoap = reSoap.replaceAll("\\$string4", "审批通过").replaceAll("\\$string5", content);
		} else if (title.equals("提交审批")) {
			reSoap = reSoap.replaceAll("\\$string4", "提交审批").replaceAll("\\$string5", content);
		}
		reSoap = reSoap.replaceAll("\\$string6", "");
		reSoap = reSoap.replaceAll("\\$string9", item.getID());
		Log.e("warn", reSoap.toString());
		return reSoap;
	}

	/**
	 * 员工转正删除soap
	 */
	public static String getYuanGongZhuanZhengdelete(Context context, ListBean person, ListBean item) {
		// Builds a delete request from two values only: the item's ID in $string1 and the acting
		// user's ID in $string2.
		byte[] bytes = null;

		try {
			bytes = StreamTool.read(context.getApplicationContext().getResources().getAssets()
					.open("yuangongzhuanzhengshanchu.xml"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		String reSoap = new String(bytes);
		reSoap = reSoap.replaceAll("\\$string1", item.getID());
		reSoap = reSoap.replaceAll("\\$string2", person.getID());
		Log.e("warn", reSoap.toString());
		return reSoap;
	}

	/**
	 * 固定资产申请审批
	 */
	public static String getGuDingZiChanShenPi(Context context, ListBean person, ListBean item, String title,
			String content) {
		// Builds an approve-or-reject request for an asset application. $string1 and $string3 both
		// carry the item ID, $string2 and $string7 are blanked, and $string4 is the acting user.
		byte[] bytes = null;

		try {
			bytes = StreamTool.read(context.getApplicationContext().getResources().getAssets()
					.open("gudingzichanshenpi.xml"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		String reSoap = new String(bytes);
		content = Matcher.quoteReplacement(TextUtils.htmlEncode(content));
		reSoap = reSoap.replaceAll("\\$string1", item.getID()).replaceAll("\\$string2", "");
		reSoap = reSoap.replaceAll("\\$string3", item.getID());
		reSoap = reSoap.replaceAll("\\$string4", person.getID());
		// Only 拒绝原因 and 审批通过 are handled; any other title leaves $string5 and $string6 in place.
		if (title.equals("拒绝原因")) {
			reSoap = reSoap.replaceAll("\\$string5", "审批不通过").replaceAll("\\$string6", content);
		} else if (title.equals("审批通过")) {
			reSoap = reSoap.replaceAll("\\$string5", "审批通过").replaceAll("\\$string6", content);
		}
		reSoap = reSoap.replaceAll("\\$string7", "");
		Log.e("warn", reSoap.toString());
		return reSoap;
	}

	/**
	 * 固定资产询价
	 */
	public static String getGuDingZiChanXunJia(Context context, ListBean person, ListBean item) {
		// Copies item's fields one to one into the template, with tokens in groups of nine per
		// prefix: string, ZKFG, OLQW and NHDJ, ending at LMVJSD4.
		byte[] bytes = null;
		try {
			bytes = StreamTool.read(context.getApplicationContext().getResources().getAssets()
					.open("gudingzichanxunjia.xml"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		String reSoap = new String(bytes);
		reSoap = reSoap.replaceAll("\\$string1", item.getID());
		reSoap = reSoap.replaceAll("\\$string2", item.getAssets_CaiGouDanJu_ID());
		reSoap = reSoap.replaceAll("\\$string3", item.getAssets_Name());
		reSoap = reSoap.replaceAll("\\$string4", item.getDepartID());
		reSoap = reSoap.replaceAll("\\$string5", item.getSQYY());
		reSoap = reSoap.replaceAll("\\$string6", item.getAssets_TypeID());
		reSoap = reSoap.replaceAll("\\$string7", item.getAssets_GuiGeXingHao());
		reSoap = reSoap.replaceAll("\\$string8", item.getAssets_XingNeng());
		reSoap = reSoap.replaceAll("\\$string9", item.getAssets_ShuXing());
		reSoap = reSoap.replaceAll("\\$ZKFG1", item.getAssets_CanShu());
		reSoap = reSoap.replaceAll("\\$ZKFG2", item.getAssets_DanWei());
		reSoap = reSoap.replaceAll("\\$ZKFG3", item.getCPU_Type());
		reSoap = reSoap.replaceAll("\\$ZKFG4", item.getXianKa_Type());
		reSoap = reSoap.replaceAll("\\$ZKFG5", item.getXianKa_Size());
		reSoap = reSoap.replaceAll("\\$ZKFG6", item.getDisk_Type());
		reSoap = reSoap.replaceAll("\\$ZKFG7", item.getDisk_Size());
		reSoap = reSoap.replaceAll("\\$ZKFG8", item.getSSD_Type());
		reSoap = reSoap.replaceAll("\\$ZKFG9", item.getSSD_Size());
		reSoap = reSoap.replaceAll("\\$OLQW1", item.getMainBoard());
		reSoap = reSoap.replaceAll("\\$OLQW2", item.getRAM_Type());
		reSoap = reSoap.replaceAll("\\$OLQW3", item.getRAM_Size());
		reSoap = reSoap.replaceAll("\\$OLQW4", item.getDisplay_Type());
		reSoap = reSoap.replaceAll("\\$OLQW5", item.getDisplay_Size());
		reSoap = reSoap.replaceAll("\\$OLQW6", item.getAssetsNum());
		reSoap = reSoap.replaceAll("\\$OLQW7", item.getChangShang1());
		reSoap = reSoap.replaceAll("\\$OLQW8", item.getPrice1());
		reSoap = reSoap.replaceAll("\\$OLQW9", item.getChangShang2());
		reSoap = reSoap.replaceAll("\\$NHDJ1", item.getPrice2());
		reSoap = reSoap.replaceAll("\\$NHDJ2", item.getChangShang3());
		reSoap = reSoap.replaceAll("\\$NHDJ3", item.getPrice3());
		reSoap = reSoap.replaceAll("\\$NHDJ4", item.getChangShangPrice());
		reSoap = reSoap.replaceAll("\\$NHDJ5", item.getAssets_Price());
		reSoap = reSoap.replaceAll("\\$NHDJ6", item.getIsFixedAssets());
		reSoap = reSoap.replaceAll("\\$NHDJ7", item.getAssets_CaiGouTypeID());
		reSoap = reSoap.replaceAll("\\$NHDJ8", item.getBZ());
		reSoap = reSoap.replaceAll("\\$NHDJ9", item.getAssets_CaiGouTypeName());
		reSoap = reSoap.replaceAll("\\$LMVJSD1", item.getAssets_TypeName());
		reSoap = reSoap.replaceAll("\\$LMVJSD2", item.getDepartName());
		reSoap = reSoap.replaceAll("\\$LMVJSD3", item.getCPU_Size());
		// In this template LMVJSD4 carries QTCanShu, whereas the pricing template puts a different
		// field there.
		reSoap = reSoap.replaceAll("\\$LMVJSD4", item.getQTCanShu());

		Log.e("warn", reSoap.toString());
		return reSoap;
	}

	/**
	 * 固定资产定价
	 */
	public static String getGuDingZiChanDingJia(Context context, ListBean person, ListBean item) {
		// Uses the same mapping as getGuDingZiChanXunJia up to LMVJSD3. It then adds
		// ChangShangName at LMVJSD4 and ChangShangSelectNum at LMVJSD5, which moves QTCanShu to
		// LMVJSD6, so the two templates cannot be swapped.
		byte[] bytes = null;
		try {
			bytes = StreamTool.read(context.getApplicationContext().getResources().getAssets()
					.open("gudingzichandingjia.xml"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		String reSoap = new String(bytes);
		reSoap = reSoap.replaceAll("\\$string1", item.getID());
		reSoap = reSoap.replaceAll("\\$string2", item.getAssets_CaiGouDanJu_ID());
		reSoap = reSoap.replaceAll("\\$string3", item.getAssets_Name());
		reSoap = reSoap.replaceAll("\\$string4", item.getDepartID());
		reSoap = reSoap.replaceAll("\\$string5", item.getSQYY());
		reSoap = reSoap.replaceAll("\\$string6", item.getAssets_TypeID());
		reSoap = reSoap.replaceAll("\\$string7", item.getAssets_GuiGeXingHao());
		reSoap = reSoap.replaceAll("\\$string8", item.getAssets_XingNeng());
		reSoap = reSoap.replaceAll("\\$string9", item.getAssets_ShuXing());
		reSoap = reSoap.replaceAll("\\$ZKFG1", item.getAssets_CanShu());
		reSoap = reSoap.replaceAll("\\$ZKFG2", item.getAssets_DanWei());
		reSoap = reSoap.replaceAll("\\$ZKFG3", item.getCPU_Type());
		reSoap = reSoap.replaceAll("\\$ZKFG4", item.getXianKa_Type());
		reSoap = reSoap.replaceAll("\\$ZKFG5", item.getXianKa_Size());
		reSoap = reSoap.replaceAll("\\$ZKFG6", item.getDisk_Type());
		reSoap = reSoap.replaceAll("\\$ZKFG7", item.getDisk_Size());
		reSoap = reSoap.replaceAll("\\$ZKFG8", item.getSSD_Type());
		reSoap = reSoap.replaceAll("\\$ZKFG9", item.getSSD_Size());
		reSoap = reSoap.replaceAll("\\$OLQW1", item.getMainBoard());
		reSoap = reSoap.replaceAll("\\$OLQW2", item.getRAM_Type());
		reSoap = reSoap.replaceAll("\\$OLQW3", item.getRAM_Size());
		reSoap = reSoap.replaceAll("\\$OLQW4", item.getDisplay_Type());
		reSoap = reSoap.replaceAll("\\$OLQW5", item.getDisplay_Size());
		reSoap = reSoap.replaceAll("\\$OLQW6", item.getAssetsNum());
		reSoap = reSoap.replaceAll("\\$OLQW7", item.getChangShang1());
		reSoap = reSoap.replaceAll("\\$OLQW8", item.getPrice1());
		reSoap = reSoap.replaceAll("\\$OLQW9", item.getChangShang2());
		reSoap = reSoap.replaceAll("\\$NHDJ1", item.getPrice2());
		reSoap = reSoap.replaceAll("\\$NHDJ2", item.getChangShang3());
		reSoap = reSoap.replaceAll("\\$NHDJ3", item.getPrice3());
		reSoap = reSoap.replaceAll("\\$NHDJ4", item.getChangShangPrice());
		reSoap = reSoap.replaceAll("\\$NHDJ5", item.getAssets_Price());
		reSoap = reSoap.replaceAll("\\$NHDJ6", item.getIsFixedAssets());
		reSoap = reSoap.replaceAll("\\$NHDJ7", item.getAssets_CaiGouTypeID());
		reSoap = reSoap.replaceAll("\\$NHDJ8", item.getBZ());
		reSoap = reSoap.replaceAll("\\$NHDJ9", item.getAssets_CaiGouTypeName());
		reSoap = reSoap.replaceAll("\\$LMVJSD1", item.getAssets_TypeName());
		reSoap = reSoap.replaceAll("\\$LMVJSD2", item.getDepartName());
		reSoap = reSoap.replaceAll("\\$LMVJSD3", item.getCPU_Size());
		reSoap = reSoap.replaceAll("\\$LMVJSD4", item.getChangShangName());
		reSoap = reSoap.replaceAll("\\$LMVJSD5", item.getChangShangSelectNum());
		reSoap = reSoap.replaceAll("\\$LMVJSD6", item.getQTCanShu());

		Log.e("warn", reSoap.toString());
		return reSoap;
	}

	/**
	 * Fills only the item's ID; everything else in the envelope comes from the asset as stored.
	 */
	public static String getGuDingZiChanRuKu(Context context, ListBean item) {
		byte[] bytes = null;

		try {
			bytes = StreamTool.read(
					context.getApplicationContext().getResources().getAssets().open("gudingzichanruku.xml"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		String reSoap = new String(bytes);
		reSoap = reSoap.replaceAll("\\$string1", item.getID());
		Log.e("warn", reSoap.toString());
		return reSoap;
	}

	/**
	 * 固定资产出库申请审批
	 */
	public static String readSoap_GuDingZiChanChuKuSP(Context context, ListBean lb, ListBean person, String title,
			String content) {
		// Builds an approve-or-reject request for an outbound asset request. It uses the item ID
		// twice, a blank $string2 and the acting user, then a status and comment chosen by title.
		byte[] bytes = null;

		try {
			InputStream in = context.getApplicationContext().getResources().getAssets()
					.open("gudingzichanchukushenpi.xml");
			bytes = StreamTool.read(in);
		} catch (Exception e) {
			e.printStackTrace();
		}
		String reSoap = new String(bytes);
		content = Matcher.quoteReplacement(TextUtils.htmlEncode(content));
		reSoap = reSoap.replaceAll("\\$string1", lb.getID()).replaceAll("\\$string2", "");
		reSoap = reSoap.replaceAll("\\$string3", lb.getID());
		reSoap = reSoap.replaceAll("\\$string4", person.getID());

		if (title.equals("拒绝原因")) {
			reSoap = reSoap.replaceAll("\\$string5", "审批不通过").replaceAll("\\$string6", content);
		} else if (title.equals("审批通过")) {
			reSoap = reSoap.replaceAll("\\$string5", "审批通过").replaceAll("\\$string6", content);
		}

		Log.e("warn", reSoap.toString());
		return reSoap;
	}

	/**
	 * Builds an add-or-edit request for a material record. A null lb means a new record, while a
	 * non-null lb means an edit that keeps lb's identity and creation fields.
	 */
	public static String readSoap_addJianZhuCaiLiao(Context context, ListBean lb, ListBean person, String Project_ID,
			String Buy_Date, String CL_Name, String CL_Type, String CL_XingHao, String CL_DanWei, String CL_DanJia,
			String CL_ShuLiang, String CL_JinE, String CL_ShuiLv, String CL_ShuiJin, String CL_JinEHeJi,
			String CL_YiFuKuan, String CL_WeiFuKuan, String BeiZhu, String DepartIDSuo) {
		byte[] bytes = null;

		try {
			InputStream in = context.getApplicationContext().getResources().getAssets()
					.open("jianzhucailiaotianjia.xml");
			bytes = StreamTool.read(in);
		} catch (Exception e) {
			e.printStackTrace();
		}
		String reSoap = new String(bytes);
		// New record: $string1 is blank, the department and creator come from the arguments, and
		// both time tokens are set to the current time. DepartIDSuo is read only in this branch.
		if (lb == null) {
			reSoap = reSoap.replaceAll("\\$string1", "");
			reSoap = reSoap.replaceAll("\\$ZKSDA8", DepartIDSuo);
			reSoap = reSoap.replaceAll("\\$ZKSDA9", person.getID());
			reSoap = reSoap.replaceAll("\\$KLKLREW1", GongGongLei.getTime2());
			reSoap = reSoap.replaceAll("\\$KLKLREW2", person.getID());
			reSoap = reSoap.replaceAll("\\$KLKLREW3", GongGongLei.getTime2());
		} else {
			// Edit: lb supplies the ID, department, original user and original time. KLKLREW2 and
			// KLKLREW3 still take the acting user and the current time, exactly as in the
			// new-record branch.
			reSoap = reSoap.replaceAll("\\$string1", lb.getID());
			reSoap = reSoap.replaceAll("\\$ZKSDA8", lb.getDepartIDSuo());
			reSoap = reSoap.replaceAll("\\$ZKSDA9", lb.getOp_user());
			reSoap = reSoap.replaceAll("\\$KLKLREW1", lb.getOp_time());
			reSoap = reSoap.replaceAll("\\$KLKLREW2", person.getID());
			reSoap = reSoap.replaceAll("\\$KLKLREW3", GongGongLei.getTime2());
		}

		// These six arguments go in unchanged, so an empty one leaves its element empty, unlike
		// the numeric fields below, which fall back to 0.
		reSoap = reSoap.replaceAll("\\$string2", Project_ID).replaceAll("\\$string3", Buy_Date)
				.replaceAll("\\$string4", CL_Name).replaceAll("\\$string5", CL_Type)
				.replaceAll("\\$string6", CL_XingHao).replaceAll("\\$string7", CL_DanWei);
		// Each numeric field falls back to 0 when it is empty. For example, CL_DanJia "" puts 0 in
		// $string8, while "12.5" stays 12.5. Only the exact empty string is caught, so whitespace
		// passes through and a null argument throws NullPointerException at equals.
		if (CL_DanJia.equals("")) {
			reSoap = reSoap.replaceAll("\\$string8", "0");
		} else {
			reSoap = reSoap.replaceAll("\\$string8", CL_DanJia);
		}

		if (CL_ShuLiang.equals("")) {
			reSoap = reSoap.replaceAll("\\$string9", "0");
		} else {
			reSoap = reSoap.replaceAll("\\$string9", CL_ShuLiang);
		}

		if (CL_JinE.equals("")) {
			reSoap = reSoap.replaceAll("\\$ZKSDA1", "0");
		} else {
			reSoap = reSoap.replaceAll("\\$ZKSDA1", CL_JinE);
		}

		if (CL_ShuiLv.equals("")) {
			reSoap = reSoap.replaceAll("\\$ZKSDA2", "0");
		} else {
			reSoap = reSoap.replaceAll("\\$ZKSDA2", CL_ShuiLv);
		}

		if (CL_ShuiJin.equals("")) {
			reSoap = reSoap.replaceAll("\\$ZKSDA3", "0");
		} else {
			reSoap = reSoap.replaceAll("\\$ZKSDA3", CL_ShuiJin);
		}

		if (CL_JinEHeJi.equals("")) {
			reSoap = reSoap.replaceAll("\\$ZKSDA4", "0");
		} else {
			reSoap = reSoap.replaceAll("\\$ZKSDA4", CL_JinEHeJi);
		}

		if (CL_YiFuKuan.equals("")) {
			reSoap = reSoap.replaceAll("\\$ZKSDA5", "0");
		} else {
			reSoap = reSoap.replaceAll("\\$ZKSDA5", CL_YiFuKuan);
		}

		if (CL_WeiFuKuan.equals("")) {
			reSoap = reSoap.replaceAll("\\$ZKSDA6", "0");
		} else {
			reSoap = reSoap.replaceAll("\\$ZKSDA6", CL_WeiFuKuan);
		}

		// BeiZhu is the one value in this builder passed through Matcher.quoteReplacement, so $
		// and backslash in it are kept literally; it is not HTML-escaped.
		reSoap = reSoap.replaceAll("\\$ZKSDA7", Matcher.quoteReplacement(BeiZhu));

		Log.e("warn", reSoap.toString());
		return reSoap;
	}

	/**
	 * A null lb blanks $string1 for a new entry; otherwise lb's ID is reused. title fills $string2
	 * as a plain replacement string.
	 */
	public static String readSoap_AddCLRKType(Context context, ListBean lb, String title) {
		byte[] bytes = null;

		try {
			InputStream in = context.getApplicationContext().getResources().getAssets()
					.open("cailiaorukuleixingtianjia.xml");
			bytes = StreamTool.read(in);
		} catch (Exception e) {
			e.printStackTrace();
		}
		String reSoap = new String(bytes);
		if (lb == null) {
			reSoap = reSoap.replaceAll("\\$string1", "");
		} else {
			reSoap = reSoap.replaceAll("\\$string1", lb.getID());
		}
		reSoap = reSoap.replaceAll("\\$string2", title);

		Log.e("warn", reSoap.toString());
		return reSoap;
	}

	/**
	 * Builds a delete request carrying the item's ID and the acting user's ID.
	 */
	public static String readSoap_BiaoQianDengJiShanChu(Context context, ListBean lb, ListBean person) {
		byte[] bytes = null;

		try {
			InputStream in = context.getApplicationContext().getResources().getAssets()
					.open("biaoqiandengjishanchu.xml");
			bytes = StreamTool.read(in);
		} catch (Exception e) {
			e.printStackTrace();
		}
		String reSoap = new String(bytes);
		reSoap = reSoap.replaceAll("\\$string1", lb.getID());
		reSoap = reSoap.replaceAll("\\$string2", person.getID());
		Log.e("warn", reSoap.toString());
		return reSoap;
	}

	/**
	 * Submits an entry for approval with fixed text: both $string5 and $string6 get 提交审批, and
	 * $string7 is blanked. It shares biaoqiandengjishenpi.xml with readSoap_BiaoQianDengJishenpi1,
	 * which fills the same tokens from a title and a comment instead.
	 */
	public static String readSoap_BiaoQianDengJishenpi(Context context, ListBean lb, ListBean person) {
		byte[] bytes = null;

		try {
			InputStream in = context.getApplicationContext().getResources().getAssets()
					.open("biaoqiandengjishenpi.xml");
			bytes = StreamTool.read(in);
		} catch (Exception e) {
			e.printStackTrace();
		}
		String reSoap = new String(bytes);
		reSoap = reSoap.replaceAll("\\$string1", lb.getID()).replaceAll("\\$string2", "");
		reSoap = reSoap.replaceAll("\\$string3", lb.getID());
		reSoap = reSoap.replaceAll("\\$string4", person.getID()).replaceAll("\\$string5", "提交审批")
				.replaceAll("\\$string6", "提交审批").replaceAll("\\$string7", "");

		Log.e("warn", reSoap.toString());
		return reSoap;
	}

	/**
	 * Builds an approve-or-reject request on the shared template. $string7 is blanked before the
	 * title check, so it is cleared even when title matches neither branch, while $string5 and
	 * $string6 then stay unreplaced.
	 */
	public static String readSoap_BiaoQianDengJishenpi1(Context context, ListBean lb, ListBean person, String title,
			String content) {
		byte[] bytes = null;

		try {
			InputStream in = context.getApplicationContext().getResources().getAssets()
					.open("biaoqiandengjishenpi.xml");
			bytes = StreamTool.read(in);
		} catch (Exception e) {
			e.printStackTrace();
		}
		String reSoap = new String(bytes);
		content = Matcher.quoteReplacement(TextUtils.htmlEncode(content));
		reSoap = reSoap.replaceAll("\\$string1", lb.getID()).replaceAll("\\$string2", "");
		reSoap = reSoap.replaceAll("\\$string3", lb.getID());
		reSoap = reSoap.replaceAll("\\$string4", person.getID()).replaceAll("\\$string7", "");

		if (title.equals("拒绝原因")) {
			reSoap = reSoap.replaceAll("\\$string5", "审批不通过").replaceAll("\\$string6", content);
		} else if (title.equals("审批通过")) {
			reSoap = reSoap.replaceAll("\\$string5", "审批通过").replaceAll("\\$string6", content);
		}

		Log.e("warn", reSoap.toString());
		return reSoap;
	}

	/**
	 * Submits a remittance claim for approval with the fixed text 提交审批 in both $string5 and
	 * $string6. It shares huikuanrenlingshenpi.xml with readSoap_HuiKuanRenLingshenpi1.
	 */
	public static String readSoap_HuiKuanRenLingshenpi(Context context, ListBean lb, ListBean person) {
		byte[] bytes = null;

		try {
			InputStream in = context.getApplicationContext().getResources().getAssets()
					.open("huikuanrenlingshenpi.xml");
			bytes = StreamTool.read(in);
		} catch (Exception e) {
			e.printStackTrace();
		}
		String reSoap = new String(bytes);
		reSoap = reSoap.replaceAll("\\$string1", lb.getID()).replaceAll("\\$string2", "");
		reSoap = reSoap.replaceAll("\\$string3", lb.getID());
		reSoap = reSoap.replaceAll("\\$string4", person.getID()).replaceAll("\\$string5", "提交审批")
				.replaceAll("\\$string6", "提交审批");

		Log.e("warn", reSoap.toString());
		return reSoap;
	}

	/**
	 * Builds an approve-or-reject request on the same template, with the comment escaped and
	 * quoted before insertion.
	 */
	public static String readSoap_HuiKuanRenLingshenpi1(Context context, ListBean lb, ListBean person, String title,
			String content) {
		byte[] bytes = null;

		try {
			InputStream in = context.getApplicationContext().getResources().getAssets()
					.open("huikuanrenlingshenpi.xml");
			bytes = StreamTool.read(in);
		} catch (Exception e) {
			e.printStackTrace();
		}
		String reSoap = new String(bytes);
		content = Matcher.quoteReplacement(TextUtils.htmlEncode(content));
		reSoap = reSoap.replaceAll("\\$string1", lb.getID()).replaceAll("\\$string2", "");
		reSoap = reSoap.replaceAll("\\$string3", lb.getID());
		reSoap = reSoap.replaceAll("\\$string4", person.getID());

		if (title.equals("拒绝原因")) {
			reSoap = reSoap.replaceAll("\\$string5", "审批不通过").replaceAll("\\$string6", content);
		} else if (title.equals("审批通过")) {
			reSoap = reSoap.replaceAll("\\$string5", "审批通过").replaceAll("\\$string6", content);
		}

		Log.e("warn", reSoap.toString());
		return reSoap;
	}

	/**
	 * Builds a delete request with the item ID in $string1 and the acting user's ID in $string2.
	 */
	public static String readSoap_HuiKuanRenLingShanChu(Context context, ListBean lb, ListBean person) {
		byte[] bytes = null;
		try {
			InputStream in = context.getApplicationContext().getResources().getAssets()
					.open("huikuanrenlingshanchu.xml");
			bytes = StreamTool.read(in);
		} catch (Exception e) {
			e.printStackTrace();
		}
		String reSoap = new String(bytes);
		reSoap = reSoap.replaceAll("\\$string1", lb.getID());
		reSoap = reSoap.replaceAll("\\$string2", person.getID());
		Log.e("warn", reSoap.toString());
		return reSoap;
	}

	/**
	 * 固定资产调整审批
	 */
	public static String readSoap_GuDingZiChanTZSP(Context context, ListBean lb, ListBean person, String title,
			String content) {
		// Builds an approve-or-reject request for an asset adjustment, using the same token layout
		// as the other approval builders but its own template.
		byte[] bytes = null;

		try {
			InputStream in = context.getApplicationContext().getResources().getAssets()
					.open("gudingzichantiaozhengshenpi.xml");
			bytes = StreamTool.read(in);
		} catch (Exception e) {
			e.printStackTrace();
		}
		String reSoap = new String(bytes);
		content = Matcher.quoteReplacement(TextUtils.htmlEncode(content));
		reSoap = reSoap.replaceAll("\\$string1", lb.getID()).replaceAll("\\$string2", "");
		reSoap = reSoap.replaceAll("\\$string3", lb.getID());
		reSoap = reSoap.replaceAll("\\$string4", person.getID());

		if (title.equals("拒绝原因")) {
			reSoap = reSoap.replaceAll("\\$string5", "审批不通过").replaceAll("\\$string6", content);
		} else if (title.equals("审批通过")) {
			reSoap = reSoap.replaceAll("\\$string5", "审批通过").replaceAll("\\$string6", content);
		}

		Log.e("warn", reSoap.toString());
		return reSoap;
	}

	/**
	 * 固定资产调整soap
	 */
	public static String getGuDingZiChantzeDIT(Context context, ListBean person, ListBean item) {
		// Resends a whole adjustment record taken from item, with tokens in groups of nine per
		// prefix: string, ZKF, SDADFS, LLASDA, DAPOSDDQ and WERIWEI, plus LFDS1. Every value is
		// read from item, so any field meant to change must be set on item before the call.
		byte[] bytes = null;

		try {
			bytes = StreamTool.read(context.getApplicationContext().getResources().getAssets()
					.open("gudingzichantiaozhengxiugai.xml"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		String reSoap = new String(bytes);
		reSoap = reSoap.replaceAll("\\$string1", item.getID());
		reSoap = reSoap.replaceAll("\\$string2", item.getTZD_ID());
		reSoap = reSoap.replaceAll("\\$string3", item.getPresent_ID());
		reSoap = reSoap.replaceAll("\\$string4", item.getYuan_Depart());
		reSoap = reSoap.replaceAll("\\$string5", item.getYuan_UserID());
		reSoap = reSoap.replaceAll("\\$string6", item.getTiaoZheng_Depart());
		reSoap = reSoap.replaceAll("\\$string7", item.getTiaoZheng_UserID());
		reSoap = reSoap.replaceAll("\\$string8", item.getCanZhi());
		reSoap = reSoap.replaceAll("\\$string9", item.getTZ_Num());

		reSoap = reSoap.replaceAll("\\$ZKF1", item.getBZ());
		reSoap = reSoap.replaceAll("\\$ZKF2", item.getYuan_Name());
		reSoap = reSoap.replaceAll("\\$ZKF3", item.getYuan_DepartName());
		reSoap = reSoap.replaceAll("\\$ZKF4", item.getTiaoZhen_Name());
		reSoap = reSoap.replaceAll("\\$ZKF5", item.getTiaoZhen_DepartName());
		reSoap = reSoap.replaceAll("\\$ZKF6", item.getYuan_CanZhi());
		reSoap = reSoap.replaceAll("\\$ZKF7", item.getCunFangWeiZhi());
		reSoap = reSoap.replaceAll("\\$ZKF8", item.getPresent_State());
		reSoap = reSoap.replaceAll("\\$ZKF9", item.getPresent_Num());

		reSoap = reSoap.replaceAll("\\$SDADFS1", item.getDH());
		reSoap = reSoap.replaceAll("\\$SDADFS2", item.getAssets_TypeID());
		reSoap = reSoap.replaceAll("\\$SDADFS3", item.getAssets_Name());
		reSoap = reSoap.replaceAll("\\$SDADFS4", item.getAssets_BH());
		reSoap = reSoap.replaceAll("\\$SDADFS5", item.getAssets_GuiGeXingHao());
		reSoap = reSoap.replaceAll("\\$SDADFS6", item.getAssets_ShuXing());
		reSoap = reSoap.replaceAll("\\$SDADFS7", item.getAssets_XingNeng());
		reSoap = reSoap.replaceAll("\\$SDADFS8", item.getAssets_CanShu());
		reSoap = reSoap.replaceAll("\\$SDADFS9", item.getAssets_DanWei());

		reSoap = reSoap.replaceAll("\\$LLASDA1", item.getCPU_Type());
		reSoap = reSoap.replaceAll("\\$LLASDA2", item.getXianKa_Type());
		reSoap = reSoap.replaceAll("\\$LLASDA3", item.getXianKa_Size());
		reSoap = reSoap.replaceAll("\\$LLASDA4", item.getDisk_Type());
		reSoap = reSoap.replaceAll("\\$LLASDA5", item.getDisk_Size());
		reSoap = reSoap.replaceAll("\\$LLASDA6", item.getSSD_Type());
		reSoap = reSoap.replaceAll("\\$LLASDA7", item.getSSD_Size());
		reSoap = reSoap.replaceAll("\\$LLASDA8", item.getMainBoard());
		reSoap = reSoap.replaceAll("\\$LLASDA9", item.getRAM_Type());

		reSoap = reSoap.replaceAll("\\$DAPOSDDQ1", item.getRAM_Size());
		reSoap = reSoap.replaceAll("\\$DAPOSDDQ2", item.getDisplay_Type());
		reSoap = reSoap.replaceAll("\\$DAPOSDDQ3", item.getDisplay_Size());
		reSoap = reSoap.replaceAll("\\$DAPOSDDQ4", item.getAssetsPrice());
		reSoap = reSoap.replaceAll("\\$DAPOSDDQ5", item.getIsFixedAssets());
		reSoap = reSoap.replaceAll("\\$DAPOSDDQ6", item.getFenPeiQingKuang());
		reSoap = reSoap.replaceAll("\\$DAPOSDDQ7", item.getAssets_AddTypeID());
		reSoap = reSoap.replaceAll("\\$DAPOSDDQ8", item.getAssets_CaiGouTypeID());
		reSoap = reSoap.replaceAll("\\$DAPOSDDQ9", item.getCPU_Size());

		reSoap = reSoap.replaceAll("\\$WERIWEI1", item.getIS_Computer());
		reSoap = reSoap.replaceAll("\\$WERIWEI2", item.getCaiGou_ID());
		reSoap = reSoap.replaceAll("\\$WERIWEI3", item.getShenQingRen());
		reSoap = reSoap.replaceAll("\\$WERIWEI4", item.getChangShangName());
		reSoap = reSoap.replaceAll("\\$WERIWEI5", item.getAssets_TypeName());
		reSoap = reSoap.replaceAll("\\$WERIWEI6", item.getLocation_Name());
		reSoap = reSoap.replaceAll("\\$WERIWEI7", item.getYLocation_ID());
		reSoap = reSoap.replaceAll("\\$WERIWEI8", item.getXLocation_ID());
		reSoap = reSoap.replaceAll("\\$WERIWEI9", item.getYLocation_Name());
		reSoap = reSoap.replaceAll("\\$LFDS1", item.getXLocation_Name());

		Log.e("warn", reSoap.toString());
		return reSoap;
	}

	/**
	 * 固定资产归还申请审批
	 */
	public static String readSoap_GuDingZiChanGHSP(Context context, ListBean lb, ListBean person, String title,
			String content) {
		// Builds an approve-or-reject request for an asset return, following the shared approval
		// layout on its own template.
		byte[] bytes = null;

		try {
			InputStream in = context.getApplicationContext().getResources().getAssets()
					.open("gudingzichanguihuanshenpi.xml");
			bytes = StreamTool.read(in);
		} catch (Exception e) {
			e.printStackTrace();
		}
		String reSoap = new String(bytes);
		content = Matcher.quoteReplacement(TextUtils.htmlEncode(content));
		reSoap = reSoap.replaceAll("\\$string1", lb.getID()).replaceAll("\\$string2", "");
		reSoap = reSoap.replaceAll("\\$string3", lb.getID());
		reSoap = reSoap.replaceAll("\\$string4", person.getID());

		if (title.equals("拒绝原因")) {
			reSoap = reSoap.replaceAll("\\$string5", "审批不通过").replaceAll("\\$string6", content);
		} else if (title.equals("审批通过")) {
			reSoap = reSoap.replaceAll("\\$string5", "审批通过").replaceAll("\\$string6", content);
		}

		Log.e("warn", reSoap.toString());
		return reSoap;
	}

	/**
	 * 固定资产归还单设置残值评定soap
	 */
	public static String getGuDingZiChanGuiHuanCanZhi(Context context, ListBean person, ListBean item) {
		// Sets the residual value of a return: item's ID, CanZhi and XLocation_ID go in $string1
		// to $string3, and the acting user goes in $string4.
		byte[] bytes = null;
		try {
			bytes = StreamTool.read(context.getApplicationContext().getResources().getAssets()
					.open("gudingzichanguihuancanzhipingding.xml"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		String reSoap = new String(bytes);
		reSoap = reSoap.replaceAll("\\$string1", item.getID());
		reSoap = reSoap.replaceAll("\\$string2", item.getCanZhi());
		reSoap = reSoap.replaceAll("\\$string3", item.getXLocation_ID());
		reSoap = reSoap.replaceAll("\\$string4", person.getID());
		Log.e("warn", reSoap.toString());
		return reSoap;
	}

	/**
	 * 固定资产报废审批
	 */
	public static String readSoap_GuDingZiChanBFSP(Context context, ListBean lb, ListBean person, String title,
			String content) {
		// Builds an approve-or-reject request for an asset write-off, following the shared
		// approval layout; titles other than the two handled ones leave $string5 and $string6
		// unreplaced.
		byte[] bytes = null;
		try {
			InputStream in = context.getApplicationContext().getResources().getAssets()
					.open("gudingzichanbaofeishenpi.xml");
			bytes = StreamTool.read(in);
		} catch (Exception e) {
			e.printStackTrace();
		}
		String reSoap = new String(bytes);
		content = Matcher.quoteReplacement(TextUtils.htmlEncode(content));
		reSoap = reSoap.replaceAll("\\$string1", lb.getID()).replaceAll("\\$string2", "");
		reSoap = reSoap.replaceAll("\\$string3", lb.getID());
		reSoap = reSoap.replaceAll("\\$string4", person.getID());

		if (title.equals("拒绝原因")) {
			reSoap = reSoap.replaceAll("\\$string5", "审批不通过").replaceAll("\\$string6", content);
		} else if (title.equals("审批通过")) {
			reSoap = reSoap.replaceAll("\\$string5", "审批通过").replaceAll("\\$string6", content);
		}
		Log.e("warn", reSoap.toString());
		return reSoap;
	}

	/**
	 * Builds a log entry from its arguments alone. $string1 is blanked, and the user, content,
	 * version, target and remark go to $string2, $string4, $string5, $string6 and $string7 in that
	 * order.
	 */
	public static String addLogSoap(Context context, String OP_UserID, String OP_Content, String SoftVersion,
			String TargetID, String bz) {
		byte[] bytes = null;
		try {
			InputStream in = context.getApplicationContext().getResources().getAssets().open("addlog.xml");
			bytes = StreamTool.read(in);
		} catch (Exception e) {
			e.printStackTrace();
		}
		String reSoap = new String(bytes).replaceAll("\\$string1", "").replaceAll("\\$string2", OP_UserID)
				.replaceAll("\\$string4", OP_Content).replaceAll("\\$string5", SoftVersion)
				.replaceAll("\\$string6", TargetID).replaceAll("\\$string7", bz);

		Log.e("warn", reSoap.toString());
		return reSoap;
	}

	/**
	 * 图文制作单审核soap
	 */
	public static String getTuWenZhiZuoDanShenPi(Context context, ListBean person, ListBean item, String State) {
		// Builds a review request with the item ID, the acting user and the caller-chosen State in
		// $string3.
		byte[] bytes = null;

		try {
			bytes = StreamTool.read(
					context.getApplicationContext().getResources().getAssets().open("tuwenzhizuodanshenpi.xml"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		String reSoap = new String(bytes);
		reSoap = reSoap.replaceAll("\\$string1", item.getID());
		reSoap = reSoap.replaceAll("\\$string2", person.getID()).replaceAll("\\$string3", State);
		Log.e("warn", reSoap.toString());
		return reSoap;
	}

	/**
	 * Builds a submit request on zhangdanhuizongtijiao.xml with just the item ID and the acting
	 * user.
	 */
	public static String getTuWenZDShenPi(Context context, ListBean person, ListBean item) {
		byte[] bytes = null;
		try {
			bytes = StreamTool.read(
					context.getApplicationContext().getResources().getAssets().open("zhangdanhuizongtijiao.xml"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		String reSoap = new String(bytes);
		reSoap = reSoap.replaceAll("\\$string1", item.getID());
		reSoap = reSoap.replaceAll("\\$string2", person.getID());

		Log.e("warn", reSoap.toString());
		return reSoap;
	}

	/**
	 * Builds a confirmation request on zhangdanhuizongqueren.xml: the same two IDs as the submit
	 * builder, plus a caller-given state in $string3.
	 */
	public static String getTuWenZDShenPiSure(Context context, ListBean person, ListBean item, String state) {
		byte[] bytes = null;
		try {
			bytes = StreamTool.read(
					context.getApplicationContext().getResources().getAssets().open("zhangdanhuizongqueren.xml"));

		} catch (Exception e) {
			e.printStackTrace();
		}
		String reSoap = new String(bytes);
		reSoap = reSoap.replaceAll("\\$string1", item.getID());
		reSoap = reSoap.replaceAll("\\$string2", person.getID()).replaceAll("\\$string3", state);

		Log.e("warn", reSoap.toString());
		return reSoap;
	}

	/**
	 * Builds an add-or-edit request for a billing summary together with its detail rows. A null
	 * item means a new summary, and list supplies the rows embedded in $string9.
	 */
	public static String getTuWenZDEdit(Context context, ListBean person, ListBean item, List<ListBean> list,
			String StartTime, String endTime) {
		byte[] bytes = null;

		try {
			bytes = StreamTool.read(
					context.getApplicationContext().getResources().getAssets().open("zhangdanhuizongtianjia.xml"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		String reSoap = new String(bytes);

		// An edit keeps item's ID, TianBaoDate, creator and creation time. A new summary gets a
		// blank ID, the acting user, and the current time for both date tokens.
		if (item != null) {
			reSoap = reSoap.replaceAll("\\$string1", item.getID());
			reSoap = reSoap.replaceAll("\\$string2", item.getTianBaoDate());
			reSoap = reSoap.replaceAll("\\$string3", item.getOp_user());
			reSoap = reSoap.replaceAll("\\$string4", item.getOp_time());
		} else {
			reSoap = reSoap.replaceAll("\\$string1", "");
			reSoap = reSoap.replaceAll("\\$string2", GongGongLei.getTime2());
			reSoap = reSoap.replaceAll("\\$string3", person.getID());
			reSoap = reSoap.replaceAll("\\$string4", GongGongLei.getTime2());
		}
		// The status is always reset to 编辑中, and the period bounds come straight from the
		// arguments.
		reSoap = reSoap.replaceAll("\\$string5", "编辑中").replaceAll("\\$string7", StartTime).replaceAll("\\$string8",
				endTime);

		// Rows are joined as literal XML with no escaping, so each getter's text must already be
		// valid inside an element, and a null getter becomes the text null, as in
		// <ZQ_StartTime>null</ZQ_StartTime>. An empty list leaves xml empty, so $string9
		// disappears, and a null list throws NullPointerException.
		String xml = "";
		for (int i = 0; i < list.size(); i++) {

			// Each pass appends one V_TUWENPRINT_DEPARTMENT_HUIZONGinfo element with eleven
			// children, in list order. Two rows therefore give two such elements back to back.
			xml = xml + "<V_TUWENPRINT_DEPARTMENT_HUIZONGinfo><ZQ_StartTime>" + list.get(i).getKSSJ()
					+ "</ZQ_StartTime><ZQ_EndTime>" + list.get(i).getJSSJ() + "</ZQ_EndTime><DepartSuoID>"
					+ list.get(i).getDepartSuoID() + "</DepartSuoID><ZongEr>" + list.get(i).getZongEr()
					+ "</ZongEr><op_time>" + list.get(i).getOp_time() + "</op_time><SH_State>"
					+ list.get(i).getSH_State() + "</SH_State><SH_Time>" + list.get(i).getSH_Time()
					+ "</SH_Time><DepartName>" + list.get(i).getDepartName() + "</DepartName><TuWenHuiZong_ID>"
					+ list.get(i).getTuWenHuiZong_ID() + "</TuWenHuiZong_ID><SP_UserID>" + list.get(i).getSP_UserID()
					+ "</SP_UserID><SignImgUrl>" + list.get(i).getSignImgUrl()
					+ "</SignImgUrl></V_TUWENPRINT_DEPARTMENT_HUIZONGinfo>";

		}

		// The joined rows are a replacement string, so a $ or backslash in any row value is read
		// by replaceAll as a group reference.
		reSoap = reSoap.replaceAll("\\$string9", xml);
		Log.e("warn", reSoap.toString());
		return reSoap;
	}

	private String getsoap(String text) {
		return "";
	}

	/**
	 * Turns one summary detail row from item into zhangdanxiangxihuizonglist.xml. It carries the
	 * same eleven fields as a row built in getTuWenZDEdit, plus item's ID in $string1.
	 */
	public static String getTUWENPRINT_DEPARTMENT_HUIZONG_Info(Context context, ListBean person, ListBean item) {
		byte[] bytes = null;

		try {
			bytes = StreamTool.read(context.getApplicationContext().getResources().getAssets()
					.open("zhangdanxiangxihuizonglist.xml"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		String reSoap = new String(bytes);
		reSoap = reSoap.replaceAll("\\$string1", item.getID());
		reSoap = reSoap.replaceAll("\\$string2", item.getKSSJ());
		reSoap = reSoap.replaceAll("\\$string3", item.getJSSJ());
		reSoap = reSoap.replaceAll("\\$string4", item.getDepartSuoID());
		reSoap = reSoap.replaceAll("\\$string5", item.getZongEr());
		reSoap = reSoap.replaceAll("\\$string6", item.getOp_time());
		reSoap = reSoap.replaceAll("\\$string7", item.getSH_State());
		reSoap = reSoap.replaceAll("\\$string8", item.getSH_Time());
		reSoap = reSoap.replaceAll("\\$string9", item.getDepartName());
		reSoap = reSoap.replaceAll("\\$ZKF1", item.getTuWenHuiZong_ID());
		reSoap = reSoap.replaceAll("\\$ZKF2", item.getSP_UserID());
		reSoap = reSoap.replaceAll("\\$ZKF3", item.getSignImgUrl());
		Log.e("warn", reSoap.toString());
		return reSoap;
	}

	/**
	 * Uses a different template with only five fields: period start and end, DepartSuoID,
	 * TuWenHuiZong_ID in $string5 and SH_State in $string6. Numbering starts at $string2, so the
	 * tokens do not line up with getTUWENPRINT_DEPARTMENT_HUIZONG_Info.
	 */
	public static String getTUWENPRINT_DEPARTMENT_HUIZONG_Info1(Context context, ListBean person, ListBean item) {
		byte[] bytes = null;

		try {
			bytes = StreamTool.read(context.getApplicationContext().getResources().getAssets()
					.open("zhangdanxiangxihuizonglist1.xml"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		String reSoap = new String(bytes);
		reSoap = reSoap.replaceAll("\\$string2", item.getKSSJ());
		reSoap = reSoap.replaceAll("\\$string3", item.getJSSJ());
		reSoap = reSoap.replaceAll("\\$string4", item.getDepartSuoID());
		reSoap = reSoap.replaceAll("\\$string5", item.getTuWenHuiZong_ID());
		reSoap = reSoap.replaceAll("\\$string6", item.getSH_State());
		Log.e("warn", reSoap.toString());
		return reSoap;
	}
}
