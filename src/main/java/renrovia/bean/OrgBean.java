/*
 * A plain data holder whose seven annotated fields TreeHelper.convertDatas2Nodes reads by
 * reflection, matching each field by its annotation rather than its name; only getId is exposed,
 * because the tree never calls these accessors.
 */
package renrovia.bean;

import renrovia.utils.annotation.TreeNodeBadge;
import renrovia.utils.annotation.TreeNodeChecked;
import renrovia.utils.annotation.TreeNodeId;
import renrovia.utils.annotation.TreeNodeLabel;
import renrovia.utils.annotation.TreeNodePid;
import renrovia.utils.annotation.TreeNodeSFMC;
import renrovia.utils.annotation.TreeNodeTarget;

/**
 * 组织树的一行数据, 由 TreeHelper 按注解读出建成结点
 */
public class OrgBean
{
	/**
	 * Must stay an int, since TreeHelper reads it with Field.getInt; children attach to the item
	 * whose id equals their pId.
	 */
	@TreeNodeId
	private int id;
	@TreeNodePid
	private int pId;
	@TreeNodeLabel
	private String name;
	@TreeNodeTarget
	private String targetID;
	@TreeNodeChecked
	private boolean isChecked;
	@TreeNodeSFMC
	private String SFMC;
	@TreeNodeBadge
	private String badge;

	public OrgBean(int id, int pId, String name, String targetID, boolean isChecked, String SFMC, String badge)
	{
		this.id = id;
		this.pId = pId;
		this.name = name;
		this.targetID = targetID;
		this.isChecked = isChecked;
		this.SFMC = SFMC;
		this.badge = badge;
	}

	public int getId()
	{
		return id;
	}
}
