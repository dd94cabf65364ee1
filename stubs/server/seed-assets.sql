-- Fixed assets (GuDingZiChan), computer purchase (JiSuanJi CaiGou), outsourcing payments (WaiWei)
-- and receipt plans (HuiKuan) of the OA server stand-in. Users, departments and projects come
-- from seed.sql. Purchase step codes (SH_OrderIndex) follow strings.xml: 1 询价 (inquiry, then pricing at
-- the same code), 2 入库 (stock-in), 3 入库单 (stock-in bill); 0 is the department's approval.

CREATE TABLE ASSETS_TYPE (ID VARCHAR, Assets_TypeName VARCHAR);
INSERT INTO ASSETS_TYPE VALUES ('at-1', '办公设备'), ('at-2', '办公家具'), ('at-3', '计算机');

CREATE TABLE ASSETS_CAIGOUTYPE (ID VARCHAR, Assets_CaiGouTypeName VARCHAR);
INSERT INTO ASSETS_CAIGOUTYPE VALUES ('ct-1', '线上'), ('ct-2', '线下');

-- who approves each step of a purchase, in StepNo order: lisi the department's (she holds neither the inquiry
-- nor the pricing power, which the details check whatever the step), at the inquiry code 1 admin, who inquires,
-- then qianqi, who prices (an item screen checks the inquiry's fields whenever its user may inquire, so one user
-- holds one of them: seed.sql), and admin, who stocks in; after the last step the purchase is 审批完成
CREATE TABLE ASSETS_CAIGOU_STEP (StepNo INT, OrderIndex VARCHAR, SP_BZ VARCHAR, UserID VARCHAR);
INSERT INTO ASSETS_CAIGOU_STEP VALUES
(1, '0', '部门审批', 'u0000000-0000-0000-0000-000000000002'),
(2, '1', '询价', 'u0000000-0000-0000-0000-000000000001'),
(3, '1', '定价', 'u0000000-0000-0000-0000-000000000006'),
(4, '2', '入库', 'u0000000-0000-0000-0000-000000000001');

-- purchase requests (SBYID = applicant, SH_YYXXBID = current approver); cg-7 waits for qianqi's pricing after
-- admin's inquiry
CREATE TABLE ASSETS_CAIGOU (ID VARCHAR, ShenQing_Date VARCHAR, DepartID VARCHAR, XuYao_Date VARCHAR, op_Date VARCHAR,
  SBYID VARCHAR, SH_State VARCHAR, SH_YYXXBID VARCHAR, SH_Date VARCHAR, SH_OrderIndex VARCHAR, Assets_Name VARCHAR,
  Assets_TypeName VARCHAR, IS_Computer VARCHAR, PushUser VARCHAR, PushUserName VARCHAR, ShenQingXuQiu VARCHAR,
  RKDH VARCHAR, BZ VARCHAR, ZDR VARCHAR, XZWY VARCHAR, ISRK VARCHAR);
INSERT INTO ASSETS_CAIGOU VALUES
('cg-1', '2024-05-06', 'd0000000-0000-0000-0000-000000000003', '2024-05-20', '2024-05-06 09:00:00',
  'u0000000-0000-0000-0000-000000000003', '审批中', 'u0000000-0000-0000-0000-000000000002', '', '0', '激光打印机',
  '办公设备', '否', '', '', '测量组出图', 'RK-2024-001', '', '张三', '', '否'),
('cg-2', '2024-04-10', 'd0000000-0000-0000-0000-000000000003', '2024-04-30', '2024-04-10 10:00:00',
  'u0000000-0000-0000-0000-000000000003', '审批完成', '', '2024-04-20', '3', '文件柜',
  '办公家具', '否', '', '', '资料归档', 'RK-2024-002', '', '张三', '', '是'),
('cg-3', '2024-05-08', 'd0000000-0000-0000-0000-000000000004', '2024-05-25', '2024-05-08 11:00:00',
  'u0000000-0000-0000-0000-000000000004', '审批中', 'u0000000-0000-0000-0000-000000000002', '', '0', '图形工作站',
  '计算机', '是', '', '', '设计出图', 'RK-2024-003', '', '王五', '', '否'),
('cg-4', '2024-05-09', 'd0000000-0000-0000-0000-000000000004', '2024-05-30', '2024-05-09 09:00:00',
  'u0000000-0000-0000-0000-000000000004', '审批中', 'u0000000-0000-0000-0000-000000000001', '', '1', '绘图桌',
  '办公家具', '否', '', '', '设计所办公', 'RK-2024-004', '', '王五', '', '否'),
('cg-6', '2024-04-20', 'd0000000-0000-0000-0000-000000000004', '2024-05-10', '2024-04-20 09:00:00',
  'u0000000-0000-0000-0000-000000000004', '审批中', 'u0000000-0000-0000-0000-000000000001', '', '2', '会议椅',
  '办公家具', '否', '', '', '会议室', 'RK-2024-006', '', '王五', '', '否'),
('cg-5', '2024-03-01', 'd0000000-0000-0000-0000-000000000003', '2024-03-20', '2024-03-01 09:00:00',
  'u0000000-0000-0000-0000-000000000003', '审批完成', '', '2024-03-15', '3', '笔记本电脑',
  '计算机', '是', '', '', '外业记录', 'RK-2024-005', '', '张三', '', '是'),
('cg-7', '2024-05-10', 'd0000000-0000-0000-0000-000000000004', '2024-06-01', '2024-05-10 09:00:00',
  'u0000000-0000-0000-0000-000000000004', '审批中', 'u0000000-0000-0000-0000-000000000006', '', '1', '书柜',
  '办公家具', '否', '', '', '设计所资料', 'RK-2024-007', '', '王五', '', '否'),
