// Stand-in for the analytics SDK's named flag; with no flag server its value is its default.
package i7;

public class t2_2<V> {

    public final String name;

    private final V defaultValue;

    public t2_2(String name, V defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public V a() {
        return defaultValue;
    }
}
