/*
 * Exposes one permission name string, scoped to this app's package.
 */
package com.tordatia.foreignerlearnkorean;

public final class Manifest
{
  public static final class permission
  {
    public static final String C2D_MESSAGE = "com.tordatia.foreignerlearnkorean.permission.C2D_MESSAGE";
  }
}