('cg-8', '2024-05-11', 'd0000000-0000-0000-0000-000000000004', '2024-06-05', '2024-05-11 09:00:00',
  'u0000000-0000-0000-0000-000000000004', '审批中', 'u0000000-0000-0000-0000-000000000001', '', '1', '显示器',
  '计算机', '是', '', '', '设计出图', 'RK-2024-008', '', '王五', '', '否'),
('cg-10', '2024-05-12', 'd0000000-0000-0000-0000-000000000003', '2024-06-10', '2024-05-12 09:00:00',
  'u0000000-0000-0000-0000-000000000003', '审批中', 'u0000000-0000-0000-0000-000000000002', '', '0', '投影仪',
  '办公设备', '否', '', '', '测量组汇报', 'RK-2024-010', '', '张三', '', '否'),
('cg-11', '2024-05-13', 'd0000000-0000-0000-0000-000000000003', '2024-06-10', '2024-05-13 09:00:00',
  'u0000000-0000-0000-0000-000000000003', '审批中', 'u0000000-0000-0000-0000-000000000002', '', '0', '台式电脑',
  '计算机', '是', '', '', '内业处理', 'RK-2024-011', '', '张三', '', '否');
CREATE VIEW V_ASSETS_CAIGOU AS SELECT c.*, c.ID AS Assets_CaiGou_ID, c.ID AS RKDID, c.SBYID AS UserID, u.Name,
  d.DepartName, d.DepartPath FROM ASSETS_CAIGOU c
  LEFT JOIN YYXXB u ON u.ID = c.SBYID LEFT JOIN DEPARTMENT d ON d.ID = c.DepartID;

-- the items of a purchase request
CREATE TABLE ASSETS_CAIGOU_DETAIL (ID VARCHAR, Assets_CaiGouDanJu_ID VARCHAR, Assets_ZJ VARCHAR, Assets_Name VARCHAR,
  DepartID VARCHAR, DepartName VARCHAR, SQYY VARCHAR, Assets_TypeID VARCHAR, Assets_TypeName VARCHAR,
  Assets_GuiGeXingHao VARCHAR, Assets_XingNeng VARCHAR, Assets_ShuXing VARCHAR, Assets_CanShu VARCHAR,
  Assets_DanWei VARCHAR, CPU_Type VARCHAR, CPU_Size VARCHAR, XianKa_Type VARCHAR, XianKa_Size VARCHAR, Disk_Type VARCHAR,
  Disk_Size VARCHAR, SSD_Type VARCHAR, SSD_Size VARCHAR, MainBoard VARCHAR, RAM_Type VARCHAR, RAM_Size VARCHAR,
  Display_Type VARCHAR, Display_Size VARCHAR, AssetsNum VARCHAR, ChangShang1 VARCHAR, Price1 VARCHAR,
  ChangShang2 VARCHAR, Price2 VARCHAR, ChangShang3 VARCHAR, Price3 VARCHAR, ChangShangPrice VARCHAR,
  ChangShangName VARCHAR, ChangShangSelectNum VARCHAR, Assets_Price VARCHAR, AssetsPrice VARCHAR, IsFixedAssets VARCHAR,
  Assets_CaiGouTypeID VARCHAR, Assets_CaiGouTypeName VARCHAR, QTCanShu VARCHAR, BZ VARCHAR);
INSERT INTO ASSETS_CAIGOU_DETAIL VALUES
('cgd-1', 'cg-1', '', '激光打印机', 'd0000000-0000-0000-0000-000000000003', '测量组', '测量组出图', 'at-1', '办公设备',
  'A3 黑白', '', '', '', '台', '', '', '', '', '', '', '', '', '', '', '', '', '', '1', '', '', '', '', '', '', '', '', '', '',
  '', '是', 'ct-1', '线上', '', ''),
('cgd-2', 'cg-2', '', '文件柜', 'd0000000-0000-0000-0000-000000000003', '测量组', '资料归档', 'at-2', '办公家具',
  '五层', '', '', '', '个', '', '', '', '', '', '', '', '', '', '', '', '', '', '2', '家具城', '800', '', '', '', '', '800',
  '家具城', '1', '800', '800', '是', 'ct-2', '线下', '', ''),
('cgd-3', 'cg-3', '', '图形工作站', 'd0000000-0000-0000-0000-000000000004', '设计所', '设计出图', 'at-3', '计算机',
  '塔式', '', '', '', '台', 'i7', '', 'RTX', '8G', '', '', 'SSD', '1T', '', 'DDR4', '32G', 'LED', '27寸', '1', '', '', '', '',
  '', '', '', '', '', '', '', '是', 'ct-1', '线上', '', ''),
('cgd-4', 'cg-4', '', '绘图桌', 'd0000000-0000-0000-0000-000000000004', '设计所', '设计所办公', 'at-2', '办公家具',
  '1.8米', '', '', '', '张', '', '', '', '', '', '', '', '', '', '', '', '', '', '2', '', '', '', '', '', '', '', '', '', '',
  '', '是', 'ct-1', '线上', '', ''),
('cgd-6', 'cg-6', '', '会议椅', 'd0000000-0000-0000-0000-000000000004', '设计所', '会议室', 'at-2', '办公家具',
  '网布', '', '', '', '把', '', '', '', '', '', '', '', '', '', '', '', '', '', '10', '家具城', '300', '', '', '', '', '300',
  '家具城', '1', '300', '300', '是', 'ct-1', '线上', '', ''),
