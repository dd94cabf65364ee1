-- Seed of the OA server stand-in (stubs/server): read by oaserver.OaServer at start into an
-- in-memory H2 database whose identifiers keep their case. A table per entity, with a column for
-- every field the app reads; views join what the app reads together. Statements end with ";" at
-- a line end. Every password is 123456 (stored as its MD5, as the app sends it).

-- one root (ParentID 0), the institute whose ID the app's organisation trees name; its units (所)
-- below it, groups below those
CREATE TABLE DEPARTMENT (ID VARCHAR, DepartName VARCHAR, ParentID VARCHAR, OrderIndex INT, DepartPath VARCHAR);
INSERT INTO DEPARTMENT VALUES
('59b8d575-a420-4dc3-b8f2-b2bf723be406', '勘察设计院', '0', 0, '勘察设计院'),
('d0000000-0000-0000-0000-000000000001', '院领导', '59b8d575-a420-4dc3-b8f2-b2bf723be406', 1, '勘察设计院/院领导'),
('d0000000-0000-0000-0000-000000000002', '勘察一所', '59b8d575-a420-4dc3-b8f2-b2bf723be406', 2, '勘察设计院/勘察一所'),
('d0000000-0000-0000-0000-000000000003', '测量组', 'd0000000-0000-0000-0000-000000000002', 3, '勘察设计院/勘察一所/测量组'),
('d0000000-0000-0000-0000-000000000004', '设计所', '59b8d575-a420-4dc3-b8f2-b2bf723be406', 4, '勘察设计院/设计所'),
('d0000000-0000-0000-0000-000000000005', '综合办公室', 'd0000000-0000-0000-0000-000000000001', 5, '勘察设计院/院领导/综合办公室');
-- the units with the ParentID of their parent (RootID), for DepartmentListSuo
CREATE VIEW V_DEPARTMENT_SUO AS SELECT d.*, p.ParentID AS RootID FROM DEPARTMENT d JOIN DEPARTMENT p ON p.ID = d.ParentID;

-- users: admin (QXDM 0), lisi the approver (所长 of 勘察一所), zhangsan and wangwu staff, zhaoliu stopped, qianqi
-- the accountant (财务) of 综合办公室, who prices purchases; the approvers and qianqi sign with the image under
-- stubs/server (stored and kept by its URL when the server starts)
CREATE TABLE YYXXB (ID VARCHAR, LoginName VARCHAR, LoginPwd VARCHAR, DepartID VARCHAR, Name VARCHAR, Sex VARCHAR,
  EduID VARCHAR, LastTimeDate VARCHAR, QXDM VARCHAR, QXName VARCHAR, UseQXMenu VARCHAR, SignImgUrl VARCHAR, State VARCHAR,
  ZhiWu VARCHAR, ZhiWuName VARCHAR, GangWei VARCHAR, GangWeiName VARCHAR, tel VARCHAR, tel_nei VARCHAR, IMEI VARCHAR,
  CunJia VARCHAR, RuZhiDate VARCHAR, User_Type VARCHAR, View_TongXunLv VARCHAR, Email VARCHAR);
INSERT INTO YYXXB VALUES
('u0000000-0000-0000-0000-000000000001', 'admin', 'e10adc3949ba59abbe56e057f20f883e', 'd0000000-0000-0000-0000-000000000005', '管理员', '男',
  '', '', '0', '系统管理员', '是', 'UpLoadFiles/Sign/sign.png', '是', 'zw-01', '院长', 'gw-01', '管理岗', '13800000001', '8001', '', '5', '2015-03-01', '', '是', 'admin@oa.test'),
('u0000000-0000-0000-0000-000000000002', 'lisi', 'e10adc3949ba59abbe56e057f20f883e', 'd0000000-0000-0000-0000-000000000002', '李四', '男',
  '', '', '1', '部门负责人', '是', 'UpLoadFiles/Sign/sign.png', '是', 'zw-02', '所长', 'gw-01', '管理岗', '13800000002', '8002', '', '3', '2016-07-01', '', '是', 'lisi@oa.test'),
('u0000000-0000-0000-0000-000000000003', 'zhangsan', 'e10adc3949ba59abbe56e057f20f883e', 'd0000000-0000-0000-0000-000000000003', '张三', '男',
  '', '', '2', '普通用户', '是', '', '是', 'zw-03', '员工', 'gw-02', '测量员', '13800000003', '8003', '', '2', '2019-09-01', '', '是', 'zhangsan@oa.test'),
