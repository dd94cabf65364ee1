/*
 * Robolectric tests of the family-member section of the archive, using archiveOf, part and submit
 * from GeRenXinXiLbTest. A member is opened from the list by name, then edited or deleted on its
 * own screen, and the archive is submitted. The family history row found by the member's record id
 * shows op_type 修改 or 删除, and its SP_ID leads to the approval request with its op_content and
 * User_ID. zhangsan gets no delete button while lisi does, and the phone field is checked before
 * saving.
 */
package obneza;

import static support.JobSupport.type;
import static obneza.GeRenXinXiLbTest.archiveOf;
import static obneza.GeRenXinXiLbTest.part;
import static obneza.GeRenXinXiLbTest.submit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static support.JobSupport.LISI;
import static support.JobSupport.ZHANGSAN;
import static support.JobSupport.click;
import static support.JobSupport.confirm;
import static support.JobSupport.next;
import static support.JobSupport.rowWith;
import static support.JobSupport.rows;
import static support.JobSupport.tapRow;
import static support.JobSupport.waitFor;

import android.widget.EditText;
import android.widget.ListView;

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

/**
 * 家庭成员 of the owner's archive: a member's details edited (a wrong phone refused; staff may not delete) and
 * submitted; a member deleted by a user who holds the delete power.
 */
@RunWith(RobolectricTestRunner.class)
public class JiaTingChengYuanLbTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        JobSupport.closeAll();
    }

    @Test
    public void editedMemberIsSubmittedAsAChangeOfItsRecord() throws Exception {
        GeRenXinXiLb archive = archiveOf("zhangsan");
        JiaTingChengYuanLb family = part(archive, R.id.MS_JTCY);
        ListView members = rows(family, R.id.JTCY_mListView, 1);
        tapRow(members, rowWith(members, "张建国"));
        EditOrDelFamily member = next(family);
        // The screen opens filled from the seeded record.
        assertEquals("县农机站", ((EditText) member.findViewById(R.id.addF_DanWei)).getText().toString());
        click(member, R.id.btn_add_HuaXiao);
        // After the first click, zhangsan still sees no delete button JTCY_DEL.
        assertFalse(member.findViewById(R.id.JTCY_DEL).isShown());
        type(member, R.id.addF_DanWei, "县农技推广站");
        // A 6-digit number is refused with a toast and the screen stays open; an 11-digit mobile
        // number is then accepted.
        type(member, R.id.addF_TEL, "139000");
        click(member, R.id.btn_add_HuaXiao);
        assertEquals("请输入正确的联系方式", ShadowToast.getTextOfLatestToast());
        assertTrue(!member.isFinishing());
        type(member, R.id.addF_TEL, "13900005555");
        click(member, R.id.btn_add_HuaXiao);
        assertTrue(member.isFinishing());
        family.finish();

        submit(archive);
        // The change is keyed by the seeded member's record id, and DanWei and LianXiDianHuan
        // carry the new values.
        Map<String, Object> changed = JobSupport.rows("YYXXB_ARCHIVE_FAMILY_HIS", "Record_ID",
                "af000000-0000-0000-0000-000000000001").get(0);
        assertEquals("修改", changed.get("op_type"));
        assertEquals("县农技推广站", changed.get("DanWei"));
        assertEquals("13900005555", changed.get("LianXiDianHuan"));
        assertEquals("修改基本信息,修改家庭成员",
                JobSupport.row("YYXXB_ARCHIVE_SHENPI", (String) changed.get("SP_ID")).get("op_content"));
        // The request belongs to zhangsan, the archive's owner.
        assertEquals(ZHANGSAN, JobSupport.row("YYXXB_ARCHIVE_SHENPI", (String) changed.get("SP_ID")).get("User_ID"));
    }

    /** A landline whose area code has 0 as its second digit, as Beijing's 010, is a valid phone. */
    @Test
    public void landlineWithAreaCode010IsTaken() throws Exception {
        JiaTingChengYuanLb family = part(archiveOf("zhangsan"), R.id.MS_JTCY);
        ListView members = rows(family, R.id.JTCY_mListView, 1);
        tapRow(members, rowWith(members, "张建国"));
        EditOrDelFamily member = next(family);
        click(member, R.id.btn_add_HuaXiao);
        // The area code 010 followed by a hyphen and 8 digits is accepted, and saving closes the
        // screen.
        type(member, R.id.addF_TEL, "010-12345678");
        click(member, R.id.btn_add_HuaXiao);
        assertTrue(member.isFinishing());
    }

    @Test
    public void deletedMemberIsSubmittedAsItsRemoval() throws Exception {
        GeRenXinXiLb archive = archiveOf("lisi");
        JiaTingChengYuanLb family = part(archive, R.id.MS_JTCY);
        ListView members = rows(family, R.id.JTCY_mListView, 1);
        tapRow(members, rowWith(members, "陈静"));
        EditOrDelFamily member = next(family);
        click(member, R.id.btn_add_HuaXiao);
        // lisi can use JTCY_DEL after the first click; deleting closes the screen with no
        // confirmation dialog.
        click(member, R.id.JTCY_DEL);
        assertTrue(member.isFinishing());
        family.finish();

        submit(archive);
        // The deleted member's history row has op_type 删除, and the request belongs to lisi.
        Map<String, Object> removed = JobSupport.rows("YYXXB_ARCHIVE_FAMILY_HIS", "Record_ID",
                "af000000-0000-0000-0000-000000000002").get(0);
        assertEquals("删除", removed.get("op_type"));
        assertEquals("修改基本信息,删除家庭成员",
                JobSupport.row("YYXXB_ARCHIVE_SHENPI", (String) removed.get("SP_ID")).get("op_content"));
        assertEquals(LISI, JobSupport.row("YYXXB_ARCHIVE_SHENPI", (String) removed.get("SP_ID")).get("User_ID"));
    }
}
