-- Finance forms (module braberex finance): loan (借款单), reimbursement (报销单) and payment (付款单)
-- forms, their approval flows (SH_BH = SP_ID of SHENPI_SET, SH_OrderIndex = SP_Order of the current
-- step) and the steps taken (SHENPI_LIUCHENG, shown through V_DANJU_LIUCHENG).

-- approval flows: 财务流程 = 李四 (所长) then 管理员
CREATE TABLE SHENPI_SET (ID VARCHAR, SP_ID VARCHAR, SP_User VARCHAR, SP_Order VARCHAR, op_time VARCHAR, op_user VARCHAR,
  LC_Name VARCHAR);
INSERT INTO SHENPI_SET VALUES
('s0000000-0000-0000-0000-000000000001', 'lc-caiwu', 'u0000000-0000-0000-0000-000000000002', '1', '2024-01-01 08:00:00', '管理员', '财务流程'),
('s0000000-0000-0000-0000-000000000002', 'lc-caiwu', 'u0000000-0000-0000-0000-000000000001', '2', '2024-01-01 08:00:00', '管理员', '财务流程');
CREATE VIEW V_SHENPI_SET AS SELECT s.*, u.Name AS SP_UserName FROM SHENPI_SET s LEFT JOIN YYXXB u ON u.ID = s.SP_User;

-- 张三's forms: one at 李四 (审批中), one finished
CREATE TABLE DANJU_JIEKUAN (ID VARCHAR, BH VARCHAR, DepartID VARCHAR, JK_Date VARCHAR, JK_Money VARCHAR, JK_MoneyUp VARCHAR,
  JK_Content VARCHAR, PayType VARCHAR, PayName VARCHAR, PayCount VARCHAR, PayBank VARCHAR, JK_User VARCHAR, opTime VARCHAR,
  SH_State VARCHAR, SH_BH VARCHAR, SH_CurUser VARCHAR, SH_OrderIndex VARCHAR);
INSERT INTO DANJU_JIEKUAN VALUES
('jk000000-0000-0000-0000-000000000001', 'JK-2024-001', 'd0000000-0000-0000-0000-000000000003', '2024-05-06', '5000', '伍仟元整',
  '滨江花园项目备用金', '现金', '张三', '6222000000000001', '工商银行', 'u0000000-0000-0000-0000-000000000003', '2024-05-06 09:00:00',
  '审批中', 'lc-caiwu', 'u0000000-0000-0000-0000-000000000002', '1'),
('jk000000-0000-0000-0000-000000000002', 'JK-2024-002', 'd0000000-0000-0000-0000-000000000003', '2024-04-10', '800', '捌佰元整',
  '测量仪器维修', '网银', '张三', '6222000000000001', '工商银行', 'u0000000-0000-0000-0000-000000000003', '2024-04-10 10:00:00',
  '审批完成', 'lc-caiwu', '', '2');
CREATE VIEW V_DANJU_JIEKUAN AS SELECT j.*, d.DepartName, u.Name AS JK_UserName, c.Name AS SH_CurUserName FROM DANJU_JIEKUAN j
  LEFT JOIN DEPARTMENT d ON d.ID = j.DepartID LEFT JOIN YYXXB u ON u.ID = j.JK_User LEFT JOIN YYXXB c ON c.ID = j.SH_CurUser;

CREATE TABLE DANJU_BAOXIAO (ID VARCHAR, BH VARCHAR, DepartID VARCHAR, BX_Date VARCHAR, BX_Money VARCHAR, BX_MoneyUp VARCHAR,
  BX_MoneyYJ VARCHAR, BX_MoneyCZ VARCHAR, BX_Content VARCHAR, PayType VARCHAR, PayName VARCHAR, PayCount VARCHAR, PayBank VARCHAR,
  BX_User VARCHAR, opTime VARCHAR, SH_State VARCHAR, SH_BH VARCHAR, SH_CurUser VARCHAR, SH_OrderIndex VARCHAR, JK_ID VARCHAR,
  BX_JieYuGuiHuan VARCHAR, ShuoMing VARCHAR);
