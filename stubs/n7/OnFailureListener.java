// Stand-in for Play services' failure listener.
package n7;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
