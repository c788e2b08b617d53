// Stand-in for Play services' Tasks.
package n7;

public final class l_2 {

    public static i_2 e(Object result) {
        j<Object> source = new j<>();
        source.setResult(result);
        return source.a;
    }

    public static i_2 d(Exception exception) {
        j<Object> source = new j<>();
        source.setException(exception);
        return source.a;
    }
}