-- JK_ID: the loan forms a reimbursement writes off; bx...002 to bx...004 are forms of bills (DANJU.BX_ID); ShuoMing
-- the form's note (说明)
INSERT INTO DANJU_BAOXIAO VALUES
('bx000000-0000-0000-0000-000000000001', 'BX-2024-001', 'd0000000-0000-0000-0000-000000000003', '2024-05-07', '1260', '壹仟贰佰陆拾元整',
  '0', '1260', '滨江花园项目差旅费', '网银', '张三', '6222000000000001', '工商银行', 'u0000000-0000-0000-0000-000000000003',
  '2024-05-07 09:00:00', '审批中', 'lc-caiwu', 'u0000000-0000-0000-0000-000000000002', '1', '', '否', ''),
('bx000000-0000-0000-0000-000000000002', 'BX-2024-002', 'd0000000-0000-0000-0000-000000000003', '2024-05-09', '860', '捌佰陆拾元整',
  '0', '860', '滨江花园现场勘察差旅', '网银', '张三', '6222000000000001', '工商银行', 'u0000000-0000-0000-0000-000000000003',
  '2024-05-09 09:00:00', '编辑中', 'lc-caiwu', '', '0', '', '否', ''),
('bx000000-0000-0000-0000-000000000003', 'BX-2024-003', 'd0000000-0000-0000-0000-000000000004', '2024-04-25', '2380', '贰仟叁佰捌拾元整',
  '1000', '1380', '图书馆改造外协调研差旅', '网银', '王五', '6222000000000004', '建设银行', 'u0000000-0000-0000-0000-000000000004',
  '2024-04-25 09:00:00', '审批完成', 'lc-caiwu', '', '2', '', '是', ''),
('bx000000-0000-0000-0000-000000000004', 'BX-2024-004', 'd0000000-0000-0000-0000-000000000004', '2024-05-12', '480', '肆佰捌拾元整',
  '0', '480', '滨江花园外业补助', '网银', '王五', '6222000000000004', '建设银行', 'u0000000-0000-0000-0000-000000000004',
  '2024-05-12 09:00:00', '审批中', 'lc-caiwu', '', '1', '', '否', '外业补助按打卡天数发放');
-- a reimbursement's lines (出发 / 到达 and the amounts by kind)
CREATE TABLE DANJU_BAOXIAO_DETAIL (ID VARCHAR, BX_ID VARCHAR, CF_Yue VARCHAR, CF_Ri VARCHAR, CF_Di VARCHAR, DD_Yue VARCHAR,
  DD_Ri VARCHAR, DD_Di VARCHAR, Money_FeiJi VARCHAR, Money_HuoChe VARCHAR, Money_QiChe VARCHAR, Money_ZhuShu VARCHAR,
  Money_CanFei VARCHAR, Money_QiTa VARCHAR, Money_HeJi VARCHAR, FP VARCHAR, bz VARCHAR);
INSERT INTO DANJU_BAOXIAO_DETAIL VALUES
('bd000000-0000-0000-0000-000000000001', 'bx000000-0000-0000-0000-000000000002', '5', '8', '院本部', '5', '8', '滨江花园',
  '0.00', '0.00', '60', '0.00', '0.00', '0.00', '60', '有', '往返车费'),
('bd000000-0000-0000-0000-000000000002', 'bx000000-0000-0000-0000-000000000002', '5', '8', '滨江花园', '5', '9', '滨江花园',
  '0.00', '0.00', '0.00', '800', '0.00', '0.00', '800', '有', '现场住宿'),
('bd000000-0000-0000-0000-000000000003', 'bx000000-0000-0000-0000-000000000003', '4', '20', '济南', '4', '20', '上海',
  '1500', '0.00', '0.00', '0.00', '0.00', '0.00', '1500', '有', '调研往程'),
