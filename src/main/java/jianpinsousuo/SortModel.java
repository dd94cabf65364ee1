/*
 * Holds one address-book contact for search. The inherited name is joined by a raw number, a sort
 * key and a pinyin token, and a simplified number is computed once in the constructor. Telephone,
 * internal line and department are plain properties set later.
 */
package jianpinsousuo;

/**
 * 通讯录里的一个联系人: 在 sousuo.SortModel 上加号码、sortKey (字和拼音交替) 和简拼/全拼,
 * 用来按名字、号码、简拼、全拼搜索
 */
public class SortModel extends sousuo.SortModel
{
	public String number;
	/** 号码去掉 "-" 和空格, 按号码搜索时比较 */
	public String simpleNumber;
	public String sortKey;
	public SortToken sortToken = new SortToken();
	private String tel;
	private String tel_nei;
	private String departName;

	public SortModel()
	{
	}

	public SortModel(String name, String number, String sortKey)
	{
		this.name = name;
		this.number = number;
		this.sortKey = sortKey;
		if (number != null)
		{
			// For example, "138-0000 1234" becomes "13800001234"; a null number leaves
			// simpleNumber null.
			this.simpleNumber = number.replaceAll("\\-|\\s", "");
		}
	}

	public String getTel()
	{
		return tel;
	}

	public void setTel(String tel)
	{
		this.tel = tel;
	}

	public String getTel_nei()
	{
		return tel_nei;
	}

	public void setTel_nei(String tel_nei)
	{
		this.tel_nei = tel_nei;
	}

	public String getDepartName()
	{
		return departName;
	}

	public void setDepartName(String departName)
	{
		this.departName = departName;
	}
}
