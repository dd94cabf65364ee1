package pickers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static support.JobSupport.back;
import static support.JobSupport.click;
import static support.JobSupport.closeAll;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.rowWith;
import static support.JobSupport.settle;
import static support.JobSupport.tapInRow;
import static support.JobSupport.tapRow;
import static support.JobSupport.waitFor;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import bean.ShenPiRen;
import braberex.QingJiaShenPiLB;
import com.belrivia.wyp.oa.DepartmentList;
import com.belrivia.wyp.oa.R;
import com.belrivia.wyp.oa.XiangMuYuSuanActivity;
import com.belrivia.wyp.oa.XiuGaiHuaXiao;
import com.belrivia.wyp.oa.ZhuangShiGongChengLBActivity;
import com.belrivia.wyp.oa.ZhuangshiGongChengRuKuAdd;
import melleza.GuDingZiChanPanDianTingJi;
import oaserver.OaServer;
import renrovia.HuaXiaoXuanZeRenYuan;
import renrovia.XuanZeDepartment;
import renrovia.utils.Node;
import utils.ZhuangShiGongChengXuanZeRenYuan;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 196: pick people or a department from the organisation tree (勘察设计院 › 院领导 / 勘察一所 ›
 * 测量组 / 设计所), or from the flat search list, in the forms and lists that open the pickers.
 */
