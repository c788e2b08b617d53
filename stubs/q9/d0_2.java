// Stand-in for Firebase Auth's app verification result.
package q9;

public class d0_2 {

    public final String attestationToken;

    public final String recaptchaToken;

    public d0_2(String attestationToken, String recaptchaToken) {
        this.attestationToken = attestationToken;
        this.recaptchaToken = recaptchaToken;
    }
}
