/*
 * Declares an empty public class with no fields or methods.
 */
package Adapter;

public class Email_FileAdapter_layout {

}
