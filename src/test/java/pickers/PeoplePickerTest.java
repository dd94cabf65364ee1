package pickers;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bean.ListBean;
import bean.ShenPiRen;
import com.belrivia.wyp.oa.DepartmentList;
import com.belrivia.wyp.oa.R;
import renrovia.HuaXiaoXuanZeRenYuan;
import renrovia.XuanZeDepartment;
import utils.ZhuangShiGongChengXuanZeRenYuan;

/**
 * Job 196: pick people or a department from the organisation tree (勘察设计院 › 院领导 / 勘察一所 ›
 * 测量组 / 设计所), or from the flat search list.
 */
@RunWith(RobolectricTestRunner.class)
public class PeoplePickerTest {

    /** Units open to their people and groups on a tap; the checked people go back with 1. */
    @Test
    public void peopleCheckedInTheTreeGoBack() throws Exception {
        HuaXiaoXuanZeRenYuan screen = Pick.start(HuaXiaoXuanZeRenYuan.class, Pick.intent(HuaXiaoXuanZeRenYuan.class));
        final ListView tree = Pick.rows(screen, R.id.listView, 3);
        assertEquals("勘察一所", name(tree, 2));

        Pick.tap(tree, 2);
        assertEquals("李四", name(tree, 3));
        assertEquals("测量组", name(tree, 4));
        Pick.tap(tree, 3);
        Pick.tap(tree, 4);
        assertEquals("张三", name(tree, 5));
        Pick.tap(tree, 5);
        Pick.click(screen, R.id.btn_add_HuaXiao);

        Intent result = Pick.result(screen, 1);
        assertEquals(Arrays.asList("李四", "张三"), result.getStringArrayListExtra("name"));
        assertEquals(Arrays.asList("u0000000-0000-0000-0000-000000000002", Pick.ZHANGSAN),
                result.getStringArrayListExtra("id"));
    }

    /** The search list narrows by pinyin as the user types; the tapped person goes back with 1. */
    @Test
    public void personFoundByPinyinGoesBack() throws Exception {
        ZhuangShiGongChengXuanZeRenYuan screen = Pick.start(ZhuangShiGongChengXuanZeRenYuan.class,
                Pick.intent(ZhuangShiGongChengXuanZeRenYuan.class).putExtra("person", Pick.zhangsan()));
        ListView found = Pick.rows(screen, R.id.listView_Ss1, 4);

        screen.findViewById(R.id.clearEditText_J1).performClick();
        ((EditText) screen.findViewById(R.id.clearEditText1)).setText("Wang");
        assertEquals(1, found.getAdapter().getCount());
        Pick.tap(found, 0);

        Intent result = Pick.result(screen, 1);
        assertEquals("王五", result.getStringExtra("name"));
        assertEquals("u0000000-0000-0000-0000-000000000004", result.getStringExtra("id"));
    }

    /** A list's department filter: the checked unit goes back by name with 10. */
    @Test
    public void departmentOfTheListFilterGoesBack() throws Exception {
        DepartmentList screen = Pick.start(DepartmentList.class,
                Pick.intent(DepartmentList.class).putExtra("department", "选择部门"));
        ListView tree = Pick.rows(screen, R.id.DQ_listView, 3);

        check(tree, 2);

        Intent result = Pick.result(screen, 10);
        assertEquals("勘察一所", result.getStringExtra("DepartmentName"));
        assertEquals("d0000000-0000-0000-0000-000000000002", result.getStringExtra("DepartmentID"));
    }

    /** The assets' department picker: a group goes back with its path from the unit, with 10. */
    @Test
    public void groupGoesBackWithItsPath() throws Exception {
        XuanZeDepartment screen = Pick.start(XuanZeDepartment.class,
                Pick.intent(XuanZeDepartment.class).putExtra("department", "选择部门").putExtra("departmentID", ""));
        ListView tree = Pick.rows(screen, R.id.DQ_listView, 3);

        Pick.tap(tree, 2);
        assertEquals("测量组", name(tree, 3));
        check(tree, 3);

        Intent result = Pick.result(screen, 10);
        assertEquals("勘察一所、测量组", result.getStringExtra("DepartmentName"));
        assertEquals("d0000000-0000-0000-0000-000000000003", result.getStringExtra("DepartmentID"));
    }

    /** The approvers a record waits on. */
    @Test
    public void approversOfTheRecordAreListed() throws Exception {
        ListBean leave = new ListBean();
        leave.setID("t0000000-0000-0000-0000-000000000001");
        ShenPiRen screen = Pick.start(ShenPiRen.class, Pick.intent(ShenPiRen.class).putExtra("lb", leave));
        ListView list = Pick.rows(screen, R.id.SPR_mListView, 0);

        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("李四", ((TextView) row.findViewById(R.id.SPR_Name)).getText().toString());
        assertEquals("否", ((TextView) row.findViewById(R.id.SPR_sf)).getText().toString());
    }

    private static String name(ListView tree, int position) {
        return ((renrovia.utils.Node) tree.getAdapter().getItem(position)).getName();
    }

    /** Taps the check image of the row at position. */
    private static void check(ListView tree, int position) {
        tree.getAdapter().getView(position, null, tree).findViewById(R.id.Lb_CHECK2).performClick();
    }
}
