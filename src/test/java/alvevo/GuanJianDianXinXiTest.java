package alvevo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static projects.JobSupport.click;
import static projects.JobSupport.waitFor;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.HashMap;
import java.util.List;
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
public class GuanJianDianXinXiTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    /** Job 155: key points are listed; one is added for a picked project. */
    @Test
    public void addKeyPointOfAProject() throws Exception {
        Intent menu = new Intent(RuntimeEnvironment.getApplication(), GuanJianXinXiCaiJilb.class);
        menu.putExtra("personInformation1", JobSupport.zhangsan());
        menu.putExtra("info", JobSupport.menu("1157", "关键点信息采集"));
        menu.putExtra("Message", "");
        GuanJianXinXiCaiJilb list = Robolectric.buildActivity(GuanJianXinXiCaiJilb.class, menu).setup().get();
        final XListView lv = list.findViewById(R.id.QJD_XListView);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 2);

        click(list.findViewById(R.id.btn_add_HuaXiao));
        GuanJianXinXiCaiJilbDetails add = Robolectric.buildActivity(GuanJianXinXiCaiJilbDetails.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.GJD_Title)).setText("外业开工");
        ((EditText) add.findViewById(R.id.GJD_NeiRong)).setText("城北污水厂控制测量已开始。");
        click(add.findViewById(R.id.btn_add_HuaXiao));
        assertEquals(0, rows().size());

        click(add.findViewById(R.id.GJD_XiangMu));
        Intent pick = shadowOf(add).getNextStartedActivity();
        ListBean project = new ListBean();
        project.setID("p0000000-0000-0000-0000-000000000002");
        project.setProjectName("城北污水厂测量");
        shadowOf(add).receiveResult(pick, 1077, new Intent().putExtra("item", project));
        click(add.findViewById(R.id.btn_add_HuaXiao));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> rows().size() == 1);
        assertEquals("p0000000-0000-0000-0000-000000000002", rows().get(0).get("ProjectID"));
        assertEquals(JobSupport.ZHANGSAN, rows().get(0).get("SBRID"));
    }

    private static List<Map<String, Object>> rows() throws Exception {
        Map<String, String> where = new HashMap<>();
        where.put("Title", "外业开工");
        return OaServer.current().store().select("PROJECT_GJPOINT", where);
    }
}
