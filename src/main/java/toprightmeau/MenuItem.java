/*
 * Holds one popup entry's label, read by TopRightMenu when it builds the list.
 */
package toprightmeau;

/**
 * 弹出菜单的一项
 */
public class MenuItem
{
	private String text;

	public MenuItem(String text)
	{
		this.text = text;
	}

	public String getText()
	{
		return text;
	}
}
