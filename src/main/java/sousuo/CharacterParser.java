/*
 * Keeps one shared converter, configured once in the private constructor. getSelling walks a
 * string one char at a time, asks pinyin4j for each character's reading through convert, and keeps
 * the character itself when there is none.
 */
package sousuo;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音: getSelling("张三") 得到 "zhangsan". 汉字换成小写无声调的拼音 (多音字取第一个读音),
 * 其它字符原样保留, 所以小写的输入可以和它比较开头.
 */
public class CharacterParser
{
	private static CharacterParser characterParser = new CharacterParser();

	private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

	private CharacterParser()
	{
		format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		// WITH_V writes ü as v, so a syllable such as lü comes out as lv.
		format.setVCharType(HanyuPinyinVCharType.WITH_V);
	}

	public static CharacterParser getInstance()
	{
		return characterParser;
	}

	/**
	 * 一个字的拼音, 不是汉字时为 null
	 */
	public String convert(char c)
	{
		try
		{
			String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
			// For a character with several readings the first array entry is taken; a null or
			// empty array means no reading.
			return pinyin == null || pinyin.length == 0 ? null : pinyin[0];
		} catch (BadHanyuPinyinOutputFormatCombination e)
		{
			return null;
		}
	}

	/**
	 * 整个词组的拼音
	 */
	public String getSelling(String chs)
	{
		StringBuilder buffer = new StringBuilder();
		// Works on UTF-16 chars, so a character outside the Basic Multilingual Plane passes
		// through as its two halves unchanged.
		for (int i = 0; i < chs.length(); i++)
		{
			char c = chs.charAt(i);
			String pinyin = convert(c);
			buffer.append(pinyin == null ? String.valueOf(c) : pinyin);
		}
		return buffer.toString();
	}
}
