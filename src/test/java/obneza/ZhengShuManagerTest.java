package obneza;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import archivetest.Ui;

import bean.Information;
import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oaserver.OaServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZhengShuManagerTest {

    @Before
    public void server() throws Exception {
        OaServer.stop();
        OaServer.start();
        Ui.freshTaps();
    }

    @Test
    public void addedTopCategoryIsStoredAndListed() throws Exception {
        Information info = new Information();
        info.setMenuID("710");
        info.setMenuName("证书管理");
        info.setBtnAdd("1");
        info.setBtnEdit("1");
        info.setBtnDel("1");
        ListBean admin = new ListBean();
        admin.setID("u0000000-0000-0000-0000-000000000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZhengShuManager.class)
                .putExtra("info", info).putExtra("person", admin);
        ZhengShuManager manager = Robolectric.buildActivity(ZhengShuManager.class, intent).setup().get();
        final ListView tree = manager.findViewById(R.id.ZSManager_listView);
        Ui.until(() -> tree.getAdapter() != null && tree.getAdapter().getCount() == 7);

        Ui.tap(manager.findViewById(R.id.btn_add_HuaXiao));
        Intent toAdd = shadowOf(manager).getNextStartedActivity();
        ZhengShuTianJia add = Robolectric.buildActivity(ZhengShuTianJia.class, toAdd).setup().get();
        Ui.tap(add.findViewById(R.id.ZSManager_SelectFL_RL));
        Ui.pickMenu("一级分类");
        ((EditText) add.findViewById(R.id.ZSManager_FLNameE)).setText("安全生产证书");
        Ui.tap(add.findViewById(R.id.btn_add_HuaXiao));
        Ui.confirm();

        Map<String, String> where = new HashMap<>();
        where.put("CerName", "安全生产证书");
        Ui.until(() -> OaServer.current().store().select("CER_TYPE", where).size() == 1);
        List<Map<String, Object>> rows = OaServer.current().store().select("CER_TYPE", where);
        assertEquals("0", rows.get(0).get("ParentID"));
        Ui.until(() -> shadowOf(add).getResultCode() == 1);
        shadowOf(manager).receiveResult(toAdd, 1, new Intent());
        Ui.until(() -> tree.getAdapter().getCount() == 8);
    }
}
