/*
 * Holds the app's custom broadcast permission name as a compile-time constant.
 */
package com.valbevan.app;

public final class Manifest {

  public static final class permission {

    public static final String KW_SDK_BROADCAST = "com.valbevan.sausagelegend.m4399.permission.KW_SDK_BROADCAST";
  }
}