('u0000000-0000-0000-0000-000000000004', 'wangwu', 'e10adc3949ba59abbe56e057f20f883e', 'd0000000-0000-0000-0000-000000000004', '王五', '女',
  '', '', '2', '普通用户', '是', '', '是', 'zw-03', '员工', 'gw-03', '设计师', '13800000004', '8004', '', '1', '2021-04-01', '', '是', 'wangwu@oa.test'),
('u0000000-0000-0000-0000-000000000005', 'zhaoliu', 'e10adc3949ba59abbe56e057f20f883e', 'd0000000-0000-0000-0000-000000000004', '赵六', '男',
  '', '', '2', '普通用户', '是', '', '否', 'zw-03', '员工', 'gw-03', '设计师', '13800000005', '8005', '', '0', '2020-01-01', '', '是', 'zhaoliu@oa.test'),
('u0000000-0000-0000-0000-000000000006', 'qianqi', 'e10adc3949ba59abbe56e057f20f883e', 'd0000000-0000-0000-0000-000000000005', '钱七', '女',
  '', '', '2', '普通用户', '是', 'UpLoadFiles/Sign/sign.png', '是', 'zw-03', '员工', 'gw-01', '管理岗', '13800000006', '8006', '', '0', '2018-03-01', '', '是', 'qianqi@oa.test');

CREATE VIEW V_YYXXB AS SELECT u.*, d.DepartName, d.ParentID, d.OrderIndex, d.DepartPath
  FROM YYXXB u LEFT JOIN DEPARTMENT d ON d.ID = u.DepartID;

