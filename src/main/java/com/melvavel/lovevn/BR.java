/*
 * Constant ids for data binding, where 0 is the conventional id meaning every property changed.
 */
package com.melvavel.lovevn;

/** Data-binding variable ids: every layout's single variable is "vm". */
public class BR {
  public static final int _all = 0;

  public static final int vm = 1;
}
