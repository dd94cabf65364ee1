-- Seed of the archive module (obneza / dorrara / ixrano): staff changes, probation confirmations, contracts,
-- personnel archives and their change requests, certificate types, user administration.
-- Read after seed.sql by oaserver.OaServer. User and department IDs are those of seed.sql.

-- staff changes (员工异动): Name/UserID the person moved, op_user who filed it; YR* before, GR* after
CREATE TABLE YUANGONG_YIDONG (ID VARCHAR, Name VARCHAR, Sex VARCHAR, UserID VARCHAR, TBRQ VARCHAR, RZRQ VARCHAR,
  BMLB VARCHAR, JSZL VARCHAR, YRZJ VARCHAR, YRGWGZ VARCHAR, YRJXGZ VARCHAR, YRGLGZ VARCHAR, YRCBHB VARCHAR, YRBZQK VARCHAR,
  YRTOTAL VARCHAR, GRZJ VARCHAR, GRGWGZ VARCHAR, GRJXGZ VARCHAR, GRGLGZ VARCHAR, GRCBHB VARCHAR, GRBZQK VARCHAR,
  GRTOTAL VARCHAR, TZYY VARCHAR, TZSXRQ VARCHAR, op_user VARCHAR, op_time VARCHAR, SH_State VARCHAR, SH_CurZW VARCHAR,
  SH_OrderIndex VARCHAR, SH_BH VARCHAR, YRDepartID VARCHAR, YRDepartName VARCHAR, YRGangWeiID VARCHAR,
  YRGangWeiName VARCHAR, YRZhiWu VARCHAR, GRDepartID VARCHAR, GRDepartName VARCHAR, GRDepartPath VARCHAR,
  GRGangWeiID VARCHAR, GRGangWeiName VARCHAR, GRZhiWu VARCHAR, YRJTGS VARCHAR, GRJTGS VARCHAR, ZhiWuName VARCHAR,
  SP_UserCur VARCHAR, SP_UserCurName VARCHAR, YRSuoID VARCHAR, GRSuoID VARCHAR, YRBeiZhu VARCHAR, XRBeiZhu VARCHAR);
INSERT INTO YUANGONG_YIDONG VALUES
('yd000000-0000-0000-0000-000000000001', '张三', '男', 'u0000000-0000-0000-0000-000000000003', '2024-05-06', '2019-09-01',
  '技术', '测量', '5000', '3000', '1500', '500', '300', '200', '5500', '6000', '3500', '1800', '600', '300', '200', '6400',
  '调入设计所', '2024-06-01', 'u0000000-0000-0000-0000-000000000003', '2024-05-06 09:00:00', '编辑中', '', '', '',
  'd0000000-0000-0000-0000-000000000003', '测量组', 'gw-02', '测量员', '员工', 'd0000000-0000-0000-0000-000000000004',
  '设计所', '设计所', 'gw-03', '设计师', '员工', '', '', '员工', '', '', 'd0000000-0000-0000-0000-000000000002',
  'd0000000-0000-0000-0000-000000000004', '', ''),
('yd000000-0000-0000-0000-000000000002', '王五', '女', 'u0000000-0000-0000-0000-000000000004', '2024-04-20', '2021-04-01',
  '技术', '设计', '5000', '3000', '1500', '500', '300', '200', '5500', '5000', '3000', '1500', '500', '300', '200', '5500',
  '调入测量组', '2024-05-15', 'u0000000-0000-0000-0000-000000000004', '2024-04-20 10:00:00', '审批中', '所长', '1', '',
  'd0000000-0000-0000-0000-000000000004', '设计所', 'gw-03', '设计师', '员工', 'd0000000-0000-0000-0000-000000000003',
  '测量组', '勘察一所/测量组', 'gw-02', '测量员', '员工', '', '', '员工', 'u0000000-0000-0000-0000-000000000002', '李四',
  'd0000000-0000-0000-0000-000000000004', 'd0000000-0000-0000-0000-000000000002', '', '');

