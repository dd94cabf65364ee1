/*
 * Sends a caller-built SOAP request body to one server address and pulls a single result string
 * out of the XML reply. queryAddressByPhone handles the HTTP exchange. It posts the bytes, then
 * either passes the reply stream to parseResponseXML along with the caller's operation label, or
 * falls back to the server's status message or a fixed error text. parseResponseXML reads the
 * reply with a pull parser and returns the text of the first element whose name is paired with
 * that label. Neither method reads or writes the class's fields, so calls do not depend on each
 * other's order.
 */
package bean;

import android.content.Context;
import android.util.Log;
import android.util.Xml;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;

/**
 * All members are static, so the class is used through its name. Results come back only as return
 * values, with nothing stored for later calls.
 */
public class QueryXmll {


    /**
     * Static, so one value is shared by every caller. queryAddressByPhone keeps its result in a
     * local of the same name, so each call returns only its own result.
     */
    private static String tag = ""; // 服务器返回结果或错误信息

    private static String address;

    /**
     * Returns one of three kinds of string: the text parseResponseXML extracts for label str on a
     * 200 reply, the HTTP reason phrase for any other status, or the fixed text 网络或服务器异常 when
     * anything throws. A thrown exception includes a malformed reply, an unknown host or a
     * timeout. The call blocks on the network, so on Android's main thread the connection attempt
     * throws, and the caller gets the error text.
     */
    public static String queryAddressByPhone(String xml, Context context, String str) {
        // Every path below overwrites this: the 200 branch, the non-200 branch or the catch. The
        // empty starting value therefore does not reach the return when an Exception occurs.
        String tag = "";
        // Declared before the try and started at null so the finally block disconnects only a
        // connection that was actually created. If Path.get_oaPath1() or the URL constructor
        // throws, conn stays null and disconnect is skipped.
        HttpURLConnection conn = null;
        // Any Exception raised from here on, whether from the network, HTTP handling or XML
        // parsing, is turned into the fixed error text by the catch. Callers therefore receive a
        // string rather than an exception.
        try {
            // 读取服务器端XML文件
            String path = Path.get_oaPath1();
            // 创建一个http连接
            byte[] data = xml.getBytes();
            // openConnection only builds the connection object; no traffic is sent until
            // getOutputStream below. The cast holds for http and https URLs because
            // HttpsURLConnection extends HttpURLConnection. Any other scheme makes the cast throw
            // ClassCastException, which the catch turns into the error text.
            conn = (HttpURLConnection) new URL(path)
                    .openConnection();
            // 设置请求超时
            conn.setConnectTimeout(60 * 1000);
            // Both limits are 60 000 ms. The connect timeout bounds the handshake, while the read
            // timeout bounds each single wait for reply bytes, so a slow but steady reply can take
            // longer than a minute in total. An expired timeout surfaces as an exception and
            // becomes the error text.
            conn.setReadTimeout(60 * 1000);
            // 设置请求类型
            conn.setRequestMethod("POST");
            // 允许对外输出数据
            conn.setDoOutput(true);
            // 设置contentType;
            conn.setRequestProperty("Content-Type",
                    "application/soap+xml; charset=utf-8");
            // The header carries the byte count of the encoded body, not xml.length(). For text
            // containing multi-byte characters such as Chinese, the two numbers differ, and the
            // header has to match the bytes actually written just below.
            conn.setRequestProperty("Content-Length", String.valueOf(data.length));
            // 拿到输出流
            OutputStream outputStream = conn.getOutputStream();
            // 往服务器上写数据
            outputStream.write(data);
            // Closing the output stream ends the request body. getResponseCode then waits for the
            // server's status line, which can take up to the read timeout.
            outputStream.close();
            // 获取服务器的反馈
            int resCode = conn.getResponseCode();

            // Only exactly 200 counts as success. Other 2xx codes such as 201 or 204 go to the
            // else branch and return the reason phrase instead of parsed content.
            if (resCode == HttpURLConnection.HTTP_OK) {
                // 拿到服务器返回的流；
                InputStream inStream = conn.getInputStream();
                // 从服务器获得一个输入流

                tag = parseResponseXML(inStream, str);
                // Reached only when parseResponseXML returns normally. A parse exception skips
                // this line and jumps straight to the catch, leaving the finally block to
                // disconnect.
                inStream.close();

            } else {
                // For a non-200 status the result is the reason phrase, for example "Not Found"
                // with 404 or "Internal Server Error" with 500. Success and failure therefore
                // share one String return, and callers must tell them apart by content. The phrase
                // can be null when the status line carries none.
                tag = conn.getResponseMessage();
                // Logged at error level under the tag "warn", like the other two log calls in this
                // method.
                Log.e("warn", "==响应码======" + tag);
            }

        } catch (Exception e) {

            // String.valueOf turns a null message, which many exceptions carry, into the text
            // "null". This way the log call always receives a non-null string.
            Log.e("warn", String.valueOf(e.getMessage()));
            // This replaces whatever tag held before the failure. A reply that returned 200 but
            // then failed to parse therefore still yields this error text, not a partial result.
            tag = "网络或服务器异常";

        } finally {
            // Runs on the success, non-200 and exception paths alike. The null check covers
            // failures that happened before openConnection assigned conn.
            if (conn != null) {
                conn.disconnect();
            }
        }
        // Logs the final value whichever branch produced it. The trailing literal is plain
        // appended text, not a second call to getResponseMessage.
        Log.e("warn", tag + "conn.getResponseMessage()");
        // Can be null on two paths: a 200 reply that contains no element tied to str, and a
        // non-200 status with no reason phrase.
        return tag;

    }


