-- Mailbox settings (邮箱设置) of the OA server stand-in: each user's incoming (IMAP) and outgoing (SMTP)
-- server, account, password and port.
CREATE TABLE YYXXB_EMAIL (ID VARCHAR, UserID VARCHAR, BiaoTi VARCHAR, FuWuQi_Shou VARCHAR, ZhangHao_Shou VARCHAR,
  MiMa_Shou VARCHAR, DuanKou_Shou VARCHAR, FuWuQi_Fa VARCHAR, ZhangHao_Fa VARCHAR, MiMa_Fa VARCHAR, DuanKou_Fa VARCHAR);