-- probation confirmations (员工转正): UserID the employee, op_user who filed it
CREATE TABLE YUANGONG_ZHUANZHENG (ID VARCHAR, Name VARCHAR, Sex VARCHAR, UserID VARCHAR, Birthday VARCHAR,
  RuZhiDate VARCHAR, suoxuezuanye VARCHAR, MC VARCHAR, DepartName VARCHAR, DepartPath VARCHAR, GangWeiName VARCHAR,
  ZhiWuName VARCHAR, SYQ VARCHAR, ZZRQ VARCHAR, CQTS VARCHAR, KG VARCHAR, CDZT VARCHAR, BSJ VARCHAR, WDK VARCHAR,
  BSJSPZ VARCHAR, BMFZR VARCHAR, BMFZRName VARCHAR, GRGZZJ VARCHAR, GZXLDF VARCHAR, GZZLDF VARCHAR, XTGTNLDF VARCHAR,
  ZRGDF VARCHAR, ZYNLDF VARCHAR, XXNLDF VARCHAR, KPDF VARCHAR, ZZ VARCHAR, XJ VARCHAR, GWGZ VARCHAR, YZJJ VARCHAR,
  ZCJT VARCHAR, CB VARCHAR, HB VARCHAR, QTBZ VARCHAR, BXQK VARCHAR, TJBX VARCHAR, SQRQ VARCHAR, op_user VARCHAR,
  op_time VARCHAR, SH_State VARCHAR, SH_CurZW VARCHAR, SH_OrderIndex VARCHAR, SH_BH VARCHAR, SP_UserCur VARCHAR,
  SP_UserCurName VARCHAR);
INSERT INTO YUANGONG_ZHUANZHENG VALUES
('zz000000-0000-0000-0000-000000000001', '王五', '女', 'u0000000-0000-0000-0000-000000000004', '1996-03-02', '2021-04-01',
  '建筑学', '本科', '设计所', '设计所', '设计师', '员工', '3个月', '2021-07-01', '62', '0', '1', '2', '0', '', 
  'u0000000-0000-0000-0000-000000000002', '李四', '试用期工作认真', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '',
  '', '', '2021-06-20', 'u0000000-0000-0000-0000-000000000004', '2021-06-20 09:00:00', '编辑中', '', '', '', '', ''),
('zz000000-0000-0000-0000-000000000002', '张三', '男', 'u0000000-0000-0000-0000-000000000003', '1995-08-12', '2019-09-01',
  '测绘工程', '本科', '测量组', '勘察一所/测量组', '测量员', '员工', '3个月', '2019-12-01', '63', '0', '0', '1', '0', '',
  'u0000000-0000-0000-0000-000000000002', '李四', '熟悉测量业务', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '',
  '', '', '2019-11-20', 'u0000000-0000-0000-0000-000000000003', '2019-11-20 09:00:00', '审批中', '所长', '1', '',
  'u0000000-0000-0000-0000-000000000002', '李四'),
('zz000000-0000-0000-0000-000000000003', '王五', '女', 'u0000000-0000-0000-0000-000000000004', '1996-03-02', '2021-04-01',
  '建筑学', '本科', '设计所', '设计所', '设计师', '员工', '3个月', '2021-07-01', '61', '1', '0', '0', '0', '',
  'u0000000-0000-0000-0000-000000000002', '李四', '完成两项方案设计', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '',
  '', '', '2021-06-10', 'u0000000-0000-0000-0000-000000000004', '2021-06-10 09:00:00', '审批中', '所长', '1', '',
  'u0000000-0000-0000-0000-000000000002', '李四'),
('zz000000-0000-0000-0000-000000000004', '张三', '男', 'u0000000-0000-0000-0000-000000000003', '1995-08-12', '2019-09-01',
  '测绘工程', '本科', '测量组', '勘察一所/测量组', '测量员', '员工', '2个月', '2019-12-01', '60', '0', '0', '0', '0', '',
  'u0000000-0000-0000-0000-000000000002', '李四', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '',
  '', '', '2019-11-25', 'u0000000-0000-0000-0000-000000000003', '2019-11-25 09:00:00', '编辑中', '', '', '', '', '');

