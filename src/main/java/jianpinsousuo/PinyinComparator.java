/*
 * Keeps the parent's pinyin sort order and adds a one-character pinyin lookup that falls back to
 * the character.
 */
package jianpinsousuo;

import sousuo.CharacterParser;

/**
 * sousuo.PinyinComparator 的排序, 另给出单个字的拼音
 */
public class PinyinComparator extends sousuo.PinyinComparator
{
	/**
	 * 一个字的拼音 (小写); 不是汉字时就是这个字本身
	 */
	public static String getPingYin(char c)
	{
		String pinyin = CharacterParser.getInstance().convert(c);
		return pinyin == null ? String.valueOf(c) : pinyin;
	}
}
