package e_mail;

import welrivo.ShowLocaFile;

/**
 * 显示附件图片或打开附件文件（"url"）：与 welrivo.ShowLocaFile 相同，图片在本界面显示，其它文件交给能打开它的应用。
 */
public class EmailImageFileShow extends ShowLocaFile {
}