-- contracts (合同签订): UserID who filled it in, SH_CurUser the approver it waits on; names joined in V_HETONG
CREATE TABLE HETONG (ID VARCHAR, UserID VARCHAR, DepartID VARCHAR, DepartIDSuo VARCHAR, TianBaoDate VARCHAR,
  opTime VARCHAR, JianSeDanWei VARCHAR, HeTongMingCheng VARCHAR, HeTongBianHao VARCHAR, HeTongJinE VARCHAR,
  HeTongType VARCHAR, TypeName VARCHAR, TanPanFuZeRenYiJian VARCHAR, TanPanFuZeRenName VARCHAR,
  BuMenFuZeRenYiJian VARCHAR, VelveRioFuZeRenYiJian VARCHAR, FaWuYiJian VARCHAR, ZongJingLiYiJian VARCHAR,
  ZongJingLiZhuLiYiJian VARCHAR, BeiZhu VARCHAR, SH_State VARCHAR, SH_OrderIndex VARCHAR, SH_BH VARCHAR,
  SH_StepName VARCHAR, SH_CurUser VARCHAR, StateOrder VARCHAR, DepartID_HT VARCHAR, TanPanFuZeRen VARCHAR);
INSERT INTO HETONG VALUES
('ht000000-0000-0000-0000-000000000001', 'u0000000-0000-0000-0000-000000000003', 'd0000000-0000-0000-0000-000000000003',
  'd0000000-0000-0000-0000-000000000002', '2024-05-08', '2024-05-08 10:00:00', '市政工程公司', '道路勘察合同', 'HT-2024-001',
  '120000', 'lx-01', '勘察合同', '', '', '', '', '', '', '', '首期付款30%', '编辑中', '', '', '', '', '1',
  'd0000000-0000-0000-0000-000000000002', ''),
('ht000000-0000-0000-0000-000000000002', 'u0000000-0000-0000-0000-000000000004', 'd0000000-0000-0000-0000-000000000004',
  'd0000000-0000-0000-0000-000000000004', '2024-05-02', '2024-05-02 15:00:00', '城建集团', '住宅设计合同', 'HT-2024-002',
  '360000', 'lx-02', '设计合同', '价格合理', '王五', '', '', '', '', '', '', '审批中', '2', '', '部门负责人审批',
  'u0000000-0000-0000-0000-000000000002', '2', 'd0000000-0000-0000-0000-000000000004',
  'u0000000-0000-0000-0000-000000000004');
CREATE VIEW V_HETONG AS SELECT h.*, u.Name AS UserName, s.DepartName AS DepartNameSuo, h.JianSeDanWei AS DanWeiName,
  c.Name AS SH_CurUserName, d.DepartName AS DepartID_HT_Name
  FROM HETONG h LEFT JOIN YYXXB u ON u.ID = h.UserID LEFT JOIN DEPARTMENT s ON s.ID = h.DepartIDSuo
  LEFT JOIN YYXXB c ON c.ID = h.SH_CurUser LEFT JOIN DEPARTMENT d ON d.ID = h.DepartID_HT;
CREATE TABLE HETONG_FILE (ID VARCHAR, HT_ID VARCHAR, FileName VARCHAR, FileUrl VARCHAR);
INSERT INTO HETONG_FILE VALUES
('hf000000-0000-0000-0000-000000000001', 'ht000000-0000-0000-0000-000000000001', '合同正文.pdf', 'http://127.0.0.1/files/ht-001.pdf'),
('hf000000-0000-0000-0000-000000000002', 'ht000000-0000-0000-0000-000000000002', '设计任务书.pdf', 'http://127.0.0.1/files/ht-002.pdf');
CREATE TABLE HETONG_SIGN (ID VARCHAR, HT_ID VARCHAR, SP_Bz VARCHAR, SignImgUrl VARCHAR);