('bd000000-0000-0000-0000-000000000004', 'bx000000-0000-0000-0000-000000000003', '4', '20', '上海', '4', '22', '上海',
  '0.00', '0.00', '0.00', '880', '0.00', '0.00', '880', '有', '调研住宿');
CREATE VIEW V_DANJU_BAOXIAO AS SELECT b.*, d.DepartName, u.Name AS BX_UserName, c.Name AS SH_CurUserName FROM DANJU_BAOXIAO b
  LEFT JOIN DEPARTMENT d ON d.ID = b.DepartID LEFT JOIN YYXXB u ON u.ID = b.BX_User LEFT JOIN YYXXB c ON c.ID = b.SH_CurUser;

CREATE TABLE DANJU_FUKUAN (ID VARCHAR, BH VARCHAR, DepartID VARCHAR, FK_Date VARCHAR, FK_Money VARCHAR, FK_MoneyUp VARCHAR,
  FK_Content VARCHAR, PayType VARCHAR, PayName VARCHAR, PayCount VARCHAR, PayBank VARCHAR, FK_User VARCHAR, opTime VARCHAR,
  SH_State VARCHAR, SH_BH VARCHAR, SH_CurUser VARCHAR, SH_OrderIndex VARCHAR);
INSERT INTO DANJU_FUKUAN VALUES
('fk000000-0000-0000-0000-000000000001', 'FK-2024-001', 'd0000000-0000-0000-0000-000000000003', '2024-05-08', '1260', '壹仟贰佰陆拾元整',
  '支付滨江花园项目差旅费', '网银', '张三', '6222000000000001', '工商银行', 'u0000000-0000-0000-0000-000000000003', '2024-05-08 09:00:00',
  '审批中', 'lc-caiwu', 'u0000000-0000-0000-0000-000000000002', '1'),
('fk000000-0000-0000-0000-000000000002', 'FK-2024-002', 'd0000000-0000-0000-0000-000000000004', '2024-04-28', '1380', '壹仟叁佰捌拾元整',
  '支付图书馆改造外协调研差旅', '网银', '王五', '6222000000000004', '建设银行', 'u0000000-0000-0000-0000-000000000004', '2024-04-28 09:00:00',
  '审批完成', 'lc-caiwu', '', '2'),
('fk000000-0000-0000-0000-000000000003', 'FK-2024-003', 'd0000000-0000-0000-0000-000000000004', '2024-04-20', '12000', '壹万贰仟元整',
  '支付图书馆改造设计设备采购款', '网银', '王五', '6222000000000004', '建设银行', 'u0000000-0000-0000-0000-000000000004', '2024-04-20 09:00:00',
  '审批完成', 'lc-caiwu', '', '2'),
('fk000000-0000-0000-0000-000000000004', 'FK-2024-004', 'd0000000-0000-0000-0000-000000000004', '2024-04-02', '4500', '肆仟伍佰元整',
  '支付图书馆改造设计资料采购款', '网银', '王五', '6222000000000004', '建设银行', 'u0000000-0000-0000-0000-000000000004', '2024-04-02 09:00:00',
  '审批完成', 'lc-caiwu', '', '2');
-- a payment form's lines (收款内容 and 款项; BXD_DetailID the reimbursement a line pays)
CREATE TABLE DANJU_FUKUAN_DETAIL (ID VARCHAR, FK_ID VARCHAR, FK_Content VARCHAR, FK_Money VARCHAR, BXD_DetailID VARCHAR);
INSERT INTO DANJU_FUKUAN_DETAIL VALUES
('fm000000-0000-0000-0000-000000000001', 'fk000000-0000-0000-0000-000000000001', '支付滨江花园项目差旅费', '1260',
  'bx000000-0000-0000-0000-000000000001'),
('fm000000-0000-0000-0000-000000000002', 'fk000000-0000-0000-0000-000000000002', '支付图书馆改造外协调研差旅', '1380',
  'bx000000-0000-0000-0000-000000000003'),
