package obneza;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import archivetest.Ui;

import bean.Information;
import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oaserver.OaServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import utils.Singleton;

@RunWith(RobolectricTestRunner.class)
public class GeRenXinXiLbTest {

    @Before
    public void server() throws Exception {
        OaServer.stop();
        OaServer.start();
        Ui.freshTaps();
    }

    @Test
    public void archiveWithNewFamilyMemberGoesToApproval() throws Exception {
        ListBean wangwu = new ListBean();
        wangwu.setID("u0000000-0000-0000-0000-000000000004");
        wangwu.setName("王五");
        wangwu.setSex("女");
        wangwu.setTel("13800000004");
        wangwu.setTel_nei("8004");
        Information info1 = new Information();
        info1.setBtnAdd("1");
        info1.setBtnEdit("1");
        info1.setBtnDel("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GeRenXinXiLb.class)
                .putExtra("personInformation", wangwu).putExtra("listBean", wangwu)
                .putExtra("info1", info1).putExtra("into", "档案");
        final GeRenXinXiLb archive = Robolectric.buildActivity(GeRenXinXiLb.class, intent).setup().get();
        Ui.until(() -> archive.findViewById(R.id.grzl_btn) != null
                && archive.findViewById(R.id.grzl_btn).getVisibility() == View.VISIBLE);

        // a family member as addFamily leaves it in the archive being edited (JiaTingChengYuanLbTest)
        ListBean member = new ListBean();
        member.setID("");
        member.setGuanXi("母亲");
        member.setXingMing("王秀兰");
        member.setNianLing("55");
        member.setDanWei("退休");
        member.setZhiWu("无");
        member.setLianXiDianHuan("13900003333");
        member.setSH_Time("");
        member.setSH_User("");
        member.setOp_type("添加");
        List<ListBean> family = new ArrayList<>();
        family.add(member);
        Singleton.getInstance().setJt_info(family);

        Ui.tap(archive.findViewById(R.id.grzl_btn));
        Ui.confirm();

        Map<String, String> where = new HashMap<>();
        where.put("User_ID", "u0000000-0000-0000-0000-000000000004");
        where.put("SH_State", "审批中");
        Ui.until(() -> OaServer.current().store().select("YYXXB_ARCHIVE_SHENPI", where).size() == 1);
        Map<String, Object> request = OaServer.current().store().select("YYXXB_ARCHIVE_SHENPI", where).get(0);
        assertEquals("添加基本信息,添加家庭成员", request.get("op_content"));
        Map<String, String> of = new HashMap<>();
        of.put("SP_ID", (String) request.get("ID"));
        assertEquals("王秀兰", OaServer.current().store().select("YYXXB_ARCHIVE_FAMILY_HIS", of).get(0).get("XingMing"));
    }
}
