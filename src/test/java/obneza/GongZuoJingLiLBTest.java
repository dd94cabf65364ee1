/*
 * Robolectric tests of the work-history section of the archive, built on archiveOf, part and
 * submit from GeRenXinXiLbTest. A work screen holds its own list of projects. A project is entered
 * on its own screen and returned to the work with back(), then the work is saved into the
 * section's list before the archive is submitted. The assertions follow the submitted rows from
 * the project history row through Parent_ID to its work history row, and through SP_ID to the
 * approval request.
 */
package obneza;

import static support.JobSupport.type;
import static obneza.GeRenXinXiLbTest.archiveOf;
import static obneza.GeRenXinXiLbTest.part;
import static obneza.GeRenXinXiLbTest.submit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static support.JobSupport.click;
import static support.JobSupport.confirm;
import static support.JobSupport.next;
import static support.JobSupport.pickDate;
import static support.JobSupport.back;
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
import org.robolectric.shadows.ShadowToast;

import support.JobSupport;

/** 工作经历 of the owner's archive: a work added with a project of it, and submitted; a work's project changed. */
@RunWith(RobolectricTestRunner.class)
public class GongZuoJingLiLBTest {

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        JobSupport.closeAll();
    }

    @Test
    public void addedWorkWithItsProjectIsSubmittedWithTheArchive() throws Exception {
        GeRenXinXiLb archive = archiveOf("zhangsan");
        GongZuoJingLiLB works = part(archive, R.id.MS_GZJL);
        // zhangsan's work list starts with one row and holds 2 after the new work is saved.
        ListView list = rows(works, R.id.JTCY_mListView, 1);
        click(works, R.id.btn_add_HuaXiao);
        addGongZuoLiang add = next(works);

        // The project is added first, from the still empty work form.
        click(add, R.id.GZJL_AddBtn);
        GongZuoJingLi_XiangMuJingLi project = next(add);
        click(project, R.id.XMJL_startTimeRl);
        // The month is passed 1-based, as read: pickDate(2019, 9, 1) is stored as 2019-09-01 and
        // (2021, 6, 30) as 2021-06-30 below.
        pickDate(2020, 3, 1);
        click(project, R.id.XMJL_endTime);
        pickDate(2021, 6, 30);
        type(project, R.id.XMJL_XiangMuMingChen, "新区控制网复测");
        type(project, R.id.XMJL_DanRenZhiNeng, "组长");
        type(project, R.id.XMJL_Dev, "GNSS接收机");
        type(project, R.id.XMJL_Content,
                "负责新区首级控制网的复测工作，完成外业观测、基线解算与网平差计算，对比历次成果分析点位变化，"
                        + "编写技术总结报告并通过验收。");
        click(project, R.id.btn_add_HuaXiao);
        // Returns from the saved project to the work screen, whose project list now has one entry.
        back(project, add);
        assertEquals(1, ((ListView) add.findViewById(R.id.GZJL_XMJLListView)).getAdapter().getCount());

        click(add, R.id.addGZJL_startTime);
        pickDate(2019, 9, 1);
        type(add, R.id.addGZJL_company, "省地理信息中心");
        type(add, R.id.addGZJL_ZhiWu, "工程师");
        type(add, R.id.addGZJL_XinZi, "6500");
        type(add, R.id.addGZJL_ZhengMingR, "王工");
        type(add, R.id.addGZJL_ZhengMingRTel, "13900006666");
        type(add, R.id.addGZJL_Reason, "在职");
        click(add, R.id.btn_add_HuaXiao);
        assertTrue(add.isFinishing());
        assertEquals(2, rows(list));
        // The section is closed so that the archive screen can submit.
        works.finish();
        submit(archive);
        // The new work is found by its company; op_type 添加 marks it as added.
        Map<String, Object> added = JobSupport.rows("YYXXB_ARCHIVE_WORK_HIS", "GongZuoDanWei", "省地理信息中心").get(0);
        assertEquals("添加", added.get("op_type"));
        assertEquals("2019-09-01", added.get("RiQiStart"));
        // Its project is the history row whose Parent_ID is the work history row's ID, not the
        // work's record id.
        Map<String, Object> itsProject = JobSupport.rows("YYXXB_ARCHIVE_WORK_PROJECT_HIS", "Parent_ID",
                (String) added.get("ID")).get(0);
        assertEquals("新区控制网复测", itsProject.get("project_name"));
        assertEquals("2021-06-30", itsProject.get("DateEnd"));
        // SP_ID on the work row leads to the approval request, whose op_content lists basic, work
        // and project changes in that order.
        assertEquals("修改基本信息,添加工作经历,添加项目经历",
                JobSupport.row("YYXXB_ARCHIVE_SHENPI", (String) added.get("SP_ID")).get("op_content"));
    }

    @Test
    public void projectEndingBeforeItStartsIsRefused() throws Exception {
        GeRenXinXiLb archive = archiveOf("admin");
        GongZuoJingLiLB works = part(archive, R.id.MS_GZJL);
        JobSupport.settle();
        click(works, R.id.btn_add_HuaXiao);
        addGongZuoLiang add = next(works);
        click(add, R.id.GZJL_AddBtn);
        GongZuoJingLi_XiangMuJingLi project = next(add);
        click(project, R.id.XMJL_startTimeRl);
        pickDate(2021, 6, 30);
        click(project, R.id.XMJL_endTime);
        pickDate(2020, 3, 1);
        type(project, R.id.XMJL_XiangMuMingChen, "新区控制网复测");
        type(project, R.id.XMJL_DanRenZhiNeng, "组长");
        type(project, R.id.XMJL_Dev, "GNSS接收机");
        type(project, R.id.XMJL_Content,
                "负责新区首级控制网的复测工作，完成外业观测、基线解算与网平差计算，对比历次成果分析点位变化，"
                        + "编写技术总结报告并通过验收。");
        // The entry matches the first test's except that the dates are swapped; saving is refused
        // with a toast and the project screen stays open.
        click(project, R.id.btn_add_HuaXiao);
        assertFalse(project.isFinishing());
        assertEquals("结束时间不能早于开始时间", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changedProjectOfAWorkIsSubmittedWithIt() throws Exception {
        GeRenXinXiLb archive = archiveOf("lisi");
        GongZuoJingLiLB works = part(archive, R.id.MS_GZJL);
        ListView list = rows(works, R.id.JTCY_mListView, 1);
        // lisi's seeded work at 省测绘局 is opened by the text its row shows.
        tapRow(list, rowWith(list, "省测绘局"));
        EditOrDelGongZuoJingLi work = next(works);
        // On these detail screens btn_add_HuaXiao is clicked once before anything is typed and
        // again to save; the project screen below follows the same pattern.
        click(work, R.id.btn_add_HuaXiao);
        // Row 0 of the work's project list opens the project edit screen.
        tapRow(work.findViewById(R.id.GZJL_XMJLListView), 0);
        XiangMuJingLiEdit1 project = next(work);
        click(project, R.id.btn_add_HuaXiao);
        type(project, R.id.XMJL_DanRenZhiNeng, "技术负责人");
        click(project, R.id.btn_add_HuaXiao);
        // Goes back to the work screen, which is then saved and closes.
        back(project, work);
        click(work, R.id.btn_add_HuaXiao);
        assertTrue(work.isFinishing());
        works.finish();
        submit(archive);
        // The changed project is found by its seeded record id. Its Parent_ID leads to a work
        // history row carrying the seeded work's record id, so the work is sent along as 修改工作经历.
        Map<String, Object> changed = JobSupport.rows("YYXXB_ARCHIVE_WORK_PROJECT_HIS", "Record_ID",
                "ap000000-0000-0000-0000-000000000002").get(0);
        assertEquals("修改", changed.get("op_type"));
        assertEquals("技术负责人", changed.get("project_role"));
        Map<String, Object> itsWork = JobSupport.row("YYXXB_ARCHIVE_WORK_HIS", (String) changed.get("Parent_ID"));
        assertEquals("aw000000-0000-0000-0000-000000000002", itsWork.get("Record_ID"));
        assertEquals("修改基本信息,修改工作经历,修改项目经历",
                JobSupport.row("YYXXB_ARCHIVE_SHENPI", (String) changed.get("SP_ID")).get("op_content"));
    }
}
