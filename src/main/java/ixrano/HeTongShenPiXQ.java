package ixrano;

/**
 * 合同审批详情: 与合同签订详情相同的合同签订审批表(HeTong_Info_Search: 合同信息、各级意见、附件)。
 * 审批操作(HeTongShenPi_TGORBTG)不在此处: 那个界面还不在构建里。
 */
public class HeTongShenPiXQ extends HeTongQianDingXQ {
}
