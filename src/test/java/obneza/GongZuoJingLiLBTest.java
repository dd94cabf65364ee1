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
public class GongZuoJingLiLBTest {

    @Before
    public void taps() throws Exception {
        Ui.freshTaps();
    }

    @Test
    public void addedWorkWithItsProjectJoinsTheArchiveBeingEdited() {
        Singleton.getInstance().setGz_info(new ArrayList<ListBean>());
        Information info1 = new Information();
        info1.setBtnAdd("1");
        ListBean person = new ListBean();
        person.setID("u0000000-0000-0000-0000-000000000003");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GongZuoJingLiLB.class)
                .putExtra("personInformation", person).putExtra("info1", info1)
                .putExtra("edit", "编辑").putExtra("state", "zc");
        GongZuoJingLiLB list = Robolectric.buildActivity(GongZuoJingLiLB.class, intent).setup().get();
        Ui.tap(list.findViewById(R.id.btn_add_HuaXiao));
        Intent toAdd = shadowOf(list).getNextStartedActivity();
        addGongZuoLiang add = Robolectric.buildActivity(addGongZuoLiang.class, toAdd).setup().get();

        // a project of this work, on its own screen
        Ui.tap(add.findViewById(R.id.GZJL_AddBtn));
        Intent toProject = shadowOf(add).getNextStartedActivity();
        GongZuoJingLi_XiangMuJingLi project = Robolectric.buildActivity(GongZuoJingLi_XiangMuJingLi.class, toProject)
                .setup().get();
        Ui.tap(project.findViewById(R.id.XMJL_startTimeRl));
        Ui.pickDate(2017, 3, 1);
        Ui.tap(project.findViewById(R.id.XMJL_endTime));
        Ui.pickDate(2018, 6, 30);
        ((EditText) project.findViewById(R.id.XMJL_XiangMuMingChen)).setText("城区地形测量");
        ((EditText) project.findViewById(R.id.XMJL_DanRenZhiNeng)).setText("测量员");
        ((EditText) project.findViewById(R.id.XMJL_Dev)).setText("全站仪");
        ((EditText) project.findViewById(R.id.XMJL_Content)).setText(
                "负责城区一比五百地形图的外业数据采集与内业成图工作，完成控制测量、碎部测量以及成果检查，按期提交全部测绘成果。");
        Ui.tap(project.findViewById(R.id.btn_add_HuaXiao));
        shadowOf(add).receiveResult(toProject, shadowOf(project).getResultCode(), shadowOf(project).getResultIntent());
        assertEquals(1, ((ListView) add.findViewById(R.id.GZJL_XMJLListView)).getAdapter().getCount());

        Ui.tap(add.findViewById(R.id.addGZJL_startTime));
        Ui.pickDate(2016, 7, 1);
        ((EditText) add.findViewById(R.id.addGZJL_company)).setText("市测绘院");
        ((EditText) add.findViewById(R.id.addGZJL_ZhiWu)).setText("测量员");
        ((EditText) add.findViewById(R.id.addGZJL_XinZi)).setText("4500");
        ((EditText) add.findViewById(R.id.addGZJL_ZhengMingR)).setText("刘工");
        ((EditText) add.findViewById(R.id.addGZJL_ZhengMingRTel)).setText("13900002222");
        ((EditText) add.findViewById(R.id.addGZJL_Reason)).setText("个人发展");
        Ui.tap(add.findViewById(R.id.btn_add_HuaXiao));

        ListBean work = Singleton.getInstance().getGz_info().get(0);
        assertEquals("市测绘院", work.getGongZuoDanWei());
        assertEquals("城区地形测量", work.getList_JingL().get(0).getProjectNmae());
    }
}
