package dorrara;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import archivetest.Ui;

import bean.Information;
import bean.ListBean;

import com.belrivia.wyp.oa.R;

import oaserver.OaServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pulltorefresh.widget.XListView;

@RunWith(RobolectricTestRunner.class)
public class RenYuanYiDongLBTest {

    static final String ZHANGSAN = "u0000000-0000-0000-0000-000000000003";
    static final String LISI = "u0000000-0000-0000-0000-000000000002";

    /** A fresh server store (the seed) for each test. */
    @Before
    public void server() throws Exception {
        OaServer.stop();
        OaServer.start();
        Ui.freshTaps();
    }

    /** The list screen as the app grid opens it: the menu entry as info, the user as personInformation1. */
    static RenYuanYiDongLB open(int menu, String userId) {
        Information info = new Information();
        info.setMenuID(RuntimeEnvironment.getApplication().getString(menu));
        info.setMenuName("员工异动");
        info.setBtnAdd("1");
        info.setBtnEdit("1");
        info.setBtnDel("1");
        ListBean person = new ListBean();
        person.setID(userId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RenYuanYiDongLB.class)
                .putExtra("info", info).putExtra("personInformation1", person);
        return Robolectric.buildActivity(RenYuanYiDongLB.class, intent).setup().get();
    }

    @Test
    public void applicantSubmitsDraftToHeadOfDepartment() throws Exception {
        RenYuanYiDongLB lb = open(R.string.rs_yuangongyidongshenqing, ZHANGSAN);
        final XListView list = lb.findViewById(R.id.QJD_XListView);
        Ui.until(() -> Ui.rows(list) == 1);

        Ui.tapInRow(list, 0, R.id.XMXXCJ_TJSH);
        Ui.tapInDialog(R.id.street_sure);
        Ui.until(() -> "审批中".equals(Ui.field("YUANGONG_YIDONG", "yd000000-0000-0000-0000-000000000001", "SH_State")));
        assertEquals(LISI, Ui.field("YUANGONG_YIDONG", "yd000000-0000-0000-0000-000000000001", "SP_UserCur"));
    }

    @Test
    public void approverPassesChangeFromItsDetails() throws Exception {
        RenYuanYiDongLB lb = open(R.string.rs_yuangongyidongshenpi, LISI);
        final XListView list = lb.findViewById(R.id.QJD_XListView);
        Ui.until(() -> Ui.rows(list) == 1);

        Ui.tapRow(list, 0);
        Intent toDetails = shadowOf(lb).getNextStartedActivity();
        assertEquals("待审批", toDetails.getStringExtra("state"));
        RenYuanYiDongDetails details = Robolectric.buildActivity(RenYuanYiDongDetails.class, toDetails).setup().get();
        details.findViewById(R.id.RYYD_pass).performClick();
        Intent toApprove = shadowOf(details).getNextStartedActivity();
        RenYuanYiDong_TORN torn = Robolectric.buildActivity(RenYuanYiDong_TORN.class, toApprove).setup().get();
        torn.findViewById(R.id.btn_add_HuaXiao).performClick();
        Ui.confirm();

        Ui.until(() -> "审批完成".equals(Ui.field("YUANGONG_YIDONG", "yd000000-0000-0000-0000-000000000002", "SH_State")));
    }

    @Test
    public void overallListShowsChangesInApproval() throws Exception {
        RenYuanYiDongLB lb = open(R.string.rs_yuangongyidonglb, ZHANGSAN);
        final XListView list = lb.findViewById(R.id.QJD_XListView);
        Ui.until(() -> Ui.rows(list) == 1);
    }
}
