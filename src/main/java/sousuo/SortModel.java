/*
 * Bean for one person row; name and sortLetters are public as well as having accessors, and
 * PinyinComparator reads both through the getters.
 */
package sousuo;

/**
 * 按拼音首字母排序的一行人员: sortLetters 为大写首字母, 不是字母时为 "#"
 */
public class SortModel
{
	public String name;
	public String sortLetters;
	private String id;
	/**
	 * Stored as a String, not a boolean; callers set and read its values.
	 */
	private String check;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getSortLetters()
	{
		return sortLetters;
	}

	public void setSortLetters(String sortLetters)
	{
		this.sortLetters = sortLetters;
	}

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public String getCheck()
	{
		return check;
	}

	public void setCheck(String check)
	{
		this.check = check;
	}
}
