package com.belrivia.wyp.oa.obdatro.jihuarenwuguanli;

import com.belrivia.wyp.oa.JiHuaXiaoLeiXiangQing;

/**
 * 计划任务管理的小类详情/添加：与计划任务的小类详情相同的界面，读取同样的参数
 * （qx、listbean、Dalei、person、orderIndex、type、info、projectID）。
 */
public class ObdaTroXiaoLeiXiangQing extends JiHuaXiaoLeiXiangQing {
}
