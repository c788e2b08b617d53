// Stand-in for Play Core's asset module service stub.
package a9;

public class j0_2 {
    public static int a;
}
