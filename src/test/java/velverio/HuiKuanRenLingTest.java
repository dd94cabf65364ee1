package velverio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static projects.JobSupport.click;
import static projects.JobSupport.waitFor;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import com.belrivia.wyp.oa.R;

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
public class HuiKuanRenLingTest {

    private static final String CLAIM = "rl000000-0000-0000-0000-000000000001";

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    private static HuiKuanRenLingLieBiao list(bean.ListBean person, String menuID) throws Exception {
        Intent menu = new Intent(RuntimeEnvironment.getApplication(), HuiKuanRenLingLieBiao.class);
        menu.putExtra("person", person);
        menu.putExtra("info", JobSupport.menu(menuID, "回款认领"));
        HuiKuanRenLingLieBiao list = Robolectric.buildActivity(HuiKuanRenLingLieBiao.class, menu).setup().get();
        final XListView lv = list.findViewById(R.id.QJD_XListView);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 2);
        return list;
    }

    /** Jobs 134 and 135: the project's claim on a receipt is submitted, then rejected with a reason. */
    @Test
    public void claimIsSubmittedThenRejected() throws Exception {
        HuiKuanRenLingLieBiao mine = list(JobSupport.zhangsan(), "1176");
        ListView lv = mine.findViewById(R.id.QJD_XListView);
        View row = lv.getAdapter().getView(1, null, lv);
        click(row.findViewById(R.id.XMXXCJ_TJSH));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.street_sure));
        waitFor(() -> "审批中".equals(JobSupport.row("PROJECT_HUIKUANRENLING", CLAIM).get("SH_State")));

        HuiKuanRenLingLieBiao todo = list(JobSupport.lisi(), "1175");
        ((ListView) todo.findViewById(R.id.QJD_XListView)).performItemClick(null, 1, 0);
        HuiKuanRenLingLieBiaoDetails detail = Robolectric.buildActivity(HuiKuanRenLingLieBiaoDetails.class,
                shadowOf(todo).getNextStartedActivity()).setup().get();
        click(detail.findViewById(R.id.HKRL_object));
        HuiKuanRenLingLieBiaoDetails_torn torn = Robolectric.buildActivity(HuiKuanRenLingLieBiaoDetails_torn.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        ((android.widget.EditText) torn.findViewById(R.id.JKD_spContent)).setText("金额与合同不符");
        click(torn.findViewById(R.id.btn_add_HuaXiao));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> "审批不通过".equals(JobSupport.row("PROJECT_HUIKUANRENLING", CLAIM).get("SH_State")));
    }
}
