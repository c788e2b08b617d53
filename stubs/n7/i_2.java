// Stand-in for Play services' Task.
package n7;

public abstract class i_2 {

    /** True when the task completed with a result. */
    public abstract boolean s();

    public abstract Object o();

    public abstract Exception n();
}
