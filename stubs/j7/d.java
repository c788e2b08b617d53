// Stand-in for the converter of an attestation response to its token.
package j7;

public class d {
    public String a(Object response) {
        return String.valueOf(response);
    }
}
