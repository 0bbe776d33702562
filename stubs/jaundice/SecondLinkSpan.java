// Stand-in for the LC jaundice meter decoder SDK's listener, not served: what the decoder reports.
package jaundice;

public interface SecondLinkSpan {
    void cmdSendState(int state);

    /** One measurement in mg/dL. */
    void jaundiceValue(float value);

    /** The device's average in mg/dL. */
    void jaundiceAvgValue(float value);

    /** One measurement as the device's text, one decimal. */
    void jaundiceOnceValue(String value);

    void getCurrentPressure(int current, int target);
}
