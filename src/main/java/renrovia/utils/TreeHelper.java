/*
 * Turns annotated data objects into linked Node trees for the list adapters. getSortedNodes
 * converts and links every item, then emits each root followed by its subtree, opening the shallow
 * levels; fliterVisibleNodes runs after each expand or collapse to pick the rows to show and set
 * their icons. The expanded flags live on the nodes themselves, so the two methods share state
 * through them.
 */
package renrovia.utils;

import com.belrivia.wyp.oa.R;

import renrovia.utils.annotation.TreeNodeBadge;
import renrovia.utils.annotation.TreeNodeChecked;
import renrovia.utils.annotation.TreeNodeId;
import renrovia.utils.annotation.TreeNodeLabel;
import renrovia.utils.annotation.TreeNodeParent;
import renrovia.utils.annotation.TreeNodePid;
import renrovia.utils.annotation.TreeNodeSFMC;
import renrovia.utils.annotation.TreeNodeTarget;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 把带注解的数据转成树结点, 排好顺序, 并算出可见的结点
 */
public class TreeHelper
{
	/**
	 * 由数据得到排好序的结点: 每个根结点后面依次跟着它的子孙 (先序).
	 * 级别小于 defaultExpandLevel 的结点默认展开.
	 */
	public static <T> List<Node> getSortedNodes(List<T> datas, int defaultExpandLevel)
			throws IllegalArgumentException, IllegalAccessException
	{
		List<Node> result = new ArrayList<Node>();
		List<Node> nodes = convertDatas2Nodes(datas);
		for (Node node : nodes)
		{
			// Only roots start a walk; an item whose pId matches no id has no parent and shows at
			// level 0. Items that form a cycle with no root are never emitted.
			if (node.isRoot())
			{
				addNode(result, node, defaultExpandLevel);
			}
		}
		return result;
	}

	/**
	 * 过滤出可见的结点: 根结点, 以及父结点展开的结点; 同时设置图标
	 */
	public static List<Node> fliterVisibleNodes(List<Node> nodes)
	{
		List<Node> result = new ArrayList<Node>();
		for (Node node : nodes)
		{
			// The root test alone is covered by isParentExpand, whose parent is null for roots;
			// result keeps input order, so rows come out in preorder.
			if (node.isRoot() || node.isParentExpand())
			{
				setNodeIcon(node);
				result.add(node);
			}
		}
		return result;
	}

	/**
	 * 读出每个数据中带注解的字段, 再按 id/pId 连起父子
	 */
	private static <T> List<Node> convertDatas2Nodes(List<T> datas)
			throws IllegalArgumentException, IllegalAccessException
	{
		List<Node> nodes = new ArrayList<Node>();
		for (T t : datas)
		{
			// Defaults stay when a class lacks an annotation, e.g. no @TreeNodePid leaves pId -1,
			// which links the node under any node whose id is -1.
			int id = -1;
			int pId = -1;
			String label = null;
			String target = null;
			boolean checked = false;
			String sfmc = null;
			String badge = null;
			String parid = null;
			// getDeclaredFields sees only the item's own class, not inherited fields; each field
			// takes the first annotation matched in this chain, and getInt or getBoolean on a
			// field of another type throws IllegalArgumentException to the caller.
			for (Field field : t.getClass().getDeclaredFields())
			{
				field.setAccessible(true);
				if (field.getAnnotation(TreeNodeId.class) != null)
				{
					id = field.getInt(t);
				} else if (field.getAnnotation(TreeNodePid.class) != null)
				{
					pId = field.getInt(t);
				} else if (field.getAnnotation(TreeNodeLabel.class) != null)
				{
					label = (String) field.get(t);
				} else if (field.getAnnotation(TreeNodeTarget.class) != null)
				{
					target = (String) field.get(t);
				} else if (field.getAnnotation(TreeNodeChecked.class) != null)
				{
					checked = field.getBoolean(t);
				} else if (field.getAnnotation(TreeNodeSFMC.class) != null)
				{
					sfmc = (String) field.get(t);
				} else if (field.getAnnotation(TreeNodeBadge.class) != null)
				{
					badge = (String) field.get(t);
				} else if (field.getAnnotation(TreeNodeParent.class) != null)
				{
					parid = (String) field.get(t);
				}
			}
			nodes.add(new Node(id, pId, label, target, checked, sfmc, badge, parid));
		}
		// Pairwise scan, quadratic in the item count; each child lands in its parent's list in
		// data order. With duplicate ids a child joins every matching parent's list, but its
		// parent field ends up as the last one scanned; m != n keeps a node whose pId equals its
		// own id from becoming its own child.
		for (Node n : nodes)
		{
			for (Node m : nodes)
			{
				if (m.getpId() == n.getId() && m != n)
				{
					n.getChildren().add(m);
					m.setParent(n);
				}
			}
		}
		return nodes;
	}

	private static void addNode(List<Node> result, Node node, int defaultExpandLevel)
	{
		result.add(node);
		// With defaultExpandLevel 1, roots (level 0) open and their children (level 1) stay
		// closed, so the first view shows roots and their direct children; 0 opens nothing.
		if (node.getLevel() < defaultExpandLevel)
		{
			node.setExpend(true);
		}
		for (Node child : node.getChildren())
		{
			addNode(result, child, defaultExpandLevel);
		}
	}

	/**
	 * 有子结点的显示展开/收起图标, 叶子为 -1 (不显示)
	 */
	private static void setNodeIcon(Node node)
	{
		// Runs only for visible nodes, so a hidden node's icon is refreshed when it next becomes
		// visible.
		if (node.isLeaf())
		{
			node.setIcon(-1);
		} else if (node.isExpend())
		{
			node.setIcon(R.mipmap.xialashouhui);
		} else
		{
			node.setIcon(R.mipmap.xialazhankai);
		}
	}
}