('fm000000-0000-0000-0000-000000000003', 'fk000000-0000-0000-0000-000000000003', '支付图书馆改造设计设备采购款', '12000', ''),
('fm000000-0000-0000-0000-000000000004', 'fk000000-0000-0000-0000-000000000004', '支付图书馆改造设计资料采购款', '4500', '');
CREATE VIEW V_DANJU_FUKUAN AS SELECT f.*, d.DepartName, u.Name AS FK_UserName, c.Name AS SH_CurUserName FROM DANJU_FUKUAN f
  LEFT JOIN DEPARTMENT d ON d.ID = f.DepartID LEFT JOIN YYXXB u ON u.ID = f.FK_User LEFT JOIN YYXXB c ON c.ID = f.SH_CurUser;

-- which reimbursements a payment form pays (FK_ID = the payment form)
CREATE TABLE DANJU_FUKUAN_BAOXIAO (ID VARCHAR, FK_ID VARCHAR, BXD_ID VARCHAR, FK_DetailID VARCHAR, BXD_MoneyYF VARCHAR,
  BXD_MoneySY VARCHAR, BXD_IsYingFu VARCHAR, isCheck VARCHAR);
INSERT INTO DANJU_FUKUAN_BAOXIAO VALUES
('fb000000-0000-0000-0000-000000000001', 'fk000000-0000-0000-0000-000000000001', 'bx000000-0000-0000-0000-000000000001', '',
  '1260', '0', '是', '是');
CREATE VIEW V_DANJU_FUKUAN_BAOXIAO AS SELECT r.*, b.BX_Content AS BXD_Content, b.BH, b.ID AS DJ_ID, b.DepartID,
  b.BX_Date AS BXD_Date, b.BX_Money AS BXD_Money, b.BX_MoneyUp AS BXD_MoneyUp, b.SH_State, '报销单' AS DJ_Type,
  b.BX_User AS BXD_User, b.PayType FROM DANJU_FUKUAN_BAOXIAO r JOIN DANJU_BAOXIAO b ON b.ID = r.BXD_ID;

-- the first step of each form under approval: 张三 submitted it
INSERT INTO SHENPI_LIUCHENG (ID, LC_ID, DJ_ID, SP_User, SP_UserName, SP_State, SP_Content, SP_Sign, SP_Time, SignImgUrl) VALUES
('l0000000-0000-0000-0000-000000000101', 'l0000000-0000-0000-0000-000000000101', 'jk000000-0000-0000-0000-000000000001',
  'u0000000-0000-0000-0000-000000000003', '张三', '提交审批', '', '是', '2024-05-06 09:00:00', ''),
('l0000000-0000-0000-0000-000000000102', 'l0000000-0000-0000-0000-000000000102', 'bx000000-0000-0000-0000-000000000001',
  'u0000000-0000-0000-0000-000000000003', '张三', '提交审批', '', '是', '2024-05-07 09:00:00', ''),
('l0000000-0000-0000-0000-000000000103', 'l0000000-0000-0000-0000-000000000103', 'fk000000-0000-0000-0000-000000000001',
  'u0000000-0000-0000-0000-000000000003', '张三', '提交审批', '', '是', '2024-05-08 09:00:00', '');
CREATE VIEW V_DANJU_LIUCHENG AS SELECT COALESCE(NULLIF(l.LC_ID, ''), l.ID) AS LC_ID, l.DJ_ID, l.SP_User, l.SP_State, l.SP_Content,
  l.SP_Sign, l.SP_Time, u.Name AS SP_UserName, COALESCE(u.SignImgUrl, '') AS SignImgUrl, '' AS SP_BZ
  FROM SHENPI_LIUCHENG l LEFT JOIN YYXXB u ON u.ID = l.SP_User;

