package com.belrivia.wyp.oa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static tasks.Jobs.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import bean.ListBean;

import java.util.Map;

import oaserver.OaServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pulltorefresh.widget.XListView;
import tasks.Jobs;

@RunWith(RobolectricTestRunner.class)
public class ZhuangShiGongChengTest {

    private static final String CEMENT = "m0000000-0000-0000-0000-000000000001";

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    /** Opens ButterKnife's click debounce an earlier test may have left closed. */
    @Before
    public void reopenClicks() throws Exception {
        melleza.GuDingZiChanCaiGouTest.reopenClicks0();
    }

    /** Lets the screens' server calls end and be handled before the next test. */
    @After
    public void settle() throws InterruptedException {
        melleza.GuDingZiChanCaiGouTest.settle0();
    }

    private static Intent menu(Class<?> screen, String id, String name) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), screen);
        i.putExtra("person", Jobs.zhangsan());
        i.putExtra("info", Jobs.menu(id, name));
        return i;
    }

    private static String stock(String material) throws Exception {
        return (String) Jobs.rows("CAILIAO", "ID", material).get(0).get("CaiLiao_KuCun");
    }

    /** Job 178: the stock-in list shows the seeded records; a new material comes in with its stock. */
    @Test
    public void stockInOfANewMaterialAddsItWithItsQuantity() throws Exception {
        ZhuangShiGongChengLBActivity list = Robolectric.buildActivity(ZhuangShiGongChengLBActivity.class,
                menu(ZhuangShiGongChengLBActivity.class, "1501", "材料入库")).setup().get();
        final XListView lv = list.findViewById(R.id.ZSGC_mListView);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 2 + 2);

        Jobs.click(list.findViewById(R.id.btn_add_HuaXiao));
        Intent add = shadowOf(list).getNextStartedActivity();
        ZhuangshiGongChengRuKuAdd form = Robolectric.buildActivity(ZhuangshiGongChengRuKuAdd.class, add).setup().get();
        ((TextView) form.findViewById(R.id.CLRK_CLNameTV)).setText("石膏板");
        ((TextView) form.findViewById(R.id.CLRK_CLTypeTV)).setText("9.5mm");
        ((TextView) form.findViewById(R.id.CLRK_CLJHData)).setText("2024-06-01");
        ((EditText) form.findViewById(R.id.CLRK_CLJHSum)).setText("50");
        ((TextView) form.findViewById(R.id.CLRK_CLJHDWTV)).setText("张");
        Intent picked = new Intent().putExtra("name", "王五").putExtra("id", "u0000000-0000-0000-0000-000000000004");
        Jobs.click(form.findViewById(R.id.CLRK_CLJHRY));
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), 1, picked);
        Jobs.click(form.findViewById(R.id.btn_add_HuaXiao));
        Jobs.confirm();
        waitFor(() -> !Jobs.rows("CAILIAO", "CaiLiao_Name", "石膏板").isEmpty() && !Jobs.rows("CAILIAO_RUKU", "CaiLiao_ID",
                (String) Jobs.rows("CAILIAO", "CaiLiao_Name", "石膏板").get(0).get("ID")).isEmpty());
        Map<String, Object> m = Jobs.rows("CAILIAO", "CaiLiao_Name", "石膏板").get(0);
        assertEquals("50", m.get("CaiLiao_KuCun"));
        Map<String, Object> in = Jobs.rows("CAILIAO_RUKU", "CaiLiao_ID", (String) m.get("ID")).get(0);
        assertEquals("u0000000-0000-0000-0000-000000000004", in.get("JinHuo_User"));
        waitFor(() -> "操作成功".equals(Jobs.alert()));
        Jobs.confirm();
        assertEquals(true, form.isFinishing());
    }

    /** Job 179: a stock-out of a material picked from the stock list takes its quantity off. */
    @Test
    public void stockOutTakesTheQuantityOffThePickedMaterial() throws Exception {
        ZhuangShiGongChengChuKu list = Robolectric.buildActivity(ZhuangShiGongChengChuKu.class,
                menu(ZhuangShiGongChengChuKu.class, "1502", "材料出库")).setup().get();
        Jobs.click(list.findViewById(R.id.btn_add_HuaXiao));
        ZhuangShiGongChengChuKuAddOrEdit form = Robolectric.buildActivity(ZhuangShiGongChengChuKuAddOrEdit.class,
                shadowOf(list).getNextStartedActivity()).setup().get();

        Jobs.click(form.findViewById(R.id.CLCK_NAMERL));
        Intent pick = shadowOf(form).getNextStartedActivity();
        final ZhuangShiGongChengXuanZeCaiLiao picker = Robolectric.buildActivity(ZhuangShiGongChengXuanZeCaiLiao.class, pick)
                .setup().get();
        final XListView lv = picker.findViewById(R.id.ZSGC_mListView);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 2);
        for (int i = 1; i < lv.getAdapter().getCount() - 1; i++) {
            android.view.View row = lv.getAdapter().getView(i, null, lv);
            if ("水泥".equals(((TextView) row.findViewById(R.id.ZSGCItem_Name1)).getText().toString())) {
                Jobs.click(row.findViewById(R.id.SelectRl));
            }
        }
        shadowOf(form).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("水泥", ((TextView) form.findViewById(R.id.CLCK_CLNameTV)).getText().toString());

        ListBean project = new ListBean();
        project.setID("p0000000-0000-0000-0000-000000000001");
        project.setProjectName("滨江花园岩土勘察");
        Jobs.click(form.findViewById(R.id.CLCK_ProRL));
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), 10035, new Intent().putExtra("proitem", project));
        Jobs.click(form.findViewById(R.id.CLCK_CLJHRY_RL));
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), 1,
                new Intent().putExtra("name", "王五").putExtra("id", "u0000000-0000-0000-0000-000000000004"));
        ((TextView) form.findViewById(R.id.CLCK_userPart)).setText("二层墙面");
        ((TextView) form.findViewById(R.id.CLCK_CLJHData)).setText("2024-06-02");
        ((EditText) form.findViewById(R.id.CLCK_CLJHSum)).setText("30");
        Jobs.click(form.findViewById(R.id.btn_add_HuaXiao));
        Jobs.confirm();
        waitFor(() -> Jobs.rows("CAILIAO_CHUKU", "Use_Part", "二层墙面").size() == 1);
        assertEquals("50", stock(CEMENT));
        Jobs.answered();
    }

    /** Job 180: the stock list shows every material with its stock. */
    @Test
    public void stockListShowsTheMaterials() throws Exception {
        ZhuangShiGongChengKuCun list = Robolectric.buildActivity(ZhuangShiGongChengKuCun.class,
                menu(ZhuangShiGongChengKuCun.class, "1503", "材料库存")).setup().get();
        final XListView lv = list.findViewById(R.id.ZSGC_mListView);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 2);
        String tiles = "";
        for (int i = 1; i < lv.getAdapter().getCount() - 1; i++) {
            android.view.View row = lv.getAdapter().getView(i, null, lv);
            if ("瓷砖".equals(((TextView) row.findViewById(R.id.ZSGCItem_Name1)).getText().toString())) {
                tiles = ((TextView) row.findViewById(R.id.ZSGCItem_KC)).getText().toString();
            }
        }
        assertEquals("200块", tiles);
    }
}
