package login_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import bean.PeiXun;
import bean.PeiXunBean;
import com.belrivia.wyp.oa.R;
import kaoqin.Ui;
import oaserver.OaServer;

/** Job 22: every document read to the end and a hand signature, then the signature goes to the server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PeiXunLBTest {

    @Test
    public void signingNeedsEveryDocumentReadAndThenReachesTheServer() throws Exception {
        PeiXun doc = new PeiXun();
        doc.setTitle("考勤管理制度");
        doc.setPDFUrl("UpLoadFiles/ZhiDu/kaoqin.pdf");
        List<PeiXun> docs = new ArrayList<>();
        docs.add(doc);
        PeiXunBean px = new PeiXunBean();
        px.setList(docs);
        PeiXunLB screen = Ui.start(PeiXunLB.class, Ui.intent(PeiXunLB.class).putExtra("px", px).putExtra("person", Ui.zhangsan()));

        // The signature pad hands back its picture.
        Ui.click(screen.findViewById(R.id.qianming_btn));
        Intent pad = shadowOf(screen).getNextStartedActivity();
        assertEquals(SignActivity.class.getName(), pad.getComponent().getClassName());
        File sign = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sign.png");
        Files.write(sign.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="));
        shadowOf(screen).receiveResult(pad, 1001, new Intent().putExtra("filePath", sign.getPath()));

        Ui.click(screen.findViewById(R.id.qianming_endBtn));
        assertEquals("请完整仔细阅读文档，并滑至最低部", ShadowToast.getTextOfLatestToast());

        // The document is read to its last page.
        ListView list = (ListView) screen.findViewById(R.id.px_mListView);
        list.performItemClick(null, 0, 0);
        Intent reader = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewCompanyZhiDuActivity.class.getName(), reader.getComponent().getClassName());
        shadowOf(screen).receiveResult(reader, 1, new Intent().putExtra("pos", reader.getIntExtra("pos", -1)));

        Ui.click(screen.findViewById(R.id.qianming_endBtn));
        Dialog confirm = ShadowDialog.getLatestDialog();
        Ui.click(((AlertDialog) confirm).getButton(AlertDialog.BUTTON_POSITIVE));
        Ui.until(() -> ShadowDialog.getLatestDialog() != confirm
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message))
                .getText().toString().equals("操作成功"));

        Map<String, String> me = new HashMap<>();
        me.put("ID", Ui.ZHANGSAN);
        assertTrue(((String) OaServer.current().store().select("YYXXB", me).get(0).get("SignImgUrl")).endsWith(".png"));
        Map<String, String> mine = new HashMap<>();
        mine.put("UserID", Ui.ZHANGSAN);
        assertEquals(1, OaServer.current().store().select("YYXXB_PEIXUNMINGDAN", mine).size());
    }
}
