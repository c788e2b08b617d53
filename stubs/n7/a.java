// Stand-in for Play services' task continuation.
package n7;

public interface a {
    Object j(i_2 task) throws Exception;
}
