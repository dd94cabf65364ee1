/*
 * Checks that PinyinComparator orders SortModel entries by their sort letters, placing "#" last,
 * and checks the pinyin that CharacterParser and jianpinsousuo.PinyinComparator.getPingYin produce
 * for search input.
 */
package sousuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PinyinSearchTest {

    /**
     * Only the name and sort letters are set, since the comparator and the expected order depend
     * on these alone.
     */
    private static SortModel model(String name, String letters) {
        SortModel m = new SortModel();
        m.setName(name);
        m.setSortLetters(letters);
        return m;
    }

    @Test
    public void namesSortByInitialThenPinyinWithOthersLast() {
        List<SortModel> list = new ArrayList<>();
        list.add(model("123组", "#"));
        list.add(model("张三", "Z"));
        list.add(model("李四", "L"));
        list.add(model("赵六", "Z"));
        list.add(model("Anna", "A"));
        Collections.sort(list, new PinyinComparator());
        List<String> names = new ArrayList<>();
        for (SortModel m : list) {
            names.add(m.getName());
        }
        // Anna (A) comes before 李四 (L); 张三 and 赵六 share Z and are ordered by pinyin, zhang before
        // zhao; the "#" entry goes last.
        assertEquals("[Anna, 李四, 张三, 赵六, 123组]", names.toString());
    }

    /** The screens' filter: name contains the input, or its pinyin starts with the lower-cased input. */
    @Test
    public void pinyinOfNameMatchesLowerCaseInput() {
        CharacterParser parser = CharacterParser.getInstance();
        assertEquals("zhangsan", parser.getSelling("张三"));
        // Characters other than Chinese pass through unchanged, so "王A1" gives "wangA1".
        assertEquals("wangA1", parser.getSelling("王A1"));
        assertTrue(parser.getSelling("张三").startsWith("ZhangS".toLowerCase()));
        assertEquals("zhang", jianpinsousuo.PinyinComparator.getPingYin('张'));
        // '#' has no pinyin and comes back as itself.
        assertEquals("#", jianpinsousuo.PinyinComparator.getPingYin('#'));
    }
}
