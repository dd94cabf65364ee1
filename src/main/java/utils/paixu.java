/*
 * Declares public class paixu in package utils, with no members.
 */
package utils;

public class paixu {
}
