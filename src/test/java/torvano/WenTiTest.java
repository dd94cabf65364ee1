/*
 * Runs end-to-end tests of raising and resolving project questions from the chart screen, against
 * OaServer, which is started once for the class. Both tests log lisi in, open menu 301 and tap a
 * project row to reach TuActivity. They then raise a question through FaQiWenTi and read the
 * PROJECT_QUESTION row back from the server's store. The first test checks that WenTiLieBiao lists
 * the new question; the second opens it in WenTiXiangQing, resolves it and checks that its content
 * is kept.
 */
package torvano;

import static org.junit.Assert.assertEquals;
import static support.JobSupport.LISI;
import static support.JobSupport.click;
import static support.JobSupport.confirm;
import static support.JobSupport.next;
import static support.JobSupport.open;
import static support.JobSupport.rowWith;
import static support.JobSupport.rows;
import static support.JobSupport.settle;
import static support.JobSupport.tapRow;
import static support.JobSupport.waitFor;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belrivia.wyp.oa.R;
import com.belrivia.wyp.oa.TuActivity;
import com.belrivia.wyp.oa.TuBiaoActivity;

import java.util.Map;

import oaserver.OaServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import support.JobSupport;

@RunWith(RobolectricTestRunner.class)
public class WenTiTest {

    /**
     * This is the ProjectID that the first test expects for a question raised on the 滨江花园岩土勘察
     * chart.
     */
    private static final String PROJECT = "p0000000-0000-0000-0000-000000000001";

    @BeforeClass
    public static void server() throws Exception {
        OaServer.start();
    }

    @After
    public void close() throws Exception {
        // Ends every started screen after its server answers are handled, so each test starts from
        // a fresh login.
        JobSupport.closeAll();
    }

    /** Job 168: a question raised on the chart's project is stored open and listed with the others. */
    @Test
    public void raisedQuestionIsStoredOpenAndListed() throws Exception {
        TuBiaoActivity projects = open("lisi", "301");
        ListView rows = rows(projects, R.id.TB_MListView, 2);
        tapRow(rows, rowWith(rows, "滨江花园岩土勘察"));
        TuActivity chart = next(projects);
        LinearLayout ruler = chart.findViewById(R.id.tu_title);
        // Waiting for the ruler and for the wait dialogs makes sure the chart has loaded its
        // project before a question is raised on it.
        waitFor(() -> ruler.getChildCount() == 1);
        settle();

        // TB_FQWT opens FaQiWenTi for the chart's project.
        click(chart, R.id.TB_FQWT);
        FaQiWenTi form = next(chart);
        ((EditText) form.findViewById(R.id.FQTW_title_)).setText("护坡开裂");
        ((EditText) form.findViewById(R.id.FQTW_CONTENT_)).setText("东侧护坡出现裂缝");
        click(form, R.id.btn_add_HuaXiao);
        // Saving needs the confirmation dialog to be accepted; the form finishing marks the save
        // as done.
        confirm();
        waitFor(form::isFinishing);
        // The question is found by its title because its ID is not known in advance; .get(0) fails
        // the test if the save stored nothing.
        Map<String, Object> q = JobSupport.rows("PROJECT_QUESTION", "Q_Title", "护坡开裂").get(0);
        assertEquals(PROJECT, q.get("ProjectID"));
        assertEquals(LISI, q.get("YYXXBID"));
        // A newly raised question is stored with the state 未解决.
        assertEquals("未解决", q.get("Q_State"));

        click(chart, R.id.TB_WTLB);
        WenTiLieBiao list = next(chart);
        ListView questions = list.findViewById(R.id.WTLB_mListView);
        // The count of 2 is the new question plus one already stored for this project.
        waitFor(() -> questions.getAdapter() != null && questions.getAdapter().getCount() == 2);
        // The new question is shown at position 0, with its title in WTLB_bottom.
        assertEquals("护坡开裂", ((TextView) questions.getAdapter().getView(0, null, questions).findViewById(R.id.WTLB_bottom))
                .getText().toString());
    }

    /** Job 168: a question whose text holds a capital T keeps its text when its raiser resolves it. */
    @Test
    public void resolvedQuestionKeepsItsText() throws Exception {
        TuBiaoActivity projects = open("lisi", "301");
        ListView rows = rows(projects, R.id.TB_MListView, 2);
        // On 城北污水厂测量 the list later holds exactly one question, the one raised here.
        tapRow(rows, rowWith(rows, "城北污水厂测量"));
        TuActivity chart = next(projects);
        // Only the wait dialogs are awaited here; the ruler is not used in this test.
        settle();

        click(chart, R.id.TB_FQWT);
        FaQiWenTi form = next(chart);
        ((EditText) form.findViewById(R.id.FQTW_title_)).setText("管道偏位");
        ((EditText) form.findViewById(R.id.FQTW_CONTENT_)).setText("3号井T型接头偏位");
        click(form, R.id.btn_add_HuaXiao);
        confirm();
        waitFor(form::isFinishing);

        click(chart, R.id.TB_WTLB);
        WenTiLieBiao list = next(chart);
        ListView questions = list.findViewById(R.id.WTLB_mListView);
        waitFor(() -> questions.getAdapter() != null && questions.getAdapter().getCount() == 1);
        tapRow(questions, 0);
        WenTiXiangQing question = next(list);
        ListView answers = question.findViewById(R.id.XQ_mListView);
        // Position 0 of the answers list is the question's head, which shows its content and the
        // XQ_ok button.
        waitFor(() -> answers.getAdapter() != null);
        View head = answers.getAdapter().getView(0, null, answers);
        assertEquals("3号井T型接头偏位", ((TextView) head.findViewById(R.id.xq_content)).getText().toString());
        // XQ_ok and then the confirmation resolve the question, and the detail screen finishes.
        click(head.findViewById(R.id.XQ_ok));
        confirm();
        waitFor(question::isFinishing);
        Map<String, Object> q = JobSupport.rows("PROJECT_QUESTION", "Q_Title", "管道偏位").get(0);
        assertEquals("已解决", q.get("Q_State"));
        // Only the state changes to 已解决; Q_Content is still the text as it was typed, T included.
        assertEquals("3号井T型接头偏位", q.get("Q_Content"));
    }
}