-- menus: the MenuIDs that utils.CommonUtils compares (numbers, and the values of the R.string names
-- it uses), grouped under rows with ParentID 0
CREATE TABLE MENU (MenuID VARCHAR, MenuName VARCHAR, ParentID VARCHAR, MenuLink VARCHAR, Flag VARCHAR, MenuOrder INT, MenuGroup VARCHAR);
INSERT INTO MENU (MenuID, MenuName, ParentID, MenuLink, Flag, MenuOrder, MenuGroup) VALUES
('G2', '任务管理', '0', '', '0', 1000, '任务管理'),
('201', '计划任务', 'G2', '', '1', 1001, '任务管理'),
('202', '工作量查询列表', 'G2', '', '1', 1002, '任务管理'),
('203', '项目毛利预算', 'G2', '', '1', 1003, '任务管理'),
('205', '计划任务看查', 'G2', '', '1', 1004, '任务管理'),
('207', '标准', 'G2', '', '1', 1005, '任务管理'),
('208', '标准', 'G2', '', '1', 1006, '任务管理'),
('209', '标准', 'G2', '', '1', 1007, '任务管理'),
('G3', '图表统计', '0', '', '0', 2000, '图表统计'),
('301', '图表显示', 'G3', '', '1', 2001, '图表统计'),
('G4', '项目管理', '0', '', '0', 3000, '项目管理'),
('401', '项目管理', 'G4', '', '1', 3001, '项目管理'),
('404', '项目回款', 'G4', '', '1', 3002, '项目管理'),
('411', '外部项目进度查询', 'G4', '', '1', 3003, '项目管理'),
('G5', '信息采集', '0', '', '0', 4000, '信息采集'),
('501', '项目信息采集列表', 'G5', '', '1', 4001, '信息采集'),
('502', '项目信息采集', 'G5', '', '1', 4002, '信息采集'),
('503', '项目信息审核', 'G5', '', '1', 4003, '信息采集'),
('504', '项目信息反馈', 'G5', '', '1', 4004, '信息采集'),
('505', '项目信息初审', 'G5', '', '1', 4005, '信息采集'),
('G6', '财务管理', '0', '', '0', 5000, '财务管理'),
('601', '财务列表', 'G6', '', '1', 5001, '财务管理'),
('602', '借款单', 'G6', '', '1', 5002, '财务管理'),
('603', '财务审批', 'G6', '', '1', 5003, '财务管理'),
('604', '报销单列表', 'G6', '', '1', 5004, '财务管理'),
('605', '报销单', 'G6', '', '1', 5005, '财务管理'),
('606', '报销单审核', 'G6', '', '1', 5006, '财务管理'),
('607', '付款单列表', 'G6', '', '1', 5007, '财务管理'),
('608', '付款单申请', 'G6', '', '1', 5008, '财务管理'),
('609', '付款单审核', 'G6', '', '1', 5009, '财务管理'),
('610', '单据', 'G6', '', '1', 5010, '财务管理'),
('611', '单据审批', 'G6', '', '1', 5011, '财务管理'),
('612', '单据', 'G6', '', '1', 5012, '财务管理'),
('619', '单据', 'G6', '', '1', 5013, '财务管理'),
('620', '采购单据', 'G6', '', '1', 5014, '财务管理'),
('G7', '系统管理', '0', '', '0', 6000, '系统管理'),
('702', '用户管理', 'G7', '', '1', 6001, '系统管理'),
('710', '证书', 'G7', '', '1', 6002, '系统管理'),
('G8', '人事考勤', '0', '', '0', 7000, '人事考勤'),
('801', '请假单', 'G8', '', '1', 7001, '人事考勤'),
('803', '请假列表', 'G8', '', '1', 7002, '人事考勤'),
('804', '因公外出单', 'G8', '', '1', 7003, '人事考勤'),
('806', '因公外出单列表', 'G8', '', '1', 7004, '人事考勤'),
('807', '未打卡说明', 'G8', '', '1', 7005, '人事考勤'),
('808', '未打卡审核', 'G8', '', '1', 7006, '人事考勤'),
('809', '未打卡说明列表', 'G8', '', '1', 7007, '人事考勤'),
('812', '考勤范围设定', 'G8', '', '1', 7008, '人事考勤'),
('813', '考勤模块的打卡', 'G8', '', '1', 7009, '人事考勤'),
('814', '销假', 'G8', '', '1', 7010, '人事考勤'),
('815', '销假审批', 'G8', '', '1', 7011, '人事考勤'),
('816', '销假列表', 'G8', '', '1', 7012, '人事考勤'),
('822', '串休', 'G8', '', '1', 7013, '人事考勤'),
('823', '串休审批', 'G8', '', '1', 7014, '人事考勤'),
('824', '串休列表', 'G8', '', '1', 7015, '人事考勤'),
('825', '位置签到', 'G8', '', '1', 7016, '人事考勤'),
('826', '档案审批', 'G8', '', '1', 7017, '人事考勤'),
('832', '个人考勤列表', 'G8', '', '1', 7018, '人事考勤'),
('833', '人员入职流程申请', 'G8', '', '1', 7019, '人事考勤'),
('834', '人员入职流程申请审批', 'G8', '', '1', 7020, '人事考勤'),
('835', '人员入职流程申请列表', 'G8', '', '1', 7021, '人事考勤'),
('836', '私车公用个人列表', 'G8', '', '1', 7022, '人事考勤'),
('837', '员工入职申请列表', 'G8', '', '1', 7023, '人事考勤'),
('838', '私车公用单申请', 'G8', '', '1', 7024, '人事考勤'),
('839', '审批', 'G8', '', '1', 7025, '人事考勤'),
('840', '列表', 'G8', '', '1', 7026, '人事考勤'),
('842', '人员离职申请', 'G8', '', '1', 7027, '人事考勤'),
('843', '人员离职申请审批', 'G8', '', '1', 7028, '人事考勤'),
('844', '人员离职申请列表', 'G8', '', '1', 7029, '人事考勤'),
('845', '人员离职交接申请', 'G8', '', '1', 7030, '人事考勤'),
('846', '人员离职交接申请审批', 'G8', '', '1', 7031, '人事考勤'),
('847', '人员离职交接申请列表', 'G8', '', '1', 7032, '人事考勤'),
('853', '年假', 'G8', '', '1', 7033, '人事考勤'),
('854', '年假', 'G8', '', '1', 7034, '人事考勤'),
('855', '年假', 'G8', '', '1', 7035, '人事考勤'),
('856', '招聘', 'G8', '', '1', 7036, '人事考勤'),
('857', '招聘', 'G8', '', '1', 7037, '人事考勤'),
('858', '招聘', 'G8', '', '1', 7038, '人事考勤'),
('G11', '行政管理', '0', '', '0', 8000, '行政管理'),
('1101', '合同签订', 'G11', '', '1', 8001, '行政管理'),
('1102', '合同审批', 'G11', '', '1', 8002, '行政管理'),
('1103', '合同列表', 'G11', '', '1', 8003, '行政管理'),
('1104', '分包项目申请', 'G11', '', '1', 8004, '行政管理'),
('1105', '分包项目审批', 'G11', '', '1', 8005, '行政管理'),
('1106', '分包项目列表', 'G11', '', '1', 8006, '行政管理'),
('1107', '付款申请', 'G11', '', '1', 8007, '行政管理'),
('1108', '付款申请审批', 'G11', '', '1', 8008, '行政管理'),
('1109', '付款申请查看', 'G11', '', '1', 8009, '行政管理'),
('1110', '固定资产归还列表', 'G11', '', '1', 8010, '行政管理'),
('1111', '固定资产归还单查询', 'G11', '', '1', 8011, '行政管理'),
('1112', '固定资产归还审批', 'G11', '', '1', 8012, '行政管理'),
('1113', '固定资产报废', 'G11', '', '1', 8013, '行政管理'),
('1114', '固定资产报废列表', 'G11', '', '1', 8014, '行政管理'),
('1115', '固定资产报废审批', 'G11', '', '1', 8015, '行政管理'),
('1116', '固定资产报废查询', 'G11', '', '1', 8016, '行政管理'),
('1117', '固定资产盘点统计', 'G11', '', '1', 8017, '行政管理'),
('1118', '固定资产调整', 'G11', '', '1', 8018, '行政管理'),
('1119', '固定资产调整列表', 'G11', '', '1', 8019, '行政管理'),
('1120', '固定资产调整审批', 'G11', '', '1', 8020, '行政管理'),
('1121', '固定资产调整查询', 'G11', '', '1', 8021, '行政管理'),
('1123', '打印制作单列表', 'G11', '', '1', 8022, '行政管理'),
('1124', '打印制作单审批', 'G11', '', '1', 8023, '行政管理'),
('1125', '打印制作单申请', 'G11', '', '1', 8024, '行政管理'),
('805', '因公外出单审批', 'G11', '', '1', 8025, '行政管理'),
('802', '请假审批', 'G11', '', '1', 8026, '行政管理'),
('1146', '培训列表', 'G11', '', '1', 8027, '行政管理'),
('1147', '培训审批', 'G11', '', '1', 8028, '行政管理'),
('1148', '培训申请', 'G11', '', '1', 8029, '行政管理'),
('1149', '员工异动列表', 'G11', '', '1', 8030, '行政管理'),
('1150', '员工异动审批', 'G11', '', '1', 8031, '行政管理'),
('1151', '员工异动申请', 'G11', '', '1', 8032, '行政管理'),
('1152', '员工转正申请', 'G11', '', '1', 8033, '行政管理'),
('1153', '员工转正列表', 'G11', '', '1', 8034, '行政管理'),
('1154', '员工转正审批', 'G11', '', '1', 8035, '行政管理'),
('1155', '公司制度', 'G11', '', '1', 8036, '行政管理'),
('1156', '关键点信息列表', 'G11', '', '1', 8037, '行政管理'),
('1157', '关键点信息采集', 'G11', '', '1', 8038, '行政管理'),
('1158', '材料入账', 'G11', '', '1', 8039, '行政管理'),
('1159', '材料入账列表', 'G11', '', '1', 8040, '行政管理'),
('1160', '材料入账类型', 'G11', '', '1', 8041, '行政管理'),
('1161', '计划任务管理', 'G11', '', '1', 8042, '行政管理'),
('1162', '采购计划列表', 'G11', '', '1', 8043, '行政管理'),
('1163', '采购计划采集', 'G11', '', '1', 8044, '行政管理'),
('1164', '采购计划采集审批', 'G11', '', '1', 8045, '行政管理'),
('1165', '项目花销列表', 'G11', '', '1', 8046, '行政管理'),
('1166', '账单明细汇总单列表', 'G11', '', '1', 8047, '行政管理'),
('1167', '账单明细汇总单审批', 'G11', '', '1', 8048, '行政管理'),
('1168', '账单明细汇总申请单', 'G11', '', '1', 8049, '行政管理'),
('1169', '回款信息列表', 'G11', '', '1', 8050, '行政管理'),
('1170', '回款信息录入', 'G11', '', '1', 8051, '行政管理'),
('1171', '标前登记列表', 'G11', '', '1', 8052, '行政管理'),
('1172', '标前登记审批', 'G11', '', '1', 8053, '行政管理'),
('1173', '标前登记申请', 'G11', '', '1', 8054, '行政管理'),
('1174', '财务回款认领列表', 'G11', '', '1', 8055, '行政管理'),
('1175', '财务回款认领审批', 'G11', '', '1', 8056, '行政管理'),
('1176', '财务回款项目认领', 'G11', '', '1', 8057, '行政管理'),
('1177', '日志列表', 'G11', '', '1', 8058, '行政管理'),
('1179', '楼号列表', 'G11', '', '1', 8059, '行政管理'),
('1181', '关键信息采集', 'G11', '', '1', 8060, '行政管理'),
('1182', '重要信息收集列表', 'G11', '', '1', 8061, '行政管理'),
('1183', '个人固定资产统计', 'G11', '', '1', 8062, '行政管理'),
('1184', '固定资产残值变化查询', 'G11', '', '1', 8063, '行政管理'),
('1185', '固定资产采购', 'G11', '', '1', 8064, '行政管理'),
('1186', '固定资产采购列表', 'G11', '', '1', 8065, '行政管理'),
('1187', '固定资产采购审批', 'G11', '', '1', 8066, '行政管理'),
('1188', '计算机采购', 'G11', '', '1', 8067, '行政管理'),
('1189', '计算机采购列表', 'G11', '', '1', 8068, '行政管理'),
('1190', '计算机采购审批', 'G11', '', '1', 8069, '行政管理'),
('1191', '继续教育', 'G11', '', '1', 8070, '行政管理'),
('1192', '继续教育列表', 'G11', '', '1', 8071, '行政管理'),
('1193', '继续教育审批', 'G11', '', '1', 8072, '行政管理'),
('1194', '固定资产入库查询', 'G11', '', '1', 8073, '行政管理'),
('1195', '固定资产出库', 'G11', '', '1', 8074, '行政管理'),
('1196', '固定资产出库列表', 'G11', '', '1', 8075, '行政管理'),
('1197', '固定资产出库审批', 'G11', '', '1', 8076, '行政管理'),
('1198', '固定资产出库查询', 'G11', '', '1', 8077, '行政管理'),
('1199', '固定资产归还', 'G11', '', '1', 8078, '行政管理'),
('G13', '车辆管理', '0', '', '0', 9000, '车辆管理'),
('1301', '北斗车辆', 'G13', '', '1', 9001, '车辆管理'),
('1302', '私车公用报表', 'G13', '', '1', 9002, '车辆管理'),
('G14', '钻机进度', '0', '', '0', 10000, '钻机进度'),
('1402', '钻机参与项目选择（进度录入）', 'G14', '', '1', 10001, '钻机进度'),
('1405', '钻机工作量申请', 'G14', '', '1', 10002, '钻机进度'),
('1406', '进度管理', 'G14', '', '1', 10003, '钻机进度'),
('1407', '进度管理', 'G14', '', '1', 10004, '钻机进度'),
('1409', '钻机审核', 'G14', '', '1', 10005, '钻机进度'),
('1411', '进度管理', 'G14', '', '1', 10006, '钻机进度'),
('1412', '钻孔分布', 'G14', '', '1', 10007, '钻机进度'),
('G15', '装饰工程', '0', '', '0', 11000, '装饰工程'),
('1501', '装饰工程入库', 'G15', '', '1', 11001, '装饰工程'),
('1502', '装饰工程出库', 'G15', '', '1', 11002, '装饰工程'),
('1503', '装饰工程库存', 'G15', '', '1', 11003, '装饰工程'),
('G16', '楼号管理', '0', '', '0', 12000, '楼号管理'),
('1601', '楼号管理', 'G16', '', '1', 12001, '楼号管理'),
('1602', '附件管理', 'G16', '', '1', 12002, '楼号管理'),
('G90', '邮件', '0', '', '0', 13000, '邮件'),
('90001', '邮件', 'G90', '', '1', 13001, '邮件'),
('G99', '通知公告', '0', '', '0', 14000, '通知公告'),
('tongzhigonggao', '通知公告', 'G99', '', '1', 14001, '通知公告'),
-- powers: entries under the menu whose screens read them (not on the grid); CommonUtils hands them on
('303', '关键点', '301', '', '1', 15001, '图表统计'),
('302', '问题列表', '301', '', '1', 15002, '图表统计'),
('204', '相册上传', '201', '', '1', 15003, '任务管理'),
('506', '重要信息收集回复', '1182', '', '1', 15004, '行政管理'),
('613', '单据部门', '611', '', '1', 15005, '财务管理'),
('614', '单据详情（时间、地点）', '612', '', '1', 15006, '财务管理'),
('615', '单据详情', '612', '', '1', 15007, '财务管理'),
('616', '单据新详情', '612', '', '1', 15008, '财务管理'),
('821', '当前审批人', '612', '', '1', 15009, '财务管理'),
('818', '档案编辑', '826', '', '1', 15010, '人事考勤'),
('810', '请假批量审批', '802', '', '1', 15011, '行政管理'),
('811', '因公外出单批量审批', '805', '', '1', 15012, '行政管理'),
('819', '列表锁定', '802', '', '1', 15013, '行政管理'),
('848', '真实路线', '838', '', '1', 15014, '人事考勤'),
('849', '里程', '838', '', '1', 15015, '人事考勤'),
('1403', '地块详情', '1406', '', '1', 15016, '钻机进度'),
('1404', '批量选择', '1406', '', '1', 15017, '钻机进度'),
('1201', '询价', '1187', '', '1', 15018, '行政管理'),
('1202', '定价', '1187', '', '1', 15019, '行政管理'),
('1203', '入库单', '1187', '', '1', 15020, '行政管理'),
('1204', '采购入库', '1187', '', '1', 15021, '行政管理'),
('1205', '线下询价', '1187', '', '1', 15022, '行政管理'),
('1206', '线下入库单', '1187', '', '1', 15023, '行政管理'),
('1207', '调整残值', '1120', '', '1', 15024, '行政管理'),
('850', '行政签字', '846', '', '1', 15025, '人事考勤'),
('851', '人力证件签字', '846', '', '1', 15026, '人事考勤'),
('852', '人力关系签字', '846', '', '1', 15027, '人事考勤'),
('859', '财务签字', '846', '', '1', 15028, '人事考勤');

