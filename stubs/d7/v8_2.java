// Stand-in for protobuf's UTF-8 helpers.
package d7;

public final class v8_2 {

    /**
     * The state of a UTF-8 sequence whose lead byte is bytes[index - 1] and that is cut off at
     * limit: -1 when what is there is malformed, else the nonzero lead and trailing bytes packed.
     */
    public static int d(byte[] bytes, int index, int limit) {
        int lead = bytes[index - 1];
        if (lead < -62 || lead > -12) return -1;
        int state = lead & 0xFF;
        for (int i = index; i < limit; i++) {
            int b = bytes[i];
            if (b > -65) return -1;
            if (i == index && ((lead == -32 && b < -96) || (lead == -19 && b >= -96)
                    || (lead == -16 && b < -112) || (lead == -12 && b >= -112))) return -1;
            state |= (b & 0xFF) << (8 * (i - index + 1));
        }
        return state;
    }
}
