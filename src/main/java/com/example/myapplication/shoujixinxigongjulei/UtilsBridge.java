/*
 * Declares an empty public class with no fields or methods.
 */
package com.example.myapplication.shoujixinxigongjulei;

public class UtilsBridge {
}
