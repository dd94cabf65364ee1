package login_ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bean.PeiXun;
import com.belrivia.wyp.oa.GuiZhangZhiDuNewActivity;
import com.belrivia.wyp.oa.R;
import kaoqin.Ui;

/** Job 20: the rule documents and the training videos; a document opens to read, a video plays. */
@RunWith(RobolectricTestRunner.class)
public class GuiZhangZhiDuActivityTest {

    @Test
    public void documentsAndVideosOpenFromTheirLists() throws Exception {
        GuiZhangZhiDuActivity screen = Ui.start(GuiZhangZhiDuActivity.class,
                Ui.intent(GuiZhangZhiDuActivity.class).putExtra("person", Ui.zhangsan()));
        final ListView docs = (ListView) screen.findViewById(R.id.RZ_mListView);
        final ListView videos = (ListView) screen.findViewById(R.id.player_mListView);
        Ui.until(() -> docs.getAdapter() != null && videos.getAdapter() != null);
        assertEquals(2, docs.getAdapter().getCount());
        assertEquals("财务报销制度", ((PeiXun) docs.getAdapter().getItem(1)).getTitle());

        docs.performItemClick(null, 1, 1);
        Intent read = shadowOf(screen).getNextStartedActivity();
        assertEquals(GuiZhangZhiDuNewActivity.class.getName(), read.getComponent().getClassName());
        assertEquals("UpLoadFiles/ZhiDu/baoxiao.pdf", read.getStringExtra("pdfurl"));

        videos.performItemClick(null, 0, 0);
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(Player.class.getName(), play.getComponent().getClassName());
        assertEquals("UpLoadFiles/Video/anquan.mp4", ((PeiXun) play.getSerializableExtra("url")).getFileUrl());
    }
}
