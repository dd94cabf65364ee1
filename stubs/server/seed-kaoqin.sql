-- Clock-in (kaoqin) rows of the OA server stand-in: the punches (DAKA_XXB, one per clock-in, with
-- the day in DaKa_Date), their view with the range fields the records screens read, and the
-- ranges a user clocks in at. The ranges themselves are in seed.sql (DAKA_FANWEI).

CREATE TABLE DAKA_XXB (DaKa_ID VARCHAR, YYXXB_ID VARCHAR, DaKa_DateTime VARCHAR, DaKa_Date VARCHAR, DaKa_Date_SYS VARCHAR,
  DaKa_MY VARCHAR, DaKa_IMEI VARCHAR, DaKa_X VARCHAR, DaKa_Y VARCHAR, FanWei_ID VARCHAR, DaKa_Adress VARCHAR, DaKa_From VARCHAR);
INSERT INTO DAKA_XXB VALUES
('k0000000-0000-0000-0000-000000000001', 'u0000000-0000-0000-0000-000000000003', '2024-05-06 08:21:40', '2024-05-06',
  '2024-05-06 08:21:40', '', '', '117.120300', '36.650200', 'f0000000-0000-0000-0000-000000000001', '院本部大楼', '手机打卡'),
('k0000000-0000-0000-0000-000000000002', 'u0000000-0000-0000-0000-000000000003', '2024-05-06 17:41:02', '2024-05-06',
  '2024-05-06 17:41:02', '', '', '117.120100', '36.650100', 'f0000000-0000-0000-0000-000000000001', '院本部大楼', '手机打卡');

CREATE VIEW V_DAKA_XXB AS SELECT x.*, f.FW_Name, f.FW_JW_X, f.FW_JW_Y, f.FW_JW_radius, f.DaKa_SBSJ, f.DaKa_XBSJ
  FROM DAKA_XXB x LEFT JOIN DAKA_FANWEI f ON f.FW_ID = x.FanWei_ID;

-- the enabled ranges of each user (Get_DAKA_FANWEI_List)
CREATE VIEW V_DAKA_FANWEI_USER AS SELECT f.*, r.YYXXB_ID FROM DAKA_FANWEI f JOIN DAKA_FANWEI_YYXXB r ON r.FW_ID = f.FW_ID
  WHERE f.State = '是' AND f.ISDELETE = '否';

-- the log each clock-in posts (addlog.xml)
CREATE TABLE OP_LOG (ID VARCHAR, OP_UserID VARCHAR, OP_Content VARCHAR, SoftVersion VARCHAR, TargetID VARCHAR, BZ VARCHAR,
  op_time VARCHAR);

-- the ranges with the number of their people (the range settings list)
CREATE VIEW V_DAKA_FANWEI_SL AS SELECT f.*,
  CAST((SELECT COUNT(*) FROM DAKA_FANWEI_YYXXB r WHERE r.FW_ID = f.FW_ID) AS VARCHAR) AS sl FROM DAKA_FANWEI f;

-- the people of each range: the membership ID, the range's fields and the person's name
CREATE VIEW V_DAKA_FANWEI_RENYUAN AS SELECT r.ID, r.YYXXB_ID, f.FW_ID, f.FW_Name, f.FW_JW_X, f.FW_JW_Y, f.FW_JW_radius,
  f.FW_BD_X, f.FW_BD_Y, f.FW_BD_radius, f.FW_Date, f.FW_RY, f.DaKa_SBSJ, f.DaKa_XBSJ, u.Name
  FROM DAKA_FANWEI_YYXXB r JOIN DAKA_FANWEI f ON f.FW_ID = r.FW_ID JOIN YYXXB u ON u.ID = r.YYXXB_ID;

-- the projects a range serves (the range form's project list)
CREATE TABLE PROJECT_DAKA_FANWEI (ID VARCHAR, Project_ID VARCHAR, DaKa_FanWei_ID VARCHAR, ProjectName VARCHAR);
INSERT INTO PROJECT_DAKA_FANWEI VALUES
('j0000000-0000-0000-0000-000000000001', 'p0000000-0000-0000-0000-000000000002', 'f0000000-0000-0000-0000-000000000002', '城北污水厂测量');
-- with the project's department (the range list's DaKa_FanWeiList)
CREATE VIEW V_PROJECT_DAKA_FANWEI AS SELECT pf.*, d.DepartName FROM PROJECT_DAKA_FANWEI pf
  LEFT JOIN PROJECT p ON p.ID = pf.Project_ID LEFT JOIN DEPARTMENT d ON d.ID = p.DepartID;