-- every user has every menu of the grid; staff may not delete, export or print
CREATE TABLE USER_MENU (ID VARCHAR, UserID VARCHAR, MenuID VARCHAR, btnView VARCHAR, btnAdd VARCHAR, btnEdit VARCHAR,
  btnDel VARCHAR, btnExport VARCHAR, btnPrint VARCHAR);
INSERT INTO USER_MENU SELECT RANDOM_UUID(), u.ID, m.MenuID, '1', '1', '1',
  CASE WHEN u.QXDM = '2' THEN '0' ELSE '1' END, CASE WHEN u.QXDM = '2' THEN '0' ELSE '1' END,
  CASE WHEN u.QXDM = '2' THEN '0' ELSE '1' END
  FROM YYXXB u CROSS JOIN MENU m WHERE m.ParentID = '0' OR m.ParentID LIKE 'G%' ORDER BY u.ID, m.MenuOrder;
-- the powers are the approvers' (lisi, admin), the handover signatures (850-852, 859) too; the purchase powers
-- (seed-assets.sql) go to one user a step, since an item screen checks the inquiry's fields whenever its user
-- may inquire and the details ask an inquiry holder for quotes and a pricing holder for prices: admin inquires
-- (1201, 1205) and stocks in (1203, 1204, 1206), qianqi prices (1202), lisi, holding neither, passes the
-- department's step; the residual value is admin's; 616 (the new bill detail) is theirs too; 614 (a bill's time
-- and place only) nobody holds
INSERT INTO USER_MENU SELECT RANDOM_UUID(), u.ID, m.MenuID, '1', '1', '1', '1', '1', '1'
  FROM YYXXB u CROSS JOIN MENU m WHERE u.LoginName IN ('lisi', 'admin')
  AND m.MenuID IN ('303', '302', '204', '506', '613', '821', '818', '810', '811', '819', '848', '849', '1403', '1404',
  '850', '851', '852', '859', '616')
  ORDER BY u.ID, m.MenuOrder;