('cgd-5', 'cg-5', '', '笔记本电脑', 'd0000000-0000-0000-0000-000000000003', '测量组', '外业记录', 'at-3', '计算机',
  '14寸', '', '', '', '台', 'i5', '', '集显', '', '', '', 'SSD', '512G', '', 'DDR4', '16G', '', '14寸', '1', '电脑城', '5200', '', '',
  '', '', '5200', '电脑城', '1', '5200', '5200', '是', 'ct-1', '线上', '', ''),
('cgd-7', 'cg-7', '', '书柜', 'd0000000-0000-0000-0000-000000000004', '设计所', '设计所资料', 'at-2', '办公家具',
  '五层', '', '', '', '个', '', '', '', '', '', '', '', '', '', '', '', '', '', '2', '办公家具城', '1500', '家具城', '1400', '', '',
  '', '', '', '', '', '是', 'ct-1', '线上', '', ''),
('cgd-8', 'cg-8', '', '显示器', 'd0000000-0000-0000-0000-000000000004', '设计所', '设计出图', 'at-3', '计算机',
  '', '', '', '', '台', '', '', '', '', '', '', '', '', '', '', '', 'LED', '', '1', '', '', '', '', '', '', '', '', '', '',
  '', '是', 'ct-1', '线上', '', ''),
('cgd-10', 'cg-10', '', '投影仪', 'd0000000-0000-0000-0000-000000000003', '测量组', '测量组汇报', 'at-1', '办公设备',
  '1080P', '', '', '', '台', '', '', '', '', '', '', '', '', '', '', '', '', '', '1', '', '', '', '', '', '', '', '', '', '',
  '', '是', 'ct-1', '线上', '', ''),
('cgd-11', 'cg-11', '', '台式电脑', 'd0000000-0000-0000-0000-000000000003', '测量组', '内业处理', 'at-3', '计算机',
  '塔式', '', '', '', '台', 'i5', '', '集显', '', '', '', 'SSD', '512G', '', 'DDR4', '16G', 'LED', '24寸', '1', '', '', '', '',
  '', '', '', '', '', '', '', '是', 'ct-1', '线上', '', '');

-- the approval steps of purchases (written by Assets_CaiGou_ShenPi)
CREATE TABLE ASSETS_CAIGOU_LIUCHENG (LC_ID VARCHAR, CG_ID VARCHAR, SP_User VARCHAR, SP_UserName VARCHAR, SP_State VARCHAR,
  SP_Content VARCHAR, SP_Sign VARCHAR, SP_Time VARCHAR, SignImgUrl VARCHAR, SP_BZ VARCHAR);
INSERT INTO ASSETS_CAIGOU_LIUCHENG VALUES
('lc-1', 'cg-1', 'u0000000-0000-0000-0000-000000000003', '张三', '提交审批', '', '否', '2024-05-06 09:05:00', '', '提交'),
('lc-2', 'cg-2', 'u0000000-0000-0000-0000-000000000002', '李四', '审批通过', '同意', '是', '2024-04-12 09:00:00', '', '部门审批'),
('lc-7', 'cg-7', 'u0000000-0000-0000-0000-000000000001', '管理员', '审批通过', '已询价', '是', '2024-05-12 09:00:00', '', '询价');

-- stock places
CREATE TABLE ASSETS_LOCATION (ID VARCHAR, Location_Name VARCHAR);
INSERT INTO ASSETS_LOCATION VALUES ('loc-1', '一号库房'), ('loc-2', '综合办公室');

-- the queries' tables below hold the history; a purchase or form completing its approval adds its items and moves
-- them in the assets in use (AssetsMethods.DONE)
-- outbound items (出库查询)
CREATE TABLE V_ASSETS_CAIGOU_CKD (ID VARCHAR, CKD_ID VARCHAR, CKD_BH VARCHAR, DH VARCHAR, Assets_ID VARCHAR, Assets_Name VARCHAR,
  Assets_BH VARCHAR, Assets_TypeName VARCHAR, Assets_GuiGeXingHao VARCHAR, Assets_DanWei VARCHAR, ChuKu_SL VARCHAR,
  ChuKu_Price VARCHAR, ZongJia VARCHAR, AssetsPrice VARCHAR, DepartID VARCHAR, DepartName VARCHAR, Name VARCHAR,
  Location_ID VARCHAR, Location_Name VARCHAR, FenPeiQingKuang VARCHAR, ChuKu_Assets_Type VARCHAR, TianBaoDate VARCHAR,
  TianBaoRen VARCHAR, op_time VARCHAR, BeiZhu VARCHAR, IsFixedAssets VARCHAR);
INSERT INTO V_ASSETS_CAIGOU_CKD VALUES
('ckd-1', 'ck-1', 'CK-2024-001', 'CK-2024-001', 'as-1', '文件柜', 'ZC-0001', '办公家具', '五层', '个', '1', '800', '800', '800',
  'd0000000-0000-0000-0000-000000000003', '测量组', '张三', 'loc-2', '综合办公室', '已分配', '库存', '2024-04-25',
  '管理员', '2024-04-25 10:00:00', '', '是');

