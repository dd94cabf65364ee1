/*
 * Compares the stored keys directly and converts names through CharacterParser only on a tie, so
 * most comparisons need no pinyin lookup.
 */
package sousuo;

import java.util.Comparator;

/**
 * 按首字母 A-Z 排序, "#" (非字母开头) 排在最后; 首字母相同时按名字的拼音排
 */
public class PinyinComparator implements Comparator<SortModel>
{
	@Override
	public int compare(SortModel o1, SortModel o2)
	{
		boolean other1 = "#".equals(o1.getSortLetters());
		boolean other2 = "#".equals(o2.getSortLetters());
		if (other1 != other2)
		{
			// Example: "#" against "B" gives 1, placing the "#" row after it.
			return other1 ? 1 : -1;
		}
		int byLetter = o1.getSortLetters().compareTo(o2.getSortLetters());
		if (byLetter != 0)
		{
			return byLetter;
		}
		CharacterParser parser = CharacterParser.getInstance();
		return parser.getSelling(o1.getName()).compareTo(parser.getSelling(o2.getName()));
	}
}
