/*
 * Holds one tree entry with its links: parent and children are filled in by TreeHelper after
 * construction, and level, root, leaf and visibility are computed from those links on every call
 * rather than stored. The expanded flag and the icon are the only view state, changed by the
 * adapter and TreeHelper.
 */
package renrovia.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 树的一个结点: id/pId 决定父子关系, 其余是行上显示和回传的数据
 * (targetID 为服务器上的ID, SFMC 为是否是文件夹或全称, badge 为标记).
 * 层级由父结点算出; 图标由 TreeHelper 按展开状态设置, 叶子为 -1.
 */
public class Node
{
	private int id;
	private int pId;
	private String name;
	private String targetID;
	private boolean isChecked;
	private String SFMC;
	private String badge;
	private String parid;

	private boolean isExpend = false;
	/**
	 * Starts at -1 and is only updated when TreeHelper passes the node as visible.
	 */
	private int icon = -1;
	private Node parent;
	/**
	 * Created per node and never null, which isLeaf relies on.
	 */
	private List<Node> children = new ArrayList<Node>();

	public Node(int id, int pId, String name, String targetID, boolean isChecked, String SFMC, String badge)
	{
		this.id = id;
		this.pId = pId;
		this.name = name;
		this.targetID = targetID;
		this.isChecked = isChecked;
		this.SFMC = SFMC;
		this.badge = badge;
	}

	/**
	 * TreeHelper always uses this form; the seven-argument one leaves parid null.
	 */
	public Node(int id, int pId, String name, String targetID, boolean isChecked, String SFMC, String badge, String parid)
	{
		this(id, pId, name, targetID, isChecked, SFMC, badge);
		this.parid = parid;
	}

	public int getId()
	{
		return id;
	}

	public int getpId()
	{
		return pId;
	}

	public String getName()
	{
		return name;
	}

	public String getTargetID()
	{
		return targetID;
	}

	public boolean isChecked()
	{
		return isChecked;
	}

	public void setChecked(boolean isChecked)
	{
		this.isChecked = isChecked;
	}

	public String getSFMC()
	{
		return SFMC;
	}

	public String getBadge()
	{
		return badge;
	}

	public void setBadge(String badge)
	{
		this.badge = badge;
	}

	public String getParid()
	{
		return parid;
	}

	public int getIcon()
	{
		return icon;
	}

	public void setIcon(int icon)
	{
		this.icon = icon;
	}

	public Node getParent()
	{
		return parent;
	}

	public void setParent(Node parent)
	{
		this.parent = parent;
	}

	public List<Node> getChildren()
	{
		return children;
	}

	public boolean isRoot()
	{
		return parent == null;
	}

	public boolean isLeaf()
	{
		return children.size() == 0;
	}

	/**
	 * 根结点为0级
	 */
	public int getLevel()
	{
		// Recurses up the parents, e.g. a node two links below a root gives 2; it runs for every
		// row drawn in getView, so cost grows with depth.
		return parent == null ? 0 : parent.getLevel() + 1;
	}

	public boolean isExpend()
	{
		return isExpend;
	}

	/**
	 * 收起时子结点一起收起, 再展开只显示下一级
	 */
	public void setExpend(boolean isExpend)
	{
		this.isExpend = isExpend;
		if (!isExpend)
		{
			for (Node child : children)
			{
				// Recursion closes the whole subtree.
				child.setExpend(false);
			}
		}
	}

	/**
	 * 父结点是否展开 (根结点总是显示)
	 */
	public boolean isParentExpand()
	{
		// Only the direct parent is checked; a node under a collapsed grandparent stays hidden
		// because setExpend(false) has already closed every node between them.
		return parent == null || parent.isExpend();
	}
}
