/*
 * Stores a function literal that takes nothing and does nothing.
 */
package com.zaldebex.lib_base.ext

val ShowDialogAction1 = fun() {}
