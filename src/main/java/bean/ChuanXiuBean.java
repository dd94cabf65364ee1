package bean;

import java.io.Serializable;

/**
 * Element type of ListBean's List_CX. Nothing fills or reads that list yet, so it has no members.
 */
public class ChuanXiuBean implements Serializable {
}
