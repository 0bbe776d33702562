// Plain stand-in of the IM SDK class com.google.android.material.color.utilities.j_2: only the members the first commit's files call.
package com.google.android.material.color.utilities;

import java.util.Comparator;

public class j_2 implements Comparator {
    public j_2() {
    }
    public j_2(int i) {
    }
    public int compare(Object object, Object object2) {
        return 0;
    }
}
