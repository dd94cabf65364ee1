package braberex;

import static braberex.KaoQinTests.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import com.belrivia.wyp.oa.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import bean.ListBean;
import oaserver.OaServer;

/** Leave cancellations and shift swaps: submitting a draft, and the full lists. */
@RunWith(RobolectricTestRunner.class)
public class XiaoJiaChuanXiuTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    /** No screen's request outlives its test. */
    @After
    public void settle() throws Exception {
        KaoQinTests.settle();
    }

    @Test
    public void cancellationDraftIsSubmitted() throws Exception {
        XioaJiaLB list = Robolectric.buildActivity(XioaJiaLB.class, menu(XioaJiaLB.class, "814", "销假", zhangsan())).setup().get();
        ListView lv = rows(list, R.id.XJ_XListView, 1);
        clickInRow(lv, 0, R.id.XMXXCJ_TJSH);
        confirm();
        waitFor(() -> "审批中".equals(state("XIAOJIA", "x1000000-0000-0000-0000-000000000001")));
        assertEquals(LISI, row("XIAOJIA", "x1000000-0000-0000-0000-000000000001").get("SH_CurUser"));
    }

    @Test
    public void cancellationListOpensDetail() throws Exception {
        XioaJiaLB list = Robolectric.buildActivity(XioaJiaLB.class, menu(XioaJiaLB.class, "816", "销假列表", lisi())).setup().get();
        ListView lv = rows(list, R.id.XJ_XListView, 1);   // every state: the first tab of 816 sends none
        Intent detail = open(list, lv, 0);
        assertEquals(XiaoJiaXQ.class.getName(), detail.getComponent().getClassName());
        XiaoJiaXQ xq = Robolectric.buildActivity(XiaoJiaXQ.class, detail).setup().get();
        assertEquals(((ListBean) detail.getSerializableExtra("lb")).getQJ_Msg(), xq.text("假条"));
    }

    @Test
    public void swapDraftIsSubmitted() throws Exception {
        ChuanXiu list = Robolectric.buildActivity(ChuanXiu.class, menu(ChuanXiu.class, "822", "串休", zhangsan())).setup().get();
        ListView lv = rows(list, R.id.CuanXiu_XListView, 1);
        clickInRow(lv, 0, R.id.XMXXCJ_TJSH);
        confirm();
        waitFor(() -> "审批中".equals(state("CHUANXIU", "c1000000-0000-0000-0000-000000000001")));
    }
}
