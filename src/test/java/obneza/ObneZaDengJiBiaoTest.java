/*
 * Robolectric tests of the profile screen reached through me(user, 0). They check the fields the
 * screen fills from the user's YYXXB record and leave figures. They also edit the phones and sex
 * and check that the YYXXB row is updated after confirmation.
 */
package obneza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static support.JobSupport.alert;
import static support.JobSupport.WANGWU;
import static support.JobSupport.click;
import static support.JobSupport.confirm;
import static support.JobSupport.me;
import static support.JobSupport.pickMenu;
import static support.JobSupport.row;
import static support.JobSupport.waitFor;

import android.widget.TextView;

import com.belrivia.wyp.oa.R;

import java.util.Map;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import support.JobSupport;

/** The profile (Me > 个人资料): the user's record with leave figures, and the phones and sex edited. */
@RunWith(RobolectricTestRunner.class)
public class ObneZaDengJiBiaoTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        JobSupport.closeAll();
    }

    @Test
    public void profileShowsTheUsersRecordAndLeave() throws Exception {
        ObneZaDengJiBiao profile = me("zhangsan", 0);
        // Waits for all three leave fields, not only the name, before reading any field.
        waitFor(() -> text(profile, R.id.GRZL_CJ).length() > 0 && text(profile, R.id.GRZL_NJ).length() > 0
                && text(profile, R.id.GRZL_QingJia).length() > 0);
        assertEquals("张三", text(profile, R.id.GRZL_Name));
        assertEquals("测量组", text(profile, R.id.GRZL_Department));
        assertEquals("测量员", text(profile, R.id.GRZL_GW));
        assertEquals("13800000003", text(profile, R.id.GRZL_phone));
        // Leave figures are shown as a number of days followed by the deadline after 截止日期:.
        assertEquals("3天 截止日期:2024-06-30", text(profile, R.id.GRZL_NJ));
        assertEquals("2天 截止日期:2024-06-30", text(profile, R.id.GRZL_CJ));
        assertEquals("年假5天", text(profile, R.id.GRZL_QingJia));
    }

    @Test
    public void profileShowsTheUsersPost() throws Exception {
        ObneZaDengJiBiao profile = me("zhangsan", 0);
        waitFor(() -> text(profile, R.id.GRZL_Name).equals("张三"));
        assertEquals("员工", text(profile, R.id.GRZL_ZHIWU));
    }

    @Test
    public void editedPhonesAndSexAreStored() throws Exception {
        ObneZaDengJiBiao profile = me("wangwu", 0);
        waitFor(() -> text(profile, R.id.GRZL_Name).equals("王五"));
        // The first click comes before any change; the later clicks save.
        click(profile, R.id.btn_add_HuaXiao);
        // The stored phone is read before the field is cleared, so that the check below can show a
        // refused save leaves it unchanged.
        String phone = (String) row("YYXXB", WANGWU).get("tel");
        ((TextView) profile.findViewById(R.id.GRZL_phone)).setText("");
        click(profile, R.id.btn_add_HuaXiao);
        // An empty phone is refused with a toast, no 确定修改么 prompt appears, and the stored phone is
        // unchanged.
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        assertNotEquals("确定修改么", alert());
        assertEquals(phone, row("YYXXB", WANGWU).get("tel"));

        ((TextView) profile.findViewById(R.id.GRZL_phone)).setText("13911112222");
        ((TextView) profile.findViewById(R.id.nei_phone)).setText("8033");
        // Sex is chosen from a menu rather than typed.
        click(profile, R.id.GRZL_XINGBie);
        pickMenu("男");
        click(profile, R.id.btn_add_HuaXiao);
        confirm();

        // The saved screen closes, and only then is the YYXXB row read.
        waitFor(profile::isFinishing);
        Map<String, Object> user = row("YYXXB", WANGWU);
        assertEquals("13911112222", user.get("tel"));
        assertEquals("8033", user.get("tel_nei"));
        assertEquals("男", user.get("Sex"));
    }

    private static String text(ObneZaDengJiBiao profile, int id) {
        return ((TextView) profile.findViewById(id)).getText().toString();
    }
}
