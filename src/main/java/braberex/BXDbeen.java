/*
 * Declares an empty public class with no fields or methods.
 */
package braberex;

public  class BXDbeen {
}