-- stock-in items (入库查询)
CREATE TABLE V_ASSETS_CAIGOU_RKD (ID VARCHAR, RKDH VARCHAR, DH VARCHAR, op_Date VARCHAR, Assets_CaiGouDanJu_ID VARCHAR,
  Assets_Name VARCHAR, Assets_TypeName VARCHAR, Assets_GuiGeXingHao VARCHAR, Assets_DanWei VARCHAR, AssetsNum VARCHAR,
  AssetsPrice VARCHAR, Assets_Price VARCHAR, ZongJia VARCHAR, ChangShangName VARCHAR, DepartID VARCHAR, DepartName VARCHAR,
  SQYY VARCHAR, IsFixedAssets VARCHAR, BZ VARCHAR);
INSERT INTO V_ASSETS_CAIGOU_RKD VALUES
('rkd-1', 'RK-2024-002', 'RK-2024-002', '2024-04-22', 'cg-2', '文件柜', '办公家具', '五层', '个', '2', '800', '800', '1600',
  '家具城', 'd0000000-0000-0000-0000-000000000003', '测量组', '资料归档', '是', '');

-- assets (盘点统计 by Present_State: 未分配, 出库, 归还, 报废; 个人固定资产 by holder)
CREATE TABLE V_ASSETS_PRESENT (ID VARCHAR, Assets_ID VARCHAR, UserID VARCHAR, Name VARCHAR, DepartmentID VARCHAR,
  DepartName VARCHAR, DH VARCHAR, Assets_Name VARCHAR, Assets_BH VARCHAR, Assets_TypeName VARCHAR,
  Assets_GuiGeXingHao VARCHAR, Assets_DanWei VARCHAR, Present_State VARCHAR, Present_Num VARCHAR, CanZhi VARCHAR,
  AssetsPrice VARCHAR, CunFangWeiZhi VARCHAR, Location_Name VARCHAR, FenPeiQingKuang VARCHAR, op_time VARCHAR,
  IsFixedAssets VARCHAR, BZ VARCHAR, isCheck VARCHAR);
INSERT INTO V_ASSETS_PRESENT VALUES
('pr-1', 'as-1', 'u0000000-0000-0000-0000-000000000003', '张三', 'd0000000-0000-0000-0000-000000000003', '测量组',
  'CK-2024-001', '文件柜', 'ZC-0001', '办公家具', '五层', '个', '出库', '1', '700', '800', 'loc-2', '综合办公室', '已分配',
  '2024-04-25 10:00:00', '是', '', ''),
('pr-2', 'as-2', '', '', 'd0000000-0000-0000-0000-000000000003', '测量组', 'RK-2024-002', '文件柜', 'ZC-0002', '办公家具',
  '五层', '个', '未分配', '1', '800', '800', 'loc-1', '一号库房', '未分配', '2024-04-22 10:00:00', '是', '', ''),
('pr-3', 'as-3', 'u0000000-0000-0000-0000-000000000004', '王五', 'd0000000-0000-0000-0000-000000000004', '设计所',
  'RK-2024-007', '全站仪', 'ZC-0010', '办公设备', 'TS09', '台', '出库', '1', '30000', '30000', 'loc-2', '综合办公室', '已分配',
  '2024-04-28 10:00:00', '是', '', ''),
('pr-4', 'as-4', '', '', 'd0000000-0000-0000-0000-000000000003', '测量组', 'GH-2024-001', '投影仪', 'ZC-0009', '办公设备',
  '1080P', '台', '归还', '1', '2000', '3000', 'loc-1', '一号库房', '未分配', '2024-03-02 09:00:00', '是', '', ''),
('pr-5', 'as-5', '', '', 'd0000000-0000-0000-0000-000000000003', '测量组', 'BF-2024-001', '旧复印机', 'ZC-0003', '办公设备',
  'A3', '台', '报废', '1', '0', '0', 'loc-1', '一号库房', '未分配', '2024-02-02 09:00:00', '是', '', '');

-- returned assets (归还单查询)
CREATE TABLE V_ASSETS_PRESENT_GUIHUAN (ID VARCHAR, GHD_ID VARCHAR, GHD_BH VARCHAR, DH VARCHAR, Assets_Name VARCHAR,
  Assets_BH VARCHAR, Assets_TypeName VARCHAR, Assets_GuiGeXingHao VARCHAR, Assets_DanWei VARCHAR, Present_Num VARCHAR,
  Present_Price VARCHAR, DanJia VARCHAR, ZongJia VARCHAR, CanZhi VARCHAR, AssetsPrice VARCHAR, Location_ID_Old VARCHAR,
  Location_ID_New VARCHAR, Location_Name_Old VARCHAR, Location_Name_New VARCHAR, YdepartmentID VARCHAR, DepartIDSuo VARCHAR,
  DepartName VARCHAR, Name VARCHAR, TianBaoRen VARCHAR, TianBaoDate VARCHAR, op_time VARCHAR, GHD_Bz VARCHAR, BeiZhu VARCHAR,
  IsFixedAssets VARCHAR, SH_State VARCHAR);
INSERT INTO V_ASSETS_PRESENT_GUIHUAN VALUES
('gh-1', 'ghd-1', 'GH-2024-001', 'GH-2024-001', '投影仪', 'ZC-0009', '办公设备', '1080P', '台', '1', '3000', '3000', '3000',
  '2000', '3000', 'loc-2', 'loc-1', '综合办公室', '一号库房', 'd0000000-0000-0000-0000-000000000003',
  'd0000000-0000-0000-0000-000000000002', '测量组', '张三', '张三', '2024-03-01', '2024-03-01 09:00:00', '', '', '是', '审批完成');

