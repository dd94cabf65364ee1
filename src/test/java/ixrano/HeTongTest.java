package ixrano;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
public class HeTongTest {

    /** A fresh server store (the seed) for each test. */
    @Before
    public void server() throws Exception {
        OaServer.stop();
        OaServer.start();
        Ui.freshTaps();
    }

    /** The extras the app grid gives: the menu entry as info, the user as person. */
    static Intent menu(Class<?> screen, String menuId, String userId, String departId) {
        Information info = new Information();
        info.setMenuID(menuId);
        info.setMenuName("合同");
        info.setBtnAdd("1");
        info.setBtnEdit("1");
        info.setBtnDel("1");
        ListBean person = new ListBean();
        person.setID(userId);
        person.setDepartID(departId);
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("info", info).putExtra("person", person);
    }

    @Test
    public void myDraftContractOpensWithItsAttachments() throws Exception {
        HeTongQianDing list = Robolectric.buildActivity(HeTongQianDing.class, menu(HeTongQianDing.class, "1101",
                "u0000000-0000-0000-0000-000000000003", "d0000000-0000-0000-0000-000000000003")).setup().get();
        final ListView rows = list.findViewById(R.id.HTQD_mListView);
        Ui.until(() -> Ui.rows(rows) == 1);

        Ui.tapRow(rows, 0);
        final HeTongQianDingXQ xq = Robolectric.buildActivity(HeTongQianDingXQ.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        Ui.until(() -> "道路勘察合同".equals(((EditText) xq.findViewById(R.id.HTQD_HTMC)).getText().toString()));
        assertEquals(1, Ui.rows((ListView) xq.findViewById(R.id.HT_FJ)));
    }

    @Test
    public void approverSeesContractWaitingOnHim() throws Exception {
        HeTongShenPi list = Robolectric.buildActivity(HeTongShenPi.class, menu(HeTongShenPi.class, "1102",
                "u0000000-0000-0000-0000-000000000002", "d0000000-0000-0000-0000-000000000002")).setup().get();
        final ListView rows = list.findViewById(R.id.htsp_mListView);
        Ui.until(() -> Ui.rows(rows) == 1);

        Ui.tapRow(rows, 0);
        Intent toDetails = shadowOf(list).getNextStartedActivity();
        assertEquals(HeTongShenPiXQ.class.getName(), toDetails.getComponent().getClassName());
        final HeTongShenPiXQ xq = Robolectric.buildActivity(HeTongShenPiXQ.class, toDetails).setup().get();
        Ui.until(() -> "住宅设计合同".equals(((EditText) xq.findViewById(R.id.HTQD_HTMC)).getText().toString()));
    }
}
