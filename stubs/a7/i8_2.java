// Stand-in for Firebase Auth's client version holder.
package a7;

public class i8_2 {

    private static final i8_2 INSTANCE = new i8_2();

    public static i8_2 b() {
        return INSTANCE;
    }

    public String c() {
        return "Android/Fallback/stand-in";
    }
}
