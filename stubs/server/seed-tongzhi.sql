-- Notices (通知公告) of the OA server stand-in: the notices with the name of who posted them. The
-- notice messages of seed.sql (MESSAGE.TargetID) name the first two.
CREATE TABLE TONGZHIGONGGAO (ID VARCHAR, GG_Title VARCHAR, GG_Content VARCHAR, GG_Time VARCHAR, GG_User VARCHAR);
INSERT INTO TONGZHIGONGGAO VALUES
('t0000000-0000-0000-0000-000000000002', '所务会通知', '周五下午三点在三楼会议室召开所务会，请各组负责人参加。', '2024-05-06 10:30:00',
  'u0000000-0000-0000-0000-000000000002'),
('t0000000-0000-0000-0000-000000000003', '五一假期值班安排', '五月一日至五日每日安排一人值班，值班表见附件。', '2024-05-02 08:00:00',
  'u0000000-0000-0000-0000-000000000001');
CREATE VIEW V_TONGZHIGONGGAO AS SELECT g.*, u.Name AS UserName FROM TONGZHIGONGGAO g LEFT JOIN YYXXB u ON u.ID = g.GG_User;
-- the notification centre opens a notice from a message of the type 通知公告 (the app's literal)
UPDATE MESSAGE SET MessageType = '通知公告' WHERE MessageType = '通知' AND TargetID LIKE 't%';