@RunWith(RobolectricTestRunner.class)
public class PeoplePickerTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    /** An expense's people (203): units open to their people and groups on a tap; the checked people go back to the form. */
    @Test
    public void peopleCheckedInTheTreeGoBack() throws Exception {
        XiangMuYuSuanActivity search = open("zhangsan", "203");
        click(search, R.id.btn_add_HuaXiao);
        XiuGaiHuaXiao form = next(search);
        click(form, R.id.tv_huaxiaorenyuanRL);
        HuaXiaoXuanZeRenYuan picker = next(form);
        ListView tree = picker.findViewById(R.id.listView);
        tapNode(tree, "勘察一所");
        tapNode(tree, "李四");
        tapNode(tree, "测量组");
        tapNode(tree, "张三");
        click(picker, R.id.btn_add_HuaXiao);
        back(picker, form);
        assertEquals("李四,张三", text(form, R.id.tv_huaxiaorenyuan));
    }

    /** An expense's people (203): the people picked before stay picked when the picker's search is opened while it loads. */
    @Test
    public void peoplePickedBeforeStayWhenSearchOpensWhileLoading() throws Exception {
        XiangMuYuSuanActivity search = open("zhangsan", "203");
        click(search, R.id.btn_add_HuaXiao);
        XiuGaiHuaXiao form = next(search);
        click(form, R.id.tv_huaxiaorenyuanRL);
        HuaXiaoXuanZeRenYuan picker = next(form);
        ListView tree = picker.findViewById(R.id.listView);
        tapNode(tree, "勘察一所");
        tapNode(tree, "李四");
        click(picker, R.id.btn_add_HuaXiao);
        back(picker, form);

        click(form, R.id.tv_huaxiaorenyuanRL);
        HuaXiaoXuanZeRenYuan again;
        synchronized (OaServer.current().store()) {     // the server answers only after the search is opened
            again = next(form);
            click(again, R.id.clearEditText_J);
        }
        settle();
        click(again, R.id.btn_add_HuaXiao);
        back(again, form);
        assertEquals("李四", text(form, R.id.tv_huaxiaorenyuan));
    }

    /** An expense's people (203), none picked yet: one ticked in the search list that the field's focus opened stays picked past its cancel. */
    @Test
    public void personTickedInSearchOpenedByFocusGoesBack() throws Exception {
        XiangMuYuSuanActivity search = open("zhangsan", "203");
        click(search, R.id.btn_add_HuaXiao);
        XiuGaiHuaXiao form = next(search);
        click(form, R.id.tv_huaxiaorenyuanRL);
        HuaXiaoXuanZeRenYuan picker = next(form);
        node(picker.findViewById(R.id.listView), "勘察一所");     // the tree and the search list have loaded
        picker.findViewById(R.id.clearEditText).requestFocus();
        ListView found = picker.findViewById(R.id.listView_Ss);
        tapInRow(found, rowWith(found, "李四   (勘察一所)"), R.id.XZRY_LL);
        click(picker, R.id.SS_Cancel);
        click(picker, R.id.btn_add_HuaXiao);
        back(picker, form);
        assertEquals("李四", text(form, R.id.tv_huaxiaorenyuan));
    }

    /** A stock-in's buyer (1501): the search list narrows by pinyin as the user types; the tapped person goes back. */
    @Test
    public void personFoundByPinyinGoesBack() throws Exception {
        ZhuangShiGongChengLBActivity list = open("zhangsan", "1501");
        click(list, R.id.btn_add_HuaXiao);
        ZhuangshiGongChengRuKuAdd form = next(list);
        click(form, R.id.CLRK_CLJHRY);
        ZhuangShiGongChengXuanZeRenYuan picker = next(form);
        ListView found = picker.findViewById(R.id.listView_Ss1);
        waitFor(() -> found.getAdapter() != null && found.getAdapter().getCount() > 3);

        click(picker, R.id.clearEditText_J1);
        ((EditText) picker.findViewById(R.id.clearEditText1)).setText("Wang");
        assertEquals(1, found.getAdapter().getCount());
        tapRow(found, 0);
        back(picker, form);
        assertEquals("王五", text(form, R.id.CLRK_CLJHRY));
    }

    /** The leave list's filter (803): the checked unit goes back to the filter by name. */
    @Test
    public void departmentOfTheListFilterGoesBack() throws Exception {
        QingJiaShenPiLB list = open("lisi", "803");
        click(list, R.id.btn_add_HuaXiao);
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(filter.findViewById(R.id.Select_QJDepartment));
        DepartmentList picker = next(list);
        check(picker.findViewById(R.id.DQ_listView), "勘察一所");
        back(picker, list);
        assertEquals("勘察一所", ((TextView) filter.findViewById(R.id.Select_QJDepartment)).getText().toString());
    }

    /** The asset count's filter: a group goes back with its path from the unit. */
    @Test
    public void groupGoesBackWithItsPath() throws Exception {
        GuDingZiChanPanDianTingJi count = open("admin", R.string.XZgl_固定资产盘点统计);
        click(count, R.id.btn_add_HuaXiao);
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(filter.findViewById(R.id.cx_BuMenRL));
        XuanZeDepartment picker = next(count);
        ListView tree = picker.findViewById(R.id.DQ_listView);
        tapNode(tree, "勘察一所");
        check(tree, "测量组");
        back(picker, count);
        assertEquals("勘察一所、测量组", ((TextView) filter.findViewById(R.id.CK_BuMen)).getText().toString());
    }

    /** The asset count's filter: the group picked before is drawn checked and blue, and a group not picked drawn into its row unchecked. */
    @Test
    public void groupPickedBeforeShowsChecked() throws Exception {
        GuDingZiChanPanDianTingJi count = open("admin", R.string.XZgl_固定资产盘点统计);
        click(count, R.id.btn_add_HuaXiao);
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(filter.findViewById(R.id.cx_BuMenRL));
        XuanZeDepartment picker = next(count);
        tapNode(picker.findViewById(R.id.DQ_listView), "勘察一所");
        check(picker.findViewById(R.id.DQ_listView), "测量组");
        back(picker, count);

        click(filter.findViewById(R.id.cx_BuMenRL));
        XuanZeDepartment again = next(count);
        ListView tree = again.findViewById(R.id.DQ_listView);
        tapNode(tree, "勘察一所");
        View row = tree.getAdapter().getView(node(tree, "测量组"), null, tree);
        assertEquals(R.drawable.check, shadowOf(((ImageView) row.findViewById(R.id.Lb_CHECK2)).getDrawable()).getCreatedFromResId());
        assertEquals(again.getResources().getColor(R.color.blue), ((TextView) row.findViewById(R.id.item_text1)).getCurrentTextColor());
        row = tree.getAdapter().getView(node(tree, "设计所"), row, tree);
        assertEquals(R.drawable.check_no, shadowOf(((ImageView) row.findViewById(R.id.Lb_CHECK2)).getDrawable()).getCreatedFromResId());
    }

    /** lisi's leave list (803, with the current-approver power 821) shows whom a request waits on. */
    @Test
    public void approversOfTheRecordAreListed() throws Exception {
        QingJiaShenPiLB list = open("lisi", "803");
        ListView lv = list.findViewById(R.id.QJSP_XListView);
        waitFor(() -> rowWith(lv, "2024-05-08") >= 0);
        tapInRow(lv, rowWith(lv, "2024-05-08"), R.id.QJ_spr);
        ShenPiRen approvers = next(list);
        ListView people = approvers.findViewById(R.id.SPR_mListView);
        waitFor(() -> people.getAdapter() != null && people.getAdapter().getCount() > 0);

        assertEquals(1, people.getAdapter().getCount());
        View row = people.getAdapter().getView(0, null, people);
        assertEquals("李四", ((TextView) row.findViewById(R.id.SPR_Name)).getText().toString());
        assertEquals("否", ((TextView) row.findViewById(R.id.SPR_sf)).getText().toString());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The position of the tree's node with this name, once the tree shows it. */
    private static int node(ListView tree, String name) throws Exception {
        int[] at = {-1};
        waitFor(() -> {
            for (int i = 0; tree.getAdapter() != null && i < tree.getAdapter().getCount(); i++) {
                if (name.equals(((Node) tree.getAdapter().getItem(i)).getName().trim())) {
                    at[0] = i;
                    return true;
                }
            }
            return false;
        });
        return at[0];
    }

    private static void tapNode(ListView tree, String name) throws Exception {
        tapRow(tree, node(tree, name));
    }

    /** Taps the check image of the node's row. */
    private static void check(ListView tree, String name) throws Exception {
        int at = node(tree, name);     // waits for the tree's adapter, which the call below reads
        click(tree.getAdapter().getView(at, null, tree).findViewById(R.id.Lb_CHECK2));
    }
}
