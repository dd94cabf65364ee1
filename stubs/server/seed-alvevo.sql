-- Project-information collection (alvevo): collected projects (ShouJiRen = the collector's user
-- id, FuZeRen = the people responsible for the follow-up) and their flow history.
CREATE TABLE PROJECT_CAIJI (ID VARCHAR, XMName VARCHAR, JianSheDanWei VARCHAR, JFLianXiRen VARCHAR, JFLianXiFangShi VARCHAR,
  ZhaoBiaoRiQi VARCHAR, ShouJiRen VARCHAR, ShouJiRenLianXiFangShi VARCHAR, ShouJiRiQi VARCHAR, XMDiZhi VARCHAR,
  XMDiZhiXiangXi VARCHAR, XMBz VARCHAR, XMXingZhi VARCHAR, YeWuLeiXing VARCHAR, ShenHeState VARCHAR, FuZeRen VARCHAR,
  XiaFaShiJian VARCHAR, FanKuiShiJian VARCHAR, FanKuiNeiRong VARCHAR, ZhaoBiaoLeiXing VARCHAR, GenJinJieGuo VARCHAR,
  ShenPiUser VARCHAR, ShenPiTime VARCHAR, LastUpdateTime VARCHAR);
INSERT INTO PROJECT_CAIJI VALUES
('c0000000-0000-0000-0000-000000000001', '高新区综合楼勘察', '高新建设集团', '孙经理', '13900000021', '2024-06-10',
  'u0000000-0000-0000-0000-000000000003', '13800000003', '2024-05-06', '370102', '高新区科创路9号', '综合楼一栋，地上12层', '企业投资', '勘察',
  '编辑中', '', '', '', '', '公开招标', '', '', '', '2024-05-06 09:00:00'),
('c0000000-0000-0000-0000-000000000002', '南湖公园测绘', '南湖园林局', '钱科长', '13900000022', '2024-06-20',
  'u0000000-0000-0000-0000-000000000003', '13800000003', '2024-05-03', '', '南湖路1号', '公园地形测绘', '政府投资', '测量',
  '审核通过', 'u0000000-0000-0000-0000-000000000004', '2024-05-04 10:00:00', '', '', '邀请招标', '', 'u0000000-0000-0000-0000-000000000002',
  '2024-05-04 10:00:00', '2024-05-04 10:00:00'),
('c0000000-0000-0000-0000-000000000003', '历城区学校扩建设计', '历城区教育局', '李主任', '13900000023', '2024-07-01',
  'u0000000-0000-0000-0000-000000000004', '13800000004', '2024-05-05', '370112', '历城区工业北路3号', '教学楼两栋', '政府投资', '设计',
  '待审核', '', '', '', '', '公开招标', '', '', '', '2024-05-05 11:00:00'),
('c0000000-0000-0000-0000-000000000004', '奥体中心沉降观测', '奥体中心管理处', '赵处长', '13900000024', '2023-10-01',
  'u0000000-0000-0000-0000-000000000003', '13800000003', '2023-09-01', '370102', '奥体中路100号', '场馆沉降观测', '政府投资', '测量',
  '归档', 'u0000000-0000-0000-0000-000000000003', '2023-09-05 09:00:00', '2023-09-20 15:00:00', '已中标，合同签订中', '公开招标', '中标',
  'u0000000-0000-0000-0000-000000000002', '2023-09-05 09:00:00', '2023-09-21 08:00:00');
-- the city / district tree of project places (get_ChengShiDiZhi; LX 1 province, 2 city, 3 district)
CREATE TABLE CHENGSHI_DIZHI (ID VARCHAR, QYMC VARCHAR, LX VARCHAR, FatherID VARCHAR);
INSERT INTO CHENGSHI_DIZHI VALUES
('370000', '山东省', '1', '0'),
('370100', '济南市', '2', '370000'),
('370102', '历下区', '3', '370100'),
('370112', '历城区', '3', '370100');
CREATE VIEW V_PROJECT_CAIJI AS SELECT c.*, u.Name, f.Name AS FuZeRenName, s.Name AS ShenPiUserName,
  c.ZhaoBiaoLeiXing AS ZhaoBiaoLeiXing_Name, c.GenJinJieGuo AS GenJinJieGuo_Name, a.QYMC AS DiZhiName
  FROM PROJECT_CAIJI c LEFT JOIN YYXXB u ON u.ID = c.ShouJiRen LEFT JOIN YYXXB f ON f.ID = c.FuZeRen
  LEFT JOIN YYXXB s ON s.ID = c.ShenPiUser LEFT JOIN CHENGSHI_DIZHI a ON a.ID = c.XMDiZhi;

CREATE TABLE PROJECT_CAIJI_LIUCHENG (ID VARCHAR, CJ_ID VARCHAR, op_user VARCHAR, op_time VARCHAR, op_type VARCHAR,
  op_content VARCHAR);
INSERT INTO PROJECT_CAIJI_LIUCHENG VALUES
('l0000000-0000-0000-0000-000000000001', 'c0000000-0000-0000-0000-000000000002', 'u0000000-0000-0000-0000-000000000003',
  '2024-05-03 16:00:00', '提交审核', ''),
('l0000000-0000-0000-0000-000000000002', 'c0000000-0000-0000-0000-000000000002', 'u0000000-0000-0000-0000-000000000002',
  '2024-05-04 10:00:00', '审核通过', '');
CREATE VIEW V_PROJECT_CAIJI_LIUCHENG AS SELECT l.*, u.Name FROM PROJECT_CAIJI_LIUCHENG l LEFT JOIN YYXXB u ON u.ID = l.op_user;
