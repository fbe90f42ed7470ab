/*
 * Declares an empty public class that holds no state or behaviour.
 */
package com.jaltavia.vip.app;

public class td_history {
}
