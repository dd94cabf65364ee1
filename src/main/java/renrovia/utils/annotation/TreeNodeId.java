package renrovia.utils.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * struct用于在载入树的时候,为属性赋值<br/>
 * 参考[TreeHelper.java] 的 getSortedNodes()
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD })
public @interface TreeNodeId
{

}
