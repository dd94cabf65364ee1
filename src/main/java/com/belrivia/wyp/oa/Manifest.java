/*
 * Holds the app's custom JPush message permission name as a string constant that code can
 * reference.
 */
package com.belrivia.wyp.oa;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.belrivia.wyp.oa.permission.JPUSH_MESSAGE";
  }
}
