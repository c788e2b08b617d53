// Stand-in for Play services' task; listeners added after completion still run.
package n7;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class v_2 extends i_2 {

    private final List<Runnable> pending = new ArrayList<>();

    private boolean complete;

    private Object result;

    private Exception exception;

    @Override
    public synchronized boolean s() {
        return complete && exception == null;
    }

    /**
     * Gives null when the task is not complete or has failed, unlike Play services' getResult,
     * which throws in both cases.
     */
    @Override
    public synchronized Object o() {
        return result;
    }

    @Override
    public synchronized Exception n() {
        return exception;
    }

    public v_2 h(Executor executor, OnSuccessListener listener) {
        return whenDone(() -> executor.execute(() -> {
            if (s()) listener.onSuccess(result);
        }));
    }

    public v_2 f(OnFailureListener listener) {
        return whenDone(() -> k_2.a.execute(() -> {
            if (!s()) listener.onFailure(exception);
        }));
    }

    void complete(Object result, Exception exception) {
        List<Runnable> run;
        synchronized (this) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            this.result = result;
            this.exception = exception;
            run = new ArrayList<>(pending);
            pending.clear();
        }
        run.forEach(Runnable::run);
    }

    private v_2 whenDone(Runnable action) {
        synchronized (this) {
            if (!complete) {
                pending.add(action);
                return this;
            }
        }
        action.run();
        return this;
    }
}