INSERT INTO USER_MENU SELECT RANDOM_UUID(), u.ID, m.MenuID, '1', '1', '1', '1', '1', '1'
  FROM YYXXB u CROSS JOIN MENU m WHERE u.LoginName = 'admin'
  AND m.MenuID IN ('615', '1201', '1203', '1204', '1205', '1206', '1207') ORDER BY m.MenuOrder;
INSERT INTO USER_MENU SELECT RANDOM_UUID(), u.ID, '1202', '1', '1', '1', '1', '1', '1' FROM YYXXB u WHERE u.LoginName = 'qianqi';
-- the staff hold the archive edit power (818, 档案编辑) for their own archive (Me > 个人资料 > 档案编辑): they
-- add and edit, but do not delete
INSERT INTO USER_MENU SELECT RANDOM_UUID(), u.ID, '818', '1', '1', '1', '0', '0', '0' FROM YYXXB u WHERE u.QXDM = '2';
CREATE VIEW V_USER_MENU AS SELECT um.ID, um.MenuID, um.UserID, um.btnView, um.btnAdd, um.btnEdit, um.btnDel,
  um.btnExport, um.btnPrint, m.MenuName, m.ParentID, m.MenuLink, m.Flag, m.MenuOrder, m.MenuGroup
  FROM USER_MENU um JOIN MENU m ON m.MenuID = um.MenuID;

