package api;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** One call of an API against a client C; run hands back the task that its invoker completes. */
public final class ApiCall<C, R> {
    public interface Invoker<C, R> {
        void invoke(C client, TaskCompletionSource<R> source);
    }

    public final Invoker<C, R> invoker;

    private ApiCall(Invoker<C, R> invoker) {
        this.invoker = invoker;
    }

    /**
     * Each run makes a fresh source, so one ApiCall can run many times; the task stays pending
     * until the invoker completes the source.
     */
    public Task<R> run(C client) {
        TaskCompletionSource<R> source = new TaskCompletionSource<>();
        invoker.invoke(client, source);
        return source.getTask();
    }

    public static final class Builder<C, R> {
        public Invoker<C, R> invoker;

        public ApiCall<C, R> build() {
            // A missing invoker fails here, when the call is built, rather than later at run.
            if (invoker == null) {
                throw new IllegalArgumentException("execute parameter required");
            }
            return new ApiCall<>(invoker);
        }
    }
}