-- bills (单据; DengJi_State only on purchase bills): 张三's, one being edited (holding his reimbursement form
-- BX_ID), one at the 所长 (SH_CurZW = the approver's ZhiWu); 王五's finished purchase bills, each holding its payment
-- form (FK_ID), one registered (DengJi_State, the purchase registration list), and his finished outside-project
-- bill (DJ_Type 2, the other bills 0) holding a reimbursement and its payment (FK_ID), linked to his first purchase bill
-- (DanJu_ID_GuanLian), and his outside-project bill at the 所长 (its reimbursement's expenses rejected one by one
-- there); JK_ID is the loan form a loan bill holds; HuaXiaoLeiXing the expense type (PAYTYPE) and ZhiChuType the
-- kind of spending
CREATE TABLE DANJU (ID VARCHAR, DepartID VARCHAR, TianBaoRen VARCHAR, TianBaoDate VARCHAR, opTime VARCHAR, SH_State VARCHAR,
  SH_BH VARCHAR, SH_CurZW VARCHAR, SH_OrderIndex VARCHAR, StateOrder VARCHAR, SP_BZ VARCHAR, Print_Count VARCHAR,
  Project_ID VARCHAR, Project_NameQT VARCHAR, DJ_Type VARCHAR, DanJu_TypeID VARCHAR, IsRead VARCHAR, DanJu_Money_View VARCHAR,
  DengJi_State VARCHAR, JK_ID VARCHAR, BX_ID VARCHAR, FK_ID VARCHAR, HuaXiaoLeiXing VARCHAR, ZhiChuType VARCHAR,
  DanJu_ID_GuanLian VARCHAR, ShiChangRenYuanName VARCHAR);
INSERT INTO DANJU VALUES
('dj000000-0000-0000-0000-000000000001', 'd0000000-0000-0000-0000-000000000003', 'u0000000-0000-0000-0000-000000000003',
  '2024-05-09', '2024-05-09 09:00:00', '编辑中', 'lc-caiwu', '', '0', '1', '', '0', 'p0000000-0000-0000-0000-000000000001', '',
  '0', 'dt-01', '是', '860.00', '未登记', '', 'bx000000-0000-0000-0000-000000000002', '',
  'pt000000-0000-0000-0000-000000000001', '业务支出', '', ''),
('dj000000-0000-0000-0000-000000000002', 'd0000000-0000-0000-0000-000000000003', 'u0000000-0000-0000-0000-000000000003',
  '2024-05-10', '2024-05-10 09:00:00', '审批中', 'lc-caiwu', 'zw-02', '1', '2', '', '0', 'p0000000-0000-0000-0000-000000000002', '',
  '0', 'dt-02', '否', '3000.00', '未登记', 'jk000000-0000-0000-0000-000000000001', '', '', '', '', '', ''),
('dj000000-0000-0000-0000-000000000003', 'd0000000-0000-0000-0000-000000000004', 'u0000000-0000-0000-0000-000000000004',
  '2024-04-20', '2024-04-20 09:00:00', '审批完成', 'lc-caiwu', '', '2', '3', '', '1', 'p0000000-0000-0000-0000-000000000003', '',
  '0', 'dt-03', '是', '12000.00', '未登记', '', '', 'fk000000-0000-0000-0000-000000000003', '', '', '', ''),
('dj000000-0000-0000-0000-000000000004', 'd0000000-0000-0000-0000-000000000004', 'u0000000-0000-0000-0000-000000000004',
  '2024-04-02', '2024-04-02 09:00:00', '审批完成', 'lc-caiwu', '', '2', '3', '', '1', 'p0000000-0000-0000-0000-000000000003', '',
  '0', 'dt-03', '是', '4500.00', '已登记', '', '', 'fk000000-0000-0000-0000-000000000004', '', '', '', ''),
('dj000000-0000-0000-0000-000000000005', 'd0000000-0000-0000-0000-000000000004', 'u0000000-0000-0000-0000-000000000004',
  '2024-04-25', '2024-04-25 09:00:00', '审批完成', 'lc-caiwu', '', '2', '3', '', '0', 'p0000000-0000-0000-0000-000000000003', '',
  '2', 'dt-01', '是', '2380.00', '', '', 'bx000000-0000-0000-0000-000000000003', 'fk000000-0000-0000-0000-000000000002',
  'pt000000-0000-0000-0000-000000000001', '业务支出', 'dj000000-0000-0000-0000-000000000003', ''),
('dj000000-0000-0000-0000-000000000006', 'd0000000-0000-0000-0000-000000000004', 'u0000000-0000-0000-0000-000000000004',
  '2024-05-12', '2024-05-12 09:00:00', '审批中', 'lc-caiwu', 'zw-02', '1', '2', '', '0', 'p0000000-0000-0000-0000-000000000001', '',
  '2', 'dt-01', '否', '480.00', '', '', 'bx000000-0000-0000-0000-000000000004', '',
  'pt000000-0000-0000-0000-000000000001', '生活支出', '', '');
CREATE TABLE DANJU_TYPE (ID VARCHAR, DanJu_TypeName VARCHAR, DanJu_TypeState VARCHAR, QXDM VARCHAR);
INSERT INTO DANJU_TYPE VALUES ('dt-01', '报销单', '是', ''), ('dt-02', '借款单', '是', ''), ('dt-03', '付款单', '是', '');
CREATE VIEW V_DANJU AS SELECT j.*, u.Name AS TianBaoRenName, d.DepartPath AS TianBaoRenDepartPath, d.DepartName,
  u.ZhiWuName, p.ProjectName, t.DanJu_TypeName FROM DANJU j LEFT JOIN YYXXB u ON u.ID = j.TianBaoRen
  LEFT JOIN DEPARTMENT d ON d.ID = j.DepartID LEFT JOIN PROJECT p ON p.ID = j.Project_ID LEFT JOIN DANJU_TYPE t ON t.ID = j.DanJu_TypeID;

-- the bills' flow by position (SH_CurZW): 所长 (zw-02) then 院长 (zw-01)
CREATE TABLE SHENPI_ZW_SET (ID VARCHAR, SP_ID VARCHAR, ZhiWu VARCHAR, SP_Order VARCHAR, op_time VARCHAR, op_user VARCHAR,
  LC_Name VARCHAR);
INSERT INTO SHENPI_ZW_SET VALUES
('z0000000-0000-0000-0000-000000000001', 'lc-caiwu', 'zw-02', '1', '2024-01-01 08:00:00', '管理员', '单据流程'),
('z0000000-0000-0000-0000-000000000002', 'lc-caiwu', 'zw-01', '2', '2024-01-01 08:00:00', '管理员', '单据流程');

-- loan forms as a bill links them: DJ_ID the bill holding the loan, JK_MoneyShengYu what is left
CREATE VIEW V_DANJU_JIEKUAN_GUANLIAN AS SELECT j.*, COALESCE(b.ID, '') AS DJ_ID, j.JK_Money AS JK_MoneyShengYu
  FROM V_DANJU_JIEKUAN j LEFT JOIN DANJU b ON b.JK_ID = j.ID;

-- a project's bills as the spending chart lists them
CREATE VIEW V_DANJU_TUBIAO AS SELECT ID, Project_ID, DanJu_TypeName AS DJ_Name, DanJu_Money_View AS DJ_Money,
  TianBaoRenName AS DJ_UserName, TianBaoDate AS DJ_Date, opTime FROM V_DANJU;

-- contracts' approval flows (HETONG of seed-archive.sql, which runs before this file; SH_BH = SP_ID): each
-- step's approver, the signature slot it fills (SP_Bz) and the opinion column it writes (YiJian);
-- 住宅设计合同 waits at 李四's step
CREATE TABLE HETONG_SHENPI_SET (ID VARCHAR, SP_ID VARCHAR, SP_Order VARCHAR, SP_User VARCHAR, SP_StepName VARCHAR,
  SP_Bz VARCHAR, YiJian VARCHAR);
INSERT INTO HETONG_SHENPI_SET VALUES
('hs000000-0000-0000-0000-000000000001', 'lc-hetong', '1', 'u0000000-0000-0000-0000-000000000004', '谈判负责人审批', '谈判',
  'TanPanFuZeRenYiJian'),
('hs000000-0000-0000-0000-000000000002', 'lc-hetong', '2', 'u0000000-0000-0000-0000-000000000002', '部门负责人审批', '部门',
  'BuMenFuZeRenYiJian'),
('hs000000-0000-0000-0000-000000000003', 'lc-hetong', '3', 'u0000000-0000-0000-0000-000000000001', '总经理审批', '总经理',
  'ZongJingLiYiJian');
UPDATE HETONG SET SH_BH = 'lc-hetong' WHERE ID = 'ht000000-0000-0000-0000-000000000002';

-- a project's bills by month as the spending chart draws them: all of them, and by kind of spending (业务支出 /
-- 生活支出, each month answering both kinds, 0 where it had none)
CREATE VIEW V_DANJU_TUBIAO_MONTH AS SELECT Project_ID, LEFT(TianBaoDate, 7) AS PayMonth,
  CAST(COALESCE(SUM(CAST(NULLIF(DanJu_Money_View, '') AS DECIMAL(18, 2))), 0) AS VARCHAR) AS PayMoney
  FROM DANJU GROUP BY Project_ID, LEFT(TianBaoDate, 7);
