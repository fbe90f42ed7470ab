/*
 * Declares an empty public class with no fields or methods of its own.
 */
package com.jaltavia.vip.app;

public class prettylogin {
}