-- personnel archives (人员档案): the base record, family members, study, work (with its projects) and
-- certificates (with their photos) of each user (UserID); zhangsan's is filled in, wangwu's has a base record
CREATE TABLE YYXXB_ARCHIVE (ID VARCHAR, UserID VARCHAR, YingPinZhiWei VARCHAR, TianBiaoDate VARCHAR, Name VARCHAR,
  Sex VARCHAR, Birthday VARCHAR, ShenGao VARCHAR, MinZu VARCHAR, JiGuan VARCHAR, XueXing VARCHAR, XingZuo VARCHAR,
  HunYinZhuangKuang VARCHAR, DangAnSuoZaiDi VARCHAR, ChuShengDi VARCHAR, JiBing VARCHAR, HuoZhiQuDao VARCHAR,
  JieShaoRen VARCHAR, JieShaoRenTel VARCHAR, ZhiChengQingKuang VARCHAR, ZhuCeZhengShu VARCHAR, QiTaZhengShu VARCHAR,
  HuKouSuoZaiDi VARCHAR, ShenFenZhengHaoMa VARCHAR, ShengYuQingKuang VARCHAR, XianJuZhuDi VARCHAR, JiaTingDianHua VARCHAR,
  YiDongDianHua VARCHAR, Email VARCHAR, JinJiLianXiRen VARCHAR, JinJiLianXiRenTel VARCHAR, ZhengZhiMianMao VARCHAR,
  SanQi VARCHAR, op_time VARCHAR, JiGuan_Sheng VARCHAR, JiGuan_Shi VARCHAR, DangAnSuoZaiDi_Sheng VARCHAR,
  DangAnSuoZaiDi_Shi VARCHAR, ChuShengDi_Sheng VARCHAR, ChuShengDi_Shi VARCHAR, HuKouSuoZaiDi_Sheng VARCHAR,
  HuKouSuoZaiDi_Shi VARCHAR, HuKouSuoZaiDi_Qu VARCHAR, HuKouSuoZaiDi_XiangXi VARCHAR, XianJuZhuDi_Sheng VARCHAR,
  XianJuZhuDi_Shing VARCHAR, XianJuZhuDi_Qu VARCHAR, XianJuZhuDi_XiangXi VARCHAR, tel_nei VARCHAR, ka_yinhang VARCHAR,
  ka_num VARCHAR, zhuanyejineng VARCHAR, shifouchuchai VARCHAR, gerenaihao VARCHAR, biyeyuanxiao VARCHAR,
  suoxuezuanye VARCHAR, biyeshijian VARCHAR, canbaoshijian VARCHAR, fanzuijilu VARCHAR, ImgHead_Url VARCHAR);
INSERT INTO YYXXB_ARCHIVE (ID, UserID, YingPinZhiWei, TianBiaoDate, Name, Sex, Birthday, MinZu, HunYinZhuangKuang,
  HuoZhiQuDao, YiDongDianHua, Email, ZhengZhiMianMao, op_time, tel_nei, ZhiChengQingKuang, ZhuCeZhengShu, QiTaZhengShu)
  VALUES
('ar000000-0000-0000-0000-000000000001', 'u0000000-0000-0000-0000-000000000003', '测量员', '2019-09-01', '张三', '男',
  '1995-08-12', '汉族', '未婚', '网络招聘', '13800000003', 'zhangsan@oa.test', '团员', '2019-09-01 09:00:00', '8003',
  '21', '211', 'xl3'),
('ar000000-0000-0000-0000-000000000002', 'u0000000-0000-0000-0000-000000000004', '设计师', '2021-04-01', '王五', '女',
  '1996-03-02', '汉族', '未婚', '校园招聘', '13800000004', 'wangwu@oa.test', '群众', '2021-04-01 09:00:00', '8004',
  '', '', 'xl3');
-- lisi's archive is filled in whole, as the basic information form requires; admin's has a base record
INSERT INTO YYXXB_ARCHIVE VALUES
('ar000000-0000-0000-0000-000000000003', 'u0000000-0000-0000-0000-000000000002', '所长', '2016-07-01', '李四', '男',
  '1985-04-18', '176', '汉族', '陕西省西安市', 'A型', '', '已婚', '', '陕西省西安市', '无', '网络招聘', '', '', '', '',
  'xl3', '陕西省西安市雁塔区', '610113198504180011', '已育', '陕西省西安市雁塔区科技路1号', '', '13800000002',
  'lisi@oa.test', '陈静', '13900008888', '党员', '否', '2016-07-01 09:00:00', '', '', '', '', '', '', '', '', '', '', '',
  '', '', '', '8002', '工商银行', '6222020000000000002', '工程测量', '是', '长跑', '同济大学', '测绘工程', '2008-07-01',
  '2008-08-01', '无', 'UpLoadFiles/Head/lisi.jpg');
