/*
 * Declares a final class with no members whose private constructor blocks instantiation.
 */
package com.tallatia;

public final class UnusedStub {

	private UnusedStub() {
	}
}
