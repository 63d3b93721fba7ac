package com.nordedex.mengniang.v5.baidu;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.nordedex.mengniang.v5.baidu.permission.JPUSH_MESSAGE";
  }
}