INSERT INTO YYXXB_ARCHIVE (ID, UserID, YingPinZhiWei, TianBiaoDate, Name, Sex, Birthday, MinZu, HunYinZhuangKuang,
  YiDongDianHua, Email, op_time, tel_nei, QiTaZhengShu) VALUES
('ar000000-0000-0000-0000-000000000004', 'u0000000-0000-0000-0000-000000000001', '院长', '2015-03-01', '管理员', '男',
  '1978-01-06', '汉族', '已婚', '13800000001', 'admin@oa.test', '2015-03-01 09:00:00', '8001', 'xl2');
CREATE TABLE YYXXB_ARCHIVE_FAMILY (ID VARCHAR, UserID VARCHAR, op_time VARCHAR, GuanXi VARCHAR, XingMing VARCHAR,
  NianLing VARCHAR, DanWei VARCHAR, ZhiWu VARCHAR, LianXiDianHuan VARCHAR);
INSERT INTO YYXXB_ARCHIVE_FAMILY VALUES
('af000000-0000-0000-0000-000000000001', 'u0000000-0000-0000-0000-000000000003', '2019-09-01 09:00:00', '父亲', '张建国',
  '58', '县农机站', '技术员', '13900001111'),
('af000000-0000-0000-0000-000000000002', 'u0000000-0000-0000-0000-000000000002', '2016-07-01 09:00:00', '妻子', '陈静',
  '38', '市第一中学', '教师', '13900008888');
CREATE TABLE YYXXB_ARCHIVE_STUDY (ID VARCHAR, UserID VARCHAR, op_time VARCHAR, NianYueStart VARCHAR, NianYueEnd VARCHAR,
  BiYeYuanXiao VARCHAR, ZhuanYe VARCHAR, XueLi VARCHAR, XueXiLeiXing VARCHAR);
INSERT INTO YYXXB_ARCHIVE_STUDY VALUES
('ay000000-0000-0000-0000-000000000001', 'u0000000-0000-0000-0000-000000000003', '2024-04-28 11:00:00', '2011-09-01',
  '2015-07-01', '长安大学', '测绘工程', '本科', '全日制'),
('ay000000-0000-0000-0000-000000000002', 'u0000000-0000-0000-0000-000000000002', '2016-07-01 09:00:00', '2004-09-01',
  '2008-07-01', '同济大学', '测绘工程', '本科', '全日制');
CREATE TABLE YYXXB_ARCHIVE_WORK (ID VARCHAR, UserID VARCHAR, op_time VARCHAR, RiQiStart VARCHAR, RiQiEnd VARCHAR,
  GongZuoDanWei VARCHAR, xinzi VARCHAR, ZhengMingRen VARCHAR, ZhengMingRenTel VARCHAR, LiZhiYuanYin VARCHAR, ZhiWu VARCHAR);
INSERT INTO YYXXB_ARCHIVE_WORK VALUES
('aw000000-0000-0000-0000-000000000001', 'u0000000-0000-0000-0000-000000000003', '2019-09-01 09:00:00', '2015-07-01',
  '2019-08-01', '市测绘院', '4500', '刘工', '13900002222', '个人发展', '测量员'),
('aw000000-0000-0000-0000-000000000002', 'u0000000-0000-0000-0000-000000000002', '2016-07-01 09:00:00', '2008-07-01',
  '2016-06-30', '省测绘局', '8000', '赵工', '13900009999', '调动', '工程师');
CREATE TABLE YYXXB_ARCHIVE_WORK_PROJECT (ID VARCHAR, Work_ID VARCHAR, op_time VARCHAR, DateStart VARCHAR, DateEnd VARCHAR,
  project_name VARCHAR, project_role VARCHAR, project_use VARCHAR, project_ms VARCHAR);
INSERT INTO YYXXB_ARCHIVE_WORK_PROJECT VALUES
('ap000000-0000-0000-0000-000000000001', 'aw000000-0000-0000-0000-000000000001', '2019-09-01 09:00:00', '2017-03-01',
  '2018-06-30', '城区地形测量', '测量员', '全站仪', '负责城区一比五百地形图的外业数据采集与内业成图。'),
