-- The app's crash reports (AppError_WriteLog) kept by the OA server stand-in: the report text and when it came.
CREATE TABLE APP_ERROR_LOG (ID VARCHAR, msg VARCHAR, op_time VARCHAR);
