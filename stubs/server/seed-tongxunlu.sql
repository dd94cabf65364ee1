-- Contacts (通讯录) of the OA server stand-in: the people with their department's path of IDs from the
-- root (DepartPath, e.g. rootID/unitID/groupID), by which the app counts the people under a department.
CREATE VIEW V_YYXXB_TONGXUNLV AS
  WITH RECURSIVE P(ID, IDPath) AS (
    SELECT ID, CAST(ID AS VARCHAR) FROM DEPARTMENT WHERE ParentID = '0'
    UNION ALL SELECT d.ID, P.IDPath || '/' || d.ID FROM DEPARTMENT d JOIN P ON d.ParentID = P.ID)
  SELECT u.*, d.DepartName, d.ParentID, d.OrderIndex, P.IDPath AS DepartPath
  FROM YYXXB u LEFT JOIN DEPARTMENT d ON d.ID = u.DepartID LEFT JOIN P ON P.ID = u.DepartID;
