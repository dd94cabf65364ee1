/*
 * Opens the rule screen from the Me tab as zhangsan and follows both of its lists. A document row
 * leads to a reader that must report two pages and move from page 1 to page 2 on a swipe. A video
 * row leads to a player titled with the video. swipeUp gives the reader the upward swipe it turns
 * pages with.
 */
package login_ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static support.JobSupport.closeAll;
import static support.JobSupport.host;
import static support.JobSupport.me;
import static support.JobSupport.next;
import static support.JobSupport.rowWith;
import static support.JobSupport.rows;
import static support.JobSupport.tapRow;
import static support.JobSupport.waitRunning;

import android.Manifest;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belrivia.wyp.oa.GuiZhangZhiDuNewActivity;
import com.belrivia.wyp.oa.R;
import com.liulishuo.filedownloader.services.FileDownloadService;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 20: Me > 规章制度: the rule documents and the training videos; a document is downloaded and read, a video plays. */
@RunWith(RobolectricTestRunner.class)
public class GuiZhangZhiDuActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    @Test
    public void aDocumentIsDownloadedAndReadToItsEnd() throws Exception {
        // Only the document test downloads, so only it hosts the downloader's service and grants
        // storage writing, both before the row is tapped.
        host(FileDownloadService.SeparateProcessService.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GuiZhangZhiDuActivity rules = me("zhangsan", "规章制度");
        ListView docs = rows(rules, R.id.RZ_mListView, 2);
        tapRow(docs, rowWith(docs, "财务报销制度"));

        GuiZhangZhiDuNewActivity reader = next(rules);
        TextView pages = reader.findViewById(R.id.pageTv1);
        TextView page = reader.findViewById(R.id.pageTv11);
        // The page count reads 2 once the downloaded file is open, while the page counter starts
        // at 1/.
        waitRunning(() -> "2".equals(pages.getText().toString()));
        assertEquals("1/", page.getText().toString());
        swipeUp(reader.findViewById(R.id._pdfView));
        assertEquals("2/", page.getText().toString());
    }

    @Test
    public void aTrainingVideoPlays() throws Exception {
        GuiZhangZhiDuActivity rules = me("zhangsan", "规章制度");
        ListView videos = rows(rules, R.id.player_mListView, 1);
        tapRow(videos, rowWith(videos, "安全生产培训"));
        Player player = next(rules);
        assertEquals("安全生产培训", ((TextView) player.findViewById(R.id.tv_Maintitle)).getText().toString());
    }

    /** The reader's swipe to the next page. */
    static void swipeUp(View v) {
        long t = SystemClock.uptimeMillis();
        // The finger goes down at y 600 and up at y 100 a tenth of a second later. That is a 500
        // pixel move up the view, with no move events in between.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 100, 0));
    }
}
