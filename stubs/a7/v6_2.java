// Stand-in for a Firebase Auth internal type.
package a7;

public class v6_2 {
}
