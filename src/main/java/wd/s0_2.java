package wd;

/** Listens on the order web socket. */
public class s0_2 extends okhttp3.WebSocketListener {
}