-- adjustments and residual-value changes (调整查询, 残值变化查询)
CREATE TABLE V_ASSETS_TZD_TJ (ID VARCHAR, TZD_ID VARCHAR, TZD_BH VARCHAR, DH VARCHAR, Present_ID VARCHAR, Assets_Name VARCHAR,
  Assets_BH VARCHAR, Assets_TypeName VARCHAR, Assets_GuiGeXingHao VARCHAR, Assets_DanWei VARCHAR, Yuan_Depart VARCHAR,
  Yuan_DepartName VARCHAR, Yuan_UserID VARCHAR, Yuan_Name VARCHAR, TiaoZheng_Depart VARCHAR, TiaoZhen_DepartName VARCHAR,
  TiaoZheng_UserID VARCHAR, TiaoZhen_Name VARCHAR, Yuan_CanZhi VARCHAR, CanZhi VARCHAR, TZ_Num VARCHAR, ZongJia VARCHAR,
  AssetsPrice VARCHAR, TianBaoRenName VARCHAR, TianBaoDate VARCHAR, op_time VARCHAR, BZ VARCHAR, BeiZhu VARCHAR);
INSERT INTO V_ASSETS_TZD_TJ VALUES
('tz-1', 'tzd-1', 'TZ-2024-001', 'TZ-2024-001', 'pr-1', '文件柜', 'ZC-0001', '办公家具', '五层', '个',
  'd0000000-0000-0000-0000-000000000003', '测量组', 'u0000000-0000-0000-0000-000000000003', '张三',
  'd0000000-0000-0000-0000-000000000004', '设计所', 'u0000000-0000-0000-0000-000000000004', '王五', '800', '700', '1', '700',
  '800', '管理员', '2024-05-01', '2024-05-01 09:00:00', '', '');

-- scrapped assets (报废查询)
CREATE TABLE V_ASSETS_BAOFEI_DETAIL (ID VARCHAR, BFD_BH VARCHAR, DH VARCHAR, Assets_Name VARCHAR, Assets_BH VARCHAR,
  Assets_TypeName VARCHAR, Assets_GuiGeXingHao VARCHAR, Assets_DanWei VARCHAR, Present_Num VARCHAR, Present_Price VARCHAR,
  ZongJia VARCHAR, YuanYin VARCHAR, Location_Name VARCHAR, YdepartmentID VARCHAR, DepartIDSuo VARCHAR, DepartName VARCHAR,
  Name VARCHAR, TianBaoRen VARCHAR, TianBaoDate VARCHAR, op_time VARCHAR, BeiZhu VARCHAR);
INSERT INTO V_ASSETS_BAOFEI_DETAIL VALUES
('bf-1', 'BF-2024-001', 'BF-2024-001', '旧复印机', 'ZC-0003', '办公设备', 'A3', '台', '1', '0', '0', '损坏无法维修', '一号库房',
  'd0000000-0000-0000-0000-000000000003', 'd0000000-0000-0000-0000-000000000002', '测量组', '张三', '张三', '2024-02-01',
  '2024-02-01 09:00:00', '');

-- outsourcing units of projects, their payments, and the receipt plans of projects
CREATE TABLE PROJECT_WAIWEI (ID VARCHAR, WW_ID VARCHAR, WW_ProjectID VARCHAR, WW_GongZuoLiang VARCHAR,
  WW_GongZuoLiangDangWei VARCHAR, WW_Money VARCHAR, WW_WeiTuoShiJian VARCHAR, WW_HeTongFile VARCHAR, DanWeiName VARCHAR,
  LianXiFangShi VARCHAR, LianXiRen VARCHAR);
INSERT INTO PROJECT_WAIWEI VALUES
('ww-1', 'wd-1', 'p0000000-0000-0000-0000-000000000003', '300', '平方米', '60000', '2022-06-10', '', '恒达测绘公司',
  '13900000021', '孙经理');
CREATE TABLE PROJECT_WAIWEI_FUKUAN (ID VARCHAR, ProjectID VARCHAR, ProjectName VARCHAR, FuKuanDanWei VARCHAR,
  DanWeiName VARCHAR, YingFuKuan VARCHAR, ShiFuKuan VARCHAR, op_user VARCHAR, Name VARCHAR, op_time VARCHAR, bz VARCHAR);
INSERT INTO PROJECT_WAIWEI_FUKUAN VALUES
('wf-1', 'p0000000-0000-0000-0000-000000000003', '图书馆改造设计', 'wd-1', '恒达测绘公司', '60000', '30000',
  'u0000000-0000-0000-0000-000000000004', '王五', '2022-09-01 10:00:00', '首付款');
CREATE TABLE PROJECT_HUIKUANPLAN (ID VARCHAR, ProjectID VARCHAR, HK_PlanName VARCHAR, HK_Time VARCHAR, HK_Money VARCHAR,
  HK_User VARCHAR, op_user VARCHAR, op_time VARCHAR);
INSERT INTO PROJECT_HUIKUANPLAN VALUES
('hk-1', 'p0000000-0000-0000-0000-000000000001', '首期回款', '2023-06-30', '300000', 'u0000000-0000-0000-0000-000000000002',
  'u0000000-0000-0000-0000-000000000002', '2023-03-01 09:00:00'),
('hk-2', 'p0000000-0000-0000-0000-000000000001', '竣工回款', '2023-12-31', '560000', 'u0000000-0000-0000-0000-000000000002',
  'u0000000-0000-0000-0000-000000000002', '2023-03-01 09:00:00');
CREATE VIEW V_PROJECT_HUIKUANPLAN AS SELECT h.*, u.Name, p.ProjectName FROM PROJECT_HUIKUANPLAN h
  LEFT JOIN YYXXB u ON u.ID = h.HK_User LEFT JOIN PROJECT p ON p.ID = h.ProjectID;

