-- Site logs (welrivo): building numbers of projects; DepartID the project's department.
CREATE TABLE JIANLI_LOUHAO (ID VARCHAR, LouHao VARCHAR, Bz VARCHAR, Project_ID VARCHAR, op_user VARCHAR, op_time VARCHAR,
  edit_user VARCHAR, edit_time VARCHAR, DepartID VARCHAR);
INSERT INTO JIANLI_LOUHAO VALUES
('lh000000-0000-0000-0000-000000000001', '1号楼', '主楼', 'p0000000-0000-0000-0000-000000000001',
  'u0000000-0000-0000-0000-000000000002', '2024-03-01', '', '', 'd0000000-0000-0000-0000-000000000003');
CREATE VIEW V_JIANLI_LOUHAO AS SELECT l.*, p.ProjectName, u.Name AS op_username FROM JIANLI_LOUHAO l
  LEFT JOIN PROJECT p ON p.ID = l.Project_ID LEFT JOIN YYXXB u ON u.ID = l.op_user;

-- site log types, logs and their files
CREATE TABLE JIANLI_FILETYPE (ID VARCHAR, FileType VARCHAR, FileGL VARCHAR);
INSERT INTO JIANLI_FILETYPE VALUES ('1', '隐蔽工程', 'LouHao_Type'), ('2', '验收记录', 'LouHao_Type'), ('3', '监理日志', 'XiangMu_Type');
CREATE TABLE JIANLI_RIZHI (ID VARCHAR, JL_Title VARCHAR, JL_Type VARCHAR, Project_ID VARCHAR, LH_ID VARCHAR, Bz VARCHAR,
  op_user VARCHAR, op_time VARCHAR, edit_user VARCHAR, edit_time VARCHAR, DepartID VARCHAR);
INSERT INTO JIANLI_RIZHI VALUES
('rz000000-0000-0000-0000-000000000001', '1号楼基槽验收', '2', 'p0000000-0000-0000-0000-000000000001',
  'lh000000-0000-0000-0000-000000000001', '', 'u0000000-0000-0000-0000-000000000003', '2024-03-05 10:00:00', '', '',
  'd0000000-0000-0000-0000-000000000003');
CREATE VIEW V_JIANLI_RIZHI AS SELECT r.*, p.ProjectName, l.LouHao, t.FileType, t.FileGL, u.Name AS op_username
  FROM JIANLI_RIZHI r LEFT JOIN PROJECT p ON p.ID = r.Project_ID LEFT JOIN JIANLI_LOUHAO l ON l.ID = r.LH_ID
  LEFT JOIN JIANLI_FILETYPE t ON t.ID = r.JL_Type LEFT JOIN YYXXB u ON u.ID = r.op_user;
CREATE TABLE JIANLI_RIZHI_FILE (ID VARCHAR, RiZhi_ID VARCHAR, FileName VARCHAR, FileUrl VARCHAR, Location VARCHAR,
  Location_X VARCHAR, Location_Y VARCHAR, op_time VARCHAR);

-- subcontract applications (分包项目申请); SH_State 编辑中 / 审批中 / 审批完成 / 审批不通过
CREATE TABLE PROJECT_FENBAO (ID VARCHAR, Project_ID VARCHAR, DepartID VARCHAR, UserID VARCHAR, ShenQingDate VARCHAR,
  ZongBaoHeTongE VARCHAR, GongZuoLiang_Zong VARCHAR, GongZuoLiang_ZongDW VARCHAR, FenBaoNeiRong VARCHAR,
  GongZuoLiang_FenBao VARCHAR, GongZuoLiang_FenBaoDW VARCHAR, FenBaoYuanYin VARCHAR, NiFenBaoJia VARCHAR,
  SH_State VARCHAR, SP_UserCur VARCHAR, SH_BH VARCHAR, SH_CurZW VARCHAR, SH_OrderIndex VARCHAR, op_time VARCHAR);
INSERT INTO PROJECT_FENBAO VALUES
('fb000000-0000-0000-0000-000000000001', 'p0000000-0000-0000-0000-000000000001', 'd0000000-0000-0000-0000-000000000002',
  'u0000000-0000-0000-0000-000000000003', '2024-05-02', '860000', '40', '孔', '室内土工试验', '40', '组', '试验设备不足',
  '60000', '编辑中', '', '', '', '', '2024-05-02 09:00:00'),
('fb000000-0000-0000-0000-000000000002', 'p0000000-0000-0000-0000-000000000003', 'd0000000-0000-0000-0000-000000000004',
  'u0000000-0000-0000-0000-000000000004', '2024-03-10', '450000', '1', '项', '效果图制作', '1', '项', '人手不足',
  '30000', '审批完成', '', '', '', '', '2024-03-10 09:00:00');
