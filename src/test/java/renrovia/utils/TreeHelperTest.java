/*
 * Checks how TreeHelper turns a flat list of OrgBean into Node trees, and how TongXunLuAdapter
 * expands and collapses rows inside a ListView. The first test passes beans child-first and checks
 * the node order, parent links, levels, leaf status, copied fields and the visible-node filter at
 * expand level 1. The second test clicks rows through ListView.performItemClick and watches the
 * adapter's count grow and shrink, while its click listener records each node that is tapped.
 */
package renrovia.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import renrovia.TongXunLuAdapter;
import renrovia.bean.OrgBean;
import renrovia.utils.adapter.TreeListViewAdapter;

@RunWith(RobolectricTestRunner.class)
public class TreeHelperTest {

    /**
     * Maps nodes to their names so whole orderings can be compared as lists.
     */
    private static List<String> names(List<Node> nodes) {
        List<String> names = new ArrayList<>();
        for (Node n : nodes) {
            names.add(n.getName());
        }
        return names;
    }

    @Test
    public void flatBeansBecomeSortedTreeExpandedToDefaultLevel() throws Exception {
        // Listed child-first: the tree must still come out parent before children.
        List<OrgBean> beans = Arrays.asList(
                new OrgBean(3, 2, "组一", "g1", false, "0", "0"),
                new OrgBean(2, 1, "工程部", "d2", true, "1", "1"),
                new OrgBean(4, 0, "财务", "d4", false, "1", "0"),
                new OrgBean(1, 0, "总部", "d1", false, "1", "1"));
        // Parents are linked by id and the result is flattened depth-first: the roots 财务(4) and
        // 总部(1) keep their input order, then come 总部's child 工程部(2) and its child 组一(3).
        List<Node> all = TreeHelper.getSortedNodes(beans, 1);

        // Roots in the order given, each followed by its descendants.
        assertEquals(Arrays.asList("财务", "总部", "工程部", "组一"), names(all));
        // These indexes follow the order asserted just above.
        Node hq = all.get(1);
        Node dept = all.get(2);
        Node group = all.get(3);
        // 工程部's parent (id 1) is listed last; parents are linked whatever the order.
        assertSame(hq, dept.getParent());
        assertEquals(Arrays.asList("工程部"), names(hq.getChildren()));
        // 组一 sits two links below the root 总部, counting from 0 at the root.
        assertEquals(2, group.getLevel());
        assertTrue(group.isLeaf());
        // The target ID and the checked flag come from the bean's fourth and fifth constructor
        // arguments, "d2" and true.
        assertEquals("d2", dept.getTargetID());
        assertTrue(dept.isChecked());

        // Default level 1: roots open, 工程部 closed, so 组一 is hidden.
        assertEquals(Arrays.asList("财务", "总部", "工程部"), names(TreeHelper.fliterVisibleNodes(all)));
        assertEquals(-1, group.getIcon());
    }

    @Test
    public void clickingRowExpandsCollapsesAndReportsNode() throws Exception {
        List<OrgBean> beans = Arrays.asList(
                new OrgBean(1, 0, "总部", "d1", false, "1", "1"),
                new OrgBean(2, 1, "工程部", "d2", false, "1", "1"),
                new OrgBean(3, 2, "组一", "g1", false, "0", "0"));
        ListView list = new ListView(RuntimeEnvironment.getApplication());
        final List<String> clicked = new ArrayList<>();
        // The last argument sets the default level to 0, so only the root 总部 is visible at first,
        // which gives a count of 1.
        TongXunLuAdapter<OrgBean> adapter = new TongXunLuAdapter<>(list.getContext(), list, beans, 0);
        adapter.setOnTreeNodeClickLitener(new TreeListViewAdapter.OnTreeNodeClickListener() {
            @Override
            public void onClick(Node node, int position) {
                clicked.add(node.getName());
            }
        });
        // The positions passed to performItemClick below index the visible nodes, which change
        // after each click.
        list.setAdapter(adapter);
        assertEquals(1, adapter.getCount());

        // Position 0 is 总部; expanding it shows 工程部, so the count becomes 2.
        list.performItemClick(null, 0, 0);
        assertEquals(2, adapter.getCount());
        // Position 1 is 工程部; expanding it adds 组一, so the count becomes 3.
        list.performItemClick(null, 1, 1);
        assertEquals(3, adapter.getCount());
        // Closing the root hides the grandchild too, and reopening shows one level only.
        list.performItemClick(null, 0, 0);
        assertEquals(1, adapter.getCount());
        list.performItemClick(null, 0, 0);
        assertEquals(2, adapter.getCount());
        // The listener fires on every click, whether it expands or collapses, and receives the
        // node that was clicked.
        assertEquals(Arrays.asList("总部", "工程部", "总部", "总部"), clicked);
    }
}
