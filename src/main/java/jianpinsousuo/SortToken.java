package jianpinsousuo;

/**
 * 名字的简拼 (每段首字母) 和全拼, 通讯录搜索时比较
 */
public class SortToken
{
	public String simpleSpell = "";
	public String wholeSpell = "";
}
