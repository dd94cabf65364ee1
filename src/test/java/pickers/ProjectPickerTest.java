/*
 * Opens the project pickers from the screens that launch them and checks what comes back. The
 * chart screen's picker returns a result Intent with the checked projects only on confirm. Admin's
 * picker offers a filter popup whose unit field opens XuanZeBuMen3. A bill list's filter offers a
 * menu whose 其他项目 item opens DanJuXuanZeXMPro. Each test waits for the server's rows before
 * tapping and reads the outcome from the screen or view it returned to.
 */
package pickers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static support.JobSupport.back;
import static support.JobSupport.click;
import static support.JobSupport.closeAll;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.pickItem;
import static support.JobSupport.rowWith;
import static support.JobSupport.tapRow;
import static support.JobSupport.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import braberex.DanJu;
import braberex.DanJuXuanZeXMPro;
import com.belrivia.wyp.oa.R;
import com.belrivia.wyp.oa.TuBiaoActivity;
import com.belrivia.wyp.oa.XuanZeXiangMuActivity;
import oaserver.OaServer;
import renrovia.XuanZeBuMen3;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 195: pick projects (and the department filter the project picker opens) where the screens open the pickers. */
@RunWith(RobolectricTestRunner.class)
public class ProjectPickerTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        closeAll();
    }

    /** The charts' projects (301, the outsourced ones): the checked ones go back, confirmed, as quoted IDs and names; none checked, none go. */
    @Test
    public void checkedProjectsGoBackWhenConfirmed() throws Exception {
        TuBiaoActivity charts = open("zhangsan", "301");
        click(charts, R.id.btn_add_HuaXiao);
        XuanZeXiangMuActivity picker = next(charts);
        ListView list = picker.findViewById(R.id.XZXM_mListView);
        waitFor(() -> rowWith(list, "图书馆改造设计") >= 0);
        // Confirming before anything is checked only shows a toast, and the picker stays open.
        click(picker, R.id.XZXM_sx);
        assertEquals("请选择项目", ShadowToast.getTextOfLatestToast());

        tapRow(list, rowWith(list, "图书馆改造设计"));
        // The label counts the checked projects, here one.
        assertEquals("已选中(1)个项目", ((TextView) picker.findViewById(R.id.xzxm_yxztv)).getText().toString());
        click(picker, R.id.XZXM_sx);
        // The picker finishes on its own after a confirm with something checked, so the test waits
        // for that.
        waitFor(picker::isFinishing);
        Intent chosen = shadowOf(picker).getResultIntent();
        // The result code is compared as it stands. The ID extra wraps each project ID in single
        // quotes, for example 'p0000000-0000-0000-0000-000000000003'.
        assertEquals(1077, shadowOf(picker).getResultCode());
        assertEquals("图书馆改造设计", chosen.getStringExtra("XMName"));
        assertEquals("'p0000000-0000-0000-0000-000000000003'", chosen.getStringExtra("ID"));
    }

    /** The project picker's filter (shown to admin): a tapped unit comes back to it. */
    @Test
    public void unitForTheFilterGoesBack() throws Exception {
        TuBiaoActivity charts = open("admin", "301");
        click(charts, R.id.btn_add_HuaXiao);
        XuanZeXiangMuActivity picker = next(charts);
        // In the picker, the button with the shared add id opens the filter popup, which the next
        // line reads as the latest popup window.
        click(picker, R.id.btn_add_HuaXiao);
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(filter.findViewById(R.id.XZXM_department));
        XuanZeBuMen3 units = next(picker);
        ListView list = units.findViewById(R.id.ZjX_XListView);
        // Units load from the server, so the test waits for the row before tapping it.
        waitFor(() -> rowWith(list, "勘察一所") >= 0);
        tapRow(list, rowWith(list, "勘察一所"));
        back(units, picker);
        // The unit's name replaces the text of the field that opened the unit list.
        assertEquals("勘察一所", ((TextView) filter.findViewById(R.id.XZXM_department)).getText().toString());
    }

    /** A bill list's filter (612): "其他项目" opens the projects outside the plans; the tapped one goes back to it. */
    @Test
    public void billsOtherProjectGoesBack() throws Exception {
        DanJu bills = open("zhangsan", "612");
        click(bills, R.id.btn_add_HuaXiao);
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The project field opens a menu first, and only its 其他项目 item opens the picker.
        click(filter.findViewById(R.id.Last_xzPro));
        pickItem("其他项目");
        DanJuXuanZeXMPro picker = next(bills);
        ListView list = picker.findViewById(R.id.DJXM_ListView);
        waitFor(() -> rowWith(list, "院办公楼维修") >= 0);
        tapRow(list, rowWith(list, "院办公楼维修"));
        back(picker, bills);
        // The picked project is shown in XM_XM rather than in the field that was clicked.
        assertEquals("院办公楼维修", ((TextView) filter.findViewById(R.id.XM_XM)).getText().toString());
    }

}
