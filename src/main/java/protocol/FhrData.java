/*
 * Plain holder for the fields of one decoded heart record.
 */
package protocol;

/**
 * One decoded fetal heart record. fhr1 is the heart rate (bpm), fhr2 the second value (TOCO),
 * mode the signal quality bits, flag1 the movement bit, status and flag2..flag4 the device's status
 * bits. markerF is 1 on the record after a user-pressed movement, markerG on the record after a
 * TOCO level command.
 */
public final class FhrData {
    public int seqNo;
    /**
     * Java bytes are signed, so values above 127 come out negative unless masked with 0xff. For
     * example, a stored 150 reads as -106.
     */
    public byte fhr1;
    public byte fhr2;
    public byte mode;
    public byte flag1;
    public byte flag2;
    public byte flag3;
    public byte flag4;
    public byte status;
    public byte markerF;
    public byte markerG;
}