-- the approvers of the outbound, return, scrapping and adjustment forms, step by step: the
-- department, the administration, then the outbound (出库) or the residual value (残值评定, step 2
-- of the return form, where its details let the approver set the residual value)
CREATE TABLE ASSETS_FORM_STEP (Form VARCHAR, OrderIndex VARCHAR, SP_BZ VARCHAR, UserID VARCHAR);
INSERT INTO ASSETS_FORM_STEP SELECT f.Form, s.OrderIndex, s.SP_BZ, s.UserID FROM
  (VALUES ('ASSETS_CHUKUDAN'), ('ASSETS_GUIHUAN'), ('ASSETS_BAOFEI'), ('ASSETS_TZD')) f(Form),
  (VALUES ('0', '部门审批', 'u0000000-0000-0000-0000-000000000002'), ('1', '行政审批', 'u0000000-0000-0000-0000-000000000001')) s(OrderIndex, SP_BZ, UserID);
INSERT INTO ASSETS_FORM_STEP VALUES
('ASSETS_CHUKUDAN', '2', '出库', 'u0000000-0000-0000-0000-000000000001'),
('ASSETS_GUIHUAN', '2', '残值评定', 'u0000000-0000-0000-0000-000000000001');

-- outbound forms (出库单; TianBaoRen = the filler, SP_UserCur = the current approver) and their items
CREATE TABLE ASSETS_CHUKUDAN (ID VARCHAR, CKD_BH VARCHAR, TianBaoDate VARCHAR, TianBaoRen VARCHAR, DepartIDSuo VARCHAR,
  SH_State VARCHAR, SH_CurZW VARCHAR, SH_BH VARCHAR, SH_OrderIndex VARCHAR, SH_Date VARCHAR, SP_UserCur VARCHAR,
  StateOrder VARCHAR, BeiZhu VARCHAR, op_time VARCHAR);
INSERT INTO ASSETS_CHUKUDAN VALUES
('ck-1', 'CK-2024-002', '2024-05-10', 'u0000000-0000-0000-0000-000000000003', 'd0000000-0000-0000-0000-000000000002',
  '审批中', '所长', '', '0', '', 'u0000000-0000-0000-0000-000000000002', '', '外业领用', '2024-05-10 09:00:00'),
('ck-2', 'CK-2024-001', '2024-04-25', 'u0000000-0000-0000-0000-000000000003', 'd0000000-0000-0000-0000-000000000002',
  '审批完成', '', '', '1', '2024-04-26', '', '', '', '2024-04-25 09:00:00');
CREATE TABLE ASSETS_CHUKUDAN_DETAIL (ID VARCHAR, CKD_ID VARCHAR, Assets_ID VARCHAR, Assets_Name VARCHAR, Assets_BH VARCHAR,
  Assets_TypeName VARCHAR, Assets_GuiGeXingHao VARCHAR, Assets_DanWei VARCHAR, ChuKu_SL VARCHAR, ChuKu_Price VARCHAR,
  AssetsPrice VARCHAR, DepartID VARCHAR, DepartName VARCHAR, Location_ID VARCHAR, Location_Name VARCHAR, ChuKu_Bz VARCHAR,
  IsFixedAssets VARCHAR);
INSERT INTO ASSETS_CHUKUDAN_DETAIL VALUES
('ckdd-1', 'ck-1', 'as-2', '文件柜', 'ZC-0002', '办公家具', '五层', '个', '1', '800', '800',
  'd0000000-0000-0000-0000-000000000003', '测量组', 'loc-2', '综合办公室', '', '是'),
('ckdd-2', 'ck-2', 'as-1', '文件柜', 'ZC-0001', '办公家具', '五层', '个', '1', '800', '800',
  'd0000000-0000-0000-0000-000000000003', '测量组', 'loc-2', '综合办公室', '', '是');

-- return forms (归还单) and their items
CREATE TABLE ASSETS_GUIHUAN (ID VARCHAR, GHD_BH VARCHAR, TianBaoDate VARCHAR, TianBaoRen VARCHAR, DepartIDSuo VARCHAR,
  SH_State VARCHAR, SH_CurZW VARCHAR, SH_BH VARCHAR, SH_OrderIndex VARCHAR, SH_Date VARCHAR, SP_UserCur VARCHAR,
  IsFixedAssets VARCHAR, BeiZhu VARCHAR, op_time VARCHAR);
INSERT INTO ASSETS_GUIHUAN VALUES
('ghd-2', 'GH-2024-002', '2024-05-11', 'u0000000-0000-0000-0000-000000000003', 'd0000000-0000-0000-0000-000000000002',
  '审批中', '所长', '', '0', '', 'u0000000-0000-0000-0000-000000000002', '是', '项目结束归还', '2024-05-11 09:00:00'),
('ghd-4', 'GH-2024-003', '2024-05-14', 'u0000000-0000-0000-0000-000000000004', 'd0000000-0000-0000-0000-000000000004',
  '审批中', '院长', '', '2', '', 'u0000000-0000-0000-0000-000000000001', '是', '', '2024-05-14 09:00:00'),
('ghd-3', 'GH-2024-001', '2024-03-01', 'u0000000-0000-0000-0000-000000000003', 'd0000000-0000-0000-0000-000000000002',
  '审批完成', '', '', '1', '2024-03-02', '', '是', '', '2024-03-01 09:00:00');
