-- Mailbox settings (邮箱设置) of the OA server stand-in: each user's incoming (IMAP) and outgoing (SMTP)
-- server, account, password and port.
CREATE TABLE YYXXB_EMAIL (ID VARCHAR, UserID VARCHAR, BiaoTi VARCHAR, FuWuQi_Shou VARCHAR, ZhangHao_Shou VARCHAR,
  MiMa_Shou VARCHAR, DuanKou_Shou VARCHAR, FuWuQi_Fa VARCHAR, ZhangHao_Fa VARCHAR, MiMa_Fa VARCHAR, DuanKou_Fa VARCHAR);
-- every user's saved settings: his own mailbox (his Email, password 123456) on the mail stand-in
-- (oaserver.OaMail), whose host and IMAP / SMTP ports OA_MAIL answers
CREATE ALIAS OA_MAIL FOR 'oaserver.OaMail.setting';
INSERT INTO YYXXB_EMAIL SELECT 'e' || SUBSTRING(ID, 2), ID, Name, OA_MAIL('host'), Email, '123456',
  OA_MAIL('imap'), OA_MAIL('host'), Email, '123456', OA_MAIL('smtp') FROM YYXXB;
