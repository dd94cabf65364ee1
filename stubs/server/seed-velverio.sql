-- Receipts (velverio): payment receipts entered by finance (HKLRRID), CaiWuZhangType the ledger;
-- LHisCheck_ID is set once a project claim has taken the receipt.
CREATE TABLE HKXXB (ID VARCHAR, HKDW VARCHAR, HK_Money VARCHAR, HK_Time VARCHAR, HKLRRID VARCHAR, op_time VARCHAR,
  CaiWuZhangType VARCHAR, LHisCheck_ID VARCHAR);
INSERT INTO HKXXB VALUES
('h0000000-0000-0000-0000-000000000001', '滨江置业有限公司', '200000', '2024-04-15', 'u0000000-0000-0000-0000-000000000001',
  '2024-04-15', '基本户', '');
CREATE VIEW V_HKXXB AS SELECT h.*, u.Name FROM HKXXB h LEFT JOIN YYXXB u ON u.ID = h.HKLRRID;
CREATE TABLE HKXXB_FILE (ID VARCHAR, HKXXB_ID VARCHAR, FileName VARCHAR, FileUrl VARCHAR);