CREATE VIEW V_DANJU_TUBIAO_FATHER AS SELECT m.Project_ID, m.PayMonth, k.Kind || '开支' AS PayTypeNameFather,
  CAST(COALESCE(SUM(CAST(NULLIF(d.DanJu_Money_View, '') AS DECIMAL(18, 2))), 0) AS VARCHAR) AS PayMoney
  FROM (SELECT DISTINCT Project_ID, LEFT(TianBaoDate, 7) AS PayMonth FROM DANJU) m CROSS JOIN (VALUES ('业务支出'), ('生活支出')) k(Kind)
  LEFT JOIN DANJU d ON d.Project_ID = m.Project_ID AND LEFT(d.TianBaoDate, 7) = m.PayMonth AND d.ZhiChuType = k.Kind
  GROUP BY m.Project_ID, m.PayMonth, k.Kind;

-- a project's outsourcing units (PROJECT_WAIWEI of seed-assets.sql) with what they have been paid
CREATE VIEW V_PROJECT_WAIWEI_QINGKUANG AS SELECT w.ID, w.WW_ID, w.WW_ProjectID, w.WW_Money, w.DanWeiName,
  COALESCE((SELECT CAST(SUM(CAST(NULLIF(f.ShiFuKuan, '') AS DECIMAL(18, 2))) AS VARCHAR) FROM PROJECT_WAIWEI_FUKUAN f
  WHERE f.ProjectID = w.WW_ProjectID AND f.FuKuanDanWei = w.WW_ID), '0') AS WW_Money_FK FROM PROJECT_WAIWEI w;