('ap000000-0000-0000-0000-000000000002', 'aw000000-0000-0000-0000-000000000002', '2016-07-01 09:00:00', '2012-03-01',
  '2013-12-31', '高速公路控制测量', '测量员', 'GNSS接收机',
  '负责高速公路首级控制网的布设与观测，完成基线解算和网平差，配合施工单位进行控制点复测，整理成果资料并编写技术总结报告。');
CREATE TABLE YYXXB_ARCHIVE_CER (ID VARCHAR, UserID VARCHAR, CerTypeID VARCHAR, CerGetDate VARCHAR, BeiZhu VARCHAR,
  optime VARCHAR, CerEndDate VARCHAR, CerName VARCHAR, CerTypeParent VARCHAR);
INSERT INTO YYXXB_ARCHIVE_CER VALUES
('ac000000-0000-0000-0000-000000000001', 'u0000000-0000-0000-0000-000000000003', '11', '2020-10-15', '',
  '2020-10-20 09:00:00', '2025-10-14', '资质证书>注册测绘师', '1');
CREATE TABLE YYXXB_ARCHIVE_CER_FILE (ID VARCHAR, CerID VARCHAR, FileName VARCHAR, FileUrl VARCHAR);

-- archive change requests (档案审批): User_ID whose archive changed, op_user who submitted, op_content what changed;
-- wangwu's waits for approval, zhangsan's was passed, admin's was sent back for a missing certificate
CREATE TABLE YYXXB_ARCHIVE_SHENPI (ID VARCHAR, User_ID VARCHAR, SH_State VARCHAR, SH_Content VARCHAR, op_time VARCHAR,
  op_content VARCHAR, op_user VARCHAR, SH_User VARCHAR, SH_Time VARCHAR);
INSERT INTO YYXXB_ARCHIVE_SHENPI VALUES
('as000000-0000-0000-0000-000000000001', 'u0000000-0000-0000-0000-000000000004', '审批中', '', '2024-05-07 08:30:00',
  '修改基本信息,添加家庭成员', 'u0000000-0000-0000-0000-000000000004', '', ''),
('as000000-0000-0000-0000-000000000002', 'u0000000-0000-0000-0000-000000000003', '审批通过', '同意', '2024-04-28 10:00:00',
  '修改基本信息,添加学习经历', 'u0000000-0000-0000-0000-000000000003', 'u0000000-0000-0000-0000-000000000002',
  '2024-04-28 11:00:00'),
('as000000-0000-0000-0000-000000000003', 'u0000000-0000-0000-0000-000000000001', '审批不通过', '请补充驾驶证',
  '2024-05-09 16:00:00', '修改基本信息', 'u0000000-0000-0000-0000-000000000001', 'u0000000-0000-0000-0000-000000000002',
  '2024-05-10 09:00:00');
CREATE VIEW V_YYXXB_ARCHIVE_SHENPI AS SELECT a.*, u.Name AS User_Name, o.Name AS op_user_name
  FROM YYXXB_ARCHIVE_SHENPI a LEFT JOIN YYXXB u ON u.ID = a.User_ID LEFT JOIN YYXXB o ON o.ID = a.op_user;

-- the records a request (SP_ID) submitted, each as the archive would hold it after the change: Record_ID the
-- archive record (empty when added), op_type 添加 / 修改 / 删除 or empty when unchanged; a project or photo names the
-- history row of its work or certificate in Parent_ID
CREATE TABLE YYXXB_ARCHIVE_HIS AS SELECT * FROM YYXXB_ARCHIVE WHERE FALSE;
CREATE TABLE YYXXB_ARCHIVE_FAMILY_HIS AS SELECT * FROM YYXXB_ARCHIVE_FAMILY WHERE FALSE;
CREATE TABLE YYXXB_ARCHIVE_STUDY_HIS AS SELECT * FROM YYXXB_ARCHIVE_STUDY WHERE FALSE;
CREATE TABLE YYXXB_ARCHIVE_WORK_HIS AS SELECT * FROM YYXXB_ARCHIVE_WORK WHERE FALSE;
CREATE TABLE YYXXB_ARCHIVE_WORK_PROJECT_HIS AS SELECT * FROM YYXXB_ARCHIVE_WORK_PROJECT WHERE FALSE;
CREATE TABLE YYXXB_ARCHIVE_CER_HIS AS SELECT * FROM YYXXB_ARCHIVE_CER WHERE FALSE;
CREATE TABLE YYXXB_ARCHIVE_CER_FILE_HIS AS SELECT * FROM YYXXB_ARCHIVE_CER_FILE WHERE FALSE;
ALTER TABLE YYXXB_ARCHIVE_HIS ADD (SP_ID VARCHAR, Record_ID VARCHAR, SH_State VARCHAR, SH_Time VARCHAR, SH_User VARCHAR,
  op_type VARCHAR, op_user VARCHAR);