CREATE TABLE ASSETS_GUIHUAN_DETAIL (ID VARCHAR, GHD_ID VARCHAR, Present_ID VARCHAR, Assets_TypeID VARCHAR, Assets_TypeName VARCHAR,
  Assets_Name VARCHAR, Assets_BH VARCHAR, Assets_DanWei VARCHAR, Assets_GuiGeXingHao VARCHAR, Present_Num VARCHAR,
  Present_Price VARCHAR, CanZhi VARCHAR, Location_ID_Old VARCHAR, Location_ID_New VARCHAR, Location_Name_Old VARCHAR,
  Location_Name_New VARCHAR, GHD_Bz VARCHAR, IsFixedAssets VARCHAR);
INSERT INTO ASSETS_GUIHUAN_DETAIL VALUES
('ghdd-1', 'ghd-2', 'pr-1', 'at-2', '办公家具', '文件柜', 'ZC-0001', '个', '五层', '1', '800', '700', 'loc-2', 'loc-1',
  '综合办公室', '一号库房', '', '是'),
('ghdd-4', 'ghd-4', 'pr-3', 'at-1', '办公设备', '全站仪', 'ZC-0010', '台', 'TS09', '1', '30000', '', 'loc-2', 'loc-1',
  '综合办公室', '一号库房', '', '是');

-- scrapping forms (报废单) and their items
CREATE TABLE ASSETS_BAOFEI (ID VARCHAR, BFD_BH VARCHAR, TianBaoDate VARCHAR, TianBaoRen VARCHAR, DepartIDSuo VARCHAR,
  SH_State VARCHAR, SH_CurZW VARCHAR, SH_BH VARCHAR, SH_OrderIndex VARCHAR, SH_Date VARCHAR, SP_UserCur VARCHAR,
  BeiZhu VARCHAR, op_time VARCHAR);
INSERT INTO ASSETS_BAOFEI VALUES
('bfd-2', 'BF-2024-002', '2024-05-12', 'u0000000-0000-0000-0000-000000000003', 'd0000000-0000-0000-0000-000000000002',
  '审批中', '所长', '', '0', '', 'u0000000-0000-0000-0000-000000000002', '损坏', '2024-05-12 09:00:00'),
('bfd-3', 'BF-2024-001', '2024-02-01', 'u0000000-0000-0000-0000-000000000003', 'd0000000-0000-0000-0000-000000000002',
  '审批完成', '', '', '1', '2024-02-02', '', '损坏无法维修', '2024-02-01 09:00:00');
CREATE TABLE ASSETS_BAOFEI_DETAIL (ID VARCHAR, BFD_ID VARCHAR, Present_ID VARCHAR, Assets_TypeID VARCHAR, Assets_TypeName VARCHAR,
  Assets_Name VARCHAR, Assets_BH VARCHAR, Assets_DanWei VARCHAR, Assets_GuiGeXingHao VARCHAR, Present_Num VARCHAR,
  Present_Price VARCHAR, CanZhi VARCHAR, Location_ID VARCHAR, Location_Name VARCHAR, YuanYin VARCHAR, IsHavePhoto VARCHAR);
INSERT INTO ASSETS_BAOFEI_DETAIL VALUES
('bfdd-1', 'bfd-2', 'pr-2', 'at-2', '办公家具', '文件柜', 'ZC-0002', '个', '五层', '1', '800', '100', 'loc-1', '一号库房',
  '柜门断裂', '是');
-- the photos of scrapped items (BFDD_ID = the item); a path under stubs/server is stored on its first call
CREATE TABLE ASSETS_BAOFEI_FILE (ID VARCHAR, BFDD_ID VARCHAR, FileName VARCHAR, FileUrl VARCHAR);
INSERT INTO ASSETS_BAOFEI_FILE VALUES ('bff-1', 'bfdd-1', '柜门.png', 'UpLoadFiles/BaoFei/guimen.png');

INSERT INTO ASSETS_CAIGOU_LIUCHENG VALUES
('lc-3', 'ck-1', 'u0000000-0000-0000-0000-000000000003', '张三', '提交审批', '提交审批', '否', '2024-05-10 09:05:00', '', '提交'),
('lc-4', 'ck-2', 'u0000000-0000-0000-0000-000000000002', '李四', '审批通过', '同意', '是', '2024-04-25 15:00:00', '', '部门审批'),
('lc-5', 'ck-2', 'u0000000-0000-0000-0000-000000000001', '管理员', '审批通过', '同意', '是', '2024-04-26 09:00:00', '', '行政审批');
CREATE VIEW V_ASSETS_CHUKUDAN AS SELECT f.*, u.Name, d.DepartName, u.ZhiWuName, c.Name AS SP_UserCurName FROM ASSETS_CHUKUDAN f
  LEFT JOIN YYXXB u ON u.ID = f.TianBaoRen LEFT JOIN DEPARTMENT d ON d.ID = f.DepartIDSuo LEFT JOIN YYXXB c ON c.ID = f.SP_UserCur;
CREATE VIEW V_ASSETS_GUIHUAN AS SELECT f.*, u.Name, d.DepartName, u.ZhiWuName, c.Name AS SP_UserCurName FROM ASSETS_GUIHUAN f
  LEFT JOIN YYXXB u ON u.ID = f.TianBaoRen LEFT JOIN DEPARTMENT d ON d.ID = f.DepartIDSuo LEFT JOIN YYXXB c ON c.ID = f.SP_UserCur;
