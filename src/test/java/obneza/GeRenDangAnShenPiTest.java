package obneza;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import archivetest.Ui;

import bean.Information;
import bean.ListBean;

import com.belrivia.wyp.oa.R;

import oaserver.OaServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GeRenDangAnShenPiTest {

    /** A fresh server store (the seed) for each test. */
    @Before
    public void server() throws Exception {
        OaServer.stop();
        OaServer.start();
        Ui.freshTaps();
    }

    @Test
    public void approverPassesArchiveChangeWithRemark() throws Exception {
        Information info = new Information();
        info.setMenuID("826");
        info.setMenuName("档案审批");
        ListBean lisi = new ListBean();
        lisi.setID("u0000000-0000-0000-0000-000000000002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GeRenDangAnShenPi.class)
                .putExtra("info", info).putExtra("person", lisi);
        GeRenDangAnShenPi list = Robolectric.buildActivity(GeRenDangAnShenPi.class, intent).setup().get();
        final ListView rows = list.findViewById(R.id.DASP_mXListView);
        Ui.until(() -> Ui.rows(rows) == 1);

        Ui.tapRow(rows, 0);
        Intent toArchive = shadowOf(list).getNextStartedActivity();
        assertEquals("人员档案审批", toArchive.getStringExtra("into"));
        final GeRenXinXiLb archive = Robolectric.buildActivity(GeRenXinXiLb.class, toArchive).setup().get();
        Ui.until(() -> archive.findViewById(R.id.DASP_Pass) != null
                && archive.findViewById(R.id.DASP_LLL).getVisibility() == View.VISIBLE);
        ((EditText) archive.findViewById(R.id.DASP_BZ)).setText("同意");
        archive.findViewById(R.id.DASP_Pass).performClick();
        Ui.confirm();

        Ui.until(() -> "审批通过".equals(Ui.field("YYXXB_ARCHIVE_SHENPI", "as000000-0000-0000-0000-000000000001", "SH_State")));
        assertEquals("同意", Ui.field("YYXXB_ARCHIVE_SHENPI", "as000000-0000-0000-0000-000000000001", "SH_Content"));
    }
}
