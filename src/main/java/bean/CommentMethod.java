/*
 * Holds one private helper that turns null or the exact text "anyType{}" into an empty string and
 * returns any other text unchanged.
 */
package bean;

public class CommentMethod {

    private static String normalizeText(String value){
        String returnValue = value;
        if(returnValue == null){
            // 如果赋值null，则返回空字符串
            returnValue = "";
        }else{
            if(returnValue.equals("anyType{}")){
                returnValue = "";
            }
        }

        return returnValue;
    }
}
