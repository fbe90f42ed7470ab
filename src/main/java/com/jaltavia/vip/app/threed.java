/*
 * Declares an empty public class whose body has no members at all.
 */
package com.jaltavia.vip.app;

public class threed {
}
