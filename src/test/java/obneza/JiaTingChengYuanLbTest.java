package obneza;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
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
import org.robolectric.shadows.ShadowToast;

import utils.Singleton;

@RunWith(RobolectricTestRunner.class)
public class JiaTingChengYuanLbTest {

    @Before
    public void taps() throws Exception {
        Ui.freshTaps();
    }

    @Test
    public void addedFamilyMemberJoinsTheArchiveBeingEdited() {
        // The archive screen keeps the family list being edited in Singleton ("zc": the archive itself).
        Singleton.getInstance().setJt_info(new ArrayList<ListBean>());
        Information info1 = new Information();
        info1.setBtnAdd("1");
        ListBean person = new ListBean();
        person.setID("u0000000-0000-0000-0000-000000000003");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JiaTingChengYuanLb.class)
                .putExtra("personInformation", person).putExtra("info1", info1)
                .putExtra("edit", "编辑").putExtra("state", "zc");
        JiaTingChengYuanLb list = Robolectric.buildActivity(JiaTingChengYuanLb.class, intent).setup().get();

        list.findViewById(R.id.btn_add_HuaXiao).performClick();
        Intent toAdd = shadowOf(list).getNextStartedActivity();
        addFamily add = Robolectric.buildActivity(addFamily.class, toAdd).setup().get();
        ((EditText) add.findViewById(R.id.addF_GuanXiRL_Name)).setText("父亲");
        ((EditText) add.findViewById(R.id.addF_XingMing)).setText("张大山");
        ((EditText) add.findViewById(R.id.addF_NianLing)).setText("58");
        ((EditText) add.findViewById(R.id.addF_DanWei)).setText("县农机站");
        ((EditText) add.findViewById(R.id.addF_ZhiWu)).setText("技术员");
        ((EditText) add.findViewById(R.id.addF_TEL)).setText("123456");
        add.findViewById(R.id.btn_add_HuaXiao).performClick();
        assertEquals("请输入正确的联系方式", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Singleton.getInstance().getJt_info().size());
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) add.findViewById(R.id.addF_TEL)).setText("13900001111");
        add.findViewById(R.id.btn_add_HuaXiao).performClick();
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(add).getResultCode());
        ListBean member = Singleton.getInstance().getJt_info().get(0);
        assertEquals("张大山", member.getXingMing());
        assertEquals("添加", member.getOp_type());

        shadowOf(list).receiveResult(toAdd, 1, new Intent());
        assertEquals(1, ((ListView) list.findViewById(R.id.JTCY_mListView)).getAdapter().getCount());
    }
}
