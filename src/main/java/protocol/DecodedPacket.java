/*
 * Holder for one cut frame and its type.
 */
package protocol;

/**
 * One frame cut out of the ring buffer: type 1 = 8-bit audio, 2 = FHR record (0x01/0x03), 3 = FHR
 * record with sequence and checksum (0x13), 4 = 10/12-bit audio (0x19), 5 = device starts sending
 * (0x30), 6 = device stops (0x31). data holds the frame from its 0x55 0xAA header on.
 */
public final class DecodedPacket {
    public int type = 0;
    /**
     * Allocated once with 107 bytes; a shorter frame leaves the tail of the array unused.
     */
    public final byte[] data = new byte[107];
}
