// Stand-in for Play services' TaskCompletionSource.
package n7;

public class j<T> {

    public final v_2 a = new v_2();

    public void setResult(T result) {
        a.complete(result, null);
    }

    public void setException(Exception exception) {
        a.complete(null, exception);
    }
}