CREATE TABLE RECORD_LOCK (ID VARCHAR, TargetID VARCHAR, TargetType VARCHAR, User_ID VARCHAR, op_time VARCHAR);

CREATE TABLE MESSAGE (ID VARCHAR, FromUserID VARCHAR, SendTime VARCHAR, ToUserID VARCHAR, MessageType VARCHAR,
  MessageContent VARCHAR, IsRead VARCHAR, FromUserName VARCHAR, TargetID VARCHAR);
INSERT INTO MESSAGE VALUES
('m0000000-0000-0000-0000-000000000001', 'u0000000-0000-0000-0000-000000000003', '2024-05-06 09:12:00', 'u0000000-0000-0000-0000-000000000002',
  '请假', '张三提交了请假单，请审批', '否', '张三', 't0000000-0000-0000-0000-000000000001'),
('m0000000-0000-0000-0000-000000000002', 'u0000000-0000-0000-0000-000000000002', '2024-05-06 10:30:00', 'u0000000-0000-0000-0000-000000000003',
  '通知', '周五下午召开所务会', '否', '李四', 't0000000-0000-0000-0000-000000000002'),
('m0000000-0000-0000-0000-000000000003', 'u0000000-0000-0000-0000-000000000001', '2024-05-02 08:00:00', 'u0000000-0000-0000-0000-000000000003',
  '通知', '五一假期值班安排', '是', '管理员', 't0000000-0000-0000-0000-000000000003');

