/*
 * Only getId is exposed; the other fields reach the tree solely through their annotations, so each
 * annotation, not the field name, decides that field's role.
 */
package jindu;

import renrovia.utils.annotation.TreeNodeId;
import renrovia.utils.annotation.TreeNodeLabel;
import renrovia.utils.annotation.TreeNodePid;
import renrovia.utils.annotation.TreeNodeSFMC;
import renrovia.utils.annotation.TreeNodeTarget;

/**
 * 进度计划树的一行数据: 结点编号, 父结点编号, 计划名称, 计划ID, 是否有子计划("true"/"false"),
 * 由 TreeHelper 按注解读出建成结点
 */
public class JinDuBean
{
	@TreeNodeId
	private int id;
	@TreeNodePid
	private int pId;
	@TreeNodeLabel
	private String name;
	@TreeNodeTarget
	private String targetID;
	@TreeNodeSFMC
	private String SFMC;

	public JinDuBean(int id, int pId, String name, String targetID, String SFMC)
	{
		this.id = id;
		this.pId = pId;
		this.name = name;
		this.targetID = targetID;
		this.SFMC = SFMC;
	}

	public int getId()
	{
		return id;
	}
}
