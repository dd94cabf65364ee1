package pickers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bean.ListBean;
import braberex.DanJuXuanZeXMPro;
import com.belrivia.wyp.oa.R;
import com.belrivia.wyp.oa.XuanZeXiangMuActivity;
import com.belrivia.wyp.oa.XuanZeXiangMuNewActivity;
import renrovia.XuanZeBuMen3;

/** Job 195: pick a project (and the department filter the project picker opens). */
@RunWith(RobolectricTestRunner.class)
public class ProjectPickerTest {

    /** A form's project field: one tap returns the project as "item" with 1077. */
    @Test
    public void tappedProjectGoesBackToTheForm() throws Exception {
        Intent i = Pick.intent(XuanZeXiangMuActivity.class).putExtra("personInformation1", Pick.zhangsan())
                .putExtra("projectid", "");
        XuanZeXiangMuActivity screen = Pick.start(XuanZeXiangMuActivity.class, i);
        ListView list = Pick.rows(screen, R.id.XZXM_mListView, 2);
        assertEquals(3 + 2, list.getAdapter().getCount());

        Pick.tap(list, 1);

        ListBean item = (ListBean) Pick.result(screen, 1077).getSerializableExtra("item");
        assertEquals("p0000000-0000-0000-0000-000000000002", item.getID());
        assertEquals("城北污水厂测量", item.getProjectName());
        assertEquals("测量组", item.getDepartName());
    }

    /** Several projects of the user's unit, confirmed: quoted IDs and names go back with 1077. */
    @Test
    public void checkedProjectsOfTheUnitGoBackTogether() throws Exception {
        Intent i = Pick.intent(XuanZeXiangMuNewActivity.class).putExtra("personInformation1", Pick.zhangsan())
                .putExtra("duoxuan", "duoxuan");
        XuanZeXiangMuNewActivity screen = Pick.start(XuanZeXiangMuNewActivity.class, i);
        ListView list = Pick.rows(screen, R.id.XZXM_mListView, 2);
        assertEquals(2 + 2, list.getAdapter().getCount());

        Pick.tap(list, 1);
        Pick.tap(list, 2);
        Pick.click(screen, R.id.XZXM_sx);

        Intent result = Pick.result(screen, 1077);
        assertEquals(set("城北污水厂测量", "滨江花园岩土勘察"), set(result.getStringExtra("XMName").split(",")));
        assertEquals(set("'p0000000-0000-0000-0000-000000000001'", "'p0000000-0000-0000-0000-000000000002'"),
                set(result.getStringExtra("ID").split(",")));
    }

    /** A bill's "other project": the tapped one goes back as "pro" with 10010. */
    @Test
    public void billsOtherProjectGoesBack() throws Exception {
        Intent i = Pick.intent(DanJuXuanZeXMPro.class).putExtra("name", "其他项目").putExtra("person", Pick.zhangsan())
                .putExtra("project_id", "");
        DanJuXuanZeXMPro screen = Pick.start(DanJuXuanZeXMPro.class, i);
        ListView list = Pick.rows(screen, R.id.DJXM_ListView, 2);

        Pick.tap(list, 2);

        ListBean pro = (ListBean) Pick.result(screen, 10010).getSerializableExtra("pro");
        assertEquals("院办公楼维修", pro.getProjectName());
        assertEquals("q0000000-0000-0000-0000-000000000001", pro.getID());
    }

    /** The project picker's department filter: a tapped unit comes back with 101. */
    @Test
    public void unitForTheFilterGoesBack() throws Exception {
        XuanZeBuMen3 screen = Pick.start(XuanZeBuMen3.class, Pick.intent(XuanZeBuMen3.class).putExtra("cpbm", ""));
        ListView list = Pick.rows(screen, R.id.ZjX_XListView, 2);
        assertEquals(3 + 2, list.getAdapter().getCount());

        Pick.tap(list, 2);

        Intent result = Pick.result(screen, 101);
        assertEquals("勘察一所", result.getStringExtra("departmentName"));
        assertEquals("d0000000-0000-0000-0000-000000000002", result.getStringExtra("departmentID"));
    }

    private static Set<String> set(String... items) {
        return new HashSet<>(Arrays.asList(items));
    }
}
