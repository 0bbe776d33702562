/*
 * Callback for the wheel's selected value, passed as an int.
 */
package wheel;

/**
 * 滚轮选择值监听
 * day:选择值
 */
public interface ItemSelectedListener {

    void onItemSelected(final int day);

}
