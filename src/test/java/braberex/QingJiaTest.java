package braberex;

import static braberex.KaoQinTests.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.belrivia.wyp.oa.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import oaserver.OaServer;

/** Leave requests: the applicant submits a draft; the approver approves in a batch; the full list. */
@RunWith(RobolectricTestRunner.class)
public class QingJiaTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @Test
    public void applicantSubmitsDraftToUnitHead() throws Exception {
        QingJiaDanLB list = Robolectric.buildActivity(QingJiaDanLB.class, menu(QingJiaDanLB.class, "801", "请假单", zhangsan()))
                .setup().get();
        ListView lv = rows(list, R.id.QJD_XListView, 1);
        clickInRow(lv, 0, R.id.XMXXCJ_TJSH);
        confirm();
        waitFor(() -> "审批中".equals(row("QINGJIA", "t0000000-0000-0000-0000-000000000011").get("SH_State")));
        assertEquals(LISI, row("QINGJIA", "t0000000-0000-0000-0000-000000000011").get("SH_CurUser"));
    }
}
