package com.belrivia.wyp.oa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static tasks.Jobs.waitFor;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import bean.ListBean;

import java.util.Map;

import oaserver.OaServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import pulltorefresh.widget.XListView;
import tasks.Jobs;

@RunWith(RobolectricTestRunner.class)
public class HuaXiaoTest {

    private static final String PROJECT = "p0000000-0000-0000-0000-000000000001";

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    /** Job 171: a reported expense is stored for the project's plan and listed with the project's expenses. */
    @Test
    public void reportedExpenseIsStoredAndListed() throws Exception {
        Intent menu = new Intent(RuntimeEnvironment.getApplication(), XiangMuYuSuanActivity.class);
        menu.putExtra("personInformation1", Jobs.zhangsan());
        menu.putExtra("info", Jobs.menu("203", "项目花销"));
        XiangMuYuSuanActivity search = Robolectric.buildActivity(XiangMuYuSuanActivity.class, menu).setup().get();
        Jobs.click(search.findViewById(R.id.btn_add_HuaXiao));
        final XiuGaiHuaXiao form = Robolectric.buildActivity(XiuGaiHuaXiao.class, shadowOf(search).getNextStartedActivity())
                .setup().get();
        Jobs.click(form.findViewById(R.id.tv_xiangMuJiHua3));
        assertEquals("请先选择项目名称", ShadowToast.getTextOfLatestToast());

        Jobs.click(form.findViewById(R.id.tv_xiangMuMingCheng3));
        ListBean project = new ListBean();
        project.setID(PROJECT);
        project.setProjectName("滨江花园岩土勘察");
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), 1077, new Intent().putExtra("item", project));
        // the plan and type pop-ups fill these as the user picks
        ((TextView) form.findViewById(R.id.tv_xiangMuJiHua3)).setText("外业钻探");
        ((TextView) form.findViewById(R.id.tv_xiangMujihuaID1)).setText("j0000000-0000-0000-0000-000000000001");
        ((TextView) form.findViewById(R.id.tv_xiangMuFenLeiDa3)).setText("差旅费");
        ((TextView) form.findViewById(R.id.tv_xiangMuFenLeiDa33)).setText("交通费");
        ((TextView) form.findViewById(R.id.tv_xiangMuFenLeiDaID333)).setText("pt000000-0000-0000-0000-000000000002");
        ((TextView) form.findViewById(R.id.tv_ywfp1)).setText("有");
        ((EditText) form.findViewById(R.id.money_shu1)).setText("86");
        ((EditText) form.findViewById(R.id.bz1)).setText("进场车费");
        Jobs.click(form.findViewById(R.id.btn_add_HuaXiao));
        Jobs.confirm();
        waitFor(form::isFinishing);
        Map<String, Object> pay = Jobs.rows("PAY", "PayBz", "进场车费").get(0);
        assertEquals("86", pay.get("PayNumber"));
        assertEquals(PROJECT, pay.get("ProjectID"));
        assertEquals(Jobs.ZHANGSAN, pay.get("YYXXBID"));
        assertEquals("j0000000-0000-0000-0000-000000000001", pay.get("JHXXBID"));

        Jobs.click(search.findViewById(R.id.tv_xiangMuMingCheng));
        shadowOf(search).receiveResult(shadowOf(search).getNextStartedActivity(), 1077, new Intent().putExtra("item", project));
        Jobs.click(search.findViewById(R.id.DSJ_search));
        YuSuanListActivity list = Robolectric.buildActivity(YuSuanListActivity.class, shadowOf(search).getNextStartedActivity())
                .setup().get();
        final XListView lv = list.findViewById(R.id.lv_yusuanList1);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 2 + 2);
    }
}