CREATE VIEW V_PROJECT_FENBAO AS SELECT f.*, f.NiFenBaoJia AS FenBao_BaoJia, p.ProjectName, p.ProjectMoney, d.DepartName AS Depart_Name,
  u.Name AS UserName, s.Name AS SP_UserCurName, s.ZhiWuName
  FROM PROJECT_FENBAO f LEFT JOIN PROJECT p ON p.ID = f.Project_ID LEFT JOIN DEPARTMENT d ON d.ID = f.DepartID
  LEFT JOIN YYXXB u ON u.ID = f.UserID LEFT JOIN YYXXB s ON s.ID = f.SP_UserCur;

-- the units bidding for an application (Is_Selected the one chosen) and its files
CREATE TABLE PROJECT_FENBAO_DANWEI (ID VARCHAR, FenBao_ID VARCHAR, FenBao_DanWei VARCHAR, FenBao_KaoPing VARCHAR,
  FenBao_BaoJia VARCHAR, FenBao_YiJian VARCHAR, Is_Selected VARCHAR);
INSERT INTO PROJECT_FENBAO_DANWEI VALUES
('fd000000-0000-0000-0000-000000000001', 'fb000000-0000-0000-0000-000000000001', '华岩土工试验中心', '资质齐全，设备完好',
  '60000', '', '否'),
('fd000000-0000-0000-0000-000000000002', 'fb000000-0000-0000-0000-000000000002', '青禾设计工作室', '效果图业绩多',
  '30000', '价格合理', '是');
CREATE TABLE PROJECT_FENBAO_FILE (ID VARCHAR, FenBao_ID VARCHAR, FileName VARCHAR, FileUrl VARCHAR);

-- subcontract payment requests (分包项目付款申请); Project_FenBao the application they pay
CREATE TABLE PROJECT_FENBAO_FUKUAN (ID VARCHAR, Project_FenBao VARCHAR, DepartID VARCHAR, UserID VARCHAR, FK_Date VARCHAR,
  FK_Money VARCHAR, FK_YueDing VARCHAR, FK_WanChengQingKuang VARCHAR, HeTongE_ZongBaoJinKuan VARCHAR, ZongBaoJinKuanBiLi VARCHAR,
  BeiZhu VARCHAR, SH_State VARCHAR, SP_UserCur VARCHAR, SH_BH VARCHAR, SH_CurZW VARCHAR, SH_OrderIndex VARCHAR,
  StateOrder VARCHAR, op_time VARCHAR);
INSERT INTO PROJECT_FENBAO_FUKUAN VALUES
('fk000000-0000-0000-0000-000000000001', 'fb000000-0000-0000-0000-000000000001', 'd0000000-0000-0000-0000-000000000002',
  'u0000000-0000-0000-0000-000000000003', '2024-05-20', '30000', '试验完成付50%', '已完成一半试验', '430000', '50', '',
  '编辑中', '', '', '', '', '', '2024-05-20 09:00:00');
CREATE VIEW V_PROJECT_FENBAO_FUKUAN AS SELECT k.*, f.FenBaoNeiRong, f.NiFenBaoJia AS FenBao_BaoJia, f.ZongBaoHeTongE,
  d.DepartName AS Depart_Name, u.Name AS UserName, s.Name AS SP_UserCurName
  FROM PROJECT_FENBAO_FUKUAN k LEFT JOIN PROJECT_FENBAO f ON f.ID = k.Project_FenBao LEFT JOIN DEPARTMENT d ON d.ID = k.DepartID
  LEFT JOIN YYXXB u ON u.ID = k.UserID LEFT JOIN YYXXB s ON s.ID = k.SP_UserCur;

-- 李四's draft application, a unit bidding for it and its quotation file
INSERT INTO PROJECT_FENBAO VALUES
('fb000000-0000-0000-0000-000000000003', 'p0000000-0000-0000-0000-000000000002', 'd0000000-0000-0000-0000-000000000002',
  'u0000000-0000-0000-0000-000000000002', '2024-05-15', '320000', '12', '公里', '管线测量', '5', '公里', '工期紧',
  '50000', '编辑中', '', '', '', '', '2024-05-15 09:00:00');
