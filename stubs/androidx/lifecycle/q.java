// Stand-in for Firebase Auth's reCAPTCHA failure listener.
package androidx.lifecycle;

public class q implements n7.OnFailureListener {

    private final n7.j taskSource;

    public q(n7.j taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public void onFailure(Exception exception) {
        taskSource.setException(exception);
    }
}
