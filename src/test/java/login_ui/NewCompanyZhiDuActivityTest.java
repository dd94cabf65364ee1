/*
 * Opens the company rules for zhangsan and checks that signing is refused with a toast until the
 * document is swiped to its last page. It then draws a stroke on the signature pad and saves it.
 * After the success alert, the user's server row must point to a .png signature and one
 * training-list row must exist for the user. Native graphics mode is on for the class, and swipe
 * serves both the page turn and the pen stroke.
 */
package login_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.JobSupport.ZHANGSAN;
import static support.JobSupport.alert;
import static support.JobSupport.back;
import static support.JobSupport.click;
import static support.JobSupport.closeAll;
import static support.JobSupport.confirm;
import static support.JobSupport.host;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.row;
import static support.JobSupport.rows;
import static support.JobSupport.waitFor;
import static support.JobSupport.waitRunning;

import android.Manifest;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;
import com.liulishuo.filedownloader.services.FileDownloadService;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Job 22: the company rules from the app grid (menu 1155) are read to the end and signed on the pad; the signature reaches the server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewCompanyZhiDuActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    @Test
    public void theRulesAreReadToTheEndThenSigned() throws Exception {
        host(FileDownloadService.SeparateProcessService.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        NewCompanyZhiDuActivity reader = open("zhangsan", R.string.rs_公司制度);
        TextView pages = reader.findViewById(R.id.pageTv);
        waitRunning(() -> "2".equals(pages.getText().toString()));
        assertEquals("考勤管理制度", ((TextView) reader.findViewById(R.id.tv_Maintitle)).getText().toString());

        // Signing before the swipe must be refused, so the order of this click and the swipe
        // matters.
        click(reader, R.id.pdf_SigbBtn);
        assertEquals("请仔细阅读文档，并滑至最低部", ShadowToast.getTextOfLatestToast());
        swipe(reader.findViewById(R.id.pdfView), 600, 100);
        // With 2 pages in all, 2/ means the last page is reached and signing is now allowed.
        assertEquals("2/", ((TextView) reader.findViewById(R.id.pageTv1)).getText().toString());
        click(reader, R.id.pdf_SigbBtn);

        SignActivity pad = next(reader);
        // A stroke from y 20 to y 60 through a midpoint at y 40, so the pad has a line to save.
        swipe(pad.findViewById(R.id.pdf_mLinePathView), 20, 60);
        click(pad, R.id.pdf_save_pain);
        back(pad, reader);
        // The alert is awaited because the save goes to the server; confirming it closes the
        // reader.
        waitFor(() -> "操作成功".equals(alert()));
        confirm();
        waitFor(reader::isFinishing);
        assertTrue(((String) row("YYXXB", ZHANGSAN).get("SignImgUrl")).endsWith(".png"));
        assertEquals(1, rows("YYXXB_PEIXUNMINGDAN", "UserID", ZHANGSAN).size());
    }

    /** A finger drawn down the view from y0 to y1: a page turn in the reader, a stroke on the pad. */
    private static void swipe(View v, float y0, float y1) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40, y0, 0));
        // The move lands halfway, e.g. y 350 for the page turn from 600 to 100, while x grows by
        // 20 per event, so the path covers more than one point.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 60, (y0 + y1) / 2, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 80, y1, 0));
    }
}