CREATE VIEW V_ASSETS_BAOFEI AS SELECT f.*, u.Name, d.DepartName, u.ZhiWuName, c.Name AS SP_UserCurName FROM ASSETS_BAOFEI f
  LEFT JOIN YYXXB u ON u.ID = f.TianBaoRen LEFT JOIN DEPARTMENT d ON d.ID = f.DepartIDSuo LEFT JOIN YYXXB c ON c.ID = f.SP_UserCur;

-- adjustment forms (调整单) and their items (the residual value CanZhi is set on approval)
CREATE TABLE ASSETS_TZD (ID VARCHAR, TZD_BH VARCHAR, TianBaoDate VARCHAR, TianBaoRen VARCHAR, DepartIDSuo VARCHAR,
  SH_State VARCHAR, SH_CurZW VARCHAR, SH_BH VARCHAR, SH_OrderIndex VARCHAR, SH_Date VARCHAR, SP_UserCur VARCHAR,
  BeiZhu VARCHAR, op_time VARCHAR);
INSERT INTO ASSETS_TZD VALUES
('tzd-1', 'TZ-2024-002', '2024-05-13', 'u0000000-0000-0000-0000-000000000003', 'd0000000-0000-0000-0000-000000000002',
  '审批中', '所长', '', '0', '', 'u0000000-0000-0000-0000-000000000002', '调往设计所', '2024-05-13 09:00:00'),
('tzd-2', 'TZ-2024-003', '2024-05-02', 'u0000000-0000-0000-0000-000000000004', 'd0000000-0000-0000-0000-000000000004',
  '审批中', '院长', '', '1', '', 'u0000000-0000-0000-0000-000000000001', '调回测量组', '2024-05-02 09:00:00');
CREATE VIEW V_ASSETS_TZD AS SELECT f.*, u.Name, u.Name AS TianBaoRenName, d.DepartName, u.ZhiWuName, c.Name AS SP_UserCurName
  FROM ASSETS_TZD f LEFT JOIN YYXXB u ON u.ID = f.TianBaoRen LEFT JOIN DEPARTMENT d ON d.ID = f.DepartIDSuo
  LEFT JOIN YYXXB c ON c.ID = f.SP_UserCur;
CREATE TABLE ASSETS_TZD_DETAIL (ID VARCHAR, TZD_ID VARCHAR, Present_ID VARCHAR, Yuan_Depart VARCHAR,
  Yuan_UserID VARCHAR, TiaoZheng_Depart VARCHAR, TiaoZheng_UserID VARCHAR, CanZhi VARCHAR, TZ_Num VARCHAR, BZ
  VARCHAR, Yuan_Name VARCHAR, Yuan_DepartName VARCHAR, TiaoZhen_Name VARCHAR, TiaoZhen_DepartName VARCHAR,
  Yuan_CanZhi VARCHAR, CunFangWeiZhi VARCHAR, Present_State VARCHAR, Present_Num VARCHAR, DH VARCHAR,
  Assets_TypeID VARCHAR, Assets_Name VARCHAR, Assets_BH VARCHAR, Assets_GuiGeXingHao VARCHAR, Assets_ShuXing
  VARCHAR, Assets_XingNeng VARCHAR, Assets_CanShu VARCHAR, Assets_DanWei VARCHAR, CPU_Type VARCHAR, XianKa_Type
  VARCHAR, XianKa_Size VARCHAR, Disk_Type VARCHAR, Disk_Size VARCHAR, SSD_Type VARCHAR, SSD_Size VARCHAR,
  MainBoard VARCHAR, RAM_Type VARCHAR, RAM_Size VARCHAR, Display_Type VARCHAR, Display_Size VARCHAR, AssetsPrice
  VARCHAR, IsFixedAssets VARCHAR, FenPeiQingKuang VARCHAR, Assets_AddTypeID VARCHAR, Assets_CaiGouTypeID
  VARCHAR, CPU_Size VARCHAR, IS_Computer VARCHAR, CaiGou_ID VARCHAR, ShenQingRen VARCHAR, ChangShangName
  VARCHAR, Assets_TypeName VARCHAR, Location_Name VARCHAR, YLocation_ID VARCHAR, XLocation_ID VARCHAR,
  YLocation_Name VARCHAR, XLocation_Name VARCHAR);
INSERT INTO ASSETS_TZD_DETAIL VALUES ('tzdd-1', 'tzd-1', 'pr-1', 'd0000000-0000-0000-0000-000000000003',
  'u0000000-0000-0000-0000-000000000003', 'd0000000-0000-0000-0000-000000000004',
  'u0000000-0000-0000-0000-000000000004', '700', '1', '', '张三', '测量组', '王五', '设计所', '800', '', '已分配', '1',
  'CK-2024-001', 'at-2', '文件柜', 'ZC-0001', '五层', '', '', '', '个', '', '', '', '', '', '', '', '', '', '', '',
  '', '800', '是', '', '', '', '', '', '', '', '', '办公家具', '', 'loc-2', 'loc-1', '综合办公室', '一号库房'),
('tzdd-2', 'tzd-2', 'pr-3', 'd0000000-0000-0000-0000-000000000004',
  'u0000000-0000-0000-0000-000000000004', 'd0000000-0000-0000-0000-000000000003',
  'u0000000-0000-0000-0000-000000000003', '28000', '1', '', '王五', '设计所', '张三', '测量组', '30000', '', '已分配', '1',
  'RK-2024-007', 'at-1', '全站仪', 'ZC-0010', 'TS09', '', '', '', '台', '', '', '', '', '', '', '', '', '', '', '',
  '', '30000', '是', '', '', '', '', '', '', '', '', '办公设备', '', 'loc-1', 'loc-2', '一号库房', '综合办公室');
