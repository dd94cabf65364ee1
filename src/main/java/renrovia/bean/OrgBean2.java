/*
 * Carries the same seven annotated fields as OrgBean plus parid, which convertDatas2Nodes copies
 * into the Node's parid; parid plays no part in linking parents, which uses only id and pId.
 */
package renrovia.bean;

import renrovia.utils.annotation.TreeNodeBadge;
import renrovia.utils.annotation.TreeNodeChecked;
import renrovia.utils.annotation.TreeNodeId;
import renrovia.utils.annotation.TreeNodeLabel;
import renrovia.utils.annotation.TreeNodeParent;
import renrovia.utils.annotation.TreeNodePid;
import renrovia.utils.annotation.TreeNodeSFMC;
import renrovia.utils.annotation.TreeNodeTarget;

/**
 * 同 OrgBean, 另带上级名称 (parid), 结点上由 getParid() 读出
 */
public class OrgBean2
{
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
	/**
	 * Copied as is; a null value leaves Node.getParid() returning null.
	 */
	@TreeNodeParent
	private String parid;

	public OrgBean2(int id, int pId, String name, String targetID, boolean isChecked, String SFMC, String badge, String parid)
	{
		this.id = id;
		this.pId = pId;
		this.name = name;
		this.targetID = targetID;
		this.isChecked = isChecked;
		this.SFMC = SFMC;
		this.badge = badge;
		this.parid = parid;
	}

	public int getId()
	{
		return id;
	}
}
