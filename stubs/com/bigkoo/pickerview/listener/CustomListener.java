// Stand-in for Android-PickerView's CustomListener (the library is not served): binds the views of a custom
// picker or popup layout once it is inflated.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {

    void customLayout(View v);
}
