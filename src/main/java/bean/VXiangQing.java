/*
 * Empty Serializable class; it declares no fields or methods of its own.
 */
package bean;

import java.io.Serializable;

public class VXiangQing implements Serializable{
}
