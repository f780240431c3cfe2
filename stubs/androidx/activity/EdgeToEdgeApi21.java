// Stand-in for AndroidX Activity's edge-to-edge helpers (not served here): the edge-to-edge
// setup for Android API 21 and up.
package androidx.activity;

public class EdgeToEdgeApi21 implements EdgeToEdgeImpl {
}
