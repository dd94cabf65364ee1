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

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import utils.Singleton;

@RunWith(RobolectricTestRunner.class)
public class XueXiJingLiLBTest {

    @Before
    public void taps() throws Exception {
        Ui.freshTaps();
    }

    @Test
    public void addedStudyJoinsTheArchiveBeingEdited() {
        Singleton.getInstance().setXx_info(new ArrayList<ListBean>());
        Information info1 = new Information();
        info1.setBtnAdd("1");
        ListBean person = new ListBean();
        person.setID("u0000000-0000-0000-0000-000000000003");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XueXiJingLiLB.class)
                .putExtra("personInformation", person).putExtra("info1", info1)
                .putExtra("edit", "编辑").putExtra("state", "zc");
        XueXiJingLiLB list = Robolectric.buildActivity(XueXiJingLiLB.class, intent).setup().get();

        list.findViewById(R.id.btn_add_HuaXiao).performClick();
        Intent toAdd = shadowOf(list).getNextStartedActivity();
        addXueXiJingLi add = Robolectric.buildActivity(addXueXiJingLi.class, toAdd).setup().get();
        add.findViewById(R.id.addEducation_startTime).performClick();
        Ui.pickDate(2011, 9, 1);
        add.findViewById(R.id.addEducation_endTime).performClick();
        Ui.pickDate(2015, 7, 1);
        ((EditText) add.findViewById(R.id.addEducation_school)).setText("长安大学");
        ((EditText) add.findViewById(R.id.addEducation_ZY)).setText("测绘工程");
        ((EditText) add.findViewById(R.id.addEducation_XL)).setText("本科");
        add.findViewById(R.id.addEducation_type).performClick();
        Ui.pickMenu("全日制");
        add.findViewById(R.id.btn_add_HuaXiao).performClick();

        ListBean study = Singleton.getInstance().getXx_info().get(0);
        assertEquals("长安大学", study.getBiYeYuanXiao());
        assertEquals("全日制", study.getXueXiLeiXing());
        assertEquals("添加", study.getOp_type());
        shadowOf(list).receiveResult(toAdd, 1, new Intent());
        assertEquals(1, ((ListView) list.findViewById(R.id.JTCY_mListView)).getAdapter().getCount());
    }
}
