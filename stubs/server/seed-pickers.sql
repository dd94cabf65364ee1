-- Seed of the pickers module (read after seed.sql by oaserver.OaServer).

-- the other projects bills name (DanJu_Project_Search), and the approvers a record was
-- pushed to (ShenPi_Push_Search): lisi has zhangsan's leave request t...001 to approve
CREATE TABLE DANJU_PROJECT (ID VARCHAR, ProjectName VARCHAR, UserID VARCHAR, opTime VARCHAR, DepartIDSuo VARCHAR);
INSERT INTO DANJU_PROJECT VALUES
('q0000000-0000-0000-0000-000000000001', '院办公楼维修', 'u0000000-0000-0000-0000-000000000001', '2024-03-01 10:00:00',
  'd0000000-0000-0000-0000-000000000001'),
('q0000000-0000-0000-0000-000000000002', '职工培训', 'u0000000-0000-0000-0000-000000000002', '2024-04-12 15:30:00',
  'd0000000-0000-0000-0000-000000000002');
CREATE TABLE SHENPI_PUSH (ID VARCHAR, TargetID VARCHAR, IsShenPi VARCHAR, PushUser VARCHAR, PushUserName VARCHAR, opTime VARCHAR);
INSERT INTO SHENPI_PUSH VALUES
('s0000000-0000-0000-0000-000000000001', 't0000000-0000-0000-0000-000000000001', '否', 'u0000000-0000-0000-0000-000000000002',
  '李四', '2024-05-06 09:12:00');

-- a project once per user who takes part in it (TakerID): its owner (YYXXBID), its maker (UserID) or its
-- 经办人 (JingBanRen, a name), for Project_List_All_My_Page
CREATE VIEW V_PROJECT_TAKER AS SELECT p.*, u.ID AS TakerID FROM V_PROJECT p
  JOIN YYXXB u ON u.ID = p.YYXXBID OR u.ID = p.UserID OR u.Name = p.JingBanRen;
