package velbefen;

import com.belrivia.wyp.oa.ImageShowActivity;

/**
 * 附件图片浏览 (本地选的或服务器上的): 与 ImageShowActivity 相同, 读同样的
 * "image_urls" / "image_index" / "type"
 */
public class ImageShowLoca extends ImageShowActivity
{
}
