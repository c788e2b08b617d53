// Stand-in for Firebase Auth's reCAPTCHA success listener.
package q9;

public class d implements n7.OnSuccessListener {

    private final n7.j taskSource;

    public d(n7.j taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public void onSuccess(Object token) {
        taskSource.setResult(new d0_2(null, (String) token));
    }
}
