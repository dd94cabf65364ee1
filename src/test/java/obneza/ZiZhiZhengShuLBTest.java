/*
 * Adds certificates of three kinds to an archive, each through its own part screen and the shared
 * type-tree screen ZhengShuType. Each test opens the archive, the part and its add screen, and
 * picks a type by tapping rows of the tree. It returns, picks the issue and end dates, saves,
 * finishes the part and submits the archive. The stored row in YYXXB_ARCHIVE_CER_HIS is then found
 * by its CerTypeID. The third test starts from a request carrying a remark, and checks that the
 * request is awaiting approval again after submit.
 */
package obneza;

import static support.JobSupport.type;
import static obneza.GeRenXinXiLbTest.archiveOf;
import static obneza.GeRenXinXiLbTest.part;
import static obneza.GeRenXinXiLbTest.submit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static support.JobSupport.ADMIN;
import static support.JobSupport.click;
import static support.JobSupport.confirm;
import static support.JobSupport.next;
import static support.JobSupport.pickDate;
import static support.JobSupport.back;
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

import support.JobSupport;

/**
 * The certificates of the owner's archive, each kind with its own type tree: a 资质证书 added and submitted, a 职称证书
 * of a title's specialty, and the 其他证件 that a request sent back asked for, added to the request and sent again.
 */
@RunWith(RobolectricTestRunner.class)
public class ZiZhiZhengShuLBTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        JobSupport.closeAll();
    }

    @Test
    public void addedCertificateOfAPickedTypeIsSubmittedWithTheArchive() throws Exception {
        GeRenXinXiLb archive = archiveOf("zhangsan");
        ZiZhiZhengShuLB certificates = part(archive, R.id.MS_ZSrl);
        ListView list = rows(certificates, R.id.JTCY_mListView, 1);
        click(certificates, R.id.btn_add_HuaXiao);
        AddZiZhiZhengShu add = next(certificates);

        // the type, from the tree of 资质证书 the server lists
        click(add, R.id.GRZL_ZSType);
        // The type screen is reached from the add screen's type field and hands its pick back when
        // left.
        ZhengShuType type = next(add);
        ListView tree = rows(type, R.id.listView1, 1);
        tapRow(tree, 0); // the root starts expanded: the first tap folds it over the children it adds
        tapRow(tree, 0);
        // After the root is folded and opened again, three rows show, so row 2 is the last of
        // them; it is the type stored below with CerTypeID 12.
        assertEquals(3, tree.getAdapter().getCount());
        tapRow(tree, 2);
        // Going back carries the picked type into the add screen before the dates are filled in.
        back(type, add);

        click(add, R.id.GRZL_ZSTime);
        pickDate(2022, 5, 20);
        click(add, R.id.GRZL_EndTime);
        pickDate(2027, 5, 19);
        click(add, R.id.btn_add_HuaXiao);
        assertTrue(add.isFinishing());
        // Saving is expected to add one row to the part's list, giving two.
        assertEquals(2, rows(list));
        certificates.finish();
        submit(archive);
        // CerName is the type's path joined with '>', for example 资质证书>注册岩土工程师. CerTypeParent
        // holds the top category, "1".
        Map<String, Object> added = JobSupport.rows("YYXXB_ARCHIVE_CER_HIS", "CerTypeID", "12").get(0);
        assertEquals("添加", added.get("op_type"));
        assertEquals("资质证书>注册岩土工程师", added.get("CerName"));
        assertEquals("2027-05-19", added.get("CerEndDate"));
        assertEquals("1", added.get("CerTypeParent"));
        assertEquals("修改基本信息,添加证书",
                JobSupport.row("YYXXB_ARCHIVE_SHENPI", (String) added.get("SP_ID")).get("op_content"));
    }

    @Test
    public void titleCertificateIsOfATitlesSpecialty() throws Exception {
        GeRenXinXiLb archive = archiveOf("lisi");
        ZhiChengZhengShuLB certificates = part(archive, R.id.MS_ZCZSrl);
        click(certificates, R.id.btn_add_HuaXiao);
        AddorEditZhiChengZhengShu add = next(certificates);
        click(add, R.id.GRZL_ZSType);
        ZhengShuType type = next(add);
        ListView tree = rows(type, R.id.listView1, 1);
        tapRow(tree, 0);
        tapRow(tree, 0);
        // Opening the second level grows the tree to four rows, and row 2 is then the first
        // specialty under 工程师.
        tapRow(tree, 1); // 工程师 holds its specialties
        assertEquals(4, tree.getAdapter().getCount());
        tapRow(tree, 2);
        back(type, add);
        click(add, R.id.GRZL_ZSTime);
        pickDate(2014, 12, 1);
        click(add, R.id.GRZL_EndTime);
        // The end date is set far ahead, at 2099-12-31.
        pickDate(2099, 12, 31);
        click(add, R.id.btn_add_HuaXiao);
        assertTrue(add.isFinishing());
        certificates.finish();
        submit(archive);
        // The stored path has three levels, 职称证书>工程师>测绘工程. CerTypeParent is still the top category
        // "2", not the middle node.
        Map<String, Object> added = JobSupport.rows("YYXXB_ARCHIVE_CER_HIS", "CerTypeID", "211").get(0);
        assertEquals("职称证书>工程师>测绘工程", added.get("CerName"));
        assertEquals("2", added.get("CerTypeParent"));
    }

    @Test
    public void requestSentBackIsSentAgainWithTheMissingCertificate() throws Exception {
        GeRenXinXiLb archive = archiveOf("admin");
        // The sent-back request's remark shows on the archive before anything is added.
        assertEquals("请补充驾驶证", ((EditText) archive.findViewById(R.id.DASP_BZ)).getText().toString());
        OtherZhengJianLB certificates = part(archive, R.id.MS_OtherZSrl);
        click(certificates, R.id.btn_add_HuaXiao);
        AddorEditOtherZhengShu add = next(certificates);
        click(add, R.id.GRZL_ZSType);
        ZhengShuType type = next(add);
        ListView tree = rows(type, R.id.listView1, 1);
        tapRow(tree, 0);
        tapRow(tree, 0);
        // With the root reopened, row 1 is the type picked here, stored below as CerTypeID 31
        // under parent "3".
        tapRow(tree, 1);
        back(type, add);
        click(add, R.id.GRZL_ZSTime);
        pickDate(2003, 8, 1);
        click(add, R.id.GRZL_EndTime);
        pickDate(2029, 8, 1);
        click(add, R.id.btn_add_HuaXiao);
        assertTrue(add.isFinishing());
        certificates.finish();
        submit(archive);
        Map<String, Object> added = JobSupport.rows("YYXXB_ARCHIVE_CER_HIS", "CerTypeID", "31").get(0);
        assertEquals("其他证件>驾驶证", added.get("CerName"));
        assertEquals("3", added.get("CerTypeParent"));
        // The request reached through SP_ID is still owned by ADMIN and is expected back in 审批中
        // with the same op_content as a first submission.
        Map<String, Object> again = JobSupport.row("YYXXB_ARCHIVE_SHENPI", (String) added.get("SP_ID"));
        assertEquals(ADMIN, again.get("User_ID"));
        assertEquals("审批中", again.get("SH_State"));
        assertEquals("修改基本信息,添加证书", again.get("op_content"));
    }
}
