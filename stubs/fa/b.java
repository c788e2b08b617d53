// Stand-in for the crash reporter's stack trace trimming strategy.
package fa;

public interface b {
    StackTraceElement[] i(StackTraceElement[] stackTrace);
}
