// Stand-in for the attestation call: device attestation can't be had here, so it always fails.
package e7;

import com.google.android.gms.common.api.Status;

public class j {

    /** The attestation response once the call has run successfully. */
    public Object result;

    public Status status;

    public j(h6.y0_2 client, byte[] nonce, String apiKey) {
    }

    public void run() {
        status = new Status(8, "Attestation is not available on this device");
    }
}