-- projects; DepartIDSuo is the top department (所) the project belongs to
CREATE TABLE PROJECT (ID VARCHAR, ProjectName VARCHAR, YYXXBID VARCHAR, ProjectType VARCHAR, ProjectMoney VARCHAR,
  ProjectJFRY VARCHAR, ProjectJFLXFS VARCHAR, ProjectAddress VARCHAR, BZ VARCHAR, ProjectMoneyJH VARCHAR, RJCFMoney VARCHAR,
  BZJMoney VARCHAR, JingBanRen VARCHAR, DepartID VARCHAR, QianYueYear VARCHAR, HeTongBianHao VARCHAR, ZhongBiaoRiQi VARCHAR,
  HeTongJunGongRiQi VARCHAR, ShiJiJunGongRiQi VARCHAR, ShiJiKaiGongRiQi VARCHAR, WeiTuoDanWei VARCHAR, JianLiDanWei VARCHAR,
  JianLiDanWeiLianXiRen VARCHAR, JianLiDanWeiLianXiFangShi VARCHAR, ProjectDiZhi VARCHAR, IsWaiWei VARCHAR,
  IsLuoDiXiangMu VARCHAR, DiZhiName VARCHAR, IsWaiBuXiangMu VARCHAR, IsWanCheng VARCHAR, UserID VARCHAR, opTime VARCHAR,
  DepartIDSuo VARCHAR);
INSERT INTO PROJECT VALUES
('p0000000-0000-0000-0000-000000000001', '滨江花园岩土勘察', 'u0000000-0000-0000-0000-000000000002', '勘察', '860000', '陈经理', '13900000001',
  '滨江路18号', '', '800000', '20000', '50000', '张三', 'd0000000-0000-0000-0000-000000000003', '2023', 'HT-2023-001', '2023-02-10',
  '2023-12-31', '', '2023-03-01', '滨江置业有限公司', '华信监理公司', '刘工', '13900000011', '滨江路18号', '否', '是', '滨江区', '否', '否',
  'u0000000-0000-0000-0000-000000000002', '2023-02-15 09:00:00', 'd0000000-0000-0000-0000-000000000002'),
('p0000000-0000-0000-0000-000000000002', '城北污水厂测量', 'u0000000-0000-0000-0000-000000000002', '测量', '320000', '周主任', '13900000002',
  '城北大道6号', '', '300000', '8000', '16000', '张三', 'd0000000-0000-0000-0000-000000000003', '2024', 'HT-2024-007', '2024-01-08',
  '2024-06-30', '', '2024-01-20', '城北水务集团', '', '', '', '城北大道6号', '否', '是', '城北区', '否', '否',
  'u0000000-0000-0000-0000-000000000002', '2024-01-10 10:00:00', 'd0000000-0000-0000-0000-000000000002'),
('p0000000-0000-0000-0000-000000000003', '图书馆改造设计', 'u0000000-0000-0000-0000-000000000004', '设计', '450000', '吴馆长', '13900000003',
  '文化路2号', '', '420000', '10000', '20000', '王五', 'd0000000-0000-0000-0000-000000000004', '2022', 'HT-2022-015', '2022-05-12',
  '2022-12-31', '2022-12-20', '2022-06-01', '市图书馆', '', '', '', '文化路2号', '是', '否', '老城区', '否', '是',
  'u0000000-0000-0000-0000-000000000004', '2022-05-15 14:00:00', 'd0000000-0000-0000-0000-000000000004');
CREATE VIEW V_PROJECT AS SELECT p.*, d.DepartName, u.Name FROM PROJECT p
  LEFT JOIN DEPARTMENT d ON d.ID = p.DepartID LEFT JOIN YYXXB u ON u.ID = p.YYXXBID;

CREATE TABLE PROJECT_CAIJI_USER_RELATION (ID VARCHAR, UserID VARCHAR, TargetUserID VARCHAR, TargetUserName VARCHAR);
INSERT INTO PROJECT_CAIJI_USER_RELATION VALUES
('r0000000-0000-0000-0000-000000000001', 'u0000000-0000-0000-0000-000000000002', 'u0000000-0000-0000-0000-000000000003', '张三');

