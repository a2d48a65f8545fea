/*
 * Holds a single public int constant, _all, set to zero.
 */
package com.example.insect_detector_2;

public class BR {
  public static final int _all = 0;
}
