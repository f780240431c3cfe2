// Stand-in for AndroidX Activity's edge-to-edge helpers (not served here): the edge-to-edge
// setup for Android API 26 and up.
package androidx.activity;

public class EdgeToEdgeApi26 implements EdgeToEdgeImpl {
}
