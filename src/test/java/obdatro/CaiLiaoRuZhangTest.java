package obdatro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static projects.JobSupport.click;
import static projects.JobSupport.waitFor;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.belrivia.wyp.oa.R;

import java.util.HashMap;
import java.util.Map;

import oaserver.OaServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import projects.JobSupport;
import pulltorefresh.widget.XListView;

@RunWith(RobolectricTestRunner.class)
public class CaiLiaoRuZhangTest {

    private static final String ENTRY = "cl000000-0000-0000-0000-000000000001";

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    /** Job 159: an entry opened from the list gets a new quantity; amounts follow and are saved. */
    @Test
    public void editMaterialEntryRecomputesAmounts() throws Exception {
        Intent menu = new Intent(RuntimeEnvironment.getApplication(), CaiLiaoRuZhang.class);
        menu.putExtra("personInformation1", JobSupport.zhangsan());
        menu.putExtra("info", JobSupport.menu("1158", "材料入账"));
        CaiLiaoRuZhang list = Robolectric.buildActivity(CaiLiaoRuZhang.class, menu).setup().get();
        final XListView lv = list.findViewById(R.id.QJD_XListView);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 2);
        lv.performItemClick(null, 1, 0);
        final CaiLiaoRuZhangDetails form = Robolectric.buildActivity(CaiLiaoRuZhangDetails.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        final EditText shuLiang = form.findViewById(R.id.CLRK_ShuLiang);
        waitFor(() -> shuLiang.getText().toString().equals("2"));
        shuLiang.setText("3");
        click(form.findViewById(R.id.btn_add_HuaXiao));
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> "3".equals(JobSupport.row("JIANSHE_CAILIAO", ENTRY).get("CL_ShuLiang")));
        Map<String, Object> row = JobSupport.row("JIANSHE_CAILIAO", ENTRY);
        assertEquals(12600f, Float.parseFloat((String) row.get("CL_JinE")), 0.01f);
        assertEquals(14238f, Float.parseFloat((String) row.get("CL_JinEHeJi")), 0.01f);
        assertEquals(9238f, Float.parseFloat((String) row.get("CL_WeiFuKuan")), 0.01f);
    }

    /** Job 160: a material type is added from the types list. */
    @Test
    public void addMaterialType() throws Exception {
        Intent menu = new Intent(RuntimeEnvironment.getApplication(), CaiLiaoRuZhangLeiXing.class);
        menu.putExtra("personInformation1", JobSupport.zhangsan());
        menu.putExtra("info", JobSupport.menu("1160", "材料入账类型"));
        CaiLiaoRuZhangLeiXing list = Robolectric.buildActivity(CaiLiaoRuZhangLeiXing.class, menu).setup().get();
        final XListView lv = list.findViewById(R.id.CL_XListView);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 2);
        click(list.findViewById(R.id.btn_add_HuaXiao));
        Dialog editor = ShadowDialog.getLatestDialog();
        ((EditText) editor.findViewById(R.id.CLRKTYPEEdit_TypeName)).setText("砂石");
        click(editor.findViewById(R.id.CLRK_qdbTN));
        Map<String, String> where = new HashMap<>();
        where.put("Type_Name", "砂石");
        waitFor(() -> OaServer.current().store().select("JIANSHE_CAILIAO_TYPE", where).size() == 1);
    }
}
