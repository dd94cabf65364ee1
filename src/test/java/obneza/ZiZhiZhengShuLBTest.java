package obneza;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import archivetest.Ui;

import bean.Information;
import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.util.ArrayList;

import oaserver.OaServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import utils.Singleton;

@RunWith(RobolectricTestRunner.class)
public class ZiZhiZhengShuLBTest {

    @Before
    public void server() throws Exception {
        OaServer.stop();
        OaServer.start();
        Ui.freshTaps();
    }

    @Test
    public void addedQualificationOfAPickedTypeJoinsTheArchiveBeingEdited() throws Exception {
        Singleton.getInstance().setZs_info(new ArrayList<ListBean>());
        Information info1 = new Information();
        info1.setBtnAdd("1");
        ListBean person = new ListBean();
        person.setID("u0000000-0000-0000-0000-000000000003");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZiZhiZhengShuLB.class)
                .putExtra("personInformation", person).putExtra("info1", info1)
                .putExtra("edit", "编辑").putExtra("state", "zc").putExtra("type", "1");
        ZiZhiZhengShuLB list = Robolectric.buildActivity(ZiZhiZhengShuLB.class, intent).setup().get();
        Ui.tap(list.findViewById(R.id.btn_add_HuaXiao));
        Intent toAdd = shadowOf(list).getNextStartedActivity();
        AddZiZhiZhengShu add = Robolectric.buildActivity(AddZiZhiZhengShu.class, toAdd).setup().get();

        // the type, from the tree of 资质证书 the server lists
        Ui.tap(add.findViewById(R.id.GRZL_ZSType));
        Intent toType = shadowOf(add).getNextStartedActivity();
        ZhengShuType type = Robolectric.buildActivity(ZhengShuType.class, toType).setup().get();
        final ListView tree = type.findViewById(R.id.listView1);
        Ui.until(() -> tree.getAdapter() != null && tree.getAdapter().getCount() == 1);
        Ui.tapRow(tree, 0); // the root starts expanded: the first tap folds it over the children it adds
        Ui.tapRow(tree, 0);
        assertEquals(3, tree.getAdapter().getCount());
        Ui.tapRow(tree, 1);
        shadowOf(add).receiveResult(toType, shadowOf(type).getResultCode(), shadowOf(type).getResultIntent());

        Ui.tap(add.findViewById(R.id.GRZL_ZSTime));
        Ui.pickDate(2020, 10, 15);
        Ui.tap(add.findViewById(R.id.GRZL_EndTime));
        Ui.pickDate(2025, 10, 14);
        Ui.tap(add.findViewById(R.id.btn_add_HuaXiao));

        ListBean cer = Singleton.getInstance().getZs_info().get(0);
        assertEquals("资质证书>注册测绘师", cer.getCerName());
        assertEquals("11", cer.getCerTypeID());
        assertEquals("2025-10-14", cer.getCerEndDate());
    }
}
