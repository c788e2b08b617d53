// Stand-in for the analytics SDK's executor.
package v8;

public class q0_2 {
    public q0_2(int kind) {
    }
}