-- clock-in ranges and who clocks in where (FW_ID = ID)
CREATE TABLE DAKA_FANWEI (ID VARCHAR, FW_ID VARCHAR, FW_Name VARCHAR, FW_JW_X VARCHAR, FW_JW_Y VARCHAR, FW_JW_radius VARCHAR,
  FW_BD_X VARCHAR, FW_BD_Y VARCHAR, FW_BD_radius VARCHAR, FW_Date VARCHAR, FW_RY VARCHAR, DaKa_SBSJ VARCHAR, DaKa_XBSJ VARCHAR,
  ISCunJia VARCHAR, IsBuZhu VARCHAR, ISDELETE VARCHAR, State VARCHAR);
INSERT INTO DAKA_FANWEI VALUES
('f0000000-0000-0000-0000-000000000001', 'f0000000-0000-0000-0000-000000000001', '院本部', '117.120000', '36.650000', '300',
  '117.126500', '36.656100', '300', '2024-01-01', '', '08:30', '17:30', '是', '否', '否', '是'),
('f0000000-0000-0000-0000-000000000002', 'f0000000-0000-0000-0000-000000000002', '城北污水厂项目部', '117.050000', '36.720000', '500',
  '117.056500', '36.726100', '500', '2024-01-20', '', '08:00', '18:00', '否', '是', '否', '是');
CREATE TABLE DAKA_FANWEI_YYXXB (ID VARCHAR, FW_ID VARCHAR, YYXXB_ID VARCHAR);
INSERT INTO DAKA_FANWEI_YYXXB SELECT RANDOM_UUID(), 'f0000000-0000-0000-0000-000000000001', ID FROM YYXXB;
INSERT INTO DAKA_FANWEI_YYXXB VALUES
('x0000000-0000-0000-0000-000000000001', 'f0000000-0000-0000-0000-000000000002', 'u0000000-0000-0000-0000-000000000003');

-- the steps of every approval (the generic _ShenPi handler adds one per call)
CREATE TABLE SHENPI_LIUCHENG (ID VARCHAR, LC_ID VARCHAR, DJ_ID VARCHAR, SP_User VARCHAR, SP_UserName VARCHAR, SP_State VARCHAR,
  SP_Content VARCHAR, SP_Sign VARCHAR, SP_Time VARCHAR, SignImgUrl VARCHAR);

-- GPS service (GPSService.asmx): vehicles with their last fix, and their tracks
CREATE TABLE GPS_CAR (NUM VARCHAR, CARNUM VARCHAR, CARTYPE VARCHAR, PERID VARCHAR, NAME VARCHAR, TELNUMBER VARCHAR,
  ONLINE VARCHAR, GROUPNAME VARCHAR, CARNAME VARCHAR, CARIMGARWaiWang VARCHAR, ONLINEIMAGEWaiWang VARCHAR,
  OFFLINEIMAGEWaiWang VARCHAR, WD VARCHAR, JD VARCHAR, TIME VARCHAR, TIMESYSTEM VARCHAR);
INSERT INTO GPS_CAR VALUES
('1', '鲁A12345', '越野车', 'u0000000-0000-0000-0000-000000000003', '张三', '13800000003', '0', '勘察一所', '勘察1号车',
  '', '', '', '36.651200', '117.121300', '2024-05-06 09:30:00', '2024-05-06 09:30:05'),
('2', '鲁A67890', '皮卡', 'u0000000-0000-0000-0000-000000000004', '王五', '13800000004', '1', '设计所', '设计2号车',
  '', '', '', '36.721000', '117.051000', '2024-05-05 17:45:00', '2024-05-06 09:30:05');
CREATE TABLE GPS_TRACK (CARNUM VARCHAR, X VARCHAR, Y VARCHAR, TIME VARCHAR, WD VARCHAR, JD VARCHAR);
INSERT INTO GPS_TRACK VALUES
('鲁A12345', '117.118000', '36.648000', '2024-05-06 08:40:00', '36.648000', '117.118000'),
('鲁A12345', '117.119500', '36.649600', '2024-05-06 09:00:00', '36.649600', '117.119500'),
('鲁A12345', '117.121300', '36.651200', '2024-05-06 09:30:00', '36.651200', '117.121300');

-- the update XML (apkUpdate/oa_updata.xml): version = the manifest's versionCode, so no update
CREATE TABLE APK_UPDATE (version VARCHAR, name VARCHAR, url VARCHAR, downtype VARCHAR);
INSERT INTO APK_UPDATE VALUES ('1', 'qipeng_oa', 'apkUpdate/qipeng_oa1.apk', 'no');
