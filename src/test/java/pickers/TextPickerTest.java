package pickers;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import com.belrivia.wyp.oa.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import renrovia.Text;

/** Job 196 (Text, the approvers' picker): the user's important people form a group of their own. */
@RunWith(RobolectricTestRunner.class)
public class TextPickerTest {

    /** lisi's important person is picked from the 重要人员 group and goes back without the group's mark. */
    @Test
    public void importantPersonGoesBack() throws Exception {
        Text screen = Pick.start(Text.class, Pick.intent(Text.class)
                .putExtra("userid", "u0000000-0000-0000-0000-000000000002"));
        final ListView tree = Pick.rows(screen, R.id.listView, 1);
        Pick.until(() -> tree.getAdapter().getCount() == 2 && "重要人员".equals(name(tree, 1)));
        Pick.tap(tree, 1);
        assertEquals("张三 ", name(tree, 2));
        Pick.tap(tree, 2);
        Pick.click(screen, R.id.btn_add_HuaXiao);

        Intent result = Pick.result(screen, 1);
        assertEquals(Arrays.asList("张三"), result.getStringArrayListExtra("name"));
        assertEquals(Arrays.asList(Pick.ZHANGSAN), result.getStringArrayListExtra("id"));
    }

    private static String name(ListView tree, int position) {
        return ((renrovia.utils.Node) tree.getAdapter().getItem(position)).getName();
    }
}
