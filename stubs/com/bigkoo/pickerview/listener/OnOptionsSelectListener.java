// Stand-in for Android-PickerView's OnOptionsSelectListener (the library is not served): hears the positions an
// OptionsPickerView returns, first and second wheel (the app's pickers use at most two).
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2);
}