    /**
     * 用Pull解析器解析本地服务器端xml
     */
    private static String parseResponseXML(InputStream inStream, String str)
            throws Exception {
        // 读取服务器本地的XML文件；
        // 1.得到解析器、
        XmlPullParser parser = Xml.newPullParser();
        // 2.设置解析的XML文件..
        parser.setInput(inStream, "UTF-8");
        // 3.获取事件类型
        int type = parser.getEventType();
        // 遍历文档
        while (type != XmlPullParser.END_DOCUMENT) {
            // Only START_TAG events are examined; text, end tags and the document start go
            // straight to parser.next(). Inside the case every branch either returns or breaks, so
            // there is no fall-through and a non-matching tag just advances the loop.
            switch (type) {
                // On each start tag, str is compared against the known labels in order, and each
                // label is tied to one element name. The first start tag in document order, at any
                // depth, whose name equals that element ends the scan. For example, with str 审核
                // and a body holding <Project_CaiJi_ShenPiResult>OK</Project_CaiJi_ShenPiResult>,
                // the outer envelope tags are skipped and "OK" is returned.
                case XmlPullParser.START_TAG:
                    // This local tag shadows the static field of the same name, so the field stays
                    // untouched. Names are compared with equals on a literal, which makes the
                    // match exact and case-sensitive.
                    String tag = parser.getName();
                    // str is first dereferenced here, on the first start tag. A null label
                    // therefore throws NullPointerException, which queryAddressByPhone's catch
                    // reports as the error text. A reply with no start tags never gets here and
                    // returns null instead.
                    if (str.equals("审核")) {
                        if ("Project_CaiJi_ShenPiResult".equals(tag)) {
                            // nextText moves the parser from this start tag to its end tag and
                            // returns the text between them. An empty element such as <X/> gives
                            // an empty string rather than null. An element with child elements
                            // makes nextText throw, and the caller reports that as the error text.
                            return parser.nextText();
                        } else {
                            // This break leaves only the switch, not the while loop, so scanning
                            // continues with the next parser event.
                            break;
                        }
                    } else if (str.equals("反馈")) {
                        // 反馈 and 审核 select different elements, Project_CaiJi_FanKuiResult and
                        // Project_CaiJi_ShenPiResult. A reply from one operation read with the
                        // other's label therefore returns null.
                        if ("Project_CaiJi_FanKuiResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("采集")) {
                        // Two labels can select the same element: 采集 and 审核 both look for
                        // Project_CaiJi_ShenPiResult, so either one returns the same text for a
                        // given reply.
                        if ("Project_CaiJi_ShenPiResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("跟进结果")) {
                        // 跟进结果 needs the full name Project_CaiJi_GenJinJieGuo_FanKuiResult.
                        // Because the whole name must match, a reply carrying only
                        // Project_CaiJi_FanKuiResult does not satisfy this label.
                        if ("Project_CaiJi_GenJinJieGuo_FanKuiResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("请假添加")) {
                        // The four labels beginning with 请假 each select their own element:
                        // QingJia_AddResult, QingJia_EditResult, QingJia_DeleteResult and
                        // QingJia_ShenPiResult. The batch label 请假批量审核 further down selects
                        // QingJia_ShenPi_PiLiangResult.
                        if ("QingJia_AddResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("请假修改")) {
                        if ("QingJia_EditResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("请假删除")) {
                        // Each operation follows the same shape: a label test in the else-if
                        // chain, an element-name test, then return nextText or break. A new
                        // operation needs one more such pair placed before the final else, and its
                        // label must be new, because the first branch with an equal label is the
                        // only one ever taken.
                        if ("QingJia_DeleteResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("请假提交审核")) {
                        if ("QingJia_ShenPiResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("因公外出单修改")) {
                        // The add and edit labels start with 因公外出单, and they select
                        // YinGongWaiChu_EditResult and YinGongWaiChu_AddResult.
                        if ("YinGongWaiChu_EditResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("因公外出单添加")) {
                        if ("YinGongWaiChu_AddResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("外出单提交审核")) {
                        // The submit and delete labels start with 外出单 instead of 因公外出单, yet they
                        // still select YinGongWaiChu elements. Label text and element name are
                        // tied together only by this chain, not by any naming rule.
                        if ("YinGongWaiChu_ShenPiResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("外出单删除")) {
                        if ("YinGongWaiChu_DeleteResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("未打卡说明修改")) {
                        // The four 未打卡说明 labels (修改, 添加, 提交审核, 删除) select WeiDaKa_EditResult,
                        // WeiDaKa_AddResult, WeiDaKa_ShenPiResult and WeiDaKa_DeleteResult.
                        if ("WeiDaKa_EditResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("未打卡说明添加")) {
                        if ("WeiDaKa_AddResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("未打卡说明提交审核")) {
                        if ("WeiDaKa_ShenPiResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("未打卡说明删除")) {
                        if ("WeiDaKa_DeleteResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("单据审批")) {
                        // 单据审批 selects DanJu_ShenPiResult, while 单据撤销 below selects
                        // DanJu_ShenPi_BackResult. Although one name extends the other, each is
                        // matched whole, so neither label picks up the other's element.
                        if ("DanJu_ShenPiResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("单据撤销")) {
                        if ("DanJu_ShenPi_BackResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("销假修改")) {
                        // The 销假 labels for edit, add, submit and delete select QingJia_XiaoJia_*
                        // elements. These are distinct from the plain QingJia_* elements used by
                        // the 请假 labels.
                        if ("QingJia_XiaoJia_EditResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("销假添加")) {
                        if ("QingJia_XiaoJia_AddResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("销假提交审核")) {
                        if ("QingJia_XiaoJia_ShenPiResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("销假删除")) {
                        if ("QingJia_XiaoJia_DeleteResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("添加家庭成员")) {
                        // The 家庭成员, 学习经历 and 工作经历 label groups each have add, edit and delete
                        // variants. They select YYXXB_Archive_Family*, YYXXB_Archive_Study* and
                        // YYXXB_Archive_Work* elements with Add, Edit or Delete before Result.
                        if ("YYXXB_Archive_FamilyAddResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("修改家庭成员")) {
                        if ("YYXXB_Archive_FamilyEditResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("删除家庭成员")) {
                        if ("YYXXB_Archive_FamilyDeleteResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("添加学习经历")) {
                        if ("YYXXB_Archive_StudyAddResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("修改学习经历")) {
                        if ("YYXXB_Archive_StudyEditResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("删除学习经历")) {
                        if ("YYXXB_Archive_StudyDeleteResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("添加工作经历")) {
                        if ("YYXXB_Archive_WorkAddResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("修改工作经历")) {
                        if ("YYXXB_Archive_WorkEditResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("删除工作经历")) {
                        if ("YYXXB_Archive_WorkDeleteResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("添加基本信息")) {
                        // 添加基本信息 and 修改基本信息 both select YYXXB_ArchiveUpdateResult, so adding and
                        // editing basic information read the same element.
                        if ("YYXXB_ArchiveUpdateResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("修改基本信息")) {
                        if ("YYXXB_ArchiveUpdateResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("删除基本信息")) {
                        // Deleting basic information has its own element,
                        // YYXXB_ArchiveDeleteResult, unlike the add and edit labels above it.
                        if ("YYXXB_ArchiveDeleteResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("串休添加")) {
                        // In the 串休 group, the add and edit labels lack the 单 that the delete and
                        // submit labels carry (串休单删除, 串休单提交审核). Callers must use each spelling
                        // exactly as written here.
                        if ("ChuanXiu_AddResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("串休修改")) {
                        if ("ChuanXiu_EditResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("串休单删除")) {
                        if ("ChuanXiu_DeleteResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("串休单提交审核")) {
                        if ("ChuanXiu_ShenPiResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("合同提交审核")) {
                        // 合同提交审核 is the only label in the chain that selects HeTong_ShenPiResult.
                        if ("HeTong_ShenPiResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("打卡范围添加")) {
                        // 打卡范围添加, 打卡范围修改, 打卡范围删除 and 打卡范围启用 select DaKa_FanWei_AddResult,
                        // _UpdateResult, _DelResult and _QYResult.
                        if ("DaKa_FanWei_AddResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("打卡范围修改")) {
                        if ("DaKa_FanWei_UpdateResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("打卡添加人员")) {
                        // The two personnel labels 打卡添加人员 and 打卡范围人员删除 select names written in
                        // capitals, DAKA_FANWEI_YYXXB_AddResult and DAKA_FANWEI_YYXXB_DelResult.
                        // Because matching is case-sensitive, a reply spelled DaKa_FanWei_YYXXB
                        // would not match.
                        if ("DAKA_FANWEI_YYXXB_AddResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("打卡范围删除")) {
                        if ("DaKa_FanWei_DelResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("打卡范围人员删除")) {
                        if ("DAKA_FANWEI_YYXXB_DelResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("打卡范围启用")) {
                        if ("DaKa_FanWei_QYResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("资质证书上传")) {
                        // The 资质证书 labels for upload, edit and delete select
                        // YYXXB_Archive_Cer_AddResult, _EditResult and _DeleteResult. Deleting a
                        // single picture (资质证书删除图片) selects YYXXB_Archive_Cer_File_DeleteResult.
                        if ("YYXXB_Archive_Cer_AddResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("资质证书修改")) {
                        if ("YYXXB_Archive_Cer_EditResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("资质证书删除")) {
                        if ("YYXXB_Archive_Cer_DeleteResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("资质证书删除图片")) {
                        if ("YYXXB_Archive_Cer_File_DeleteResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("删除任务小类单个附件")) {
                        // 删除任务小类单个附件 selects RWXXB_File_DeleteResult, the only element with that
                        // prefix in the chain.
                        if ("RWXXB_File_DeleteResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("钻机删除附件")) {
                        // Drill-hole labels select KanCha_XiangMu_Kong elements: 钻机删除附件 picks
                        // File_DelResult, 钻孔修改 picks EditResult and 钻机添加附件 picks File_AddResult.
                        // The approval label 钻孔审批 further down picks SHResult.
                        if ("KanCha_XiangMu_Kong_File_DelResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("钻孔修改")) {
                        if ("KanCha_XiangMu_Kong_EditResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("钻机添加附件")) {
                        if ("KanCha_XiangMu_Kong_File_AddResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("证书类型添加")) {
                        // 证书类型添加, 修改 and 删除 select Cer_Type_AddResult, Cer_Type_EditResult and
                        // Cer_Type_DelResult.
                        if ("Cer_Type_AddResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("证书类型修改")) {
                        if ("Cer_Type_EditResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("证书类型删除")) {
                        if ("Cer_Type_DelResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("档案信息审核")) {
                        // 档案信息审核 selects an element ending in EditResult,
                        // YYXXB_Archive_Info_All_EditResult, rather than one ending in
                        // ShenPiResult.
                        if ("YYXXB_Archive_Info_All_EditResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("YYXXB_Archive_ShenPiResult")) {
                        // Here the label passed in is the element name itself. A caller passing
                        // YYXXB_Archive_ShenPiResult as str therefore gets that element's text.
                        if ("YYXXB_Archive_ShenPiResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("请假批量审核")) {
                        if ("QingJia_ShenPi_PiLiangResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("应公外出单批量审核")) {
                        // Labels are matched character for character. This one reads 应公外出单批量审核,
                        // and any other spelling falls through to the final else and yields null.
                        if ("YinGongWaiChu_ShenPi_PiLiangResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("材料入库添加")) {
                        // The 材料入库 and 材料出库 labels for add, edit and delete select CaiLiao_RuKu_*
                        // and CaiLiao_ChuKu_* elements, ending in AddResult, EditResult or
                        // DeleteResult.
                        if ("CaiLiao_RuKu_AddResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("材料入库修改")) {
                        if ("CaiLiao_RuKu_EditResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("材料入库删除")) {
                        if ("CaiLiao_RuKu_DeleteResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("材料出库添加")) {
                        if ("CaiLiao_ChuKu_AddResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("材料出库修改")) {
                        if ("CaiLiao_ChuKu_EditResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("材料出库删除")) {
                        if ("CaiLiao_ChuKu_DeleteResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("楼号添加")) {
                        // 楼号添加, 楼号删除 and 楼号修改 select the JianLi_LouHao Add, Delete and Edit
                        // results. The order of branches affects only how many comparisons run,
                        // not which one matches.
                        if ("JianLi_LouHao_AddResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("楼号删除")) {
                        if ("JianLi_LouHao_DeleteResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("楼号修改")) {
                        if ("JianLi_LouHao_EditResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("附件管理添加")) {
                        // The 附件管理 labels select JianLi_RiZhi elements. 附件管理单个图片删除 picks the
                        // separate JianLi_RiZhi_File_DeleteResult.
                        if ("JianLi_RiZhi_AddResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("附件管理删除")) {
                        if ("JianLi_RiZhi_DeleteResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("附件管理修改")) {
                        if ("JianLi_RiZhi_EditResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("附件管理单个图片删除")) {
                        if ("JianLi_RiZhi_File_DeleteResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("分包项目申请添加")) {
                        // 分包项目申请 add, delete, edit and submit select Project_FenBao_AddResult,
                        // _DeleteResult, _EditResult and _ShenPiResult. Removing a subcontracting
                        // unit selects Project_FenBao_DanWei_DeleteResult.
                        if ("Project_FenBao_AddResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("分包项目申请删除")) {
                        if ("Project_FenBao_DeleteResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("分包项目申请修改")) {
                        if ("Project_FenBao_EditResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("分包项目申请提交审核")) {
                        if ("Project_FenBao_ShenPiResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("分包项目申请分包单位删除")) {
                        if ("Project_FenBao_DanWei_DeleteResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("分包项目付款申请添加")) {
                        // The four 分包项目付款 labels select Project_FenBao_FuKuan elements, ending in
                        // AddResult, DeleteResult, EditResult or ShenPiResult.
                        if ("Project_FenBao_FuKuan_AddResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("分包项目付款申请删除")) {
                        if ("Project_FenBao_FuKuan_DeleteResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("分包项目付款申请修改")) {
                        if ("Project_FenBao_FuKuan_EditResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("分包项目付款审核")) {
                        if ("Project_FenBao_FuKuan_ShenPiResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("进度管理添加")) {
                        // 进度管理添加 selects KanChe_JianCeJinDu_LiuCheng_AddResult, while the
                        // multi-select label 进度管理多选添加 further down selects the same name with
                        // _Add_PL. The two are separate whole-name matches.
                        if ("KanChe_JianCeJinDu_LiuCheng_AddResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("添加位置点")) {
                        // 添加位置点 selects ShiCheGongYong_Real_AddResult. The later 添加关键点 selects
                        // ShiCheGongYong_TuJingDi_Real_AddPointResult instead.
                        if ("ShiCheGongYong_Real_AddResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("钻孔审批")) {
                        if ("KanCha_XiangMu_Kong_SHResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("进度管理多选添加")) {
                        if ("KanChe_JianCeJinDu_LiuCheng_Add_PLResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("入职流程提交审核")) {
                        // 入职流程提交审核 and 入职流程删除 select RuZhiDengJi_ShenPiResult and
                        // RuZhiDengJi_DeleteResult.
                        if ("RuZhiDengJi_ShenPiResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("入职流程删除")) {
                        if ("RuZhiDengJi_DeleteResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("入职申请单修改")) {
                        // 入职申请单修改 and 入职申请单添加 both select RuZhiDengJi_EditResult, so add and edit
                        // read the same element.
                        if ("RuZhiDengJi_EditResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("入职申请单添加")) {
                        if ("RuZhiDengJi_EditResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("个人离职提交审核")) {
                        // 个人离职提交审核 and 个人离职删除 select LiZhi_ShenPiResult and LiZhi_DeleteResult.
                        if ("LiZhi_ShenPiResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("个人离职删除")) {
                        if ("LiZhi_DeleteResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("离职申请修改")) {
                        // 离职申请修改 and 离职申请添加 share LiZhi_EditResult, following the same pattern as
                        // the 入职 labels above.
                        if ("LiZhi_EditResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("离职申请添加")) {
                        if ("LiZhi_EditResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("私车公用审批")) {
                        // 私车公用审批 selects ShiCheGongYong_Export_ShenPiResult, while 私车公用审核 selects
                        // ShiCheGongYong_ShenPiResult. These two labels are not interchangeable.
                        if ("ShiCheGongYong_Export_ShenPiResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("单据登记")) {
                        if ("DanJu_DengJiResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("私车公用审核")) {
                        if ("ShiCheGongYong_ShenPiResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("私车公用删除")) {
                        if ("ShiCheGongYong_DeleteResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("私车公用单修改")) {
                        // 私车公用单修改 and 私车公用单添加 both select ShiCheGongYong_EditResult.
                        if ("ShiCheGongYong_EditResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("私车公用单添加")) {
                        if ("ShiCheGongYong_EditResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("添加关键点")) {
                        if ("ShiCheGongYong_TuJingDi_Real_AddPointResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("花销审批")) {
                        // 花销审批 selects DanJu_XMB_Pay_ShenPiResult, which is distinct from
                        // DanJu_ShenPiResult used by 单据审批.
                        if ("DanJu_XMB_Pay_ShenPiResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("个人补助审批")) {
                        // The 个人补助 labels select BuZhu elements. Approval picks ShenPiResult and
                        // deletion picks DelResult, while edit and add both pick BuZhu_EditResult.
                        if ("BuZhu_ShenPiResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("个人补助删除")) {
                        if ("BuZhu_DelResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("个人补助修改")) {
                        if ("BuZhu_EditResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("个人补助添加")) {
                        if ("BuZhu_EditResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("离职交接审核")) {
                        // 离职交接 review, delete and edit select LiZhi_JiaoJieDan_ShenPiResult,
                        // _DeleteResult and _EditResult.
                        if ("LiZhi_JiaoJieDan_ShenPiResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("离职交接删除")) {
                        if ("LiZhi_JiaoJieDan_DeleteResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("离职交接编辑")) {
                        if ("LiZhi_JiaoJieDan_EditResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("年假延期审批")) {
                        // 年假延期 approval, delete and edit select NianJiaShenQing_ShenPiResult,
                        // _DeleteResult and _EditResult.
                        if ("NianJiaShenQing_ShenPiResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("年假延期删除")) {
                        if ("NianJiaShenQing_DeleteResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("年假延期编辑")) {
                        if ("NianJiaShenQing_EditResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("招聘申请添加")) {
                        // 招聘申请添加 selects ZPXX_AddResult, while edit, approval and delete use names
                        // starting with ZaoPin. The prefixes differ within one label group.
                        if ("ZPXX_AddResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("招聘申请编辑")) {
                        if ("ZaoPin_EditResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("招聘审批")) {
                        if ("ZaoPinShenQing_ShenPiResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("招聘删除")) {
                        if ("ZaoPin_DeleteResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("培训审批")) {
                        // 培训 approval and delete select PeiXunShenQing_ShenPiResult and
                        // PeiXun_DeleteResult, and the application add and edit labels select
                        // PeiXun_AddResult and PeiXun_EditResult. The 继续教育 labels below mirror
                        // this pattern with a JXJY prefix.
                        if ("PeiXunShenQing_ShenPiResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("培训删除")) {
                        if ("PeiXun_DeleteResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("培训申请添加")) {
                        if ("PeiXun_AddResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("培训申请编辑")) {
                        if ("PeiXun_EditResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("继续教育审批")) {
                        if ("JXJYPeiXunShenQing_ShenPiResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("继续教育删除")) {
                        if ("JXJYPeiXun_DeleteResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("继续教育申请添加")) {
                        if ("JXJYPeiXun_AddResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("继续教育申请编辑")) {
                        if ("JXJYPeiXun_EditResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("员工异动修改")) {
                        // 员工异动 edit, add, review and delete select YuanGongYiDong_EditResult,
                        // _AddResult, _ShenPiResult and _DeleteResult.
                        if ("YuanGongYiDong_EditResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("员工异动添加")) {
                        if ("YuanGongYiDong_AddResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("员工异动审核")) {
                        if ("YuanGongYiDong_ShenPiResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("员工异动删除")) {
                        if ("YuanGongYiDong_DeleteResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("员工转正审核")) {
                        // 员工转正审核 here and 员工转正审批 further down both select
                        // YuanGongZhuanZheng_ShenPiResult.
                        if ("YuanGongZhuanZheng_ShenPiResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("员工转正删除")) {
                        if ("YuanGongZhuanZheng_DeleteResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("制度签名")) {
                        // 制度签名 selects UpDate_SignResult; the mixed capitalisation has to match
                        // the reply exactly.
                        if ("UpDate_SignResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("重要信息添加")) {
                        // 重要信息添加 selects Add_Project_GuanJianXinXiListResult. Both the
                        // attachment-add label and the reply label 重要信息回复 select
                        // Add_PROJECT_GUANJIANXINXI_HuiFuResult.
                        if ("Add_Project_GuanJianXinXiListResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("重要信息附件添加")) {
                        if ("Add_PROJECT_GUANJIANXINXI_HuiFuResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("重要信息附件添加")) {
                        if ("Add_PROJECT_GUANJIANXINXI_HuiFuResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("重要信息回复")) {
                        if ("Add_PROJECT_GUANJIANXINXI_HuiFuResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("重要信息附件删除")) {
                        // 重要信息附件删除 selects Del_PROJECT_GUANJIANXINXI_FileResult, and 重要信息修改
                        // selects Update_GuanJianXinXiResult.
                        if ("Del_PROJECT_GUANJIANXINXI_FileResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("重要信息修改")) {
                        if ("Update_GuanJianXinXiResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("重要信息修改添加附件")) {
                        if ("".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("关键信息附件删除")) {
                        // The 关键信息 labels select element names with mixed capitalisation:
                        // Del_PROJECT_GJPoint_FileResult, Add_PROJECT_GJPOINTResult,
                        // Update_GJPointResult, Add_PROJECT_GJPoint_FileResult and
                        // Del_Project_GJPointResult. Each must be matched exactly as written.
                        if ("Del_PROJECT_GJPoint_FileResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("关键信息添加")) {
                        if ("Add_PROJECT_GJPOINTResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("关键信息修改")) {
                        if ("Update_GJPointResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("关键信息修改添加附件")) {
                        if ("Add_PROJECT_GJPoint_FileResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("重要信息删除")) {
                        // 重要信息删除 comes after the 关键信息 branches. Its position changes only how many
                        // label comparisons run before a match.
                        if ("Del_Project_GuanJianXinXiResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("关键信息删除")) {
                        if ("Del_Project_GJPointResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("采购计划审批")) {
                        // 采购计划审批 selects CaiGouJiHua_SPResult.
                        if ("CaiGouJiHua_SPResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("员工转正申请添加")) {
                        // 员工转正申请添加 and 修改 select YuanGongZhuanZheng_AddResult and _EditResult.
                        if ("YuanGongZhuanZheng_AddResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("员工转正申请修改")) {
                        if ("YuanGongZhuanZheng_EditResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("员工转正审批")) {
                        if ("YuanGongZhuanZheng_ShenPiResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("固定资产审批")) {
                        // The 固定资产 purchase labels select Assets_CaiGou elements: 审批 picks
                        // ShenPiResult, 询价 picks Detail_XunJiaResult and 定价 picks
                        // Detail_DingJiaResult.
                        if ("Assets_CaiGou_ShenPiResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("固定资产询价")) {
                        if ("Assets_CaiGou_Detail_XunJiaResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("固定资产定价")) {
                        if ("Assets_CaiGou_Detail_DingJiaResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("固定资产定价")) {
                        if ("Assets_CaiGou_Detail_DingJiaResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("固定资产入库")) {
                        // 固定资产入库 selects Assets_RKD_RKResult. The outbound labels 出库审批 and 出库删除
                        // select Assets_ChuKuDan_ShenPiResult and Assets_ChuKuDan_DelResult.
                        if ("Assets_RKD_RKResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("固定资产出库审批")) {
                        if ("Assets_ChuKuDan_ShenPiResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("固定资产出库删除")) {
                        if ("Assets_ChuKuDan_DelResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("建筑材料入库编辑")) {
                        // 建筑材料入库编辑 and 删除 select JianShe_CaiLiao_EditResult and _DelResult.
                        if ("JianShe_CaiLiao_EditResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("建筑材料入库删除")) {
                        if ("JianShe_CaiLiao_DelResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("建筑材料类型删除")) {
                        // The two type labels start differently, 建筑材料类型删除 and 建设材料类型编辑. Each must
                        // be passed exactly as spelled to reach JianShe_CaiLiao_Type_DelResult or
                        // _EditResult.
                        if ("JianShe_CaiLiao_Type_DelResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("建设材料类型编辑")) {
                        if ("JianShe_CaiLiao_Type_EditResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("标前登记删除")) {
                        // 标前登记 delete, add, edit and approval select BiaoQianDengJi_DeleteResult,
                        // _AddResult, _EditResult and _ShenPiResult.
                        if ("BiaoQianDengJi_DeleteResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("标前登记添加")) {
                        if ("BiaoQianDengJi_AddResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("标前登记修改")) {
                        if ("BiaoQianDengJi_EditResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("标前登记审批")) {
                        if ("BiaoQianDengJi_ShenPiResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("回款信息录入单个图片删除")) {
                        // Single-image deletion selects HuiKuan_File_DelResult. The bare label
                        // 回款信息录入 selects HuiKuan_AddResult, and its delete and edit variants
                        // select HuiKuan_DeleteResult and HuiKuan_EditResult.
                        if ("HuiKuan_File_DelResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("回款信息录入")) {
                        if ("HuiKuan_AddResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("回款信息录入删除")) {
                        if ("HuiKuan_DeleteResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("回款信息录入修改")) {
                        if ("HuiKuan_EditResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("回款认领审批")) {
                        // 回款认领 approval and add use capitalised ShenPiResult and AddResult, while
                        // delete and update use lowercase deleteResult and updateResult. Since
                        // matching is case-sensitive, each must match the reply exactly.
                        if ("Project_HuiKuanRenLing_ShenPiResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("回款认领删除")) {
                        if ("Project_HuiKuanRenLing_deleteResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("回款认领添加")) {
                        if ("Project_HuiKuanRenLing_AddResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("回款认领修改")) {
                        if ("Project_HuiKuanRenLing_updateResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("固定资产调整审批")) {
                        // 固定资产调整审批 selects Assets_TZD_ShenPiResult, and 固定资产调整修改 selects
                        // Assets_TZD_detali_UpdateResult, spelled exactly as shown.
                        if ("Assets_TZD_ShenPiResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("固定资产调整修改")) {
                        if ("Assets_TZD_detali_UpdateResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("固定资产归还审批")) {
                        // Return approval selects Assets_GuiHuan_ShenPiResult. Editing residual
                        // value selects Assets_GuiHuan_Detail_CanZhiResult.
                        if ("Assets_GuiHuan_ShenPiResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("固定资产归还残值修改")) {
                        if ("Assets_GuiHuan_Detail_CanZhiResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("固定资产报废审批")) {
                        // 固定资产报废审批 selects Assets_BaoFei_ShenPiResult.
                        if ("Assets_BaoFei_ShenPiResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("列表锁定添加")) {
                        // 列表锁定添加 selects Record_LockAddResult.
                        if ("Record_LockAddResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("图文制作单审批")) {
                        // 图文制作单审批 selects TuWenPrint_QueRenResult, an element ending in QueRen
                        // rather than ShenPi.
                        if ("TuWenPrint_QueRenResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("账单汇总提交")) {
                        // The 账单 labels select: 提交
                        // TuWenPrint_HUIZONG_SHENQINGDAN__HUIZONG_TiJiaoResult with its double
                        // underscore, 确认 TUWENPRINT_DEPARTMENT_HUIZONG_QueRenResult, 添加 the
                        // SHENQINGDAN EditResult, 明细汇总删除 the SHENQINGDAN DelResult, and 子类
                        // TUWENPRINT_DEPARTMENT_HUIZONG_InfoResult.
                        if ("TuWenPrint_HUIZONG_SHENQINGDAN__HUIZONG_TiJiaoResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("账单汇总确认")) {
                        if ("TUWENPRINT_DEPARTMENT_HUIZONG_QueRenResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("账单汇总添加")) {
                        if ("TuWenPrint_HUIZONG_SHENQINGDAN_EditResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("账单明细汇总删除")) {
                        if ("TuWenPrint_HUIZONG_SHENQINGDAN_DelResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else if (str.equals("账单汇总子类")) {
                        if ("TUWENPRINT_DEPARTMENT_HUIZONG_InfoResult".equals(tag)) {
                            return parser.nextText();
                        } else {
                            break;
                        }
                    } else {
                        // A label not listed above lands here on every start tag. The whole reply
                        // is then read to END_DOCUMENT and the method returns null.
                        break;
                    }
            }
            // 进入下一个元素并触发相应事件
            type = parser.next();
        }
        // Reached when END_DOCUMENT arrives with no match, either because str is not a known label
        // or because the reply lacks the element tied to it. The null then passes back through
        // queryAddressByPhone unchanged.
        return null;
    }

}
