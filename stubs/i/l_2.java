// Stand-in for the AndroidX type of WordGameActivity's unused lifecycleHelper field (not served
// here).
package i;

public class l_2 {
}
