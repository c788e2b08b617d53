// Stand-in for Play services' success listener.
package n7;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
