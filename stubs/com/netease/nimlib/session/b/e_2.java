// Plain stand-in of the IM SDK class com.netease.nimlib.session.b.e_2 (not served): only the members that code in this tree calls.
package com.netease.nimlib.session.b;

public class e_2 {
}
