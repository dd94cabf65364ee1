package dorrara;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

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
public class YuanGongZhuanZhengLBTest {

    static final String WANGWU = "u0000000-0000-0000-0000-000000000004";
    static final String LISI = "u0000000-0000-0000-0000-000000000002";

    /** A fresh server store (the seed) for each test. */
    @Before
    public void server() throws Exception {
        OaServer.stop();
        OaServer.start();
        Ui.freshTaps();
    }

    /** The list screen as the app grid opens it: the menu entry as info, the user as personInformation1. */
    static YuanGongZhuanZhengLB open(int menu, String userId) {
        Information info = new Information();
        info.setMenuID(RuntimeEnvironment.getApplication().getString(menu));
        info.setMenuName("员工转正");
        info.setBtnAdd("1");
        info.setBtnEdit("1");
        info.setBtnDel("1");
        ListBean person = new ListBean();
        person.setID(userId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YuanGongZhuanZhengLB.class)
                .putExtra("info", info).putExtra("personInformation1", person);
        return Robolectric.buildActivity(YuanGongZhuanZhengLB.class, intent).setup().get();
    }

    @Test
    public void employeeSubmitsDraftToHeadOfDepartment() throws Exception {
        YuanGongZhuanZhengLB lb = open(R.string.rs_yuangongzhuanzhengshenqing, WANGWU);
        final XListView list = lb.findViewById(R.id.QJD_XListView);
        Ui.until(() -> Ui.rows(list) == 1);

        Ui.tapInRow(list, 0, R.id.XMXXCJ_TJSH);
        Ui.tapInDialog(R.id.street_sure);
        Ui.until(() -> "审批中".equals(Ui.field("YUANGONG_ZHUANZHENG", "zz000000-0000-0000-0000-000000000001", "SH_State")));
        assertEquals(LISI, Ui.field("YUANGONG_ZHUANZHENG", "zz000000-0000-0000-0000-000000000001", "SP_UserCur"));
    }

    @Test
    public void employeeSavesNewConfirmationAsDraft() throws Exception {
        final String zhangsan = "u0000000-0000-0000-0000-000000000003";
        YuanGongZhuanZhengLB lb = open(R.string.rs_yuangongzhuanzhengshenqing, zhangsan);
        final XListView list = lb.findViewById(R.id.QJD_XListView);
        Ui.until(() -> "暂无编辑中数据".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));

        Ui.tap(lb.findViewById(R.id.btn_add_HuaXiao));
        Intent toAdd = shadowOf(lb).getNextStartedActivity();
        final YuanGongZhuanZhengLBDetails form = Robolectric.buildActivity(YuanGongZhuanZhengLBDetails.class, toAdd)
                .setup().get();
        ((EditText) form.findViewById(R.id.YGZZ_ShiYongQi)).setText("3个月");
        ((EditText) form.findViewById(R.id.YGZZ_ChuQinTianShu)).setText("64");
        ((EditText) form.findViewById(R.id.YYZZ_ZWZJ)).setText("熟悉了所里的测量流程");
        Ui.tap(form.findViewById(R.id.btn_add_HuaXiao));

        java.util.Map<String, String> mine = new java.util.HashMap<>();
        mine.put("UserID", zhangsan);
        mine.put("SH_State", "编辑中");
        Ui.until(() -> form.isFinishing());
        java.util.Map<String, Object> draft = OaServer.current().store().select("YUANGONG_ZHUANZHENG", mine).get(0);
        assertEquals("64", draft.get("CQTS"));
        assertEquals("张三", draft.get("Name"));
        shadowOf(lb).receiveResult(toAdd, 1, new Intent());
        Ui.until(() -> Ui.rows(list) == 1);
    }

    @Test
    public void approverRejectsWithReason() throws Exception {
        YuanGongZhuanZhengLB lb = open(R.string.rs_yuangongzhuanzhenshenpi, LISI);
        final XListView list = lb.findViewById(R.id.QJD_XListView);
        Ui.until(() -> Ui.rows(list) == 1);

        Ui.tapRow(list, 0);
        YuanGongZhuanZhengLBDetails details = Robolectric.buildActivity(YuanGongZhuanZhengLBDetails.class,
                shadowOf(lb).getNextStartedActivity()).setup().get();
        details.findViewById(R.id.YGZZ_object).performClick();
        YuanGongZhuanZheng_Torn torn = Robolectric.buildActivity(YuanGongZhuanZheng_Torn.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        ((EditText) torn.findViewById(R.id.JKD_spContent)).setText("考勤不达标");
        torn.findViewById(R.id.btn_add_HuaXiao).performClick();
        Ui.confirm();

        Ui.until(() -> "审批不通过".equals(Ui.field("YUANGONG_ZHUANZHENG", "zz000000-0000-0000-0000-000000000002", "SH_State")));
    }

    @Test
    public void overallListShowsConfirmationsInApproval() throws Exception {
        YuanGongZhuanZhengLB lb = open(R.string.rs_yuangongzhuanzhenlb, WANGWU);
        final XListView list = lb.findViewById(R.id.QJD_XListView);
        Ui.until(() -> Ui.rows(list) == 1);
    }
}