ALTER TABLE YYXXB_ARCHIVE_FAMILY_HIS ADD (SP_ID VARCHAR, Record_ID VARCHAR, SH_State VARCHAR, SH_Time VARCHAR,
  SH_User VARCHAR, op_type VARCHAR);
ALTER TABLE YYXXB_ARCHIVE_STUDY_HIS ADD (SP_ID VARCHAR, Record_ID VARCHAR, SH_State VARCHAR, SH_Time VARCHAR,
  SH_User VARCHAR, op_type VARCHAR);
ALTER TABLE YYXXB_ARCHIVE_WORK_HIS ADD (SP_ID VARCHAR, Record_ID VARCHAR, SH_State VARCHAR, SH_Time VARCHAR,
  SH_User VARCHAR, op_type VARCHAR);
ALTER TABLE YYXXB_ARCHIVE_WORK_PROJECT_HIS ADD (SP_ID VARCHAR, Record_ID VARCHAR, Parent_ID VARCHAR, SH_State VARCHAR,
  SH_Time VARCHAR, SH_User VARCHAR, op_type VARCHAR);
ALTER TABLE YYXXB_ARCHIVE_CER_HIS ADD (SP_ID VARCHAR, Record_ID VARCHAR, SH_State VARCHAR, SH_Time VARCHAR,
  SH_User VARCHAR, op_type VARCHAR);
ALTER TABLE YYXXB_ARCHIVE_CER_FILE_HIS ADD (SP_ID VARCHAR, Record_ID VARCHAR, Parent_ID VARCHAR, SH_State VARCHAR,
  SH_Time VARCHAR, SH_User VARCHAR, op_type VARCHAR);
INSERT INTO YYXXB_ARCHIVE_HIS (ID, SP_ID, Record_ID, UserID, YingPinZhiWei, TianBiaoDate, Name, Sex, Birthday, MinZu,
  HunYinZhuangKuang, HuoZhiQuDao, YiDongDianHua, Email, ZhengZhiMianMao, tel_nei, SH_State, SH_Time, SH_User, op_type,
  op_user) VALUES
('ah000000-0000-0000-0000-000000000001', 'as000000-0000-0000-0000-000000000001', 'ar000000-0000-0000-0000-000000000002',
  'u0000000-0000-0000-0000-000000000004', '设计师', '2021-04-01', '王五', '女', '1996-03-02', '汉族', '已婚', '校园招聘',
  '13800000004', 'wangwu@oa.test', '群众', '8004', '', '', '', '修改', 'u0000000-0000-0000-0000-000000000004'),
('ah000000-0000-0000-0000-000000000002', 'as000000-0000-0000-0000-000000000002', 'ar000000-0000-0000-0000-000000000001',
  'u0000000-0000-0000-0000-000000000003', '测量员', '2019-09-01', '张三', '男', '1995-08-12', '汉族', '未婚', '网络招聘',
  '13800000003', 'zhangsan@oa.test', '团员', '8003', '', '', '', '修改', 'u0000000-0000-0000-0000-000000000003'),
('ah000000-0000-0000-0000-000000000005', 'as000000-0000-0000-0000-000000000003', 'ar000000-0000-0000-0000-000000000004',
  'u0000000-0000-0000-0000-000000000001', '院长', '2015-03-01', '管理员', '男', '1978-01-06', '汉族', '已婚', '',
  '13800000001', 'admin@oa.test', '', '8001', '', '', '', '修改', 'u0000000-0000-0000-0000-000000000001');
INSERT INTO YYXXB_ARCHIVE_FAMILY_HIS (ID, SP_ID, Record_ID, UserID, GuanXi, XingMing, NianLing, DanWei, ZhiWu,
  LianXiDianHuan, SH_State, SH_Time, SH_User, op_type) VALUES
