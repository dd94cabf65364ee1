/*
 * Drives the archive's study screens under Robolectric against the local OaServer, then reads back
 * what the server stored. Each test opens an archive with archiveOf and reaches its study part
 * with part. It makes the change in the add or edit screen that next returns, finishes the part
 * screen and only then calls submit. After that it reads the study's row in
 * YYXXB_ARCHIVE_STUDY_HIS and follows its SP_ID to the approval row in YYXXB_ARCHIVE_SHENPI.
 */
package obneza;

import static support.JobSupport.type;
import static obneza.GeRenXinXiLbTest.archiveOf;
import static obneza.GeRenXinXiLbTest.part;
import static obneza.GeRenXinXiLbTest.submit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static support.JobSupport.click;
import static support.JobSupport.confirm;
import static support.JobSupport.next;
import static support.JobSupport.pickDate;
import static support.JobSupport.pickMenu;
import static support.JobSupport.rowWith;
import static support.JobSupport.rows;
import static support.JobSupport.tapRow;
import static support.JobSupport.waitFor;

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

/** 学习经历 of the owner's archive: a study added with its dates and type picked, and submitted; a study's end changed. */
@RunWith(RobolectricTestRunner.class)
public class XueXiJingLiLBTest {

    /**
     * Runs once for the class, so both tests talk to the same started server.
     */
    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        // Closes every screen left open, so the next test starts from none.
        JobSupport.closeAll();
    }

    @Test
    public void addedStudyIsSubmittedWithTheArchive() throws Exception {
        GeRenXinXiLb archive = archiveOf("zhangsan");
        XueXiJingLiLB studies = part(archive, R.id.MS_XXJL);
        // The list is kept so its row count can be checked after the add screen closes; the test
        // expects one row more than the count passed here.
        ListView list = rows(studies, R.id.JTCY_mListView, 1);
        click(studies, R.id.btn_add_HuaXiao);
        // next returns the screen the add button opened, which the steps below fill in.
        addXueXiJingLi add = next(studies);
        click(add, R.id.addEducation_startTime);
        // The picked date is stored as yyyy-MM-dd, so 2015, 9, 1 reads back below as 2015-09-01,
        // with the month counted from one.
        pickDate(2015, 9, 1);
        click(add, R.id.addEducation_endTime);
        pickDate(2018, 7, 1);
        type(add, R.id.addEducation_school, "武汉大学");
        type(add, R.id.addEducation_ZY, "大地测量学");
        type(add, R.id.addEducation_XL, "硕士");
        // The study type is chosen from a menu rather than typed, and 自考 is what XueXiLeiXing
        // holds afterwards.
        click(add, R.id.addEducation_type);
        pickMenu("自考");
        // The add screen's save button has the same id as the part's add button; saving is
        // expected to finish the add screen.
        click(add, R.id.btn_add_HuaXiao);
        assertTrue(add.isFinishing());
        assertEquals(2, rows(list));
        // The part screen is finished before the archive is submitted, and the history table is
        // read only after submit.
        studies.finish();
        submit(archive);
        // The history row is found by school name and the first match is used; op_type 添加 marks it
        // as an addition.
        Map<String, Object> added = JobSupport.rows("YYXXB_ARCHIVE_STUDY_HIS", "BiYeYuanXiao", "武汉大学").get(0);
        assertEquals("添加", added.get("op_type"));
        assertEquals("2015-09-01", added.get("NianYueStart"));
        assertEquals("2018-07-01", added.get("NianYueEnd"));
        assertEquals("自考", added.get("XueXiLeiXing"));
        // The approval's op_content joins the basic-info change and the study addition with a
        // comma.
        assertEquals("修改基本信息,添加学习经历",
                JobSupport.row("YYXXB_ARCHIVE_SHENPI", (String) added.get("SP_ID")).get("op_content"));
    }

    @Test
    public void editedStudyIsSubmittedAsAChangeOfItsRecord() throws Exception {
        GeRenXinXiLb archive = archiveOf("lisi");
        XueXiJingLiLB studies = part(archive, R.id.MS_XXJL);
        ListView list = rows(studies, R.id.JTCY_mListView, 1);
        // The row is found by its school's text rather than by a fixed position.
        tapRow(list, rowWith(list, "同济大学"));
        EditOrDelXueXiJingLi study = next(studies);
        // The same button is clicked once before the end date is picked and once after; the screen
        // is expected to be finishing only after the second click.
        click(study, R.id.btn_add_HuaXiao);
        click(study, R.id.addEducation_endTime);
        pickDate(2008, 6, 30);
        click(study, R.id.btn_add_HuaXiao);
        assertTrue(study.isFinishing());
        studies.finish();
        submit(archive);
        // Looking the row up by the edited record's Record_ID ties the history entry to that
        // existing record. Its op_type is 修改, the school stays 同济大学, and only the end date becomes
        // 2008-06-30.
        Map<String, Object> changed = JobSupport.rows("YYXXB_ARCHIVE_STUDY_HIS", "Record_ID",
                "ay000000-0000-0000-0000-000000000002").get(0);
        assertEquals("修改", changed.get("op_type"));
        assertEquals("2008-06-30", changed.get("NianYueEnd"));
        assertEquals("同济大学", changed.get("BiYeYuanXiao"));
        assertEquals("修改基本信息,修改学习经历",
                JobSupport.row("YYXXB_ARCHIVE_SHENPI", (String) changed.get("SP_ID")).get("op_content"));
    }
}