INSERT INTO PROJECT_FENBAO_DANWEI VALUES
('fd000000-0000-0000-0000-000000000003', 'fb000000-0000-0000-0000-000000000003', '城北测绘队', '乙级资质', '50000', '', '否');
INSERT INTO PROJECT_FENBAO_FILE VALUES
('ff000000-0000-0000-0000-000000000001', 'fb000000-0000-0000-0000-000000000003', '报价单.pdf', 'http://127.0.0.1/files/fb-003.pdf');
-- the steps of the finished application: 王五 submitted it, 李四 passed it
INSERT INTO SHENPI_LIUCHENG (ID, LC_ID, DJ_ID, SP_User, SP_UserName, SP_State, SP_Content, SP_Sign, SP_Time, SignImgUrl) VALUES
('l0000000-0000-0000-0000-000000000301', '', 'fb000000-0000-0000-0000-000000000002', 'u0000000-0000-0000-0000-000000000004', '王五',
  '提交审批', '', '', '2024-03-10 09:00:00', ''),
('l0000000-0000-0000-0000-000000000302', '', 'fb000000-0000-0000-0000-000000000002', 'u0000000-0000-0000-0000-000000000002', '李四',
  '审批通过', '同意外包', '', '2024-03-11 10:00:00', '');

-- Finance rows and views over the expenses (PAY, PAYTYPE, PAY_USER of seed-tasks.sql) and the receipt claims
-- (seed-velverio.sql), which run before this file.
-- 王五's outside-project bill (seed-finance.sql) holds field allowances (外业补助, a type whose expenses name the
-- people they were for, whose clock-ins the approver looks up), here 张三's on a day he clocked in
INSERT INTO PAYTYPE VALUES ('95e55e9f-451f-449b-aabd-d46ea7425178', '外业补助', 'pt000000-0000-0000-0000-000000000001');
INSERT INTO PAY VALUES
('py000000-0000-0000-0000-000000000102', '480', '95e55e9f-451f-449b-aabd-d46ea7425178', '滨江花园外业补助', '2024-05-06 18:00:00',
  'p0000000-0000-0000-0000-000000000001', 'u0000000-0000-0000-0000-000000000004', '0', '有', '',
  'bx000000-0000-0000-0000-000000000004', '未审批', '', '', '');
INSERT INTO PAY_USER VALUES ('pu000000-0000-0000-0000-000000000001', 'py000000-0000-0000-0000-000000000102',
  'u0000000-0000-0000-0000-000000000003');
-- the expenses as a bill lists them, with their project's contract amount
CREATE VIEW V_PAY_DANJU AS SELECT y.*, p.ProjectMoney FROM V_PAY y LEFT JOIN PROJECT p ON p.ID = y.ProjectID;
-- a project's bills by month, kind of spending and expense type, as the spending chart draws them
CREATE VIEW V_DANJU_TUBIAO_TYPE AS SELECT d.Project_ID, LEFT(d.TianBaoDate, 7) AS PayMonth, d.ZhiChuType || '开支' AS PayTypeNameFather,
  t.PayTypeName, CAST(COALESCE(SUM(CAST(NULLIF(d.DanJu_Money_View, '') AS DECIMAL(18, 2))), 0) AS VARCHAR) AS PayMoney
  FROM DANJU d JOIN PAYTYPE t ON t.ID = d.HuaXiaoLeiXing WHERE d.ZhiChuType <> ''
  GROUP BY d.Project_ID, LEFT(d.TianBaoDate, 7), d.ZhiChuType, t.PayTypeName;
-- a project's bills with their amounts and expense types (the project funds view)
CREATE VIEW V_DANJU_PROJECTMONEY AS SELECT d.ID, d.ID AS DJ_ID, d.Project_ID, p.ProjectType AS Project_Type,
  d.DanJu_Money_View AS Project_Money, p.ProjectName, d.TianBaoDate, d.TianBaoRen, d.SH_State, '' AS DJ_BZ,
  u.Name AS TianBaoRenName, d.HuaXiaoLeiXing, COALESCE(t.PayTypeName, '') AS HuaXiaoLeiXingName, d.opTime
  FROM DANJU d LEFT JOIN PROJECT p ON p.ID = d.Project_ID LEFT JOIN YYXXB u ON u.ID = d.TianBaoRen
  LEFT JOIN PAYTYPE t ON t.ID = d.HuaXiaoLeiXing;
-- the money a project has received: its passed claims on receipts
CREATE VIEW V_PROJECT_HUIKUANDETAIL AS SELECT r.ID, '' AS HK_PlanID, '' AS HK_PlanName, r.HK_Time,
  r.HK_RL_Money AS HK_Money, r.Project_HK_RLRID AS HK_User, r.ProjectHKRLR AS Name, r.ProjectMoney, r.ProjectID, r.ProjectName,
  r.HeTongBianHao, r.WeiTuoDanWei, r.DepartName FROM V_PROJECT_HUIKUANRENLING r WHERE r.SH_State = '审批完成';