('ah000000-0000-0000-0000-000000000003', 'as000000-0000-0000-0000-000000000001', '',
  'u0000000-0000-0000-0000-000000000004', '母亲', '王秀兰', '55', '退休', '无', '13900003333', '', '', '', '添加');
INSERT INTO YYXXB_ARCHIVE_STUDY_HIS (ID, SP_ID, Record_ID, UserID, NianYueStart, NianYueEnd, BiYeYuanXiao, ZhuanYe,
  XueLi, XueXiLeiXing, SH_State, SH_Time, SH_User, op_type) VALUES
('ah000000-0000-0000-0000-000000000004', 'as000000-0000-0000-0000-000000000002', '',
  'u0000000-0000-0000-0000-000000000003', '2011-09-01', '2015-07-01', '长安大学', '测绘工程', '本科', '全日制', '', '', '',
  '添加');

-- certificate types (证书类型): the roots 1 资质证书, 2 职称证书, 3 其他证件 (the "type" the archive screens pass and
-- the CerTypeParent of a certificate); a title (职称, under 2) lists its specialties (职称专业)
CREATE TABLE CER_TYPE (ID VARCHAR, CerName VARCHAR, ParentID VARCHAR);
INSERT INTO CER_TYPE VALUES
('1', '资质证书', '0'), ('2', '职称证书', '0'), ('3', '其他证件', '0'),
('11', '注册测绘师', '1'), ('12', '注册岩土工程师', '1'), ('21', '工程师', '2'), ('211', '测绘工程', '21'),
('212', '岩土工程', '21'), ('31', '驾驶证', '3');
-- education levels (学历), the base record's QiTaZhengShu; its ZhiChengQingKuang names a title and ZhuCeZhengShu
-- a specialty of it
CREATE TABLE ZDB_XL (ID VARCHAR, MC VARCHAR, SortX VARCHAR);
INSERT INTO ZDB_XL VALUES ('xl1', '博士', '1'), ('xl2', '硕士', '2'), ('xl3', '本科', '3'), ('xl4', '大专', '4'),
  ('xl5', '中专', '5'), ('xl6', '高中', '6');

-- user administration and the profile (用户管理, 个人资料): the account settings the user record lacks (btnAdd
-- whether the phone may clock in, the clock-in numbers, the leaving date), read with the department in
-- V_YYXXB_INFO; the leave a user has stored (存假)
ALTER TABLE YYXXB ADD COLUMN IF NOT EXISTS btnAdd VARCHAR DEFAULT '是';
ALTER TABLE YYXXB ADD COLUMN IF NOT EXISTS GongHao_DKJ VARCHAR DEFAULT '';
ALTER TABLE YYXXB ADD COLUMN IF NOT EXISTS GongHao_QT VARCHAR DEFAULT '';
ALTER TABLE YYXXB ADD COLUMN IF NOT EXISTS GongHao_TW VARCHAR DEFAULT '';
ALTER TABLE YYXXB ADD COLUMN IF NOT EXISTS GongHao_WQ VARCHAR DEFAULT '';
ALTER TABLE YYXXB ADD COLUMN IF NOT EXISTS ChuChaiBuZhu VARCHAR DEFAULT '';
ALTER TABLE YYXXB ADD COLUMN IF NOT EXISTS LiZhiDate VARCHAR DEFAULT '';
ALTER TABLE YYXXB ADD COLUMN IF NOT EXISTS ExportKaoQin VARCHAR DEFAULT '否';
CREATE VIEW V_YYXXB_INFO AS SELECT u.*, d.DepartName, d.ParentID, d.OrderIndex, d.DepartPath
  FROM YYXXB u LEFT JOIN DEPARTMENT d ON d.ID = u.DepartID;
CREATE TABLE USER_CUNJIA (ID VARCHAR, User_ID VARCHAR, CunJia_Year VARCHAR, CunJia_Days VARCHAR, End_Date VARCHAR,
  IsJieSuan VARCHAR, IsEnable VARCHAR);
INSERT INTO USER_CUNJIA VALUES
('cj000000-0000-0000-0000-000000000001', 'u0000000-0000-0000-0000-000000000003', '2023', '2', '2024-06-30', '否', '是');