-- the steps of a contract or subcontract (HT_ID) as its progress shows them; 住宅设计合同 was submitted by 王五 and
-- passed at his own step
CREATE VIEW V_HETONG_LIUCHENG AS SELECT l.ID, l.DJ_ID AS HT_ID, l.SP_User, l.SP_State, l.SP_Content, l.SP_Time, '' AS SP_Bz,
  u.Name AS SP_UserName, COALESCE(u.SignImgUrl, '') AS SignImgUrl FROM SHENPI_LIUCHENG l LEFT JOIN YYXXB u ON u.ID = l.SP_User;
INSERT INTO SHENPI_LIUCHENG (ID, LC_ID, DJ_ID, SP_User, SP_UserName, SP_State, SP_Content, SP_Sign, SP_Time, SignImgUrl) VALUES
('l0000000-0000-0000-0000-000000000201', '', 'ht000000-0000-0000-0000-000000000002', 'u0000000-0000-0000-0000-000000000004', '王五',
  '提交审批', '', '是', '2024-05-02 15:00:00', ''),
('l0000000-0000-0000-0000-000000000202', '', 'ht000000-0000-0000-0000-000000000002', 'u0000000-0000-0000-0000-000000000004', '王五',
  '审批通过', '价格合理', '是', '2024-05-03 09:00:00', '');
