/*
 * Declares an empty public class in the dorrara package, holding no members.
 */
package dorrara;

public class YuanGongZhuanZhengLBDetailsUtils {
}
