/*
 * Holds a permission name as a compile-time string constant, grouped under permission.
 */
package com.pridetra.ly.asia.strike3;

public final class Manifest {
	public static final class permission {
		public static final java.lang.String C2D_MESSAGE = "com.pridetra.ly.asia.strike3.permission.C2D_MESSAGE";
	}
}
